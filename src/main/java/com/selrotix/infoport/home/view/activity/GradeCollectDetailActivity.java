/*
 * Shows the result detail for one entry, whose id arrives as the "id" intent extra from
 * GradeCollectActivity. initView wires the list and the enlarge button and then starts the
 * request. The response fills the athlete list, the toolbar title, the date line and a status
 * icon. The enlarge button passes the loaded title and rows on to GradeCollectDetailBigActivity,
 * so it carries whatever has arrived at the moment it is tapped.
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
import com.selrotix.infoport.home.view.adapter.GradeCollectDetailAdapter;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;

import java.util.ArrayList;

public class GradeCollectDetailActivity extends HttpToolBarActivity {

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
    /**
     * Holds the rows of the detail list. The list is given to GradeCollectDetailAdapter at
     * construction and only appended to in place. It is kept as an ArrayList so it can go into a
     * Bundle as a Serializable.
     */
    private ArrayList<RealDetailMode.MarkInfoListBean> athleteDatas;
    private GradeCollectDetailAdapter gradeCollectDetailAdapter;
    /**
     * Holds the project name from the first header entry of the response; it stays null until the
     * response arrives.
     */
    private String title;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_grade_detail;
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
        gradeCollectDetailAdapter = new GradeCollectDetailAdapter(athleteDatas, this);
        realtimeRecycle.setLayoutManager(new LinearLayoutManager(this));
        realtimeRecycle.setAdapter(gradeCollectDetailAdapter);
        magnify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GradeCollectDetailActivity.this, GradeCollectDetailBigActivity.class);
                intent.putExtra("title", title);
                Bundle b = new Bundle();
                // The list travels in the Bundle as one Serializable value under the key
                // "athleteDatas", alongside the "title" string extra.
                b.putSerializable("athleteDatas", athleteDatas);
                intent.putExtras(b);
                startActivity(intent);
            }
        });
        nowActionInfoClient();
    }

    private void nowActionInfoClient() {
        // Sends the current user id and the id extra, applies bindRecycler before subscribing, and
        // handles the decoded RealDetailMode in onNext below.
        HttpManager.getInstance().nowActionInfo(AppUtil.getUserId(this), getIntent().getStringExtra("id")).
                compose(this.bindRecycler()).
                subscribe(new BaseSubscriber<>(new HttpOnNextListener<RealDetailMode>() {

                    @Override
                    public void onNext(RealDetailMode realDetailMode) {
                        loadingFinished();
                        athleteDatas.addAll(realDetailMode.getMarkInfoList());
                        gradeCollectDetailAdapter.notifyDataSetChanged();
                        // Every header field is read from element 0 of getTitlInfoList, so the
                        // response needs at least one header entry.
                        title = realDetailMode.getTitlInfoList().get(0).getProjectName();
                        setToolBarTitle(title);
                        time.setText(AppUtil.subDateAndTimeTxt(realDetailMode.getTitlInfoList().get(0).getGameDate()));
                        title_text.setText(title);
                        // Status codes "0" to "3" each pick one icon. Calling equals on the
                        // literal also tolerates a null status, and any other value leaves the
                        // icon as the layout set it.
                        if ("0".equals(realDetailMode.getTitlInfoList().get(0).getAppointStatus())) {
                            state.setImageResource(R.mipmap.btn_weiyuyue);
                        } else if ("1".equals(realDetailMode.getTitlInfoList().get(0).getAppointStatus())) {
                            state.setImageResource(R.mipmap.btn_yiyuyue);
                        } else if ("2".equals(realDetailMode.getTitlInfoList().get(0).getAppointStatus())) {
                            state.setImageResource(R.mipmap.ico_jinxingzhong);
                        } else if ("3".equals(realDetailMode.getTitlInfoList().get(0).getAppointStatus())) {
                            state.setImageResource(R.mipmap.ico_over);
                        }
                    }
                }, this));
    }
}
