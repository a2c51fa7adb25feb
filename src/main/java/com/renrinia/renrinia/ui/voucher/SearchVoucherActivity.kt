/*
 * Loads the promo vouchers that apply to a stay, and returns the code the user picks to the screen
 * that opened it. onInitUI reads the launch extras first, because setupData sends checkIn,
 * checkOut, hotelId and roomType in the network request. It builds the adapter before the watchers
 * and the observer that use it. The ViewModel's LiveData fills promoList, the list given to the
 * adapter; typing narrows the shown items, and clearing the field reloads them. A list tap, or the
 * use button when type is "home", sets result USE_PROMO_CODE with a "promoCode" extra and
 * finishes.
 */
package com.renrinia.renrinia.ui.voucher

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.model.response.promo.VoucherEntity
import com.renrinia.renrinia.databinding.ActivitySearchPromoBinding
import com.renrinia.renrinia.utils.common.ListMarginItemDecoration
import com.renrinia.renrinia.utils.extensions.getStringText
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.setOpacity
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.listener.OnItemClickListener

class SearchVoucherActivity :
    BaseActivity<SearchVoucherViewModel, ActivitySearchPromoBinding>(SearchVoucherViewModel::class) {

    /**
     * Assigned in setupRecycler, which onInitUI runs before setupWatcher and setupData, whose
     * callbacks call it.
     */
    internal lateinit var promoAdapter: PromoAdapter
    /**
     * Stays 0 when no extras arrive; the ViewModel sends "double" for 1 or 2 and "single" for any
     * other value.
     */
    private var roomType = 0

    /**
     * Item clicks read promoList[position], so this list and the adapter's rows share indexes
     * until a filter is applied.
     */
    internal var promoList: ArrayList<VoucherEntity> = ArrayList()
    internal var type = ""

    override fun getLayoutId(): Int = R.layout.activity_search_promo

    override fun onInitUI(savedInstanceState: Bundle?) {
        onDataReceived()
        setupRecycler()
        setupWatcher()
        setupData()
        initComponent()

    }

    private var checkIn = ""
    private var checkOut = ""
    private var hotelId = ""

    companion object {
        const val TYPE = "type"
        const val USE_PROMO_CODE = 99
        /**
         * Held in the companion, so every instance shares the value last read by onDataReceived.
         */
        var stays : String = ""
    }

    private fun onDataReceived() {
        dataReceived?.let {
            // A missing extra turns into the text "null" here, not a null value.
            type = it.getString(TYPE).toString()
            stays = it.getString("stay", "null")
            checkIn = it.getString("checkIn", "null")
            checkOut = it.getString("checkOut", "null")
            hotelId = it.getString("hotelId", "null")
            // A missing roomType extra becomes the text "null", and toInt throws
            // NumberFormatException on it, so callers must pass a numeric string.
            roomType = it.getString("roomType").toString().toInt()
        }
    }
    private fun initComponent() {
        binding.apply {
            ibClose.setOnClickListener { finish() }
            btnUseVoucher.setOnClickListener {
                // For any other type the button does nothing, so a typed code is returned only
                // from the home flow.
                if (type == "home"){
                    val intent = Intent()
                    val promoCode = etVoucher.getStringText()
                    intent.putExtra("promoCode", promoCode)
                    // The caller must check for result code 99, since RESULT_OK is never set.
                    setResult(USE_PROMO_CODE, intent)
                    finish()

                }
            }
        }
    }
    private fun setupRecycler() {
        promoAdapter = PromoAdapter(this, promoList, object :OnItemClickListener{
            override fun onItemClick(position: Int) {
                val intent = Intent()
                val promoCode = promoList[position].code
                intent.putExtra("promoCode", promoCode)
                setResult(USE_PROMO_CODE, intent)
                finish()
            }
        })
        binding.apply {
            rvPromo.layoutManager = LinearLayoutManager(this@SearchVoucherActivity)
            rvPromo.adapter = promoAdapter
            rvPromo.addItemDecoration(ListMarginItemDecoration(0,0,0,32))
        }

    }
    private fun setupData() {
        binding.progressLoading.show()
        // Asks for page 1 with 10 items; the returned LiveData is ignored because the result
        // arrives through the observer below.
        viewModel.getAllPromoNetwork(checkIn,checkOut,hotelId,roomType,10,1)
        observe(this,viewModel.getPromoData()){
            binding.apply {
                rvPromo.show(it.isNotEmpty())
                layoutEmpty.show(it.isEmpty())

                progressLoading.show(false)
                // An empty result keeps the earlier promoList, but rvPromo is hidden and
                // layoutEmpty is shown.
                if (it.isNotEmpty()) {
                    promoList.clear()
                    promoList.addAll(it)
                }
                promoAdapter.notifyDataSetChanged()
            }
        }
    }
    private val filterWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
        override fun afterTextChanged(s: Editable) {
            // The match is a case-insensitive substring on code, so "sum" keeps "SUMMER10".
            if (s.isNotEmpty()){
                val list = ArrayList<VoucherEntity>()
                promoList.forEach { data ->
                    if (data.code?.lowercase()?.contains(s.toString().lowercase())!!){
                        list.add(data)
                    }
                }
                // Only the adapter gets the filtered list; promoList keeps every loaded voucher.
                promoAdapter.updateList(list, s.toString())
            }else{
                // Observing again gets the value stored in the LiveData, which refills promoList
                // with the full set.
                observe(this@SearchVoucherActivity,viewModel.getPromoData()){
                    promoList.clear()
                    promoList.addAll(it)
                    promoAdapter.notifyDataSetChanged()
                }
            }


        }
    }

    private fun setupWatcher() {
        binding.apply {
            etVoucher.addTextChangedListener(filterWatcher)
            // A second watcher turns the use button on only for text that is not blank after trim,
            // so spaces alone keep it off.
            etVoucher.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (etVoucher.getStringText().trim().isNotEmpty()) {
                        btnUseVoucher.isEnabled = true
                        btnUseVoucher.setOpacity(true)
                    } else {
                        btnUseVoucher.isEnabled = false
                        btnUseVoucher.setOpacity(false)
                    }
                }
            })
        }
    }
}
