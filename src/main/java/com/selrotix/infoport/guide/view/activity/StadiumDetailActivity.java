/*
 * Shows the detail page of one venue. The initView method wires the toolbar back button and a
 * location icon and titles the toolbar from the "address" extra. It then requests the venue whose
 * id is given in the "id" extra. When the response arrives, onNext fills the web view, title and
 * date and stores the venue's longitude and latitude. The icon's click handler later sends those
 * two values on to StadiumDetailLocationActivity.
 */
package com.selrotix.infoport.guide.view.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.guide.model.StadiumDetailModel;
import com.selrotix.infoport.http.HttpManager;

/**
 * @Description: 场馆详情
 */

public class StadiumDetailActivity extends HttpToolBarActivity {
    @BindView(R.id.infromation)
    WebView infromation;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.sv)
    ScrollView sv;

    /**
     * Both fields stay null until onNext stores the response values; the icon's click handler
     * reads them at tap time, not when the listener is created.
     */
    private String lng;
    private String lat;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stadium_detail;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setToolBarTitle(getIntent().getStringExtra("address"));
        setSubImg(R.mipmap.ico_location_white);
        getSubImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StadiumDetailActivity.this, StadiumDetailLocationActivity.class);
                // The address sent on is a fixed string, not the "address" extra this screen
                // received.
                intent.putExtra("address", "长春");
                intent.putExtra("lng", lng);
                intent.putExtra("lat", lat);

                startActivity(intent);
            }
        });
        gameVenuesByIdClient();
    }

    private void gameVenuesByIdClient() {
        // The only request input is the "id" extra; the response passes through this activity's
        // bindRecycler transformer before it reaches the subscriber, which is also handed this
        // activity.
        HttpManager.getInstance().gameVenuesById(getIntent().getStringExtra("id"))
                .compose(this.<StadiumDetailModel>bindRecycler())
                .subscribe(new BaseSubscriber<StadiumDetailModel>(new HttpOnNextListener<StadiumDetailModel>() {
                    @Override
                    public void onNext(StadiumDetailModel stadiumDetailModel) {
                        // Every field update below depends on getVenues() on the response.
                        loadingFinished();
                        infromation.setFocusable(false);
                        // The venue detail is an HTML string; the MIME type and encoding both
                        // declare UTF-8 so the web view decodes non-ASCII text correctly.
                        infromation.loadData(stadiumDetailModel.getVenues().getDetail(), "text/html; charset=utf-8", "utf-8");
                        titleTxt.setText(stadiumDetailModel.getVenues().getTitle());
                        time.setText(stadiumDetailModel.getVenues().getCreateDate());
                        // These values are kept as strings and parsed only by the location screen.
                        lng = stadiumDetailModel.getVenues().getLng();
                        lat = stadiumDetailModel.getVenues().getLat();
                    }
                }, this));
    }
}
