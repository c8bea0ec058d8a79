/*
 * Declares typed references to the main screen's fragment container and its three bottom tabs,
 * plus the factories that create the binding. Inflate overloads build a fresh tree through
 * inflateInternal, and bind overloads wrap an existing tree; both use R.layout.activity_main. The
 * overloads without a component delegate to the deprecated ones with DataBindingUtil's default
 * component. A concrete subclass assigns the final fields through the protected constructor.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavio.app.R;

/**
 * Typed holder for layout activity_main: the fragment container and the three bottom tabs. It has
 * no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Non-null after construction, as are the container and the other tabs.
     */
    @NonNull
    public final TextView homeTab;
    @NonNull
    public final FrameLayout mainContainer;
    @NonNull
    public final TextView myTab;
    @NonNull
    public final TextView shopTab;

    /**
     * Views are positional, so a subclass must pass them in exactly this order: homeTab,
     * mainContainer, myTab, shopTab. _localFieldCount is zero in the subclass in this document.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView homeTab, FrameLayout mainContainer, TextView myTab,
                                  TextView shopTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTab = homeTab;
        this.mainContainer = mainContainer;
        this.myTab = myTab;
        this.shopTab = shopTab;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the tree is added to root or
        // only measured against it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // The fixed layout id is what guarantees that the cast to this type holds.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place the root view, for example with
        // setContentView(binding.getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Matches the four-argument overload called with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // For a view already inflated from activity_main, such as an existing content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // The view must be the root of an activity_main tree for the cast to hold.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
