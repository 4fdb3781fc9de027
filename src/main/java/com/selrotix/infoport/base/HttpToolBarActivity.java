package com.selrotix.infoport.base;

/**
 * 带标题栏和网络请求的 Activity 基类
 */
public abstract class HttpToolBarActivity extends ToolBarActivity {
}
