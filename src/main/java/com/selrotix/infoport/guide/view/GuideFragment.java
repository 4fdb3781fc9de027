/*
 * Shows the current city's weather and a grid of rows that open other screens. On setup it starts
 * a one-shot AMap location request and also asks for weather using the address text already in the
 * layout. A location fix, or a city returned from the picker or forecast screen, replaces that
 * text and triggers another request. Each HTTP reply is posted to handler, which parses the JSON
 * with Gson and fills the weather views. onDestroyView unbinds the views and stops the location
 * client, and handler then ignores late replies.
 */
package com.selrotix.infoport.guide.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarFragment;
import com.selrotix.infoport.guide.model.WeatherModel;
import com.selrotix.infoport.guide.view.activity.AddressBookActivity;
import com.selrotix.infoport.guide.view.activity.JudgeBookActivity;
import com.selrotix.infoport.guide.view.activity.LocationActivity;
import com.selrotix.infoport.guide.view.activity.MediaBookActivity;
import com.selrotix.infoport.guide.view.activity.OfficialInfoActivity;
import com.selrotix.infoport.guide.view.activity.StadiumActivity;
import com.selrotix.infoport.guide.view.activity.TransGuideActivity;
import com.selrotix.infoport.guide.view.activity.WeatherFutureActivity;
import com.selrotix.infoport.guide.view.activity.WorkCalendarActivity;
import com.selrotix.infoport.utils.HttpCallbackListener;
import com.selrotix.infoport.utils.HttpUtil;
import com.selrotix.infoport.utils.WeatherDataUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class GuideFragment extends HttpToolBarFragment implements AMapLocationListener{

    /**
     * The message code used by requestWeather's callback and matched in handler; it carries the
     * raw response body in msg.obj.
     */
    public static final int SHOW_RESPONSE = 1;

    /**
     * Built in initLocation, then released and set back to null in destroyLocation.
     */
    private AMapLocationClient mlocationClient = null;
    private AMapLocationClientOption mLocationOption = null;

    @BindView(R.id.weather_img)
    ImageView weatherImg;
    @BindView(R.id.weather_tmp)
    TextView weatherTmp;
    @BindView(R.id.weather_cond)
    TextView weatherCond;
    @BindView(R.id.weather_date)
    TextView weatherDate;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_lv)
    LinearLayout addressLv;
    @BindView(R.id.official_info_lv)
    LinearLayout officialInfoLv;
    @BindView(R.id.working_calendar_lv)
    LinearLayout workingCalendarLv;
    @BindView(R.id.address_book_lv)
    LinearLayout addressBookLv;
    @BindView(R.id.judge_lv)
    LinearLayout judgeLv;
    @BindView(R.id.media_lv)
    LinearLayout mediaLv;
    @BindView(R.id.stadium_lv)
    LinearLayout stadiumLv;
    @BindView(R.id.tianjin_traffic_lv)
    LinearLayout tianjinTrafficLv;
    @BindView(R.id.weather_lv)
    LinearLayout weatherLv;
    /**
     * Set in onCreateView and used in onDestroyView, so those two calls must happen in that order.
     */
    Unbinder unbinder;
    /**
     * Replaced on each parse; it holds only the condition text, condition code and the first
     * forecast day's min and max.
     */
    private WeatherModel weatherModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void initView() {
        setToolBarTitle("团部指南");
        initLocation();
        // This first request uses whatever address the layout holds, before any location fix
        // arrives; onLocationChanged sends a second request once a city is known.
        requestWeather(address.getText().toString());
    }

    /**
     * Shared handler for all nine rows; ButterKnife routes every click here, and the switch
     * chooses the screen by view id.
     */
    @OnClick({R.id.address_lv, R.id.official_info_lv, R.id.working_calendar_lv, R.id.address_book_lv, R.id.judge_lv, R.id.media_lv, R.id.stadium_lv, R.id.tianjin_traffic_lv,R.id.weather_lv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.weather_lv://未来天气预报
                Intent intent = new Intent(getActivity(), WeatherFutureActivity.class);
                intent.putExtra("address",address.getText().toString());
                // The forecast and the location picker both use request code 1, so
                // onActivityResult treats a city returned by either one the same way.
                startActivityForResult(intent,1);
                break;
            case R.id.address_lv:
                Intent intent3=new Intent(getActivity(),LocationActivity.class);
                startActivityForResult(intent3,1);
                break;
            case R.id.official_info_lv:
                Intent intent0=new Intent(getActivity(), OfficialInfoActivity.class);
                startActivity(intent0);
                break;
            case R.id.working_calendar_lv:
                Intent intent1=new Intent(getActivity(), WorkCalendarActivity.class);
                startActivity(intent1);
                break;
            case R.id.address_book_lv:
                Intent intent2=new Intent(getActivity(), AddressBookActivity.class);
                startActivity(intent2);
                break;
            case R.id.judge_lv:
                Intent intent4=new Intent(getActivity(), JudgeBookActivity.class);
                startActivity(intent4);
                break;
            case R.id.media_lv:
                Intent intent5=new Intent(getActivity(), MediaBookActivity.class);
                startActivity(intent5);
                break;
            case R.id.stadium_lv:
                Intent intent6=new Intent(getActivity(), StadiumActivity.class);
                startActivity(intent6);
                break;
            case R.id.tianjin_traffic_lv:
                Intent intent7=new Intent(getActivity(), TransGuideActivity.class);
                startActivity(intent7);
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =super.onCreateView( inflater, container, savedInstanceState);
        // The fragment stores the unbinder so onDestroyView can release these bindings.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    /**
     * Handler() with no looper binds to the thread that builds the fragment. The HTTP callback
     * therefore only posts a message, and parseWithJSON touches the views on that thread.
     */
    private Handler handler=new Handler(){
        public void handleMessage(android.os.Message msg){
            switch (msg.what){
                // A null payload is skipped, leaving the previous weather on screen; so is a reply
                // that arrives after onDestroyView, when the views are gone.
                case SHOW_RESPONSE:
                    String response=(String)msg.obj;//取出服务器返回的结果
                    if (response!=null && getView()!=null)
                        parseWithJSON(response);
                    break;
                default:
                    break;
            }
        };
        // Walks HeWeather5[0] field by field. A missing field or a wrong type throws from Gson
        // inside handleMessage, because nothing here catches it.
        private void parseWithJSON(String response){
            weatherModel=new WeatherModel();
            WeatherDataUtil weatherDataUtil=new WeatherDataUtil();
            JsonParser parser=new JsonParser();
            JsonObject objectJson=(JsonObject)parser.parse(response);
            // The top-level value is an array, and only its first element is read for status and
            // data.
            JsonArray weatherJson=objectJson.get("HeWeather5").getAsJsonArray();//HeWeather5在方括号之前，需要特殊转换用法
            if (!"ok".equals(weatherJson.get(0).getAsJsonObject().get("status").getAsString())) return;//状态非ok（如未知城市）时保留原天气
            //因为服务器返回的数据是HeWeather5:[{status:"ok",basic.....}]
            //{}引号里面的叫JsonObject,[]引号里面的叫JsonArray
            //但是因为HeWeather5的()里面没有名字，因此需要把它当做一个Array去解析
            weatherModel=new WeatherModel();
            // now.cond gives the text shown on screen and the code that getPics maps to an icon.
            weatherModel.setCond(weatherJson.get(0).getAsJsonObject().get("now").getAsJsonObject().get("cond").getAsJsonObject().get("txt").getAsString());
            weatherModel.setCond_code(weatherJson.get(0).getAsJsonObject().get("now").getAsJsonObject().get("cond").getAsJsonObject().get("code").getAsString());
            // daily_forecast[0] is the first forecast day, used for today's max and min.
            weatherModel.setMax(weatherJson.get(0).getAsJsonObject().get("daily_forecast").getAsJsonArray().get(0).getAsJsonObject().get("tmp").getAsJsonObject().get("max").getAsString());
            weatherModel.setMin(weatherJson.get(0).getAsJsonObject().get("daily_forecast").getAsJsonArray().get(0).getAsJsonObject().get("tmp").getAsJsonObject().get("min").getAsString());
            //天气因此应用Gson去解析，根据对应的字段一个个往下解析知道找到想要的数据
            weatherImg.setImageResource(weatherDataUtil.getPics(weatherModel.getCond_code()));
            weatherCond.setText(weatherModel.getCond());
            // For example, min "18" and max "26" give "18 ~ 26°".
            weatherTmp.setText(weatherModel.getMin()+" ~ "+weatherModel.getMax()+"°");
            // A date in yyyy-MM-dd form is split on "-": part 1 (month) and part 2 (day) are
            // joined with "." and followed by a space and getWeek's label for the full date
            // string.
            weatherDate.setText(weatherJson.get(0).getAsJsonObject().get("daily_forecast").getAsJsonArray().get(0).getAsJsonObject().get("date").getAsString().split("\\-")[1]+"."+weatherJson.get(0).getAsJsonObject().get("daily_forecast").getAsJsonArray().get(0).getAsJsonObject().get("date").getAsString().split("\\-")[2]+" "+weatherDataUtil.getWeek(weatherJson.get(0).getAsJsonObject().get("daily_forecast").getAsJsonArray().get(0).getAsJsonObject().get("date").getAsString()));
        }
    };

    /**
     * Sends one asynchronous request and returns at once; the result arrives later through
     * handler, and replies may come back in any order.
     */
    private void requestWeather(String addresss){
        try {
            // Java always supports UTF-8, so in practice the catch block does not run; if it did,
            // the unencoded name would be sent.
            addresss= URLEncoder.encode(addresss,"utf-8");//地址名称转码,避免汉字带来的乱码
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The base URL can be overridden with the infoport.weatherUrl system property; otherwise
        // the built-in default is used.
        String url=System.getProperty("infoport.weatherUrl", "https://free-api.heweather.com/v5/")+"weather?city="+addresss+"&key=YOUR_HEWEATHER_KEY";
        HttpUtil.sendHttpRequest(url, new HttpCallbackListener() {
            @Override
            public void onFinish(String response) {
                // The callback may run off the thread that owns handler, so the body is handed
                // over in a Message instead of touching views here.
                android.os.Message message=new android.os.Message();
                message.what=SHOW_RESPONSE;
                message.obj=response.toString();
                handler.sendMessage(message);
            }

            @Override
            public void onError(final Exception e) {
                // On failure nothing is posted, so the screen keeps the last weather shown.
                System.out.println("访问失败");
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1){//请求码跟startActivityForResult中设置的一样时，表示返回才有结果
            if (resultCode==1){//结果码跟setResult中设定的意义一样，这里手机标为1
                // This assumes data is non-null and carries an "address" extra whenever the result
                // code is 1; the city is shown and then used for a new weather request.
                String addresss=data.getStringExtra("address");
                address.setText(addresss);
                requestWeather(addresss);
            }
        }
    }

   /**
    * Requests a single high-accuracy fix: once-location means onLocationChanged is expected to be
    * called once, and the 2000 ms interval applies only to repeated mode.
    */
   private void initLocation(){
       //初始化
       mlocationClient = new AMapLocationClient(getActivity());
       //初始化定位参数
       mLocationOption = new AMapLocationClientOption();
       //设置定位监听
       mlocationClient.setLocationListener(this);
       //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
       mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
       //设置定位间隔,单位毫秒,默认为2000ms
       mLocationOption.setInterval(2000);
       //设置是否只定位一次,默认为false
       mLocationOption.setOnceLocation(true);
       //获取最近3s内精度最高的一次定位结果：
       //设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近3s内精度最高的一次定位结果。如果设置其为true，setOnceLocation(boolean b)接口也会被设置为true，反之不会，默认为false。
       mLocationOption.setOnceLocationLatest(true);
       //给定位客户端对象设置定位参数
       mlocationClient.setLocationOption(mLocationOption);
       //启动定位
       mlocationClient.startLocation();
   }

    /**
     * Always ends in a weather request. A null result or a nonzero error code falls back to the
     * fixed default city, and an error code of 0 uses the reported city.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation!=null){
            String cityName="杭州市";
            if(aMapLocation.getErrorCode() == 0){
                cityName=aMapLocation.getCity();//获取城市信息。
            }
            address.setText(cityName);
        }else{
            address.setText("杭州市");
        }
        // Reads the city back from the TextView, so the request matches exactly what is on screen.
        requestWeather(address.getText().toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        destroyLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation(){
        // Setting the field to null makes a second call do nothing instead of destroying the
        // client twice.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }
}
