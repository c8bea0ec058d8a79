/*
 * Abstract binding for activity_settings that exposes eight views by id and holds one bindable
 * variable, mIsLogin. Callers create it with the static inflate or bind overloads and set the
 * variable through setIsLogin, which ActivitySettingsBindingImpl implements. The overloads without
 * a component argument forward to deprecated ones with DataBindingUtil's default component and
 * R.layout.activity_settings.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavio.app.R;

/**
 * Binding for R.layout.activity_settings: one final field per view with an id, plus the
 * isLogin variable, which ActivitySettingsBindingImpl turns into view visibility.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    /**
     * View fields are assigned once in the constructor. logoutBtn is the only one whose visibility
     * the subclass binds; the other seven are just references.
     */
    @NonNull
    public final LinearLayout agreementLl;
    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final LinearLayout contactUsLl;
    @NonNull
    public final TextView logoutBtn;
    @NonNull
    public final TextView nickNameTv;
    @NonNull
    public final LinearLayout privacyLl;
    @NonNull
    public final View titleLl;
    @NonNull
    public final TextView versionTv;
    /**
     * Holds the last value passed to setIsLogin. It can be null, and the subclass's binding pass
     * treats null as false.
     */
    @Bindable
    protected Boolean mIsLogin;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0 because the Boolean variable is not observable.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout agreementLl, ImageView avatarIv, LinearLayout contactUsLl,
            TextView logoutBtn, TextView nickNameTv, LinearLayout privacyLl, View titleLl,
            TextView versionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementLl = agreementLl;
        this.avatarIv = avatarIv;
        this.contactUsLl = contactUsLl;
        this.logoutBtn = logoutBtn;
        this.nickNameTv = nickNameTv;
        this.privacyLl = privacyLl;
        this.titleLl = titleLl;
        this.versionTv = versionTv;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind, so the
     * visibility change shows on a later pass, not at once.
     */
    public abstract void setIsLogin(@Nullable Boolean IsLogin);

    @Nullable
    public Boolean getIsLogin() {
        // Returns the stored object unchanged, so callers must handle null.
        return mIsLogin;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: with attachToRoot true the view is added to root; with
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the root's layout_ attributes
        // without a parent to resolve against.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_settings layout. The library's result is
        // cast to this type.
        return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
    }
}
