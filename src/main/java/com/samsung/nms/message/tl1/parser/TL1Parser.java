/*
 * Splits a TL1 input string into commands at each ';' and turns the sixth colon-separated block of
 * each command into a MessagePayload of trimmed name=value items. It returns one InputMessage per
 * non-blank command, in input order.
 */
package com.samsung.nms.message.tl1.parser;

import com.samsung.nms.message.tl1.InputMessage;
import com.samsung.nms.message.tl1.Item;
import com.samsung.nms.message.tl1.MessagePayload;
import com.samsung.nms.message.tl1.TL1Message;

import java.util.StringTokenizer;
import java.util.Vector;

public class TL1Parser {
	/**
	 * Parses input commands CODE:TID:AID:CTAG:GENERAL-BLOCK:PAYLOAD, each ended by ';'; the payload
	 * is a comma-separated list of name=value items.
	 */
	public static TL1Message[] parse(String input) {
		Vector messages = new Vector();
		StringTokenizer commands = new StringTokenizer(input, ";");
		while (commands.hasMoreTokens()) {
			String command = commands.nextToken().trim();
			if (command.length() == 0) {
				continue;
			}

			MessagePayload payload = new MessagePayload();
			// The limit of 6 keeps any ':' inside the payload in blocks[5]. A command with fewer
			// than six blocks still yields a message, with an empty payload.
			String[] blocks = command.split(":", 6);
			if (blocks.length == 6) {
				String[] items = blocks[5].split(",");
				for (int i = 0; i < items.length; i++) {
					int eq = items[i].indexOf('=');
					// eq > 0 skips an item with no '=' or an empty name such as "=x". A repeated
					// name keeps its last value.
					if (eq > 0) {
						payload.put(items[i].substring(0, eq).trim(), new Item(items[i].substring(eq + 1).trim()));
					}
				}
			}
			messages.add(new InputMessage(payload));
		}
		return (TL1Message[]) messages.toArray(new TL1Message[messages.size()]);
	}
}
