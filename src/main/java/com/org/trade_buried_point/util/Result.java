/*
 * Generic holder for a batch upload response's status code, message and payload; status and
 * message have setters, while data has only a getter.
 */
package com.org.trade_buried_point.util;

/**
 * 埋点批量上传的返回 {status, message, data}, status 0 为成功
 */
public class Result<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }
}
