/*
 * Abstract typed holder for activity_shop_detail. It exposes twelve views: a header with
 * background, logo, name, rating bar and comment count, an address row, contact and share
 * controls, and two RecyclerViews for goods and comments. ActivityShopDetailBindingImpl supplies
 * them through the protected constructor. The static inflate and bind overloads are the entry
 * points: those without a component argument add DataBindingUtil's default component and forward
 * to deprecated overloads naming R.layout.activity_shop_detail.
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
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Typed holder for layout activity_shop_detail: shop header, address row, contact and
 * share buttons, the goods list and the comments list. It has no variables.
 */
public abstract class ActivityShopDetailBinding extends ViewDataBinding {
    /**
     * The fields have no variables or binding expressions behind them, so callers must fill text,
     * images and adapters themselves.
     */
    @NonNull
    public final TextView commentNumsTv;
    @NonNull
    public final RecyclerView commentsRcv;
    @NonNull
    public final ImageView contactShopBtn;
    @NonNull
    public final RecyclerView moreProductsRcv;
    /**
     * ScaleRatingBar comes from the com.willy.ratingbar library, so the layout and this field
     * depend on that library being on the classpath.
     */
    @NonNull
    public final ScaleRatingBar ratingBar;
    @NonNull
    public final TextView shareBtn;
    @NonNull
    public final LinearLayout shopAddressLl;
    @NonNull
    public final TextView shopAddressTv;
    @NonNull
    public final ImageView shopBgIv;
    @NonNull
    public final ImageView shopLogoIv;
    @NonNull
    public final TextView shopNameTv;
    @NonNull
    public final View titleLl;

    /**
     * Views arrive in alphabetical parameter order, not layout order. The subclass must match each
     * argument to the right slot, and same-typed neighbours such as commentsRcv and
     * moreProductsRcv would compile if swapped.
     */
    protected ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView commentNumsTv, RecyclerView commentsRcv, ImageView contactShopBtn,
            RecyclerView moreProductsRcv, ScaleRatingBar ratingBar, TextView shareBtn,
            LinearLayout shopAddressLl, TextView shopAddressTv, ImageView shopBgIv,
            ImageView shopLogoIv, TextView shopNameTv, View titleLl) {
        // _localFieldCount is the number of observable fields to track; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentNumsTv = commentNumsTv;
        this.commentsRcv = commentsRcv;
        this.contactShopBtn = contactShopBtn;
        this.moreProductsRcv = moreProductsRcv;
        this.ratingBar = ratingBar;
        this.shareBtn = shareBtn;
        this.shopAddressLl = shopAddressLl;
        this.shopAddressTv = shopAddressTv;
        this.shopBgIv = shopBgIv;
        this.shopLogoIv = shopLogoIv;
        this.shopNameTv = shopNameTv;
        this.titleLl = titleLl;
    }

    @NonNull
    public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: attachToRoot true adds the view to root, while false only
        // uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's layout_ attributes have no parent
        // to resolve against.
        return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, null, false, component);
    }

    public static ActivityShopDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_shop_detail layout; the library's result
        // is cast to this type.
        return (ActivityShopDetailBinding)bind(component, view, R.layout.activity_shop_detail);
    }
}
