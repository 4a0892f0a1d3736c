// Stand-in for the Apama correlator, the host that loads the transport
import com.softwareag.connectivity.Message;
import java.util.Scanner;
import org.slf4j.LoggerFactory;

public class Correlator {
	public static void main(String[] args) throws Exception {
		// Passes null parameters, where Apama's correlator supplies the transport's configuration.
		MQTTreliableTransport transport = new MQTTreliableTransport(LoggerFactory.getLogger(MQTTreliableTransport.class), null);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			transport.deliverMessageTowardsTransport(new Message(in.nextLine()));
		}
		System.exit(0);
	}
}
