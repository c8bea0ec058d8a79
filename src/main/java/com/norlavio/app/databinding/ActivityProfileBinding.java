/*
 * Exposes eight views of layout activity_profile as public final fields and supplies static
 * factories that produce the binding. The factories either inflate the layout or bind a tree that
 * is already inflated. A subclass fills the fields through the constructor after its single walk
 * of the tree. Factories without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_profile.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavio.app.R;

/**
 * Typed holder for layout activity_profile: avatar row, nickname, phone and code inputs,
 * the send-code and submit buttons. It has no variables.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
    /**
     * The fields are final and set only by the constructor, so each refers to the same view for
     * the binding's whole life.
     */
    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final LinearLayout avatarLl;
    @NonNull
    public final EditText codeEt;
    @NonNull
    public final TextView commitBtn;
    @NonNull
    public final EditText nickNameEt;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final TextView sendCodeBtn;
    @NonNull
    public final View titleLl;

    /**
     * The parameters run in alphabetical order of field name, and a subclass must pass them in
     * that order. Swapping two of the same type, such as nickNameEt and phoneEt, would still
     * compile and silently mix the fields.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarIv, LinearLayout avatarLl, EditText codeEt, TextView commitBtn,
            EditText nickNameEt, EditText phoneEt, TextView sendCodeBtn, View titleLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.avatarLl = avatarLl;
        this.codeEt = codeEt;
        this.commitBtn = commitBtn;
        this.nickNameEt = nickNameEt;
        this.phoneEt = phoneEt;
        this.sendCodeBtn = sendCodeBtn;
        this.titleLl = titleLl;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding comes from the data binding mapper registered for this layout and
        // is cast to the requested type.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout_ attributes on the root element
        // wait until the caller adds the view somewhere.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
    }

    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an activity_profile tree. Binding reuses the existing
        // views instead of inflating new ones.
        return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
    }
}
