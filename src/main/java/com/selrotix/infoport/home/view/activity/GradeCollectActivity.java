/*
 * Lists the user's grade entries grouped under date labels and lets the user filter them by text.
 * initView sets up two lists, one for all entries and one for search hits, and then requests the
 * data. The response is flattened into stickyExampleModels, and a scroll listener keeps a floating
 * header in step with the group at the top of the list. Typing rebuilds searchList from
 * stickyExampleModels, and the cancel button clears the query and hides the search panel. Tapping
 * an entry in either list opens GradeCollectDetailActivity with that entry's id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.home.model.GradeCollectModel;
import com.selrotix.infoport.home.model.StickyExampleModel;
import com.selrotix.infoport.home.view.adapter.GradeCollectSearchAdapter;
import com.selrotix.infoport.home.view.adapter.StickyExampleAdapter;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 成绩汇总
 */
public class GradeCollectActivity extends HttpToolBarActivity implements View.OnClickListener {
    @BindView(R.id.rv_sticky_example)
    RecyclerView rvStickyExample;
    @BindView(R.id.search_text)
    EditText searchText;
    @BindView(R.id.tv_sticky_header_view)
    TextView tvStickyHeaderView;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.search_recycler_lv)
    LinearLayout searchRecyclerLv;
    @BindView(R.id.empty)
    ImageView empty;
    @BindView(R.id.main_fll)
    FrameLayout mainFll;
    private StickyExampleAdapter stickyExampleAdapter;
    /**
     * Holds every entry from the response in display order. The same list object is handed to
     * StickyExampleAdapter, filled in place and never reassigned, and item positions index into
     * it.
     */
    private List<StickyExampleModel> stickyExampleModels;
    private GradeCollectSearchAdapter searchAdapter;
    /**
     * Found with findViewById in initView rather than bound, and routed to this activity's
     * onClick.
     */
    private LinearLayout cancel;
    /**
     * Holds the current search hits, a subset of stickyExampleModels rebuilt on each text change;
     * search item positions index into it.
     */
    private ArrayList<StickyExampleModel> searchList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gradecollect;
    }

    @Override
    protected void initView() {
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setToolBarTitle("成绩汇总");
        initRecyclerView();
        cancel = (LinearLayout) findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        markListClient();
    }

    private void initRecyclerView() {
        stickyExampleModels = new ArrayList<>();
        stickyExampleAdapter = new StickyExampleAdapter(this, stickyExampleModels);
        rvStickyExample.setLayoutManager(new LinearLayoutManager(this));
        rvStickyExample.setAdapter(stickyExampleAdapter);
        rvStickyExample.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取可视的第一个view
                View topView = recyclerView.findChildViewUnder(
                        tvStickyHeaderView.getMeasuredWidth() / 2, 5);
                // The row at y = 5, just inside the list's top edge, carries its group label in
                // its content description, which becomes the floating header's text; a row without
                // one leaves the text as it was.
                if (topView != null && topView.getContentDescription() != null) {
                    tvStickyHeaderView.setText(String.valueOf(topView.getContentDescription()));
                }
                //获取吸顶view下边缘处的view,据其tag更新吸顶view的位移
                View transInfoView =
                        recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2,
                                tvStickyHeaderView.getMeasuredHeight() + 1);
                // The row one pixel below the floating header's bottom edge decides the header's
                // offset, and only a tagged row moves it.
                if (transInfoView != null && transInfoView.getTag() != null) {
                    // The tag is read as text whose part before the first "-" is an integer
                    // status, so a tag "1-x" gives 1; that status is compared with the adapter's
                    // constants below.
                    int transViewStatus = Integer.parseInt(transInfoView.getTag().toString().split("\\-")[0]);
                    // Example: with a header 40 px high and the next row's top at 30, dealtY is
                    // -10, so the header moves up 10 px as if pushed by that row. Once that row's
                    // top reaches 0 or above the list top, the header returns to place.
                    int dealtY = transInfoView.getTop() - tvStickyHeaderView.getMeasuredHeight();
                    if (transViewStatus == StickyExampleAdapter.HAS_STICKY_VIEW) {
                        if (transInfoView.getTop() > 0) {
                            tvStickyHeaderView.setTranslationY(dealtY);
                        } else {
                            tvStickyHeaderView.setTranslationY(0);
                        }
                    } else if (transViewStatus == StickyExampleAdapter.NONE_STICKY_VIEW) {
                        tvStickyHeaderView.setTranslationY(0);
                    }
                }
            }
        });
        stickyExampleAdapter.setOnItemClickListener(new StickyExampleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(GradeCollectActivity.this,GradeCollectDetailActivity.class);
                // The position refers to stickyExampleModels, whose id is sent as the "id" extra
                // that the detail screen reads.
                intent.putExtra("id", stickyExampleModels.get(position).getId());
                startActivity(intent);
            }
        });
        searchList = new ArrayList<>();
        searchAdapter = new GradeCollectSearchAdapter(this, searchList);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchRecycler.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new GradeCollectSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(GradeCollectActivity.this,GradeCollectDetailActivity.class);
                intent.putExtra("id", searchList.get(position).getId());
                startActivity(intent);
            }
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty query clears the hits but leaves the search panel visible.
                if (s.length() == 0 || TextUtils.isEmpty(s.toString())) {
                    searchRecycler.setVisibility(View.VISIBLE);
                    searchRecyclerLv.setVisibility(View.VISIBLE);
                    searchList.clear();
                    searchAdapter.notifyDataSetChanged();
                } else {
                    String searchText = s.toString();
                    searchList.clear();
                    // Matches a case-sensitive substring in either the date label or the title.
                    // Each entry is checked once, so it appears at most once in searchList, in its
                    // original order.
                    int j = stickyExampleModels.size();
                    for (int i = 0; i < j; i++) {
                        int stickyIndex = stickyExampleModels.get(i).getSticky().indexOf(searchText);
                        int titleIndex = stickyExampleModels.get(i).getTitle().indexOf(searchText);
                        if (stickyIndex != -1 || titleIndex != -1) {
                            searchList.add(stickyExampleModels.get(i));
                        }
                    }
                    searchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Focusing the box opens the search panel even before any text is typed; in this class
        // only the cancel button hides it again.
        searchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searchRecycler.setVisibility(View.VISIBLE);
                    searchRecyclerLv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void markListClient() {
        // Fetches the grade list, applying bindRecycler before subscribing; onNext runs with the
        // decoded response.
        HttpManager.getInstance().markList().
                compose(this.bindRecycler()).
                subscribe(new BaseSubscriber<>(new HttpOnNextListener<GradeCollectModel>() {

                    @Override
                    public void onNext(GradeCollectModel gradeCollectModel) {
                        loadingFinished();
                        // Flattens groups into rows: each item of a group's markList becomes one
                        // StickyExampleModel, and every row of a group shares that group's date
                        // label.
                        int j = gradeCollectModel.getMarkLists().size();
                        for (int i = 0; i < j; i++) {
                            int y = gradeCollectModel.getMarkLists().get(i).getMarkList().size();
                            for (int x = 0; x < y; x++) {
                                StickyExampleModel stickyExampleModel = new StickyExampleModel();
                                // The label splits gameDate at spaces: for "A B", the first part
                                // goes through AppUtil.subDatetxt and " B" is appended, so
                                // gameDate needs at least two space-separated parts.
                                stickyExampleModel.setSticky(AppUtil.subDatetxt(gradeCollectModel.getMarkLists().
                                        get(i).getGameDate().split("\\ ")[0]) + " " + gradeCollectModel.getMarkLists().
                                        get(i).getGameDate().split("\\ ")[1]);
                                stickyExampleModel.setId(gradeCollectModel.getMarkLists().
                                        get(i).getMarkList().get(x).getGameManageId());
                                stickyExampleModel.setTitle(gradeCollectModel.getMarkLists().
                                        get(i).getMarkList().get(x).getProjectName());
                                stickyExampleModel.setTime(gradeCollectModel.getMarkLists().
                                        get(i).getMarkList().get(x).getEndDate());
                                stickyExampleModels.add(stickyExampleModel);
                            }
                        }
                        if (stickyExampleModels.size()==0){
                            mainFll.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        }else {
                            empty.setVisibility(View.GONE);
                            mainFll.setVisibility(View.VISIBLE);
                        }
                        // Comes after all the adds, because the adapter was given this same list
                        // and must be told its contents changed.
                        stickyExampleAdapter.notifyDataSetChanged();
                    }
                }, this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // setText("") fires onTextChanged first, which clears the hits and makes the panel
                // visible, so the GONE calls must come after it for the panel to end up hidden.
                searchText.setText("");
                searchText.clearFocus();//editText失去输入焦点
                searchRecycler.setVisibility(View.GONE);
                searchRecyclerLv.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Binds this activity's @BindView fields once the base onCreate has run.
        ButterKnife.bind(this);
    }
}
