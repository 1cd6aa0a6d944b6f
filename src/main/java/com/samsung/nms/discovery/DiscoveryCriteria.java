/*
 * Reads discovery.xml once, on the first getInstance call, into a table of SNMP criteria keyed by
 * sysObjectID. The constructor runs read, which parses the file and walks the root element's
 * element children. Each child named snmp becomes an SnmpCriteria holding its sysObjectID, type
 * and version, plus the name and index attributes of its own child elements. Lookups then go
 * through get with a dotted OID string.
 */
package com.samsung.nms.discovery;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DiscoveryCriteria {
	private static DiscoveryCriteria instance = null;
	static private boolean debug = false;

	private String nmsHome = System.getProperty("nms.home");
	/**
	 * With nms.home unset, string concatenation makes this path "null/data/xml/discovery.xml".
	 */
	private String filename = nmsHome + "/data/xml/discovery.xml";
	private Hashtable hash;

	/**
	 * Creates the instance, and so reads the XML, on the first call; later calls reuse it.
	 */
	public static DiscoveryCriteria getInstance() {
		if (instance == null) {
			instance = new DiscoveryCriteria();
		}
		return instance;
	}

	private DiscoveryCriteria() {
		hash = new Hashtable();

		read();
	}

	/**
	 * A parse or read failure is printed and not rethrown, and the table keeps only the entries
	 * added before the failure.
	 */
	private synchronized void read() {
		try {
			readXML(filename);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void readXML(String filename) throws Exception {
		if (debug) {
			System.out.println("readXML=" + filename);
		}

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// do not resolve external entities
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setXIncludeAware(false);
		dbf.setExpandEntityReferences(false);
		DocumentBuilder builder = dbf.newDocumentBuilder();
		Document doc = builder.parse(filename);
		processRootNode(doc.getDocumentElement());
	}

	private void processRootNode(Node rootNode) {
		NodeList nodeList = rootNode.getChildNodes();
		Node childNode = null;

		for (int i = 0; i < nodeList.getLength(); i++) {
			childNode = nodeList.item(i);
			if (childNode.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}

			String nodeName = childNode.getNodeName();
			if (nodeName.equals("snmp")) {
				SnmpCriteria criteria = getSnmpCriteria(childNode);
				// A later snmp element with the same sysObjectID replaces the earlier one.
				put(criteria.getOid(), criteria);
			}
		}
	}

	private void put(String key, SnmpCriteria criteria) {
		hash.put(key, criteria);
	}

	/**
	 * Returns null for an OID not in the file; the key must match the attribute text exactly.
	 */
	public Criteria get(String key) {
		return (Criteria) hash.get(key);
	}

	private SnmpCriteria getSnmpCriteria(Node snmpNode) {
		SnmpCriteria criteria = new SnmpCriteria();

		NamedNodeMap attrs = snmpNode.getAttributes();
		// sysObjectID, type and version are required: if one is missing, getNamedItem returns null
		// and the next call throws, which stops reading the rest of the file.
		Attr oidAttr = (Attr) attrs.getNamedItem("sysObjectID");
		criteria.setOid(oidAttr.getNodeValue());

		Attr typeAttr = (Attr) attrs.getNamedItem("type");
		criteria.setType(typeAttr.getNodeValue());

		Attr versionAttr = (Attr) attrs.getNamedItem("version");
		criteria.setVersion(versionAttr.getNodeValue());

		Node childNode = null;
		NodeList nodeList = snmpNode.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			childNode = nodeList.item(i);
			if (childNode.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}

			// Name and index are optional and are added independently, so the two lists can differ
			// in length when an element has only one of them.
			Attr nameAttr = (Attr) childNode.getAttributes().getNamedItem("name");
			if (nameAttr != null) {
				criteria.addMibName(nameAttr.getNodeValue());
			}
			Attr indexAttr = (Attr) childNode.getAttributes().getNamedItem("index");
			if (indexAttr != null) {
				criteria.addIndex(indexAttr.getNodeValue());
			}
		}

		return criteria;
	}

	/**
	 * Entries are numbered in the table's enumeration order, not file order, with no separator
	 * between them.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		int i = 0;
		for (Enumeration e = hash.elements(); e.hasMoreElements();) {
			sb.append("[" + i + "] " + e.nextElement());
			i++;
		}
		return sb.toString();
	}
}
