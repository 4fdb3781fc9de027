/*
 * Receives HttpUtil's outcome: the whole response body as one string, or the exception that ended
 * the request.
 */
package com.selrotix.infoport.utils;

/**
 * HttpUtil 的回调，在子线程中调用
 */
public interface HttpCallbackListener {
    void onFinish(String response);

    void onError(Exception e);
}
