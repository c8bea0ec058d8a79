/*
 * Declares typed references to the shop-matching screen's title view and shop list, plus the
 * factories that create the binding. The inflate overloads create the tree through
 * inflateInternal, and the bind overloads wrap an existing tree; all use
 * R.layout.activity_match_shops. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. The final fields are assigned once, through the protected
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
import androidx.recyclerview.widget.RecyclerView;

import com.norlavio.app.R;

/**
 * Typed holder for layout activity_match_shops: a title view and the shop list. It has no
 * variables.
 */
public abstract class ActivityMatchShopsBinding extends ViewDataBinding {
    /**
     * Non-null once constructed, as is titleLl.
     */
    @NonNull
    public final RecyclerView shopsRcv;
    @NonNull
    public final View titleLl;

    /**
     * Called with views already resolved from the layout, the list first and the title second;
     * _localFieldCount is the number of observed fields.
     */
    protected ActivityMatchShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView shopsRcv, View titleLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopsRcv = shopsRcv;
        this.titleLl = titleLl;
    }

    @NonNull
    public static ActivityMatchShopsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the tree is added to root; otherwise
        // root only supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMatchShopsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // The fixed layout id is what makes the cast to this type hold.
        return ViewDataBinding.<ActivityMatchShopsBinding>inflateInternal(inflater, R.layout.activity_match_shops, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMatchShopsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place the root view itself, for example
        // with setContentView(binding.getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMatchShopsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Equivalent to the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityMatchShopsBinding>inflateInternal(inflater, R.layout.activity_match_shops, null, false, component);
    }

    public static ActivityMatchShopsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_match_shops, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMatchShopsBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // The view must be the root of an activity_match_shops tree for this cast to hold.
        return (ActivityMatchShopsBinding)bind(component, view, R.layout.activity_match_shops);
    }
}
