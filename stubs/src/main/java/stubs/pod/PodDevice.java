// Stands in for the pod (its door lock and its light) that the app controls over MQTT: it takes the
// commands on {hotel}/{room}/door/control and {hotel}/{room}/light/mode and answers each with the
// resulting state on {hotel}/{room}/door/status and {hotel}/{room}/light/status.
// Door: "200" locks, "201" unlocks; the status is the new state's code.
// Light: "100" switches the plain light on or off; the status is "100" when it is on and "0" when it is off.
// Any other code (a mood or a colour) sets the light's mode and takes it out of the plain-light state, so
// the next "100" switches the plain light on again; the status repeats that code.
package stubs.pod;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.util.HashSet;
import java.util.Set;

public final class PodDevice implements MqttCallback {

    private static final String BROKER = "tcp://iot.broker.example:1883";
    private static final String STARTED = "stubs.pod.device.started";
    private static final String DOOR_CONTROL = "/door/control";
    private static final String LIGHT_MODE = "/light/mode";

    private final Set<String> lightsOn = new HashSet<>();
    private MqttAsyncClient client;

    /** Connects the pod once per JVM (the guard is a system property, so it holds across class loaders). */
    public static synchronized void start() throws MqttException {
        if (System.getProperty(STARTED) != null) return;
        PodDevice pod = new PodDevice();
        pod.client = new MqttAsyncClient(BROKER, "pod-device", new MemoryPersistence());
        pod.client.setCallback(pod);
        pod.client.connect().waitForCompletion();
        pod.client.subscribe("#", 1).waitForCompletion();
        System.setProperty(STARTED, "true");
    }

    /** Starts the broker and the pod, then keeps running. */
    public static void main(String[] args) throws Exception {
        Broker.start();
        start();
        Thread.currentThread().join();
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws MqttException {
        String code = message.toString();
        if (topic.endsWith(DOOR_CONTROL)) {
            publish(topic.substring(0, topic.length() - DOOR_CONTROL.length()) + "/door/status", code);
        } else if (topic.endsWith(LIGHT_MODE)) {
            String pod = topic.substring(0, topic.length() - LIGHT_MODE.length());
            if (code.equals("100")) {
                boolean on = !lightsOn.remove(pod);
                if (on) lightsOn.add(pod);
                publish(pod + "/light/status", on ? "100" : "0");
            } else {
                lightsOn.remove(pod);
                publish(pod + "/light/status", code);
            }
        }
    }

    private void publish(String topic, String payload) throws MqttException {
        client.publish(topic, payload.getBytes(), 1, false);
    }

    @Override
    public void connectionLost(Throwable cause) {
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
