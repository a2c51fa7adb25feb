/*
 * Shows room types as selectable pod rows with a section header, a per-night price, a sky or earth
 * icon and a radio button. bind runs setHeader, setData, setDefaultRoom and onSelectedItem in that
 * order for each row. The checked row index lives in the companion field selected. A tap on a new
 * row stores that index, reports it through listener and rebinds the whole list so only that row
 * stays checked. Rows with no rooms remaining are disabled and marked sold out.
 */
package com.renrinia.renrinia.ui.pod.select

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.model.response.hotel.RoomTypeEntity
import com.renrinia.renrinia.databinding.ItemPodBinding
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.extensions.getDrawableCompat
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.listener.OnItemClickListener
import java.util.Locale

class SelectPodAdapter(
    var mContext: Context,
    private val list: List<RoomTypeEntity>,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<SelectPodAdapter.ItemHolder>() {

    companion object {
        /**
         * Index of the checked row, or -1 for none. Because it sits in the companion object, it
         * outlives any one adapter, so a new adapter starts with whatever index the last one left.
         */
        var selected = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemPodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ItemHolder(private val binding: ItemPodBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        /**
         * Order matters here. setData sets the radio state before onSelectedItem attaches the
         * checked-change listener, so on a holder's first bind no listener repaints the row and
         * setDefaultRoom paints the selected background itself.
         */
        fun bind(item: RoomTypeEntity) {
            with(binding) {
                setHeader(item)
                setData(item)
                setDefaultRoom()
                onSelectedItem()
            }
        }

        private fun setData(item: RoomTypeEntity) {
            with(binding) {
                when {
                    // The fake price is shown only when it is above guestPrice. Both values must
                    // be non-null, or the !! throws.
                    item.fakePrice!! <= item.guestPrice!! -> {
                        tvFakePrice.show(false)
                    }
                    else -> {
                        // The total is spread over the stay: a fakePrice of 300000 with a duration
                        // of 3 shows 100000, and a duration of 1 or less leaves the total
                        // unchanged.
                        val fakePrice =
                            if (SelectPodActivity.duration.toInt() > 1) item.fakePrice!! / SelectPodActivity.duration.toInt() else item.fakePrice!!
                        tvFakePrice.text =
                            CommonUtils.getPriceFormat(CommonUtils.localeId, fakePrice.toDouble())
                        tvFakePrice.show()
                    }
                }
                ivPodType.apply {
                    // Any label containing sky in any letter case, such as Sky Pod, gets the sky
                    // icon; every other label gets the earth icon.
                    val isSky =
                        item.roomTypeLabel!!.lowercase(Locale.getDefault()).contains("sky")
                    background = if (isSky)
                        context.getDrawableCompat(R.drawable.ic_sky_pod)
                    else
                        context.getDrawableCompat(R.drawable.ic_earth_pod)
                }

                tvPodType.text = item.roomTypeLabel
                // This uses the same per-night split, but a null guestPrice is passed to
                // getPriceFormat as null instead of throwing.
                val guestPrice =
                    if (SelectPodActivity.duration.toInt() > 1) item.guestPrice?.div(
                        SelectPodActivity.duration.toInt()
                    ) else item.guestPrice
                val price =
                    CommonUtils.getPriceFormat(
                        CommonUtils.localeId,
                        guestPrice?.toDouble()
                    ) + "/night"
                tvPrice.text = price

                // A tap on the checked row only unchecks it and resets selected to -1, with no
                // listener call and no rebind. A tap on another row calls notifyDataSetChanged, so
                // the previously checked row is rebound and unchecked below.
                clPod.setOnClickListener {
                    if (adapterPosition == selected) {
                        rbSelectPod.isChecked = false
                        selected = -1
                    } else {
                        rbSelectPod.isChecked = true
                        selected = adapterPosition
                        listener.onItemClick(adapterPosition)
                        notifyDataSetChanged()
                    }
                }

                // This runs on every bind so that a recycled holder shows the state of its current
                // position rather than the one it last held.
                rbSelectPod.isChecked = (selected == adapterPosition)

                // A count of 0 disables the row and the radio. Any other value, null included,
                // re-enables them, which a recycled holder needs after it has shown a sold-out
                // row.
                when (item.roomRemaining) {
                    0 -> {
                        clPod.apply {
                            isEnabled = false
                            background =
                                mContext.getDrawableCompat(R.drawable.bg_item_pod_unselected)
                        }

                        rbSelectPod.isEnabled = false
                        tvSoldOut.show()
                        rbSelectPod.show(false)
                    }
                    else -> {
                        clPod.apply {
                            isEnabled = true
                            alpha = 1f
                        }
                        rbSelectPod.isEnabled = true
                        tvSoldOut.show(false)
                        rbSelectPod.show()
                    }
                }

            }
        }

        private fun onSelectedItem() {
            with(binding) {
                // The listener stays on the holder across rebinds, so later isChecked changes from
                // setData and the click handler repaint the row.
                rbSelectPod.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) clPod.background =
                        mContext.getDrawableCompat(R.drawable.bg_item_pod_selected2)
                    else clPod.background =
                        mContext.getDrawableCompat(R.drawable.bg_item_pod_unselected2)
                }
            }
        }

        private fun setDefaultRoom() {
            with(binding) {
                // The index is kept, so the row stays marked when bound again and the next tap on
                // it takes the clearing branch.
                if (selected == adapterPosition) {
                    rbSelectPod.isChecked = true
                    clPod.background = mContext.getDrawableCompat(R.drawable.bg_item_pod_selected2)
                }
            }
        }

        // Section headers depend on the room type of the first item in the list
        private fun setHeader(item: RoomTypeEntity) {
            with(binding) {
                when {
                    // For example, if the first item has roomTypeId 3, row 0 is headed single type
                    // and row 2 double type. With any other first id, such as 1, the two headers
                    // swap.
                    adapterPosition == 0 -> {
                        val roomTypeId = list[0].roomTypeId
                        if (roomTypeId == 3 || roomTypeId == 4) {
                            clTitle.show()
                            tvPodTitle.text = root.context.getString(R.string.single_type)
                            tvPodDesc.text = root.context.getString(R.string.single_bed)
                        } else {
                            clTitle.show()
                            tvPodTitle.text = root.context.getString(R.string.double_type)
                            tvPodDesc.text = root.context.getString(R.string.queen_bed)
                        }
                    }
                    adapterPosition == 2 -> {
                        val roomTypeId = list[0].roomTypeId
                        if ((roomTypeId == 3 || roomTypeId == 4)) {
                            clTitle.show()
                            tvPodTitle.text = root.context.getString(R.string.double_type)
                            tvPodDesc.text = root.context.getString(R.string.queen_bed)
                        } else {
                            clTitle.show()
                            tvPodTitle.text = root.context.getString(R.string.single_type)
                            tvPodDesc.text = root.context.getString(R.string.single_bed)
                        }
                    }
                    list.size > 1 && adapterPosition == 2 -> {
                        val roomTypeId = list[2].roomTypeId
                        if ((roomTypeId == 1 || roomTypeId == 2)) {
                            clTitle.show()
                            tvPodTitle.text = root.context.getString(R.string.double_type)
                            tvPodDesc.text = root.context.getString(R.string.queen_bed)
                        } else {
                            clTitle.show(false)
                        }
                    }
                    else -> {
                        clTitle.show(false)
                    }
                }
            }
        }

    }

}
