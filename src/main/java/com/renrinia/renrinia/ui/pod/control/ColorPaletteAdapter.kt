/*
 * Shows a fixed color palette in a RecyclerView where at most one swatch is selected at a time.
 * The adapter keeps the selected position as shared state. A tap updates that position and
 * triggers a rebind, and during binding the selected swatch loads its active image and reports its
 * position to the listener.
 */
package com.renrinia.renrinia.ui.pod.control

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.data.constant.ColorPaletteData
import com.renrinia.renrinia.data.model.entity.ColorPaletteEntity
import com.renrinia.renrinia.databinding.ItemColorPaletteBinding
import com.renrinia.renrinia.utils.extensions.coil
import com.renrinia.renrinia.utils.listener.OnItemClickListener

class ColorPaletteAdapter(private val listener:OnItemClickListener) : RecyclerView.Adapter<ColorPaletteAdapter.ItemHolder>() {
    private val list: List<ColorPaletteEntity> = ColorPaletteData.listColor
    /**
     * -1 means nothing is selected; each holder compares its adapterPosition with this value when
     * binding.
     */
    private var selected = -1
    private var isChecked = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(ItemColorPaletteBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
       holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    inner class ItemHolder(private val binding:ItemColorPaletteBinding) :RecyclerView.ViewHolder(binding.root){
        fun bind(item:ColorPaletteEntity){
            binding.ivColor.coil(item.inActiveColor)
            binding.ivColor.setOnClickListener {
                isChecked = selected == adapterPosition
                // Tapping the selected item again clears the selection and redraws it inactive.
                if (adapterPosition == selected){
                    selected = -1
                    notifyItemChanged(adapterPosition)
                }else{
                    selected = adapterPosition
                    // Rebinding every row lets the previously selected swatch revert to inactive
                    // while the tapped one turns active.
                    notifyDataSetChanged()
                }
            }

            // The selected item shows its active color and reports its position
            if (selected == adapterPosition){
                binding.ivColor.coil(item.activeColor)
                // Runs during binding, so it fires again whenever the selected row is rebound,
                // such as after scrolling back into view.
                listener.onItemClick(adapterPosition)
            }else {
                    binding.ivColor.coil(item.inActiveColor)
            }
        }
    }
}
