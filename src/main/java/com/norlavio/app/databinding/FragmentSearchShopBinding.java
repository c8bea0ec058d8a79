/*
 * Declares the binding type for the fragment_search_shop layout, holding seven view references:
 * location row and text, search row, two image views, and a TabLayout beside a ViewPager. It has
 * no bindable variables. The inflate overloads call ViewDataBinding.inflateInternal with this
 * layout id and cast the result. The bind overloads wrap a view that has already been inflated.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSearchShopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView inviterUser;
    @NonNull
    public final LinearLayout locationLl;
    @NonNull
    public final TextView locationTv;
    /**
     * Typed as an ImageView here, although FragmentMyBinding declares a LinearLayout field with
     * the same name.
     */
    @NonNull
    public final ImageView myCoinsLl;
    @NonNull
    public final LinearLayout searchLl;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The implementation takes tabLayout and vp from slots 6 and 7; they are separate views, and
     * nothing here links them.
     */
    @NonNull
    public final ViewPager vp;

    /**
     * The parameter order must match the casts in the subclass; it passes 0 observable fields.
     */
    protected FragmentSearchShopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView inviterUser,
            LinearLayout locationLl, TextView locationTv, ImageView myCoinsLl, LinearLayout searchLl,
            TabLayout tabLayout, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviterUser = inviterUser;
        this.locationLl = locationLl;
        this.locationTv = locationTv;
        this.myCoinsLl = myCoinsLl;
        this.searchLl = searchLl;
        this.tabLayout = tabLayout;
        this.vp = vp;
    }

    /**
     * Supplies the default component while keeping the caller's parent and attach choice.
     */
    @NonNull
    public static FragmentSearchShopBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchShopBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // The cast holds because fragment_search_shop inflates into this binding type.
        return (FragmentSearchShopBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_search_shop, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchShopBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached for the caller to add.
        return (FragmentSearchShopBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_search_shop, null, false, component);
    }

    /**
     * Wraps an existing fragment_search_shop view rather than inflating a new one.
     */
    public static FragmentSearchShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchShopBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // Delegates to the inherited bind with this layout id so the binding matches the view's
        // layout.
        return (FragmentSearchShopBinding) bind(component, view, R.layout.fragment_search_shop);
    }
}
