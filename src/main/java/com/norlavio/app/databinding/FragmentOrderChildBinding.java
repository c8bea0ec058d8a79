/*
 * Declares the binding type for the fragment_order_child layout, exposing a single RecyclerView,
 * orderRcv, and no bindable variables. The inflate overloads call ViewDataBinding.inflateInternal
 * with this layout id and cast the result. The bind overloads wrap a view that has already been
 * inflated. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentOrderChildBinding extends ViewDataBinding {
    /**
     * The implementation takes this from bindings[0], so it is the layout's root view.
     */
    @NonNull
    public final RecyclerView orderRcv;

    /**
     * The subclass passes the RecyclerView and the count of observable local fields; it passes 0.
     */
    protected FragmentOrderChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView orderRcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderRcv = orderRcv;
    }

    /**
     * Fills in the default component and keeps the caller's choice of parent and attachment.
     */
    @NonNull
    public static FragmentOrderChildBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderChildBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object component) {
        // The cast is valid only because fragment_order_child inflates into this binding type.
        return (FragmentOrderChildBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_order_child, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderChildBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root.
        return (FragmentOrderChildBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_order_child, null, false, component);
    }

    /**
     * Binds an already-inflated fragment_order_child view instead of inflating again.
     */
    public static FragmentOrderChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderChildBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // Passes the layout id to the inherited bind so the binding is matched to the view's
        // layout.
        return (FragmentOrderChildBinding) bind(component, view, R.layout.fragment_order_child);
    }
}
