/*
 * Declares typed references to the login screen's eight views and the factories that build them.
 * Each factory ends in inflateInternal for a new tree or in bind for an existing one, keyed by
 * R.layout.activity_login. Overloads without a component argument supply DataBindingUtil's default
 * one. The protected constructor is the only place the final fields are assigned, and a concrete
 * subclass calls it with views already looked up.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavio.app.R;

/**
 * Typed holder for layout activity_login: phone and code inputs, the send-code, login and WeChat
 * login buttons and the two policy links. It has no variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * The fields are listed alphabetically, which is also the order of the constructor parameters.
     */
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
    @NonNull
    public final LinearLayout wxLogin;

    /**
     * Parameter order must match the subclass's argument order exactly, because all eight views
     * are passed positionally: for example, agreementBtn is first and wxLogin is last.
     * _localFieldCount is zero in the subclass in this document.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView agreementBtn, EditText codeEt, Button loginBtn, EditText phoneEt,
                                   TextView privacyBtn, TextView sendCodeBtn, View titleLl,
                                   LinearLayout wxLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementBtn = agreementBtn;
        this.codeEt = codeEt;
        this.loginBtn = loginBtn;
        this.phoneEt = phoneEt;
        this.privacyBtn = privacyBtn;
        this.sendCodeBtn = sendCodeBtn;
        this.titleLl = titleLl;
        this.wxLogin = wxLogin;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component. With attachToRoot true the tree joins root; otherwise
        // root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // The fixed layout id is what lets the result be cast to this type.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent, so the caller attaches it, typically through
        // setContentView(binding.getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Same as the four-argument overload with a null root and no attaching.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_login using the default component, without
        // creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view,
                                            @Nullable Object component) {
        // Valid only for the root of an activity_login tree; the cast depends on that.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
