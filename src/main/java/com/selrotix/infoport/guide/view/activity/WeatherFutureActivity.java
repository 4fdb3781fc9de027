/*
 * Shows current weather and a three-day forecast for one city. initView chooses the city from the
 * "address" intent extra and starts an HTTP request. The response text goes through a Handler to
 * the main thread, where parseWithJSON reads the JSON and fills the views. The views come from
 * ButterKnife binding in onCreate, and handler and SHOW_RESPONSE link the request callback to the
 * parser.
 */
package com.selrotix.infoport.guide.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.guide.model.WeatherModel;
import com.selrotix.infoport.utils.HttpCallbackListener;
import com.selrotix.infoport.utils.HttpUtil;
import com.selrotix.infoport.utils.WeatherDataUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 天气预报
 */
public class WeatherFutureActivity extends HttpToolBarActivity {

    @BindView(R.id.weather_img)
    ImageView weatherImg;
    @BindView(R.id.weather_tmp)
    TextView weatherTmp;
    @BindView(R.id.weather_lv)
    LinearLayout weatherLv;
    @BindView(R.id.weather_cond)
    TextView weatherCond;
    @BindView(R.id.weather_date)
    TextView weatherDate;
    @BindView(R.id.tomorrow_title)
    TextView tomorrowTitle;
    @BindView(R.id.tomorrow_weather_cond)
    TextView tomorrowWeatherCond;
    @BindView(R.id.tomorrow_weather_tmp)
    TextView tomorrowWeatherTmp;
    @BindView(R.id.tomorrow_weather_img)
    ImageView tomorrowWeatherImg;
    @BindView(R.id.next_title)
    TextView nextTitle;
    @BindView(R.id.next_weather_cond)
    TextView nextWeatherCond;
    @BindView(R.id.next_weather_tmp)
    TextView nextWeatherTmp;
    @BindView(R.id.next_weather_img)
    ImageView nextWeatherImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_future;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setToolBarTitle("天气预报");
        // An empty or missing address, or the exact placeholder "定位中", falls back to "杭州市". Any
        // other value is sent as the city name.
        if (TextUtils.isEmpty(getIntent().getStringExtra("address")) || "定位中".equals(getIntent().getStringExtra("address"))) {
            requestWeather("杭州市");
        } else {
            requestWeather(getIntent().getStringExtra("address"));
        }
    }

    private void requestWeather(String cityName) {
        //和风天气预报
        try {
            // The city name goes into a query string, so it is percent-encoded as UTF-8. If the
            // encoding is rejected, only the stack trace is printed and the raw name is used.
            cityName = URLEncoder.encode(cityName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The base address can be overridden through the system property infoport.weatherUrl.
        // Otherwise the default base is used, and the encoded city and the key are appended as
        // query parameters.
        String weatherUrl = System.getProperty("infoport.weatherUrl", "https://free-api.heweather.com/v5/") + "weather?city=" + cityName + "&key=YOUR_HEWEATHER_KEY";
        HttpUtil.sendHttpRequest(weatherUrl, new HttpCallbackListener() {

            @Override
            public void onFinish(String response) {
                // The response is handed to handler rather than parsed here. Parsing updates
                // views, and handleMessage runs on the handler's thread, whichever thread calls
                // onFinish.
                Message message = new Message();
                message.what = SHOW_RESPONSE;
                message.obj = response.toString();
                handler.sendMessage(message);
            }

            @Override
            public void onError(Exception e) {
                // A failed request only prints a line. No message is posted, so the views keep
                // whatever they showed before.
                System.out.println("访问失败");
            }
        });
    }

    /**
     * Message code that handleMessage treats as a response string to parse. Any other code is
     * ignored.
     */
    public final static int SHOW_RESPONSE = 1;

    /**
     * Created with the no-argument constructor during activity construction, so it is tied to the
     * main looper, and its messages run where views may be changed. A null response is skipped.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_RESPONSE:
                    String response = (String) msg.obj;
                    // 在这里进行UI操作，将结果显示到界面上
                    if (response != null)
                        parseWithJSON(response);
                    break;
                default:
                    break;
            }
        }
    };

    private void parseWithJSON(String jsonData) {
        WeatherDataUtil weatherDataUtil = new WeatherDataUtil();
        JsonParser jp = new JsonParser();
        // The root must be a JSON object whose "HeWeather5" member is an array. Only its first
        // element is read.
        JsonObject jo = (JsonObject) jp.parse(jsonData);
        JsonArray array = jo.get("HeWeather5").getAsJsonArray();
        // Returns before any view is touched, so a bad status leaves the previous contents on
        // screen.
        if (!"ok".equals(array.get(0).getAsJsonObject().get("status").getAsString())) return;//状态非ok（如未知城市）时保留原内容

        WeatherModel today_weatherModel = new WeatherModel();
        // Today's condition text and code come from "now". The high and low come from the first
        // daily_forecast entry.
        today_weatherModel.setCond(array.get(0).getAsJsonObject().get("now").getAsJsonObject().get("cond").getAsJsonObject().get("txt").getAsString());
        today_weatherModel.setCond_code(array.get(0).getAsJsonObject().get("now").getAsJsonObject().get("cond").getAsJsonObject().get("code").getAsString());
        today_weatherModel.setMax(array.get(0).getAsJsonObject().get("daily_forecast").getAsJsonArray().get(0).getAsJsonObject().get("tmp").getAsJsonObject().get("max").getAsString());
        today_weatherModel.setMin(array.get(0).getAsJsonObject().get("daily_forecast").getAsJsonArray().get(0).getAsJsonObject().get("tmp").getAsJsonObject().get("min").getAsString());
        weatherImg.setImageResource(weatherDataUtil.getPics(today_weatherModel.getCond_code()));
        weatherCond.setText(today_weatherModel.getCond());
        // Prints the high first: max "25" and min "18" display as "25 ~ 18°".
        weatherTmp.setText(today_weatherModel.getMax() + " ~ " + today_weatherModel.getMin() + "°");
        // The first forecast date is split on "-". For a Y-M-D value, parts 1 and 2 give "M.D",
        // followed by a space and the weekday that WeatherDataUtil derives from the whole date
        // string.
        String dateString[] = array.get(0).getAsJsonObject().get("daily_forecast").getAsJsonArray().get(0).getAsJsonObject().get("date").getAsString().split("\\-");
        weatherDate.setText(dateString[1] + "." + array.get(0).getAsJsonObject().get("daily_forecast").getAsJsonArray().get(0).getAsJsonObject().get("date").getAsString().split("\\-")[2] + " " + weatherDataUtil.getWeek(array.get(0).getAsJsonObject().get("daily_forecast").getAsJsonArray().get(0).getAsJsonObject().get("date").getAsString()));

        WeatherModel tomorrow_weatherModel = new WeatherModel();
        // Tomorrow uses daily_forecast index 1 and the one after uses index 2, so the array needs
        // at least three entries. These take the daytime fields txt_d and code_d instead of the
        // "now" block.
        tomorrow_weatherModel.setCond(array.get(0).getAsJsonObject().get("daily_forecast").getAsJsonArray().get(1).getAsJsonObject().get("cond").getAsJsonObject().get("txt_d").getAsString());
        tomorrow_weatherModel.setCond_code(array.get(0).getAsJsonObject().get("daily_forecast").getAsJsonArray().get(1).getAsJsonObject().get("cond").getAsJsonObject().get("code_d").getAsString());
        tomorrow_weatherModel.setMax(array.get(0).getAsJsonObject().get("daily_forecast").getAsJsonArray().get(1).getAsJsonObject().get("tmp").getAsJsonObject().get("max").getAsString());
        tomorrow_weatherModel.setMin(array.get(0).getAsJsonObject().get("daily_forecast").getAsJsonArray().get(1).getAsJsonObject().get("tmp").getAsJsonObject().get("min").getAsString());
        tomorrowWeatherImg.setImageResource(weatherDataUtil.getPics(tomorrow_weatherModel.getCond_code()));
        tomorrowWeatherCond.setText(tomorrow_weatherModel.getCond());
        tomorrowWeatherTmp.setText(tomorrow_weatherModel.getMax() + " ~ " + tomorrow_weatherModel.getMin() + "°");

        WeatherModel next_weatherModel = new WeatherModel();
        next_weatherModel.setCond(array.get(0).getAsJsonObject().get("daily_forecast").getAsJsonArray().get(2).getAsJsonObject().get("cond").getAsJsonObject().get("txt_d").getAsString());
        next_weatherModel.setCond_code(array.get(0).getAsJsonObject().get("daily_forecast").getAsJsonArray().get(2).getAsJsonObject().get("cond").getAsJsonObject().get("code_d").getAsString());
        next_weatherModel.setMax(array.get(0).getAsJsonObject().get("daily_forecast").getAsJsonArray().get(2).getAsJsonObject().get("tmp").getAsJsonObject().get("max").getAsString());
        next_weatherModel.setMin(array.get(0).getAsJsonObject().get("daily_forecast").getAsJsonArray().get(2).getAsJsonObject().get("tmp").getAsJsonObject().get("min").getAsString());
        nextWeatherImg.setImageResource(weatherDataUtil.getPics(next_weatherModel.getCond_code()));
        nextWeatherCond.setText(next_weatherModel.getCond());
        nextWeatherTmp.setText(next_weatherModel.getMax() + " ~ " + next_weatherModel.getMin() + "°");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields of this activity from its view hierarchy.
        ButterKnife.bind(this);
    }
}
