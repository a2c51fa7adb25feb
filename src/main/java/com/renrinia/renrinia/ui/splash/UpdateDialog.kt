/*
 * Shows an update prompt that reads an UpdateEntity from dataReceived under "data" and forwards
 * its Later and Update buttons to the host's OnUpdateListener. The listener is taken in onAttach
 * and cleared in onDetach, so clicks reach a host only while the dialog is attached. When
 * forceUpdate is true, the Later button is hidden and Update is the only action left.
 */
package com.renrinia.renrinia.ui.splash

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseDialogFragment
import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.data.model.config.UpdateEntity
import com.renrinia.renrinia.databinding.FragmentDialogUpdateBinding
import com.renrinia.renrinia.utils.extensions.show

class UpdateDialog : BaseDialogFragment<BaseViewModel, FragmentDialogUpdateBinding>(BaseViewModel::class) {

    private lateinit var updateEntity: UpdateEntity

    var listener: OnUpdateListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement OnUpdateListener; any other context fails at attach time
        // with a RuntimeException.
        listener = try {
            context as OnUpdateListener
        } catch (e: ClassCastException) {
            throw RuntimeException("${context.toString()} must implement OnUpdateListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for STYLE_NO_TITLE and
        // DialogStyle to take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun getLayoutId(): Int = R.layout.fragment_dialog_update

    override fun onInitUI(savedInstanceState: Bundle?) {
        // A transparent window background removes the default dialog frame, so only the inflated
        // layout draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dataReceived?.getParcelable<UpdateEntity>("data").also {
            // The !! throws if dataReceived is null or holds no "data" parcelable, so every caller
            // must supply one, as SplashActivity does.
            updateEntity = it!!
        }

        if (updateEntity.forceUpdate) binding.btnLater.show(false)

        binding.btnLater.setOnClickListener { listener?.onLater() }
        binding.btnUpdate.setOnClickListener { listener?.onUpdate() }

    }

    interface OnUpdateListener {
        fun onLater()
        fun onUpdate()
    }

}
