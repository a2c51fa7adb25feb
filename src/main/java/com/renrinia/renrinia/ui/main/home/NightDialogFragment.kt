/*
 * Bottom sheet that lists the NightEntity choices found in dataReceived under DATA. Tapping one
 * passes it to the parent fragment through OnChooseNightListener and closes the sheet. onAttach
 * binds the listener to the parent fragment and onDetach clears it, so a choice only reaches the
 * parent while the sheet is attached.
 */
package com.renrinia.renrinia.ui.main.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseBottomSheetDialogFragment
import com.renrinia.renrinia.data.model.entity.NightEntity
import com.renrinia.renrinia.databinding.FragmentNightListBinding
import com.renrinia.renrinia.ui.main.MainViewModel
import com.renrinia.renrinia.ui.main.home.listduration.NightAdapter
import com.renrinia.renrinia.utils.listener.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog

class NightDialogFragment : BaseBottomSheetDialogFragment<MainViewModel, FragmentNightListBinding>(
    MainViewModel::class
) {
    var listener: OnChooseNightListener? = null
    private lateinit var nightAdapter: NightAdapter

    override fun getLayoutId(): Int = R.layout.fragment_night_list

    /**
     * Builds the sheet with the theme from getTheme, so BottomSheetDialogTheme styles it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onInitUI(savedInstanceState: Bundle?) {
        setupRecyclerView()
        dataBinding.ibClose.setOnClickListener { dismiss() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The sheet has to be shown as a child of a fragment that implements
            // OnChooseNightListener.
            listener = parentFragment as OnChooseNightListener
        } catch (e: ClassCastException) {
            // Rethrowing at attach time makes a wrong host fail at once instead of failing
            // silently on the first tap.
            throw RuntimeException(
                "${requireContext()} must implement OnChooseNightListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener drops the reference to the parent. The safe call in the click
        // handler then does nothing if a tap arrives after detach.
        listener = null
    }

    private fun setupRecyclerView() {
        dataBinding.apply {
            // If dataReceived is null or holds no list under DATA, the sheet shows an empty list.
            val list =
                dataReceived?.getParcelableArrayList<NightEntity>(DATA) ?: emptyList()
            nightAdapter = NightAdapter(
                list,
                object : OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        // The click handler captures the same list the adapter shows, so position
                        // indexes the entity that was tapped.
                        listener?.onChooseNightListener(list[position])
                        dismiss()
                    }
                }
            )
            rvNight.layoutManager = LinearLayoutManager(requireContext())
            rvNight.adapter = nightAdapter
        }
    }

    companion object {
        /**
         * Bundle key the caller must use for the parcelable NightEntity list.
         */
        const val DATA = "data"
    }

    interface OnChooseNightListener {
        fun onChooseNightListener(entity: NightEntity)
    }
}
