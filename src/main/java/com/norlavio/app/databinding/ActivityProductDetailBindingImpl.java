/*
 * Each of the four setters stores its Boolean, sets one bit in mDirtyFlags, notifies property
 * listeners and requests a rebind. executeBindings later reads the bits to decide which views to
 * write. Bit 0x1 is isExpand, 0x2 is isReserve, 0x4 is isRefund, 0x8 is isEatIn, and 0x10 means
 * rewrite everything. The flags are read and written only under the binding's monitor. The views
 * in slots 5 to 31 are located once and passed to the superclass, and nothing writes to them here.
 */
package com.norlavio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlavio.app.R;

/**
 * Binds activity_product_detail. isExpand sets the label of seeMoreBtn; isReserve,
 * isRefund and isEatIn show or hide the three service labels (slots 1 to 3).
 */
public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 carry expressions and are found by tag; slots 5 to 31 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_ll, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.xbanner, 7);
        sViewsWithIds.put(R.id.product_name_tv, 8);
        sViewsWithIds.put(R.id.price_tv, 9);
        sViewsWithIds.put(R.id.old_price_tv, 10);
        sViewsWithIds.put(R.id.buy_nums_desc_tv, 11);
        sViewsWithIds.put(R.id.validity_date_tv, 12);
        sViewsWithIds.put(R.id.one_yuan_coupon_ll, 13);
        sViewsWithIds.put(R.id.one_yuan_coupon_tv, 14);
        sViewsWithIds.put(R.id.package_rcv, 15);
        sViewsWithIds.put(R.id.reminder_tv, 16);
        sViewsWithIds.put(R.id.tips_tv, 17);
        sViewsWithIds.put(R.id.xuan_web, 18);
        sViewsWithIds.put(R.id.shop_ll, 19);
        sViewsWithIds.put(R.id.shop_logo_iv, 20);
        sViewsWithIds.put(R.id.shop_name_tv, 21);
        sViewsWithIds.put(R.id.rating_bar, 22);
        sViewsWithIds.put(R.id.location_tv, 23);
        sViewsWithIds.put(R.id.call_shop_btn, 24);
        sViewsWithIds.put(R.id.comments_num_tv, 25);
        sViewsWithIds.put(R.id.comments_rcv, 26);
        sViewsWithIds.put(R.id.go_to_home_btn, 27);
        sViewsWithIds.put(R.id.loading_ll, 28);
        sViewsWithIds.put(R.id.loading_view, 29);
        sViewsWithIds.put(R.id.bargain_btn, 30);
        sViewsWithIds.put(R.id.buy_btn, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These three labels take the visibility bindings and have no superclass field.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one more than the highest slot, 31, so every id in sViewsWithIds and every tagged
        // view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks its slot by number, not by argument position. A slot number changed in
     * sViewsWithIds must also be changed in the matching index here.
     */
    private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.norlavio.app.view.XBanner) bindings[7]
            , (android.webkit.WebView) bindings[18]
            );
        // Clearing the layout tags that mapBindings matched frees View.getTag on these views for
        // app code.
        this.seeMoreBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This must follow every assignment, because the pass it schedules writes seeMoreBtn and
        // mboundView1 to mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so pending variable bits are dropped. That is
                // harmless because 0x10 is in every mask in executeBindings (0x11, 0x12, 0x14,
                // 0x18), so all four views are still rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This becomes false only once executeBindings has taken and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each listed id forwards to its typed setter. The cast throws ClassCastException for a
        // value that is not a Boolean, while null is stored as is.
        if (3 == variableId) {
            setIsExpand((Boolean) variable);
        }
        else if (8 == variableId) {
            setIsReserve((Boolean) variable);
        }
        else if (6 == variableId) {
            setIsRefund((Boolean) variable);
        }
        else if (7 == variableId) {
            setIsEatIn((Boolean) variable);
        }
        else {
            // An unlisted id changes no state and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExpand(@Nullable Boolean IsExpand) {
        // The field is written before the bit is set under the lock. A pass that later takes the
        // lock and sees the bit therefore also reads this value.
        this.mIsExpand = IsExpand;
        synchronized(this) {
            // OR keeps the bits of other setters called since the last pass, so several changes
            // are applied in one pass.
            mDirtyFlags |= 0x1L;
        }
        // 3 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        // Repeated calls before the pass runs share a single pending rebind.
        super.requestRebind();
    }

    @Override
    public void setIsReserve(@Nullable Boolean IsReserve) {
        this.mIsReserve = IsReserve;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setIsRefund(@Nullable Boolean IsRefund) {
        this.mIsRefund = IsRefund;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setIsEatIn(@Nullable Boolean IsEatIn) {
        this.mIsEatIn = IsEatIn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means that a setter called while views are
        // being written sets a fresh bit and gets another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isExpand = mIsExpand;
        boolean isExpandSafeUnbox = false;
        java.lang.String isExpandText0 = null;

        // 0x11 is isExpand's bit plus the all-bit. For example, after only setIsEatIn the flags
        // are 0x8, 0x8 & 0x11 is 0, and the label of seeMoreBtn is left as it was.
        if ((dirtyFlags & 0x11L) != 0) {
                // read isExpand (null counts as false)
                isExpandSafeUnbox = ViewDataBinding.safeUnbox(isExpand);
                // read isExpand ? `收起` : `查看更多`
                isExpandText0 = ((isExpandSafeUnbox) ? ("收起") : ("查看更多"));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The text is written only under the same mask that computed it, so the null default
            // of isExpandText0 never reaches the button.
            TextViewBindingAdapter.setText(this.seeMoreBtn, isExpandText0);
        }
        Boolean isReserve = mIsReserve;
        boolean isReserveSafeUnbox = false;
        int isReserveViewVISIBLEViewGONE = 0;

        // For example, setIsReserve(true) leaves the flags at 0x2, 0x2 & 0x12 is nonzero, and
        // mboundView1 becomes VISIBLE. GONE, unlike INVISIBLE, also gives up the view's space in
        // the layout.
        if ((dirtyFlags & 0x12L) != 0) {
                // read isReserve (null counts as false)
                isReserveSafeUnbox = ViewDataBinding.safeUnbox(isReserve);
                // read isReserve ? View.VISIBLE : View.GONE
                isReserveViewVISIBLEViewGONE = ((isReserveSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView1.setVisibility(isReserveViewVISIBLEViewGONE);
        }
        Boolean isRefund = mIsRefund;
        boolean isRefundSafeUnbox = false;
        int isRefundViewVISIBLEViewGONE = 0;

        // Same pattern with mask 0x14 for mboundView2, reached only by bit 0x4 or 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
                // read isRefund (null counts as false)
                isRefundSafeUnbox = ViewDataBinding.safeUnbox(isRefund);
                // read isRefund ? View.VISIBLE : View.GONE
                isRefundViewVISIBLEViewGONE = ((isRefundSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setVisibility(isRefundViewVISIBLEViewGONE);
        }
        Boolean isEatIn = mIsEatIn;
        boolean isEatInSafeUnbox = false;
        int isEatInViewVISIBLEViewGONE = 0;

        // For example, after setIsReserve and setIsRefund the flags are 0x6, 0x6 & 0x18 is 0, and
        // mboundView3 keeps its current visibility.
        if ((dirtyFlags & 0x18L) != 0) {
                // read isEatIn (null counts as false)
                isEatInSafeUnbox = ViewDataBinding.safeUnbox(isEatIn);
                // read isEatIn ? View.VISIBLE : View.GONE
                isEatInViewVISIBLEViewGONE = ((isEatInSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setVisibility(isEatInViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
