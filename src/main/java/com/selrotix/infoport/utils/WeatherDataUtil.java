/*
 * Maps numeric weather condition codes to icon resources by range and turns "yyyy-MM-dd" dates
 * into Chinese weekday names. On unparsable input neither method throws: the icon falls back to
 * weather_unknown and the weekday to an empty string.
 */
package com.selrotix.infoport.utils;

import com.selrotix.infoport.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 和风天气代码转图标、日期转星期
 */
public class WeatherDataUtil {
    /**
     * 天气代码 -> 图标
     */
    public int getPics(String code) {
        int c;
        try {
            // A null or non-numeric code throws NumberFormatException here and gets the unknown
            // icon.
            c = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return R.mipmap.weather_unknown;
        }
        // Codes between or beyond the listed ranges, such as 105 or 214, fall through to the
        // unknown icon.
        if (c == 100) {
            return R.mipmap.weather_sunny;
        } else if (c >= 101 && c <= 104) {
            return R.mipmap.weather_cloudy;
        } else if (c >= 200 && c <= 213) {
            return R.mipmap.weather_wind;
        } else if (c >= 300 && c <= 313) {
            return R.mipmap.weather_rain;
        } else if (c >= 400 && c <= 407) {
            return R.mipmap.weather_snow;
        } else if (c >= 500 && c <= 508) {
            return R.mipmap.weather_fog;
        }
        return R.mipmap.weather_unknown;
    }

    /**
     * "yyyy-MM-dd" -> 星期几
     */
    public String getWeek(String date) {
        String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        try {
            // parse reads from the start of the string, so a date followed by a time, as in
            // "2017-05-03 14:30", also parses.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return "";
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weeks,
        // which starts with Sunday.
        return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
