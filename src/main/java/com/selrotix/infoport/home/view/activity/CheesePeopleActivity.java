/*
 * Lets the user pick message receivers from groups of people and returns the choice to the calling
 * screen. initView fills the group list from the "list" intent extra, or from
 * selectReceivePersonClient when that extra is empty, and sets up a second list for name search.
 * Searching copies matching people into searchList. Tapping a result flips that person's check
 * flag in the groups and keeps the group flags and the adapter's header flag in step. When send is
 * clicked, onClick reads those flags to build the result extras, and the header flag decides
 * between an explicit id list and all receivers.
 */
package com.selrotix.infoport.home.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrotix.core.base.HttpActivity;
import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.home.view.adapter.CheesePropleSearchAdapter;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.vip.model.MessageSearchResultModel;
import com.selrotix.infoport.vip.model.MessageSeeResultModel;
import com.selrotix.infoport.vip.view.adapter.MessageSeeAdapter;

import java.util.ArrayList;

/**
 * 选择接收人页面
 */

public class CheesePeopleActivity extends HttpActivity {

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.search_text)
    EditText searchText;
    @BindView(R.id.cancel_search)
    LinearLayout cancelSearch;
    @BindView(R.id.main_fl)
    FrameLayout mainFl;
    @BindView(R.id.person_recycle)
    RecyclerView personRecycle;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.search_recycler_lv)
    LinearLayout searchRecyclerLv;
    /**
     * Holds the last server response from selectReceivePersonClient.
     */
    private MessageSeeResultModel mModel;
    private MessageSeeAdapter mAdapter;
    /**
     * Groups shown in personRecycle. Each group has its own isCheck flag and a list of people with
     * their own flags, all stored as the strings "1" or "0".
     */
    private ArrayList<MessageSeeResultModel.ResultListsBean> list;
    /**
     * Search hits are separate MessageSearchResultModel copies, so a change to a hit's flag must
     * also be written into list, as the item click handler does.
     */
    private ArrayList<MessageSearchResultModel> searchList;
    private CheesePropleSearchAdapter searchAdapter;

    @Override
    protected void initView() {
        list = new ArrayList<MessageSeeResultModel.ResultListsBean>();
        // The extra is copied into list so that the adapter and every handler here share one list
        // object, which later steps append to.
        list.addAll((ArrayList<MessageSeeResultModel.ResultListsBean>) getIntent().getSerializableExtra("list"));
        mAdapter = new MessageSeeAdapter(list, this);
        personRecycle.setLayoutManager(new LinearLayoutManager(this));
        personRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MessageSeeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // The header flag comes from the "type" extra. Send later treats "0" as a partial
        // selection and any other value as all receivers.
        mAdapter.setHeadCheck(getIntent().getStringExtra("type"));
        if (list == null || list.size() == 0) {
            // Only an empty passed list triggers the server fetch, and its results are appended to
            // this same list.
            selectReceivePersonClient();
        }

        searchList = new ArrayList<>();
        searchAdapter = new CheesePropleSearchAdapter(this, searchList);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchRecycler.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new CheesePropleSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Finds the person tapped in the search results among the groups by id and flips
                // the check flag in both lists. The inner break stops at the first match in a
                // group only, so a person listed in several groups is updated in each of them. The
                // tapped row's flag is read once, so every group gets the same new state.
                boolean checked = "1".equals(searchList.get(position).getIsCheck());
                for (int i = 0, j = list.size(); i < j; i++) {
                    for (int m = 0, n = list.get(i).getList().size(); m < n; m++) {
                        if (searchList.get(position).getId().equals(list.get(i).getList().get(m).getId())) {
                            if (checked) {
                                list.get(i).getList().get(m).setIsCheck("0");
                                // Unchecking anyone clears both the group flag and the header flag
                                // at once, since neither can still be fully selected.
                                list.get(i).setIsCheck("0");
                                mAdapter.setHeadCheck("0");
                                searchList.get(position).setIsCheck("0");
                            } else {
                                list.get(i).getList().get(m).setIsCheck("1");
                                searchList.get(position).setIsCheck("1");
                                list.get(i).setIsCheck("1");
                                // A group stays "1" only if none of its people is still "0". For
                                // example, checking the last unchecked of three people leaves the
                                // group at "1".
                                for (int l = 0, k = list.get(i).getList().size(); l < k; l++) {
                                    if ("0".equals(list.get(i).getList().get(l).getIsCheck())) {
                                        list.get(i).setIsCheck("0");
                                    }
                                }
                                mAdapter.setHeadCheck("1");
                                // The header is "1" only when every group is "1", so a single
                                // unchecked group resets it to "0".
                                for (int a = 0, b = list.size(); a < b; a++) {
                                    if ("0".equals(list.get(a).getIsCheck())) {
                                        mAdapter.setHeadCheck("0");
                                    }
                                }
                            }
                            break;
                        }
                    }

                }
                // Both adapters are refreshed once after the loop, because flags may have changed
                // in several groups.
                mAdapter.notifyDataSetChanged();
                searchAdapter.notifyDataSetChanged();
            }
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Empty text keeps the result panel open but empties it, rather than matching
                // every name.
                if (s.length() == 0 || TextUtils.isEmpty(s.toString())) {
                    searchRecycler.setVisibility(View.VISIBLE);
                    searchRecyclerLv.setVisibility(View.VISIBLE);
                    searchList.clear();
                    searchAdapter.notifyDataSetChanged();
                } else {
                    // Each keystroke rebuilds the result list from scratch over all groups.
                    searchReceivePerson(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the field opens the panel before any text is typed. Only cancel_search
                // hides it again.
                if (hasFocus) {
                    searchRecycler.setVisibility(View.VISIBLE);
                    searchRecyclerLv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 查询接收人
     */
    private void selectReceivePersonClient() {
        // The request uses the current user's id. The response goes to onNext, which appends to
        // list and takes the header flag from the server.
        HttpManager.getInstance()
                .selectReceivePerson(AppUtil.getUserId(this))
                .compose(this.<MessageSeeResultModel>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<MessageSeeResultModel>() {
                    @Override
                    public void onNext(MessageSeeResultModel messageSeeResultModel) {
                        loadingFinished();
                        mModel = messageSeeResultModel;
                        // This appends rather than replaces, so it relies on list being empty when
                        // the fetch starts; initView fetches only in that case.
                        list.addAll(mModel.getResultLists());
                        mAdapter.setHeadCheck(mModel.getIsCheck());
                        mAdapter.notifyDataSetChanged();
                    }
                }, this));
    }

    @OnClick({R.id.cancel, R.id.send, R.id.cancel_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel: {
                finish();
            }
            break;
            case R.id.send: {
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                String id = "";
                // A header flag of "0" means a partial selection. The checked people's ids are
                // joined, each followed by a comma, for example "12,35,".
                if ("0".equals(mAdapter.getCheck())) {
                    for (int i = 0, j = list.size(); i < j; i++) {
                        for (int x = 0, y = list.get(i).getList().size(); x < y; x++) {
                            if ("1".equals(list.get(i).getList().get(x).getIsCheck())) {
                                id += (list.get(i).getList().get(x).getId()) + ",";
                            }
                        }
                    }
                    // An empty id string means nothing is checked, so the screen stays open and
                    // shows a toast.
                    if (!TextUtils.isEmpty(id)) {
                        bundle.putSerializable("list", list);
                        intent.putExtras(bundle);
                        intent.putExtra("type", "0");
                        intent.putExtra("personId", id);
                        String dis = "";
                        // The display text names a whole group when its flag is "1" and otherwise
                        // lists each checked person in it. Every entry ends in 、.
                        for (int i = 0, j = list.size(); i < j; i++) {
                            if ("1".equals(list.get(i).getIsCheck())) {
                                dis += list.get(i).getGroupName() + "、";
                            } else {
                                for (int x = 0, y = list.get(i).getList().size(); x < y; x++) {
                                    if ("1".equals(list.get(i).getList().get(x).getIsCheck())) {
                                        dis += list.get(i).getList().get(x).getName() + "、";
                                    }
                                }
                            }
                        }
                        // split drops the trailing empty piece, so "A、B、C、" gives three parts and
                        // the label becomes "A、B" followed by 等. Two parts give "A、B" and one part
                        // gives "A".
                        String[] diss = dis.split("\\、");
                        String distwo = "";
                        if (diss.length > 2) {
                            distwo = diss[0] + "、" + diss[1] + "等";
                        } else if (diss.length == 2) {
                            distwo = diss[0] + "、" + diss[1];
                        } else if (diss.length == 1) {
                            distwo = diss[0];
                        }
                        intent.putExtra("dis", distwo);
                        // The extras reuse the "list" and "type" keys that initView reads, so
                        // passing them back in restores this selection.
                        setResult(1, intent);
                        finish();
                    } else {
                        Toast.makeText(this, "请至少选择一人！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any other header flag sends type "1" with an empty personId and a fixed
                    // label instead of ids.
                    bundle.putSerializable("list", list);
                    intent.putExtras(bundle);
                    intent.putExtra("type", "1");
                    intent.putExtra("personId", id);
                    intent.putExtra("dis", "所有人");
                    setResult(1, intent);
                    finish();
                }
            }
            break;
            case R.id.cancel_search: {
                // setText("") runs the text watcher, which makes the panel visible. Hiding the
                // panel must come after this call, or it would stay shown.
                searchText.setText("");
                searchText.clearFocus();
                searchRecycler.setVisibility(View.GONE);
                searchRecyclerLv.setVisibility(View.GONE);
            }
            break;
        }
    }

    private void searchReceivePerson(String text) {
        searchList.clear();
        searchAdapter.notifyDataSetChanged();
        for (int i = 0, j = list.size(); i < j; i++) {
            for (int x = 0, y = list.get(i).getList().size(); x < y; x++) {
                // Matching is a case-sensitive substring test on the name. A person who is in
                // several groups appears once for each group.
                if (list.get(i).getList().get(x).getName().indexOf(text) != -1) {
                    // Each hit is a copy whose flag is taken from the person at search time.
                    MessageSearchResultModel mMode = new MessageSearchResultModel();
                    mMode.setId(list.get(i).getList().get(x).getId());
                    mMode.setName(list.get(i).getList().get(x).getName());
                    mMode.setPhone(list.get(i).getList().get(x).getPhone());
                    mMode.setIsCheck(list.get(i).getList().get(x).getIsCheck());
                    searchList.add(mMode);
                }

            }
        }
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cheese_people;
    }
}
