// Stand-in for the Umeng social share SDK (not on Maven Central): only the members the app calls.
// Only stores the platform keys; nothing reads them.
package com.umeng.socialize;

/**
 * 各分享平台的 key。
 */
public class PlatformConfig {
    private static String weixinId;
    private static String weixinSecret;
    private static String qqZoneId;
    private static String qqZoneKey;
    private static String sinaWeiboKey;
    private static String sinaWeiboSecret;
    private static String sinaWeiboRedirectUrl;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String key) {
        qqZoneId = id;
        qqZoneKey = key;
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
        sinaWeiboKey = key;
        sinaWeiboSecret = secret;
        sinaWeiboRedirectUrl = redirectUrl;
    }
}
