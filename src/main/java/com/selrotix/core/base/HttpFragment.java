/*
 * Fragment base that inflates the subclass layout and runs initView once the view exists; it binds
 * no views itself. It serves the HttpView calls with one reusable progress dialog tied to the host
 * activity, toasts that are skipped when the fragment is detached, and a lifecycle transformer.
 */
package com.selrotix.core.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrotix.core.utils.ToastUtils;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * 带网络请求的 Fragment 基类：onCreateView 只加载布局，子类绑定后在 onViewCreated 中 initView
 */
public abstract class HttpFragment extends RxFragment implements HttpView {
    private ProgressDialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs after onCreateView has returned, so the fragment view exists when it is
        // called.
        initView();
    }

    @Override
    public void onLoading() {
        // Without a host activity there is no context for the dialog, so the call does nothing.
        if (getActivity() == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    @Override
    public void loadingFinished() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showMsg(String msg) {
        if (getActivity() != null) {
            ToastUtils.showToast(getActivity(), msg);
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindRecycler() {
        return bindToLifecycle();
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view is torn down; the field is kept and reused if
        // the view is created again.
        loadingFinished();
        super.onDestroyView();
    }
}
