/*
 * Keeps a single MQTT client, with its listener and context, in object-level state, so getInstance
 * must run before the other calls do anything. mqttConnect connects asynchronously. When the
 * connection succeeds, it subscribes to three topics under a base URL and installs the callback
 * that passes incoming payloads to the listener. Connection results and losses go out as local
 * broadcasts carrying a message, a success flag and a retry flag. publishMqttService sends strings
 * through the same client.
 */
package com.renrinia.renrinia.utils.services.mqtt

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renrinia.renrinia.koin.getAppInstance
import com.renrinia.renrinia.ui.pod.control.PodControlListener
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * Singleton
 * only use one instance of the client during the life of the app
 *
 * - subscribes to the light status, door status and guest QR code topics
 * - publishes to a given topic
 */
object MqttHandler {

    /**
     * Null until getInstance runs; every use below goes through a safe call, so calls made before
     * then are skipped silently.
     */
    private var client: MqttAndroidClient? = null
    private var listener: PodControlListener? = null
    private var context: Context? = null

    /**
     * Each call builds a new client with a freshly generated id and overwrites the stored context
     * and listener, replacing the previous client reference.
     */
    fun getInstance(mContext: Context?, listener: PodControlListener): MqttAndroidClient {
        context = mContext
        this.listener = listener

        client = MqttAndroidClient(context, Mqtt.BROKER.toString(), MqttClient.generateClientId())
        return client!!
    }

    fun unregister() {
        client?.unregisterResources()
    }

    fun mqttConnect(mqttBaseUrl: String) {
        try {
            // connect() returns a token straight away; the outcome arrives later through the
            // action callback set on that token.
            client?.connect()?.apply {
                actionCallback = object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken) {
                        try {
                            // Each topic is mqttBaseUrl with a suffix appended, and each is
                            // subscribed at QoS 1 (at-least-once delivery).
                            client?.subscribe(
                                mqttBaseUrl + Mqtt.LIGHT_STATUS,
                                1
                            )
                            client?.subscribe(
                                mqttBaseUrl + Mqtt.DOOR_STATUS,
                                1
                            )
                            client?.subscribe(
                                mqttBaseUrl + Mqtt.QR_CODE_GUEST,
                                1
                            )
                            // The message callback is installed only after a successful connection
                            // and subscription.
                            mqttSubscribeHandler()
                            sendBroadcast("Connected to pod", true, false)
                        } catch (ex: MqttException) {
                            sendBroadcast("Cannot connect to pod", false, false)
                        } catch (ex: NullPointerException) {
                            sendBroadcast("Need to reconnect", false, false)
                        }
                    }

                    override fun onFailure(
                        asyncActionToken: IMqttToken,
                        exception: Throwable
                    ) {
                        // Every connect failure is reported as lost connectivity with the retry
                        // flag set, whatever the exception.
                        sendBroadcast("No Internet connection found", false, true)
                    }
                }
            }
        } catch (e: MqttException) {
            // Exceptions thrown synchronously by connect() fall back to a fixed text when they
            // carry no localized message.
            sendBroadcast(e.localizedMessage ?: "Can not connect", false, false)
        }
    }

    /**
     * Extra keys are case-sensitive, so receivers must read "message", "isSuccess" and "IsRetry"
     * exactly as written.
     */
    fun sendBroadcast(message: String, isSuccess: Boolean, isRetry: Boolean) {
        val intent = Intent("com.renrinia.renrinia.action.MQTT")
        intent.putExtra("message", message)
        intent.putExtra("isSuccess", isSuccess)
        intent.putExtra("IsRetry", isRetry)
        // LocalBroadcastManager delivers only to receivers registered inside this app's process.
        LocalBroadcastManager.getInstance(getAppInstance()).sendBroadcast(intent)
    }

    fun mqttSubscribeHandler() {
        client?.setCallback(object : MqttCallback {
            // Reports the same text and flags as a failed connect, so receivers treat a dropped
            // link as retryable.
            override fun connectionLost(throwable: Throwable) {
                sendBroadcast("No Internet connection found", false, true)
            }

            // The topic is discarded and the listener gets only the payload text, so it cannot
            // tell which of the three subscriptions sent a message.
            @kotlin.Throws(Exception::class)
            override fun messageArrived(topic: String, mqttMessage: MqttMessage) {
                // Called when a message from the subscribed topic has arrived
                listener?.onMessageReceived(mqttMessage.toString())
            }

            override fun deliveryComplete(iMqttDeliveryToken: IMqttDeliveryToken) {
                // Not used here
            }
        })
    }

    // publish data to the broker
    fun publishMqttService(
        msg: String,
        topic: String?
    ) {
        // Publishes at QoS 1 with retained set to false, so the broker keeps no copy for later
        // subscribers; an MqttException is only printed.
        try {
            client?.publish(topic, msg.toByteArray(), 1, false)
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }
}
