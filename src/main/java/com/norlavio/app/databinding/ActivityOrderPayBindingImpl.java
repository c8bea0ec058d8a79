/*
 * Binds the order pay layout to the Boolean isPoint and uses it to choose which of two round
 * icons, couponRadiusIv or coinsRadiusIv, shows radius_checked_icon. The constructor maps the
 * layout into a 17-slot array, hands sixteen views to the superclass, keeps the root, and queues a
 * first pass with invalidateAll. setIsPoint and invalidateAll set dirty bits under the object lock
 * and request a rebind. executeBindings takes the bits, picks both drawables from one unboxed
 * value, and writes them. For any value, null included, exactly one of the two icons is checked.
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

import cn.iwgang.countdownview.CountdownView;

import com.norlavio.app.R;

public class ActivityOrderPayBindingImpl extends ActivityOrderPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 (the root) and slots 1 and 2 (the two icons) have no entry here. Only slots 3 to
        // 16 are looked up by id.
        sViewsWithIds.put(R.id.title_ll, 3);
        sViewsWithIds.put(R.id.product_name_tv, 4);
        sViewsWithIds.put(R.id.price_tv, 5);
        sViewsWithIds.put(R.id.old_price_tv, 6);
        sViewsWithIds.put(R.id.shop_name_tv, 7);
        sViewsWithIds.put(R.id.choose_coupon_ll, 8);
        sViewsWithIds.put(R.id.coupon_num_tv, 9);
        sViewsWithIds.put(R.id.point_ll, 10);
        sViewsWithIds.put(R.id.coins_num_tv, 11);
        sViewsWithIds.put(R.id.coins_price_tv, 12);
        sViewsWithIds.put(R.id.pay_num_tv, 13);
        sViewsWithIds.put(R.id.note_tv, 14);
        sViewsWithIds.put(R.id.count_view, 15);
        sViewsWithIds.put(R.id.pay_btn, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOrderPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16 for pay_btn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes couponRadiusIv and slot 2 becomes coinsRadiusIv. Swapping those two casts
        // would still compile, since both are ImageViews, and would swap which icon follows
        // isPoint directly.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[2]
            , (CountdownView) bindings[15]
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (Button) bindings[16]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (View) bindings[3]
            );
        // The two icons are bound views, so their marker tags are cleared here, as for the root.
        this.coinsRadiusIv.setTag(null);
        this.couponRadiusIv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Gives both icons a drawable on the first pass even if isPoint is never set. Null then
        // counts as false, so couponRadiusIv starts checked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the full-refresh bit, which falls in the same 0x3
                // mask as an isPoint change.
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
        // Id 4 is the id setIsPoint notifies with. Any other id returns false and leaves the
        // binding unchanged. A non-Boolean value under id 4 throws ClassCastException.
        if (4 == variableId) {
            setIsPoint((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPoint(@Nullable Boolean IsPoint) {
        // The field is stored before the flag is set, so the pass triggered by the bit reads this
        // value. Repeated calls before that pass collapse into one pass with the latest value.
        this.mIsPoint = IsPoint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a setIsPoint call racing with this
        // pass adds a bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isPoint = mIsPoint;
        Drawable couponRadiusIvDrawable = null;
        Drawable coinsRadiusIvDrawable = null;

        // Runs only when bit 0x1 or 0x2 is set. Otherwise both drawables stay null and the write
        // below is skipped too.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isPoint, a null value counts as false
                boolean safeUnboxIsPoint = ViewDataBinding.safeUnbox(isPoint);
                if((dirtyFlags & 0x3L) != 0) {
                    // Example: setIsPoint(false) leaves 0x1 and the unboxed value is false.
                    // couponRadiusIv therefore gets radius_checked_icon, and coinsRadiusIv, whose
                    // test is the negation, gets radius_uncheck_icon.
                    if(safeUnboxIsPoint) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read isPoint ? @drawable/radius_uncheck_icon : @drawable/radius_checked_icon
                couponRadiusIvDrawable = ((safeUnboxIsPoint) ? (getDrawableFromResource(couponRadiusIv, R.drawable.radius_uncheck_icon)) : (getDrawableFromResource(couponRadiusIv, R.drawable.radius_checked_icon)));
                // read !isPoint
                boolean notSafeUnboxIsPoint = !(safeUnboxIsPoint);
                if((dirtyFlags & 0x3L) != 0) {
                    if(notSafeUnboxIsPoint) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read !isPoint ? @drawable/radius_uncheck_icon : @drawable/radius_checked_icon
                coinsRadiusIvDrawable = ((notSafeUnboxIsPoint) ? (getDrawableFromResource(coinsRadiusIv, R.drawable.radius_uncheck_icon)) : (getDrawableFromResource(coinsRadiusIv, R.drawable.radius_checked_icon)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both icons are set in the same pass, so afterwards they always show opposite states.
            ImageViewBindingAdapter.setImageDrawable(this.coinsRadiusIv, coinsRadiusIvDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.couponRadiusIv, couponRadiusIvDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPoint
        flag 1 (0x2L): null
        flag 2 (0x4L): isPoint ? @drawable/radius_uncheck_icon : @drawable/radius_checked_icon
        flag 3 (0x8L): isPoint ? @drawable/radius_uncheck_icon : @drawable/radius_checked_icon
        flag 4 (0x10L): !isPoint ? @drawable/radius_uncheck_icon : @drawable/radius_checked_icon
        flag 5 (0x20L): !isPoint ? @drawable/radius_uncheck_icon : @drawable/radius_checked_icon
    flag mapping end*/
}
