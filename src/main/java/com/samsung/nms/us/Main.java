package com.samsung.nms.us;

import com.samsung.nms.us.nms.v1.discover_snmp_node;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Map;

/**
 * Reads TL1 commands from standard input, one a line, and hands each to discover_snmp_node.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		discover_snmp_node handler = new discover_snmp_node();
		String line;
		// Loops until end of input. An exception from handleMessage ends main.
		while ((line = in.readLine()) != null) {
			Map message = new Hashtable();
			// discover_snmp_nodeTest passes its command under this same key.
			message.put("INPUT.MSG", line);
			handler.handleMessage(message);
		}
	}
}
