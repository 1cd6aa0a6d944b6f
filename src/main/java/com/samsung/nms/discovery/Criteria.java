/*
 * Marks discovery criteria by protocol, with integer codes for SNMP and TL1.
 */
package com.samsung.nms.discovery;

public interface Criteria {
	public final static int SNMP = 1;
	public final static int TL1 = 2;

	public int getProtocolType();
}
