/*
 * Concrete binding for fragment_account: it locates 30 views once, passes 29 of them to the
 * parent's fields and keeps the ScrollView root in a private field. sViewsWithIds maps each view
 * id to a slot in the array that mapBindings fills, with slot 0 for the root, and the private
 * constructor unpacks those slots into the parent constructor. No variables or observable fields
 * exist, so the dirty-flag cycle writes no view state. In that cycle invalidateAll sets a flag,
 * requestRebind schedules executeBindings, and executeBindings clears the flag. The cycle only
 * keeps hasPendingBindings accurate.
 */
package com.renrinia.renrinia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    /**
     * Null because the layout includes no other binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 29 with no gaps or repeats and must stay below the array size 30
        // passed to mapBindings. Adding a view means adding an entry here, raising that count and
        // adding a matching parent parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_account_title, 1);
        sViewsWithIds.put(R.id.iv_profile, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_contact1, 4);
        sViewsWithIds.put(R.id.tv_contact2, 5);
        sViewsWithIds.put(R.id.tv_add_contact, 6);
        sViewsWithIds.put(R.id.view_underline_add_phone, 7);
        sViewsWithIds.put(R.id.view_divider1, 8);
        sViewsWithIds.put(R.id.tv_gc, 9);
        sViewsWithIds.put(R.id.tv_gc_label, 10);
        sViewsWithIds.put(R.id.tv_reservation, 11);
        sViewsWithIds.put(R.id.tv_reservation_label, 12);
        sViewsWithIds.put(R.id.tv_night, 13);
        sViewsWithIds.put(R.id.tv_night_label, 14);
        sViewsWithIds.put(R.id.view_divider2, 15);
        sViewsWithIds.put(R.id.tv_settings_label, 16);
        sViewsWithIds.put(R.id.tv_profile, 17);
        sViewsWithIds.put(R.id.tv_change_password, 18);
        sViewsWithIds.put(R.id.cl_ktp, 19);
        sViewsWithIds.put(R.id.tv_ktp_label, 20);
        sViewsWithIds.put(R.id.tv_confirm_identity, 21);
        sViewsWithIds.put(R.id.tv_about_label, 22);
        sViewsWithIds.put(R.id.tv_app_version_label, 23);
        sViewsWithIds.put(R.id.tv_app_version, 24);
        sViewsWithIds.put(R.id.tv_about, 25);
        sViewsWithIds.put(R.id.tv_help_center, 26);
        sViewsWithIds.put(R.id.tv_privacy_policy, 27);
        sViewsWithIds.put(R.id.tv_terms, 28);
        sViewsWithIds.put(R.id.tv_logout, 29);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the tree under root and returns an Object[30] in which slot N holds the
     * view whose id maps to N; the private constructor then unpacks that array.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example clKtp comes
        // first but reads bindings[19], the slot registered for R.id.cl_ktp, and tvUserName comes
        // late but reads bindings[3]. The 0 means no observable fields are listened to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the layout root, cast to ScrollView. It has no entry in the id map and is
        // found through its tag, which the next line clears once mapping is done.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and narrows it to one
        // pending flag, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags go through this lock, as do those in hasPendingBindings
        // and executeBindings, so threads see one another's updates.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variableId, because this class declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, matching the zero observable fields given to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since this class computes no bound values to write into
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
