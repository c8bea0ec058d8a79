/*
 * Gives callers typed access to the enter button of fragment_splash_third and creates or attaches
 * its binding. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. That twin hands the layout id to inflateInternal, or to
 * ViewDataBinding.bind for a view that is already inflated. The subclass supplies the button
 * through the protected constructor.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavio.app.R;

/**
 * Typed holder for layout fragment_splash_third: the last guide page with its enter
 * button. It has no variables.
 */
public abstract class FragmentSplashThirdBinding extends ViewDataBinding {
    @NonNull
    public final TextView enterBtn;

    /**
     * The local field count is passed up unchanged, and the subclass sends 0 because it observes
     * nothing.
     */
    protected FragmentSplashThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView enterBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterBtn = enterBtn;
    }

    @NonNull
    public static FragmentSplashThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSplashThirdBinding>inflateInternal(inflater, R.layout.fragment_splash_third, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSplashThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root stays unattached, so the caller
        // must add getRoot() to a container itself.
        return ViewDataBinding.<FragmentSplashThirdBinding>inflateInternal(inflater, R.layout.fragment_splash_third, null, false, component);
    }

    public static FragmentSplashThirdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSplashThirdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_splash_third layout, since the lookup goes by
        // that layout id.
        return (FragmentSplashThirdBinding)bind(component, view, R.layout.fragment_splash_third);
    }
}
