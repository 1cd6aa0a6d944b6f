/*
 * Parses two ';'-ended commands given in one string and checks that each becomes its own
 * InputMessage carrying its own trimmed items.
 */
package com.samsung.nms.message.tl1.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.samsung.nms.message.tl1.InputMessage;
import com.samsung.nms.message.tl1.MessagePayload;
import com.samsung.nms.message.tl1.TL1Message;

import org.junit.jupiter.api.Test;

class TL1ParserTest {
	@Test
	void parsesEachCommandAndItsItems() {
		TL1Message[] messages = TL1Parser.parse("RTRV-NODE:::1::a=1;DISCOVER-SNMP-NODE:::2::ip=127.0.0.1,port=16161;");
		assertEquals(2, messages.length);
		assertEquals("1", ((InputMessage) messages[0]).getMessagePayload().getItem("a").getValue());
		MessagePayload payload = ((InputMessage) messages[1]).getMessagePayload();
		assertEquals("127.0.0.1", payload.getItem("ip").getValue());
		assertEquals("16161", payload.getItem("port").getValue());
		// Items do not carry over between commands: "a" appears only in the first command's
		// payload.
		assertNull(payload.getItem("a"));
	}
}
