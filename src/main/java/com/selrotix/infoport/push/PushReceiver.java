/*
 * Handles broadcasts from the push SDK by their command action. Message payloads are parsed as
 * JSON and shown through ShowNotification, choosing showIsAppLive while MainActivity.isLive is
 * true and showIsNotApplive otherwise. A client id is sent to boundAndroidToken together with the
 * stored user id, and its reply is ignored. Other actions are ignored.
 */
package com.selrotix.infoport.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.igexin.sdk.PushConsts;
import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.home.model.SubscribesMode;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.main.view.activity.MainActivity;
import com.selrotix.infoport.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个推消息接收：透传消息 {"title","content","type","arg1"} 交给 ShowNotification 显示；
 * 收到客户端 id 时用 boundAndroidToken 绑定到当前用户。
 */
public class PushReceiver extends BroadcastReceiver {
    // 通知 id，每条消息一个
    private static int notifyId = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        switch (bundle.getInt(PushConsts.CMD_ACTION)) {
            case PushConsts.GET_MSG_DATA:
                byte[] payload = bundle.getByteArray("payload");
                if (payload != null) {
                    // new String(byte[]) decodes the payload with the platform's default charset.
                    showMessage(context, new String(payload));
                }
                break;
            case PushConsts.GET_CLIENTID:
                String userId = AppUtil.getUserId(context);
                // 未登录时不绑定；登录后主界面重新初始化推送时会再收到 id
                if (!TextUtils.isEmpty(userId)) {
                    boundAndroidTokenClient(userId, bundle.getString("clientid"));
                }
                break;
            default:
                break;
        }
    }

    private void showMessage(Context context, String data) {
        try {
            JSONObject object = new JSONObject(data);
            String title = object.optString("title");
            String content = object.optString("content");
            // optString returns an empty string for missing title, content and arg1, while a
            // missing type falls back to OTHER.
            String type = object.optString("type", ShowNotification.OTHER);
            String arg1 = object.optString("arg1");
            // Incremented before use, so the first message gets 1; being static, the count starts
            // again at 0 whenever the process restarts.
            notifyId++;
            if (MainActivity.isLive) {
                new ShowNotification().showIsAppLive(context, title, notifyId, content, type, arg1, null, null);
            } else {
                new ShowNotification().showIsNotApplive(context, title, notifyId, content, type, arg1, null, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void boundAndroidTokenClient(String userId, String cid) {
        // The reply is ignored, with null passed as BaseSubscriber's second argument.
        HttpManager.getInstance().boundAndroidToken(userId, cid)
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<SubscribesMode>() {
                    @Override
                    public void onNext(SubscribesMode data) {
                    }
                }, null));
    }
}
