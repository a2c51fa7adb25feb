/*
 * Callback the activity implements to receive incoming MQTT payloads as strings.
 */
package com.renrinia.renrinia.ui.pod.control

interface PodControlListener {
    fun onMessageReceived(message: String)
}
