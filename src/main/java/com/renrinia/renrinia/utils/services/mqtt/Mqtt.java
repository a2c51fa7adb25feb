/*
 * Holds MQTT topic paths and the broker address as enum constants; toString returns the stored
 * string instead of the constant name.
 */
package com.renrinia.renrinia.utils.services.mqtt;

public enum Mqtt {

    LIGHT_MODE("/light/mode"),
    LIGHT_STATUS("/light/status"),
    DOOR_STATUS("/door/status"),
    DOOR_CONTROL("/door/control"),
    QR_CODE_GUEST("/qrcode/guest"),
    /**
     * A broker connection URI rather than a topic path.
     */
    BROKER("tcp://iot.broker.example:1883");

    private final String mqtt;

    Mqtt(final String mqtt) {
        this.mqtt = mqtt;
    }

    @Override
    public String toString() {
        return mqtt;
    }

}
