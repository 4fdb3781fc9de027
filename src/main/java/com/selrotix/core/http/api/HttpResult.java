/*
 * Generic reply envelope holding a state string, a message and a payload of the caller's type T,
 * each exposed through a plain getter and setter.
 */
package com.selrotix.core.http.api;

/**
 * 服务器统一返回格式：{"state":"success","msg":"...","data":{...}}。
 * state 不是 "success" 时由 HttpManager 抛出 ApiException(msg)。
 */
public class HttpResult<T> {

    private String state;
    private String msg;
    /**
     * This stays null until it is set, e.g. when the reply carried no data.
     */
    private T data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
