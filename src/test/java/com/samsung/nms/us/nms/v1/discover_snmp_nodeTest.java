package com.samsung.nms.us.nms.v1;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Map;

import ni.snmp.SnmpService;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class discover_snmp_nodeTest {
	@Test
	@Timeout(60)
	void printsTheAgentsMibValues() throws Exception {
		System.setProperty("nms.home", ".");
		System.setProperty("java.rmi.server.hostname", "localhost");
		Process snmpd = new ProcessBuilder("/usr/sbin/snmpd", "-f", "-Lo", "-C", "-c", "stubs/snmpd.conf",
				"udp:127.0.0.1:16161").redirectErrorStream(true).start();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			BufferedReader log = new BufferedReader(new InputStreamReader(snmpd.getInputStream()));
			// Reads the agent's log until its version banner appears, so no request is sent before
			// the agent is listening.
			while (!log.readLine().startsWith("NET-SNMP version")) {
			}
			SnmpService.main(new String[0]);

			// Standard output is redirected after the services start, so the check looks at what
			// the handler prints.
			System.setOut(new PrintStream(printed, true));
			Map message = new Hashtable();
			message.put("INPUT.MSG", "DISCOVER-SNMP-NODE:::1::ip=127.0.0.1,port=16161,community=public;");
			new discover_snmp_node().handleMessage(message);
		} finally {
			System.setOut(out);
			// The call to destroy in finally stops snmpd even when the handler throws.
			snmpd.destroy();
		}
		String text = printed.toString();
		int at = text.indexOf("gather response=");
		assertTrue(at >= 0 && text.indexOf("NMS discovery test agent", at) > 0, text);
	}
}
