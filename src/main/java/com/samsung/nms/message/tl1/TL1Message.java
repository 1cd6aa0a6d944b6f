package com.samsung.nms.message.tl1;

/**
 * A parsed TL1 message.
 */
public interface TL1Message {
}
