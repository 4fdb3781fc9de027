/*
 * Shows the medal table. initView wires the back button and title and creates an empty list that
 * it gives to MedalAdapter. It also sets a row click handler, then starts medalListClient. That
 * request fetches the list through HttpManager, appends the result to the same list, switches
 * between the recycler and the empty image, and refreshes the adapter. Tapping a row opens
 * MedalDetailActivity with that row's game manage id under "id".
 */
package com.selrotix.infoport.home.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.home.model.MedalMode;
import com.selrotix.infoport.home.view.adapter.MedalAdapter;
import com.selrotix.infoport.http.HttpManager;

import java.util.ArrayList;

/**
 * 奖牌榜列表查询
 */
public class MedalActivity extends HttpToolBarActivity {

    private MedalAdapter medalAdapter;
    @BindView(R.id.medal_recycle)
    RecyclerView medalRecycle;
    private ArrayList<MedalMode.MedalListBean> medalDatas;
    @BindView(R.id.empty)
    ImageView empty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medal;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setToolBarTitle("奖牌榜");

        medalDatas = new ArrayList<>();
        // The list is later filled in place rather than replaced, because this instance is the one
        // handed to the adapter.
        medalAdapter = new MedalAdapter(medalDatas, this);
        medalRecycle.setLayoutManager(new LinearLayoutManager(this));
        medalRecycle.setAdapter(medalAdapter);
        medalAdapter.setOnItemClickListener(new MedalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MedalActivity.this, MedalDetailActivity.class);
                // position indexes medalDatas directly, so the clicked row and the list entry
                // share the same order.
                intent.putExtra("id", medalDatas.get(position).getGameManageId());
                startActivity(intent);
            }
        });
        // The request starts only after the adapter and click handler exist, so the response
        // always lands on a ready recycler.
        medalListClient();
    }

    //奖牌榜列表查询
    private void medalListClient() {
        HttpManager.getInstance().medalList()
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<MedalMode>(new HttpOnNextListener<MedalMode>() {
                    @Override
                    public void onNext(MedalMode medalMode) {
                        loadingFinished();
                        // The response is appended, not substituted, so each further call would
                        // add the rows again.
                        medalDatas.addAll(medalMode.getMedalList());
                        // The empty image replaces the recycler only when the combined list has no
                        // entries at all.
                        if (medalDatas.size() == 0) {
                            medalRecycle.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                            medalRecycle.setVisibility(View.VISIBLE);
                        }
                        medalAdapter.notifyDataSetChanged();
                    }
                }, this));
    }
}
