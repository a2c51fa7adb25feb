/*
 * Shows the payment options for a reservation in sections, and when one is picked it records an
 * analytics event, saves the choice and opens the instructions screen. onInitUI sets the toolbar,
 * then builds the adapter over paymentList, and only after that calls setupData. setupData reads
 * the extras and starts the observers, and the list observer uses the lateinit adapter, so the
 * adapter must already exist when it runs. The click handler ignores its position argument and
 * reads the companion paymentEntity, which ItemPaymentAdapter sets before calling its listener.
 * source chooses between the search-result entry path and the pending-list entry path.
 */
package com.renrinia.renrinia.ui.payment.options

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.model.entity.PaymentGrouping
import com.renrinia.renrinia.data.model.entity.SearchPodEntity
import com.renrinia.renrinia.data.model.graphql.PaymentEntity
import com.renrinia.renrinia.data.model.response.hotel.RoomTypeEntity
import com.renrinia.renrinia.data.model.response.hotel.SearchResultEntity
import com.renrinia.renrinia.data.model.response.reservation.ReservationEntity
import com.renrinia.renrinia.databinding.ActivityPaymentListBinding
import com.renrinia.renrinia.ui.payment.PaymentViewModel
import com.renrinia.renrinia.ui.payment.instructions.PaymentInstructionsActivity
import com.renrinia.renrinia.utils.common.DateTimeUtils
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.listener.OnItemClickListener
import com.renrinia.renrinia.utils.services.mixpanel.Mixpanel

class PaymentListActivity : BaseActivity<PaymentViewModel, ActivityPaymentListBinding>(
    PaymentViewModel::class) {

    /**
     * The adapter holds this same instance, so the payment list observer clears and refills it in
     * place rather than replacing it.
     */
    private var paymentList = mutableListOf<PaymentGrouping>()

    private lateinit var paymentListAdapter: SectionPaymentListAdapter
    /**
     * 0 means the screen was entered from the search result page, and any other value means the
     * pending list page; it is read from the entryPoint extra.
     */
    private var source = 0

    /**
     * Filled from the ReservationId extra through toString, so a missing extra becomes the text
     * "null".
     */
    private var reservationId = ""
    private var searchPodEntity: SearchPodEntity? = null
    private var searchResultEntity: SearchResultEntity? = null
    private var roomTypeEntity: RoomTypeEntity? = null
    private var reservationEntity: ReservationEntity? = null

    override fun getLayoutId(): Int = R.layout.activity_payment_list

    override fun onInitUI(savedInstanceState: Bundle?) {
        binding.apply {
            setToolbar2(toolbar)

            setupRecyclerView()
            setupData()
        }
    }

    private fun setupRecyclerView() {
        binding.apply {
            paymentListAdapter = SectionPaymentListAdapter(paymentList,
                object : OnItemClickListener {
                    override fun onItemClick(position: Int) {

                        // The reservation id is stamped onto the shared selection before the
                        // selection is parceled, tracked and saved, so all three carry it.
                        paymentEntity?.reservationId = reservationId.toInt()

                        val data = Bundle()
                        data.putParcelable("data", paymentEntity)

                        // Tracking runs before the save and the navigation, and reads the same
                        // shared paymentEntity for its Payment Type fields.
                        initTrack()

                        viewModel.savePaymentData(paymentEntity!!)

                        goToActivity(PaymentInstructionsActivity::class.java, data)
                    }
                })
            rvPaymentList.layoutManager = LinearLayoutManager(this@PaymentListActivity,
                LinearLayoutManager.VERTICAL,
                false)
            rvPaymentList.adapter = paymentListAdapter
        }
    }

    private fun initTrack() {
        val hash: HashMap<String, String> = HashMap()
        if (source == 0) {
            hash["Entry Point"] = "Search Result Page"
        } else {
            hash["Entry Point"] = "Pending List Page"
        }

        // Every field except Entry Point is added only when a reservationEntity extra was passed;
        // without one, the event carries just the entry point.
        reservationEntity?.let {
            hash["Hotel ID"] = it.reservationInfoEntity?.hotel?.hotelId.toString()
            hash["Hotel Name"] = reservationEntity?.reservationInfoEntity?.hotel?.name.toString()
            hash["Check-in Date"] = DateTimeUtils.formatToString(
                it.reservationInfoEntity?.checkInDateTime.toString(), null, "yyyy-MM-dd'T'HH:mm:ss")
            hash["Duration"] = it.reservationInfoEntity?.duration.toString()
            hash["Voucher Code"] = it.reservationDetailEntity?.promo?.code.toString()
            // A missing reservationDetailEntity reports "0", while the other missing fields are
            // sent as the text "null".
            hash["Gift Certificate"] = if (it.reservationDetailEntity?.isUseGiftCert == true) "1" else "0"
            hash["Adjusted Price"] = reservationEntity?.reservationDetailEntity?.fakePrice.toString()
            hash["Gross Price"] =
                reservationEntity?.reservationDetailEntity?.grossRevenue.toString()
            hash["Voucher Discount"] =
                reservationEntity?.reservationDetailEntity?.promo?.price.toString()
            hash["GC Discount"] = reservationEntity?.reservationDetailEntity?.giftCert.toString()
            hash["Final Price"] = reservationEntity?.reservationDetailEntity?.guestPrice.toString()
            if (source == 0) {
                // From search, the pod type comes from the passed room type. Otherwise it comes
                // from the reservation's first pod, if any.
                hash["Pod Type"] = roomTypeEntity?.roomTypeLabel.toString()
            } else {
                hash["Pod Type"] =
                    it.reservationInfoEntity?.pods?.firstOrNull()?.roomTypeLabel.toString()
            }

            hash["Total Room"] = 1.toString()
            hash["Reservation ID"] = reservationId
            hash["Order ID"] = it.reservationInfoEntity?.orderId.toString()

            hash["Payment Type ID"] = paymentEntity?.id.toString()
            hash["Payment Type"] = paymentEntity?.paymentTypeName.toString()

            hash["Source"] = "Android"
        }

        Mixpanel.trackMap("Selected Payment Method", hash)
    }

    private fun setupData() {
        // getInt returns 0 when entryPoint is absent, and the !! fails only when no data bundle
        // was received at all.
        source = dataReceived?.getInt("entryPoint", 0)!!

        // The search entities are read only on the search path, so on the pending path
        // roomTypeEntity stays null and Pod Type comes from the reservation's pods.
        if (source == 0) {
            searchPodEntity = dataReceived?.getParcelable("searchPodEntity")
            searchResultEntity = dataReceived?.getParcelable("searchResultEntity")
            roomTypeEntity = dataReceived?.getParcelable("roomTypeEntity")
        }

        reservationId = dataReceived?.getString("ReservationId").toString()
        reservationEntity = dataReceived?.getParcelable("reservationEntity")

        // progressLoading receives the loading flag and clContent receives its negation.
        observe(viewModel.isLoadingPaymentList) {
            binding.apply {
                progressLoading.show(it)
                clContent.show(!it)
            }
        }

        // The whole list is swapped on each emission, so the adapter is told that its entire data
        // set changed.
        observe(viewModel.getPaymentList()) {
            paymentList.clear()
            paymentList.addAll(it)
            paymentListAdapter.notifyDataSetChanged()

        }

    }

    /**
     * Up is routed through onBackPressed before the default Up handling runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    companion object {
        /**
         * Lives on the companion, so it outlasts this activity and keeps the last tapped option
         * between visits; ItemPaymentAdapter writes it and the click handler above reads it.
         */
        var paymentEntity: PaymentEntity? = null
    }

}
