/*
 * Concrete binding for activity_settings. mapBindings fills 10 slots: the root LinearLayout at 0,
 * the user row at 1 and logoutBtn at 2 (both tagged because they carry expressions), and seven
 * id-only views at 3 to 9. setIsLogin stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then turns the value into VISIBLE or GONE for both tagged views. invalidateAll
 * uses bit 0x2, and either bit causes the visibility to be written again.
 */
package com.norlavio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlavio.app.R;

/**
 * Maps the views of activity_settings into 10 slots. isLogin shows the user row (slot 1)
 * and logoutBtn (slot 2) when true, and hides them when false or null.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 carry expressions and are found by tag; slots 3 to 9 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_ll, 3);
        sViewsWithIds.put(R.id.avatar_iv, 4);
        sViewsWithIds.put(R.id.nick_name_tv, 5);
        sViewsWithIds.put(R.id.contact_us_ll, 6);
        sViewsWithIds.put(R.id.agreement_ll, 7);
        sViewsWithIds.put(R.id.privacy_ll, 8);
        sViewsWithIds.put(R.id.version_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indices 0 to 9: the three tagged views plus the seven ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. agreementLl is slot 7, avatarIv 4,
        // contactUsLl 6, logoutBtn 2, nickNameTv 5, privacyLl 8, titleLl 3 and versionTv 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // logoutBtn was found by its binding tag, so the tag is cleared once the reference is
        // held, the same as for the root and the row.
        this.logoutBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the row whose visibility follows isLogin together with logoutBtn. It is kept
        // here because the superclass has no field for it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assignment drops a pending 0x1, but
                // executeBindings tests both bits, so the value is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setIsLogin passes to notifyPropertyChanged. A non-Boolean value
        // here throws ClassCastException.
        if (2 == variableId) {
            setIsLogin((Boolean) variable);
        }
        else {
            // Any other id returns false, so the caller learns the variable is not in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogin(@Nullable Boolean IsLogin) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 reads the new
        // value.
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that id 2 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so both views get the same value even if setIsLogin runs during
        // the pass.
        Boolean isLogin = mIsLogin;
        boolean isLoginSafeUnbox = false;
        int isLoginViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the isLogin bit and the rebind-everything bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isLogin (null counts as false)
                isLoginSafeUnbox = ViewDataBinding.safeUnbox(isLogin);
                // read isLogin ? View.VISIBLE : View.GONE
                isLoginViewVISIBLEViewGONE = ((isLoginSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        // The same mask is tested again before the views are written, so a pass with neither bit
        // set leaves their visibility alone.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(isLoginViewVISIBLEViewGONE);
            this.logoutBtn.setVisibility(isLoginViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
