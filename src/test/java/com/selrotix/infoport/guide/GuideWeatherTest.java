/*
 * Tests the guide tab's weather card and the two screens it opens: the three-day forecast and the
 * city picker. The guide helper sets the location the client will report, with null meaning an
 * error, and hosts GuideFragment in a bare AppCompatActivity. The tests follow a city from
 * location, or from the default on error, into the weather shown, into the forecast intent's
 * "address" extra, and back from the picker through a result intent. The last test uses
 * runQueuedReply to check that a reply arriving after the view is removed, or one for an unknown
 * city, leaves the screen as it was.
 */
package com.selrotix.infoport.guide;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.location.AMapLocationClient;
import com.selrotix.infoport.R;
import com.selrotix.infoport.TestServers;
import com.selrotix.infoport.guide.view.GuideFragment;
import com.selrotix.infoport.guide.view.activity.LocationActivity;
import com.selrotix.infoport.guide.view.activity.WeatherFutureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.selrotix.infoport.Screens.layout;
import static com.selrotix.infoport.Screens.next;
import static com.selrotix.infoport.Screens.open;
import static com.selrotix.infoport.Screens.row;
import static com.selrotix.infoport.Screens.text;
import static com.selrotix.infoport.Screens.waitRows;
import static com.selrotix.infoport.Screens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 指南：今日天气（定位城市 / 定位失败用默认城市）、三天预报、城市选择。
 */
@RunWith(RobolectricTestRunner.class)
public class GuideWeatherTest {

    @Before
    public void setUp() {
        TestServers.start();
    }

    /** The guide tab in a plain host window, with the location stand-in reporting city (null: error). */
    private AppCompatActivity guide(String city) {
        // The location is set before the fragment is added, so the fragment's first location
        // request already sees it.
        AMapLocationClient.setTestLocation(city);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when the host is
        // returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GuideFragment()).commitNow();
        return host;
    }

    @Test
    public void weatherTodayForLocatedCity() {
        AppCompatActivity host = guide("天津市");
        waitText(host, R.id.weather_cond, "多云");
        assertEquals("天津市", text(host, R.id.address));
        assertEquals("16 ~ 26°", text(host, R.id.weather_tmp));
        // Only the month.day prefix of today's date and the weekday word are checked, so the test
        // passes on any day.
        assertTrue(text(host, R.id.weather_date).startsWith(new SimpleDateFormat("MM.dd").format(new Date()) + " 星期"));
    }

    @Test
    public void locationErrorFallsBackToDefaultCityAndForecastFollows() {
        AppCompatActivity host = guide(null);
        waitText(host, R.id.weather_cond, "晴");
        assertEquals("杭州市", text(host, R.id.address));
        assertEquals("19 ~ 28°", text(host, R.id.weather_tmp));

        // weather_lv starts the forecast screen, and the test opens it with that same intent.
        host.findViewById(R.id.weather_lv).performClick();
        Intent forecast = next(host);
        assertEquals("杭州市", forecast.getStringExtra("address"));
        WeatherFutureActivity future = open(WeatherFutureActivity.class, forecast);
        waitText(future, R.id.next_weather_cond, "小雨");
        assertEquals("晴", text(future, R.id.weather_cond));
        // The forecast shows the high first ("28 ~ 19°") while the guide card shows the low first
        // ("19 ~ 28°") for the same city.
        assertEquals("28 ~ 19°", text(future, R.id.weather_tmp));
        assertEquals("多云", text(future, R.id.tomorrow_weather_cond));
        assertEquals("27 ~ 20°", text(future, R.id.tomorrow_weather_tmp));
        assertEquals("24 ~ 18°", text(future, R.id.next_weather_tmp));
    }

    @Test
    public void pickedCityGoesBackToGuideWhichFetchesItsWeather() {
        AppCompatActivity host = guide("天津市");
        waitText(host, R.id.weather_cond, "多云");
        host.findViewById(R.id.address_lv).performClick();
        Intent pick = next(host);
        LocationActivity picker = open(LocationActivity.class, pick);
        waitText(picker, R.id.location_city_text, "天津市");

        EditText search = (EditText) picker.findViewById(R.id.search_text);
        search.requestFocus();
        // The one-character query "上" yields exactly one city.
        search.setText("上");
        RecyclerView results = (RecyclerView) picker.findViewById(R.id.search_recycler);
        waitRows(results, 1);
        assertEquals("上海市", text(row(results, 0), R.id.name));
        row(results, 0).performClick();

        assertTrue(picker.isFinishing());
        // The picker finishes with result code 1.
        assertEquals(1, shadowOf(picker).getResultCode());
        // The picker's result is handed to the host by hand with receiveResult, using the intent
        // that started the picker.
        shadowOf(host).receiveResult(pick, 1, shadowOf(picker).getResultIntent());
        waitText(host, R.id.weather_cond, "小雨");
        assertEquals("上海市", text(host, R.id.address));
    }

    @Test
    public void cityListRowPicksTheTappedCityBelowTheHeader() {
        AMapLocationClient.setTestLocation(null);
        LocationActivity picker = open(LocationActivity.class, new Intent());
        waitText(picker, R.id.location_city_text, "暂无定位");
        ListView list = (ListView) picker.findViewById(R.id.listview);
        layout(picker);
        // 第一行是表头，排序后第一个城市是宝鸡市
        list.performItemClick(null, 1, 0);
        assertEquals("宝鸡市", shadowOf(picker).getResultIntent().getStringExtra("address"));
    }

    @Test
    public void weatherRepliesWithNowhereToShowAreDropped() throws InterruptedException {
        // 回应到达前离开指南页（视图已解绑）
        AppCompatActivity host = guide("天津市");
        // The looper is drained so the fragment sends its weather request before it is removed.
        shadowOf(Looper.getMainLooper()).idle();
        host.getSupportFragmentManager().beginTransaction()
                .remove(host.getSupportFragmentManager().findFragmentById(android.R.id.content)).commitNow();
        runQueuedReply();

        // 预报页：未知城市的回应状态非 ok，界面保持原样
        WeatherFutureActivity future = open(WeatherFutureActivity.class, new Intent().putExtra("address", "火星市"));
        // The current text is recorded so that, after the reply runs, any change would fail the
        // test.
        String before = text(future, R.id.weather_cond);
        runQueuedReply();
        assertEquals(before, text(future, R.id.weather_cond));
    }

    /** Waits, without running it, until the weather reply is queued on the main looper, then runs it. */
    private static void runQueuedReply() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Polls at most 500 times at 10 ms, about 5 s, while the main looper has nothing queued.
        // If nothing arrives, idle still runs and the method returns without failing.
        for (int i = 0; i < 500 && main.isIdle(); i++) {
            Thread.sleep(10);
        }
        main.idle();
    }
}
