package com.selrotix.infoport.guide.model;

import java.io.Serializable;

/**
 * One day of weather, filled by hand from the HeWeather v5 reply (not a Gson target):
 * today from now.cond, the forecast days from daily_forecast[i].cond (txt_d/code_d) and .tmp.
 */
public class WeatherModel implements Serializable {

    /**
     * cond : 晴
     * cond_code : 100
     * max : 26
     * min : 18
     */

    private String cond;
    /**
     * Named with the reply key's underscore; getCond_code and setCond_code follow that name.
     */
    private String cond_code;
    /**
     * max and min are kept as text, e.g. "26" and "18"; nothing here parses or compares them.
     */
    private String max;
    private String min;

    public String getCond() {
        return cond;
    }

    public void setCond(String cond) {
        this.cond = cond;
    }

    public String getCond_code() {
        return cond_code;
    }

    public void setCond_code(String cond_code) {
        this.cond_code = cond_code;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }
}
