/*
 * Measures and empties the app's internal cache directory by walking it recursively; the size sums
 * file lengths and is shown in megabytes.
 */
package com.selrotix.core.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小计算与清理
 */
public class DataCleanManager {
    /**
     * 内部缓存目录大小，格式 "x.x M"
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // The division uses scale 1 with half-up rounding: 1,572,864 bytes gives 1.5, and an empty
        // directory gives 0.0.
        BigDecimal mb = new BigDecimal(size).divide(new BigDecimal(1024 * 1024), 1, BigDecimal.ROUND_HALF_UP);
        return mb.toPlainString() + " M";
    }

    /**
     * 清除内部缓存目录下的所有文件
     */
    public static void cleanInternalCache(Context context) {
        deleteDir(context.getCacheDir());
    }

    private static long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        if (files == null) {
            // listFiles is null for a plain file or an unreadable directory, so the length of the
            // entry itself is used.
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    private static void deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Contents go first because a directory is only deleted once it is empty; the top
                // cache directory itself is kept.
                deleteDir(f);
            }
            f.delete();
        }
    }
}
