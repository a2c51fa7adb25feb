/*
 * Adds UI helpers as extension functions on Android views and contexts: a date picker that formats
 * the chosen date and posts it to BaseViewModel.selectedDate, listeners that recolor password-rule
 * indicators and PIN borders as text or focus changes, dp/px conversion, toasts picked by numeric
 * codes, and styled Snackbars that either restart into another activity or signal the subject from
 * provideRetrySubject. The helpers keep no state of their own. Focus helpers call
 * setOnFocusChangeListener, so a later one replaces an earlier one on the same field, while text
 * watchers added with addTextChangedListener accumulate.
 */
package com.renrinia.renrinia.utils.extensions

import android.app.Activity
import android.app.ActivityManager
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.koin.provideRetrySubject
import com.renrinia.renrinia.ui.pod.control.PodControlActivity
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.common.DateTimeUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout

import java.util.Calendar

//simpel untuk show date picker
fun Context.showDatePicker(
    tv: TextView,
    setMin: Boolean,
    setMax: Boolean,
    isDateReturn: Boolean
) {
    // The dialog opens on today's date, and the same calendar instant is reused below as the min
    // or max bound.
    val calendar: Calendar = Calendar.getInstance()
    val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
    val month: Int = calendar.get(Calendar.MONTH)
    val year: Int = calendar.get(Calendar.YEAR)
    val datepickerdialog =
        DatePickerDialog(this, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(
                view: DatePicker,
                year: Int,
                month: Int,
                dayOfMonth: Int
            ) {
                // DatePicker months are zero-based, so month 2 with day 5 becomes "03" and "05"
                // after the +1 and zero padding, giving year-03-05.
                val _month = month + 1
                val vMonth = if (_month < 10) "0$_month" else "$_month"
                val vDay = if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"
                val date = "$year-$vMonth-$vDay"
                if (isDateReturn) tv.text = DateTimeUtils.getDefaultDateFormat(date)
                // The date is posted whether or not isDateReturn is set, so observers of
                // selectedDate get it even when the TextView is left unchanged; postValue makes
                // this work from any thread.
                BaseViewModel.selectedDate.postValue(date)
            }
        }, year, month, day)
    // Both bounds use the current time, so with setMin and setMax both true only today can be
    // picked.
    if (setMax) datepickerdialog.datePicker.maxDate = calendar.timeInMillis
    if (setMin) datepickerdialog.datePicker.minDate = calendar.timeInMillis
    datepickerdialog.show()

}
//simpel untuk digit phone
fun EditText.phoneWatcher()
{
    // Clears the field whenever its only character is "0", so a number cannot start with a leading
    // zero; "05" typed as a paste stays because its length is 2.
    this.addTextChangedListener(object :  TextWatcher{
        override fun afterTextChanged(editable: Editable?) {
            if ((editable.toString().length == 1) && (editable.toString().startsWith("0")))
            {
                editable?.clear()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }


        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    })
}

/**
 * The label's current text is the toggle state: when it reads the "show" string the password is
 * revealed and the label switches to "hide", otherwise the field is masked again.
 */
fun TextView.togglePasswordVisibility(passwordField: EditText) {
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            if (getStringText() == resources.getString(R.string.show)) {
                text = resources.getString(R.string.hide)
                passwordField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                text = resources.getString(R.string.show)
                passwordField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Moves the cursor back to the end of the text after the input type change, so typing
            // continues where it left off.
            passwordField.setSelection(passwordField.getStringText().length)
        }
    })
}

/**
 * Paints the surrounding container, not the field itself, with the primary outline while focused
 * and the gray outline otherwise.
 */
fun EditText.onPasswordFocus(border: ConstraintLayout) {
        setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    border.setBackgroundResource(R.drawable.bg_outline_primary)
                } else {
                    border.setBackgroundResource(R.drawable.bg_outline_gray)
                }
            }
        })
}

//set password rules
fun EditText.setupPasswordRequirement(
    check1: View,
    check2: View,
    check3: View,
    check4: View
) {
    // Re-checks every rule after each edit and paints each indicator view green when its rule
    // holds and sky-colored when it does not, so all four always reflect the current text.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Length is counted after trimming, so "  abcd1234 " counts as 8 characters and passes
            // check1.
            val text = getStringText().trim()

            check1.setBackgroundColor(
                (text.length >= 8),
                R.drawable.ic_circle_green,
                R.drawable.ic_circle_darker_sky
            )

            check2.setBackgroundColor(
                CommonUtils.isContainNumber(text),
                R.drawable.ic_circle_green,
                R.drawable.ic_circle_darker_sky
            )

            check3.setBackgroundColor(
                CommonUtils.isContainSpecialCharacter(text),
                R.drawable.ic_circle_green,
                R.drawable.ic_circle_darker_sky
            )

            // The mixed-case rule passes if either CommonUtils helper reports a match.
            check4.setBackgroundColor(
                CommonUtils.isContainLowerUppercase(text) || CommonUtils.isContainUppeLowercase(text),
                R.drawable.ic_circle_green,
                R.drawable.ic_circle_darker_sky
            )
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    })
}
//used in password
fun View.setBackgroundColor(trueCondition: Boolean, enableColorId: Int, disableColorId: Int) {
    // Despite its name this sets a drawable resource, choosing enableColorId when the condition
    // holds and disableColorId otherwise.
    if (trueCondition) {
        this.setBackgroundResource(enableColorId)
    } else {
        this.setBackgroundResource(disableColorId)

    }
}

//used in password and OTP Screen
fun TextView.getStringText(): String {
    return text.toString()
}
//simpel untuk border otp saat focus
fun EditText.onPinEntry() {
    // A focused box is always primary; on losing focus it stays primary only if it holds exactly
    // one character, so filled PIN boxes stay highlighted and empty ones turn gray.
    this.setOnFocusChangeListener(object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                this@onPinEntry.setBackgroundResource(R.drawable.bg_otp_primary)
            } else {
                if (this@onPinEntry.getStringText().length == 1) {
                    this@onPinEntry.setBackgroundResource(R.drawable.bg_otp_primary)
                } else {
                    this@onPinEntry.setBackgroundResource(R.drawable.bg_otp_gray)
                }
            }
        }
    })
}

//simpel untuk border otp saat teks berubah
fun EditText.setupPinBorderColor() {
    // Keeps the border in step with content as it changes: exactly one character gives primary,
    // anything else (empty or longer) gives gray, even while the box is focused.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s.toString().length == 1) {
                this@setupPinBorderColor.setBackgroundResource(R.drawable.bg_otp_primary)
            } else {
                this@setupPinBorderColor.setBackgroundResource(R.drawable.bg_otp_gray)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    })
}

//extension ngubah Int to Dp dan Px
val Int.toDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()
/**
 * Both use the system display density and truncate toward zero: at density 2.0, 10.toPx is 20,
 * 10.toDp is 5, and 3.toDp is 1.
 */
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

//memberikan pengecekan apakah HP tersebut low ram atau tidak
fun Context.isLowRamDevice() : Boolean {
    // Reads the low-RAM flag from ActivityManager; the cast assumes the activity service is
    // available.
    return (this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice
}

//untuk hide dan show
fun View.show(isShow: Boolean = true) {
    this.visibility = if (isShow) View.VISIBLE else View.GONE
}

//Untuk pembuatan Toast yang simpel
fun Context.toast(message: String, time: Int = 0, position: Int = 0) {
    // time 0 means short and 1 long; position 0 is bottom, 1 center, 2 top. Only short-bottom gets
    // a 24 px vertical offset. Every pair not matched above, such as (1, 2) or (5, 0), falls
    // through to a long toast at the top.
    if (time == 0 && position == 0)
        Toast.makeText(this, message, Toast.LENGTH_SHORT)
            .apply {
                setGravity(Gravity.BOTTOM, 0, 24)
            }
            .show()
    else if (time == 1 && position == 0)
        Toast.makeText(this, message, Toast.LENGTH_LONG)
            .apply {
                setGravity(Gravity.BOTTOM, 0, 0)
            }
            .show()
    else if (time == 0 && position == 1)
        Toast.makeText(this, message, Toast.LENGTH_SHORT)
            .apply {
                setGravity(Gravity.CENTER, 0, 0)
            }
            .show()
    else if (time == 0 && position == 2)
        Toast.makeText(this, message, Toast.LENGTH_SHORT)
            .apply {
                setGravity(Gravity.TOP, 0, 0)
            }
            .show()
    else if (time == 1 && position == 1)
        Toast.makeText(this, message, Toast.LENGTH_LONG)
            .apply {
                setGravity(Gravity.CENTER, 0, 0)
            }
            .show()
    else
        Toast.makeText(this, message, Toast.LENGTH_LONG)
            .apply {
                setGravity(Gravity.TOP, 0, 0)
            }
            .show()
}

//Kalau butuh animate tinggal pakai ini saja
fun toggleUpDownWithAnimation(view: View) : Boolean {
    // Rotation is read when called, so a call during an unfinished turn to 180 sees a non-zero
    // angle and turns back to 0. The return value is the new state: true means rotating to 180.
    return if (view.rotation == 0F) {
        view.animate().setDuration(150).rotation(180F)
        true
    } else {
        view.animate().setDuration(150).rotation(0F)
        false
    }
}

//Simportt Snackbar

fun Snackbar.configSnackBar(backgroundResource : Int) {
    // The cast requires the Snackbar view's layout params to be margin params; margins and
    // elevation are given in raw pixels, not dp.
    val lp = view.layoutParams as ViewGroup.MarginLayoutParams
    lp.setMargins(8, 8, 8, 8)
    view.layoutParams = lp
    view.background = ContextCompat.getDrawable(view.context, backgroundResource)
    ViewCompat.setElevation(view, 8f)
}

/**
 * Long-duration Snackbar with red text on the white drawable background, inset by configSnackBar.
 */
fun View.snackBarWhite(message: String) {
    Snackbar.make(
        this,
        message,
        Snackbar.LENGTH_LONG
    ).apply {
        view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.RED)
        configSnackBar(R.drawable.bg_snackbar_white)
    }.show()
}

/**
 * Stays shown until OK is tapped; a null message is shown as the text "null" because of toString.
 */
fun View.snackBarGreenWithActionToActivity(message: String?, activity: Activity, c: Class<*>) {
    Snackbar
        .make(this, message.toString(), Snackbar.LENGTH_INDEFINITE)
        .setAction("OK") {
            val intent = Intent(activity, c).apply {
                // CLEAR_TASK with NEW_TASK makes the started activity the only one in its task,
                // and finishing the current activity removes it as well.
                this.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }
            activity.startActivity(intent)
            activity.finish()
        }.apply {
            view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
            view.setBackgroundColor(
                ContextCompat.getColor(this@snackBarGreenWithActionToActivity.context, R.color.greenHoloDark)
            )
        }.show()
}

/**
 * Same flow as the green variant, but with black text on a plain white background color.
 */
fun View.snackBarWhiteWithActionToActivity(message: String?, activity: Activity, c: Class<*>) {
    Snackbar
        .make(this, message.toString(), Snackbar.LENGTH_INDEFINITE)
        .setAction("OK") {
            val intent = Intent(activity, c).apply {
                this.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }
            activity.startActivity(intent)
            activity.finish()
        }.apply {
            view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.BLACK)
            view.setBackgroundColor(
                ContextCompat.getColor(this@snackBarWhiteWithActionToActivity.context, R.color.white)
            )
        }.show()
}


/**
 * Indefinite red Snackbar whose "Try Again" action sends Unit through the subject from
 * provideRetrySubject so its subscribers can react.
 */
fun View.snackBarAction(message: String?){
    Snackbar
        .make(this, message.toString(), Snackbar.LENGTH_INDEFINITE)
        .setAction("Try Again") {
            provideRetrySubject().onNext(Unit)
        }.apply {
            view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
            view.setBackgroundColor(
                    ContextCompat.getColor(this@snackBarAction.context, R.color.red)
            )
        }.show()
}

/**
 * Indefinite red Snackbar with white text; tapping "Try Again" only dismisses it.
 */
fun View.snackBarAction2(message: String?) {
    Snackbar.make(this,
        message.toString(),
        Snackbar.LENGTH_INDEFINITE)
        .setAction("Try Again")
        {
            // only references the companion object; the action just dismisses the snackbar
            PodControlActivity
        }.apply {
            view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
            view.setBackgroundColor(
                ContextCompat.getColor(this@snackBarAction2.context, R.color.red)
            )
        }.show()
}

/**
 * Short Snackbar colored with colorAccent directly, so unlike the configSnackBar variants it gets
 * no margins or elevation.
 */
fun View.snackBarAccent(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).apply {
        view.setBackgroundColor(
            ContextCompat.getColor(this@snackBarAccent.context, R.color.colorAccent)
        )
        view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
    }.show()
}

/**
 * Short Snackbar with white text on the red drawable, inset and raised by configSnackBar.
 */
fun View.snackBarRed(message: String) {
    Snackbar.make(this,
        message,
        Snackbar.LENGTH_SHORT)
        .apply {
            view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
            configSnackBar(R.drawable.bg_snackbar_red)
        }.show()
}

fun disableClickTabLayout(tabSlider: TabLayout) {
    // Treats the TabLayout's first child as the container holding one view per tab and disables
    // each, so tapping a tab does not select it.
    for (i in 0 until tabSlider.tabCount) {
        (tabSlider.getChildAt(0) as ViewGroup).getChildAt(i).isEnabled = false
    }
}

fun View.setOpacity(value: Boolean = true, ifTrue: Float = 1F, ifFalse : Float = 0.32F) {
    // Fully opaque for true and 32% opaque for false by default; either value can be overridden.
    this.alpha = if (value) ifTrue else ifFalse
}
