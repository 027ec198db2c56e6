package com.alralix.hdd.im;

/**
 * EventBus event: a new IM message has arrived, so the unread badges count one more.
 */
public class ImMsgCount {
}
