/*
 * Dialog fragment inflating fragment_progress_loading with the plain BaseViewModel, as it has no
 * logic of its own. onInitUI sets the window background to transparent, so only the layout's
 * content shows and the dialog window's default background does not.
 */
package com.renrinia.renrinia.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseDialogFragment
import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.databinding.FragmentProgressLoadingBinding

/**
 * The loading indicator BaseActivity and BaseFragment show while a request runs.
 */
class ProgressDialogFragment :
    BaseDialogFragment<BaseViewModel, FragmentProgressLoadingBinding>(BaseViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_progress_loading

    override fun onInitUI(savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
