/*
 * Static helpers shared by screens: reading the saved user id from shared preferences, a click
 * throttle shared by every caller, and reformatting "yyyy-MM-dd HH:mm[:ss]" strings by splitting
 * on '-', ' ' and ':'. The date helpers index the split pieces directly, so input missing a part
 * throws ArrayIndexOutOfBoundsException instead of returning a fallback.
 */
package com.selrotix.infoport.utils;

import android.content.Context;

import com.selrotix.core.utils.SharedPreferencesUtils;

/**
 * 常用工具：用户、防连点、日期文本、屏幕宽度
 */
public class AppUtil {
    /**
     * Static, so one accepted click anywhere blocks clicks anywhere else within the window; it
     * starts at 0, so the first call always passes.
     */
    private static long lastClickTime;

    /**
     * 当前登录用户的 id，未登录为 ""
     */
    public static String getUserId(Context context) {
        return (String) SharedPreferencesUtils.get(context, "userId", "");
    }

    /**
     * 两次点击间隔小于 time 毫秒时返回 true（丢弃本次点击）
     */
    public static boolean isFastDoubleClick(long time) {
        long now = System.currentTimeMillis();
        // Example: with time 500 and a click accepted at 1000, a click at 1300 returns true and
        // leaves lastClickTime at 1000, so rejected clicks never extend the window.
        if (now - lastClickTime < time) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * "yyyy-MM-dd" -> "MM月dd日"
     */
    public static String subDatetxt(String date) {
        String[] days = date.split("\\-");
        return days[1] + "月" + days[2] + "日";
    }

    /**
     * "yyyy-MM-dd HH:mm[:ss]" -> "HH:mm"
     */
    public static String subTime(String startDate) {
        // "2017-05-03 14:30:00" gives "14:30:00", then the pieces 14, 30, 00, so the result is
        // "14:30"; seconds are optional because only the first two pieces are read.
        String[] times = startDate.split("\\ ")[1].split("\\:");
        return times[0] + ":" + times[1];
    }

    /**
     * "yyyy-MM-dd HH:mm[:ss]" -> "MM-dd HH:mm"
     */
    public static String subDateAndTime(String date) {
        String[] allT = date.split("\\ ");
        String[] days = allT[0].split("\\-");
        return days[1] + "-" + days[2] + " " + subTime(date);
    }

    /**
     * "yyyy-MM-dd HH:mm[:ss]" -> "MM月dd日 HH:mm"
     */
    public static String subDateAndTimeTxt(String date) {
        // Reuses subDatetxt on the date half, so "2017-05-03 14:30" becomes "05月03日 14:30".
        return subDatetxt(date.split("\\ ")[0]) + " " + subTime(date);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
