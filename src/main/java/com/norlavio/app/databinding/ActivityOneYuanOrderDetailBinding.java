/*
 * Declares the typed view holder for the activity_one_yuan_order_detail layout, exposing fourteen
 * views as final fields plus one bindable Boolean, isInput. Callers change that value through the
 * abstract setIsInput, which the concrete subclass implements by recording the change and
 * scheduling a rebind. getIsInput simply returns the stored value. The static factories inflate
 * the layout or attach to an inflated root, each ending in a ViewDataBinding helper with the
 * layout id. The protected constructor receives the resolved views from the subclass.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.viewpager.widget.ViewPager;

import com.norlavio.app.R;

public abstract class ActivityOneYuanOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView contactShopBtn;
    @NonNull
    public final LinearLayout goToLeftBtn;
    @NonNull
    public final LinearLayout goToRightBtn;
    @NonNull
    public final TextView locationTv;
    @NonNull
    public final LinearLayout menuLl;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final RecyclerView packageRcv;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView shopNameTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView tipsTv;
    @NonNull
    public final View titleLl;
    @NonNull
    public final LinearLayout useLl;
    @NonNull
    public final ViewPager vp;
    /**
     * Holds the last value given to setIsInput and stays null until it is set. As a boxed Boolean
     * it can be null, true or false.
     */
    @Bindable
    protected Boolean mIsInput;

    /**
     * The superclass records the component, root and observed field count first. The view fields
     * are then assigned once and never change.
     */
    protected ActivityOneYuanOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ImageView contactShopBtn, LinearLayout goToLeftBtn,
                                                LinearLayout goToRightBtn, TextView locationTv, LinearLayout menuLl,
                                                TextView nameTv, RecyclerView packageRcv, NestedScrollView scrollView,
                                                TextView shopNameTv, TextView timeTv, TextView tipsTv, View titleLl,
                                                LinearLayout useLl, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactShopBtn = contactShopBtn;
        this.goToLeftBtn = goToLeftBtn;
        this.goToRightBtn = goToRightBtn;
        this.locationTv = locationTv;
        this.menuLl = menuLl;
        this.nameTv = nameTv;
        this.packageRcv = packageRcv;
        this.scrollView = scrollView;
        this.shopNameTv = shopNameTv;
        this.timeTv = timeTv;
        this.tipsTv = tipsTv;
        this.titleLl = titleLl;
        this.useLl = useLl;
        this.vp = vp;
    }

    /**
     * Declared without a body, so every concrete binding must implement it. The parameter is
     * nullable, so null is a legal value.
     */
    public abstract void setIsInput(@Nullable Boolean isInput);

    @Nullable
    public Boolean getIsInput() {
        return mIsInput;
    }

    @NonNull
    public static ActivityOneYuanOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, which is null unless one has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOneYuanOrderDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // If attachToRoot is true the inflated tree joins root. Otherwise root only lends layout
        // parameters.
        return ViewDataBinding.<ActivityOneYuanOrderDetailBinding>inflateInternal(inflater, R.layout.activity_one_yuan_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOneYuanOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOneYuanOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Uses no parent and false, so the returned root is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<ActivityOneYuanOrderDetailBinding>inflateInternal(inflater, R.layout.activity_one_yuan_order_detail, null, false, component);
    }

    public static ActivityOneYuanOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOneYuanOrderDetailBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The view should be the root of an inflated activity_one_yuan_order_detail layout, and
        // the result is cast to this type.
        return (ActivityOneYuanOrderDetailBinding)bind(component, view, R.layout.activity_one_yuan_order_detail);
    }
}
