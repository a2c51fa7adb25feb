/*
 * Runs the registration code-entry screen: it reads a parceled RegisterEntity from the received
 * bundle, tells the user whether the code went to email or phone, runs a two-minute countdown
 * label, and enables the verify button once the four boxes hold four characters in total. Pressing
 * verify joins the boxes into one code and passes it to the view model; when verification reports
 * true, the same entity is forwarded to RegisterPasswordActivity. initDataReceived runs inside
 * onInitUI before any click can read registerEntity, and onDestroy cancels the timer.
 */
package com.renrinia.renrinia.ui.auth.register

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.Toolbar
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.model.request.RegisterEntity
import com.renrinia.renrinia.data.model.request.ValidateOtpRequest
import com.renrinia.renrinia.databinding.ActivityRegisterVerificationBinding
import com.renrinia.renrinia.utils.common.KeyboardUtils
import com.renrinia.renrinia.utils.extensions.getStringText
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.onPinEntry
import com.renrinia.renrinia.utils.extensions.setOpacity
import com.renrinia.renrinia.utils.extensions.setupPinBorderColor
import com.renrinia.renrinia.utils.extensions.show

class RegisterVerificationActivity :
    BaseActivity<RegisterViewModel, ActivityRegisterVerificationBinding>
    (RegisterViewModel::class) {
    /**
     * Stays null until initDataReceived reads the bundle; its phone and email go into the request
     * as they are, null included.
     */
    private var registerEntity: RegisterEntity? = null
    private var countDownTimer: CountDownTimer? = null


    override fun getLayoutId(): Int = R.layout.activity_register_verification

    override fun onInitUI(savedInstanceState: Bundle?) {
        setToolbar(binding.toolbarVerifyRegister as Toolbar, "")
        initDataReceived()
        initCountDown()
        setupWatcher()
        setupPinEntry()
        setupViewModel()

        binding.btnVerifyRegister.setOnClickListener {
            // Boxes are joined in order one to four, so each box's position fixes its digit's
            // place in the code.
            val otp = binding.etOtp1.getStringText() +
                    binding.etOtp2.getStringText() +
                    binding.etOtp3.getStringText() +
                    binding.etOtp4.getStringText()
            val validateOtpRequest = ValidateOtpRequest(
                0,
                registerEntity?.phone,
                registerEntity?.email,
                otp,
            )
            viewModel.getVerified(validateOtpRequest)
            KeyboardUtils.hideSoftInput(this)
        }
        // This label does not ask for a new code on this screen; it returns to the previous
        // screen.
        binding.tvResendLabel.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupViewModel() {
        // Only a true result navigates; false leaves the user on this screen with the entered
        // digits intact.
        observe(viewModel.verifiedOtpData) {
            if(it) {
                val bundle = Bundle()
                bundle.putParcelable("data",registerEntity)
                goToActivity(RegisterPasswordActivity::class.java,bundle)
            }
        }
        // While a request is running, the button loses its label and is disabled, so the progress
        // bar shows in its place and repeated taps send no second request.
        observe(viewModel.isShowLoading) { isLoading ->
            binding.pbRegister.show(isLoading)
            binding.btnVerifyRegister.text = if (isLoading) "" else getString(R.string.verify)
            binding.btnVerifyRegister.isEnabled = !isLoading
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun initDataReceived() {
        registerEntity = dataReceived?.getParcelable("data")
        binding.apply {
            // Only the value 1 selects the email branch; any other value, or a null entity, shows
            // the phone text with a leading plus sign.
            if (registerEntity?.isEmailVerified == 1) {
                tvLabel2.text = getString(R.string.we_sent_you_to_email)
                tvContact.text = registerEntity?.email
            } else {
                tvLabel2.text = getString(R.string.we_sent_you_to_phone)
                tvContact.text = "+" + registerEntity?.phone
            }
        }
    }

    private fun setupWatcher() {
        val pinEntryWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            // Each box is trimmed before joining, so for boxes "1", "2", "3" and "" the length is
            // 3 and the button stays disabled and faded.
            override fun afterTextChanged(s: Editable?) {
                val otp = binding.etOtp1.getStringText().trim() +
                        binding.etOtp2.getStringText().trim() +
                        binding.etOtp3.getStringText().trim() +
                        binding.etOtp4.getStringText().trim()

                binding.btnVerifyRegister.apply {
                    isEnabled = otp.length == 4
                    setOpacity(otp.length == 4)
                }
            }
        }

        binding.apply {
            btnVerifyRegister.addTextChangedListener(pinEntryWatcher)
            etOtp1.addTextChangedListener(pinEntryWatcher)
            etOtp2.addTextChangedListener(pinEntryWatcher)
            etOtp3.addTextChangedListener(pinEntryWatcher)
            etOtp4.addTextChangedListener(pinEntryWatcher)
        }
    }

    private fun setupPinEntry() {
        setupFocusChangePinEntry()
        setupPinEntryWatcher()
    }

    private fun initCountDown() {
        // Counts down 120000 ms in 1000 ms ticks, that is two minutes.
        countDownTimer = object : CountDownTimer(120000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // For 95000 ms left, seconds is 95 % 60 = 35 and minutes is 1, so the label reads
                // "01:35".
                val seconds = millisUntilFinished / 1000 % 60
                val minutes = millisUntilFinished / (1000 * 60) % 60

                // Each tick's text is written one second after the tick arrives, so the label runs
                // one step behind the timer.
                Handler().postDelayed({
                    val remainingTime =
                        "${if (minutes < 10) "0$minutes" else minutes}" + ":" + "${if (seconds < 10) "0$seconds" else seconds}"
                    binding.tvOtpTime.text = remainingTime
                }, 1000)
            }

            // Nothing happens at the end; the label keeps whatever value was last posted.
            override fun onFinish() {}
        }.start()
    }

    private fun setupPinEntryWatcher() {
        binding.apply {
            initPinEntry(etOtp1, etOtp2, etOtp3, etOtp4)
            etOtp1.setupPinBorderColor()
            etOtp2.setupPinBorderColor()
            etOtp3.setupPinBorderColor()
            etOtp4.setupPinBorderColor()
        }
    }

    private fun setupFocusChangePinEntry() {
        binding.apply {
            etOtp1.onPinEntry()
            etOtp2.onPinEntry()
            etOtp3.onPinEntry()
            etOtp4.onPinEntry()
        }
    }

    /**
     * Cancelling here stops any further ticks once the activity is being torn down.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
