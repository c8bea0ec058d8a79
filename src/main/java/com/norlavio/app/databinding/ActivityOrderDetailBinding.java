/*
 * Declares the view fields and the inflate and bind entry points for the order detail layout,
 * activity_order_detail. Callers get an instance either from an inflate overload, which inflates
 * the layout and builds its binding, or from bind on a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() and end in the
 * deprecated variants. The constructor sets the eight view fields once.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavio.app.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponTimeTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TextView realPriceTv;

  @NonNull
  public final TextView shopNameTv;

  /**
   * Declared as a plain View, so callers must cast it before using any subtype's methods.
   */
  @NonNull
  public final View titleLl;

  /**
   * Stores each view once, in the order the subclass passes them. The fields are final and cannot
   * point at other views later.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponTimeTv, TextView phoneTv, TextView productNameTv, TextView productPriceTv,
      ImageView qrCodeIv, TextView realPriceTv, TextView shopNameTv, View titleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTimeTv = couponTimeTv;
    this.phoneTv = phoneTv;
    this.productNameTv = productNameTv;
    this.productPriceTv = productPriceTv;
    this.qrCodeIv = qrCodeIv;
    this.realPriceTv = realPriceTv;
    this.shopNameTv = shopNameTv;
    this.titleLl = titleLl;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_detail through the library and returns the binding it built for that
    // layout.
    return (ActivityOrderDetailBinding)ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters. The caller must add it to a view tree.
    return (ActivityOrderDetailBinding)ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to the library, which returns the binding for that layout.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
