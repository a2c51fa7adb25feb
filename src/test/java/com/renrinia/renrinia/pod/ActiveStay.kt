/*
 * Builds the state that pod-control tests need by mixing the app's UI with direct API calls, and
 * watches the pod's MQTT traffic. ActiveStay.open must come first, because it sets stay, which
 * pod, checkIn and checkOut all read. checkOut frees the pod again for later tests. PodTraffic
 * connects and subscribes as soon as it is built, records every message on the pod's topics from
 * Paho's callback thread, publishes as the pod would, and must be closed when done.
 */
package com.renrinia.renrinia.pod

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.model.response.stay.StayEntity
import com.renrinia.renrinia.data.repository.remote.RemoteRepository
import com.renrinia.renrinia.ui.auth.login.LoginActivity
import com.renrinia.renrinia.ui.main.MainActivity
import com.renrinia.renrinia.ui.pod.control.PodControlActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertTrue
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.util.Collections

/**
 * A guest with an active stay, reached as a user reaches it: a new account (the backend's register call,
 * so each test has its own), signed in through LoginActivity (until it opens MainActivity), a reservation
 * made, paid at the gateway, an ID card uploaded and the stay checked in through the app's API; then the
 * pod-control screen opened with the StayEntity the app's stays call returns, as the active-stay list does.
 */
class ActiveStay {

    lateinit var stay: StayEntity
    /**
     * The repository is fetched from Koin on every read rather than held, so each call goes
     * through getApiBearer() as it stands at that moment, including after sign-in.
     */
    private val api get() = KoinJavaComponent.get<RemoteRepository>(RemoteRepository::class.java).getApiBearer()

    /** With [checkedIn] false the screen gets the stay as it is before check-in (an upcoming stay). */
    fun open(checkedIn: Boolean = true, hotelId: Int = 3, roomType: Int = 3): PodControlActivity {
        val login = Device.follow(Device.launch(), LoginActivity::class.java)
        // The nanosecond clock modulo one billion makes the email and telephone differ per run:
        // 123456789 gives the local part pod123456789 and the telephone 62813123456789.
        val unique = System.nanoTime() % 1_000_000_000
        val email = "pod$unique@guest.example"
        // blockingFirst waits for registration to finish before the login form is filled.
        api.requestRegister(mapOf("name" to "Pod Guest", "email" to email, "telephone" to "62813$unique",
            "password" to PASSWORD)).blockingFirst()
        login.findViewById<EditText>(R.id.et_email).setText(email)
        login.findViewById<EditText>(R.id.et_password).setText(PASSWORD)
        login.findViewById<View>(R.id.btn_signin).performClick()
        // Signed in once the app opens MainActivity; the test goes on to the stay without building Main.
        assertTrue(Device.runUntil { shadowOf(login).nextStartedActivity?.component?.className == MainActivity::class.java.name })

        // The stay runs from today 14:00 to tomorrow 12:00, so it is current when the test runs.
        val today = LocalDate.now()
        val reservation = api.requestReservation(mapOf(
            "hotelId" to "$hotelId", "roomType" to "$roomType", "totalRoom" to "1",
            "checkInDateTime" to "$today 14:00:00", "checkOutDateTime" to "${today.plusDays(1)} 12:00:00",
            "source" to "2", "paymentType" to "7")).blockingFirst().data!!
        // The reservation is paid directly through the backend stub, skipping the gateway screens.
        stubs.backend.Backend.pay(reservation.reservationInfoEntity!!.reservationId)
        api.uploadIdCard(MultipartBody.Part.createFormData("files[]", "id.jpg",
            byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))).blockingFirst()
        // single() fails unless the account has exactly one stay, which holds because each call
        // registers a new account.
        stay = api.getAllStay(1).blockingFirst().data!!.single()
        if (checkedIn) checkIn()

        // The screen is started with the stay parcelled under "data", using the login activity as
        // context.
        val intent = Intent(login, PodControlActivity::class.java).putExtras(Bundle().apply { putParcelable("data", stay) })
        return Device.start(intent) as PodControlActivity
    }

    /** "hotelTopic/podTopic" of the stay. */
    val pod get() = "${stay.reservationInfo!!.hotel!!.mqttTopic}/${stay.info!!.room!!.mqttTopic}"

    /**
     * After check-in the stay is fetched again, so stay and pod reflect the checked-in record.
     */
    fun checkIn() {
        api.updateStayCheckedIn(stay.info!!.stayId!!).blockingFirst()
        stay = api.getAllStay(2).blockingFirst().data!!.single()
    }

    /** Frees the pod for later tests: the guest checks in (if not yet) and out. */
    fun checkOut() {
        // If open never got as far as setting stay, there is nothing to free.
        if (!::stay.isInitialized) return
        // A stay whose stayStatus is 1 is checked in first, so check-out always follows a
        // check-in.
        if (stay.info!!.stayStatus == 1) checkIn()
        api.updateStayCheckedOut(stay.info!!.stayId!!).blockingFirst()
    }

    companion object {
        const val PASSWORD = "Password1"
    }
}

/** What goes over the broker on one pod's topics, seen from beside the pod: "topic-suffix=code" in order. */
class PodTraffic(private val pod: String) : MqttCallback {
    /**
     * Paho's callback thread adds entries while the test thread reads them, hence the synchronized
     * list. Iterating it still needs the list's own lock.
     */
    val seen: MutableList<String> = Collections.synchronizedList(ArrayList())
    /**
     * The clock in the client id gives each watcher its own id, and MemoryPersistence keeps
     * in-flight QoS state in memory only.
     */
    private val client = MqttAsyncClient("tcp://iot.broker.example:1883", "watch-${System.nanoTime()}", MemoryPersistence())

    init {
        client.setCallback(this)
        client.connect().waitForCompletion()
        // Connect and subscribe both block, so nothing published after construction is missed. The
        // filter "$pod/#" covers every topic under the pod, at QoS 1.
        client.subscribe("$pod/#", 1).waitForCompletion()
    }

    /** Publishes as the pod does, e.g. send("/door/status", "200"). */
    fun send(suffix: String, code: String) {
        // Published at QoS 1 and not retained, and the call blocks until delivery completes.
        client.publish(pod + suffix, code.toByteArray(), 1, false).waitForCompletion()
    }

    fun close() {
        // The broker may close the socket before Paho has settled its own DISCONNECT: the client ends either way.
        runCatching { client.disconnect().waitForCompletion() }
        // close(true) forces the client shut even when the disconnect above failed.
        client.close(true)
    }

    override fun messageArrived(topic: String, message: MqttMessage) {
        // The pod prefix is cut off and the payload is appended as text: topic
        // "hotel/pod/door/status" with payload "200" becomes "/door/status=200".
        seen.add(topic.removePrefix(pod) + "=" + message)
    }

    /**
     * Lost connections and delivery acknowledgements are ignored; only arrivals are recorded.
     */
    override fun connectionLost(cause: Throwable?) {}
    override fun deliveryComplete(token: IMqttDeliveryToken?) {}
}
