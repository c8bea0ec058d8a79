/*
 * Locates the sign-in screen's views in an inflated tree and supplies them to the typed base
 * class. mapBindings fills a sixteen-slot array, taking the root from its tag and every other view
 * from the id table. The private constructor then casts each slot into the matching base field.
 * After construction the binding is marked dirty and a pass is requested; because nothing is
 * bound, that pass only clears the flag read by hasPendingBindings.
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
 * Maps the views of activity_sign_in by id; it binds no data, so a pass only clears flags.
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, found by tag; slots 1 to 15 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_ll, 1);
        sViewsWithIds.put(R.id.my_coins_num_tv, 2);
        sViewsWithIds.put(R.id.coins_detail_btn, 3);
        sViewsWithIds.put(R.id.rules_btn, 4);
        sViewsWithIds.put(R.id.sign_day_tv, 5);
        sViewsWithIds.put(R.id.coin_rcv, 6);
        sViewsWithIds.put(R.id.sign_now_btn, 7);
        sViewsWithIds.put(R.id.recommend_user_iv, 8);
        sViewsWithIds.put(R.id.recommend_user_btn, 9);
        sViewsWithIds.put(R.id.jump_member_ll, 10);
        sViewsWithIds.put(R.id.jump_member_btn, 11);
        sViewsWithIds.put(R.id.commit_btn, 12);
        sViewsWithIds.put(R.id.bargain_btn, 13);
        sViewsWithIds.put(R.id.exchange_more_btn, 14);
        // The highest slot here, 15, sets the array size of 16 that is passed to mapBindings.
        sViewsWithIds.put(R.id.coin_exchange_rcv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping happens in the public constructor, so the private constructor receives a
        // finished array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here: bargainBtn comes first because it is the base's first view
        // parameter, and it takes slot 13, the value put for R.id.bargain_btn.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // The root is held in a private field rather than a public one because it has no entry in
        // the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on that view returns this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass of executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under the same lock as invalidateAll, so a concurrent
        // invalidation is either cleared here or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
