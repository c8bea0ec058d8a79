/*
 * Gives callers typed access to the PasswordInput of fragment_user_order_input. A binding comes
 * either from inflating the layout or from attaching to a view that is already inflated. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated form. That form passes the layout id to inflateInternal or to ViewDataBinding.bind,
 * and the subclass hands in the widget it found through the protected constructor.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ethanco.lib.PasswordInput;
import com.norlavio.app.R;

/**
 * Typed holder for layout fragment_user_order_input: the 4-digit shop code input. It has
 * no variables.
 */
public abstract class FragmentUserOrderInputBinding extends ViewDataBinding {
    @NonNull
    public final PasswordInput passwordInput;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and the subclass
     * passes 0.
     */
    protected FragmentUserOrderInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PasswordInput passwordInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordInput = passwordInput;
    }

    @NonNull
    public static FragmentUserOrderInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to the given parent; with false the
        // parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserOrderInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserOrderInputBinding>inflateInternal(inflater, R.layout.fragment_user_order_input, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserOrderInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserOrderInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUserOrderInputBinding>inflateInternal(inflater, R.layout.fragment_user_order_input, null, false, component);
    }

    public static FragmentUserOrderInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserOrderInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of this layout, because the lookup uses
        // R.layout.fragment_user_order_input.
        return (FragmentUserOrderInputBinding)bind(component, view, R.layout.fragment_user_order_input);
    }
}
