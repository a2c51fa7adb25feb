/*
 * Puts a VoucherEntity's name and code into two text views of the promo item and wires four views
 * with ids into ItemPromoBinding. setEntity records the value, raises dirty bit 0x1 and requests a
 * rebind; invalidateAll raises bit 0x2. executeBindings takes a snapshot of the bits and clears
 * them under the lock. If either bit was set, it then reads the name and code and writes them to
 * the views. A null entity leaves both strings null, which clears both texts.
 */
package com.renrinia.renrinia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.BR;
import com.renrinia.renrinia.R;

public class ItemPromoBindingImpl extends ItemPromoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 are the tagged name and code views, so the ids start at 3.
        sViewsWithIds.put(R.id.tv_discount, 3);
        sViewsWithIds.put(R.id.tv_stay_period, 4);
        sViewsWithIds.put(R.id.tv_valid, 5);
        sViewsWithIds.put(R.id.tv_use_now, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, which receives the entity's name in executeBindings.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    /**
     * Slot 2, which receives the entity's code in executeBindings.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public ItemPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the two tagged text views and the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields arrive in superclass order: tvDiscount (slot 3), tvStayPeriod (slot 4), tvUseNow
        // (slot 6), tvValid (slot 5).
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Raises bit 0x2, so the first pass writes the texts even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Bit 0x2 alone is enough, because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only BR.entity is accepted; any other id returns false, so the caller knows the value
        // was not applied.
        if (BR.entity == variableId) {
            setEntity((com.renrinia.renrinia.data.model.response.promo.VoucherEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.renrinia.renrinia.data.model.response.promo.VoucherEntity Entity) {
        // The field is stored outside the lock; only the flag update is synchronized.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that entity changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears under the lock. A setEntity call that arrives during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityName = null;
        java.lang.String entityCode = null;
        // Read once into a local, so both getters see the same entity.
        com.renrinia.renrinia.data.model.response.promo.VoucherEntity entity = mEntity;

        // Example: after setEntity alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // texts are read. With 0, neither the getters nor setText run.
        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.code
                    entityCode = entity.getCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Null values here clear the text, which is how a null entity is shown.
            this.mboundView1.setText(entityName);
            this.mboundView2.setText(entityCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
