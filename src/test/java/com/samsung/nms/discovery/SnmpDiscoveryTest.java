/*
 * Feeds DiscoveryRmiListener a reply whose BODY.LINEAR_VALUE is empty and checks that the
 * resulting NoSuchElementException is printed to standard error instead of escaping from receive.
 */
package com.samsung.nms.discovery;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import com.samsung.nms.us.nms.v1.discover_snmp_node;

import org.junit.jupiter.api.Test;

class SnmpDiscoveryTest {
	@Test
	void printsWhatTheHandlerThrows() {
		Map body = new Hashtable();
		body.put("LINEAR_VALUE", new Vector());
		Map reply = new Hashtable();
		reply.put("BODY", body);
		Vector replies = new Vector();
		replies.add(reply);

		// Standard error is captured here and restored in finally, so later tests get the real
		// stream back even if receive throws.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			new SnmpDiscovery.DiscoveryRmiListener(null, new discover_snmp_node()).receive(replies);
		} finally {
			System.setErr(err);
		}
		assertTrue(printed.toString().contains("NoSuchElementException"), printed.toString());
	}
}
