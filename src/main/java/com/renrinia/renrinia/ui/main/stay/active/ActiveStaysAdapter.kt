/*
 * Binds each stay into a row showing its pod number, stay duration with dates, hotel name and a QR
 * code built from the stay's code. The list is fixed at construction, and rows map one-to-one to
 * list positions. The checkout and settings buttons report the row's position to the two listeners
 * passed in by the owner, which then look the stay up in the same list.
 */
package com.renrinia.renrinia.ui.main.stay.active

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder

import androidx.recyclerview.widget.RecyclerView

import com.renrinia.renrinia.data.model.response.stay.StayEntity
import com.renrinia.renrinia.databinding.ItemActiveStaysBinding
import com.renrinia.renrinia.utils.common.DateTimeUtils
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.listener.OnItemClickListener
import com.renrinia.renrinia.utils.logger.AppLogger
import com.google.zxing.WriterException

class ActiveStaysAdapter(
    private val list: List<StayEntity>,
    val listener: OnItemClickListener, val settingListener: ActiveStayFragment.OnSettingClickListener
) : RecyclerView.Adapter<ActiveStaysAdapter.ItemHolder>() {

    inner class ItemHolder(private val binding: ItemActiveStaysBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StayEntity) {
            // When reservationInfo is null nothing is rebound, so the row is hidden rather than
            // show a recycled holder's texts, QR image and click listeners.
            binding.root.show(item.reservationInfo != null)
            item.reservationInfo?.let {
                // Dates arrive as year-month-day text and are reformatted to abbreviated month
                // form; a missing date leaves the value null.
                val checkIn = it.checkInDateTime?.let { checkInDateTime ->
                    DateTimeUtils.formatToString(
                        checkInDateTime,
                        "yyyy-MM-dd",
                        "MMM d, yyyy"
                    )
                }
                val checkOut = it.checkOutDateTime?.let { checkOutDateTime ->
                    DateTimeUtils.formatToString(
                        checkOutDateTime,
                        "yyyy-MM-dd",
                        "MMM d, yyyy"
                    )
                }
                // For a label "2 nights", this gives "2 nights, <check-in> - <check-out>", and a
                // second line is added when the stay has an add-on.
                var stayDate =
                    it.durationLabel + ", " + checkIn + " - " + checkOut
                if (it.hasAddOn) stayDate += "\nWith Breakfast"


                val numberPod = "Pod Number " + item.info?.room?.name
                // The encoder turns the stay's qrCode text into a 400-pixel QR image, black on
                // white as set below.
                val qrgEncoder = QRGEncoder(item.info?.qrCode, null, QRGContents.Type.TEXT, 400)


                binding.tvPodNumber.text = numberPod
                binding.tvStaysInfo.text = stayDate
                binding.tvPodsLocation.text = it.hotel?.name

                // The position is read when the click happens, not when the row is bound, so it
                // stays correct after items above it move.
                binding.tvCheckOut.setOnClickListener {
                    listener.onItemClick(adapterPosition)
                }

                binding.btnSettings.setOnClickListener {
                    settingListener.onSettingClick(adapterPosition)
                }

                qrgEncoder.colorBlack = Color.BLACK
                qrgEncoder.colorWhite = Color.WHITE
                // Building the bitmap can throw WriterException; the error is only logged, and the
                // row keeps the texts already set.
                try {
                    val bitmap = qrgEncoder.bitmap
                    binding.ivQr.setImageBitmap(bitmap)
                } catch (e: WriterException) {
                    AppLogger.v(e.toString())
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself.
        return ItemHolder(
            ItemActiveStaysBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
