/*
 * Builds the view references for activity_register_password from an inflated tree and keeps one
 * pending-pass flag. mapBindings uses sViewsWithIds to place each id's view into a 13-slot array
 * with the root ScrollView at slot 0. The private constructor casts the slots into the
 * superclass's twelve fields, then flags the binding dirty and requests a rebind. The flag lives
 * under the instance lock: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.renrinia.renrinia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;

public class ActivityRegisterPasswordBindingImpl extends ActivityRegisterPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow layout order and must match the bindings indices cast in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_password, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.tv_toggle_password, 3);
        sViewsWithIds.put(R.id.view_require_pass1, 4);
        sViewsWithIds.put(R.id.view_require_pass2, 5);
        sViewsWithIds.put(R.id.view_require_pass3, 6);
        sViewsWithIds.put(R.id.view_require_pass4, 7);
        sViewsWithIds.put(R.id.cl_confirm_password, 8);
        sViewsWithIds.put(R.id.et_confirm_password, 9);
        sViewsWithIds.put(R.id.tv_toggle_confirm_password, 10);
        sViewsWithIds.put(R.id.tv_alert, 11);
        sViewsWithIds.put(R.id.btn_continue_register, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityRegisterPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 and the twelve ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, et_password sits in slot 2 but
        // is the fifth argument (etPassword), and btn_continue_register in slot 12 is the first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag is cleared before setRootTag attaches this binding to the root, so the clear
        // cannot remove it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x1, the only flag defined.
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
        // Clearing the flag is the whole pass; after it, hasPendingBindings returns false until
        // invalidateAll runs again.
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
