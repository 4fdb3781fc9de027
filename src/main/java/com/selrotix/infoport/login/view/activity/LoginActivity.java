/*
 * Serves as the entry screen. On start it reports the device's ANDROID_ID, and if a user id is
 * already present it goes straight to MainActivity. Otherwise the login button checks that both
 * fields are filled and sends phone, password and device id to userLogin. On success it stores the
 * returned userId and userimg in shared preferences and opens MainActivity, forwarding any
 * notification bundle. toMain clears the task, so back never returns to this screen.
 */
package com.selrotix.infoport.login.view.activity;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrotix.core.base.HttpActivity;
import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.core.utils.SharedPreferencesUtils;
import com.selrotix.core.utils.ToastUtils;
import com.selrotix.infoport.R;
import com.selrotix.infoport.home.model.SubscribesMode;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.login.model.LoginMode;
import com.selrotix.infoport.main.view.activity.MainActivity;
import com.selrotix.infoport.push.ShowNotification;
import com.selrotix.infoport.utils.AppUtil;

/**
 * 登录（启动页）：已登录直接进主界面；否则用手机号和密码登录，保存 userId、userimg 后进主界面。
 * 通知带来的 ShowNotification.EXTRA_BUNDLE 原样转给主界面。
 */
public class LoginActivity extends HttpActivity {

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.login)
    Button login;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The device report is sent before the user check, so it goes out on every launch whether
        // or not the user is logged in.
        phoneIdClient();
        // 已有用户：直接进主界面
        if (!TextUtils.isEmpty(AppUtil.getUserId(this))) {
            toMain();
        }
    }

    /**
     * The phone is checked before the password, so with both empty only the phone prompt shows;
     * only emptiness is checked, not format.
     */
    @OnClick(R.id.login)
    public void onClick(View view) {
        if (TextUtils.isEmpty(phone.getText())) {
            ToastUtils.showToast(this, "请输入手机号");
        } else if (TextUtils.isEmpty(password.getText())) {
            ToastUtils.showToast(this, "请输入密码");
        } else {
            userLoginClient();
        }
    }

    /**
     * 设备号：ANDROID_ID，上报设备与登录都用它
     */
    private String getPhoneId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 打开时上报一次设备信息；不跟界面生命周期绑定，已登录直接进主界面时也能发完
     */
    private void phoneIdClient() {
        HttpManager.getInstance().phoneId(getPhoneId())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<SubscribesMode>() {
                    @Override
                    public void onNext(SubscribesMode data) {
                    }
                }, null));
    }

    /**
     * Both the phone and the device report send the same ANDROID_ID from getPhoneId.
     */
    private void userLoginClient() {
        // 登录失败时服务端的 msg 由 BaseSubscriber 提示
        HttpManager.getInstance().userLogin(phone.getText().toString(), password.getText().toString(), getPhoneId())
                .compose(this.<LoginMode>bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<LoginMode>() {
                    @Override
                    public void onNext(LoginMode data) {
                        loadingFinished();
                        // The preferences are written before toMain, so the logged-in user is
                        // stored before MainActivity starts.
                        SharedPreferencesUtils.put(LoginActivity.this, "userId", data.getUserId());
                        SharedPreferencesUtils.put(LoginActivity.this, "userimg", data.getUserimg());
                        toMain();
                    }
                }, this));
    }

    /**
     * 打开主界面并清空返回栈（退出登录后留下的主界面一并关闭）
     */
    private void toMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the task, this one included, so back
        // from MainActivity leaves the app rather than returning to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The bundle is copied only when present; otherwise MainActivity reads a null bundle and
        // openNotification does nothing.
        if (getIntent().getBundleExtra(ShowNotification.EXTRA_BUNDLE) != null) {
            intent.putExtra(ShowNotification.EXTRA_BUNDLE, getIntent().getBundleExtra(ShowNotification.EXTRA_BUNDLE));
        }
        startActivity(intent);
        finish();
    }
}
