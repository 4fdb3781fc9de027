/*
 * Base for list screens. It supplies the shared list layout and sets up its RecyclerView and
 * pull-to-refresh container. initView sets a vertical linear layout, default item animations, and
 * custom header and footer views. Only then does it call initData, so subclasses load data after
 * the bound views are configured.
 */
package com.selrotix.infoport.base;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.selrotix.core.base.HttpFragment;
import com.selrotix.infoport.R;
import com.selrotix.infoport.view.RefreshBottomView;
import com.selrotix.infoport.view.RefreshView;

public abstract class ListFragment extends HttpFragment {
    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout) public TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.empty) public LinearLayout empty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView() {
        // Fixed size tells the RecyclerView that adapter changes won't alter its own dimensions,
        // so updates avoid a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        RefreshView headerView = new RefreshView(getActivity());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setBottomView(new RefreshBottomView(getActivity()));
        refreshLayout.setWaveHeight(140);
        refreshLayout.setOverScrollBottomShow(false);
        initData();
    }

    protected abstract void initData();
}
