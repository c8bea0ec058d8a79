/*
 * Wraps the fragment_home_child layout so callers reach its RecyclerView homeRcv and its
 * SwipeRefreshLayout swpl as typed final fields. The subclass constructor fills the fields once
 * from views it has already located. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_home_child, and those without a component
 * pass DataBindingUtil.getDefaultComponent(). bind wraps a root inflated elsewhere.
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
 * Typed holder for layout fragment_home_child: a refresh layout around the goods list. It has no
 * variables.
 */
public abstract class FragmentHomeChildBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView homeRcv;
    @NonNull
    public final SwipeRefreshLayout swpl;

    /**
     * homeRcv comes before swpl here, the reverse of their slots in the subclass, so the subclass
     * passes slot 2 and then slot 1.
     */
    protected FragmentHomeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RecyclerView homeRcv, SwipeRefreshLayout swpl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeRcv = homeRcv;
        this.swpl = swpl;
    }

    @NonNull
    public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeChildBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the inflated layout to root. With false, root is used only for
        // layout parameters, and a null root gives neither.
        return ViewDataBinding.<FragmentHomeChildBinding>inflateInternal(inflater, R.layout.fragment_home_child, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeChildBinding>inflateInternal(inflater, R.layout.fragment_home_child, null, false, component);
    }

    public static FragmentHomeChildBinding bind(@NonNull View view) {
        // Looks up the binding for a view already inflated from fragment_home_child, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeChildBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        return (FragmentHomeChildBinding)bind(component, view, R.layout.fragment_home_child);
    }
}
