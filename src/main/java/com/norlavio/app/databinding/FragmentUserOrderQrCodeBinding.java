/*
 * Holds typed references to the code TextView and the QR ImageView of fragment_user_order_qr_code.
 * The inflate overloads create the layout through inflateInternal, and the bind overloads wrap a
 * view inflated elsewhere. Each form without a component argument forwards DataBindingUtil's
 * default component. The two views come in through the protected constructor in the order codeTv,
 * then qrCodeIv.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavio.app.R;

/**
 * Typed holder for layout fragment_user_order_qr_code: the QR image and the exchange
 * code. It has no variables.
 */
public abstract class FragmentUserOrderQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView codeTv;
    @NonNull
    public final ImageView qrCodeIv;

    /**
     * The parameters run codeTv then qrCodeIv, while the subclass's slots put the image at 1 and
     * the text at 2, so arguments must be passed by position with care.
     */
    protected FragmentUserOrderQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView codeTv, ImageView qrCodeIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeTv = codeTv;
        this.qrCodeIv = qrCodeIv;
    }

    @NonNull
    public static FragmentUserOrderQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserOrderQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserOrderQrCodeBinding>inflateInternal(inflater, R.layout.fragment_user_order_qr_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserOrderQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserOrderQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing no parent and false leaves the root detached, so the caller decides where
        // getRoot() is added.
        return ViewDataBinding.<FragmentUserOrderQrCodeBinding>inflateInternal(inflater, R.layout.fragment_user_order_qr_code, null, false, component);
    }

    public static FragmentUserOrderQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserOrderQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserOrderQrCodeBinding)bind(component, view, R.layout.fragment_user_order_qr_code);
    }
}
