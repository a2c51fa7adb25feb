/*
 * Runs the step where the user enters a four-character code and has it checked. setupData reads a
 * SendOtpRequest from the "data" extras, shows the email or phone it was sent to, and wires three
 * ViewModel streams. The button joins the four fields into a ValidateOtpRequest for
 * viewModel.getVerified. When verifiedOtpData emits true, the same request moves on to
 * ForgotPasswordResetActivity. A two-minute countdown runs in tvOtpTime and restarts when
 * resendOtpData emits true.
 */
package com.renrinia.renrinia.ui.auth.forgotpassword

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.Toolbar
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.model.request.SendOtpRequest
import com.renrinia.renrinia.data.model.request.ValidateOtpRequest
import com.renrinia.renrinia.databinding.ActivityVerifyForgotPasswordBinding
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.common.KeyboardUtils
import com.renrinia.renrinia.utils.extensions.getStringText
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.onPinEntry
import com.renrinia.renrinia.utils.extensions.setOpacity
import com.renrinia.renrinia.utils.extensions.setupPinBorderColor
import com.renrinia.renrinia.utils.extensions.show

class ForgotPasswordVerificationActivity :
	BaseActivity<ForgotPasswordViewModel, ActivityVerifyForgotPasswordBinding>(ForgotPasswordViewModel::class) {

	override fun getLayoutId(): Int = R.layout.activity_verify_forgot_password
	/**
	 * Set in setupData from the extras. If it is null, phone and email in the validation request
	 * are null, and nothing more is passed on.
	 */
	var otpRequest: SendOtpRequest? = null

	private var countDownTimer : CountDownTimer? = null

	override fun onInitUI(savedInstanceState: Bundle?) {
		setToolbar(binding.toolbarVerifyPassword as Toolbar, "")
		setupWatcher()
		setupData()
		initCountDown()
		setupPinEntry()

		binding.btnVerifyForgotPassword.setOnClickListener {
			// The fields are joined in order etOtp1 to etOtp4. The button is enabled by the
			// watcher only when their trimmed total is exactly four characters.
			val otp = binding.etOtp1.getStringText() + binding.etOtp2.getStringText() + binding.etOtp3.getStringText() + binding.etOtp4.getStringText()
			val request = ValidateOtpRequest(
				1,
				otpRequest?.phone,
				otpRequest?.email,
				otp
			)
			viewModel.getVerified(request)
			KeyboardUtils.hideSoftInput(this)
		}

		// Goes back to the previous screen instead of asking for a new code here.
		binding.tvRequestNewCode.setOnClickListener {
			onBackPressed()
		}

	}

	override fun onSupportNavigateUp(): Boolean {
		onBackPressed()
		return super.onSupportNavigateUp()
	}

	private fun setupPinEntry() {
		setupFocusChangePinEntry()
		setupPinEntryWatcher()
	}

	private fun setupPinEntryWatcher() {
		initPinEntry(binding.etOtp1, binding.etOtp2, binding.etOtp3, binding.etOtp4)
		binding.etOtp1.setupPinBorderColor()
		binding.etOtp2.setupPinBorderColor()
		binding.etOtp3.setupPinBorderColor()
		binding.etOtp4.setupPinBorderColor()
	}

	private fun setupFocusChangePinEntry() {
		binding.etOtp1.onPinEntry()
		binding.etOtp2.onPinEntry()
		binding.etOtp3.onPinEntry()
		binding.etOtp4.onPinEntry()
	}

	private fun initCountDown() {
		// Counts down 120000 ms in 1000 ms ticks, which is two minutes.
		countDownTimer = object : CountDownTimer(120000, 1000) {
			override fun onTick(millisUntilFinished: Long) {
				// For example, 75000 ms left gives seconds 75 % 60 = 15 and minutes 75000 / 60000
				// = 1, which shows as "01:15".
				val seconds = (millisUntilFinished / 1000).toInt() % 60
				val minutes = ((millisUntilFinished / (1000 * 60)) % 60).toInt()
				val time =
					"${if (minutes < 10) "0$minutes" else minutes}:${if (seconds < 10) "0$seconds" else seconds}"
				binding.tvOtpTime.text = time

			}

			// The final tick may not land on zero, so the text is set to "00:00" here.
			override fun onFinish() {
				binding.tvOtpTime.text = "00:00"
			}
		}.start()
	}

	private fun setupData() {
		otpRequest = dataReceived?.getParcelable("data")
		// toString turns a null email into the text "null" before the email check.
		val target = otpRequest?.email.toString()
		if (CommonUtils.isEmailValid(target)) {
			binding.tvLabel2.text = getString(R.string.we_sent_you_to_email)
			binding.tvContact.text = target
		} else {
			binding.tvLabel2.text = getString(R.string.we_sent_you_to_phone)
			binding.tvContact.text = "+${otpRequest?.phone}"
		}

		observe(viewModel.resendOtpData) {
			// Starts a fresh countdown from two minutes each time a resend succeeds.
			if (it) initCountDown()
		}

		observe(viewModel.verifiedOtpData) {
			if (it) {
				val bundle = Bundle()
				bundle.putParcelable("data", otpRequest)
				// The original request is passed on unchanged, so the next screen gets the same
				// phone and email.
				goToActivity(ForgotPasswordResetActivity::class.java, bundle)
			}
		}

		observe(viewModel.isShowLoading) {
			binding.pbReset.show(it)
			// While loading, the text is cleared so the progress bar shows, and the button is
			// disabled so the code cannot be sent twice.
			binding.btnVerifyForgotPassword.text = if (it) "" else getString(R.string.verify)
			binding.btnVerifyForgotPassword.isEnabled = !it
		}


	}

	private fun setupWatcher() {
		val watcher = object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				val otp1 = binding.etOtp1.getStringText().trim()
				val otp2 = binding.etOtp2.getStringText().trim()
				val otp3 = binding.etOtp3.getStringText().trim()
				val otp4 = binding.etOtp4.getStringText().trim()
				val otpMerge = otp1 + otp2 + otp3 + otp4
				// Enabled only when the combined trimmed length is 4. A blank or space-only field
				// keeps it disabled.
				binding.btnVerifyForgotPassword.isEnabled = otpMerge.length == 4
				binding.btnVerifyForgotPassword.setOpacity(otpMerge.length == 4)
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}

		}
		binding.btnVerifyForgotPassword.addTextChangedListener(watcher)
		binding.etOtp1.addTextChangedListener(watcher)
		binding.etOtp2.addTextChangedListener(watcher)
		binding.etOtp3.addTextChangedListener(watcher)
		binding.etOtp4.addTextChangedListener(watcher)
	}

	override fun onDestroy() {
		// Cancels the timer so that ticks do not write to the views after the activity is
		// destroyed.
		countDownTimer?.cancel()
		super.onDestroy()
	}
}
