/*
 * Relies entirely on behavior inherited from the Umeng WeChat callback activity.
 */
package com.selrotix.infoport.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
