/*
 * Declares the seven view references of the phone-binding screen and the static factories that
 * yield them. Overloads without a component pass DataBindingUtil's default component on to their
 * deprecated counterparts. Those hand layout activity_bind_phone to ViewDataBinding, and the
 * library builds ActivityBindPhoneBindingImpl, which sets every final field once in its
 * constructor.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavio.app.R;

/**
 * Typed holder for layout activity_bind_phone: phone and code inputs, the send-code and bind
 * buttons and the two policy links. It has no variables.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementBtn;
    @NonNull
    public final EditText codeEt;
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final TextView privacyBtn;
    @NonNull
    public final TextView sendCodeBtn;
    @NonNull
    public final View titleLl;

    /**
     * ActivityBindPhoneBindingImpl supplies each view from its lookup array and passes zero for
     * _localFieldCount.
     */
    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView agreementBtn, EditText codeEt, Button loginBtn,
                                       EditText phoneEt, TextView privacyBtn, TextView sendCodeBtn,
                                       View titleLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementBtn = agreementBtn;
        this.codeEt = codeEt;
        this.loginBtn = loginBtn;
        this.phoneEt = phoneEt;
        this.privacyBtn = privacyBtn;
        this.sendCodeBtn = sendCodeBtn;
        this.titleLl = titleLl;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree joins root; with false, root, which may be null, only
        // provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindPhoneBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding that data binding creates
        // for it.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // A null parent with no attaching returns a detached root.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
    }

    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        // Resolves the default component first, then binds the existing view through the overload
        // below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindPhoneBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // The layout id lets data binding's mapper build the matching implementation for a view
        // already inflated from this layout.
        return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
    }
}
