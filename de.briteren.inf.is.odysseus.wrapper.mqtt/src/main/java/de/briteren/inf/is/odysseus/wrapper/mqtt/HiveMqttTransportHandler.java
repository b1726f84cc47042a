/*
 * Connects a push-based transport to an MQTT broker through the HiveMQ client. As a source it
 * subscribes to one topic and pushes each received payload downstream; as a sink it publishes each
 * outgoing byte array to that topic. The constructor reads and checks the options once and derives
 * host, port and TLS from the broker string. Opening connects, and for input also subscribes, with
 * an MQTT 3 or MQTT 5 client chosen by mqtt_version; closing disconnects and drops that client.
 * Connect, subscribe, publish and disconnect all block through await, bounded by
 * connection_timeout, and a fair semaphore sized by max_in_flight_messages throttles publishing.
 */
package de.briteren.inf.is.odysseus.wrapper.mqtt;

import com.hivemq.client.mqtt.MqttClient;
import com.hivemq.client.mqtt.MqttClientBuilder;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.protocol.IProtocolHandler;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.transport.AbstractPushTransportHandler;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.transport.ITransportHandler;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HiveMqttTransportHandler extends AbstractPushTransportHandler {

    private static final Logger LOG = LoggerFactory.getLogger(HiveMqttTransportHandler.class);
    private static final String NAME = "MQTT2";

    // Parameter names
    private static final String TOPIC = "topic";
    private static final String QOS = "qos";
    private static final String BROKER = "broker";
    private static final String CLIENT_ID = "client_id";
    private static final String USERNAME = "username";
    private static final String PASSWORD = "password";
    private static final String CONNECTION_TIMEOUT = "connection_timeout";
    private static final String KEEP_ALIVE_INTERVAL = "keep_alive_interval";
    private static final String AUTOMATIC_RECONNECT = "automatic_reconnect";
    private static final String MQTT_VERSION = "mqtt_version";
    private static final String USE_SSL = "use_ssl";
    private static final String MAX_IN_FLIGHT = "max_in_flight_messages";

    // Configuration
    private String topic;
    /**
     * Resolved from the numeric qos option; init rejects any code that MqttQos.fromCode does not
     * map.
     */
    private MqttQos qos;
    private String broker;
    /**
     * Host and port are derived from broker by parseBrokerUrl, and only these two are used for
     * connecting and comparing handlers.
     */
    private String brokerHost;
    private int brokerPort;
    private String clientId;
    private String username;
    private String password;
    private int connectionTimeout;
    private int keepAliveInterval;
    private boolean automaticReconnect;
    private int mqttVersion;
    private boolean useSSL;
    private int maxInFlightMessages;

    // Client instances
    private Mqtt3AsyncClient mqtt3Client;
    private Mqtt5AsyncClient mqtt5Client;

    /**
     * Guards connectToBroker and disconnectFromBroker so that repeated opens or closes do nothing,
     * and lets send fail fast before any open.
     */
    private boolean isConnected = false;

    /**
     * Limits how many send calls may wait on a publish at once; fairness hands permits to blocked
     * threads in arrival order.
     */
    private Semaphore inFlightSemaphore;

    /**
     * Only the two-argument constructor runs init, so an instance built here has no topic, broker
     * or semaphore; createInstance builds a configured one from options.
     */
    public HiveMqttTransportHandler() {
        super();
    }

    public HiveMqttTransportHandler(IProtocolHandler<?> protocolHandler, OptionMap options) {
        super(protocolHandler, options);
        init(options);
    }

    private void init(OptionMap options) {
        // topic, broker and client_id must be present; every other option falls back to the
        // default given below.
        options.checkRequiredException(new String[] { TOPIC, BROKER, CLIENT_ID });

        this.topic = options.get(TOPIC);
        this.broker = options.get(BROKER);

        // QoS
        int qosCode = options.getInt(QOS, 2);
        // A null result marks an unmappable code, and the message names 0, 1 and 2 as the allowed
        // ones; the default code is 2.
        this.qos = MqttQos.fromCode(qosCode);
        if (this.qos == null) {
            throw new IllegalArgumentException("Invalid QoS: " + qosCode + " (allowed: 0,1,2)");
        }

        this.clientId = options.get(CLIENT_ID);
        this.username = options.get(USERNAME, null);
        this.password = options.get(PASSWORD, null);
        // The defaults are 30 s for the timeout and 60 s for keep-alive; zero or negative values
        // are rejected rather than treated as unlimited.
        this.connectionTimeout = options.getInt(CONNECTION_TIMEOUT, 30);
        if (this.connectionTimeout <= 0) {
            throw new IllegalArgumentException("Invalid connection_timeout: " + this.connectionTimeout + " (must be > 0)");
        }
        this.keepAliveInterval = options.getInt(KEEP_ALIVE_INTERVAL, 60);
        if (this.keepAliveInterval <= 0) {
            throw new IllegalArgumentException("Invalid keep_alive_interval: " + this.keepAliveInterval + " (must be > 0)");
        }
        this.automaticReconnect = options.getBoolean(AUTOMATIC_RECONNECT, true);

        // MQTT Version: 3 or 5
        this.mqttVersion = options.getInt(MQTT_VERSION, 3);
        // connectToBroker, subscribeTopic, send and disconnectFromBroker branch only on 5 and
        // treat anything else as 3, so this check keeps those branches meaningful.
        if (this.mqttVersion != 3 && this.mqttVersion != 5) {
            throw new IllegalArgumentException("Invalid mqtt_version: " + this.mqttVersion + " (allowed: 3 or 5)");
        }

        this.useSSL = options.getBoolean(USE_SSL, false);
        this.maxInFlightMessages = options.getInt(MAX_IN_FLIGHT, 10);
        if (this.maxInFlightMessages <= 0) {
            throw new IllegalArgumentException("Invalid max_in_flight_messages: " + this.maxInFlightMessages + " (must be > 0)");
        }
        // Created here so that its permit count matches the validated option, which defaults to
        // 10.
        this.inFlightSemaphore = new Semaphore(this.maxInFlightMessages, true);

        parseBrokerUrl(this.broker);
    }

    private void parseBrokerUrl(String brokerUrl) {
        String url = brokerUrl;
        if (url.startsWith("tcp://")) {
            url = url.substring(6);
        } else if (url.startsWith("ssl://")) {
            url = url.substring(6);
            this.useSSL = true;
        }
        String[] parts = url.split(":");
        this.brokerHost = parts[0];
        this.brokerPort = parts.length > 1 ? Integer.parseInt(parts[1]) : (this.useSSL ? 8883 : 1883);
    }

    @Override
    public ITransportHandler createInstance(IProtocolHandler<?> protocolHandler, OptionMap options) {
        return new HiveMqttTransportHandler(protocolHandler, options);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void processInOpen() throws IOException {
        connectToBroker();
        subscribeTopic();
    }

    @Override
    public void processOutOpen() throws IOException {
        connectToBroker();
    }

    /**
     * Delegates to the version-specific method, which builds a client and blocks until the connect
     * completes or await throws. isConnected is set only after that returns, so a failed connect
     * leaves the handler disconnected and a later open tries again. Any failure, including the
     * RuntimeException from await, is wrapped in an IOException that names host and port.
     */
    private void connectToBroker() throws IOException {
        if (this.isConnected) {
            return;
        }

        try {
            LOG.trace("Connecting to MQTT broker {}:{} with clientId {} (version {})",
                    this.brokerHost, this.brokerPort, this.clientId, this.mqttVersion);

            if (this.mqttVersion == 5) {
                connectMqtt5();
            } else {
                connectMqtt3();
            }

            LOG.trace("Connected to MQTT broker");
            this.isConnected = true;
        } catch (Exception e) {
            throw new IOException("Failed to connect to MQTT broker at "
                    + this.brokerHost + ":" + this.brokerPort, e);
        }
    }

    /**
     * Builds a new MQTT 5 client on each call, adding default TLS and automatic reconnect when
     * configured, then connects with the keep-alive interval in seconds. Credentials are sent only
     * for a non-empty username, and a missing password is sent as an empty byte array.
     */
    private void connectMqtt5() {
        MqttClientBuilder builder = MqttClient.builder()
                .identifier(this.clientId)
                .serverHost(this.brokerHost)
                .serverPort(this.brokerPort);

        if (this.useSSL) {
            builder = builder.sslWithDefaultConfig();
        }

        if (this.automaticReconnect) {
            builder = builder.automaticReconnectWithDefaultConfig();
        }

        this.mqtt5Client = builder.useMqttVersion5().buildAsync();

        if (this.username != null && !this.username.isEmpty()) {
            await(this.mqtt5Client.connectWith()
                    .keepAlive(this.keepAliveInterval)
                    .simpleAuth()
                        .username(this.username)
                        .password(this.password != null ? this.password.getBytes() : new byte[0])
                        .applySimpleAuth()
                    .send(), "connect MQTT5");
        } else {
            await(this.mqtt5Client.connectWith()
                    .keepAlive(this.keepAliveInterval)
                    .send(), "connect MQTT5");
        }
    }

    /**
     * Mirrors connectMqtt5 for MQTT 3, with the same TLS, reconnect and credential rules.
     */
    private void connectMqtt3() {
        MqttClientBuilder builder = MqttClient.builder()
                .identifier(this.clientId)
                .serverHost(this.brokerHost)
                .serverPort(this.brokerPort);

        if (this.useSSL) {
            builder = builder.sslWithDefaultConfig();
        }

        if (this.automaticReconnect) {
            builder = builder.automaticReconnectWithDefaultConfig();
        }

        this.mqtt3Client = builder.useMqttVersion3().buildAsync();

        // Connects through the reactive view, whose future stops the connect when cancelled; the
        // asynchronous one of MQTT 3 does not hand a cancel on.
        if (this.username != null && !this.username.isEmpty()) {
            await(this.mqtt3Client.toRx().connectWith()
                    .keepAlive(this.keepAliveInterval)
                    .simpleAuth()
                        .username(this.username)
                        .password(this.password != null ? this.password.getBytes() : new byte[0])
                        .applySimpleAuth()
                    .applyConnect().toFuture(), "connect MQTT3");
        } else {
            await(this.mqtt3Client.toRx().connectWith()
                    .keepAlive(this.keepAliveInterval)
                    .applyConnect().toFuture(), "connect MQTT3");
        }
    }

    /**
     * Blocks for up to connection_timeout seconds. This bound applies to connect, subscribe,
     * publish and disconnect alike. Timeouts and failures are rethrown as RuntimeException, which
     * callers turn into IOException. The future is cancelled then, so a client whose connect
     * failed stops reconnecting in the background.
     */
    private void await(Future<?> future, String action) {
        try {
            future.get(this.connectionTimeout, TimeUnit.SECONDS);
        } catch (Exception e) {
            // cancel(false) does not interrupt a running task. The caught exception may be a
            // TimeoutException, an ExecutionException wrapping the client's failure, or an
            // InterruptedException.
            future.cancel(false);
            throw new RuntimeException("Failed to " + action + " within " + this.connectionTimeout + "s", e);
        }
    }

    /**
     * Called by hivemq-mqtt-client when a message arrives on the subscribed
     * topic of the MQTT5 client.
     */
    private void onMqtt5Message(Mqtt5Publish publish) {
        byte[] payload = publish.getPayloadAsBytes();
        // A null payload is skipped, so nothing reaches fireProcess for it.
        if (payload == null) {
            return;
        }
        // wrap shares the array without copying, with position 0 and limit equal to the payload
        // length, so the protocol handler sees exactly the message bytes.
        ByteBuffer buf = ByteBuffer.wrap(payload);
        fireProcess(buf);
    }

    /**
     * Called by hivemq-mqtt-client when a message arrives on the subscribed
     * topic of the MQTT3 client.
     */
    private void onMqtt3Message(Mqtt3Publish publish) {
        byte[] payload = publish.getPayloadAsBytes();
        if (payload == null) {
            return;
        }
        ByteBuffer buf = ByteBuffer.wrap(payload);
        fireProcess(buf);
    }

    /**
     * Requires connectToBroker to have run, since it uses the client of the configured version.
     * The callback is registered with the subscription, so each matching publish invokes
     * onMqtt5Message or onMqtt3Message. The call waits for the subscribe to complete through
     * await, and any failure becomes an IOException that names the topic.
     */
    private void subscribeTopic() throws IOException {
        try {
            if (this.mqttVersion == 5) {
                await(this.mqtt5Client.subscribeWith()
                        .topicFilter(this.topic)
                        .qos(this.qos)
                        .callback(this::onMqtt5Message)
                        .send(), "subscribe MQTT5");
            } else {
                await(this.mqtt3Client.subscribeWith()
                        .topicFilter(this.topic)
                        .qos(this.qos)
                        .callback(this::onMqtt3Message)
                        .send(), "subscribe MQTT3");
            }
            LOG.trace("Subscribed to topic {}", this.topic);
        } catch (Exception e) {
            throw new IOException("Failed to subscribe to MQTT topic: " + this.topic, e);
        }
    }

    @Override
    public void processInClose() throws IOException {
        // Both close paths share one disconnect guarded by isConnected, so closing after the other
        // side has already closed does nothing.
        disconnectFromBroker();
    }

    @Override
    public void processOutClose() throws IOException {
        disconnectFromBroker();
    }

    /**
     * Disconnects the client of the configured version and nulls it, so the next open builds a new
     * client. If the disconnect fails or times out, the field and isConnected stay as they were
     * and a later close tries again.
     */
    private void disconnectFromBroker() throws IOException {
        if (!this.isConnected) {
            return;
        }

        try {
            if (this.mqttVersion == 5 && this.mqtt5Client != null) {
                await(this.mqtt5Client.disconnect(), "disconnect MQTT5");
                this.mqtt5Client = null;
            } else if (this.mqtt3Client != null) {
                await(this.mqtt3Client.disconnect(), "disconnect MQTT3");
                this.mqtt3Client = null;
            }

            this.isConnected = false;
            LOG.trace("Disconnected from MQTT broker");
        } catch (Exception e) {
            throw new IOException("Failed to disconnect from MQTT broker", e);
        }
    }

    @Override
    public void send(byte[] message) throws IOException {
        if (!this.isConnected) {
            throw new IOException("MQTT client is not connected");
        }

        // Records whether the acquire succeeded, so that the finally block releases only a permit
        // this call actually took; releasing after an interrupted acquire would add a permit.
        boolean permitAcquired = false;
        try {
            this.inFlightSemaphore.acquire();
            permitAcquired = true;

            if (this.mqttVersion == 5) {
                await(this.mqtt5Client.publishWith()
                        .topic(this.topic)
                        .qos(this.qos)
                        .payload(message)
                        .send(), "publish MQTT5");
            } else {
                await(this.mqtt3Client.publishWith()
                        .topic(this.topic)
                        .qos(this.qos)
                        .payload(message)
                        .send(), "publish MQTT3");
            }

            LOG.trace("Published message to topic {}", this.topic);
        } catch (InterruptedException e) {
            // Restores the interrupt status, which was cleared when acquire threw, before
            // reporting the interruption as an IOException.
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while waiting for in-flight MQTT publish slot", e);
        } catch (Exception e) {
            throw new IOException("Failed to publish message to MQTT topic: " + this.topic, e);
        } finally {
            if (permitAcquired) {
                this.inFlightSemaphore.release();
            }
        }
    }

    @Override
    public boolean isSemanticallyEqualImpl(ITransportHandler other) {
        if (!(other instanceof HiveMqttTransportHandler otherHandler)) {
            return false;
        }
        if (this.topic.equals(otherHandler.topic) &&
                this.brokerHost.equals(otherHandler.brokerHost) &&
                this.brokerPort == otherHandler.brokerPort &&
                this.clientId.equals(otherHandler.clientId)) {
            return true;
        }
        return false;
    }

    @Override
    protected void optionsMapChanged(String key, String value) {
        // Only a change to the topic key, matched case-insensitively, is applied. It affects later
        // publishes, while a subscription that already exists keeps its old filter.
        if (key.toLowerCase().equals(TOPIC)) {
            this.topic = value;
        }
    }
}
