/*
 * Turns an inflated fragment_home tree into a FragmentHomeBinding. The public constructor has
 * mapBindings walk the tree once and place the root and 17 views with ids into an 18-slot array.
 * The private constructor casts each slot and forwards it to the base class in that class's
 * parameter order. After that, the binding holds only a dirty flag, guarded by the instance lock,
 * which invalidateAll sets and executeBindings clears.
 */
package com.renrinia.renrinia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;

/**
 * Binding for fragment_home with no variables or expressions.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Adding or removing an id means renumbering here, raising the slot count in the constructor
     * and reordering the super call.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the NestedScrollView root, so the ids take slots 1 to 17 in layout order.
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.tv_header_title, 2);
        sViewsWithIds.put(R.id.tv_header_link, 3);
        sViewsWithIds.put(R.id.tv_hi, 4);
        sViewsWithIds.put(R.id.tv_select_pod, 5);
        sViewsWithIds.put(R.id.tv_select_date, 6);
        sViewsWithIds.put(R.id.tv_select_night, 7);
        sViewsWithIds.put(R.id.tv_check_out_label, 8);
        sViewsWithIds.put(R.id.tv_add_voucher, 9);
        sViewsWithIds.put(R.id.iv_remove_voucher, 10);
        sViewsWithIds.put(R.id.tv_hints_voucher, 11);
        sViewsWithIds.put(R.id.tv_gc, 12);
        sViewsWithIds.put(R.id.sw_gc, 13);
        sViewsWithIds.put(R.id.btn_search, 14);
        sViewsWithIds.put(R.id.rv_announcement, 15);
        sViewsWithIds.put(R.id.cl_promo, 16);
        sViewsWithIds.put(R.id.rv_voucher, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the 17 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * For example, btnSearch, first in the base parameters, comes from slot 14, and tvSelectPod,
     * last, comes from slot 5. A wrong index shows up as a ClassCastException only when the types
     * differ; swapping two MaterialTextView slots binds the wrong label with no error.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the FragmentHomeBinding parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Slot 0 is always the root, cast here to its layout type.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings read to recognise the root.
        this.mboundView0.setTag(null);
        // Registers this binding on the root, so bind on the same view finds it.
        setRootTag(root);
        // Makes hasPendingBindings true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a caller on
        // another thread reads the latest flag.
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
        // With a local field count of 0, no field is observed and this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
