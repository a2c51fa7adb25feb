/*
 * Shows a pod's door and light controls, sends each tap or colour choice as an MQTT publish to a
 * topic built from the stay's hotel and room topics, and redraws from payloads passed back through
 * onMessageReceived. onInitUI fixes the order: MqttHandler gets this activity before initData
 * builds mqttBaseUrl and connects, and initData connects only for check-in status 2 or 3. Publish
 * results arrive as local broadcasts on MQTT_ACTION and show as snackbars while the activity is
 * resumed; a retry snackbar reruns the connection check. Door and mood-lamp changes go to
 * Mixpanel, and the chat menu item opens ChatListActivity once the view model reports the user was
 * created.
 */
package com.renrinia.renrinia.ui.pod.control

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.constant.ColorPaletteData
import com.renrinia.renrinia.data.model.response.stay.StayEntity
import com.renrinia.renrinia.databinding.ActivityPodControlBinding
import com.renrinia.renrinia.utils.extensions.coil
import com.renrinia.renrinia.utils.extensions.connectivityChecker
import com.renrinia.renrinia.utils.extensions.getColorCompat
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.snackBarAccent
import com.renrinia.renrinia.utils.extensions.snackBarRed
import com.renrinia.renrinia.utils.listener.OnItemClickListener
import com.renrinia.renrinia.utils.logger.AppLogger
import com.renrinia.renrinia.utils.services.mixpanel.Mixpanel
import com.renrinia.renrinia.utils.services.mqtt.Door
import com.renrinia.renrinia.utils.services.mqtt.Mqtt
import com.renrinia.renrinia.utils.services.mqtt.MqttHandler
import com.google.android.material.snackbar.Snackbar
import com.peldavik.sdk.Peldavik
import java.util.HashMap

class PodControlActivity : BaseActivity<PodControlViewModel, ActivityPodControlBinding>(PodControlViewModel::class), PodControlListener {

    companion object {
        /**
         * Shared by every instance and set only in initData; before that the topic strings built
         * from it contain the text "null".
         */
        var mqttBaseUrl: String? = null
        const val MQTT_ACTION = "com.renrinia.renrinia.action.MQTT"
        const val MQTT_SUCCESS = "isSuccess"
        const val MQTT_RETRY = "IsRetry"

        /**
         * DOOR_MESSAGE and LIGHT_MESSAGE are getMessageType results, while the three below are
         * selectColorPallet results, so LIGHT_MESSAGE and BUTTON_MOOD share the value 1 without
         * clashing.
         */
        const val DOOR_MESSAGE = 0
        const val LIGHT_MESSAGE = 1
        const val BUTTON_MOOD = 1
        const val COLOR_PALETTE = 2
        const val LIGHT_ON_OFF = 3
    }

    private lateinit var stayEntity: StayEntity
    /**
     * Local view of the device state: taps flip it before publishing, and incoming MQTT payloads
     * overwrite it.
     */
    private var isDoorLocked = true
    private var isLightOn = false
    private var isMqttEnabled = false

    /**
     * Registered in onResume and unregistered in onPause, so results sent while paused are not
     * shown.
     */
    private val mqttResultReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            // equals on a nullable String, so a null intent or action simply fails the check.
            if (intent?.action.equals(MQTT_ACTION)) {
                val isSuccess = intent?.getBooleanExtra(MQTT_SUCCESS, false)
                val isRetry = intent?.getBooleanExtra(MQTT_RETRY, false)
                val msg = intent?.getStringExtra("message")

                // Success shows an accent snackbar; failure with the retry flag shows the red "Try
                // Again" snackbar; any other failure shows a plain red one.
                if (isSuccess!!) {
                    binding.root.snackBarAccent(msg!!)
                } else {
                    if (isRetry!!) {
                        // show snackbar with retry attempt
                        snackBarAction(msg)
                    } else {
                        // show common message
                        binding.root.snackBarRed(msg!!)
                    }
                }
            }

        }
    }

    override fun onInitUI(savedInstanceState: Bundle?) {
        val toolbar = binding.toolbarPodControl as Toolbar
        setToolbar(toolbar, getString(R.string.pod_control))
        // MqttHandler must be set up first, because initData may call mqttConnect through
        // onSetupMqtt.
        initMqtt()
        initData()
        setupRecyclerView()
        initComponent()
        setupPeldavikChat()
    }

    private fun setupPeldavikChat() {
        Peldavik.getChatConfig().apply {
            readIconColor = R.color.colorPrimary
            isOnlyEnablePushNotificationOutsideChatRoom = true
            isEnablePushNotification = true
        }
    }

    private fun initComponent() {
        binding.apply {
            tvLight.setOnClickListener {
                // The UI is redrawn at once and the publish payload is "100" on every tap, the
                // same value onMessageReceived reads as "light on".
                isLightOn = !isLightOn
                onLightStateChange()

                val lightMode = "$mqttBaseUrl${Mqtt.LIGHT_MODE}"
                MqttHandler.publishMqttService(
                        "100", lightMode
                )
            }

            tvDoor.setOnClickListener {
                // The payload is the string form of Door.LOCK or Door.UNLOCK, the same strings
                // getMessageType uses to tell door messages apart.
                isDoorLocked = !isDoorLocked
                val mode = if (isDoorLocked) {
                    Door.LOCK
                } else {
                    Door.UNLOCK
                }
                onDoorStateChange()
                val doorControl = "$mqttBaseUrl${Mqtt.DOOR_CONTROL}"
                MqttHandler.publishMqttService(
                        mode.toString(), doorControl
                )
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvColor.apply {
            // Three colour swatches per row.
            layoutManager = GridLayoutManager(this@PodControlActivity, 3)
            val adapter = ColorPaletteAdapter(object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // The clicked position indexes ColorPaletteData.listColor directly, so the
                    // adapter has to show that list in the same order.
                    val item = ColorPaletteData.listColor

                    val colorPalette = "$mqttBaseUrl${Mqtt.LIGHT_MODE}"
                    // Colours go to the same light-mode topic as the on/off tap, so incoming
                    // payloads are told apart only by value.
                    MqttHandler.publishMqttService(item[position].colorCode, colorPalette)

                    moodTracking(item[position].colorCode)
                }

            })
            this.adapter = adapter
        }
    }

    private fun initMqtt() {
        MqttHandler.getInstance(this, this)
    }

    private fun initData() {
        // The caller has to put a StayEntity under the "data" key.
        stayEntity = dataReceived?.getParcelable<StayEntity>("data")!!

        val podNumber = "Pod Number ${stayEntity.info?.room?.name}"

        binding.apply {
            tvPodControlTitle.text = stayEntity.reservationInfo?.hotel?.name
            tvPodNumber.text = podNumber
        }

        // combine mqtt url
        mqttBaseUrl = "${stayEntity.reservationInfo?.hotel?.mqttTopic}/${stayEntity.info?.room?.mqttTopic}"
        // Only check-in statuses 2 and 3 lead to a connection; any other status, or null, skips
        // it.
        isMqttEnabled = when (stayEntity.checkInStatus?.status) {
            3, 2 -> {
                true
            }
            else -> {
                false
            }
        }
        onSetupMqtt(isMqttEnabled)

        // Fires after addChatParticipant from the chat menu item and forwards the same stay to the
        // chat list.
        observe(this, viewModel.isUserCreated) { isCreated ->
            if (isCreated) {
                val bundle = Bundle().apply {
                    // put booking data here
                    putParcelable("data", stayEntity)
                }
                goToActivity(ChatListActivity::class.java, bundle)
            }
        }
    }

    private fun onSetupMqtt(mqttEnabled: Boolean) {
        if (mqttEnabled) {
            connectionCheckerMqtt()
        }
    }

    /**
     * Used both at startup and by the snackbar's "Try Again" action, so a retry while still
     * offline shows the snackbar again.
     */
    private fun connectionCheckerMqtt () {
        if (connectivityChecker(this)) {
            MqttHandler.mqttConnect(mqttBaseUrl.toString())
        } else {
            snackBarAction("No Internet connection found")
        }
    }

    private fun snackBarAction (message: String?) {
        // LENGTH_INDEFINITE keeps the message up until the action is pressed or the snackbar is
        // replaced.
        val snackbar = Snackbar.make(rootView!!, message.toString(), Snackbar.LENGTH_INDEFINITE)
                .setAction("Try Again") {
                    connectionCheckerMqtt()
                }
        val sbView: View = snackbar.view
        // White text on the red background set below.
        val textView =  sbView.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(Color.WHITE)
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.red))
        snackbar.show()
    }

    override fun onResume() {
        super.onResume()

        val intentFilter = IntentFilter(MQTT_ACTION)
        LocalBroadcastManager.getInstance(this).registerReceiver(mqttResultReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(mqttResultReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering is only tried while a connection is present; a NullPointerException from
        // it is logged rather than thrown.
        if (connectivityChecker(this)) {
            try {
                MqttHandler.unregister()
            } catch (e: NullPointerException) {
                AppLogger.e(e.localizedMessage ?: "Unregister MQTT Error")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_pod_control

    override fun onMessageReceived(message: String) {
        // Payloads are classified by content, not by topic: anything other than the two door
        // strings counts as a light message.
        when (getMessageType(message)) {
            DOOR_MESSAGE -> {
                isDoorLocked = message == Door.LOCK.toString()
                onDoorStateChange()
            }
            LIGHT_MESSAGE -> {
                // Only "100" means on, so a colour code such as "121" sets isLightOn to false,
                // though the light views are redrawn only for "100".
                isLightOn = message == "100"
                onLightStateChangeFromMqtt(message)
            }
        }
    }

    private fun onLightStateChangeFromMqtt(message: String) {
        // "100" gives LIGHT_ON_OFF and redraws the light; "124" gives COLOR_PALETTE and "7" gives
        // BUTTON_MOOD, with no redraw; every light payload is still tracked.
        val state = selectColorPallet(message)
        if (state == LIGHT_ON_OFF) {
            onLightStateChange()
        }
        moodTracking(message)
    }

    private fun onLightStateChange() {
        binding.tvLight.apply {
            if (isLightOn) {
                binding.ivLight.coil(R.drawable.ic_light_on)
                text = getString(R.string.light_on)
                setTextColor(this@PodControlActivity.getColorCompat(R.color.colorPrimary))
            } else {
                binding.ivLight.coil(R.drawable.ic_light_off)
                text = getString(R.string.light_off)
                setTextColor(this@PodControlActivity.getColorCompat(R.color.gray))
            }
        }
    }

    private fun onDoorStateChange() {
        binding.tvDoor.apply {
            if (isDoorLocked) {
                // locked
                binding.ivDoor.coil(R.drawable.ic_lock)
                text = getString(R.string.locked)
                setTextColor(this@PodControlActivity.getColorCompat(R.color.gray))
                // Runs on every redraw, so taps and incoming door messages are both tracked.
                doorTracking("LOCK")
            } else {
                // unlocked
                binding.ivDoor.coil(R.drawable.ic_unlock)
                text = getString(R.string.unlocked)
                setTextColor(this@PodControlActivity.getColorCompat(R.color.colorPrimary))
                doorTracking("UNLOCK")
            }
        }
    }

    private fun doorTracking(status: String) {
        val params = HashMap<String, String>()
        params["Status"] = status
        params["Source"] = "Android"
        Mixpanel.trackMap("Door Lock", params)
    }

    private fun moodTracking(status: String) {
        val params = HashMap<String, String>()
        params["MoodLamp ID"] = status
        params["Source"] = "Android"
        Mixpanel.trackMap("Mood Lamp", params)
    }

    private fun getMessageType(msg: String): Int {
        return if (msg == Door.LOCK.toString() || msg == Door.UNLOCK.toString()) {
            DOOR_MESSAGE
        } else {
            LIGHT_MESSAGE
        }
    }

    private fun selectColorPallet(colorCode: String): Int {
        // The payload must be a decimal integer string, since toInt throws NumberFormatException
        // otherwise.
        val code = colorCode.toInt()
        return when (code) {
            in 120..128 -> {
                COLOR_PALETTE
            }
            100 -> {
                LIGHT_ON_OFF
            }
            else -> {
                BUTTON_MOOD
            }
        }
    }

    /**
     * INTEGRATION PELDAVIK CHAT
     * Handle toolbar action
     *
     * */

    override fun onSupportNavigateUp(): Boolean {
        // Handles the toolbar's up arrow as a back press before the default handling.
        onBackPressed()
        return super.onSupportNavigateUp()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_pod_control, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Only the chat item does anything here; without stored user info nothing is sent.
        if (id == R.id.action_chat) {
            val userInfo = viewModel.sessionHelper.userInfo
            if (userInfo != null) {
                // The hotel ID has to be present, since it is unwrapped with !!.
                viewModel.addChatParticipant(
                        stayEntity.reservationInfo?.hotel?.hotelId!!,
                        userInfo.nickname.toString(),
                        userInfo.id.toString()
                )
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
