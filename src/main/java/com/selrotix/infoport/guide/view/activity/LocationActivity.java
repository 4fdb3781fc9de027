/*
 * A city picker that returns the chosen name to its caller. It parses the bundled province XML
 * into a sorted list of cities and shows it under a header holding the device's located city and a
 * grid of fixed popular cities. A letter sidebar jumps through the list, and a search box filters
 * names by substring into a separate result panel. Every pick path (list row, grid cell, search
 * result, located city) puts the name into the "address" extra of the launching intent, sets
 * result code 1 and finishes. A one-shot AMap location request fills the header, and the client is
 * destroyed with the activity.
 */
package com.selrotix.infoport.guide.view.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.selrotix.infoport.LocationXML.XmlParserHandler;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.guide.model.StarsModel;
import com.selrotix.infoport.guide.view.adapter.LocationGridAdapter;
import com.selrotix.infoport.guide.view.adapter.LocationSearchAdapter;
import com.selrotix.infoport.sidebar.ISideBarSelectCallBack;
import com.selrotix.infoport.sidebar.SideBar;
import com.selrotix.infoport.sidebar.adapter.LocationAdapter;
import com.selrotix.infoport.view.MGridView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class LocationActivity extends HttpToolBarActivity implements View.OnClickListener, AMapLocationListener {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.sidebar)
    SideBar sidebar;
    private View header_view;
    private LocationAdapter mAdapter;
    private LocationGridAdapter mGridAdapter;
    private ArrayList<StarsModel> list;
    private ArrayList<String > searchList;
    private LocationSearchAdapter searchAdapter;
    private EditText searchText;
    private LinearLayout cancel;
    private AMapLocationClient mlocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    protected String mCurrentCityName;//城市名
    private TextView nowCity;
    private TextView locationCityText;
    private LinearLayout locationCity;
    private MGridView gridview;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    /**
     * The grid shows these names in this order, and its click handler indexes this array directly
     * with the clicked position.
     */
    private String[] cityli={"上海市","北京市","广州市","深圳市","武汉市","天津市","西安市","南京市","杭州市"};
    @BindView(R.id.search_recycler_lv)
    LinearLayout searchRecyclerLv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    /**
     * Order matters here: initProvinceDatas must run before LocationAdapter is built, because it
     * fills list. locationCity must be found before initLocation disables it.
     */
    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setToolBarTitle("切换城市");
        initProvinceDatas();
        // The header is inflated without a parent, so its views are looked up on header_view; they
        // are not in the activity's hierarchy until addHeaderView.
        header_view = View.inflate(this, R.layout.activity_location_head, null);
        searchText = (EditText) findViewById(R.id.search_text);
        cancel = (LinearLayout) findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        nowCity = (TextView) header_view.findViewById(R.id.now_city);
        locationCityText = (TextView) header_view.findViewById(R.id.location_city_text);
        locationCity = (LinearLayout) header_view.findViewById(R.id.location_city);
        gridview = (MGridView) header_view.findViewById(R.id.gridview);
        locationCity.setOnClickListener(this);
        initLocation();
        // Passing false makes the header unselectable as a row. Every list position is still
        // shifted by the header count.
        listview.addHeaderView(header_view, null, false);
        mAdapter = new LocationAdapter(this, list);
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = getIntent();
                // Row positions count the header, so it is subtracted: with one header, tapping
                // the first city gives position 1, and 1 - 1 = 0 picks list index 0.
                intent.putExtra("address", list.get(position - listview.getHeaderViewsCount()).getName());
                // The launching intent itself carries the result back, so any extras the caller
                // sent return with "address".
                setResult(1, intent);
                finish();
            }
        });
        mGridAdapter=new LocationGridAdapter(this,cityli);
        gridview.setAdapter(mGridAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = getIntent();
                intent.putExtra("address",cityli[position]);
                setResult(1, intent);
                finish();
            }
        });
        //设置右侧[A-Z]快速导航栏触摸事件监听
        sidebar.setOnStrSelectCallBack(new ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Scans for the first city whose pinyin begins with the tapped letter and stops
                // there. If no city matches, the list does not move.
                for (int i = 0; i < list.size(); i++) {
                    StarsModel mContent = list.get(i);
                    String sortString = mContent.getPinyin().charAt(0) + "";
                    if (TextUtils.equals(sortString, selectStr)) {
                        // The header count is added back to turn the list index into a ListView
                        // position, the reverse of the row click handler.
                        listview.setSelection(i + listview.getHeaderViewsCount());
                        break;
                    }
                }
            }
        });
        searchList=new ArrayList<>();
        searchAdapter = new LocationSearchAdapter(LocationActivity.this, searchList);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchRecycler.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new LocationSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = getIntent();
                intent.putExtra("address",searchList.get(position));
                setResult(1, intent);
                finish();
            }

        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke rebuilds searchList from scratch with a case-sensitive substring
                // match on the name. For example, typing 州 keeps every city whose name contains 州,
                // in list order.
                if (s.length()!=0 && !TextUtils.isEmpty(s.toString())){
                    String searchText=s.toString();
                    searchList.clear();
                    int j = list.size();
                    for (int i = 0; i < j; i++) {
                        if (list.get(i).getName().indexOf(searchText) != -1) {
                            searchList.add(list.get(i).getName());
                        }
                    }
                    searchAdapter.notifyDataSetChanged();

                }else {
                    // Emptying the box leaves the result panel visible but empty; only the cancel
                    // button hides it.
                    searchRecycler.setVisibility(View.VISIBLE);
                    searchRecyclerLv.setVisibility(View.VISIBLE);
                    searchList.clear();
                    searchAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the panel. Losing focus does not hide it.
                if (hasFocus){
                    searchRecycler.setVisibility(View.VISIBLE);
                    searchRecyclerLv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                    // setText("") fires the watcher's empty branch, which makes the panel visible.
                    // The GONE calls therefore have to come after it, or the panel would reappear.
                    searchText.setText("");
                    searchText.clearFocus();
                    searchRecycler.setVisibility(View.GONE);
                    searchRecyclerLv.setVisibility(View.GONE);
                break;
            case R.id.location_city:
                Intent intent = getIntent();
                // Returns whatever the header shows, which after a failed fix is the "暂无定位" text.
                intent.putExtra("address", locationCityText.getText().toString());
                setResult(1, intent);
                finish();
                break;
        }
    }

    /**
     * 解析省市区的XML数据
     */

    protected void initProvinceDatas() {
        // Any failure here is only printed. list then stays null, and the adapter and listeners
        // that use it have no data.
        AssetManager asset = getAssets();
        try {
            InputStream input = asset.open("province_data.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // 解析xml
            SAXParser parser = spf.newSAXParser();
            XmlParserHandler handler = new XmlParserHandler();
            parser.parse(input, handler);
            input.close();
            // 获取解析出来的数据
            list = handler.getDataList();
            // Sorting uses StarsModel's own ordering, which the sidebar scan and the list display
            // both depend on.
            Collections.sort(list);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 定位
     */
    private void initLocation() {
        // Disabled until the first location callback, so the header cannot return its initial text
        // before a city is set.
        locationCity.setEnabled(false);
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(this);
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取最近3s内精度最高的一次定位结果：
        mLocationOption.setInterval(2000);
        // A single fix is requested: the client reports once and then stops, instead of updating
        // every interval.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);

        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();// 启动定位
    }

    /**
     * Setting the client to null after onDestroy makes any repeated call a no-op.
     */
    private void destroyLocation() {
        if (null != mlocationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destruction of the activity, so the client this activity created is always
        // released.
        destroyLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Re-enabled on any callback, whether or not a city was found.
        locationCity.setEnabled(true);
        if (null != aMapLocation) {
            // An error code of 0 means the fix succeeded. Any other code, or a null result, shows
            // the "暂无定位" text instead.
            if (aMapLocation.getErrorCode() == 0) {
                //获取城市名
                locationCityText.setText(aMapLocation.getCity());
            } else {
                locationCityText.setText("暂无定位");
            }
        } else {
            locationCityText.setText("暂无定位");
        }
    }
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Binds the @BindView fields through the generated LocationActivity$$ViewBinder after the
        // superclass's onCreate has run.
        ButterKnife.bind(this);
    }
}
