/*
 * Declares typed references to the web-view screen's title view, share button and WebView, plus
 * the factories that create the binding. New trees come from inflateInternal and existing trees
 * are wrapped by bind, both keyed by R.layout.activity_mao_web_view. Overloads without a component
 * forward DataBindingUtil's default component. A concrete subclass sets the final fields through
 * the protected constructor.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavio.app.R;

/**
 * Typed holder for layout activity_mao_web_view: a title view with a share button, and the web
 * view. It has no variables.
 */
public abstract class ActivityMaoWebViewBinding extends ViewDataBinding {
    /**
     * Non-null once constructed, like the title view and web below.
     */
    @NonNull
    public final TextView shareBtn;
    @NonNull
    public final View titleLl;
    @NonNull
    public final WebView web;

    /**
     * Views are passed positionally in the order shareBtn, titleLl, web, and a subclass must keep
     * that order. _localFieldCount is zero in the subclass in this document.
     */
    protected ActivityMaoWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView shareBtn, View titleLl, WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareBtn = shareBtn;
        this.titleLl = titleLl;
        this.web = web;
    }

    @NonNull
    public static ActivityMaoWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component; attachToRoot chooses between adding the tree to root and
        // using root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMaoWebViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // The cast to this type relies on the layout id being fixed to activity_mao_web_view.
        return ViewDataBinding.<ActivityMaoWebViewBinding>inflateInternal(inflater, R.layout.activity_mao_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMaoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the root, for example with
        // setContentView(binding.getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMaoWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // The same as the four-argument overload with a null root and no attaching.
        return ViewDataBinding.<ActivityMaoWebViewBinding>inflateInternal(inflater, R.layout.activity_mao_web_view, null, false, component);
    }

    public static ActivityMaoWebViewBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_mao_web_view tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMaoWebViewBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // The cast holds only for the root of an activity_mao_web_view tree.
        return (ActivityMaoWebViewBinding)bind(component, view, R.layout.activity_mao_web_view);
    }
}
