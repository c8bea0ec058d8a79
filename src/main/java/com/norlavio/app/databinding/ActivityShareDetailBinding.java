/*
 * Abstract typed holder for activity_share_detail, exposing only the title_ll view. The static
 * inflate and bind overloads create or attach it. Those without a component argument add
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.activity_share_detail to the library.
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
 * Typed holder for layout activity_share_detail: a title view. It has no variables.
 */
public abstract class ActivityShareDetailBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so callers needing a specific widget must cast it themselves.
     */
    @NonNull
    public final View titleLl;

    /**
     * _localFieldCount is the number of observable fields to track; ActivityShareDetailBindingImpl
     * passes 0.
     */
    protected ActivityShareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View titleLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLl = titleLl;
    }

    @NonNull
    public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: with attachToRoot false the new view is returned
        // unattached and root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareDetailBinding>inflateInternal(inflater, R.layout.activity_share_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and with attachToRoot false, so the root's layout_ attributes
        // have no parent to resolve against.
        return ViewDataBinding.<ActivityShareDetailBinding>inflateInternal(inflater, R.layout.activity_share_detail, null, false, component);
    }

    public static ActivityShareDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_share_detail layout; the result is cast to
        // this type.
        return (ActivityShareDetailBinding)bind(component, view, R.layout.activity_share_detail);
    }
}
