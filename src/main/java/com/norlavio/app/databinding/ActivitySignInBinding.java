/*
 * Exposes the fifteen named views of the sign-in screen as final typed fields. An activity can
 * then read the coin count, wire up the buttons and attach adapters to the two lists without
 * looking views up by id. Instances come from the static factories, which fill in the default
 * component and forward to ViewDataBinding with the activity_sign_in resource id, or from a
 * subclass constructor that has already found the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavio.app.R;

/**
 * Typed holder for layout activity_sign_in: coin balance, the 7-day sign-in row, the task
 * rows and the coupon exchange list. It has no variables.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
    @NonNull
    public final TextView bargainBtn;
    @NonNull
    public final RecyclerView coinExchangeRcv;
    @NonNull
    public final RecyclerView coinRcv;
    @NonNull
    public final TextView coinsDetailBtn;
    @NonNull
    public final TextView commitBtn;
    @NonNull
    public final TextView exchangeMoreBtn;
    @NonNull
    public final TextView jumpMemberBtn;
    @NonNull
    public final LinearLayout jumpMemberLl;
    @NonNull
    public final TextView myCoinsNumTv;
    @NonNull
    public final TextView recommendUserBtn;
    @NonNull
    public final ImageView recommendUserIv;
    @NonNull
    public final TextView rulesBtn;
    @NonNull
    public final TextView signDayTv;
    @NonNull
    public final TextView signNowBtn;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View titleLl;

    /**
     * Views arrive ordered by field name. A subclass that swaps two views of the same type, such
     * as two TextViews, still compiles but binds the wrong view.
     */
    protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bargainBtn, RecyclerView coinExchangeRcv, RecyclerView coinRcv,
            TextView coinsDetailBtn, TextView commitBtn, TextView exchangeMoreBtn,
            TextView jumpMemberBtn, LinearLayout jumpMemberLl, TextView myCoinsNumTv,
            TextView recommendUserBtn, ImageView recommendUserIv, TextView rulesBtn,
            TextView signDayTv, TextView signNowBtn, View titleLl) {
        // _localFieldCount sizes the table of observed data objects, and the subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.bargainBtn = bargainBtn;
        this.coinExchangeRcv = coinExchangeRcv;
        this.coinRcv = coinRcv;
        this.coinsDetailBtn = coinsDetailBtn;
        this.commitBtn = commitBtn;
        this.exchangeMoreBtn = exchangeMoreBtn;
        this.jumpMemberBtn = jumpMemberBtn;
        this.jumpMemberLl = jumpMemberLl;
        this.myCoinsNumTv = myCoinsNumTv;
        this.recommendUserBtn = recommendUserBtn;
        this.recommendUserIv = recommendUserIv;
        this.rulesBtn = rulesBtn;
        this.signDayTv = signDayTv;
        this.signNowBtn = signNowBtn;
        this.titleLl = titleLl;
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's app-wide default component, while
        // the deprecated overloads take the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_sign_in and returns the binding created for that tree.
        return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like the overload above with a null parent and no attach, so the caller places
        // the root view.
        return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
    }

    public static ActivitySignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing tree instead of inflating one, and the view is expected to be the root
        // inflated from activity_sign_in.
        return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
    }
}
