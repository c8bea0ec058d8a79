/*
 * Abstract typed view holder for activity_select_city; ActivitySelectCityBindingImpl supplies the
 * three views through the protected constructor. Callers reach it through the static inflate and
 * bind methods. Each non-deprecated overload fills in DataBindingUtil's default component and
 * forwards to a deprecated overload, which names R.layout.activity_select_city for the library's
 * inflate or bind call.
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
 * Typed holder for layout activity_select_city: a title view, the located city and the
 * city grid. It has no variables.
 */
public abstract class ActivitySelectCityBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from a mapped slot and never reassigned.
     */
    @NonNull
    public final RecyclerView cityRcv;
    @NonNull
    public final TextView locationTv;
    @NonNull
    public final View titleLl;

    /**
     * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
     */
    protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView cityRcv, TextView locationTv, View titleLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityRcv = cityRcv;
        this.locationTv = locationTv;
        this.titleLl = titleLl;
    }

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows the usual LayoutInflater rules: with attachToRoot false, root only supplies
        // layout parameters and the new view comes back unattached; with true, the view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root's layout_ attributes get
        // no parent to resolve against.
        return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, null, false, component);
    }

    public static ActivitySelectCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an already inflated activity_select_city layout. The
        // library's result is cast to this type.
        return (ActivitySelectCityBinding)bind(component, view, R.layout.activity_select_city);
    }
}
