/*
 * Generic envelope that a JSON reply is mapped onto, with T as the payload type; the msg field is
 * read and written through getMessage and setMessage, and code has only a getter.
 */
package com.org.commonrequestlibrary.http;

import java.io.Serializable;

/*
 * 服务器返回的统一结构 {status, code, msg, data}, status 0 为成功
 **/
public class HttpResult<T> implements Serializable {

    /**
     * An int defaults to 0 when the reply omits status, which the class comment reads as success.
     */
    private int status;
    private String code;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public void setMessage(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
