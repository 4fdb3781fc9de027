// Stand-in for the Getui push SDK (com.igexin, not on Maven Central): a plain object, not the push
// service. initialize/getClientid are what the app calls; deliverClientId/deliverMessage are the
// test side: they broadcast to the app's receiver as the service would, with the action
// "com.igexin.sdk.action.<PUSH_APPID meta-data>".
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * 个推入口。
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * 启动推送；已有客户端 id 时像真实服务一样再发一次 GET_CLIENTID。
     */
    public void initialize(Context context) {
        if (clientId != null) {
            deliverClientId(context, clientId);
        }
    }

    public String getClientid(Context context) {
        return clientId;
    }

    /** 测试用：服务分配了客户端 id。 */
    public void deliverClientId(Context context, String cid) {
        clientId = cid;
        send(context, new Intent().putExtra(PushConsts.CMD_ACTION, PushConsts.GET_CLIENTID).putExtra("clientid", cid));
    }

    /** 测试用：收到一条透传消息。 */
    public void deliverMessage(Context context, byte[] payload) {
        send(context, new Intent().putExtra(PushConsts.CMD_ACTION, PushConsts.GET_MSG_DATA).putExtra("payload", payload));
    }

    private void send(Context context, Intent intent) {
        String appId;
        try {
            appId = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("PUSH_APPID");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        context.sendBroadcast(intent.setAction("com.igexin.sdk.action." + appId).setPackage(context.getPackageName()));
    }
}
