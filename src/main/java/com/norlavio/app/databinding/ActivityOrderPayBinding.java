/*
 * Declares the order pay screen's view fields, one bindable Boolean isPoint, and the inflate and
 * bind entry points for activity_order_pay. The subclass supplies setIsPoint. getIsPoint only
 * reads mIsPoint, so it reflects a value only once that setter has stored it. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants, which do the actual inflation or binding.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.norlavio.app.R;

public abstract class ActivityOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseCouponLl;

  @NonNull
  public final TextView coinsNumTv;

  @NonNull
  public final TextView coinsPriceTv;

  @NonNull
  public final ImageView coinsRadiusIv;

  /**
   * CountdownView comes from the cn.iwgang.countdownview library, so this class depends on that
   * library.
   */
  @NonNull
  public final CountdownView countView;

  @NonNull
  public final TextView couponNumTv;

  @NonNull
  public final ImageView couponRadiusIv;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView payNumTv;

  @NonNull
  public final LinearLayout pointLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView shopNameTv;

  /**
   * Typed as a plain View, so callers cast it before using any subtype's methods.
   */
  @NonNull
  public final View titleLl;

  @Bindable
  protected Boolean mIsPoint;

  /**
   * Takes the sixteen views in one fixed order. Several share a type, such as the TextViews, so a
   * subclass passing two of them swapped would still compile but fill the wrong fields.
   */
  protected ActivityOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chooseCouponLl, TextView coinsNumTv, TextView coinsPriceTv,
      ImageView coinsRadiusIv, CountdownView countView, TextView couponNumTv,
      ImageView couponRadiusIv, TextView noteTv, TextView oldPriceTv, Button payBtn,
      TextView payNumTv, LinearLayout pointLl, TextView priceTv, TextView productNameTv,
      TextView shopNameTv, View titleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCouponLl = chooseCouponLl;
    this.coinsNumTv = coinsNumTv;
    this.coinsPriceTv = coinsPriceTv;
    this.coinsRadiusIv = coinsRadiusIv;
    this.countView = countView;
    this.couponNumTv = couponNumTv;
    this.couponRadiusIv = couponRadiusIv;
    this.noteTv = noteTv;
    this.oldPriceTv = oldPriceTv;
    this.payBtn = payBtn;
    this.payNumTv = payNumTv;
    this.pointLl = pointLl;
    this.priceTv = priceTv;
    this.productNameTv = productNameTv;
    this.shopNameTv = shopNameTv;
    this.titleLl = titleLl;
  }

  /**
   * Null is accepted. The implementation decides how the value reaches the views.
   */
  public abstract void setIsPoint(@Nullable Boolean IsPoint);

  @Nullable
  public Boolean getIsPoint() {
    return mIsPoint;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOrderPayBinding)ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached root that the caller must add to a view tree.
    return (ActivityOrderPayBinding)ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, null, false, component);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to the library, which returns the binding for that layout.
    return (ActivityOrderPayBinding)bind(component, view, R.layout.activity_order_pay);
  }
}
