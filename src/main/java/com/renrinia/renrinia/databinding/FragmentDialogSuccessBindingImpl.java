/*
 * Implements the message binding for the success dialog. It maps views into three slots, tracks
 * changes in a two-bit mask, and writes the message into the text view on a binding pass.
 * setMessage and invalidateAll only set bits and request a rebind. executeBindings takes and
 * clears those bits under the same lock and then applies them. Because the constructor ends with
 * invalidateAll, the first pass writes the text even if no message was ever set.
 */
package com.renrinia.renrinia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.BR;
import com.renrinia.renrinia.R;

/**
 * Binding for fragment_dialog_success. The one expression puts the message variable into the
 * text view tagged binding_1.
 */
public class FragmentDialogSuccessBindingImpl extends FragmentDialogSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the card root and slot 1 the message view, found by its binding_1 tag. Only
        // the button is found by id.
        sViewsWithIds.put(R.id.btn_finish, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public FragmentDialogSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the tagged message view and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[2] is the button slot from sViewsWithIds. The cast throws if btn_finish is not an
     * AppCompatButton.
     */
    private FragmentDialogSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the mapping tags of the root and of the message view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so that lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests a full rebind. Replacing pending bits loses nothing, since the
                // pass rewrites every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the mask, and true again after each
            // setMessage.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the message id is accepted, and other ids return false. A value that is not a
        // String throws ClassCastException.
        if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable java.lang.String Message) {
        // Writing the field before setting the bit means the pass triggered here sees the new
        // value. Example: a mask of 0 becomes 0x1, and 0x1 & 0x3 is non-zero, so setText runs.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the message property, then schedules the pass that updates the
        // view.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observables are registered, so no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setMessage arriving afterwards sets a
            // fresh bit and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;

        // 0x3 catches both bits: 0x1 from setMessage and 0x2 from invalidateAll. A mask of 0
        // leaves the view untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null message leaves the text view empty.
            this.mboundView1.setText(message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
