/*
 * Turns an inflated activity_select_pod tree into the eighteen typed fields of
 * ActivitySelectPodBinding. mapBindings uses sViewsWithIds to drop each view with an id into its
 * slot of an object array. The private constructor then casts the slots into superclass arguments
 * and keeps the root LinearLayout. Construction ends by setting the dirty flag and requesting a
 * rebind, and hasPendingBindings stays true until executeBindings clears the flag under the
 * instance lock.
 */
package com.renrinia.renrinia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;

/**
 * Binding for activity_select_pod, which has no variables or expressions. Only the view
 * references and the dirty flag carry state.
 */
public class ActivitySelectPodBindingImpl extends ActivitySelectPodBinding {

    /**
     * Null because nothing is included, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value here must match a bindings index cast in the private constructor; a renumbered
     * entry hands a field the wrong view or fails the cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root LinearLayout, so the ids take slots 1 to 18 in layout order.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_book_info, 2);
        sViewsWithIds.put(R.id.tv_change_dates, 3);
        sViewsWithIds.put(R.id.rv_room, 4);
        sViewsWithIds.put(R.id.view_divider_select_room, 5);
        sViewsWithIds.put(R.id.cl_caterin, 6);
        sViewsWithIds.put(R.id.iv_add_breakfast, 7);
        sViewsWithIds.put(R.id.tv_add_breakfast, 8);
        sViewsWithIds.put(R.id.view_underline_breakfast, 9);
        sViewsWithIds.put(R.id.tv_breakfast, 10);
        sViewsWithIds.put(R.id.tv_breakfast_price, 11);
        // iv_remove_breakfast takes slot 12, after the breakfast text views, yet it is the fifth
        // constructor argument (ivRemoveBreakfast).
        sViewsWithIds.put(R.id.iv_remove_breakfast, 12);
        sViewsWithIds.put(R.id.cl_desc, 13);
        sViewsWithIds.put(R.id.tv_fake_desc, 14);
        // tv_in_total is slot 15 and tv_fake_price slot 16, but the constructor passes
        // bindings[16] before bindings[15] because tvFakePrice precedes tvInTotal as a parameter.
        sViewsWithIds.put(R.id.tv_in_total, 15);
        sViewsWithIds.put(R.id.tv_fake_price, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.btn_book, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectPodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the 18 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ActivitySelectPodBinding parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            );
        // The cast throws ClassCastException if the layout's root is anything other than a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared before setRootTag, so the clear cannot erase the binding that
        // setRootTag attaches to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones start value becomes 0x1, and a pass is requested so the first
        // executeBindings runs without any call from the caller.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x1 rather than adding to the flags, since flag 0 is the only one;
     * requestRebind then schedules executeBindings instead of running it in place.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that invalidateAll and executeBindings write under. It returns
     * true from construction, or from any invalidateAll, until the next executeBindings.
     */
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
        synchronized(this) {
            // No expressions are bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
