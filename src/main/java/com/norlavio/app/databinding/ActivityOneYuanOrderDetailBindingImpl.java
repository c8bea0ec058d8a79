/*
 * Concrete binding for the order detail layout that turns the isInput value into visibilities for
 * the two side buttons. setIsInput stores the value and sets dirty bit 0x1, invalidateAll sets bit
 * 0x2, and both request a rebind. executeBindings later takes and clears the flags under a lock.
 * When either bit is set, it shows exactly one of goToLeftBtn and goToRightBtn. The remaining
 * views are only located and handed to the abstract base.
 */
package com.norlavio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlavio.app.R;

public class ActivityOneYuanOrderDetailBindingImpl extends ActivityOneYuanOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are absent from this map because goToLeftBtn and goToRightBtn carry
        // binding expressions and are located by tag instead of by id. The listed ids fill slots 3
        // to 14, so mapBindings needs 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_ll, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.time_tv, 6);
        sViewsWithIds.put(R.id.use_ll, 7);
        sViewsWithIds.put(R.id.vp, 8);
        sViewsWithIds.put(R.id.shop_name_tv, 9);
        sViewsWithIds.put(R.id.location_tv, 10);
        sViewsWithIds.put(R.id.contact_shop_btn, 11);
        sViewsWithIds.put(R.id.tips_tv, 12);
        sViewsWithIds.put(R.id.menu_ll, 13);
        sViewsWithIds.put(R.id.package_rcv, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOneYuanOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOneYuanOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example, contactShopBtn
        // comes first and reads slot 11, while goToLeftBtn and goToRightBtn read slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Clears the binding tags on the two expression-bearing buttons and on the root once they
        // are resolved. setRootTag then links the root view to this binding.
        this.goToLeftBtn.setTag(null);
        this.goToRightBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and bit 0x1 for an isInput change, so 0x2
                // alone still passes the 0x3 checks in executeBindings.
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
        // 5 is the binding id of isInput
        if (5 == variableId) {
            // The cast throws ClassCastException if a non-Boolean value is passed for this id. A
            // null value is allowed.
            setIsInput((Boolean) variable);
        }
        else {
            // Every other id returns false and leaves the state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInput(@Nullable Boolean IsInput) {
        // The field is written before the flag is set, so the rebind requested by this call reads
        // the new value. notifyPropertyChanged then informs any registered property-change
        // callbacks about id 5.
        this.mIsInput = IsInput;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Flags are copied and reset under the lock. A setIsInput that arrives during this
            // pass sets its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are taken, so the value applied is at least as new as
        // the change that set the flag.
        Boolean isInput = mIsInput;
        boolean isInputUnboxIsInput = false;
        boolean notIsInput = false;
        int isInputViewVISIBLEViewGONE = 0;
        int isInputViewVISIBLEViewGONE1 = 0;

        // Either the isInput bit or the full-refresh bit causes the visibilities to be recomputed.
        // With neither bit set, both ints stay 0 and are not applied.
        if ((dirtyFlags & 0x3L) != 0) {
                // null counts as false
                isInputUnboxIsInput = ViewDataBinding.safeUnbox(isInput);
            if((dirtyFlags & 0x3L) != 0) {
                if(isInputUnboxIsInput) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (isInput) ? (View.VISIBLE) : (View.GONE)
                isInputViewVISIBLEViewGONE = ((isInputUnboxIsInput) ? (View.VISIBLE) : (View.GONE));
                notIsInput = !isInputUnboxIsInput;
            if((dirtyFlags & 0x3L) != 0) {
                if(notIsInput) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (!isInput) ? (View.VISIBLE) : (View.GONE)
                isInputViewVISIBLEViewGONE1 = ((notIsInput) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, isInput true gives goToRightBtn VISIBLE and goToLeftBtn GONE, while
            // false or null gives goToLeftBtn VISIBLE and goToRightBtn GONE. Exactly one of the
            // two buttons is shown.
            this.goToLeftBtn.setVisibility(isInputViewVISIBLEViewGONE1);
            this.goToRightBtn.setVisibility(isInputViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
