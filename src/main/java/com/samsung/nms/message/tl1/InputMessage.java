/*
 * Wraps the name=value payload of one parsed TL1 input command; TL1Parser builds one per command.
 */
package com.samsung.nms.message.tl1;

/**
 * A TL1 input command.
 */
public class InputMessage implements TL1Message {
	private MessagePayload payload;

	public InputMessage(MessagePayload payload) {
		this.payload = payload;
	}

	public MessagePayload getMessagePayload() {
		return payload;
	}
}
