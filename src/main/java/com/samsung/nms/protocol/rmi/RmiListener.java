package com.samsung.nms.protocol.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.AbstractList;

/**
 * Takes the replies of a service that a message was sent to with RmiHelper.send(url, message,
 * listener).
 */
public interface RmiListener extends Remote {
	/**
	 * Called remotely, on a thread of the RMI runtime rather than the sender's.
	 */
	public void receive(AbstractList messages) throws RemoteException;
}
