// Stands in for the MQTT broker at iot.broker.example:1883 that the app and the pod talk through: a moquette
// broker in this JVM, bound on every address, keeping its state in memory only.
package stubs.pod;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.util.Properties;

public final class Broker {

    private static final String STARTED = "stubs.pod.broker.started";

    /** Starts the broker once per JVM (the guard is a system property, so it holds across class loaders). */
    public static synchronized void start() throws IOException {
        if (System.getProperty(STARTED) != null) return;
        Properties config = new Properties();
        config.setProperty("host", "0.0.0.0");
        config.setProperty("port", "1883");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        new Server().startServer(new MemoryConfig(config));
        System.setProperty(STARTED, "true");
    }
}
