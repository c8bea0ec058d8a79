/*
 * Declares the contact texts, title and user-agreement row of the contact-us screen, plus the
 * static factories that produce them. Each overload without a component obtains DataBindingUtil's
 * default component and delegates to its deprecated twin. That twin passes layout
 * activity_contact_us to ViewDataBinding, and the implementation class sets the four final fields
 * once in its constructor.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavio.app.R;

/**
 * Typed holder for layout activity_contact_us: a title view, the two contact texts and the user
 * agreement row. It has no variables.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView customerServiceTv;
    @NonNull
    public final View titleLl;
    /**
     * The agreement row is exposed as its LinearLayout container rather than as a text view.
     */
    @NonNull
    public final LinearLayout userAgreementLl;
    @NonNull
    public final TextView wechatNumberTv;

    /**
     * Receives the looked-up views and the observed-field count from the implementation subclass;
     * each field is set exactly once.
     */
    protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView customerServiceTv, View titleLl,
                                       LinearLayout userAgreementLl, TextView wechatNumberTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerServiceTv = customerServiceTv;
        this.titleLl = titleLl;
        this.userAgreementLl = userAgreementLl;
        this.wechatNumberTv = wechatNumberTv;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true attaches the tree to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactUsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // Returns the binding that data binding creates for the freshly inflated
        // activity_contact_us tree.
        return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // No parent and no attaching, so the root comes back detached.
        return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
    }

    public static ActivityContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactUsBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // Wraps a view already inflated from activity_contact_us; the layout id lets the mapper
        // choose the implementation.
        return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
    }
}
