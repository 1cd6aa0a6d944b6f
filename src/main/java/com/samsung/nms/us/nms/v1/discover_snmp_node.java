/*
 * Handles a TL1 request to discover an SNMP node, then acts on the reply. handleMessage parses the
 * INPUT.MSG text, takes ip, port and community from the first parsed message's payload, and starts
 * discovery with itself as the handler; it always returns null. onMessage turns the returned
 * sysObjectID into a dotted OID and looks it up in DiscoveryCriteria. For SNMP criteria, it reuses
 * the reply to request the listed MIB variables and prints the response.
 */
package com.samsung.nms.us.nms.v1;

import com.samsung.nms.discovery.Criteria;
import com.samsung.nms.discovery.DiscoveryCriteria;
import com.samsung.nms.discovery.DiscoveryHelper;
import com.samsung.nms.discovery.SnmpCriteria;
import com.samsung.nms.handler.MyHandler;
import com.samsung.nms.message.tl1.InputMessage;
import com.samsung.nms.message.tl1.Item;
import com.samsung.nms.message.tl1.TL1Message;
import com.samsung.nms.message.tl1.parser.TL1Parser;
import com.samsung.nms.protocol.rmi.RmiHelper;

import java.util.AbstractList;
import java.util.Map;
import java.util.Vector;

public class discover_snmp_node implements MyHandler {
	public AbstractList handleMessage(Map message) throws Exception {
		try {
			String inputString = (String) message.get("INPUT.MSG");

			TL1Message[] messages = TL1Parser.parse(inputString);

			InputMessage input = (InputMessage) messages[0];
			Item ip = input.getMessagePayload().getItem("ip");
			Item port = input.getMessagePayload().getItem("port");
			Item community = input.getMessagePayload().getItem("community");

			// A non-numeric port makes parseInt throw; that error, or a missing item, is printed
			// and the request is dropped.
			DiscoveryHelper.discoverSnmpAgent(ip.getValue(), Integer.parseInt(port.getValue()), community.getValue(),
					this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public void onMessage(Map message) throws Exception {
		System.out.println("onMessage=" + message);
		Map body = (Map) message.get("BODY");
		Vector valueVector = (Vector) body.get("LINEAR_VALUE");
		// The first value is read as an int array, so {1, 3, 6} becomes "1.3.6." in the loop and
		// then "1.3.6" once the trailing dot is removed; an empty array would make deleteCharAt
		// throw.
		int[] sysObjectID = (int[]) valueVector.firstElement();

		StringBuffer sb = new StringBuffer(sysObjectID.length * 2);
		for (int i = 0; i < sysObjectID.length; i++) {
			sb.append(sysObjectID[i] + ".");
		}
		sb.deleteCharAt(sb.length() - 1);
		String key = sb.toString();

		DiscoveryCriteria dc = DiscoveryCriteria.getInstance();
		Criteria criteria = dc.get(key);
		System.out.println(key + "=\n\t" + criteria);

		// An OID missing from discovery.xml gives null criteria; nothing more is gathered.
		if (criteria != null && criteria.getProtocolType() == Criteria.SNMP) {
			gatherSnmpInformation(message, (SnmpCriteria) criteria);
		}
	}

	private void gatherSnmpInformation(Map message, SnmpCriteria criteria) {
		Map body = (Map) message.get("BODY");
		// Reuses the reply message: it sets the request names and indexes from the criteria and
		// removes the previous reply's result fields so they are not sent back.
		body.put("COMMAND", new Integer(-96));

		body.put("LINEAR_NAME", criteria.getMibNameVector());
		body.put("LINEAR_INDEX", criteria.getIndexVector());
		body.remove("LINEAR_SYNTAX");
		body.remove("LINEAR_TYPE");
		body.remove("LINEAR_VALUE");

		try {
			String url = RmiHelper.findURL("ni.snmp");
			// The two-argument send returns the response directly, and the response is only
			// printed.
			AbstractList response = RmiHelper.send(url, message);
			System.out.println("gather response=" + response);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
