/*
 * Declares the typed view holder for the fragment_my layout: twenty final view references plus a
 * nullable isLogin flag that a subclass turns into view visibility. The static inflate overloads
 * inflate the layout through ViewDataBinding.inflateInternal and cast the result to this type. The
 * bind overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor and must implement setIsLogin, while getIsLogin only reads the stored field.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlavio.app.R;

public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout agreementLl;
    @NonNull
    public final LinearLayout allOrdersLl;
    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final TextView cityNameTv;
    @NonNull
    public final LinearLayout contactUsLl;
    @NonNull
    public final TextView idTv;
    /**
     * Typed as a TextView even though its name ends in Btn; signInBtn is the only field declared
     * as a Button.
     */
    @NonNull
    public final TextView loginBtn;
    @NonNull
    public final LinearLayout myCityLl;
    @NonNull
    public final LinearLayout myCoinsLl;
    @NonNull
    public final TextView myCoinsNumTv;
    @NonNull
    public final TextView myCoinsTv;
    @NonNull
    public final LinearLayout myCouponsLl;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final LinearLayout oneYuanLl;
    @NonNull
    public final TextView oneYuanNumTv;
    @NonNull
    public final LinearLayout profileLl;
    @NonNull
    public final LinearLayout settingsLl;
    @NonNull
    public final Button signInBtn;
    @NonNull
    public final SwipeRefreshLayout swpl;
    @NonNull
    public final LinearLayout todayBargainLl;
    @Bindable
    protected Boolean mIsLogin;

    /**
     * The subclass passes each view in, cast from its mapped bindings array, so the argument order
     * must match these parameters exactly. A swapped pair would store the wrong view or fail on
     * the cast. The count passed for _localFieldCount is the number of observable local fields;
     * the implementation passes 0.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout agreementLl,
            LinearLayout allOrdersLl, ImageView avatarIv, TextView cityNameTv, LinearLayout contactUsLl,
            TextView idTv, TextView loginBtn, LinearLayout myCityLl, LinearLayout myCoinsLl,
            TextView myCoinsNumTv, TextView myCoinsTv, LinearLayout myCouponsLl, TextView nameTv,
            LinearLayout oneYuanLl, TextView oneYuanNumTv, LinearLayout profileLl, LinearLayout settingsLl,
            Button signInBtn, SwipeRefreshLayout swpl, LinearLayout todayBargainLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementLl = agreementLl;
        this.allOrdersLl = allOrdersLl;
        this.avatarIv = avatarIv;
        this.cityNameTv = cityNameTv;
        this.contactUsLl = contactUsLl;
        this.idTv = idTv;
        this.loginBtn = loginBtn;
        this.myCityLl = myCityLl;
        this.myCoinsLl = myCoinsLl;
        this.myCoinsNumTv = myCoinsNumTv;
        this.myCoinsTv = myCoinsTv;
        this.myCouponsLl = myCouponsLl;
        this.nameTv = nameTv;
        this.oneYuanLl = oneYuanLl;
        this.oneYuanNumTv = oneYuanNumTv;
        this.profileLl = profileLl;
        this.settingsLl = settingsLl;
        this.signInBtn = signInBtn;
        this.swpl = swpl;
        this.todayBargainLl = todayBargainLl;
    }

    /**
     * The implementation stores the value, marks the binding dirty and schedules a rebind, so
     * views change on the next binding pass rather than during this call.
     */
    public abstract void setIsLogin(@Nullable Boolean isLogin);

    /**
     * Returns the raw field without unboxing, so callers must handle null before the first
     * setIsLogin or after null is set.
     */
    public Boolean getIsLogin() {
        return mIsLogin;
    }

    /**
     * Convenience form that supplies the default binding component and leaves the choice of parent
     * and attachment to the caller.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object component) {
        // The cast holds only because inflating fragment_my through data binding yields a binding
        // of this type; any other layout id here would fail at runtime.
        return (FragmentMyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root view is detached and
        // the caller must add it to a hierarchy.
        return (FragmentMyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, null, false, component);
    }

    /**
     * Reuses an inflated fragment_my view instead of inflating a new one; the view must come from
     * that layout for the cast to succeed.
     */
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view,
                                         @Nullable Object component) {
        // Calls the inherited ViewDataBinding.bind with the layout id so the binding matches the
        // layout of the given view.
        return (FragmentMyBinding) bind(component, view, R.layout.fragment_my);
    }
}
