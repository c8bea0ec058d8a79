/*
 * Declares the coin record list and title references of the coins-detail screen and the static
 * factories that create them. Each overload without a component fetches DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin passes layout activity_coins_detail to
 * ViewDataBinding, and ActivityCoinsDetailBindingImpl sets both final fields in its constructor.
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
 * Typed holder for layout activity_coins_detail: a title view and the coin record list. It has no
 * variables.
 */
public abstract class ActivityCoinsDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView coinsDetailRcv;
    @NonNull
    public final View titleLl;

    /**
     * Only ActivityCoinsDetailBindingImpl calls this, with views already found, and it passes zero
     * for _localFieldCount.
     */
    protected ActivityCoinsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RecyclerView coinsDetailRcv, View titleLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinsDetailRcv = coinsDetailRcv;
        this.titleLl = titleLl;
    }

    @NonNull
    public static ActivityCoinsDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false lets root supply only layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoinsDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // Returns the binding that data binding creates for the newly inflated
        // activity_coins_detail tree.
        return ViewDataBinding.<ActivityCoinsDetailBinding>inflateInternal(inflater, R.layout.activity_coins_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCoinsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoinsDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // No parent and no attaching, so the returned root stands alone.
        return ViewDataBinding.<ActivityCoinsDetailBinding>inflateInternal(inflater, R.layout.activity_coins_detail, null, false, component);
    }

    public static ActivityCoinsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCoinsDetailBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // Wraps a view already inflated from this layout; the layout id picks the implementation.
        return (ActivityCoinsDetailBinding)bind(component, view, R.layout.activity_coins_detail);
    }
}
