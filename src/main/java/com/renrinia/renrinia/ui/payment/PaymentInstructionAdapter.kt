/*
 * Shows payment steps for one of up to three virtual-account guide sets: a tab row sits at adapter
 * position 0 and one numbered guide fills each later row. getItemViewType picks the tab type only
 * for position 0, onCreateViewHolder inflates the matching binding, and onBindViewHolder passes
 * each holder to its own bind method. Both inner holders read the shared
 * selectedBankTransferTypeIndex. The tab buttons write it and call notifyDataSetChanged, which
 * recounts the rows and rebinds the guide rows from the newly chosen entry.
 */
package com.renrinia.renrinia.ui.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.constant.PaymentMethod
import com.renrinia.renrinia.data.model.entity.PaymentInstructionVA
import com.renrinia.renrinia.data.model.graphql.PaymentEntity
import com.renrinia.renrinia.databinding.ItemBankTransferBinding
import com.renrinia.renrinia.databinding.ItemPaymentInstructionBinding
import com.renrinia.renrinia.utils.extensions.show

/**
 * paymentEntity only decides whether the tab buttons are visible; list holds one entry per tab,
 * and only its first three entries get buttons.
 */
class PaymentInstructionAdapter constructor(private val context: Context, private val paymentEntity: PaymentEntity, private val list : List<PaymentInstructionVA>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val bankTransferType = 0
    private val viewTypeInstruction = 1
    /**
     * Index into list of the entry whose guides are shown; it starts at the first entry, and a
     * change takes effect only after notifyDataSetChanged.
     */
    var selectedBankTransferTypeIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == bankTransferType) {
            val binding = ItemBankTransferBinding.inflate(LayoutInflater.from(parent.context), parent, false);
            BankTransferTypeViewHolder(binding)
        } else {
            val binding = ItemPaymentInstructionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            InstructionViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BankTransferTypeViewHolder -> holder.bind(list)
            is InstructionViewHolder -> holder.bindInstruction()
        }
    }

    /**
     * When there are no entries or the selected entry has no guides, the count is 0, so the tab
     * row is hidden too. For example, 4 guides give 5 rows.
     */
    override fun getItemCount(): Int {
        // One extra row at the top for the bank transfer tabs
        return list.getOrNull(selectedBankTransferTypeIndex)?.guides?.size?.plus(1) ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 becomes the tab row, so whenever guides exist the tabs come first and
        // every other position is a guide.
        return if (position == 0) bankTransferType else viewTypeInstruction
    }

    inner class InstructionViewHolder constructor(private val binding : ItemPaymentInstructionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindInstruction() {
            // Subtracts the tab row, so adapter position 3 maps to guide index 2, which is shown
            // as "3.".
            val position = adapterPosition - 1
            // The !! relies on getItemCount, which is non-zero only when the selected entry has a
            // guides list.
            val entity = list[selectedBankTransferTypeIndex].guides!![position]
            binding.apply {
                tvNumber.text = "${position+1}."
                if (entity.image.isNullOrEmpty()) {
                    ivInstruction.show(false)
                } else {
                    ivInstruction.show()
                    // getIdentifier returns 0 when no drawable is named instruction_ followed by
                    // the image value; the image view stays shown in that case.
                    val resourceId = context.resources.getIdentifier("drawable/instruction_${entity.image}", "drawable", context.packageName)
                    ivInstruction.setImageResource(resourceId)
                }
                tvInstructionDesc.text = entity.content

                // Colours alternate by guide index: the first guide gets whiteTransparent, the
                // second lightSky, the third whiteTransparent again.
                if (position % 2 == 0) root.setBackgroundColor(ContextCompat.getColor(context, R.color.whiteTransparent))
                else root.setBackgroundColor(ContextCompat.getColor(context, R.color.lightSky))
            }
        }
    }

    inner class BankTransferTypeViewHolder constructor(private val binding : ItemBankTransferBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(vaInstructions : List<PaymentInstructionVA>) {
            binding.apply {
                // For any method other than bank transfer the tab container is hidden, but the
                // guide rows of the selected entry are still listed.
                if (paymentEntity.paymentMethodId != PaymentMethod.bankTransfer) llTab.show(false)
                  else {
                    // Buttons are filled from right to left. Each listener stores its index, marks
                    // only its own button as selected, and rebinds every row.
                    if (vaInstructions.size > 2) {
                        btnRight.show()
                        btnRight.text = vaInstructions[2].name
                        btnRight.setOnClickListener {
                            selectedBankTransferTypeIndex = 2
                            btnLeft.isSelected = false
                            btnCenter.isSelected = false
                            btnRight.isSelected = true
                            notifyDataSetChanged()
                        }

                        // The highlight is restored on each bind from
                        // selectedBankTransferTypeIndex, because notifyDataSetChanged rebinds this
                        // row after every click.
                        if (selectedBankTransferTypeIndex == 2) {
                            btnLeft.isSelected = false
                            btnCenter.isSelected = false
                            btnRight.isSelected = true
                        }
                    } else {
                        btnRight.show(false)
                        // With at most two entries, the centre button takes the right-edge tab
                        // background, so it closes the row.
                        btnCenter.background = ContextCompat.getDrawable(context, R.drawable.button_tab_right)
                    }
                    if (vaInstructions.size > 1) {
                        btnCenter.show()
                        btnCenter.text = vaInstructions[1].name
                        btnCenter.setOnClickListener {
                            selectedBankTransferTypeIndex = 1
                            btnLeft.isSelected = false
                            btnRight.isSelected = false
                            btnCenter.isSelected = true
                            notifyDataSetChanged()
                        }
                        if (selectedBankTransferTypeIndex == 1) {
                            btnLeft.isSelected = false
                            btnRight.isSelected = false
                            btnCenter.isSelected = true
                        }
                    } else {
                        btnCenter.show(false)
                    }

                    if (vaInstructions.isNotEmpty()) {
                        btnLeft.show()
                        btnLeft.text = vaInstructions[0].name
                        btnLeft.setOnClickListener {
                            selectedBankTransferTypeIndex = 0
                            btnLeft.isSelected = true
                            btnCenter.isSelected = false
                            btnRight.isSelected = false
                            notifyDataSetChanged()
                        }
                        // The default index 0 is highlighted here on the first bind, before any
                        // tab has been clicked.
                        if (selectedBankTransferTypeIndex == 0) {
                            btnLeft.isSelected = true
                            btnCenter.isSelected = false
                            btnRight.isSelected = false
                        }
                    } else {
                        btnLeft.show(false)
                    }
                }
            }
        }
    }
}
