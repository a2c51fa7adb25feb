/*
 * Binds the breakfast dialog layout. A static table gives each of 19 view ids a slot, mapBindings
 * fills a 20-slot array from the view tree, and the private constructor casts each slot to its
 * widget type and hands them to the superclass. The instance holds only the card root and a dirty
 * flag. The constructor ends with invalidateAll, which requests a rebind, and executeBindings then
 * clears the flag because no variable or expression is declared. After that, hasPendingBindings
 * returns false until the next invalidateAll.
 */
package com.renrinia.renrinia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;

/**
 * Binding for fragment_dialog_caterin, which has no variables or expressions. Only the view
 * references and the dirty flag carry state.
 */
public class FragmentDialogCaterinBindingImpl extends FragmentDialogCaterinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id value to its slot index; mapBindings reads it to decide where each found view
     * goes in the bindings array, so every index must stay below the size passed to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the MaterialCardView root, so the ids take slots 1 to 19 in layout order.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_caterin_logo, 2);
        sViewsWithIds.put(R.id.tv_breakfast_by_caterin, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.view_divider_one, 6);
        sViewsWithIds.put(R.id.tv_breakfast_pax, 7);
        sViewsWithIds.put(R.id.tv_price_per_item_label, 8);
        sViewsWithIds.put(R.id.tv_pax_per_day, 9);
        sViewsWithIds.put(R.id.iv_minus, 10);
        sViewsWithIds.put(R.id.tv_count_pax, 11);
        sViewsWithIds.put(R.id.iv_plus, 12);
        sViewsWithIds.put(R.id.view_divider_two, 13);
        sViewsWithIds.put(R.id.tv_total_pax_label, 14);
        sViewsWithIds.put(R.id.tv_x, 15);
        sViewsWithIds.put(R.id.tv_duration, 16);
        sViewsWithIds.put(R.id.tv_total_pax_x_days, 17);
        sViewsWithIds.put(R.id.btn_cancel, 18);
        sViewsWithIds.put(R.id.btn_add_breakfast, 19);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public FragmentDialogCaterinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the card root plus the 19 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The casts run in name order, not slot order: bindings[19] (btn_add_breakfast) comes first
     * and bindings[18] (btn_cancel) second, while the dividers at slots 6 and 13 come last. A cast
     * that names the wrong type for a view fails with ClassCastException when the binding is
     * built.
     */
    private FragmentDialogCaterinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the FragmentDialogCaterinBinding parameter order, not the slot
        // numbers. ivMinus is cast to ImageButton and ivPlus to AppCompatImageView, matching
        // the elements in the layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            );
        // The root is kept only through this private field; its tag is cleared here, and
        // setRootTag then records this binding on the root view.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag, in place of the initial all-ones value, and
                // requestRebind then schedules a pass that will clear it.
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
        // Returns true for any variable id and stores nothing, as the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is no field change
        // to react to.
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
