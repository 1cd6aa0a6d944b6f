package com.samsung.nms.handler;

import java.util.AbstractList;
import java.util.Map;

/**
 * A command handler: handleMessage takes the operator's input, onMessage the replies that come
 * back later.
 */
public interface MyHandler {
	/**
	 * Main ignores the returned list and calls this once per input line.
	 */
	public AbstractList handleMessage(Map message) throws Exception;

	public void onMessage(Map message) throws Exception;
}
