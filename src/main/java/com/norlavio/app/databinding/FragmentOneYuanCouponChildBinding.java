/*
 * Declares the binding type for the fragment_one_yuan_coupon_child layout, whose only view
 * reference is the RecyclerView oneYuanOrderRcv and which has no bindable variables. The inflate
 * overloads call ViewDataBinding.inflateInternal with that layout id and cast the result. The bind
 * overloads wrap a view that has already been inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavio.app.R;

public abstract class FragmentOneYuanCouponChildBinding extends ViewDataBinding {
    /**
     * The implementation fills this from slot 0 of its bindings array, so the RecyclerView is the
     * layout's root view.
     */
    @NonNull
    public final RecyclerView oneYuanOrderRcv;

    /**
     * The subclass supplies the list view and the count of observable fields; it passes 0 here.
     */
    protected FragmentOneYuanCouponChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView oneYuanOrderRcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oneYuanOrderRcv = oneYuanOrderRcv;
    }

    /**
     * Supplies the default component; the caller chooses the parent and whether to attach to it.
     */
    @NonNull
    public static FragmentOneYuanCouponChildBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOneYuanCouponChildBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object component) {
        // The cast relies on this layout id inflating into a binding of this type.
        return (FragmentOneYuanCouponChildBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_one_yuan_coupon_child, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOneYuanCouponChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOneYuanCouponChildBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached RecyclerView for the caller to
        // place in a hierarchy.
        return (FragmentOneYuanCouponChildBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_one_yuan_coupon_child, null, false, component);
    }

    /**
     * Wraps an existing view from this layout instead of inflating a new one.
     */
    public static FragmentOneYuanCouponChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneYuanCouponChildBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // Hands the layout id to the inherited bind so the binding is matched to the view's
        // layout.
        return (FragmentOneYuanCouponChildBinding) bind(component, view, R.layout.fragment_one_yuan_coupon_child);
    }
}
