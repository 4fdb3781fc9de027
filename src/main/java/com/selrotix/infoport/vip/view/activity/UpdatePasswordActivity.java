/*
 * Lets the user change their password. The toolbar's "确定" action runs validate and, only when
 * every check passes, calls editPasswordClient. That method sends the user id, the new password
 * and the old password. It then reports the result in a ReminderDialog that closes itself 1.1 s
 * later. onDestroy dismisses the last dialog if one was ever created.
 */
package com.selrotix.infoport.vip.view.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.core.utils.ToastUtils;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.home.model.SubscribesMode;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.view.ClearEditText;
import com.selrotix.infoport.view.ReminderDialog;

/**
 * vip --> 修改密码
 */
public class UpdatePasswordActivity extends HttpToolBarActivity {


    @BindView(R.id.password)
    ClearEditText password;
    @BindView(R.id.new_password)
    ClearEditText newPassword;
    @BindView(R.id.new_passwords)
    ClearEditText newPasswords;
    /**
     * Keeps the last dialog created so that onDestroy can dismiss it.
     */
    private ReminderDialog reDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setToolBarTitle("修改密码");
        setSubTitle("确定");
        getSubTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate returns a boxed Boolean that is unboxed here; it never returns null.
                if (validate()) {
                    editPasswordClient();
                }
            }
        });
    }
    /**
     * The checks run in order and stop at the first one that fails, so only one toast appears;
     * with all fields filled but the two new entries different, only "输入的新密码不相同" is shown and
     * false is returned.
     */
    public Boolean validate() {
        Boolean flag = true;
        if (TextUtils.isEmpty(password.getText())) {
            ToastUtils.showToast(UpdatePasswordActivity.this, "请输入原密码");
            flag = false;
        } else if (TextUtils.isEmpty(newPassword.getText())) {
            ToastUtils.showToast(UpdatePasswordActivity.this, "请输入新密码");
            flag = false;
        } else if (TextUtils.isEmpty(newPasswords.getText())) {
            ToastUtils.showToast(UpdatePasswordActivity.this, "请确认新密码");
            flag = false;
        } else if (!TextUtils.equals(newPassword.getText(), newPasswords.getText())) {
            ToastUtils.showToast(UpdatePasswordActivity.this, "输入的新密码不相同");
            flag = false;
        }
        return flag;
    }

    private void editPasswordClient() {
        // Arguments go in the order user id, new password, old password; swapping the last two
        // would send the passwords the wrong way round.
        HttpManager.getInstance().editPassword(AppUtil.getUserId(this), newPassword.getText().toString(),password.getText().toString())
                .compose(this.<SubscribesMode>bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<SubscribesMode>() {

                    @Override
                    public void onNext(SubscribesMode data) {
                        loadingFinished();
                        reDialog = ReminderDialog.createDialog(UpdatePasswordActivity.this);
                        // Only a result of exactly "0" counts as success; any other value, null
                        // included, shows the failure message.
                        if("0".equals(data.getResult())){
                            reDialog.setTitile("修改成功!");
                        }else{
                            reDialog.setTitile("修改失败!");
                        }
                        // The dialog is dismissed 1.1 s later. If a new request finishes within
                        // that time, reDialog is replaced, so the runnable keeps its own dialog.
                        final ReminderDialog dialog = reDialog;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }, 1100);
                    }
                }, this));
    }

    @Override
    protected void onDestroy() {
        // 关闭仍在显示的提示框，免得延时关闭落在已销毁的窗口上
        if (reDialog != null) {
            reDialog.dismiss();
        }
        super.onDestroy();
    }
}
