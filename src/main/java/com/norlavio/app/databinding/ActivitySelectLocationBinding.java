/*
 * Abstract typed view holder for activity_select_location, with four views: title_ll, location_tv
 * and two RecyclerViews. ActivitySelectLocationBindingImpl fills the views in through the
 * protected constructor. The static inflate and bind overloads are the entry points. Those without
 * a component argument add DataBindingUtil's default component and forward to the deprecated ones,
 * which pass R.layout.activity_select_location to the library.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavio.app.R;

/**
 * Typed holder for layout activity_select_location: a title view, the current position
 * and the two business-circle grids. It has no variables.
 */
public abstract class ActivitySelectLocationBinding extends ViewDataBinding {
    /**
     * businessCircleRcv and hotBusinessCircleRcv have the same type, so only the subclass's slot
     * choice keeps them apart.
     */
    @NonNull
    public final RecyclerView businessCircleRcv;
    @NonNull
    public final RecyclerView hotBusinessCircleRcv;
    @NonNull
    public final TextView locationTv;
    @NonNull
    public final View titleLl;

    /**
     * _localFieldCount counts observable fields to track; the subclass passes 0. The view
     * arguments arrive already cast from their mapped slots.
     */
    protected ActivitySelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView businessCircleRcv, RecyclerView hotBusinessCircleRcv, TextView locationTv,
            View titleLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessCircleRcv = businessCircleRcv;
        this.hotBusinessCircleRcv = hotBusinessCircleRcv;
        this.locationTv = locationTv;
        this.titleLl = titleLl;
    }

    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only takes root's layout
        // parameters, as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectLocationBinding>inflateInternal(inflater, R.layout.activity_select_location, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root has no parent to resolve
        // its layout_ attributes against.
        return ViewDataBinding.<ActivitySelectLocationBinding>inflateInternal(inflater, R.layout.activity_select_location, null, false, component);
    }

    public static ActivitySelectLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated activity_select_location layout, and casts
        // the library's result to this type.
        return (ActivitySelectLocationBinding)bind(component, view, R.layout.activity_select_location);
    }
}
