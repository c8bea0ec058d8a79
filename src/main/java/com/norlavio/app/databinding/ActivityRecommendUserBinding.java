/*
 * Declares the four typed view fields of layout activity_recommend_user and static factories that
 * produce its binding. Each inflate overload ends in inflateInternal and each bind overload ends
 * in ViewDataBinding.bind, always with R.layout.activity_recommend_user. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on. The fields are set once by a subclass
 * through the constructor and never reassigned.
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
 * Typed holder for layout activity_recommend_user: a title view, the earned-coins count
 * and the detail and WeChat share buttons. It has no variables.
 */
public abstract class ActivityRecommendUserBinding extends ViewDataBinding {
    /**
     * Final fields give callers fixed references to these views in place of findViewById.
     */
    @NonNull
    public final TextView coinsNumTv;
    @NonNull
    public final View titleLl;
    @NonNull
    public final TextView viewDetailBtn;
    @NonNull
    public final TextView wxShare;

    /**
     * The parameters follow alphabetical field order. coinsNumTv, viewDetailBtn and wxShare are
     * all TextView, so passing them in the wrong order would still compile.
     */
    protected ActivityRecommendUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView coinsNumTv, View titleLl, TextView viewDetailBtn, TextView wxShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinsNumTv = coinsNumTv;
        this.titleLl = titleLl;
        this.viewDetailBtn = viewDetailBtn;
        this.wxShare = wxShare;
    }

    @NonNull
    public static ActivityRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is the binding the data binding mapper creates for this layout, cast to this
        // type.
        return ViewDataBinding.<ActivityRecommendUserBinding>inflateInternal(inflater, R.layout.activity_recommend_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the layout_ attributes on the root element are not applied until the
        // caller adds the view to one.
        return ViewDataBinding.<ActivityRecommendUserBinding>inflateInternal(inflater, R.layout.activity_recommend_user, null, false, component);
    }

    public static ActivityRecommendUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecommendUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an activity_recommend_user tree. Binding reuses its views
        // instead of inflating new ones.
        return (ActivityRecommendUserBinding)bind(component, view, R.layout.activity_recommend_user);
    }
}
