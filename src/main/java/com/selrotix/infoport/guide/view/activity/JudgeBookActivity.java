/*
 * Shows the referee address book as a list grouped by sport under a floating section header, with
 * a search panel on top. initView sets the title and calls initRecyclerView, which builds both
 * adapters over two lists, wires the scroll, click, text and focus listeners, and finally requests
 * the full list. judgeBook flattens the grouped response into judgeBookList. Each non-empty text
 * change calls judgeBookBySelectField, whose response refills searchList only while it still
 * matches the typed text. Tapping an entry in either list opens JudgeBookDetailActivity with the
 * referee id under "id".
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.guide.model.JudgeBookModel;
import com.selrotix.infoport.guide.model.JudgeBookResultModel;
import com.selrotix.infoport.guide.model.JudgeBookSearchModel;
import com.selrotix.infoport.guide.view.adapter.JudgeBookAdapter;
import com.selrotix.infoport.guide.view.adapter.JudgeBookSearchAdapter;
import com.selrotix.infoport.http.HttpManager;

import java.util.ArrayList;

/**
 * 裁判通讯录
 */
public class JudgeBookActivity extends HttpToolBarActivity {
    @BindView(R.id.search_text)
    EditText searchText;
    @BindView(R.id.rv_sticky_example)
    RecyclerView rvStickyExample;
    @BindView(R.id.tv_sticky_header_view)
    TextView tvStickyHeaderView;
    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.search_recycler_lv)
    LinearLayout searchRecyclerLv;
    @BindView(R.id.main_fll)
    FrameLayout mainFll;
    @BindView(R.id.empty)
    ImageView empty;
    private JudgeBookAdapter judgeBookAdapter;
    /**
     * Flat list backing judgeBookAdapter and read by its click handler; it is assigned once and
     * then filled in place.
     */
    private ArrayList<JudgeBookModel> judgeBookList;
    private JudgeBookSearchAdapter searchAdapter;
    /**
     * Backs searchAdapter; the text watcher and the search callback clear and refill this instance
     * in place.
     */
    private ArrayList<JudgeBookSearchModel.ListBean> searchList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_judge_book;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setToolBarTitle("裁判通讯录");
        initRecyclerView();
    }

    /**
     * The lists are created before the adapters because each adapter is handed the list instance
     * it displays; the full-list request is sent only once everything is wired.
     */
    private void initRecyclerView() {
        judgeBookList = new ArrayList<>();
        searchList = new ArrayList<>();
        judgeBookAdapter = new JudgeBookAdapter(this, judgeBookList);
        rvStickyExample.setLayoutManager(new LinearLayoutManager(this));
        rvStickyExample.setAdapter(judgeBookAdapter);
        rvStickyExample.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取某个x,y坐标点下的子view（此处获取的是表头下的view）
                View stickyInfoView = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2,5);
                // Each row's content description holds the text the floating header should show,
                // so the header takes it from whichever row lies under the point at y = 5.
                if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                    tvStickyHeaderView.setText(String.valueOf(stickyInfoView.getContentDescription()));
                }
                //获取位于x,y坐标点下方的view(此处获取的是第二个view,因为getTop=1的view始终是粘性浮动布局）
                View transInfoView = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2, tvStickyHeaderView.getMeasuredHeight() + 1);
                if (transInfoView != null && transInfoView.getTag() != null) {
                    // The tag's text before the first "-" must be an integer status; for example,
                    // a tag "2-x" gives 2, which is then compared with the adapter's two status
                    // constants.
                    int transViewStatus = Integer.parseInt(transInfoView.getTag().toString().split("\\-")[0]);
                    // dealtY is how far the row's top lies above the header's bottom edge. For
                    // example, a 60px header and a row at top 40 give -20, so the next section
                    // pushes the header up by 20px.
                    int dealtY = transInfoView.getTop() - tvStickyHeaderView.getMeasuredHeight();
                    if (transViewStatus == JudgeBookAdapter.HAS_STICKY_VIEW) {
                        //第二个view在x,y坐标下为headerview(标题view),且top小于粘性headerview的高度
                        if (transInfoView.getTop() > 0) {//在屏幕中时，表头跟随其移动
                            tvStickyHeaderView.setTranslationY(dealtY);
                        } else {
                            tvStickyHeaderView.setTranslationY(0);
                        }
                    } else if (transViewStatus == JudgeBookAdapter.NONE_STICKY_VIEW) {
                        //无粘性headerview
                        tvStickyHeaderView.setTranslationY(0);
                    }
                }
            }
        });
        judgeBookAdapter.setOnItemClickListener(new JudgeBookAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(JudgeBookActivity.this, JudgeBookDetailActivity.class);
                // position indexes judgeBookList directly, so the adapter's positions must match
                // this list one to one.
                intent.putExtra("id", judgeBookList.get(position).getId());
                startActivity(intent);
            }
        });
        searchAdapter = new JudgeBookSearchAdapter(this, searchList);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchRecycler.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new JudgeBookSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(JudgeBookActivity.this, JudgeBookDetailActivity.class);
                // Search rows carry the id as getJudgeId, the same value judgeBook stores through
                // setId, so both lists open the detail screen with the same kind of id.
                intent.putExtra("id", searchList.get(position).getJudgeId());
                startActivity(intent);
            }
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field sends no request; instead it empties searchList and refreshes the
                // adapter so old results disappear while the search panel stays visible.
                if (s.length() == 0 || TextUtils.isEmpty(s.toString())) {
                    searchRecycler.setVisibility(View.VISIBLE);
                    searchRecyclerLv.setVisibility(View.VISIBLE);
                    searchList.clear();
                    searchAdapter.notifyDataSetChanged();
                } else {
                    // Each non-empty change sends its own request. The list shows the response
                    // for the current text.
                    judgeBookBySelectField(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Focus only ever shows the panel, and only cancel hides it, so losing focus
                // leaves the results on screen.
                if (hasFocus) {
                    searchRecycler.setVisibility(View.VISIBLE);
                    searchRecyclerLv.setVisibility(View.VISIBLE);
                }
            }
        });
        judgeBook();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.cancel)
    public void onClick(View view) {
        // Only the cancel id is handled. Setting empty text runs the watcher's empty branch, which
        // clears searchList, and then focus is dropped.
        switch (view.getId()) {
            case R.id.cancel:
                searchText.setText("");
                searchText.clearFocus();
                // Hiding must come after setText, because the watcher's empty branch sets both
                // views VISIBLE and would otherwise reopen the panel.
                searchRecycler.setVisibility(View.GONE);
                searchRecyclerLv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void judgeBook() {
        HttpManager.getInstance().judgeBook().compose(this.<JudgeBookResultModel>bindRecycler()).subscribe(
                new BaseSubscriber<JudgeBookResultModel>(new HttpOnNextListener<JudgeBookResultModel>() {
                    @Override
                    public void onNext(JudgeBookResultModel model) {
                        loadingFinished();
                        // Each group adds one row per member, tagged with the group's project
                        // name; for example, groups of 3 and 2 members append 5 rows, the first
                        // three carrying the first group's name.
                        for (int i = 0; i < model.getResultLists().size(); i++) {
                            for (int j = 0; j < model.getResultLists().get(i).getList().size(); j++) {
                                JudgeBookModel judgeBookModel = new JudgeBookModel();
                                judgeBookModel.setSport(model.getResultLists().get(i).getProjectName());
                                judgeBookModel.setId(model.getResultLists().get(i).getList().get(j).getJudgeId());
                                judgeBookModel.setName(model.getResultLists().get(i).getList().get(j).getName());
                                judgeBookModel.setPhone(model.getResultLists().get(i).getList().get(j).getPhone());
                                // Rows are appended to whatever the list already holds; nothing in
                                // this class clears judgeBookList.
                                judgeBookList.add(judgeBookModel);
                            }
                        }
                        // The check runs after the loop, so it sees the total row count: an empty
                        // result hides the list container and shows the empty image.
                        if (judgeBookList.size() == 0) {
                            mainFll.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                            mainFll.setVisibility(View.VISIBLE);
                        }
                        judgeBookAdapter.notifyDataSetChanged();
                    }
                }, this)
        );
    }

    private void judgeBookBySelectField(String searchKey) {
        HttpManager.getInstance().judgeBookBySelectField(searchKey).compose(this.<JudgeBookSearchModel>bindRecycler()).subscribe(
                new BaseSubscriber<JudgeBookSearchModel>(new HttpOnNextListener<JudgeBookSearchModel>() {
                    @Override
                    public void onNext(JudgeBookSearchModel model) {
                        // loadingFinished runs before the match check, so even a discarded
                        // response ends the loading state.
                        loadingFinished();
                        // 回应与当前输入不符（较早的搜索或已清空）时不替换结果
                        if (!searchKey.equals(searchText.getText().toString())) {
                            return;
                        }
                        // Clearing before addAll makes the list hold exactly this response's
                        // results rather than adding them to those from earlier text.
                        if(searchList.size()!=0){
                            searchList.clear();
                        }
                        searchList.addAll(model.getList());
                        searchAdapter.notifyDataSetChanged();
                    }
                }, this)
        );
    }
}
