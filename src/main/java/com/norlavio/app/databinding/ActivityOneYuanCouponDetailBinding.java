/*
 * Declares the typed view holder for the activity_one_yuan_coupon_detail layout. It exposes twelve
 * of the layout's views as final fields and offers static factories that either inflate that
 * layout or attach to an already inflated root. Every factory ends in a ViewDataBinding helper
 * that receives the layout id. The constructor is protected, so a concrete subclass supplies the
 * resolved views. No bindable variables are declared, so callers only read the view fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavio.app.R;
import com.norlavio.app.view.XBanner;

public abstract class ActivityOneYuanCouponDetailBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and marked non-null. titleLl is typed only as
     * View, so a caller that needs a subtype must cast it.
     */
    @NonNull
    public final Button buyBtn;
    @NonNull
    public final TextView buyDescTv;
    @NonNull
    public final ImageView callShopBtn;
    @NonNull
    public final LinearLayout goToHomeBtn;
    @NonNull
    public final TextView latestNumTv;
    @NonNull
    public final TextView locationTv;
    @NonNull
    public final TextView productIntroTv;
    @NonNull
    public final TextView productNameTv;
    @NonNull
    public final TextView shopNameTv;
    @NonNull
    public final TextView tipsTv;
    @NonNull
    public final View titleLl;
    @NonNull
    public final XBanner xbanner;

    /**
     * The superclass first records the binding component, the root view and the number of observed
     * local fields, and then the views handed over by the subclass are stored.
     */
    protected ActivityOneYuanCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 Button buyBtn, TextView buyDescTv, ImageView callShopBtn,
                                                 LinearLayout goToHomeBtn, TextView latestNumTv, TextView locationTv,
                                                 TextView productIntroTv, TextView productNameTv, TextView shopNameTv,
                                                 TextView tipsTv, View titleLl, XBanner xbanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyBtn = buyBtn;
        this.buyDescTv = buyDescTv;
        this.callShopBtn = callShopBtn;
        this.goToHomeBtn = goToHomeBtn;
        this.latestNumTv = latestNumTv;
        this.locationTv = locationTv;
        this.productIntroTv = productIntroTv;
        this.productNameTv = productNameTv;
        this.shopNameTv = shopNameTv;
        this.tipsTv = tipsTv;
        this.titleLl = titleLl;
        this.xbanner = xbanner;
    }

    @NonNull
    public static ActivityOneYuanCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default binding component, which is null unless one has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOneYuanCouponDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root. When it is false, root
        // only supplies layout parameters, and a null root supplies none.
        return ViewDataBinding.<ActivityOneYuanCouponDetailBinding>inflateInternal(inflater, R.layout.activity_one_yuan_coupon_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOneYuanCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOneYuanCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and has no layout
        // parameters from a parent until it is added to a container.
        return ViewDataBinding.<ActivityOneYuanCouponDetailBinding>inflateInternal(inflater, R.layout.activity_one_yuan_coupon_detail, null, false, component);
    }

    public static ActivityOneYuanCouponDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOneYuanCouponDetailBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // Resolves the binding for the given view against this layout id, so the view is expected
        // to be the root of an inflated activity_one_yuan_coupon_detail layout. The generic result
        // is cast to this type.
        return (ActivityOneYuanCouponDetailBinding)bind(component, view, R.layout.activity_one_yuan_coupon_detail);
    }
}
