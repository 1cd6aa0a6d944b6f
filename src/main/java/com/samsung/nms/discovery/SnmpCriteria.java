/*
 * Holds one SNMP discovery entry: the sysObjectID it matches, a type and a version, plus two lists
 * of MIB names and indexes that grow by one item for each addMibName or addIndex call.
 */
package com.samsung.nms.discovery;

import java.util.Vector;

/**
 * One snmp entry of discovery.xml: the MIB names and indexes to gather from a device whose
 * sysObjectID is oid.
 */
public class SnmpCriteria implements Criteria {
	private String oid;
	private String type;
	private String version;
	private Vector mibNameVector = new Vector();
	private Vector indexVector = new Vector();

	public int getProtocolType() {
		return SNMP;
	}

	public String getOid() {
		return oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void addMibName(String name) {
		mibNameVector.add(name);
	}

	public void addIndex(String index) {
		indexVector.add(index);
	}

	/**
	 * Returns the field itself, not a copy, so a caller that changes the vector changes this
	 * entry.
	 */
	public Vector getMibNameVector() {
		return mibNameVector;
	}

	public Vector getIndexVector() {
		return indexVector;
	}

	public String toString() {
		return "snmp oid=" + oid + " type=" + type + " version=" + version + " names=" + mibNameVector
				+ " indexes=" + indexVector;
	}
}
