/*
 * Exposes the title view and the bargain list of activity_today_bargain as typed fields. The
 * static factories either inflate the layout or bind an existing tree, falling back to
 * DataBindingUtil's default component, and forward to ViewDataBinding with this layout's resource
 * id. The constructor stores the two views that a subclass located.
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

/**
 * Typed holder for layout activity_today_bargain: a title view and the list of today's bargains. It has no variables.
 */
public abstract class ActivityTodayBargainBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so anything beyond View methods needs a cast.
     */
    @NonNull
    public final View titleLl;
    @NonNull
    public final RecyclerView todayBargainRcv;

    /**
     * titleLl precedes todayBargainRcv here, again in field-name order.
     */
    protected ActivityTodayBargainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View titleLl, RecyclerView todayBargainRcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLl = titleLl;
        this.todayBargainRcv = todayBargainRcv;
    }

    @NonNull
    public static ActivityTodayBargainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the inflated view its layout params, and attachToRoot true also adds the view
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTodayBargainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTodayBargainBinding>inflateInternal(inflater, R.layout.activity_today_bargain, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTodayBargainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTodayBargainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the caller places the root, for example with
        // setContentView.
        return ViewDataBinding.<ActivityTodayBargainBinding>inflateInternal(inflater, R.layout.activity_today_bargain, null, false, component);
    }

    public static ActivityTodayBargainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTodayBargainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a tree inflated from activity_today_bargain.
        return (ActivityTodayBargainBinding)bind(component, view, R.layout.activity_today_bargain);
    }
}
