/*
 * Finds the views of activity_change_password in one pass and hands them to the binding's
 * constructor. sViewsWithIds maps each view id to a slot in the array that mapBindings fills, with
 * slot 0 holding the root ScrollView. The constructor then casts each slot to its field's type.
 * The layout has no variables, so rebinding only clears the dirty flag.
 */
package com.renrinia.renrinia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 15 follow the order of the views in the layout. Adding a view with an id
        // needs a new slot here, a larger array size and a matching argument in the constructor
        // below.
        sViewsWithIds.put(R.id.cl_old_password, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.tv_toggle_password, 3);
        sViewsWithIds.put(R.id.cl_new_password, 4);
        sViewsWithIds.put(R.id.et_new_password, 5);
        sViewsWithIds.put(R.id.tv_toggle_new_password, 6);
        sViewsWithIds.put(R.id.view_require_pass1, 7);
        sViewsWithIds.put(R.id.view_require_pass2, 8);
        sViewsWithIds.put(R.id.view_require_pass3, 9);
        sViewsWithIds.put(R.id.view_require_pass4, 10);
        sViewsWithIds.put(R.id.cl_confirm_password, 11);
        sViewsWithIds.put(R.id.et_confirm_password, 12);
        sViewsWithIds.put(R.id.tv_toggle_confirm_password, 13);
        sViewsWithIds.put(R.id.tv_alert, 14);
        sViewsWithIds.put(R.id.btn_change_password, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 16 covers the root at slot 0 plus the fifteen mapped views, so slot 15 is
        // the last one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: btnChangePassword
        // comes first from slot 15, and clOldPassword comes from slot 1. A wrong slot throws
        // ClassCastException when the types differ, or silently swaps views when they share a
        // type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // requestRebind schedules executeBindings instead of running it at once, so
                // pending bindings stay reported until that runs.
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
            // There is nothing else to apply here; zeroing the flags makes hasPendingBindings
            // report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
