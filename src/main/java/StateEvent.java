/**
 * Carries a sensor id that same-package code sets and a getter returns.
 */
public class StateEvent {
	String sensorId;

	public String getSensorId() {
		return sensorId;
	}
}
