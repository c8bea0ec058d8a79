/*
 * Declares the typed view fields of layout activity_recommend_detail and static factories that
 * produce its binding. The inflate overloads go through inflateInternal and the bind overloads
 * through ViewDataBinding.bind, each with R.layout.activity_recommend_detail. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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
 * Typed holder for layout activity_recommend_detail: a title view and the invitation list. It has no variables.
 */
public abstract class ActivityRecommendDetailBinding extends ViewDataBinding {
    /**
     * Both fields are final and set only by the constructor.
     */
    @NonNull
    public final RecyclerView recommendUserRcv;
    @NonNull
    public final View titleLl;

    /**
     * Only a subclass calls this, after finding the views. _localFieldCount is the number of
     * observable fields that subclass tracks.
     */
    protected ActivityRecommendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recommendUserRcv, View titleLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendUserRcv = recommendUserRcv;
        this.titleLl = titleLl;
    }

    @NonNull
    public static ActivityRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new tree is added to root. When it is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is the binding the data binding mapper creates for this layout, cast to this
        // type.
        return ViewDataBinding.<ActivityRecommendDetailBinding>inflateInternal(inflater, R.layout.activity_recommend_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout_ attributes on the root element are applied only once
        // the caller adds the view to a parent.
        return ViewDataBinding.<ActivityRecommendDetailBinding>inflateInternal(inflater, R.layout.activity_recommend_detail, null, false, component);
    }

    public static ActivityRecommendDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecommendDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an activity_recommend_detail tree, and the cast assumes
        // the binding returned matches.
        return (ActivityRecommendDetailBinding)bind(component, view, R.layout.activity_recommend_detail);
    }
}
