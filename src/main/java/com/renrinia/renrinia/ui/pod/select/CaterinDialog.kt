/*
 * Provides a dialog in which the user picks a pax count for a breakfast add-on and confirms it. On
 * init it reads the add-on item, room type and duration from dataReceived, sets a starting count
 * based on the room type, and recomputes totalPaxPrice as count times unit price after every plus
 * or minus. The confirm button passes that total and the count to the host through
 * OnBreakfastListener, and the host context must implement the listener or onAttach throws.
 * initData must run before setupData, because setupData reads the entity and room type that
 * initData fills in.
 */
package com.renrinia.renrinia.ui.pod.select

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseDialogFragment
import com.renrinia.renrinia.data.model.response.reservation.AddOnItemEntity
import com.renrinia.renrinia.databinding.FragmentDialogCaterinBinding
import com.renrinia.renrinia.ui.hotel.detail.HotelDetailViewModel
import com.renrinia.renrinia.utils.common.CommonUtils

import java.text.NumberFormat

class CaterinDialog : BaseDialogFragment<HotelDetailViewModel, FragmentDialogCaterinBinding>(HotelDetailViewModel::class) {
    /**
     * Holds count times unit price only; duration is shown as text and takes no part in this
     * value.
     */
    private var totalPaxPrice = 0
    private val rupiah = NumberFormat.getCurrencyInstance(CommonUtils.localeId)
    private var price: Int? = 0
    private var roomTypeId: Int = 1
    private var itemCount : Int = 1
    private var duration: Int = 1
    lateinit var addOnItemEntity: AddOnItemEntity
    var listener: OnBreakfastListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the listener makes this cast throw, and the exception
            // is rethrown with a message naming the context.
            listener = context as OnBreakfastListener
        } catch (e: ClassCastException) {
            throw RuntimeException(context.toString() + " must implement OnBreakfastListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that a confirm after detach calls nothing, through the safe call on listener.
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onInitUI(savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.apply {
            initData()

            setupData()

            ivMinus.setOnClickListener(View.OnClickListener {
                decreaseItem()
            })

            ivPlus.setOnClickListener(View.OnClickListener {
                increaseItem()
            })

            ivClose.setOnClickListener {
                dismiss()
            }

            btnCancel.setOnClickListener {
                dismiss()
            }

            btnAddBreakfast.setOnClickListener {
                listener?.onBreakfastAdded(totalPaxPrice, itemCount)
                dismiss()
            }
        }
    }

    private fun initData() {
        // Each !! throws if arguments are absent or the "data" parcelable is missing;
        // Bundle.getInt returns 0 for a missing key, so an absent roomTypeId falls into the
        // one-pax branch of setupData.
        addOnItemEntity = dataReceived?.getParcelable("data")!!
        roomTypeId = dataReceived?.getInt("roomTypeId")!!
        duration = dataReceived?.getInt("duration")!!
    }

    private fun setupData() {
        binding.apply {
            // Room types 1 and 2 start at two pax, and every other type starts at one.
            if (roomTypeId == 1 || roomTypeId == 2) {
                itemCount = 2
                tvCountPax.text = itemCount.toString()
            } else {
                itemCount = 1
                tvCountPax.text = itemCount.toString()
            }

            addOnItemEntity.let {
                price = addOnItemEntity.price

                // Whether the output has a "Rp" prefix or a ",00" suffix depends on the
                // formatter's locale; if it does, a value such as "Rp50.000,00" becomes "IDR
                // 50.000".
                val priceIdr = rupiah.format(addOnItemEntity.price).replace("Rp", "IDR ").replace(",00", "")
                tvPricePerItemLabel.text = priceIdr

                val durationString = "$duration day(s)"
                tvDuration.text = durationString
            }

            setTotalPrice()
        }
    }

    private fun increaseItem() {
        binding.apply {
            // The count goes up first and is clamped afterwards: type 1 is reset to 2 and type 3
            // to 1, so plus has no visible effect for them; type 2 is capped at 2 (2 to 3 to 2)
            // and type 4 at 1; any other type has no upper bound.
            itemCount++

            // Cap the pax count by room type
            when(roomTypeId) {
                1 -> {
                    itemCount = 2
                }
                2 -> {
                    if (itemCount >= 2) itemCount = 2
                }
                3 -> {
                    itemCount = 1
                }
                4 -> {
                    if (itemCount >= 1) itemCount = 1
                }
            }

            tvCountPax.text = itemCount.toString()

            setTotalPrice()
        }
    }

    private fun decreaseItem() {
        binding.apply {
            // The floor is one pax: from 2 the count drops to 1 and from 1 it stays at 1, even for
            // room type 1, where plus then puts it back to 2.
            if (itemCount - 1 <= 1) itemCount = 1
            else itemCount--

            tvCountPax.text = itemCount.toString()

            setTotalPrice()
        }
    }
    private fun setTotalPrice() {
        binding.apply {
            val labelTextPax = "$itemCount pax"

            // price is filled in by setupData, which runs before any call to this method; for
            // example, 2 pax at 50000 gives 100000.
            totalPaxPrice = itemCount * price!!

            val priceIdr = rupiah.format(totalPaxPrice).replace("Rp", "IDR ").replace(",00", "")

            tvTotalPaxLabel.text = labelTextPax
            tvTotalPaxXDays.text = priceIdr
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_caterin
    }

    interface OnBreakfastListener {
        fun onBreakfastAdded(addOnPrice: Int, pax: Int)
    }
}
