/*
 * Gives a typed handle on the fragment_splash_first layout, which declares no view fields, so the
 * binding's only work is to inflate that layout or wrap its root. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_splash_first, and those without a
 * component argument supply DataBindingUtil.getDefaultComponent(). bind wraps a root that was
 * inflated elsewhere.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavio.app.R;

/**
 * Typed holder for layout fragment_splash_first, a static guide page: only the root is used. It has no
 * variables.
 */
public abstract class FragmentSplashFirstBinding extends ViewDataBinding {

    /**
     * Takes no views, since none are exposed. The field count goes to the base class unchanged.
     */
    protected FragmentSplashFirstBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSplashFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSplashFirstBinding>inflateInternal(inflater, R.layout.fragment_splash_first, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSplashFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached.
        return ViewDataBinding.<FragmentSplashFirstBinding>inflateInternal(inflater, R.layout.fragment_splash_first, null, false, component);
    }

    public static FragmentSplashFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSplashFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the lookup returns the base type for the layout id.
        return (FragmentSplashFirstBinding)bind(component, view, R.layout.fragment_splash_first);
    }
}
