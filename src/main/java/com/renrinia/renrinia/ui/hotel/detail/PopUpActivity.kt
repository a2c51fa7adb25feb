/*
 * Shows a message passed in the launch data and closes when the close button is tapped.
 */
package com.renrinia.renrinia.ui.hotel.detail

import android.os.Bundle

import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.databinding.ActivityPopUpBinding

class PopUpActivity : BaseActivity<HotelDetailViewModel, ActivityPopUpBinding>(HotelDetailViewModel::class) {
    override fun onInitUI(savedInstanceState: Bundle?) {
        // Falls back to "Something went wrong" when the key is missing; if dataReceived is null,
        // the text is set to null.
        val message = dataReceived?.getString("message", "Something went wrong")
        binding.tvMessage.text = message

        binding.btnClose.setOnClickListener {
            finish()
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_pop_up
}
