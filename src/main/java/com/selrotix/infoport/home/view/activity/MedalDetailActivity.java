/*
 * Shows medal entries for an ID taken from the starting Intent: three collapsible lists (gold,
 * silver, copper) plus a search list. initView sets up the toolbar and starts the medal request.
 * It then builds the four lists and adapters that the request handlers fill. Each change to the
 * search box sends a search request, and the matching result replaces the search list. Tapping an
 * entry in any list opens GradeCollectDetailActivity with that entry's game manage ID. onClick
 * toggles each medal section and closes the search panel.
 */
package com.selrotix.infoport.home.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.guide.view.adapter.MedalDetailSearchAdapter;
import com.selrotix.infoport.home.model.MedalDetailMode;
import com.selrotix.infoport.home.model.MedalDetailSearchModel;
import com.selrotix.infoport.home.view.adapter.MedalDetailAdapter;
import com.selrotix.infoport.http.HttpManager;

import java.util.ArrayList;

/**
 * 奖牌详情
 */

public class MedalDetailActivity extends HttpToolBarActivity {


    @BindView(R.id.search_text)
    EditText searchText;

    @BindView(R.id.gold_num)
    TextView goldNum;
    @BindView(R.id.gold_unfold)
    ImageView goldUnfold;
    @BindView(R.id.gold_recycler)
    RecyclerView goldRecycler;

    @BindView(R.id.silver_num)
    TextView silverNum;
    @BindView(R.id.silver_unfold)
    ImageView silverUnfold;
    @BindView(R.id.silver_recycler)
    RecyclerView silverRecycler;


    @BindView(R.id.copper_num)
    TextView copperNum;
    @BindView(R.id.copper_unfold)
    ImageView copperUnfold;
    @BindView(R.id.copper_recycler)
    RecyclerView copperRecycler;

    @BindView(R.id.gold_lv)
    RelativeLayout goldLv;
    @BindView(R.id.silver_lv)
    RelativeLayout silverLv;
    @BindView(R.id.copper_lv)
    RelativeLayout copperLv;


    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.search_recycler_lv)
    LinearLayout searchRecyclerLv;

    @BindView(R.id.cancel)
    LinearLayout cancel;

    private MedalDetailAdapter goldAdapter;
    private MedalDetailAdapter silverAdapter;
    private MedalDetailAdapter copperAdapter;
    private MedalDetailSearchAdapter searchAdapter;

    /**
     * Each flag is true while onClick has its list shown; starting false means the first tap on a
     * row shows that list.
     */
    private boolean gold_fold = false;
    private boolean silver_fold = false;
    private boolean copper_fold = false;

    /**
     * These are the same list instances given to the adapters; the response handler appends into
     * them, so replacing a list would leave its adapter showing the old one.
     */
    private ArrayList<MedalDetailMode.MedalInfoListBeanX.MedalInfoListBean> goldDatas;
    private ArrayList<MedalDetailMode.MedalInfoListBeanX.MedalInfoListBean> silverDetailDatas;
    private ArrayList<MedalDetailMode.MedalInfoListBeanX.MedalInfoListBean> copperDetailDatas;

    /**
     * Cleared and refilled by each accepted search response, and emptied when the search text is
     * cleared.
     */
    private ArrayList<MedalDetailSearchModel.MedalInfoListBean> searchList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medal_detail;
    }

    @Override
    protected void initView() {


        // The toolbar back arrow simply closes this screen.
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setToolBarTitle("奖牌详情");

        // The request is asynchronous; its handler writes into goldDatas and the other lists
        // created below.
        medalInfoListClient();

        goldDatas = new ArrayList<>();
        goldAdapter = new MedalDetailAdapter(goldDatas, this);
        goldRecycler.setLayoutManager(new LinearLayoutManager(this));
        goldRecycler.setAdapter(goldAdapter);
        goldAdapter.setOnItemClickListener(new MedalDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MedalDetailActivity.this, GradeCollectDetailActivity.class);
                // position indexes goldDatas directly, because the adapter was built on this same
                // list.
                intent.putExtra("id", goldDatas.get(position).getGameManageId());
                startActivity(intent);
            }
        });

        silverDetailDatas = new ArrayList<>();
        silverAdapter = new MedalDetailAdapter(silverDetailDatas, this);
        silverRecycler.setLayoutManager(new LinearLayoutManager(this));
        silverRecycler.setAdapter(silverAdapter);
        silverAdapter.setOnItemClickListener(new MedalDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MedalDetailActivity.this, GradeCollectDetailActivity.class);
                intent.putExtra("id", silverDetailDatas.get(position).getGameManageId());
                startActivity(intent);

            }
        });


        copperDetailDatas = new ArrayList<>();
        copperAdapter = new MedalDetailAdapter(copperDetailDatas, this);
        copperRecycler.setLayoutManager(new LinearLayoutManager(this));
        copperRecycler.setAdapter(copperAdapter);
        copperAdapter.setOnItemClickListener(new MedalDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MedalDetailActivity.this, GradeCollectDetailActivity.class);
                intent.putExtra("id", copperDetailDatas.get(position).getGameManageId());

                startActivity(intent);
            }
        });


        searchList = new ArrayList<>();
        searchAdapter = new MedalDetailSearchAdapter(MedalDetailActivity.this, searchList);
        searchRecycler.setLayoutManager(new LinearLayoutManager(MedalDetailActivity.this));
        searchRecycler.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new MedalDetailSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MedalDetailActivity.this, GradeCollectDetailActivity.class);
                // Entries in the search list carry the same game manage ID as the medal lists, so
                // both open the same detail screen.
                intent.putExtra("id", searchList.get(position).getGameManageId());
                startActivity(intent);
            }
        });

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A request goes out for every text change. For example, typing "ab" sends "a" and
                // then "ab". If the reply for "a" arrives after the text has become "ab", onNext
                // drops it.
                if (s.length() != 0 && !(TextUtils.isEmpty(s.toString()))) {
                    searchMedalInfoList(s.toString());
                } else {
                    // search text cleared: keep the result area shown but empty it
                    searchRecycler.setVisibility(View.VISIBLE);
                    searchRecyclerLv.setVisibility(View.VISIBLE);
                    searchList.clear();
                    searchAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Gaining focus shows the search panel; losing focus leaves it unchanged, and only cancel
        // hides it.
        searchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {

                    searchRecycler.setVisibility(View.VISIBLE);
                    searchRecyclerLv.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    @OnClick({R.id.gold_lv, R.id.silver_lv, R.id.copper_lv, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gold_lv:
                // If the flag is true, tapping hides the list, shows the unfold icon and sets the
                // flag false. If it is false, tapping shows the list, shows the fold icon and sets
                // the flag true.
                if (gold_fold) {
                    gold_fold = false;
                    goldRecycler.setVisibility(View.GONE);
                    goldUnfold.setImageResource(R.mipmap.icon_unfold);
                } else {
                    gold_fold = true;
                    goldRecycler.setVisibility(View.VISIBLE);
                    goldUnfold.setImageResource(R.mipmap.icon_fold);

                }
                break;
            case R.id.silver_lv:
                if (silver_fold) {
                    silver_fold = false;
                    silverRecycler.setVisibility(View.GONE);
                    silverUnfold.setImageResource(R.mipmap.icon_unfold);
                } else {
                    silver_fold = true;
                    silverRecycler.setVisibility(View.VISIBLE);
                    silverUnfold.setImageResource(R.mipmap.icon_fold);

                }
                break;
            case R.id.copper_lv:

                if (copper_fold) {
                    copper_fold = false;
                    copperRecycler.setVisibility(View.GONE);
                    copperUnfold.setImageResource(R.mipmap.icon_unfold);
                } else {
                    copper_fold = true;
                    copperRecycler.setVisibility(View.VISIBLE);
                    copperUnfold.setImageResource(R.mipmap.icon_fold);

                }
                break;
            case R.id.cancel:
                // Clearing the text triggers onTextChanged with empty text, which makes the panel
                // visible and empties the list, so the GONE calls must come after it for the panel
                // to end hidden.
                searchText.setText("");
                searchText.clearFocus();

                searchRecycler.setVisibility(View.GONE);
                searchRecyclerLv.setVisibility(View.GONE);
                break;

        }


    }


    /**
     * Requests every medal group for the Intent's "id" and spreads the groups into the three
     * lists; bindRecycler ties the subscription to this screen.
     */
    private void medalInfoListClient() {
        HttpManager.getInstance().medalInfoList(getIntent().getStringExtra("id")).compose(this.<MedalDetailMode>bindRecycler()).subscribe(new BaseSubscriber<MedalDetailMode>(new HttpOnNextListener<MedalDetailMode>() {
            @Override
            public void onNext(MedalDetailMode medalDetailMode) {
                loadingFinished();
                // Each group has a medal code: 1 is gold, 2 silver and 3 copper; groups with any
                // other code are ignored. For example, groups [{medal 2, num 4}, {medal 1, num 1}]
                // set silverNum to "4" and goldNum to "1", and leave copperNum unchanged.
                int size = medalDetailMode.getMedalInfoList().size();
                for (int i = 0; i < size; i++) {
                    if (medalDetailMode.getMedalInfoList().get(i).getMedal() == 1) {
                        // Prefixing "" turns the count into a string; setText with a plain int
                        // would look it up as a resource ID.
                        goldNum.setText("" + medalDetailMode.getMedalInfoList().get(i).getNum());
                        // Entries are appended rather than replaced, so if two groups share a
                        // code, the list holds both groups' entries and the count shows the later
                        // group's num.
                        goldDatas.addAll(medalDetailMode.getMedalInfoList().get(i).getMedalInfoList());
                    } else if (medalDetailMode.getMedalInfoList().get(i).getMedal() == 2) {
                        silverNum.setText("" + medalDetailMode.getMedalInfoList().get(i).getNum());
                        silverDetailDatas.addAll(medalDetailMode.getMedalInfoList().get(i).getMedalInfoList());
                    } else if (medalDetailMode.getMedalInfoList().get(i).getMedal() == 3) {
                        copperNum.setText("" + medalDetailMode.getMedalInfoList().get(i).getNum());
                        copperDetailDatas.addAll(medalDetailMode.getMedalInfoList().get(i).getMedalInfoList());
                    }

                }

                // All three adapters are notified once, after the loop, because every group may
                // have added entries.
                goldAdapter.notifyDataSetChanged();
                silverAdapter.notifyDataSetChanged();
                copperAdapter.notifyDataSetChanged();

            }
        }, this));
    }


    /**
     * Sends the search text along with the same Intent "id"; search is captured by the handler so
     * the reply can be checked against the current text.
     */
    private void searchMedalInfoList(String search) {
        HttpManager.getInstance().searchMedalInfoList(search, getIntent().getStringExtra("id").toString()).compose(this.<MedalDetailSearchModel>bindRecycler()).subscribe(new BaseSubscriber<MedalDetailSearchModel>(new HttpOnNextListener<MedalDetailSearchModel>() {
            @Override
            public void onNext(MedalDetailSearchModel medalDetailSearchModel) {
                // loadingFinished runs before the staleness check, so the loading state ends even
                // for replies that are then ignored.
                loadingFinished();
                // 回应与当前输入不符（较早的搜索或已清空）时不替换结果
                if (!search.equals(searchText.getText().toString())) {
                    return;
                }
                // The result replaces the list instead of being appended, so only the latest
                // accepted search is shown.
                if (searchList.size() != 0) {
                    searchList.clear();
                }
                searchList.addAll(medalDetailSearchModel.getMedalInfoList());
                searchAdapter.notifyDataSetChanged();
            }
        }, this));
    }

}
