/*
 * Empty subclass that gives the library's Weibo share callback activity a class in this app's
 * package.
 */
package com.selrotix.infoport;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
