/*
 * Fills the fragment_my binding and drives three views from isLogin. The public constructor calls
 * mapBindings to collect the layout's views into a 23-slot array; slots come from sViewsWithIds
 * for id-only views, and slots 0 to 3 hold the root, two unnamed RelativeLayouts and idTv.
 * setIsLogin and setVariable only set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of the flags, clears them and applies visibility. Every read and write of
 * mDirtyFlags happens inside synchronized(this), because setters and the binding pass can run on
 * different threads.
 */
package com.norlavio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlavio.app.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array, covering slots 4 to 22. Slots 0 to 3
     * are not listed; the constructor reads them as the root view, two RelativeLayouts and idTv.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swpl, 4);
        sViewsWithIds.put(R.id.avatar_iv, 5);
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(R.id.my_coins_num_tv, 7);
        sViewsWithIds.put(R.id.sign_in_btn, 8);
        sViewsWithIds.put(R.id.login_btn, 9);
        sViewsWithIds.put(R.id.profile_ll, 10);
        sViewsWithIds.put(R.id.all_orders_ll, 11);
        sViewsWithIds.put(R.id.today_bargain_ll, 12);
        sViewsWithIds.put(R.id.my_coins_ll, 13);
        sViewsWithIds.put(R.id.my_coins_tv, 14);
        sViewsWithIds.put(R.id.my_coupons_ll, 15);
        sViewsWithIds.put(R.id.one_yuan_ll, 16);
        sViewsWithIds.put(R.id.one_yuan_num_tv, 17);
        sViewsWithIds.put(R.id.my_city_ll, 18);
        sViewsWithIds.put(R.id.city_name_tv, 19);
        sViewsWithIds.put(R.id.contact_us_ll, 20);
        sViewsWithIds.put(R.id.agreement_ll, 21);
        sViewsWithIds.put(R.id.settings_ll, 22);
    }
    /**
     * The root LinearLayout has no public field; mboundView1 and mboundView2 are the two
     * RelativeLayouts whose visibility is toggled in opposite directions by isLogin.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length, matching the highest index used (22) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is consistent with onFieldChange always
        // returning false. Each cast index must match the slot that sViewsWithIds or the layout
        // assigns to that view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[5]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[22]
            , (Button) bindings[8]
            , (SwipeRefreshLayout) bindings[4]
            , (LinearLayout) bindings[12]
            );
        // Clears the view tag once the view has been mapped; idTv is reached through slot 3, not
        // through an entry in sViewsWithIds.
        this.idTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first binding pass straight away, so the views get their visibility even
        // if setIsLogin is never called. With mIsLogin still null, that pass shows the logged-out
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-refresh
                // bit 0x2. That bit falls inside the 0x3 mask tested in executeBindings, which
                // recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. The field starts as all ones, so this returns
            // true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the isLogin variable
        if (2 == variableId) {
            // A non-Boolean argument throws ClassCastException here, while null is accepted. Ids
            // other than 2 return false and change nothing.
            setIsLogin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogin(@Nullable Boolean IsLogin) {
        // The field is written outside the lock and only the dirty bit is set under it;
        // executeBindings reads mIsLogin after clearing the flags, so it sees this value on the
        // pass that this call schedules.
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the bindable property change first, then requestRebind defers the view update to
        // executeBindings instead of touching views here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable object is registered; the constructor passed 0 local
        // fields, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setIsLogin that races with this
        // pass sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLogin = mIsLogin;
        boolean isLogin_Null = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLogin = false;
        int isLoginViewVISIBLEViewGONE = 0;
        int isLoginViewGONEViewVISIBLE = 0;

        // Bit 0x1 (isLogin set) and bit 0x2 (full refresh) are the only bits stored in
        // mDirtyFlags, so this mask covers every reason to recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read isLogin == null
                    isLogin_Null = (isLogin) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isLogin_Null) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read isLogin
                    androidxDatabindingViewDataBindingSafeUnboxIsLogin = androidx.databinding.ViewDataBinding.safeUnbox(isLogin);
                if((dirtyFlags & 0x3L) != 0) {
                    // Example: isLogin TRUE unboxes to true, giving VISIBLE for the first value
                    // and GONE for the second; both null and FALSE unbox to false and give the
                    // reverse.
                    if(androidxDatabindingViewDataBindingSafeUnboxIsLogin) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read isLogin ? View.VISIBLE : View.GONE
                isLoginViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLogin) ? (View.VISIBLE) : (View.GONE));
                // read isLogin ? View.GONE : View.VISIBLE
                isLoginViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLogin) ? (View.GONE) : (View.VISIBLE));
        }
        // Views are written only when one of the two relevant bits was set, so a pass with no such
        // bit leaves visibility untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // idTv and mboundView1 share the same value, so they appear and disappear together.
            this.idTv.setVisibility(isLoginViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(isLoginViewVISIBLEViewGONE);
            // Gets the inverse value, so exactly one of mboundView1 and mboundView2 is visible
            // after each pass.
            this.mboundView2.setVisibility(isLoginViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
