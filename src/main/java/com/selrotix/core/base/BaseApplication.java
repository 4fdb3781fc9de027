/*
 * Keeps the running Application in the static app field and sets up the image loader at startup,
 * before any screen can display images.
 */
package com.selrotix.core.base;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 应用基类：保存全局实例，初始化图片加载
 */
public class BaseApplication extends Application {
    public static BaseApplication app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // UIL 在 displayImage 之前必须初始化
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
