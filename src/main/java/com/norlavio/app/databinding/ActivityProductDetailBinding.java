/*
 * Declares the product detail screen's view fields, four bindable Boolean flags (isExpand,
 * isReserve, isRefund and isEatIn), and the inflate and bind entry points for
 * activity_product_detail. A subclass passes all 28 views to the constructor once and supplies the
 * four setters. Each getter only reads its field. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which inflate the
 * layout or bind an existing view and return it cast to this type.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavio.app.R;
import com.norlavio.app.view.XBanner;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button bargainBtn;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final TextView buyNumsDescTv;

  @NonNull
  public final ImageView callShopBtn;

  @NonNull
  public final TextView commentsNumTv;

  @NonNull
  public final RecyclerView commentsRcv;

  @NonNull
  public final LinearLayout goToHomeBtn;

  @NonNull
  public final LinearLayout loadingLl;

  /**
   * loadingView and titleLl are typed as plain View, so callers cast them before using subtype
   * methods.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final LinearLayout oneYuanCouponLl;

  @NonNull
  public final TextView oneYuanCouponTv;

  @NonNull
  public final RecyclerView packageRcv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView productNameTv;

  /**
   * ScaleRatingBar comes from the com.willy.ratingbar library and XBanner from this app's view
   * package, so this class depends on both.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView reminderTv;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Despite its name, this field is a TextView, not a Button, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView seeMoreBtn;

  @NonNull
  public final LinearLayout shopLl;

  @NonNull
  public final ImageView shopLogoIv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final View titleLl;

  @NonNull
  public final TextView validityDateTv;

  @NonNull
  public final XBanner xbanner;

  @NonNull
  public final WebView xuanWeb;

  @Bindable
  protected Boolean mIsExpand;

  @Bindable
  protected Boolean mIsReserve;

  @Bindable
  protected Boolean mIsRefund;

  @Bindable
  protected Boolean mIsEatIn;

  /**
   * Views arrive in alphabetical order of field name. Twelve parameters are TextViews, so a
   * subclass passing two of them out of order would still compile but fill the wrong fields.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bargainBtn, Button buyBtn, TextView buyNumsDescTv, ImageView callShopBtn,
      TextView commentsNumTv, RecyclerView commentsRcv, LinearLayout goToHomeBtn,
      LinearLayout loadingLl, View loadingView, TextView locationTv, TextView oldPriceTv,
      LinearLayout oneYuanCouponLl, TextView oneYuanCouponTv, RecyclerView packageRcv,
      TextView priceTv, TextView productNameTv, ScaleRatingBar ratingBar, TextView reminderTv,
      NestedScrollView scrollView, TextView seeMoreBtn, LinearLayout shopLl, ImageView shopLogoIv,
      TextView shopNameTv, TextView tipsTv, View titleLl, TextView validityDateTv, XBanner xbanner,
      WebView xuanWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bargainBtn = bargainBtn;
    this.buyBtn = buyBtn;
    this.buyNumsDescTv = buyNumsDescTv;
    this.callShopBtn = callShopBtn;
    this.commentsNumTv = commentsNumTv;
    this.commentsRcv = commentsRcv;
    this.goToHomeBtn = goToHomeBtn;
    this.loadingLl = loadingLl;
    this.loadingView = loadingView;
    this.locationTv = locationTv;
    this.oldPriceTv = oldPriceTv;
    this.oneYuanCouponLl = oneYuanCouponLl;
    this.oneYuanCouponTv = oneYuanCouponTv;
    this.packageRcv = packageRcv;
    this.priceTv = priceTv;
    this.productNameTv = productNameTv;
    this.ratingBar = ratingBar;
    this.reminderTv = reminderTv;
    this.scrollView = scrollView;
    this.seeMoreBtn = seeMoreBtn;
    this.shopLl = shopLl;
    this.shopLogoIv = shopLogoIv;
    this.shopNameTv = shopNameTv;
    this.tipsTv = tipsTv;
    this.titleLl = titleLl;
    this.validityDateTv = validityDateTv;
    this.xbanner = xbanner;
    this.xuanWeb = xuanWeb;
  }

  /**
   * Abstract, so each concrete binding decides how the value reaches the views. Null is accepted.
   */
  public abstract void setIsExpand(@Nullable Boolean IsExpand);

  @Nullable
  public Boolean getIsExpand() {
    return mIsExpand;
  }

  public abstract void setIsReserve(@Nullable Boolean IsReserve);

  @Nullable
  public Boolean getIsReserve() {
    return mIsReserve;
  }

  public abstract void setIsRefund(@Nullable Boolean IsRefund);

  @Nullable
  public Boolean getIsRefund() {
    return mIsRefund;
  }

  public abstract void setIsEatIn(@Nullable Boolean IsEatIn);

  @Nullable
  public Boolean getIsEatIn() {
    return mIsEatIn;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_product_detail through the library and returns the binding it built for
    // that layout.
    return (ActivityProductDetailBinding)ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached root, which the caller must add to a view tree.
    return (ActivityProductDetailBinding)ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to the library, which returns the binding for that layout.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
