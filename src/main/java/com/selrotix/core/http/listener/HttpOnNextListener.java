/*
 * Result callback for a request: only onNext must be implemented, while the cache, error and
 * cancel hooks do nothing by default.
 */
package com.selrotix.core.http.listener;

public abstract class HttpOnNextListener<T> {
    public abstract void onNext(T t);
    public void onCacheNext(String string){}
    public void onError(Throwable e){}
    public void onCancel(){}
}
