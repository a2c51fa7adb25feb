/*
 * Fills the bank transfer binding's ten fields from the inflated tree. A static map pairs each
 * view id with a slot, and mapBindings gathers the views into an eleven-slot array with the root
 * at 0. The private constructor then casts each slot into the parent constructor's parameters.
 * With no variables bound, the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.renrinia.renrinia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;

public class ActivityPaymentBankTransferBindingImpl extends ActivityPaymentBankTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run 1 to 10 in the order the ids are added, and the constructor reads them by
        // these numbers; for example btn_close is slot 2, so bindings[2] becomes btnClose.
        sViewsWithIds.put(R.id.tv_title_toolbar, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tv_total_price, 3);
        sViewsWithIds.put(R.id.tv_order_id, 4);
        sViewsWithIds.put(R.id.cl_biller, 5);
        sViewsWithIds.put(R.id.tv_biller_number, 6);
        sViewsWithIds.put(R.id.btn_copy_biller, 7);
        sViewsWithIds.put(R.id.tv_va_number, 8);
        sViewsWithIds.put(R.id.btn_copy, 9);
        sViewsWithIds.put(R.id.rv_instruction, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaymentBankTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten mapped ids; a smaller count would leave the highest
        // slots without room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBankTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order because the parent expects its parameters sorted by field
        // name: bindings[9] (btn_copy) comes second since btnCopy follows btnClose.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so hasPendingBindings reports true until the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
