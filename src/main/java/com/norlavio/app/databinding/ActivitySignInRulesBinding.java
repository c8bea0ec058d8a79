/*
 * Holds the two named views of the sign-in rules screen, the rules list and the title view. The
 * factories supply the default component when none is given and forward to ViewDataBinding with
 * the activity_sign_in_rules id. The constructor only stores the views that a subclass has found.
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
 * Typed holder for layout activity_sign_in_rules: a title view and the rules list. It has no variables.
 */
public abstract class ActivitySignInRulesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rulesRcv;
    @NonNull
    public final View titleLl;

    /**
     * rulesRcv comes before titleLl here, matching field-name order, and callers must pass them in
     * this order.
     */
    protected ActivitySignInRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rulesRcv, View titleLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rulesRcv = rulesRcv;
        this.titleLl = titleLl;
    }

    @NonNull
    public static ActivitySignInRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignInRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding creation happen together, so the returned object already holds the
        // views.
        return ViewDataBinding.<ActivitySignInRulesBinding>inflateInternal(inflater, R.layout.activity_sign_in_rules, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignInRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignInRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the caller adds the root view itself.
        return ViewDataBinding.<ActivitySignInRulesBinding>inflateInternal(inflater, R.layout.activity_sign_in_rules, null, false, component);
    }

    public static ActivitySignInRulesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInRulesBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing tree from activity_sign_in_rules, cast from the
        // helper's base type.
        return (ActivitySignInRulesBinding)bind(component, view, R.layout.activity_sign_in_rules);
    }
}
