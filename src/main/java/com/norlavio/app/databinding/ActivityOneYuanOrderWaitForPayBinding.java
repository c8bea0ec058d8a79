/*
 * Declares the typed view holder for the activity_one_yuan_order_wait_for_pay layout, exposing
 * eight views as final fields and one bindable Boolean, isWxPay. A concrete subclass supplies the
 * views through the protected constructor and must implement setIsWxPay. getIsWxPay returns
 * whatever value is stored. The static factories inflate the layout or attach to an inflated root,
 * each ending in a ViewDataBinding helper with the layout id.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavio.app.R;

public abstract class ActivityOneYuanOrderWaitForPayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout coinPayBtn;
    @NonNull
    public final TextView couponNameTv;
    @NonNull
    public final Button payBtn;
    @NonNull
    public final TextView payNumTv;
    @NonNull
    public final TextView pointNumTv;
    @NonNull
    public final TextView shopNameTv;
    @NonNull
    public final View titleLl;
    @NonNull
    public final LinearLayout weixinPayBtn;
    /**
     * Stays null until setIsWxPay is called. As a boxed Boolean it can be null, true or false.
     */
    @Bindable
    protected Boolean mIsWxPay;

    /**
     * The superclass records the component, root and observed field count, and then the view
     * fields are assigned once.
     */
    protected ActivityOneYuanOrderWaitForPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    LinearLayout coinPayBtn, TextView couponNameTv, Button payBtn,
                                                    TextView payNumTv, TextView pointNumTv, TextView shopNameTv,
                                                    View titleLl, LinearLayout weixinPayBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinPayBtn = coinPayBtn;
        this.couponNameTv = couponNameTv;
        this.payBtn = payBtn;
        this.payNumTv = payNumTv;
        this.pointNumTv = pointNumTv;
        this.shopNameTv = shopNameTv;
        this.titleLl = titleLl;
        this.weixinPayBtn = weixinPayBtn;
    }

    /**
     * Declared without a body, so every concrete binding must implement it. The nullable parameter
     * means null is a legal value.
     */
    public abstract void setIsWxPay(@Nullable Boolean isWxPay);

    @Nullable
    public Boolean getIsWxPay() {
        return mIsWxPay;
    }

    @NonNull
    public static ActivityOneYuanOrderWaitForPayBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOneYuanOrderWaitForPayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only lends
        // layout parameters.
        return ViewDataBinding.<ActivityOneYuanOrderWaitForPayBinding>inflateInternal(inflater, R.layout.activity_one_yuan_order_wait_for_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOneYuanOrderWaitForPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOneYuanOrderWaitForPayBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // No parent is passed, so the returned root is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<ActivityOneYuanOrderWaitForPayBinding>inflateInternal(inflater, R.layout.activity_one_yuan_order_wait_for_pay, null, false, component);
    }

    public static ActivityOneYuanOrderWaitForPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOneYuanOrderWaitForPayBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        // The view should be the root of an inflated activity_one_yuan_order_wait_for_pay layout,
        // and the result is cast to this type.
        return (ActivityOneYuanOrderWaitForPayBinding)bind(component, view, R.layout.activity_one_yuan_order_wait_for_pay);
    }
}
