/*
 * Callbacks a screen implements so request code can show loading state and messages, and bind
 * subscriptions to its lifecycle.
 */
package com.selrotix.core.base;

import com.trello.rxlifecycle.LifecycleTransformer;

public interface HttpView {
    void onLoading();
    void loadingFinished();
    public void showMsg(String msg);
    <T> LifecycleTransformer<T> bindRecycler();
}
