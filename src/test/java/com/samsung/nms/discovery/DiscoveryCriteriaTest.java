/*
 * Checks that DiscoveryCriteria, loaded with nms.home set to the working directory, finds the
 * shipped SNMP entry by its sysObjectID with five MIB names, each at index 0, and returns null for
 * an unknown oid.
 */
package com.samsung.nms.discovery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class DiscoveryCriteriaTest {
	@Test
	void findsTheShippedEntryByOid() {
		System.setProperty("nms.home", ".");
		DiscoveryCriteria dc = DiscoveryCriteria.getInstance();
		SnmpCriteria criteria = (SnmpCriteria) dc.get("1.3.6.1.4.1.8072.3.2.10");
		assertEquals(Criteria.SNMP, criteria.getProtocolType());
		assertEquals(Arrays.asList("sysDescr", "sysName", "sysUpTime", "sysContact", "sysLocation"),
				criteria.getMibNameVector());
		assertEquals(Arrays.asList("0", "0", "0", "0", "0"), criteria.getIndexVector());
		assertNull(dc.get("1.3.6.1.4.1.9.1.1"));
	}
}
