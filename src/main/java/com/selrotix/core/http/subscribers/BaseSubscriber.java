/*
 * Rx subscriber that passes a request's events to a result listener and a screen. On start it
 * shows loading, and each item goes to the listener. On error it notifies the listener first, then
 * shows a message and ends loading on the view. Either collaborator may be null and is then
 * skipped.
 */
package com.selrotix.core.http.subscribers;

import com.selrotix.core.base.HttpView;
import com.selrotix.core.http.listener.HttpOnNextListener;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

public class BaseSubscriber<T> extends Subscriber<T> {
  private HttpOnNextListener<T> mSubscriberOnNextListener;
  private HttpView mView;

  public BaseSubscriber(HttpOnNextListener<T> mSubscriberOnNextListener, HttpView view) {
    this.mSubscriberOnNextListener = mSubscriberOnNextListener;
    this.mView = view;
  }

  @Override
  public void onStart() {
    super.onStart();
    if (mView != null) {
      mView.onLoading();
    }
  }

  /**
   * Nothing happens on completion, so loadingFinished is reached only through onError in this
   * class.
   */
  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    if (mSubscriberOnNextListener != null) {
      mSubscriberOnNextListener.onError(e);
    }
    String errorStr;
    // Timeouts and failed connections get a fixed network-interrupted message, while other errors
    // show their own message, which may be null.
    if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
      errorStr = "网络中断，请检查您的网络状态";
    } else {
      errorStr = e.getMessage();
    }
    if (mView != null) {
      mView.showMsg(errorStr);
      mView.loadingFinished();
    }
  }

  @Override
  public void onNext(T t) {
    if (mSubscriberOnNextListener != null) {
      mSubscriberOnNextListener.onNext(t);
    }
  }
}
