/*
 * Finds the reservation layout's views and passes them to the abstract binding's fields. A static
 * table maps fifty view ids to slots 2 through 51, and mapBindings fills a 52-slot array from the
 * root view by using it. The private constructor casts each slot into the parent constructor's
 * fixed parameter order, keeps the two ConstraintLayouts that have no id entry, and then schedules
 * a first binding pass. One long dirty-flag word, guarded by synchronized(this), is shared by
 * invalidateAll, hasPendingBindings and executeBindings. Because the layout has no variables or
 * observable fields, a binding pass only clears that word.
 */
package com.renrinia.renrinia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrinia.renrinia.R;

public class ActivityReservationBindingImpl extends ActivityReservationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings finds no nested bindings to create.
        sIncludes = null;
        // Key is the view id and value is the slot in the bindings array; slots 0 and 1 are absent
        // because those two views are kept in the mboundView fields instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // A slot must be unique and below the 52 passed to mapBindings; adding a view to the
        // layout means a new entry here, a bigger count, and a new argument in the constructor
        // below.
        sViewsWithIds.put(R.id.progress_loading, 2);
        sViewsWithIds.put(R.id.app_bar_hotel, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_book, 5);
        sViewsWithIds.put(R.id.iv_book, 6);
        sViewsWithIds.put(R.id.tv_review, 7);
        sViewsWithIds.put(R.id.iv_review, 8);
        sViewsWithIds.put(R.id.tv_pay, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.cl_content, 11);
        sViewsWithIds.put(R.id.tv_review_title, 12);
        sViewsWithIds.put(R.id.tv_location_label, 13);
        sViewsWithIds.put(R.id.tv_pods_name, 14);
        sViewsWithIds.put(R.id.tv_address, 15);
        sViewsWithIds.put(R.id.tv_stays_label, 16);
        sViewsWithIds.put(R.id.tv_stays_info, 17);
        sViewsWithIds.put(R.id.tv_checkin_checkout_label, 18);
        sViewsWithIds.put(R.id.tv_room_label, 19);
        sViewsWithIds.put(R.id.tv_pod_type, 20);
        sViewsWithIds.put(R.id.tv_bed_type, 21);
        sViewsWithIds.put(R.id.view_divider_pod_info, 22);
        sViewsWithIds.put(R.id.tv_room_item, 23);
        sViewsWithIds.put(R.id.tv_room_price, 24);
        sViewsWithIds.put(R.id.tv_breakfast_item, 25);
        sViewsWithIds.put(R.id.tv_breakfast_price, 26);
        sViewsWithIds.put(R.id.tv_promo_item, 27);
        sViewsWithIds.put(R.id.tv_promo_price, 28);
        sViewsWithIds.put(R.id.tv_gift_item, 29);
        sViewsWithIds.put(R.id.tv_gift_price, 30);
        sViewsWithIds.put(R.id.tv_total_label, 31);
        sViewsWithIds.put(R.id.tv_total_price, 32);
        sViewsWithIds.put(R.id.view_divider_price, 33);
        sViewsWithIds.put(R.id.iv_remove_voucher, 34);
        sViewsWithIds.put(R.id.tv_add_voucher, 35);
        sViewsWithIds.put(R.id.tv_promo_alert, 36);
        sViewsWithIds.put(R.id.view_divider_promo, 37);
        sViewsWithIds.put(R.id.tv_gc_label, 38);
        sViewsWithIds.put(R.id.tv_gc, 39);
        sViewsWithIds.put(R.id.sw_gc, 40);
        sViewsWithIds.put(R.id.view_divider_gift, 41);
        sViewsWithIds.put(R.id.tv_policy, 42);
        sViewsWithIds.put(R.id.tv_policy_detail, 43);
        sViewsWithIds.put(R.id.view_divider_policy, 44);
        sViewsWithIds.put(R.id.tv_guest_title, 45);
        sViewsWithIds.put(R.id.tv_name_label, 46);
        sViewsWithIds.put(R.id.tv_name, 47);
        sViewsWithIds.put(R.id.tv_email_label, 48);
        sViewsWithIds.put(R.id.tv_email, 49);
        sViewsWithIds.put(R.id.view_divider_button, 50);
        // The highest slot, 51, is why mapBindings is called with an array size of 52.
        sViewsWithIds.put(R.id.btn_pay, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 has no id entry in the table, so this inner ConstraintLayout is reachable only
     * through this private field and never through the public API.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the array length, covering slots 0 through 51; a smaller number would leave later
        // views out of the array and break the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that the id table gave the view. For example, appBarHotel is
        // the first parameter and R.id.app_bar_hotel maps to 3, so it receives bindings[3], while
        // btnPay receives bindings[51].
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[40]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[47]
            , (com.google.android.material.textview.MaterialTextView) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[37]
            );
        // Slot 0 is the root of the layout tree passed to mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on slots 0 and 1 after capturing them leaves the tag free for app
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Runs after every field is set, so a binding pass it triggers never sees a partly built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders writes to mDirtyFlags against hasPendingBindings and executeBindings,
        // which may run on other threads.
        synchronized(this) {
                // Only bit 0 is ever set because the layout has no variables needing their own
                // bits; the field starts at all ones, so it reads as dirty even before this first
                // call.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, from the initial all-ones or from 0x1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change on a watched object ever needs a rebind; nothing is
        // watched, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The whole pass is resetting the dirty word to zero, after which hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
