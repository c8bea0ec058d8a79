/*
 * Declares the typed view fields of layout activity_my_coins, plus static factories that either
 * inflate the layout or attach to a tree that is already inflated. Every factory ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_my_coins and casts the result to
 * this type. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that do.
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
 * Typed holder for layout activity_my_coins: a title view and the coin exchange list. It has no
 * variables.
 */
public abstract class ActivityMyCoinsBinding extends ViewDataBinding {
    /**
     * Both fields are final and set once by the constructor, so callers can use them in place of
     * findViewById.
     */
    @NonNull
    public final RecyclerView coinExchangeRcv;
    @NonNull
    public final View titleLl;

    /**
     * Only a subclass calls this, passing views it has already found. _localFieldCount is the
     * number of observable fields that subclass tracks.
     */
    protected ActivityMyCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView coinExchangeRcv, View titleLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinExchangeRcv = coinExchangeRcv;
        this.titleLl = titleLl;
    }

    @NonNull
    public static ActivityMyCoinsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new tree is added to root. When it is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCoinsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMyCoinsBinding>inflateInternal(inflater, R.layout.activity_my_coins, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCoinsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // With no parent, the layout_ attributes on the root element are not applied until the
        // caller adds the view to a parent.
        return ViewDataBinding.<ActivityMyCoinsBinding>inflateInternal(inflater, R.layout.activity_my_coins, null, false, component);
    }

    public static ActivityMyCoinsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCoinsBinding bind(@NonNull View view,
                                              @Nullable Object component) {
        // The view should be the root of an activity_my_coins tree, because the cast assumes the
        // returned binding is of this type.
        return (ActivityMyCoinsBinding)bind(component, view, R.layout.activity_my_coins);
    }
}
