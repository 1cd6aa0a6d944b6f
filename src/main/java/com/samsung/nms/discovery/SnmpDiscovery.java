/*
 * Sends one SNMP request to the ni.snmp RMI service asking an agent for its sysObjectID, and
 * passes each reply message to the caller's handler. The constructor builds a fixed request map
 * with a nested body. discover adds the target's address, port and community, then sends the
 * request with a listener that forwards the replies.
 */
package com.samsung.nms.discovery;

import com.samsung.nms.handler.MyHandler;
import com.samsung.nms.protocol.rmi.DefaultRmiListener;
import com.samsung.nms.protocol.rmi.RmiHelper;

import java.util.AbstractList;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

public class SnmpDiscovery {
	private Map request;
	private Map body;

	/**
	 * Wraps a MyHandler so that it receives the messages the RMI layer passes to receive.
	 */
	static class DiscoveryRmiListener extends DefaultRmiListener {
		private final SnmpDiscovery discovery;

		private MyHandler handler;

		public DiscoveryRmiListener(SnmpDiscovery discovery, MyHandler handler) {
			this.discovery = discovery;
			this.handler = handler;
		}

		/**
		 * Each message goes to the handler on its own; one that throws is printed and dropped so
		 * the rest still get delivered.
		 */
		public void receive(AbstractList messages) {
			for (int i = 0; i < messages.size(); i++) {
				try {
					this.handler.onMessage((Map) messages.get(i));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public SnmpDiscovery() {
		request = new Hashtable();
		request.put("MSG.Type", "linear");
		request.put("MSG.VERSION", "v1");
		request.put("MSG.NAME", "discover_snmp_node");

		body = new Hashtable();
		body.put("VERSION", new Integer(0));
		body.put("TIMEOUT", new Integer(10000));
		body.put("COMMAND", new Integer(-96));

		// Requests the single variable sysObjectID with the index "0".
		Vector nameVector = new Vector(1);
		nameVector.add("sysObjectID");
		body.put("LINEAR_NAME", nameVector);
		Vector indexVector = new Vector();
		indexVector.add("0");
		body.put("LINEAR_INDEX", indexVector);

		request.put("BODY", body);
	}

	/**
	 * Because body is a field, each call overwrites the previous target's fields in the same
	 * request map.
	 */
	public void discover(String ip, int port, String community, MyHandler handler) {
		body.put("IPADDRESS", ip);
		body.put("PORT", new Integer(port));
		body.put("COMMUNITY", community);
		try {
			// Failures in URL lookup or sending are printed and not rethrown, so the caller gets
			// no signal and the handler is never called.
			DiscoveryRmiListener listener = new DiscoveryRmiListener(this, handler);
			String url = RmiHelper.findURL("ni.snmp");
			RmiHelper.send(url, request, listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
