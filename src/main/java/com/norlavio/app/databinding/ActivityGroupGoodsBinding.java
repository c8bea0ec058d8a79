/*
 * Declares the typed view references for the group-goods screen and the factories that create
 * them. The inflate overloads create a fresh tree through inflateInternal, and the bind overloads
 * wrap an existing one; both use R.layout.activity_group_goods. The shorter overloads forward
 * DataBindingUtil's default component to the deprecated ones, which do the work. The final fields
 * are set once, through the protected constructor, by a concrete subclass.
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
 * Typed holder for layout activity_group_goods: a title view and the goods list. It has no
 * variables.
 */
public abstract class ActivityGroupGoodsBinding extends ViewDataBinding {
    /**
     * Non-null after construction, like the title view below.
     */
    @NonNull
    public final RecyclerView groupGoodsRcv;
    @NonNull
    public final View titleLl;

    /**
     * The subclass passes views it has already resolved; _localFieldCount counts observed fields,
     * and the subclass in this document passes zero.
     */
    protected ActivityGroupGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView groupGoodsRcv, View titleLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupGoodsRcv = groupGoodsRcv;
        this.titleLl = titleLl;
    }

    @NonNull
    public static ActivityGroupGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component; attachToRoot decides whether the new tree is added to
        // root or only sized against it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupGoodsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // The layout id fixes which tree is inflated, which is what makes the cast to this type
        // hold.
        return ViewDataBinding.<ActivityGroupGoodsBinding>inflateInternal(inflater, R.layout.activity_group_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the root view, for instance with
        // setContentView(binding.getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Equivalent to calling the four-argument inflate with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityGroupGoodsBinding>inflateInternal(inflater, R.layout.activity_group_goods, null, false, component);
    }

    public static ActivityGroupGoodsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_group_goods, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupGoodsBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // The cast holds only when the view is the root of an activity_group_goods tree.
        return (ActivityGroupGoodsBinding)bind(component, view, R.layout.activity_group_goods);
    }
}
