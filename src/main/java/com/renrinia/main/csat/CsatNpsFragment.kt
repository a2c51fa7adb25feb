/*
 * Runs the NPS step of a stay CSAT flow. A 0–10 picker sets a colored subheadline and enables the
 * submit button. The fragment then either submits a new result or updates an existing one through
 * sharedViewModel. Observers on the shared LiveData prefill the score from an earlier result, show
 * a progress dialog, and on success finish the activity with RESULT_OK extras. CsatModule is
 * loaded when the fragment is constructed and unloaded in onDestroy, so the whole fragment
 * lifetime sits between those two calls.
 */
package com.renrinia.main.csat

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.activity.EdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.renrinia.boboui.customview.nps.NpsScorePickerView
import com.renrinia.boboui.extensions.setEnableView
import com.renrinia.data.model.entity.csat.CsatNpsResultEntity
import com.renrinia.data.model.entity.nps.StayNpsEntity
import com.renrinia.domain.abstraction.view.BaseFragment
import com.renrinia.external.extensions.livedata.observe
import com.renrinia.external.extensions.string.isNumber
import com.renrinia.main.csat.customview.CsatToolbar
import com.renrinia.main.csat.dialog.CloseDialog
import com.renrinia.main.databinding.FragmentCsatNpsScoreBinding

class CsatNpsFragment : BaseFragment<CsatViewModel, FragmentCsatNpsScoreBinding>(
        CsatViewModel::class,
        FragmentCsatNpsScoreBinding::inflate,
), NpsScorePickerView.NpsScorePickerListener, CloseDialog.CloseDialogListener {

    /**
     * Runs once per instance, before any view or ViewModel work; it is paired with the unload in
     * onDestroy.
     */
    init {
        CsatModule.load()
    }

    /**
     * Falls back to a default StayNpsEntity when the bundle or the "stay_csat_entity" key is
     * missing, so the header and the tracking payloads then read default fields.
     */
    private val stayNpsEntity: StayNpsEntity by lazy {
        dataReceived?.getParcelable("stay_csat_entity") ?: StayNpsEntity()
    }
    /**
     * False when extras are absent; only a true value lets onSubmitSuccess send the NPS tracking
     * events.
     */
    private val isCheckOut: Boolean by lazy {
        extras?.getBoolean("isCheckout") ?: false
    }

    /**
     * Holds the last value seen by onCsatResult; trackCheckOutNetcore reads its score and sends
     * "0" when it is null.
     */
    private var csatResult:CsatNpsResultEntity?=null

    override fun onDestroy() {
        super.onDestroy()
        // Pushes the picker's current score into the shared ViewModel before the module is
        // unloaded.
        sharedViewModel.setNpsScore(binding.npsScorePicker.score)
        CsatModule.unload()
    }

    override fun onInitUI(savedInstanceState: Bundle?) {
        setupToolbar()
        binding.npsScorePicker.setListener(this)
        binding.btnSubmit.setOnClickListener {
            // True only when a result exists and its is_completed is blank. A null result or a
            // null is_completed goes to the else branch and is treated as an update.
            if (sharedViewModel.csatNpsResult.value?.is_completed?.isBlank() == true) {
                sharedViewModel.submitCsatResult(
                    "1",
                    "Select Nps"
                )
            } else {
                // Marks the CSAT complete before updating with the true flag. onSave calls
                // updateResult without marking completion, and it sends "0" instead of "1" when it
                // submits.
                sharedViewModel.setCompleteCsat()
                sharedViewModel.updateResult("Select Nps", true)
            }
        }
    }

    private fun setupToolbar() {
        activity?.let { EdgeToEdge.enable(it) }
        binding.csatToolbar.let {
            // The toolbar takes the status-bar top inset as padding and the root takes the
            // navigation-bar bottom inset. Both listeners return the insets unchanged rather than
            // consuming them.
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(
                        v.paddingLeft,
                        systemBars.top,
                        v.paddingRight,
                        v.paddingBottom,
                )
                insets
            }
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    v.paddingRight,
                    systemBars.bottom,
            )
            insets
        }
        binding.csatToolbar.apply {
            setListener(object : CsatToolbar.CsatToolbarListener {
                override fun onClosePressed() {
                    router.showCsatCloseDialog(this@CsatNpsFragment)
                }

            })
            setProgressPage(4)
            // Uses a stay rate of 4 when the shared ViewModel has none yet.
            setHeaderInfo(
                    stayNpsEntity.hotelName, sharedViewModel.stayRate.value ?: 4,
                    stayNpsEntity.imageUrl, stayNpsEntity.productName
            )
        }
    }

    /**
     * Builds two payloads with the same stay fields under different key spellings, one for netcore
     * and one for mixpanel. The nps value is the observed result's score, or "0" when there is
     * none.
     */
    private fun trackCheckOutNetcore() {
        val data = hashMapOf<String, Any?>()
        data["SOURCE"] = "Android"
        data["hotel_id"] = stayNpsEntity.hotelId
        data["hotel_name"] = stayNpsEntity.hotelName
        data["product"] = stayNpsEntity.hotelType
        data["room_type"] = stayNpsEntity.podType
        data["room_number"] = stayNpsEntity.roomNumber
        data["checkin_date"] = stayNpsEntity.checkInDatetime
        data["checkout_date"] = stayNpsEntity.checkOutDatetime
        data["duration"] = stayNpsEntity.duration
        data["trigger_source"] = "mobile"
        data["nps"] = csatResult?.score?:"0"

        // mixpanel
        val mixpanelPayload = hashMapOf<String, Any?>()
        mixpanelPayload["Source"] = "Android"
        mixpanelPayload["Hotel ID"] = stayNpsEntity.hotelId
        mixpanelPayload["Hotel Name"] = stayNpsEntity.hotelName
        mixpanelPayload["product"] = stayNpsEntity.hotelType
        mixpanelPayload["room_type"] = stayNpsEntity.podType
        mixpanelPayload["room_number"] = stayNpsEntity.roomNumber
        mixpanelPayload["Check-in Date"] = stayNpsEntity.checkInDatetime
        mixpanelPayload["Check-out Date"] = stayNpsEntity.checkOutDatetime
        mixpanelPayload["Duration"] = stayNpsEntity.duration
        mixpanelPayload["trigger_source"] = "mobile"
        mixpanelPayload["nps"] = csatResult?.score?:"0"


        netcore.trackEvent("NPS", data)
        mixpanel.trackAnyMap("NPS", mixpanelPayload)

    }

    override fun onInitData() {
        observe(sharedViewModel.isSubmit, ::onSubmitSuccess)
        observe(sharedViewModel.isUpdate, ::onUpdateSuccess)
        observe(sharedViewModel.csatNpsResult, ::onCsatResult)
        observe(sharedViewModel.isLoading, ::onLoading)
    }

    /**
     * Posts to the picker's queue so the score is applied after pending view work. A non-numeric
     * score is ignored. onNpsScorePicked is called directly so the subheadline, the submit button
     * and the shared score all match the prefilled value.
     */
    private fun onCsatResult(result: CsatNpsResultEntity?) {
        csatResult=result
        result?.score?.let { score ->
            binding.npsScorePicker.post {
                if (score.isNumber()) {
                    binding.npsScorePicker.score = score.toInt()
                    onNpsScorePicked(score.toInt())
                }
            }
        }
    }

    private fun onLoading(isLoading: Boolean) {
        activity?.let { router.showProgressDialog(it, isLoading) }
    }

    private fun onUpdateSuccess(isUpdate: Boolean) {
        if (isUpdate) {
            // The update path finishes with both "success" and "isDraft" extras, which lets the
            // caller tell it apart from a fresh submit.
            finishDraft()
        }
    }

    private fun finishDraft() {
        val intent = Intent().also {
            it.putExtra("success", true)
            it.putExtra("isDraft", true)
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun onSubmitSuccess(isSubmit: Boolean) {
        // Runs only on a true emission. Tracking happens before setResult and finish, and only for
        // checkout launches.
        if (isSubmit) {
            if (isCheckOut) {
                this.trackCheckOutNetcore()
            }
            val intent = Intent().also {
                it.putExtra("success", true)
            }
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    override fun onNpsScorePicked(score: Int?) {
        sharedViewModel.setNpsScore(score)
        binding.textSubheadline.apply {
            // The score is bucketed into a message, a color and a style. For example, 7 falls in
            // 7..8 and gives the warning text in bold shade_c50. A null score, or one outside
            // 0..10, gives the empty text in normal style.
            val (description, textColor, textStyle) = when (score) {
                in 0..6 -> Triple(
                        getString(com.renrinia.renrinia.R.string.msg_nps_score_description_danger),
                        com.renrinia.domain.R.color.shade_ir60,
                        Typeface.BOLD,
                )
                in 7..8 -> Triple(
                        getString(com.renrinia.renrinia.R.string.msg_nps_score_description_warning),
                        com.renrinia.boboui.R.color.shade_c50,
                        Typeface.BOLD,
                )
                in 9..10 -> Triple(
                        getString(com.renrinia.renrinia.R.string.msg_nps_score_description_success),
                        com.renrinia.data.R.color.shade_p60,
                        Typeface.BOLD,
                )
                else -> Triple(
                        getString(com.renrinia.renrinia.R.string.msg_nps_score_description_empty),
                        com.renrinia.boboui.R.color.shade_cb10,
                        Typeface.NORMAL,
                )
            }
            text = description
            setTextColor(ContextCompat.getColor(requireContext(), textColor))
            setTypeface(null, textStyle)
        }
        // Any non-null score enables submit, so clearing the pick disables it again.
        binding.btnSubmit.setEnableView(score != null)
    }

    /**
     * Saves the picker's score first, then chooses submit or update using the same is_completed
     * test as the submit button.
     */
    override fun onSave() {
        sharedViewModel.setNpsScore(binding.npsScorePicker.score)
        if (sharedViewModel.csatNpsResult.value?.is_completed?.isBlank() == true) {
            sharedViewModel.submitCsatResult(
                "0",
                "Select Nps"
            )
        } else {
            sharedViewModel.updateResult("Select Nps")
        }
    }
}
