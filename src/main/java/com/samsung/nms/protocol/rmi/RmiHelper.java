/*
 * Builds registry URLs for named RMI services and sends them messages, either waiting for the
 * returned reply list or handing over an exported listener that the service calls back.
 */
package com.samsung.nms.protocol.rmi;

import java.rmi.Naming;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.AbstractList;
import java.util.Map;

public class RmiHelper {
	/**
	 * The services' registry is named by nms.rmi.host and nms.rmi.port.
	 */
	public static String findURL(String service) {
		return "rmi://" + System.getProperty("nms.rmi.host", "localhost") + ":"
				+ Integer.getInteger("nms.rmi.port", Registry.REGISTRY_PORT) + "/" + service;
	}

	public static void send(String url, Map message, RmiListener listener) throws Exception {
		RmiService service = (RmiService) Naming.lookup(url);
		// Port 0 exports the listener on any free port, so the service can call receive on it
		// remotely.
		service.send(message, (RmiListener) UnicastRemoteObject.exportObject(listener, 0));
	}

	public static AbstractList send(String url, Map message) throws Exception {
		return ((RmiService) Naming.lookup(url)).send(message);
	}
}
