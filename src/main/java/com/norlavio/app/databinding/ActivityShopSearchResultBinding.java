/*
 * Gives an activity typed access to the nine named views of the shop search result layout. The
 * binding is built either by inflating that layout or by binding a view already inflated from it.
 * The constructor stores each view that the subclass found in the tree. The static factories take
 * the default component from DataBindingUtil and forward to the inherited inflate and bind helpers
 * with this layout's resource id.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavio.app.R;

/**
 * Typed holder for layout activity_shop_search_result: the search bar, the history block
 * and the scrolling results block with its recommendations. It has no variables.
 */
public abstract class ActivityShopSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView clearHistoryBtn;
    @NonNull
    public final RecyclerView recommendRcv;
    @NonNull
    public final TextView searchBtn;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final LinearLayout searchHistoryLl;
    @NonNull
    public final RecyclerView searchHistoryRcv;
    @NonNull
    public final RecyclerView searchRcv;
    @NonNull
    public final NestedScrollView searchSv;
    /**
     * Typed as a plain View, so a caller that needs a layout-specific method must cast it.
     */
    @NonNull
    public final View titleLl;

    protected ActivityShopSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView clearHistoryBtn, RecyclerView recommendRcv, TextView searchBtn,
            EditText searchEt, LinearLayout searchHistoryLl, RecyclerView searchHistoryRcv,
            RecyclerView searchRcv, NestedScrollView searchSv, View titleLl) {
        // A local field count of zero means this binding observes no data objects, so no field
        // change listeners are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearHistoryBtn = clearHistoryBtn;
        this.recommendRcv = recommendRcv;
        this.searchBtn = searchBtn;
        this.searchEt = searchEt;
        this.searchHistoryLl = searchHistoryLl;
        this.searchHistoryRcv = searchHistoryRcv;
        this.searchRcv = searchRcv;
        this.searchSv = searchSv;
        this.titleLl = titleLl;
    }

    @NonNull
    public static ActivityShopSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the top view, and attachToRoot true also adds the
        // inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShopSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopSearchResultBinding>inflateInternal(inflater, R.layout.activity_shop_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShopSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the top view's XML layout params are not resolved against any container,
        // so the caller attaches it, for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShopSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityShopSearchResultBinding>inflateInternal(inflater, R.layout.activity_shop_search_result, null, false, component);
    }

    public static ActivityShopSearchResultBinding bind(@NonNull View view) {
        // Use this for a view already inflated from activity_shop_search_result, such as an
        // activity's content; the tree is not inflated again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShopSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited helper returns the base type, hence the cast.
        return (ActivityShopSearchResultBinding)bind(component, view, R.layout.activity_shop_search_result);
    }
}
