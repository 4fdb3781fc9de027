package com.selrotix.infoport.base;

/**
 * 带标题栏和网络请求的 Fragment 基类
 */
public abstract class HttpToolBarFragment extends ToolBarFragment {
}
