/*
 * A bottom sheet dialog for choosing a hotel, with a close button that dismisses it.
 * onCreateDialog sets a show listener that opens the sheet fully expanded. onAttach takes an
 * OnChooseHotelListener from the parent fragment, and onDetach clears it. This means the dialog
 * must be shown as a child of a fragment that implements the interface.
 */
package com.renrinia.renrinia.ui.hotel.list

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.widget.FrameLayout
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseBottomSheetDialogFragment
import com.renrinia.renrinia.data.model.response.hotel.GroupingHotel
import com.renrinia.renrinia.data.model.response.hotel.HotelEntity
import com.renrinia.renrinia.databinding.FragmentListHotelBinding
import com.renrinia.renrinia.ui.main.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class HotelDialogFragment :
    BaseBottomSheetDialogFragment<MainViewModel, FragmentListHotelBinding>(MainViewModel::class) {

    companion object {
        /**
         * Argument key, the same string that ListHotelActivity uses for its data.
         */
        const val DATA = "data"
    }

    var listener: OnChooseHotelListener? = null
    private var listHotel: List<GroupingHotel>? = null
    private var sectionHotelAdapter: SectionHotelAdapter? = null

    interface OnChooseHotelListener {
        fun onChooseHotelListener(hotelEntity: HotelEntity)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the sheet fully expanded, peeking at the whole screen height
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            // design_bottom_sheet is the Material container that holds the sheet content; the
            // non-null cast throws if the dialog layout lacks it.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
            val behavior  = BottomSheetBehavior.from(bottomSheet)
            // Resources.getSystem() reports the whole display's height rather than this window's,
            // so the peek height is at least as tall as the sheet can show.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            // Setting the state inside the show listener applies it once the sheet view exists, so
            // the sheet opens expanded instead of at its peek position.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    /**
     * The theme is applied to the dialog created in onCreateDialog.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_hotel
    }

    override fun onInitUI(savedInstanceState: Bundle?) {
        setupRecyclerView()

        with(dataBinding) {
            ibClose.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun setupRecyclerView() {
    }

    /**
     * call before onCreateView
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is the parent fragment, not the activity. With no parent fragment the cast
        // throws a NullPointerException, which escapes because only ClassCastException is caught. A
        // parent of another type becomes a RuntimeException.
        try {
            this.listener =
                parentFragment as OnChooseHotelListener
        } catch (e: ClassCastException) {
            throw RuntimeException(
                "${requireContext()} must implement OnChooseHotelListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the detached dialog from holding on to its former parent
        // fragment.
        this.listener = null
    }
}
