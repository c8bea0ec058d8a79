/*
 * Gives callers typed access to the title view and web view of the activity_user_agreement layout,
 * so no id lookups are needed. An instance comes from one of four inflate overloads, each of which
 * ends in ViewDataBinding.inflateInternal with the same layout id, or from bind on a root that was
 * already inflated. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). The subclass constructor sets each field once, and the
 * fields are final, so they never change for the life of the binding.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavio.app.R;

/**
 * Typed holder for layout activity_user_agreement: a title view and the web view of the text. It has no variables.
 */
public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
    @NonNull
    public final View titleLl;
    @NonNull
    public final WebView wv;

    /**
     * Only the subclass calls this, after it has located the views. The local field count goes to
     * the base class, which uses it to size its table of observed fields.
     */
    protected ActivityUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View titleLl, WebView wv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLl = titleLl;
        this.wv = wv;
    }

    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root unattached.
        return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, null, false, component);
    }

    public static ActivityUserAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserAgreementBinding)bind(component, view, R.layout.activity_user_agreement);
    }
}
