/*
 * Activity base that sets the subclass layout, binds its views and then calls initView. It serves
 * the HttpView calls with one reusable progress dialog, toasts and a lifecycle transformer.
 */
package com.selrotix.core.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.selrotix.core.utils.ToastUtils;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * 带网络请求的 Activity 基类：加载框、提示和请求生命周期绑定
 */
public abstract class HttpActivity extends RxAppCompatActivity implements HttpView {
    private ProgressDialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views it looks up exist only after the
        // layout is set.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onLoading() {
        // The dialog is created once and reused by later calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    @Override
    public void loadingFinished() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public <T> LifecycleTransformer<T> bindRecycler() {
        // A stream composed with this is unsubscribed at the lifecycle event opposite to the one
        // in which it was bound, e.g. onDestroy for one bound in onCreate.
        return bindToLifecycle();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super so that a visible dialog does not outlive the
        // activity window.
        loadingFinished();
        super.onDestroy();
    }
}
