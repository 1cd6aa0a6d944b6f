/*
 * Starts SNMP discovery of one agent by running a new SnmpDiscovery for each call.
 */
package com.samsung.nms.discovery;

import com.samsung.nms.handler.MyHandler;

public class DiscoveryHelper {
	public static void discoverSnmpAgent(String ip, int port, String community, MyHandler handler) {
		SnmpDiscovery snmpDiscovery = new SnmpDiscovery();
		snmpDiscovery.discover(ip, port, community, handler);
	}
}
