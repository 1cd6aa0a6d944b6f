/*
 * Stand-in for ni.snmp, the SNMP network-interface service of the larger system, which is not in
 * this repo. It binds itself as ni.snmp in an RMI registry of its own and makes each request it is
 * sent as a real SNMP request with SNMP4J.
 */
package ni.snmp;

import com.samsung.nms.protocol.rmi.RmiListener;
import com.samsung.nms.protocol.rmi.RmiService;

import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.AbstractList;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.snmp4j.util.DefaultPDUFactory;

public class SnmpService extends UnicastRemoteObject implements RmiService {
	// Only the MIB names that discovery uses.
	private static Hashtable mib = new Hashtable();
	static {
		mib.put("sysDescr", "1.3.6.1.2.1.1.1");
		mib.put("sysObjectID", "1.3.6.1.2.1.1.2");
		mib.put("sysUpTime", "1.3.6.1.2.1.1.3");
		mib.put("sysContact", "1.3.6.1.2.1.1.4");
		mib.put("sysName", "1.3.6.1.2.1.1.5");
		mib.put("sysLocation", "1.3.6.1.2.1.1.6");
	}

	private Snmp snmp;

	public SnmpService() throws Exception {
		snmp = new Snmp(new DefaultUdpTransportMapping());
		snmp.listen();
	}

	public void send(Map message, RmiListener listener) throws RemoteException {
		listener.receive(send(message));
	}

	/**
	 * Answers the message itself with BODY.LINEAR_VALUE: an OID as int[], other values as text.
	 */
	public AbstractList send(Map message) throws RemoteException {
		Map body = (Map) message.get("BODY");
		CommunityTarget target = new CommunityTarget(new UdpAddress(body.get("IPADDRESS") + "/" + body.get("PORT")),
				new OctetString((String) body.get("COMMUNITY")));
		target.setVersion(((Integer) body.get("VERSION")).intValue());
		target.setTimeout(((Integer) body.get("TIMEOUT")).intValue());

		PDU pdu = new DefaultPDUFactory(((Integer) body.get("COMMAND")).intValue()).createPDU(target);
		Vector names = (Vector) body.get("LINEAR_NAME");
		Vector indexes = (Vector) body.get("LINEAR_INDEX");
		for (int i = 0; i < names.size(); i++) {
			pdu.add(new VariableBinding(new OID(mib.get(names.get(i)) + "." + indexes.get(i))));
		}

		PDU response;
		try {
			response = snmp.send(pdu, target).getResponse();
		} catch (IOException e) {
			throw new RemoteException("snmp request failed", e);
		}
		if (response == null || response.getErrorStatus() != 0) {
			throw new RemoteException(response == null ? "timeout" : response.getErrorStatusText());
		}
		Vector values = new Vector();
		for (int i = 0; i < response.size(); i++) {
			Variable value = response.get(i).getVariable();
			values.add(value instanceof OID ? ((OID) value).getValue() : value.toString());
		}
		body.put("LINEAR_VALUE", values);

		Vector reply = new Vector();
		reply.add(message);
		return reply;
	}

	public static void main(String[] args) throws Exception {
		Registry registry = LocateRegistry.createRegistry(Integer.getInteger("nms.rmi.port",
				Registry.REGISTRY_PORT));
		registry.rebind("ni.snmp", new SnmpService());
	}
}
