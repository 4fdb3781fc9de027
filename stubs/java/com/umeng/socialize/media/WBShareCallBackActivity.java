// Stand-in for the Umeng social share SDK (not on Maven Central): only the members the app calls.
// Plain Activity; the Weibo share callback handling is not rebuilt.
package com.umeng.socialize.media;

import android.app.Activity;

/**
 * 新浪微博分享回调页。
 */
public class WBShareCallBackActivity extends Activity {
}
