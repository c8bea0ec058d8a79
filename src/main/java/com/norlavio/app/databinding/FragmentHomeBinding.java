/*
 * Holds typed references to six views of the fragment_home layout: locationLl and locationTv,
 * searchLl, the myCoinsLl ImageView, tabLayout and the ViewPager vp. The subclass finds these
 * views and passes them to the constructor, which stores them in final fields, so they are fixed
 * for the life of the binding. Callers get an instance through the inflate overloads, which all
 * end in ViewDataBinding.inflateInternal with R.layout.fragment_home, or through bind on an
 * existing root.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlavio.app.R;

/**
 * Typed holder for layout fragment_home: the location, search and coins entries, a tab strip and a
 * pager. It has no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout locationLl;
    @NonNull
    public final TextView locationTv;
    @NonNull
    public final ImageView myCoinsLl;
    @NonNull
    public final LinearLayout searchLl;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager vp;

    /**
     * Parameters come in field-name order, not layout order, so the subclass must match each
     * argument to its slot by id rather than by position.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout locationLl, TextView locationTv, ImageView myCoinsLl,
                                  LinearLayout searchLl, TabLayout tabLayout, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationLl = locationLl;
        this.locationTv = locationTv;
        this.myCoinsLl = myCoinsLl;
        this.searchLl = searchLl;
        this.tabLayout = tabLayout;
        this.vp = vp;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // With no parent, the root comes back detached, and any layout_ attributes on it are
        // ignored until it is added to a parent.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // The result is cast because the lookup is keyed by the layout id rather than by the
        // class.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
