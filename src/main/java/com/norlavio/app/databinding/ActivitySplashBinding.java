/*
 * Gives the splash activity typed access to its single ViewPager. The static factories either
 * inflate activity_splash or bind an existing tree, passing the default component when none is
 * supplied. The constructor just stores the pager that the subclass found.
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

import com.norlavio.app.R;

/**
 * Typed holder for layout activity_splash: the guide pager, which is the root view. It
 * has no variables.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * This pager is also the root of the tree, so getRoot returns this same view.
     */
    @NonNull
    public final ViewPager vp;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager vp) {
        // The subclass passes zero local fields, so no data objects are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.vp = vp;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the pager is added to root as well as given its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the pager.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the helper's base-type result to this class.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
