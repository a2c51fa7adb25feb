/*
 * Shows a hotel reservation before payment and lets the guest turn a gift certificate on or off,
 * apply or remove a promo voucher, cancel, or go on to pay. onInitUI runs setupData first.
 * setupData reads the launch extras, asks the view model to create a reservation (source 0) or
 * load an existing one (other sources), and registers observers; initComponent then wires the
 * controls. Each control edits the shared updateRateRequest and sends it through
 * viewModel.updateReservationRate. Every reservation the view model publishes is stored in
 * reservationEntity and redrawn by the three setup methods.
 */
package com.renrinia.renrinia.ui.reservation

import android.content.Intent
import android.os.Bundle
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.model.entity.SearchPodEntity
import com.renrinia.renrinia.data.model.request.UpdateRateRequest
import com.renrinia.renrinia.data.model.response.hotel.RoomTypeEntity
import com.renrinia.renrinia.data.model.response.hotel.SearchResultEntity
import com.renrinia.renrinia.data.model.response.reservation.ReservationEntity
import com.renrinia.renrinia.databinding.ActivityReservationBinding
import com.renrinia.renrinia.ui.payment.options.PaymentListActivity
import com.renrinia.renrinia.ui.reservation.dialog.CancelReservationDialog
import com.renrinia.renrinia.ui.reservation.dialog.PendingDialog
import com.renrinia.renrinia.ui.voucher.SearchVoucherActivity
import com.renrinia.renrinia.utils.common.DateTimeUtils.formatToString
import com.renrinia.renrinia.utils.extensions.stringText
import com.renrinia.renrinia.utils.extensions.getValue
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.extensions.snackBarRed
import com.renrinia.renrinia.utils.services.mixpanel.Mixpanel

/**
 * Implements the cancel dialog's listener so a confirmed back press reaches onCancelReservation.
 */
class ReservationActivity : BaseActivity<ReservationViewModel, ActivityReservationBinding>
    (ReservationViewModel::class), CancelReservationDialog.OnCancelReservationListener {

    /**
     * These three lateinit fields are assigned only when source is 0, so any read must stay behind
     * a source == 0 check (or the equivalent entryPoint test) or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var roomTypeEntity: RoomTypeEntity
    private lateinit var searchPodEntity: SearchPodEntity
    private lateinit var searchResultEntity: SearchResultEntity
    /**
     * Null until the view model's first reservation arrives; onCancelReservation uses that null to
     * close without a server cancel.
     */
    var reservationEntity: ReservationEntity? = null
    /**
     * 0 means opened from the search result page; any other value means an existing pending
     * reservation.
     */
    private var source: Int = 0
    /**
     * One request object is reused by every rate change, so fields set by an earlier change carry
     * into later sends unless overwritten.
     */
    var updateRateRequest: UpdateRateRequest = UpdateRateRequest()
    var promoCode: String? = ""
    private var entryPoint: String = ""
    /**
     * Seeded from the search entity, set when the switch is first turned on, and cleared in
     * setupPriceData when the reservation reports no gift certificate.
     */
    var isUseGc = false


    override fun getLayoutId(): Int = R.layout.activity_reservation

    /**
     * Order matters: setupData assigns source and the lateinit entities before initComponent's
     * listeners can read them.
     */
    override fun onInitUI(savedInstanceState: Bundle?) {
        setToolbar2(binding.toolbar)
        setupData()
        initComponent()
    }

    private fun initComponent() {
        // Also fires when setupPriceData sets swGc.isChecked in code, so a reservation that turns
        // the switch on comes back through here.
        binding.swGc.setOnCheckedChangeListener { _, isChecked ->
            updateRateRequest.apply {
                reservationId = reservationEntity?.reservationInfoEntity?.reservationId
                useGiftCert = isChecked.getValue()
                giftCert = "${reservationEntity?.reservationDetailEntity?.giftCertRemaining}"
                useAddon = reservationEntity?.reservationInfoEntity?.hasAddOn?.getValue()
                // A voucher counts as applied whenever the label differs from the placeholder,
                // because setupPriceData writes the applied code into that label.
                val hasPromo = binding.tvAddVoucher.stringText != getString(R.string.add_a_promo_voucher)
                usePromo = hasPromo.getValue()
                promoCode = if (hasPromo) binding.tvAddVoucher.stringText else ""
            }
            // Gift certificate already in use: nothing to update
            if (isUseGc && isChecked) return@setOnCheckedChangeListener
            // Both this branch and the else send the same request; this branch additionally
            // records that the certificate is now in use.
            if (!isUseGc && isChecked) {
                isUseGc = isChecked
                viewModel.updateReservationRate(updateRateRequest)
            } else viewModel.updateReservationRate(updateRateRequest)
        }

        binding.tvAddVoucher.setOnClickListener {
            val bundle = Bundle()
            // Nothing is launched until a reservation has loaded.
            reservationEntity?.reservationInfoEntity?.let { reserve ->
                val checkIn = reserve.checkInDateTime
                val checkOut = reserve.checkOutDateTime
                val stay = "${checkIn?.formatToString()} - ${checkOut?.formatToString()}"
                bundle.putString("type", "home")
                bundle.putString("stay", stay)
                bundle.putString(
                    "checkIn",
                    checkIn
                )
                bundle.putString(
                    "checkOut",
                    checkOut
                )
                bundle.putString("hotelId", "${reserve.hotel?.hotelId}")
                // From search results the room type comes from the chosen room; from the pending
                // list it is the first pod's type, or "null" when there are no pods.
                bundle.putString(
                    "roomType",
                    if (entryPoint == "Search Result Page") "${roomTypeEntity.roomTypeId}" else "${reserve.pods?.firstOrNull()?.type}"
                )
                // Request code 99 is the one matched in onCheckDataPromo.
                goToActivityForResult(SearchVoucherActivity::class.java, bundle, 99)
            }
        }

        binding.ivRemoveVoucher.setOnClickListener {
            promoCode = ""
            // Acts only while a voucher is shown, so tapping remove on the placeholder sends
            // nothing.
            if (binding.tvAddVoucher.stringText != getString(R.string.add_a_promo_voucher)) {
                binding.tvAddVoucher.text = getString(R.string.add_a_promo_voucher)
                binding.ivRemoveVoucher.show(false)
                reservationEntity?.let {
                    updateRateRequest.apply {
                        reservationId = it.reservationInfoEntity?.reservationId
                        usePromo = "0"
                        promoCode = ""
                        useGiftCert = binding.swGc.isChecked.getValue()
                        giftCert = binding.swGc.isChecked.getValue("${it.reservationDetailEntity?.giftCertRemaining}")
                        useAddon = it.reservationInfoEntity?.hasAddOn?.getValue()
                    }
                }
                // Sent even when reservationEntity is null, in which case the request keeps the
                // values from its last use.
                viewModel.updateReservationRate(updateRateRequest)
            }
        }

        // The search entities are forwarded only for source 0 because they are not initialised
        // otherwise.
        binding.btnPay.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("entryPoint", source)
            if (source == 0) {
                bundle.putParcelable("searchPodEntity", searchPodEntity)
                bundle.putParcelable("searchResultEntity", searchResultEntity)
                bundle.putParcelable("roomTypeEntity", roomTypeEntity)
            }
            bundle.putParcelable("reservationEntity", reservationEntity)
            bundle.putString("ReservationId", reservationEntity?.reservationInfoEntity?.let {
                "${it.reservationId}"
            })
            // Tracking runs before navigation, using the reservation as last received.
            initTrack()
            goToActivity(PaymentListActivity::class.java, bundle)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * Sends a "Booking" event built from the current reservation; nothing is sent if none has
     * loaded. Every value is string-interpolated, so null fields appear as the text "null".
     */
    private fun initTrack() {
        reservationEntity?.let {
            val params: HashMap<String, String> = hashMapOf(
                "Hotel ID" to "${it.reservationInfoEntity?.hotel?.hotelId}",
                "Hotel Name" to "${it.reservationInfoEntity?.hotel?.name}",
                "Check-in Date" to "${it.reservationInfoEntity?.checkInDateTime}".formatToString(endFormat = "yyyy-MM-dd'T'HH:mm:ss"),
                "Duration" to "${it.reservationInfoEntity?.duration}",
                "Voucher Code" to "${it.reservationDetailEntity?.promo?.code}",
                "Gift Certificate" to (it.reservationDetailEntity?.isUseGiftCert == true).getValue(),
                "Gross Price" to "${it.reservationDetailEntity?.grossRevenue}",
                "Voucher Discount" to "${it.reservationDetailEntity?.bundlingDiscount}",
                "GC Discount" to "${it.reservationDetailEntity?.giftCert}",
                "Final Price" to "${it.reservationDetailEntity?.guestPrice}",
                "Final Price" to "${it.reservationDetailEntity?.guestPrice}"
            )
            if (source == 0) {
                params["Pod Type"] = "${roomTypeEntity.roomTypeLabel}"
            } else {
                // A null or empty pods list gives "null".
                params["Pod Type"] = "${it.reservationInfoEntity?.pods?.firstOrNull()?.roomTypeLabel}"
            }

            if (it.reservationInfoEntity?.hasAddOn == true) {
                // Only the first add-on is reported.
                val addon = it.addOn?.get(0)
                addon?.let { add ->
                    params["Add On Type"] = "${add.type}"
                    params["Add On ID"] = "1"
                    params["Add On Quantity"] = "${add.quantity}"
                }
            }
            params["Source"] = "Android"
            Mixpanel.trackMap("Booking", params)
        }
    }

    /**
     * Requires launch extras; for source 0 they must also hold the data, hotelData and PodData
     * parcelables, otherwise a !! throws.
     */
    private fun setupData() {
        source = dataReceived?.getInt("entryPoint", 0)!!
        if (source == 0) {
            entryPoint = "Search Result Page"
            searchPodEntity = dataReceived?.getParcelable("data")!!
            searchResultEntity = dataReceived?.getParcelable("hotelData")!!
            roomTypeEntity = dataReceived?.getParcelable("PodData")!!
            // Starts the rate request from the search choice: no reservation id yet, the search's
            // gift-certificate flag and promo code, and the two remaining positional fields set to
            // "0".
            updateRateRequest = UpdateRateRequest(
                null,
                searchPodEntity.isUsedGiftCertificate,
                "0",
                "0",
                searchPodEntity.promoCode
            )
            // True only when the search flag is exactly "1".
            isUseGc = searchPodEntity.isUsedGiftCertificate == "1"
            viewModel.requestReservation(searchPodEntity)
        } else {
            entryPoint = "Pending List Page"
            // A missing reservationId extra makes getInt return 0, so "0" is requested.
            viewModel.getReservation(
                "${dataReceived?.getInt("reservationId")}"
            )
        }

        // Every published reservation, whether from creation, loading or a rate update, replaces
        // reservationEntity and redraws all three sections.
        observe(viewModel.getReservationData()) { datum ->
            reservationEntity = datum
            setupPodsData()
            setupPriceData()
            setupGuestData()
            if (source == 0) {
                // The promo message is shown as a red snackbar unless it is empty, absent
                // (interpolated as "null"), "Code applied" or "Promo not found".
                val messagePromo = "${searchResultEntity.messagePromo}"
                if (messagePromo != ""
                    && messagePromo != "null"
                    && messagePromo != "Code applied"
                    && messagePromo != "Promo not found"
                ) {
                    rootView?.snackBarRed(messagePromo)
                }
            }
        }

        // Only a true value closes the screen.
        observe(viewModel.getCancelationData()) { isCanceled ->
            if (isCanceled) {
                finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        }

        // Each error message is shown in a PendingDialog.
        observe(viewModel.getErrorMessage()) { message ->
            val bundle = Bundle()
            bundle.putString("message", message)
            showDialogFragment(PendingDialog::class.java, bundle)
        }
        // While loading, the progress indicator replaces the content, divider and pay button.
        observe(viewModel.isLoadingReservation) { loading ->
            binding.progressLoading.show(loading)
            binding.clContent.show(!loading)
            binding.viewDividerButton.show(!loading)
            binding.btnPay.show(!loading)
        }
    }

    private fun setupGuestData() {
        val guest = reservationEntity?.guestEntity
        binding.tvName.text = guest?.name
        binding.tvEmail.text = guest?.email
    }

    private fun setupPriceData() {
        val details = reservationEntity?.reservationDetailEntity ?: return
        val duration = reservationEntity?.reservationInfoEntity?.duration
        // Duration 1 gives "Room x 1 night", 3 gives "Room x 3 nights", and a null duration gives
        // "null nights".
        val night = if (duration == 1) "$duration night" else "$duration nights"
        binding.tvRoomItem.text = "Room x $night"
        binding.tvRoomPrice.text = details.grossRevenueLabel
        binding.tvTotalPrice.text = details.guestPriceLabel
        binding.tvGc.text = details.giftCertRemainingLabel
        binding.apply {
            reservationEntity?.reservationInfoEntity?.let {
                // The add-on price is filled only when there is an add-on; otherwise both add-on
                // rows are hidden.
                if (it.hasAddOn) {
                    tvBreakfastPrice.text =
                        reservationEntity?.reservationDetailEntity?.addOnPriceLabel
                }
                tvBreakfastItem.show(it.hasAddOn)
                tvBreakfastPrice.show(it.hasAddOn)
            }
        }
        // isUsePromo must be non-null here or the !! throws.
        val promo = details.isUsePromo!!
        binding.apply {
            tvPromoItem.show(promo)
            tvPromoPrice.show(promo)
            tvPromoPrice.text = "- ${details.promo?.priceLabel}"
            if (promo) {
                // Writing the code into tvAddVoucher is what makes the switch listener and the
                // remove button treat a voucher as applied.
                tvAddVoucher.text = details.promo?.code
                ivRemoveVoucher.show()
            }
            tvGiftItem.show(details.isUseGiftCert)
            tvGiftPrice.show(details.isUseGiftCert)
            tvGiftPrice.text = "- ${details.giftCertLabel}"
            if (details.isUseGiftCert) {
                // If the switch was off, this triggers its listener, which returns early when
                // isUseGc is already true and otherwise sends a rate update.
                swGc.isChecked = true
                tvGc.text = details.giftCertRemainingLabel
            } else {
                // Clearing the flag makes the next switch-on count as a new use of the
                // certificate.
                isUseGc = false
            }
        }
    }

    private fun setupPodsData() {
        val reservation = reservationEntity?.reservationInfoEntity ?: return
        binding.tvPodsName.text = reservation.hotel?.name
        binding.tvAddress.text = reservation.hotel?.address
        if (source == 0) {
            binding.tvPodType.text = roomTypeEntity.roomTypeLabel
        } else {
            // With a null or empty pods list the pod type label keeps its previous text.
            if (!reservation.pods.isNullOrEmpty()) {
                binding.tvPodType.text = "${reservation.pods!![0].roomTypeLabel}"
            }
        }
        // A displayed pod type containing "double" in any letter case shows the queen-bed text;
        // anything else shows the single-bed text.
        val isDouble: Boolean = binding.tvPodType.stringText.lowercase().contains("double")
        val checkIn: String? = reservation.checkInDateTime
        val checkOut: String? = reservation.checkOutDateTime
        val night = if (reservation.duration == 1) "${reservation.duration} night"
        else "${reservation.duration} nights"
        binding.tvStaysInfo.text =
            "$night ${checkIn?.formatToString()} - ${checkOut?.formatToString()}"
        binding.tvBedType.text = if (isDouble) {
            getString(R.string.queen_bed)
        } else {
            getString(R.string.single_bed)
        }
    }

    /**
     * resultCode is ignored; only the request code and the presence of a promoCode extra decide
     * whether anything happens.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onCheckDataPromo(requestCode, data)
    }

    private fun onCheckDataPromo(requestCode: Int, data: Intent?) {
        if (requestCode == 99) {
            promoCode = data?.getStringExtra("promoCode")
            // A search that returns no promoCode sets the field to null and sends no update.
            if (promoCode != null) {
                updateRateRequest.apply {
                    reservationId = reservationEntity?.reservationInfoEntity?.reservationId
                    usePromo = "1"
                    // Qualified so the activity's promoCode is copied into the request's property
                    // of the same name.
                    promoCode = this@ReservationActivity.promoCode
                    useGiftCert = binding.swGc.isChecked.getValue()
                    giftCert = binding.swGc.isChecked.getValue("${reservationEntity?.reservationDetailEntity?.giftCertRemaining}")
                    useAddon = reservationEntity?.reservationInfoEntity?.hasAddOn?.getValue()
                }
                viewModel.updateReservationRate(updateRateRequest)
            }
        }
    }

    /**
     * Routes the toolbar up button through the cancel dialog.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the screen without the dialog.
        showDialogFragment(CancelReservationDialog::class.java, null)
    }

    /**
     * With no reservation loaded there is nothing to cancel on the server, so the screen closes at
     * once; otherwise closing waits for getCancelationData to report true.
     */
    override fun onCancelReservation() {
        if (reservationEntity != null) {
            viewModel.cancelReservation("${reservationEntity?.reservationInfoEntity?.reservationId}")
        } else {
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

}
