package com.samsung.nms.protocol.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.AbstractList;
import java.util.Map;

/**
 * A service bound in the RMI registry under its name, such as ni.snmp.
 */
public interface RmiService extends Remote {
	/**
	 * The replies go to the listener's receive.
	 */
	public void send(Map message, RmiListener listener) throws RemoteException;

	/**
	 * The returned list crosses RMI, so its contents must be serializable.
	 */
	public AbstractList send(Map message) throws RemoteException;
}
