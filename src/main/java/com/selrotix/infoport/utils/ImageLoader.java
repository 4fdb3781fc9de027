/*
 * Lazily created singleton that keeps an application context and passes image URLs to Glide.
 * initGlide has to run before loadImage, because the context field stays null until then, and it
 * returns the same instance so the two calls can be chained.
 */
package com.selrotix.infoport.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {
    private static volatile ImageLoader INSTANCE;
    private Context context;

    public static ImageLoader getInstance() {
        // Double-checked locking; volatile on INSTANCE makes the fully constructed object visible
        // to other threads.
        if (INSTANCE == null) {
            synchronized (ImageLoader.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ImageLoader();
                }
            }
        }
        return INSTANCE;
    }

    public ImageLoader initGlide(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public void loadImage(String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
