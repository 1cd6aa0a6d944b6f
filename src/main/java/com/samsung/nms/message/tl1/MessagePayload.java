package com.samsung.nms.message.tl1;

import java.util.Hashtable;

/**
 * The name=value items of a TL1 command, by name.
 */
public class MessagePayload extends Hashtable {
	/**
	 * Returns null for an absent name.
	 */
	public Item getItem(String name) {
		// A stored value that is not an Item throws ClassCastException here.
		return (Item) get(name);
	}
}
