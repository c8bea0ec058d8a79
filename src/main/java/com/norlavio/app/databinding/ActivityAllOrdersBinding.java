/*
 * Declares the tab strip, title and pager references of the all-orders screen and the static
 * factories that produce them. Overloads without a component look up DataBindingUtil's default
 * component and forward to the deprecated versions. Those versions give layout activity_all_orders
 * to ViewDataBinding, and ActivityAllOrdersBindingImpl then fills the final fields once in its
 * constructor.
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

/**
 * Typed holder for layout activity_all_orders: a title view, a tab strip and a pager. It has no
 * variables.
 */
public abstract class ActivityAllOrdersBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View titleLl;
    @NonNull
    public final ViewPager vp;

    /**
     * Called by ActivityAllOrdersBindingImpl with views already located; that subclass passes zero
     * for _localFieldCount.
     */
    protected ActivityAllOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TabLayout tabLayout, View titleLl, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleLl = titleLl;
        this.vp = vp;
    }

    @NonNull
    public static ActivityAllOrdersBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false uses root only for layout params, and
        // root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllOrdersBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAllOrdersBinding>inflateInternal(inflater, R.layout.activity_all_orders, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllOrdersBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Inflates with no parent and without attaching, so the result's root has no parent.
        return ViewDataBinding.<ActivityAllOrdersBinding>inflateInternal(inflater, R.layout.activity_all_orders, null, false, component);
    }

    public static ActivityAllOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllOrdersBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // For a view already inflated from activity_all_orders; the layout id selects the
        // implementation that wraps it.
        return (ActivityAllOrdersBinding)bind(component, view, R.layout.activity_all_orders);
    }
}
