/*
 * Lists venues in sorted order with a letter sidebar for jumping, plus a search box whose results
 * show in a separate panel. initView wires the toolbar, the cancel button, both lists and their
 * click handlers, then loads the full list with gameVenues. Each text change sends a
 * gameVenuesSearch request, and empty text clears the results. Tapping a row in either list opens
 * StadiumDetailActivity with the venue id under "id" and the venue name under "address". The
 * cancel button empties the box and hides the search panel.
 */
package com.selrotix.infoport.guide.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.guide.model.StadiumModel;
import com.selrotix.infoport.guide.model.StadiumResultModel;
import com.selrotix.infoport.guide.view.adapter.StadiumAdapter;
import com.selrotix.infoport.guide.view.adapter.StadiumSearchAdapter;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.sidebar.ISideBarSelectCallBack;
import com.selrotix.infoport.sidebar.SideBar;

import java.util.ArrayList;
import java.util.Collections;

public class StadiumActivity extends HttpToolBarActivity implements View.OnClickListener {
    @BindView(R.id.listview)
    ListView listview;

    /**
     * onItemClick and the sidebar both index this list by listview position, so it must stay in
     * the order the adapter shows.
     */
    private ArrayList<StadiumModel> list;
    private StadiumAdapter mAdapter;

    @BindView(R.id.sidebar)
    SideBar sidebar;
    /**
     * cancel and searchText are looked up with findViewById in initView instead of being bound.
     */
    private LinearLayout cancel;
    private EditText searchText;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    private ArrayList<StadiumResultModel.ListBean> searchList;
    private StadiumSearchAdapter searchAdapter;
    @BindView(R.id.search_recycler_lv)
    LinearLayout searchRecyclerLv;
    @BindView(R.id.main_fll)
    RelativeLayout mainFll;
    @BindView(R.id.empty)
    ImageView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_stadium;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setToolBarTitle("比赛场馆");

        searchText = (EditText) findViewById(R.id.search_text);
        cancel = (LinearLayout) findViewById(R.id.cancel);
        cancel.setOnClickListener(this);


        list = new ArrayList<>();
        mAdapter = new StadiumAdapter(this, list);
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(StadiumActivity.this, StadiumDetailActivity.class);
                // The "address" extra carries the venue name.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("address", list.get(position).getName());
                startActivity(intent);
            }
        });
        sidebar.setOnStrSelectCallBack(new ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // The scan starts at the top and stops at the first venue whose pinyin starts with
                // the chosen string, so with a sorted list it lands on that letter's first venue.
                // The match is case-sensitive, and if no venue matches, the list does not move.
                for (int i = 0; i < list.size(); i++) {
                    StadiumModel stadiumModel = list.get(i);
                    String substring = stadiumModel.getPinyin().charAt(0) + "";
                    if (TextUtils.equals(substring,selectStr)){
                        listview.setSelection(i);
                        break;
                    }
                }
            }
        });
        // Search results live in their own list, separate from the main one, and searchRecycler
        // positions index into it.
        searchList = new ArrayList<>();
        searchAdapter = new StadiumSearchAdapter(this, searchList);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchRecycler.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new StadiumSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(StadiumActivity.this, StadiumDetailActivity.class);
                intent.putExtra("id", searchList.get(position).getVenuesId());
                intent.putExtra("address", searchList.get(position).getName());
                startActivity(intent);
            }
        });

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text leaves the panel visible with no rows.
                if (s.length() == 0 || TextUtils.isEmpty(s.toString())) {
                    searchRecycler.setVisibility(View.VISIBLE);
                    searchRecyclerLv.setVisibility(View.VISIBLE);
                    searchList.clear();
                    searchAdapter.notifyDataSetChanged();
                } else {
                    // Every keystroke sends a request; only the response for the current text
                    // replaces searchList.
                    gameVenuesSearch(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus only reveals the panel, and hiding it is left to the cancel
                // button.
                if (hasFocus) {
                    searchRecycler.setVisibility(View.VISIBLE);
                    searchRecyclerLv.setVisibility(View.VISIBLE);
                }
            }
        });
        gameVenues();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // setText("") fires onTextChanged with empty text, which clears searchList and
                // makes the panel visible. The two GONE calls below must therefore come after it,
                // or the panel would stay shown.
                searchText.setText("");
                searchText.clearFocus();
                searchRecycler.setVisibility(View.GONE);
                searchRecyclerLv.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * http 联网获取数据
     */
    private void gameVenues() {
        HttpManager.getInstance().gameVenues()
                .compose(this.<StadiumResultModel>bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<StadiumResultModel>() {
                    @Override
                    public void onNext(StadiumResultModel stadiumResultModel) {
                        loadingFinished();
                        // Clearing before the refill keeps a repeated load from duplicating
                        // venues.
                        if (list.size() != 0)
                            list.clear();

                        for (int i = 0; i < stadiumResultModel.getList().size(); i++) {
                            StadiumModel stadiumModel = new StadiumModel(stadiumResultModel.getList().get(i).getName(),
                                    stadiumResultModel.getList().get(i).getVenuesId());
                            list.add(stadiumModel);
                        }
                        // Sorting uses StadiumModel's own compareTo, and both the sidebar jump and
                        // item clicks see this order.
                        Collections.sort(list);

                        // Both views are set on either branch, so an empty result shows only the
                        // empty image.
                        if (list.size() == 0) {
                            mainFll.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);

                        } else {
                            empty.setVisibility(View.GONE);
                            mainFll.setVisibility(View.VISIBLE);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }, this));
    }

    /**
     * 搜索场馆
     */
    private void gameVenuesSearch(String search) {
        // Each keystroke starts its own request, and responses may arrive out of order. For
        // example, after typing "a" then "ab", a late reply for "a" finds the box holding "ab" and
        // is dropped.
        HttpManager.getInstance().gameVenuesSearch(search)
                .compose(this.<StadiumResultModel>bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<StadiumResultModel>() {
                    @Override
                    public void onNext(StadiumResultModel stadiumResultModel) {
                        loadingFinished();
                        // 回应与当前输入不符（较早的搜索或已清空）时不替换结果
                        if (!search.equals(searchText.getText().toString())) {
                            return;
                        }
                        if (searchList.size() != 0)
                            searchList.clear();

                        // The rows shown are the response's list as returned, in the server's
                        // order, with no sorting.
                        searchList.addAll(stadiumResultModel.getList());
                        searchAdapter.notifyDataSetChanged();
                    }
                }, this));
    }
}
