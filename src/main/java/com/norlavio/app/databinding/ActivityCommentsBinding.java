/*
 * Declares the comment list and title references of the comments screen and the static factories
 * that create them. Overloads without a component use DataBindingUtil's default component and call
 * their deprecated versions. Those pass layout activity_comments to ViewDataBinding, and
 * ActivityCommentsBindingImpl fills both final fields once in its constructor.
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
 * Typed holder for layout activity_comments: a title view and the comment list. It has no
 * variables.
 */
public abstract class ActivityCommentsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView commentsRcv;
    @NonNull
    public final View titleLl;

    /**
     * Called by ActivityCommentsBindingImpl with the looked-up views and zero for
     * _localFieldCount.
     */
    protected ActivityCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView commentsRcv, View titleLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentsRcv = commentsRcv;
        this.titleLl = titleLl;
    }

    @NonNull
    public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root, possibly null, only
        // lends layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommentsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates activity_comments and returns the binding built for it, typed
        // by the explicit argument.
        return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Detached inflation: no parent, and nothing is attached.
        return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, null, false, component);
    }

    public static ActivityCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommentsBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // For a view already inflated from activity_comments; the id selects which implementation
        // wraps it.
        return (ActivityCommentsBinding)bind(component, view, R.layout.activity_comments);
    }
}
