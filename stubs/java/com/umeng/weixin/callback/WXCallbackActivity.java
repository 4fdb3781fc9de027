// Stand-in for the Umeng social share SDK (not on Maven Central): only the members the app calls.
// Plain Activity; the WeChat callback handling is not rebuilt.
package com.umeng.weixin.callback;

import android.app.Activity;

/**
 * 微信回调页。
 */
public class WXCallbackActivity extends Activity {
}
