/*
 * Shows stays awaiting payment in a RecyclerView, one row per StayEntity from the list given at
 * construction. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at
 * that position to ItemHolder.bind. bind fills the booking, hotel, room type, date and
 * payment-deadline text from the item's reservationInfo and wires the row's two buttons. Cancel
 * taps go to the fragment's OnPendingItemListener and continue-payment taps go to the
 * OnItemClickListener, each with the row position.
 */
package com.renrinia.renrinia.ui.main.stay.pending

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.model.response.stay.StayEntity
import com.renrinia.renrinia.databinding.ItemPendingStaysBinding
import com.renrinia.renrinia.utils.common.DateTimeUtils
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.listener.OnItemClickListener
import java.util.concurrent.TimeUnit

class PendingStaysAdapter constructor(
    private val list: List<StayEntity>,
    private val listener: PendingStayFragment.OnPendingItemListener,
    private val clickListener: OnItemClickListener
): RecyclerView.Adapter<PendingStaysAdapter.ItemHolder>() {

    private var diff: Long = 0
    private var diffMinutes: Long = 0

    inner class ItemHolder(
        private val binding: ItemPendingStaysBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StayEntity){
            binding.apply {
                // When reservationInfo is null nothing below runs, so the row is hidden rather
                // than show a reused holder's earlier text and act on its click listeners.
                root.show(item.reservationInfo != null)
                item.reservationInfo?.apply {
                    // Check-in and check-out use the same month-day-year pattern, and each stays
                    // null when its source field is null.
                    val checkInDate = checkInDateTime?.let {
                        DateTimeUtils.formatToString(
                            inputDate = it,
                            format = "MMM d, yyyy"
                        )
                    }
                    val checkOutDate = checkOutDateTime?.let {
                        DateTimeUtils.formatToString(
                            inputDate = it,
                            format = "MMM d, yyyy"
                        )
                    }

                    val expiredDate = with(DateTimeUtils) { expiredDateTime.toString().dateToLong() }
                    // The result of compareWith on the expiry time and the current time is treated
                    // below as the milliseconds left before the reservation expires.
                    val remainingDate = with(DateTimeUtils) { expiredDate.compareWith(DateTimeUtils.currentDate().time) }

                    // toMinutes truncates, so 150,000 ms left shows as 2 minutes, and anything
                    // under 60,000 ms shows as 0.
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingDate)

                    val remaining = root.context.getString(R.string.remaining_time) +
                            " $minutes ${root.context.getString(R.string.minutes)}"
                    // The payment prompt gives the full expiry timestamp, down to the second,
                    // followed by the remaining-minutes sentence built above.
                    val textDateTime = root.context.getString(R.string.please_complete_your_payment) + " " +
                            DateTimeUtils.formatToString(
                                inputDate = this.expiredDateTime.toString(),
                                format = "MMM d, yyyy HH:mm:ss"
                            ) + ". $remaining."

                    val staysInfo = "$durationLabel, $checkInDate - $checkOutDate"

                    // An add-on puts a fixed breakfast note on a second line under the duration
                    // and date range.
                    tvStaysInfo.text = if (hasAddOn) {
                        "$staysInfo\nWith Breakfast"
                    } else {
                        staysInfo
                    }
                    tvBookingId.text = reservationId.toString()
                    tvPodsName.text = hotel?.name
                    tvAddress.text = hotel?.address
                    // Only the first pod's room type is shown, so an empty or null pods list
                    // leaves this text null.
                    tvPodType.text = pods?.firstOrNull()?.roomTypeLabel
                    tvDateTime.text = textDateTime

                    // adapterPosition is read inside the listener when the tap happens, so the
                    // callback gets the row's current position rather than the one it had when
                    // bound.
                    btnCancelReservation.setOnClickListener {
                        listener.onCancelListener(adapterPosition)
                    }

                    btnContinuePayment.setOnClickListener {
                        clickListener.onItemClick(adapterPosition)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(ItemPendingStaysBinding.inflate(
            LayoutInflater.from(parent.context),parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

}
