/*
 * Immutable message carrying an int event code and an optional payload; both fields are final, and
 * the one-argument constructor leaves data null.
 */
package com.org.viewlibrary.event;

/**
 * 事件总线上传递的消息: 事件码和可选的数据
 */
public class EventResultController<T> {

    private final int eventCode;
    private final T data;

    public EventResultController(int eventCode) {
        this(eventCode, null);
    }

    public EventResultController(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
