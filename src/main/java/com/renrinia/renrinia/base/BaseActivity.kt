/*
 * Base activity that subclasses extend by naming a view model class and a data-binding type.
 * onCreate inflates the layout through DataBindingUtil, keeps the root view and the intent extras,
 * gets Firebase Analytics, calls the subclass's onInitUI, and then observes the view model:
 * isLoading drives a progress dialog, message and errorMessage show snackbars, and logoutData
 * returns to login with the task cleared. While the activity is resumed, a local broadcast
 * receiver turns error and MQTT broadcasts into snackbars or a token refresh. The remaining
 * methods are shared helpers for navigation, dialogs, toolbars, fragment swaps and four-field PIN
 * entry.
 */
package com.renrinia.renrinia.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.dialog.ProgressDialogFragment
import com.renrinia.renrinia.base.dialog.UploadingDialogFragment
import com.renrinia.renrinia.ui.auth.login.LoginActivity
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.extensions.snackBarAccent
import com.renrinia.renrinia.utils.extensions.snackBarAction
import com.renrinia.renrinia.utils.extensions.snackBarRed
import com.renrinia.renrinia.utils.extensions.toast
import com.renrinia.renrinia.utils.logger.AppLogger
import com.renrinia.renrinia.utils.services.mixpanel.Mixpanel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * kClass lets Koin's viewModel delegate resolve V, and getLayoutId must name a layout whose
 * generated binding is D.
 */
abstract class BaseActivity<V : BaseViewModel, D : ViewDataBinding>(
	kClass : KClass<V>
) : AppCompatActivity() {

	companion object {

		const val TAG = "BaseActivity"

		/**
		 * Both actions are matched by the filter built in onResume and must be sent through
		 * LocalBroadcastManager.
		 */
		const val ERROR_ACTION = "com.renrinia.renrinia.action.ERROR"
		const val MQTT_ACTION = "com.renrinia.renrinia.action.MQTT"

		/**
		 * Boolean extra keys that chainErrorReceiver reads from ERROR_ACTION and MQTT_ACTION
		 * intents.
		 */
		const val REFRESH_TOKEN_ACTION = "refreshToken"
		const val RETRY = "retryConnect"
		const val MQTT_SUCCESS = "isSuccess"

		/**
		 * Request code that onActivityResult checks before logging a non-OK result.
		 */
		const val REQUEST_UPDATE_CODE = 1
	}

	/**
	 * JvmName renames the generated getter, so it does not clash with the explicit getBinding() on
	 * the JVM; reading the property before onCreate throws, because it is lateinit.
	 */
	@get:JvmName("binding")
	lateinit var binding : D
		protected set
	fun getBinding() = binding
	abstract fun getLayoutId() : Int
	@get:JvmName("viewModel")
	val viewModel : V by viewModel(kClass)
	fun getViewModel() = viewModel
	val gson = Gson()

	var rootView : View? = null
		protected set

	lateinit var firebaseAnalytics : FirebaseAnalytics

	/**
	 * Holds the launching intent's extras as of onCreate, or null when the activity was started
	 * without extras.
	 */
	@get:JvmName("dataReceived")
	protected var dataReceived : Bundle? = null
	protected fun getDataReceived() = dataReceived

	/**
	 * Captured when the instance is built; the dialog helpers below declare a local fm that
	 * shadows this field.
	 */
	protected val fm : FragmentManager = supportFragmentManager

	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		// Must run before rootView is assigned and before any observer touches binding.
		binding = DataBindingUtil.setContentView(this, getLayoutId())
		Timber.tag(this::class.java.simpleName)

		rootView = binding.root

		dataReceived = intent.extras

		onInitFirebaseAnalytic()
		// Analytics is ready before this call, and the view model observers are attached after it,
		// so values already set by onInitUI are still delivered to them.
		onInitUI(savedInstanceState)

		onLoadingShow()
		showMessage()
		showErrorMessage()

		// Only a true value navigates; a false value is ignored.
		viewModel.logoutData.observe(this, {
			if (it) {
				goToActivityClearStack(LoginActivity::class.java, null)
			}
		})

	}

	private fun onLoadingShow() {
		// Each true shows a new dialog instance, so two trues in a row stack two dialogs, and one
		// false hides both.
		viewModel.isLoading.observe(this, {
			when {
				it -> showLoadingDialog(it)
				else -> showLoadingDialog(false)
			}
		})
	}


	abstract fun onInitUI(savedInstanceState : Bundle?)

	/**
	 * Not called from onCreate; a subclass must call it. For example, a key holding true is stored
	 * as the text true, while a string value keeps its surrounding quotes.
	 */
	fun onInitFirebaseRemoteConfig() {
		// Firebase is not served: the config shipped in res/raw stands in for the fetched one.
		// Each top-level key is stored as its JSON text, for SessionHelper's getters to read.
		val config = resources.openRawResource(R.raw.remote_config).reader().use {
			// use closes the reader after parsing.
			gson.fromJson(it, com.google.gson.JsonObject::class.java)
		}
		config.entrySet().forEach { viewModel.sessionHelper.addConfig(it.key, it.value.toString()) }
	}

	private fun onInitFirebaseAnalytic() {
		firebaseAnalytics = Firebase.analytics
	}

	fun openWithWhatsapp(
		contact : String) {
		// The contact is appended without any URL encoding.
		val url = "https://api.whatsapp.com/send?phone=" + contact
		try {
			val pm : PackageManager = this.packageManager
			// throws NameNotFoundException when WhatsApp is not installed
			pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
			val intent = Intent(Intent.ACTION_VIEW).apply {
				this.data = Uri.parse(url)
			}
			this.startActivity(intent)
		} catch (e : PackageManager.NameNotFoundException) {
			toast("Whatsapp app not installed in your phone", Toast.LENGTH_LONG, 1)
			e.printStackTrace()
		}
	}

	private fun showErrorMessage() {
		viewModel.errorMessage.observe(this, {
			// Nothing is shown if rootView is still null.
			rootView?.snackBarRed(it)
		})
	}

	private fun showMessage(){
		viewModel.message.observe(this, {
			rootView?.snackBarAccent(it)
		})
	}

	/**
	 * This does not navigate by itself; navigation happens when the view model sets logoutData to
	 * true.
	 */
	fun doLogout(){
		viewModel.doLogout()
	}

	// FOR NAVIGATE TO ANOTHER ACTIVITY
	fun goToActivityForResult(c : Class<*>, bundle : Bundle?, requestCode : Int) {
		val intent = Intent(this, c)
		if (bundle != null) {
			intent.putExtras(bundle)
		}
		startActivityForResult(intent, requestCode)
	}

	// FOR NAVIGATE TO ANOTHER ACTIVITY
	fun goToActivity(c : Class<*>, bundle : Bundle? = null, isFinish : Boolean = false) {
		val intent = Intent(this, c)
		if (bundle != null) {
			intent.putExtras(bundle)
		}
		startActivity(intent)
		if (isFinish) {
			finish()
		}
	}

	// FOR NAVIGATE TO ANOTHER ACTIVITY + CLEAR STACK
	fun goToActivityClearStack(c : Class<*>, bundle : Bundle? = null) {
		val intent = Intent(this, c)
		if (bundle != null) {
			intent.putExtras(bundle)
		}
		// NEW_TASK with CLEAR_TASK empties the existing task, leaving the target as its only
		// activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
		startActivity(intent)
		finish()
	}

	// FOR SETUP INPUT PIN
	fun initPinEntry(
		pin1: EditText,
		pin2: EditText,
		pin3: EditText,
		pin4: EditText
	) {
		// One watcher is shared by all four fields, and it picks the field by focus, not by the
		// editable it is given, so edits only work as intended in the focused field.
		val textWatcher: TextWatcher = object : TextWatcher {
			override fun beforeTextChanged(
				charSequence: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) {
			}

			override fun onTextChanged(
				charSequence: CharSequence?,
				start: Int,
				before: Int,
				count: Int
			) {
			}

			// Example: typing a digit in pin2 (length 1) moves focus and the keyboard to pin3,
			// while clearing pin2 (length 0) grays it and moves back to pin1. Any length other
			// than 1 takes the else branch. pin1 never moves backward, and a full pin4 keeps the
			// focus.
			override fun afterTextChanged(editable: Editable?) {
				when {
					pin1.isFocused -> {
						pin1.setBackgroundResource(R.drawable.bg_otp_primary)
						when {
							editable.toString().length == 1 -> {
								pin2.requestFocus()
								val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
								imm.showSoftInput(pin2, InputMethodManager.SHOW_IMPLICIT)
							}

							else -> {
								pin1.requestFocus()
								pin1.setBackgroundResource(R.drawable.bg_otp_primary)
							}
						}
					}

					pin2.isFocused -> {
						pin2.setBackgroundResource(R.drawable.bg_otp_primary)
						when {
							editable.toString().length == 1 -> {
								pin3.requestFocus()
								val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
								imm.showSoftInput(pin3, InputMethodManager.SHOW_IMPLICIT)
							}

							else -> {
								pin2.setBackgroundResource(R.drawable.bg_otp_gray)
								pin1.requestFocus()
								val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
								imm.showSoftInput(pin1, InputMethodManager.SHOW_IMPLICIT)

							}
						}

					}

					pin3.isFocused -> {
						pin3.setBackgroundResource(R.drawable.bg_otp_primary)
						when {
							editable.toString().length == 1 -> {
								pin4.requestFocus()
								val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
								imm.showSoftInput(pin4, InputMethodManager.SHOW_IMPLICIT)
							}

							else -> {
								pin3.setBackgroundResource(R.drawable.bg_otp_gray)
								pin2.requestFocus()
								val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
								imm.showSoftInput(pin2, InputMethodManager.SHOW_IMPLICIT)
							}
						}

					}

					pin4.isFocused -> {
						pin4.setBackgroundResource(R.drawable.bg_otp_primary)

						when {
							editable.toString().length == 1 -> {
								pin4.requestFocus()
								val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
								imm.showSoftInput(pin4, InputMethodManager.SHOW_IMPLICIT)
							}

							else -> {
								pin4.setBackgroundResource(R.drawable.bg_otp_gray)
								pin3.requestFocus()
								val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
								imm.showSoftInput(pin3, InputMethodManager.SHOW_IMPLICIT)
							}
						}

					}

					else -> {
						pin1.requestFocus()
					}
				}
			}
		}
		pin1.addTextChangedListener(textWatcher)
		pin2.addTextChangedListener(textWatcher)
		pin3.addTextChangedListener(textWatcher)
		pin4.addTextChangedListener(textWatcher)
	}

	// FOR SHOWING DIALOG

	fun showDialogFragment(
		dialogClass : Class<*>,
		data : Bundle?
	) {
		val manager : FragmentManager = supportFragmentManager
		// newInstance needs a public no-argument constructor, and the cast throws if the class is
		// not a DialogFragment. The tag is the class's simple name.
		val dialog = dialogClass.newInstance() as DialogFragment
		dialog.apply {
			arguments = data
			show(manager, this::class.java.simpleName)
		}
	}

	fun showDialogFragment(
		dialogClass : Class<*>,
		data : Bundle?,
		cancelable : Boolean
	) {
		val manager : FragmentManager = supportFragmentManager
		val dialog = dialogClass.newInstance() as DialogFragment
		dialog.apply {
			arguments = data
			// false blocks dismissal by the back button or a touch outside the dialog.
			isCancelable = cancelable
			show(manager, this::class.java.simpleName)
		}
	}

	fun showDialogFragment2(isShow : Boolean, fragmentDialog : DialogFragment) {
		val fragmentManager = supportFragmentManager
		// Hiding looks the dialog up by this class-name tag, so it finds a shown dialog of the
		// same class rather than the instance passed in.
		val tag = fragmentDialog::class.java.simpleName
		when {
			isShow -> {
				fragmentDialog.showNow(fragmentManager, tag)
			}
			else -> {
				val fragment = fragmentManager.findFragmentByTag(tag) as DialogFragment
				fragment.dismiss()
			}
		}
	}


	/**
	 * Each call builds a new instance; hiding dismisses every one shown, and is a no-op when none
	 * is shown.
	 */
	fun showLoadingDialog(isShow : Boolean) {
		val fm = supportFragmentManager

		// A new instance is built on every call; on the hide path it is never shown.
		val fragment = ProgressDialogFragment()

		val tag = fragment::class.java.simpleName

		when {
			isShow -> {
				fragment.showNow(fm, tag)
				// showNow commits synchronously, so the dialog already exists when the flag is
				// applied.
				fragment.isCancelable = false
			}

			else -> {
				// Only fragments added directly to this activity's manager are searched.
				fm.fragments.filterIsInstance<ProgressDialogFragment>().forEach { it.dismiss() }
			}
		}
	}

	fun showUploadLoading(isShow : Boolean) {
		val fm = supportFragmentManager

		val fragment = UploadingDialogFragment()

		val tag = fragment::class.java.simpleName

		when {
			isShow -> {
				fragment.showNow(fm, tag)
				fragment.isCancelable = false
			}

			else -> {
				// Upload dialogs are tracked apart from progress dialogs, so hiding one kind
				// leaves the other kind visible.
				fm.fragments.filterIsInstance<UploadingDialogFragment>().forEach { it.dismiss() }
			}
		}
	}

	// # END OF DIALOG

	fun setToolbar2(toolbar : Toolbar) {
		setSupportActionBar(toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		// The action bar title is blanked so that only the layout's own views show a title.
		supportActionBar?.title = ""
	}

	fun setToolbar(toolbar : Toolbar, titleStr : String?) {

		setSupportActionBar(toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.title = ""

		// The toolbar layout must contain tv_title_toolbar. A null or empty title takes the
		// show(false) branch with empty text.
		val title = toolbar.findViewById<TextView>(R.id.tv_title_toolbar)
		if (titleStr.isNullOrEmpty()){
			title.text = ""
			title.show(false)
		}else{
			title.text = titleStr
			title.show()
		}
	}

	fun setFragment(
		contentReplace: Int,
		data : Bundle?,
		classFragment: Class<*>
	) {
		var nextFragment : Fragment? = null
		try {
			// Construction failures are printed and nothing is replaced; other exceptions, such as
			// a failed cast, propagate.
			nextFragment = classFragment.newInstance() as Fragment
		} catch (e : InstantiationException) {
			e.printStackTrace()
		} catch (e : IllegalAccessException) {
			e.printStackTrace()
		}

		val transaction = supportFragmentManager.beginTransaction()

		// Arguments are set only when data is non-null.
		if (data != null && nextFragment != null) {
			nextFragment.arguments = data
		}

		if (nextFragment != null) {
			// replace removes whatever fragments the container already holds, and commit runs
			// asynchronously.
			transaction.replace(contentReplace, nextFragment)
			transaction.commit()
		}
	}


	override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// Other request codes reach only super, so subclasses handle them.
		if (requestCode == REQUEST_UPDATE_CODE) {
			if (resultCode != Activity.RESULT_OK) {
				AppLogger.d("""
                    BaseActivity
                    Update flow failed! Result code: $resultCode
                """.trimIndent())
			}
		}
	}

	// ERROR WAITING REFRESH TOKEN FROM API
	private val chainErrorReceiver : BroadcastReceiver = object : BroadcastReceiver() {
		// Example: retry and refresh both true refreshes the token and shows the retrying
		// snackbar. Retry alone shows an action snackbar with the message. Any other combination
		// shows the message in red, which requires the message extra to be present.
		override fun onReceive(context : Context?, intent : Intent?) {
			// check for action type
			if (intent?.action == ERROR_ACTION) {
				val message = intent?.getStringExtra("message")
				val isRefresh = intent?.getBooleanExtra(REFRESH_TOKEN_ACTION, false) ?: false
				val isRetry = intent?.getBooleanExtra(RETRY, false) ?: false

				if (isRetry && isRefresh) {
					viewModel.getRefreshToken()
					binding.root.snackBarRed(getString(R.string.retrying))
				} else if (isRetry && !isRefresh) {
					binding.root.snackBarAction(message)
				} else {
					binding.root.snackBarRed(message!!)
				}
			}

			if (intent?.action == MQTT_ACTION) {
				// Success shows the message in the accent snackbar and failure shows it in red;
				// either way the message extra must be present.
				val isSuccess = intent?.getBooleanExtra(MQTT_SUCCESS, false) ?: false
				val message = intent?.getStringExtra("message")

				if (isSuccess) {
					binding.root.snackBarAccent(message!!)
				} else {
					binding.root.snackBarRed(message!!)
				}
			}
		}
	}

	override fun onResume() {
		super.onResume()

		// The receiver is registered only while the activity is resumed, and its filter matches
		// ERROR_ACTION and MQTT_ACTION, so broadcasts sent while paused are never seen here.
		val filter = IntentFilter(ERROR_ACTION).apply { addAction(MQTT_ACTION) }
		LocalBroadcastManager.getInstance(this)
			.registerReceiver(chainErrorReceiver, filter)

	}

	override fun onPause() {
		super.onPause()

		// Pairs with the registration in onResume.
		LocalBroadcastManager.getInstance(this)
			.unregisterReceiver(chainErrorReceiver)
	}

	override fun onDestroy() {
		// Flushes on every destroy, including one caused by a configuration change, before super
		// tears down the activity.
		Mixpanel.flush()
		super.onDestroy()
	}
}
