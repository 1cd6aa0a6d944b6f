/*
 * Holds the text value of one TL1 payload item as TL1Parser stores it.
 */
package com.samsung.nms.message.tl1;

public class Item {
	private String value;

	public Item(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
