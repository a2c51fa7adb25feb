package com.renrinia.renrinia.ui.main.stay.upcoming

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.model.response.stay.StayEntity
import com.renrinia.renrinia.databinding.ItemUpcomingStaysBinding
import com.renrinia.renrinia.utils.common.DateTimeUtils
import com.renrinia.renrinia.utils.extensions.setOpacity
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.listener.OnItemClickListener

class UpcomingStaysAdapter(
    private val list: List<StayEntity>,
    private val listener: OnItemClickListener,
    private val gpsListener: UpcomingStayFragment.OnShowGpsListener
) : RecyclerView.Adapter<UpcomingStaysAdapter.ItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding =
            ItemUpcomingStaysBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ItemHolder(private val binding: ItemUpcomingStaysBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StayEntity) {
            with(binding) {
                // Rows whose reservationInfo is null get no text or click handlers bound, so they
                // are hidden rather than show a recycled row's stay.
                root.show(item.reservationInfo != null)
                item.reservationInfo?.let { info ->
                    val formatStart =
                        info.checkInDateTime?.let { with(DateTimeUtils) { it.formatToString(endFormat = "MMM d, yyyy") } }
                    val formatEnd =
                        info.checkOutDateTime?.let { with(DateTimeUtils) { it.formatToString(endFormat = "MMM d, yyyy") } }
                    val phoneNumber = info.hotel?.phone
                    val stayDate = "${info.durationLabel}, $formatStart - $formatEnd"
                    val podNumber = "Pod Number ${item.info?.room?.name}"

                    tvBookingId.text = info.reservationId.toString()
                    tvPodsName.text = info.hotel?.name
                    tvAddress.text = info.hotel?.address
                    tvStaysInfo.text = if (info.hasAddOn) "$stayDate\nWith Breakfast" else stayDate
                    tvPodNumber.text = podNumber
                    tvPodType.text = info.pods?.firstOrNull()?.roomTypeLabel

                    // ACTION_DIAL opens the dialer with the number filled in (empty when the hotel
                    // has none) and places no call, so it needs no call permission.
                    btnCall.setOnClickListener {
                        root.context.startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.fromParts("tel", phoneNumber.orEmpty(), null)
                            )
                        )
                    }

                    // adapterPosition is read when the click happens, not at bind time, so it
                    // matches the item's current position.
                    btnCheckIn.setOnClickListener { listener.onItemClick(adapterPosition) }

                    btnGetDirection.setOnClickListener { gpsListener.showGps(adapterPosition) }

                    val button = btnCheckIn
                    val status = item.checkInStatus?.status

                    // With no guest there is no one to check in, so the button is disabled.
                    button.setOpacity(false)
                    button.isEnabled = false
                    button.text = button.context.getString(R.string.ask_host_to_verify)
                    item.guest?.let { guest ->
                        button.setOpacity(guest.isIdCardVerified)
                        button.isEnabled = guest.isIdCardVerified || guest.idCardUrl == null
                        // An uploaded ID card not yet verified keeps the button disabled whatever
                        // the status; with none uploaded a tap offers the upload. A verified one
                        // disables it only for status 2, 4 or 5.
                        if (guest.isIdCardVerified) {
                            // Check-in stays disabled for these statuses
                            val isCheckInDisabled = status == 2 || status == 5 || status == 4

                            button.setOpacity(!isCheckInDisabled)
                            button.isEnabled = !isCheckInDisabled

                            button.text = item.checkInStatus?.statusLabel
                        } else {
                            button.text = button.context.getString(R.string.ask_host_to_verify)
                        }
                    }
                }
            }
        }
    }
}
