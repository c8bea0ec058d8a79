/*
 * Declares the typed view holder for the activity_one_yuan_coupons layout, exposing its tab
 * layout, title view and ViewPager as final fields. Static factories either inflate that layout or
 * attach to an inflated root, and each one reaches a ViewDataBinding helper with the layout id. A
 * subclass supplies the resolved views through the protected constructor.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlavio.app.R;

public abstract class ActivityOneYuanCouponsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View titleLl;
    @NonNull
    public final ViewPager vp;

    /**
     * Called only from a subclass once the views are resolved. The superclass keeps the binding
     * component, root and observed field count before the three fields are set.
     */
    protected ActivityOneYuanCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TabLayout tabLayout, View titleLl, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleLl = titleLl;
        this.vp = vp;
    }

    @NonNull
    public static ActivityOneYuanCouponsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil, which is null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOneYuanCouponsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityOneYuanCouponsBinding>inflateInternal(inflater, R.layout.activity_one_yuan_coupons, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOneYuanCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOneYuanCouponsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null parent means the returned root has no parent layout parameters until it is added
        // to a container.
        return ViewDataBinding.<ActivityOneYuanCouponsBinding>inflateInternal(inflater, R.layout.activity_one_yuan_coupons, null, false, component);
    }

    public static ActivityOneYuanCouponsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOneYuanCouponsBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The view should be the root of an inflated activity_one_yuan_coupons layout, and the
        // generic result is cast to this type.
        return (ActivityOneYuanCouponsBinding)bind(component, view, R.layout.activity_one_yuan_coupons);
    }
}
