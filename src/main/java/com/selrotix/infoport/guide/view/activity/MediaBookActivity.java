/*
 * Shows the media address book: a full list fetched once at start and indexed by a side letter
 * bar, plus a live search panel that sends a separate request for each text change. initView wires
 * every listener and then calls mediaBook, whose response is copied into list, sorted and pushed
 * to mAdapter, switching between the list area and the empty image. Typing runs mediaBookSearch,
 * whose response replaces searchList for searchAdapter only if the text has not changed in the
 * meantime. Tapping a row in either list opens MediaBookDetailActivity with that entry's id, and
 * the cancel button empties and hides the search panel.
 */
package com.selrotix.infoport.guide.view.activity;

import android.content.Intent;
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

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.guide.model.MediaBookModel;
import com.selrotix.infoport.guide.model.MediaBookResultModel;
import com.selrotix.infoport.guide.view.adapter.MediaBookAdapter;
import com.selrotix.infoport.guide.view.adapter.MediaBookSearchAdapter;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.sidebar.ISideBarSelectCallBack;
import com.selrotix.infoport.sidebar.SideBar;

import java.util.ArrayList;
import java.util.Collections;

public class MediaBookActivity extends HttpToolBarActivity implements View.OnClickListener {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.sidebar)
    SideBar sidebar;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.search_recycler_lv)
    LinearLayout searchRecyclerLv;
    private EditText searchText;
    private LinearLayout cancel;
    /**
     * This is the same instance the list adapter holds, so the response handler refills it in
     * place and notifies rather than replacing it. The sidebar callback and row clicks read
     * positions from it too.
     */
    private ArrayList<MediaBookModel> list;
    private MediaBookAdapter mAdapter;
    @BindView(R.id.main_fll)
    RelativeLayout mainFll;
    @BindView(R.id.empty)
    ImageView empty;
    /**
     * Shared with searchAdapter in the same way, so positions from search row clicks index into
     * it.
     */
    private ArrayList<MediaBookResultModel.ListBean> searchList;
    private MediaBookSearchAdapter searchAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setToolBarTitle("媒体通讯录");
        // These two views are looked up directly rather than through ButterKnife fields, so they
        // must exist in activity_media or the listener calls below fail.
        searchText = (EditText) findViewById(R.id.search_text);
        cancel = (LinearLayout) findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        list = new ArrayList<>();
        mAdapter = new MediaBookAdapter(this, list);
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MediaBookActivity.this, MediaBookDetailActivity.class);
                // The detail screen reads this value back with getStringExtra("id"), so the key
                // must match there.
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
        sidebar.setOnStrSelectCallBack(new ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Scans from the top and jumps to the first entry whose pinyin begins with the
                // selected string. For example, with entries 0–2 starting with A and entry 3
                // starting with B, choosing B selects row 3. A letter with no match leaves the
                // list where it is.
                for (int i = 0; i < list.size(); i++) {
                    MediaBookModel mediaBookModel = list.get(i);
                    String indexStr = mediaBookModel.getPinyin().charAt(0)+"";
                    if (TextUtils.equals(indexStr,selectStr)) {
                        listview.setSelection(i);
                        return;
                    }
                }
            }
        });
        searchList = new ArrayList<>();
        searchAdapter = new MediaBookSearchAdapter(this, searchList);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchRecycler.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new MediaBookSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MediaBookActivity.this, MediaBookDetailActivity.class);
                intent.putExtra("id", searchList.get(position).getMediaId());
                startActivity(intent);
            }
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text clears the old results instead of sending a request. Every non-empty
                // change sends its own request, with no delay between them.
                if (s.length() == 0 || TextUtils.isEmpty(s.toString())) {
                    searchRecycler.setVisibility(View.VISIBLE);
                    searchRecyclerLv.setVisibility(View.VISIBLE);
                    searchList.clear();
                    searchAdapter.notifyDataSetChanged();
                } else {
                    mediaBookSearch(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Gaining focus only shows the panel; losing focus does not hide it, which is left to the
        // cancel button.
        searchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searchRecycler.setVisibility(View.VISIBLE);
                    searchRecyclerLv.setVisibility(View.VISIBLE);
                }
            }
        });
        // The load starts last, after list and mAdapter exist, since the response handler writes
        // to both.
        mediaBook();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Clearing the text fires onTextChanged, which makes the search views visible
                // again. The GONE calls come after it so the panel ends up hidden.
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

    private void mediaBook() {
        HttpManager.getInstance().mediaBook()
                .compose(this.<MediaBookResultModel>bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<MediaBookResultModel>() {
                    @Override
                    public void onNext(MediaBookResultModel mediaBookResultModel) {
                        loadingFinished();
                        // Clearing before refilling means a repeated load replaces the entries
                        // instead of appending duplicates.
                        if (list.size()!=0){
                            list.clear();
                        }
                        for (int i = 0; i < mediaBookResultModel.getList().size(); i++) {
                            MediaBookModel mediaBookModel = new MediaBookModel(
                                    mediaBookResultModel.getList().get(i).getMediaName(),
                                    mediaBookResultModel.getList().get(i).getMediaId(),mediaBookResultModel.getList().get(i).getMediaPhone());
                            list.add(mediaBookModel);
                        }
                        // The list is sorted with MediaBookModel's natural ordering before the
                        // adapter is notified, so the rows and the sidebar scan both see the
                        // sorted order.
                        Collections.sort(list);
                        // An empty response hides the list area and shows the empty image; any
                        // entries reverse that.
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
     * Runs one search per text change; the response for the current text replaces the whole
     * result list.
     */
    private void mediaBookSearch(String search) {
        HttpManager.getInstance().mediaBookSearch(search)
                .compose(this.<MediaBookResultModel>bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<MediaBookResultModel>() {
                    @Override
                    public void onNext(MediaBookResultModel mediaBookResultModel) {
                        loadingFinished();
                        // 回应与当前输入不符（较早的搜索或已清空）时不替换结果
                        if (!search.equals(searchText.getText().toString())) {
                            return;
                        }
                        if (searchList.size() != 0) {
                            searchList.clear();
                        }
                        searchList.addAll(mediaBookResultModel.getList());
                        searchAdapter.notifyDataSetChanged();
                    }
                }, this));
    }
}
