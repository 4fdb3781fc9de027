/*
 * Shows a traffic guide page. The initView method wires the back button and sets a fixed toolbar
 * title. It then requests the traffic content, which needs no parameters. The onNext callback
 * fills the web view with the returned HTML and sets the title and creation date text. These views
 * are the ones bound by TransGuideActivity$$ViewBinder.
 */
package com.selrotix.infoport.guide.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.guide.model.TransGuideModel;
import com.selrotix.infoport.http.HttpManager;

public class TransGuideActivity extends HttpToolBarActivity {

    @BindView(R.id.infromation)
    WebView infromation;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.sv)
    ScrollView sv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trans_guide;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title is fixed, unlike the stadium screen, which takes it from an intent extra.
        setToolBarTitle("天津交通指南");

        trafficClient();
    }

    private void trafficClient() {
        // The response passes through this activity's bindRecycler transformer, and the subscriber
        // is also given this activity.
        HttpManager.getInstance().traffic().compose(this.<TransGuideModel>bindRecycler())
                .subscribe(new BaseSubscriber<TransGuideModel>(new HttpOnNextListener<TransGuideModel>() {
                    @Override
                    public void onNext(TransGuideModel transGuideModel) {
                        loadingFinished();
                        infromation.setFocusable(false);
                        // The detail is HTML text, loaded with UTF-8 declared in both the MIME
                        // type and the encoding so that non-ASCII characters display correctly.
                        infromation.loadData(transGuideModel.getTraffic().getDetail(), "text/html; charset=utf-8", "utf-8");
                        titleTxt.setText(transGuideModel.getTraffic().getTitle());
                        time.setText(transGuideModel.getTraffic().getCreateDate());
                    }
                }, this));
    }
}
