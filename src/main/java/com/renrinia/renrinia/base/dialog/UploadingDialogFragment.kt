/*
 * Inflates fragment_progress_uploading and uses only the base BaseViewModel, holding no state of
 * its own. onInitUI swaps the dialog window's default background for a transparent one, so just
 * the layout's own content appears over the screen behind.
 */
package com.renrinia.renrinia.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseDialogFragment
import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.databinding.FragmentProgressUploadingBinding

/**
 * The indicator shown while a picture is being uploaded.
 */
class UploadingDialogFragment :
    BaseDialogFragment<BaseViewModel, FragmentProgressUploadingBinding>(BaseViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_progress_uploading

    override fun onInitUI(savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
