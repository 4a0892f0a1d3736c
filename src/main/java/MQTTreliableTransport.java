/*
 * Forwards each outbound connectivity message to an MQTT broker. The payload text is parsed as a
 * StateEvent only to read its sensor id, and is then published unchanged as a retained message on
 * a topic for that sensor. One client is connected in the constructor and is reconnected before a
 * publish if it has dropped.
 */
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.softwareag.connectivity.AbstractSimpleTransport;
import com.softwareag.connectivity.Message;
import com.softwareag.connectivity.PluginConstructorParameters;

import java.lang.reflect.Type;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;

public class MQTTreliableTransport extends AbstractSimpleTransport {
	final String DESTINATION = "tcp://localhost:1883";
	MqttClient mqttClient;



	public MQTTreliableTransport(Logger logger, PluginConstructorParameters.TransportConstructorParameters params) throws IllegalArgumentException, Exception {
		super(logger, params);
		super.logger.info("MQTTreliableTransport log category is: " + super.logger.getName());

		// Paho's connect throws if the broker is unreachable, so the transport fails to construct.
		mqttClient = new MqttClient(DESTINATION, "SCIKE");
		mqttClient.connect();
	}

	
	
	
	@Override
	public void deliverMessageTowardsTransport(Message message) throws Exception {
		Gson gson = new Gson();
		Type stateEventType = new TypeToken<StateEvent>() {
		}.getType();
		// Parsing runs before the try, so a payload that is not valid JSON throws to the caller
		// instead of being logged.
		StateEvent stateEvent = gson.fromJson(message.getPayload().toString(), stateEventType);

			// Retained messages are published per sensor
			String CHANNEL = "UFCG/state/Apama/" + stateEvent.getSensorId();
			
			try {
				if(!mqttClient.isConnected()){
			mqttClient.connect();
				}
				
			MqttMessage mqttmessage = new MqttMessage(message.getPayload().toString().getBytes());
			// The broker keeps the latest retained payload per topic and hands it to each new
			// subscriber, so every sensor topic exposes its current state.
			mqttmessage.setRetained(true);
			mqttClient.publish(CHANNEL, mqttmessage);		
			super.logger.info(message.getPayload().toString() + " send to UMchannel " + CHANNEL + " on " + DESTINATION);

		} catch (Exception e) {
			// The exception is swallowed. The message is not retried, and the caller sees a normal
			// return.
			super.logger.warn(message.getPayload().toString() + " has NOT sent!");
		}
	}
	

}
