// Stand-in for the MobTech SMSSDK (not on Maven Central): only the members the app calls.
// Only stores the keys; no SMS is sent.
package cn.smssdk;

import android.content.Context;

/**
 * 短信验证 SDK 入口。
 */
public class SMSSDK {
    private static String appKey;
    private static String appSecret;

    public static void initSDK(Context context, String key, String secret) {
        appKey = key;
        appSecret = secret;
    }
}
