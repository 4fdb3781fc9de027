// Stand-in for the Getui push SDK (com.igexin, not on Maven Central): the constants the app's
// receiver reads. The push service itself is not rebuilt.
package com.igexin.sdk;

/**
 * 个推广播中的命令字段与命令值。
 */
public class PushConsts {
    /** extra (int)：命令 */
    public static final String CMD_ACTION = "action";
    /** 透传消息：extra "payload" (byte[]) */
    public static final int GET_MSG_DATA = 10001;
    /** 客户端 id：extra "clientid" (String) */
    public static final int GET_CLIENTID = 10002;
}
