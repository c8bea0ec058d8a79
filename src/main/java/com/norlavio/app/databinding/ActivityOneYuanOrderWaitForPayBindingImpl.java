/*
 * Connects the one-yuan wait-for-pay layout to one Boolean variable, isWxPay, and uses it to
 * switch two image views between a checked and an unchecked icon. The constructor gathers the
 * layout's views into an 11-slot array, hands eight of them to the superclass, keeps the root and
 * both icons here, then calls invalidateAll to queue a first pass. setIsWxPay and invalidateAll
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits and writes the drawables. For any value, null included, exactly one of the
 * two icons shows checked_icon.
 */
package com.norlavio.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.norlavio.app.R;

public class ActivityOneYuanOrderWaitForPayBindingImpl extends ActivityOneYuanOrderWaitForPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 (the root) and
        // slots 1 and 2 (the two icons) have no entry here and are filled without an id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_ll, 3);
        sViewsWithIds.put(R.id.coupon_name_tv, 4);
        sViewsWithIds.put(R.id.pay_num_tv, 5);
        sViewsWithIds.put(R.id.shop_name_tv, 6);
        sViewsWithIds.put(R.id.coin_pay_btn, 7);
        sViewsWithIds.put(R.id.point_num_tv, 8);
        sViewsWithIds.put(R.id.weixin_pay_btn, 9);
        sViewsWithIds.put(R.id.pay_btn, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ActivityOneYuanOrderWaitForPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10 for pay_btn, so every index listed above has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOneYuanOrderWaitForPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // react to. Each cast must match the view's type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (Button) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (View) bindings[3]
            , (LinearLayout) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that let mapBindings find this view, leaving the tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Without this call neither icon would get a drawable until isWxPay is assigned. With it,
        // the first pass sees null, treats it as false, and gives the first icon checked_icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 means a full refresh. executeBindings
                // treats it like an isWxPay change, since both bits fall inside mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is also the id setIsWxPay passes to notifyPropertyChanged. Any other id is refused
        // with false and changes nothing. A non-Boolean value under id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setIsWxPay((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWxPay(@Nullable Boolean IsWxPay) {
        // The field is written before the flag, so the pass that sees bit 0x1 reads the new value.
        // A null is stored as is and treated as false when bindings run.
        this.mIsWxPay = IsWxPay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 1, then a pass is scheduled. Several calls before it
        // runs leave accumulated bits and one pass that reads the latest value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter racing with this pass
        // sets a fresh bit for a later pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isWxPay = mIsWxPay;
        Drawable mboundView1Drawable = null;
        Drawable mboundView2Drawable = null;

        // Bit 0x1 (isWxPay set) or bit 0x2 (invalidateAll) requires recomputing both drawables.
        // With neither bit set, both stay null and the write below is skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isWxPay, a null value counts as false
                boolean safeUnboxIsWxPay = ViewDataBinding.safeUnbox(isWxPay);
                if((dirtyFlags & 0x3L) != 0) {
                    // Example: setIsWxPay(true) leaves flags at 0x1, and 0x1 & 0x3 is 1. The
                    // unboxed value is true, so the first icon gets uncheck_icon and the second,
                    // tested on the negation, gets checked_icon.
                    if(safeUnboxIsWxPay) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read isWxPay ? @drawable/uncheck_icon : @drawable/checked_icon
                mboundView1Drawable = ((safeUnboxIsWxPay) ? (getDrawableFromResource(mboundView1, R.drawable.uncheck_icon)) : (getDrawableFromResource(mboundView1, R.drawable.checked_icon)));
                // read !isWxPay
                boolean notSafeUnboxIsWxPay = !(safeUnboxIsWxPay);
                if((dirtyFlags & 0x3L) != 0) {
                    if(notSafeUnboxIsWxPay) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read !isWxPay ? @drawable/uncheck_icon : @drawable/checked_icon
                mboundView2Drawable = ((notSafeUnboxIsWxPay) ? (getDrawableFromResource(mboundView2, R.drawable.uncheck_icon)) : (getDrawableFromResource(mboundView2, R.drawable.checked_icon)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both icons are written in the same pass, so after it they always show opposite
            // states.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Drawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isWxPay
        flag 1 (0x2L): null
        flag 2 (0x4L): !isWxPay ? @drawable/uncheck_icon : @drawable/checked_icon
        flag 3 (0x8L): !isWxPay ? @drawable/uncheck_icon : @drawable/checked_icon
        flag 4 (0x10L): isWxPay ? @drawable/uncheck_icon : @drawable/checked_icon
        flag 5 (0x20L): isWxPay ? @drawable/uncheck_icon : @drawable/checked_icon
    flag mapping end*/
}
