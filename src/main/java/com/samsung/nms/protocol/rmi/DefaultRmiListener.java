package com.samsung.nms.protocol.rmi;

/**
 * Base of the listeners; RmiHelper.send exports it when it is handed on.
 */
public abstract class DefaultRmiListener implements RmiListener {
}
