/*
 * Shows one live event's detail: a toolbar screen whose list, title, date and status icon are
 * filled from a single server response requested at start-up. initView wires the back button, an
 * adapter over the shared athleteDatas list and a magnify button, then fires the request. onNext
 * appends rows into that same list and records title. Tapping magnify hands the current title and
 * list to RealtimeDetailBigActivity, so before the response arrives it gets an empty list and a
 * null title.
 */
package com.selrotix.infoport.home.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.home.model.RealDetailMode;
import com.selrotix.infoport.home.view.adapter.RealtimeDetailAdapter;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;

import java.util.ArrayList;

public class RealtimeDetailActivity extends HttpToolBarActivity {
    @BindView(R.id.realtime_recycle)
    RecyclerView realtimeRecycle;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.state)
    ImageView state;
    @BindView(R.id.magnify)
    LinearLayout magnify;
    private RealtimeDetailAdapter realtimeDetailAdapter;
/**
 * Backs the adapter and is also passed to the large view; it is filled in place rather than
 * replaced, so the adapter keeps seeing the same list.
 */
private ArrayList<RealDetailMode.MarkInfoListBean> athleteDatas;
    /**
     * Project name from the response; null until onNext runs.
     */
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_realtime_detail;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        athleteDatas = new ArrayList<>();
        realtimeDetailAdapter = new RealtimeDetailAdapter(athleteDatas,this);
        realtimeRecycle.setLayoutManager(new LinearLayoutManager(this));
        realtimeRecycle.setAdapter(realtimeDetailAdapter);
        magnify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RealtimeDetailActivity.this,RealtimeDetailBigActivity.class);
                intent.putExtra("title",title);
                Bundle b = new Bundle();
                b.putSerializable("athleteDatas",athleteDatas);
                intent.putExtras(b);
                startActivity(intent);
            }
        });
        nowActionInfoClient();
    }

    private void nowActionInfoClient() {
        // Requests data for the current user and the "id" extra of the launching intent, composed
        // through the base activity's bindRecycler before subscribing.
        HttpManager.getInstance().nowActionInfo(AppUtil.getUserId(this),getIntent().getStringExtra("id"))
                .compose(this.<RealDetailMode>bindRecycler())
                .subscribe(new BaseSubscriber<RealDetailMode>(new HttpOnNextListener<RealDetailMode>() {
                    @Override
                    public void onNext(RealDetailMode realDetailMode) {
                        loadingFinished();
                        // Rows are appended, not replaced, and notifyDataSetChanged redraws the
                        // whole list.
                        athleteDatas.addAll(realDetailMode.getMarkInfoList());
                        realtimeDetailAdapter.notifyDataSetChanged();
                        // Every header value comes from the first title entry, so the response
                        // must carry at least one.
                        title = realDetailMode.getTitlInfoList().get(0).getProjectName();
                        setToolBarTitle(title);
                        time.setText(AppUtil.subDateAndTimeTxt(realDetailMode.getTitlInfoList().get(0).getGameDate()));
                        title_text.setText(title);
                        // Maps the status strings "0" to "3" onto four icons; any other value
                        // leaves the icon as the layout set it.
                        if("0".equals(realDetailMode.getTitlInfoList().get(0).getAppointStatus())){
                            state.setImageResource(R.mipmap.btn_weiyuyue);
                        }else if("1".equals(realDetailMode.getTitlInfoList().get(0).getAppointStatus())){
                            state.setImageResource(R.mipmap.btn_yiyuyue);
                        }else if("2".equals(realDetailMode.getTitlInfoList().get(0).getAppointStatus())){
                            state.setImageResource(R.mipmap.ico_jinxingzhong);
                        }else if("3".equals(realDetailMode.getTitlInfoList().get(0).getAppointStatus())){
                            state.setImageResource(R.mipmap.ico_over);
                        }
                    }
                },this));
    }
}
