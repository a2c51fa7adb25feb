/*
 * Shows one voucher's details from the "data" parcelable passed to the screen: the discount title,
 * validity and stay dates, promo code, optional HTML terms and a cover image. onInitUI fills the
 * binding once. The copy action runs onVoucherCopiedTracker, the clipboard copy and a toast, in
 * that order, and closes the screen two seconds later. Tapping the cover opens it full screen
 * through openImage, but only when a cover URL exists.
 */
package com.renrinia.renrinia.ui.voucher

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.model.response.promo.VoucherEntity
import com.renrinia.renrinia.databinding.ActivityVoucherDetailBinding
import com.renrinia.renrinia.ui.main.MainViewModel
import com.renrinia.renrinia.utils.common.DateTimeUtils
import com.renrinia.renrinia.utils.extensions.coil
import com.renrinia.renrinia.utils.extensions.copyText
import com.renrinia.renrinia.utils.extensions.stringText
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.extensions.toast
import com.renrinia.renrinia.utils.services.mixpanel.Mixpanel
import com.mzelzoghbi.zgallery.ZGallery
import com.mzelzoghbi.zgallery.entities.ZColor

class VoucherDetailActivity : BaseActivity<MainViewModel, ActivityVoucherDetailBinding>(MainViewModel::class) {

    /**
     * Assigned at the start of onInitUI, before any click listener can read it.
     */
    private lateinit var voucherEntity : VoucherEntity

    override fun onInitUI(savedInstanceState: Bundle?) {

        // Missing extras or a missing "data" entry fall back to a default VoucherEntity, so the
        // lateinit field is always set and the screen still renders.
        voucherEntity = dataReceived?.getParcelable("data") ?: VoucherEntity()

        setToolbar2(binding.toolbar)

        val title = getString(R.string.discount) + " " + voucherEntity.priceLabel
        val valid = "Valid until " + DateTimeUtils.getDefaultDateFormat(voucherEntity.promoDateTo.toString())
        val stayPeriod = "Stay period from " + DateTimeUtils.getDefaultDateFormat(voucherEntity.stayDateFrom.toString())

        // A null or empty description hides both the terms text and its label, so no blank section
        // remains.
        if(!voucherEntity.description.isNullOrEmpty()) {

            // FROM_HTML_MODE_LEGACY exists only from API 24 (N); older devices use the
            // single-argument overload, whose deprecation warning is suppressed.
            val tvTerms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(voucherEntity.description, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(voucherEntity.description)
            }

            binding.tvTerms.text = tvTerms
        } else {
            binding.tvTerms.show(false)
            binding.tvTermsLabel.show(false)
        }

        binding.apply {
            tvDiscount.text = title
            tvStayPeriod.text = stayPeriod
            tvValid.text = valid
            tvPromoCode.text = voucherEntity.code
            // With no cover URL, the local placeholder banner is loaded instead.
            if (voucherEntity.coverImageUrl.isNullOrEmpty()) {
                ivBackdrop.coil(R.drawable.promo_detail_banner_place_holder)
            } else {
                ivBackdrop.coil(voucherEntity.coverImageUrl)
            }
            ivBackdrop.setOnClickListener {
                // The placeholder banner has no image to open.
                if (!voucherEntity.coverImageUrl.isNullOrEmpty()) openImage(voucherEntity.coverImageUrl.toString())
            }
            // Tracking and copying run first, then the toast, then the delayed finish.
            tvCopy.setOnClickListener {
                onVoucherCopiedTracker(
                    voucherID = voucherEntity.promoId.toString(),
                    voucherCode =  voucherEntity.code.toString())
                // Falls back to the text already shown in tvPromoCode when the entity code is
                // null.
                copyText("Promo Code copied", voucherEntity.code ?: binding.tvPromoCode.stringText)
                toast("Promo code copied", 1, 1)
                // The 2000 ms delay on the main looper keeps the screen open long enough for the
                // toast to be seen.
                Handler(Looper.getMainLooper()).postDelayed({
                    this@VoucherDetailActivity.finish()
                },2000)
            }
        }
    }

    /**
     * Sends a "Voucher Copied" event with the voucher id, the code and a fixed "Android" source; a
     * null id or code arrives here as the text "null" because the caller uses toString.
     */
    private fun onVoucherCopiedTracker(voucherID: String, voucherCode: String) {
        val map = HashMap<String, String>()
        map["Voucher ID"] = voucherID
        map["Voucher Code"] = voucherCode
        map["Source"] = "Android"
        Mixpanel.trackMap("Voucher Copied", map)
    }

    /**
     * Wraps the single URL in a list so the gallery opens at position 0, with a black background,
     * a white toolbar title and an empty title.
     */
    private fun openImage(imageLink: String) {
        val imageList = ArrayList<String>()
        imageList.add(imageLink)
        ZGallery.with(this, imageList)
            .setToolbarTitleColor(ZColor.WHITE)
            .setSelectedImgPosition(0)
            .setGalleryBackgroundColor(ZColor.BLACK)
            .setToolbarColorResId(R.color.black)
            .setTitle("")
            .show()
    }

    /**
     * Runs back navigation first, then returns the superclass result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_voucher_detail
    }
}
