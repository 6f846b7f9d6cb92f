// Stand-in for the in-house network library's com.vegoo.common.http.beans.BaseResponse (not served): the answer envelope
// {"code": 0, "message": "...", "data": ...}; code 0 means success.
package com.vegoo.common.http.beans;

public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
