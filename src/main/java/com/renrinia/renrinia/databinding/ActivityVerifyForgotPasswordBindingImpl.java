/*
 * Builds the verification binding from one mapBindings walk over a twelve-slot array: slot 0 is
 * the root LinearLayout, and slots 1 to 11 are filled by id through sViewsWithIds. The private
 * constructor casts those slots into the base fields, keeps the root privately, tags the root with
 * this binding and sets the single dirty bit. invalidateAll, hasPendingBindings and
 * executeBindings share that bit under this object's lock. With nothing bound, a pass only clears
 * it.
 */
package com.renrinia.renrinia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;

/**
 * Binding for activity_verify_forgot_password with no variables or expressions.
 */
public class ActivityVerifyForgotPasswordBindingImpl extends ActivityVerifyForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root LinearLayout. The include keeps its id on the toolbar root, so it is
        // found like any other view.
        sViewsWithIds.put(R.id.toolbar_verify_password, 1);
        sViewsWithIds.put(R.id.tv_label2, 2);
        sViewsWithIds.put(R.id.tv_contact, 3);
        // The four OTP boxes take consecutive slots 4 to 7, which become etOtp1 to etOtp4 in
        // order.
        sViewsWithIds.put(R.id.et_otp1, 4);
        sViewsWithIds.put(R.id.et_otp2, 5);
        sViewsWithIds.put(R.id.et_otp3, 6);
        sViewsWithIds.put(R.id.et_otp4, 7);
        sViewsWithIds.put(R.id.tv_request_new_code, 8);
        sViewsWithIds.put(R.id.tv_otp_time, 9);
        sViewsWithIds.put(R.id.btn_verify_forgot_password, 10);
        // Slot 11 is the highest index, so the array that mapBindings builds must hold at least 12
        // entries.
        sViewsWithIds.put(R.id.pb_reset, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVerifyForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base fields' name order, not slot order: slot 10 comes first, and
        // slot 1, the toolbar root, is seventh. Changing an id's slot means changing its index
        // here as well. A view whose class differs from its cast fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (android.view.View) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a rebind, so the binding reports pending work until the first
        // pass.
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
        // Nothing observable is registered (super got 0), so no change ever triggers a rebind.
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
