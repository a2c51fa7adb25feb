/*
 * Concrete binding for activity_hotel_detail. The public constructor walks the inflated view tree
 * once with mapBindings, collecting views into an array indexed by the table in sViewsWithIds. The
 * private constructor then casts each slot to its view type and hands it to the superclass. The
 * layout has no variables or expressions, so the rebind cycle tracks a single dirty bit.
 * invalidateAll sets that bit and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set, each under a lock on the instance.
 */
package com.renrinia.renrinia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;

public class ActivityHotelDetailBindingImpl extends ActivityHotelDetailBinding {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is kept for the root,
     * so the 29 ids fill slots 1 to 29.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_loading, 1);
        sViewsWithIds.put(R.id.cl_warning, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.app_bar_hotel, 6);
        sViewsWithIds.put(R.id.vp_slider, 7);
        sViewsWithIds.put(R.id.pb_slider, 8);
        sViewsWithIds.put(R.id.tab_slider, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.tv_hotel_title, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
        sViewsWithIds.put(R.id.tv_facility_title, 14);
        sViewsWithIds.put(R.id.rv_facilities, 15);
        sViewsWithIds.put(R.id.view_divider_facility, 16);
        sViewsWithIds.put(R.id.tv_pods_title, 17);
        sViewsWithIds.put(R.id.rv_pods, 18);
        sViewsWithIds.put(R.id.view_divider_location, 19);
        sViewsWithIds.put(R.id.tv_location_title, 20);
        sViewsWithIds.put(R.id.card_maps, 21);
        sViewsWithIds.put(R.id.tv_map_address, 22);
        sViewsWithIds.put(R.id.tv_desc_hotel, 23);
        sViewsWithIds.put(R.id.view_divider_sleeping, 24);
        sViewsWithIds.put(R.id.tv_description_title, 25);
        sViewsWithIds.put(R.id.tv_things_label, 26);
        sViewsWithIds.put(R.id.tv_start_from_label, 27);
        sViewsWithIds.put(R.id.tv_price, 28);
        sViewsWithIds.put(R.id.btn_select_room, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHotelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: the root at index 0 plus the 29 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityHotelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed. Each argument is the slot that sViewsWithIds
        // gave its id, passed in the superclass parameter order. For example, app_bar_hotel was
        // put at 6, so bindings[6] becomes appBarHotel, and btn_select_room at 29 becomes
        // btnSelectRoom. Changing an index in the table requires changing the matching cast here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Index 0 holds the root ConstraintLayout, which has no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapping is done; setRootTag then stores this binding on
        // root, so a later lookup from that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every view field is set. The field initializer runs before this body and
        // sets mDirtyFlags to all ones; invalidateAll narrows it to 0x1 and requests a rebind, and
        // the first executeBindings resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so invalidating means setting exactly that bit.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a binding pass that ends in executeBindings rather
        // than binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under. It
            // returns true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored; the method returns true
        // for any variableId and any value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is registered for observation, so no change is handled and
        // false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only clears the dirty bits
            // and writes nothing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
