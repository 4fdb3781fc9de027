// Stand-in for the Umeng social share SDK (not on Maven Central): only the members the app calls.
// Sign-in and sharing are not rebuilt; this only lets MyApplication run.
package com.umeng.socialize;

import android.content.Context;

/**
 * 分享入口，单例。
 */
public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }
}
