/*
 * Shows a paged list of general news with pull-to-refresh and load-more. total is the offset and
 * count the page size; a refresh sets total to 0 and a load-more adds count, and each then calls
 * moreClient, which sends both as strings. The reply replaces the list when total is 0 and appends
 * otherwise, then posts message 101 so the handler ends the refresh or load-more animation by the
 * same test. Tapping a row opens NewsDetailActivity with that row's id.
 */
package com.selrotix.infoport.home.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import butterknife.BindView;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.home.model.NewsMoreMode;
import com.selrotix.infoport.home.view.adapter.NewsMoreAdapter;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.pull.PullToRefreshLayout;
import com.selrotix.infoport.pull.PullableListView;

import java.util.ArrayList;

/**
 * 综合信息列表
 */
public class NewsMoreActivity extends HttpToolBarActivity implements PullToRefreshLayout.OnRefreshListener {


    @BindView(R.id.listview)
    PullableListView listview;
    @BindView(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    private NewsMoreAdapter mAdapter;
    private ArrayList<NewsMoreMode.NewsListBean> list;
    /**
     * Example: the first load asks for offset 0 and size 10; after two load-mores total is 20, so
     * the request is ("20", "10").
     */
    private int total = 0, count = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newsmore;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setToolBarTitle("综合信息");
        list = new ArrayList<>();
        refreshView.setOnRefreshListener(this);
        // The adapter is given the same list object that the reply handler clears and fills in
        // place.
        mAdapter = new NewsMoreAdapter(this, list);
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(NewsMoreActivity.this, NewsDetailActivity.class);
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
        moreClient();
    }

    /**
     * 更多新闻
     */
    private void moreClient() {
        HttpManager.getInstance().more("" + total, "" + count).compose(bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<NewsMoreMode>() {
            @Override
            public void onNext(NewsMoreMode newsMoreMode) {
                loadingFinished();
                // An empty page at a nonzero offset means the end was reached, so a short notice
                // is shown; an empty first page shows no notice.
                if (newsMoreMode.getNewsList().size() == 0 && total != 0) {
                    Toast.makeText(NewsMoreActivity.this, "只有这么多了~", Toast.LENGTH_SHORT).show();
                }
                // Clearing only at offset 0 makes a refresh replace the rows while a load-more
                // appends to them.
                if (total == 0) {
                    list.clear();
                }
                list.addAll(newsMoreMode.getNewsList());
                mAdapter.notifyDataSetChanged();
                Message msg = handler.obtainMessage();
                msg.what = 101;
                msg.sendToTarget();
            }
        }, this));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        total = 0;
        moreClient();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        total = total + count;
        moreClient();
    }

    /**
     * Built with the no-argument constructor, so it runs on the thread that creates the activity;
     * only message 101 is acted on, and other codes are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    if (total == 0) {
                        refreshView.refreshFinish(0);
                    } else {
                        refreshView.loadmoreFinish(0);
                    }
                    break;
            }
        }
    };
}
