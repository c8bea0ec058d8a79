/*
 * Gives typed access to the shop RecyclerView and the SwipeRefreshLayout of
 * fragment_search_shop_child, stored in final fields that the subclass fills once. An instance
 * comes from the inflate overloads, which all end in ViewDataBinding.inflateInternal with this
 * layout id, or from bind on a root inflated elsewhere. Overloads without a component use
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlavio.app.R;

/**
 * Typed holder for layout fragment_search_shop_child: the refresh layout (the root) and
 * the shop list. It has no variables.
 */
public abstract class FragmentSearchShopChildBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView shopRcv;
    @NonNull
    public final SwipeRefreshLayout swpl;

    /**
     * Because swpl is the layout's root, the same view is passed here both as the base class's
     * root argument and as swpl.
     */
    protected FragmentSearchShopChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView shopRcv, SwipeRefreshLayout swpl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopRcv = shopRcv;
        this.swpl = swpl;
    }

    @NonNull
    public static FragmentSearchShopChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchShopChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the layout to root; false only borrows root's layout parameters.
        return ViewDataBinding.<FragmentSearchShopChildBinding>inflateInternal(inflater, R.layout.fragment_search_shop_child, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchShopChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchShopChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The refresh layout is returned detached, with no parent layout parameters applied.
        return ViewDataBinding.<FragmentSearchShopChildBinding>inflateInternal(inflater, R.layout.fragment_search_shop_child, null, false, component);
    }

    public static FragmentSearchShopChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchShopChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be a root inflated from fragment_search_shop_child. The result is cast
        // because the lookup is by layout id.
        return (FragmentSearchShopChildBinding)bind(component, view, R.layout.fragment_search_shop_child);
    }
}
