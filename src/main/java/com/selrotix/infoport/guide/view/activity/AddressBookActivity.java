/*
 * Shows a tabbed contact directory with a letter sidebar, a live search panel and a separate judge
 * list whose section header sticks to the top. initView wires views and listeners and loads the
 * first tab's data. Each tab click highlights the tab through setHide, records the tab's kind in
 * type, picks the visible container through setHideLv and starts one of three requests.
 * addressBook and mediaBook both refill the shared list behind mAdapter, while judgeBook fills
 * judgeBookList for the sticky RecyclerView. Typing in searchText sends addressBookBySelectField
 * requests, whose replies fill searchList for the search panel.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.guide.model.AddressBookModel;
import com.selrotix.infoport.guide.model.AddressBookResultModel;
import com.selrotix.infoport.guide.model.AddressBookSearchResultModel;
import com.selrotix.infoport.guide.model.JudgeBookModel;
import com.selrotix.infoport.guide.model.JudgeBookResultModel;
import com.selrotix.infoport.guide.model.MediaBookResultModel;
import com.selrotix.infoport.guide.view.adapter.AddressBookAdapter;
import com.selrotix.infoport.guide.view.adapter.AddressBookSearchAdapter;
import com.selrotix.infoport.guide.view.adapter.JudgeBookAdapter;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.sidebar.ISideBarSelectCallBack;
import com.selrotix.infoport.sidebar.SideBar;

import java.util.ArrayList;
import java.util.Collections;

/**
 * onClick serves the cancel button and the five tabs; the type field is the state that tab clicks
 * leave for the listview click handler.
 */
public class AddressBookActivity extends HttpToolBarActivity implements View.OnClickListener
{
    /**
     * listview shows list for tabs one, two, three and five, and the sidebar jumps within it.
     */
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.sidebar)
    SideBar sidebar;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.search_recycler_lv)
    LinearLayout searchRecyclerLv;
    /**
     * mainFll and mainFlll are the two alternative content containers, switched by setHideLv and
     * by the empty checks in the load callbacks.
     */
    @BindView(R.id.main_fll)
    RelativeLayout mainFll;
    @BindView(R.id.empty)
    ImageView empty;
    @BindView(R.id.tv_sticky_header_view)
    TextView tvStickyHeaderView;
    @BindView(R.id.rv_sticky_example)
    RecyclerView rvStickyExample;
    /**
     * Rows for mAdapter, shared by addressBook and mediaBook. The list is cleared and refilled in
     * place, never reassigned, and each refill ends with notifyDataSetChanged.
     */
    private ArrayList<AddressBookModel> list;
    private EditText searchText;
    private LinearLayout cancel;
    private AddressBookAdapter mAdapter;
    private AddressBookSearchAdapter searchAdapter;
    /**
     * Rows of the search panel: emptied when the query becomes empty and replaced only by a reply
     * that matches the current query text.
     */
    private ArrayList<AddressBookSearchResultModel.ListBean> searchList;
    private JudgeBookAdapter judgeBookAdapter;
    /**
     * Flat judge rows, one per judge, each carrying its project name in sport.
     */
    private ArrayList<JudgeBookModel> judgeBookList;
    private TextView one_txt, two_txt, three_txt, four_txt, five_txt, one_line, two_line, three_line, four_line, five_line;
    private LinearLayout one_lv, two_lv, three_lv, four_lv, five_lv;
    /**
     * Kind of the current tab: "1" for tabs one to three, "2" for the judge tab and "3" for tab
     * five. It starts as "1" to match the first load in initView.
     */
    private String type = "1";
    @BindView(R.id.main_flll)
    FrameLayout mainFlll;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_address_book;
    }

    @Override
    protected void initView()
    {
        // The toolbar back arrow simply finishes this screen.
        getToolbarBack().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        setToolBarTitle("通讯录");
        // The search field, the cancel button and the tab views are looked up by hand here, so
        // onClick and setHide may use them only after initView has run.
        searchText = (EditText) findViewById(R.id.search_text);
        cancel = (LinearLayout) findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        one_lv = (LinearLayout) findViewById(R.id.one_lv);
        two_lv = (LinearLayout) findViewById(R.id.two_lv);
        three_lv = (LinearLayout) findViewById(R.id.three_lv);
        four_lv = (LinearLayout) findViewById(R.id.four_lv);
        five_lv = (LinearLayout) findViewById(R.id.five_lv);
        one_txt = (TextView) findViewById(R.id.one_txt);
        two_txt = (TextView) findViewById(R.id.two_txt);
        three_txt = (TextView) findViewById(R.id.three_txt);
        four_txt = (TextView) findViewById(R.id.four_txt);
        five_txt = (TextView) findViewById(R.id.five_txt);
        one_line = (TextView) findViewById(R.id.one_line);
        two_line = (TextView) findViewById(R.id.two_line);
        three_line = (TextView) findViewById(R.id.three_line);
        four_line = (TextView) findViewById(R.id.four_line);
        five_line = (TextView) findViewById(R.id.five_line);
        one_lv.setOnClickListener(this);
        two_lv.setOnClickListener(this);
        three_lv.setOnClickListener(this);
        four_lv.setOnClickListener(this);
        five_lv.setOnClickListener(this);
        list = new ArrayList<AddressBookModel>();
        mAdapter = new AddressBookAdapter(this, list);
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Intent intent;
                // Example: after tab five is picked, type is "3", so a row click opens
                // MediaBookDetailActivity with that row's id; on tabs one to three the
                // address-book detail opens instead.
                if ("1".equals(type))
                {
                    intent = new Intent(AddressBookActivity.this, AddressBookDetailActivity.class);
                }
                else
                {
                    intent = new Intent(AddressBookActivity.this, MediaBookDetailActivity.class);
                }
                // position indexes list directly, because mAdapter is built over this same list.
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
        sidebar.setOnStrSelectCallBack(new ISideBarSelectCallBack()
        {
            @Override
            public void onSelectStr(int index, String selectStr)
            {
                // Linear scan for the lowest index whose pinyin starts with the chosen letter;
                // when no row matches, the loop ends and the list position stays as it was.
                for (int i = 0; i < list.size(); i++)
                {
                    AddressBookModel addressBookModel = list.get(i);
                    // The first pinyin character is turned into a one-character String so that it
                    // can be compared with selectStr through TextUtils.equals.
                    String s = addressBookModel.getPinyin().charAt(0) + "";
                    if (TextUtils.equals(s, selectStr))
                    {
                        listview.setSelection(i);
                        break;
                    }
                }
            }
        });
        searchList = new ArrayList<AddressBookSearchResultModel.ListBean>();
        searchAdapter = new AddressBookSearchAdapter(this, searchList);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchRecycler.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new AddressBookSearchAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                Intent intent;
                // A search row carries its own type: "1" opens the address-book detail, "2" the
                // judge detail, and any other value the media detail. In every case the row's
                // groupPersonId is passed as id.
                if ("1".equals(searchList.get(position).getType()))
                {
                    intent = new Intent(AddressBookActivity.this, AddressBookDetailActivity.class);
                }
                else if ("2".equals(searchList.get(position).getType()))
                {
                    intent = new Intent(AddressBookActivity.this, JudgeBookDetailActivity.class);
                }
                else
                {
                    intent = new Intent(AddressBookActivity.this, MediaBookDetailActivity.class);
                }
                intent.putExtra("id", searchList.get(position).getGroupPersonId());
                startActivity(intent);
            }
        });
        searchText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Every non-empty keystroke sends its own request. Replies may arrive out of
                // order; only the one for the current text replaces searchList.
                if (s.length() != 0 && !TextUtils.isEmpty(s.toString()))
                {
                    addressBookBySelectField(s.toString());
                }
                else
                {
                    // An empty query keeps the panel visible but empties its rows; only the cancel
                    // button hides the panel.
                    searchRecycler.setVisibility(View.VISIBLE);
                    searchRecyclerLv.setVisibility(View.VISIBLE);
                    searchList.clear();
                    searchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
        searchText.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // Gaining focus shows the search panel. Losing focus leaves it as it is.
                if (hasFocus)
                {
                    searchRecycler.setVisibility(View.VISIBLE);
                    searchRecyclerLv.setVisibility(View.VISIBLE);
                }
            }
        });

        judgeBookList = new ArrayList<JudgeBookModel>();
        judgeBookAdapter = new JudgeBookAdapter(this, judgeBookList);
        rvStickyExample.setLayoutManager(new LinearLayoutManager(this));
        rvStickyExample.setAdapter(judgeBookAdapter);
        rvStickyExample.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                // 获取可视的第一个view
                View topView = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2, 5);
                // Only rows with a content description change the header text, so a row without
                // one keeps the previous title.
                if (topView != null && topView.getContentDescription() != null)
                {
                    // 将该item的contentDescription显示在stickyHeader上
                    tvStickyHeaderView.setText(String.valueOf(topView.getContentDescription()));
                }
                // 查找悬浮 Header下方第一个View
                View transInfoView = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2, tvStickyHeaderView.getMeasuredHeight() + 1);
                // The tag must be text whose part before the first '-' is an integer status,
                // because parseInt reads that part.
                if (transInfoView != null && transInfoView.getTag() != null)
                {
                    int transViewStatus = Integer.parseInt(transInfoView.getTag().toString().split("\\-")[0]);
                    // 该View顶部与悬浮Header高度的差值
                    int dealtY = transInfoView.getTop() - tvStickyHeaderView.getMeasuredHeight();

                    // When the row below the header starts a new section, the header is pushed up
                    // by the overlap. Example: with a header height of 40 and the next section
                    // row's top at 25, dealtY is -15, so the header moves up 15 pixels. At top 0
                    // or less the header snaps back to 0. Statuses other than the two handled here
                    // leave the translation unchanged.
                    if (transViewStatus == JudgeBookAdapter.HAS_STICKY_VIEW)
                    {
                        if (transInfoView.getTop() > 0)
                        {
                            tvStickyHeaderView.setTranslationY(dealtY);
                        }
                        else
                        {
                            tvStickyHeaderView.setTranslationY(0);
                        }
                    }
                    else if (transViewStatus == JudgeBookAdapter.NONE_STICKY_VIEW)
                    {
                        // A following row that does not start a section puts the header back in
                        // its resting position.
                        tvStickyHeaderView.setTranslationY(0);
                    }
                }
            }
        });
        judgeBookAdapter.setOnItemClickListener(new JudgeBookAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // Judge rows always open the judge detail with the judge id, whatever the value of
                // type.
                Intent intent = new Intent(AddressBookActivity.this, JudgeBookDetailActivity.class);
                intent.putExtra("id",judgeBookList.get(position).getId());
                startActivity(intent);
            }
        });
        // Loads the first tab's data with request code "7", matching the default type "1";
        // initView does not call setHide.
        addressBook("7");
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Order matters: setText("") fires onTextChanged with empty text, which shows the
            // panel and clears searchList. The two hide calls below must therefore come after it,
            // or the panel would stay visible.
            case R.id.cancel:
                searchText.setText("");
                searchText.clearFocus();
                searchRecycler.setVisibility(View.GONE);
                searchRecyclerLv.setVisibility(View.GONE);
                break;
            case R.id.one_lv:
                setHide(1);
                type = "1";
                setHideLv(true);
                addressBook("7");
                break;
            case R.id.two_lv:
                setHide(2);
                type = "1";
                setHideLv(true);
                addressBook("8");
                break;
            case R.id.three_lv:
                setHide(3);
                type = "1";
                setHideLv(true);
                addressBook("3");
                break;
            case R.id.four_lv:
                setHide(4);
                // setHideLv(false) swaps to the judge container. Since listview is hidden on this
                // tab, its handler never reads this "2".
                type = "2";
                setHideLv(false);
                judgeBook();
                break;
            case R.id.five_lv:
                setHide(5);
                type = "3";
                setHideLv(true);
                mediaBook();
                break;
            default:
                break;
        }
    }

    /**
     * true shows mainFll and hides mainFlll; false does the reverse. Exactly one of the two
     * containers is visible after each call.
     */
    private void setHideLv(boolean isHide)
    {
        if (isHide)
        {
            mainFll.setVisibility(View.VISIBLE);
            mainFlll.setVisibility(View.GONE);
        }
        else
        {
            mainFll.setVisibility(View.GONE);
            mainFlll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All five tabs are first reset to title_color with their underline hidden, then only tab num
     * (1 to 5) gets titlebar_color and a visible underline. Any other num leaves every tab
     * unhighlighted.
     */
    private void setHide(int num)
    {
        one_txt.setTextColor(getResources().getColor(R.color.title_color));
        two_txt.setTextColor(getResources().getColor(R.color.title_color));
        three_txt.setTextColor(getResources().getColor(R.color.title_color));
        four_txt.setTextColor(getResources().getColor(R.color.title_color));
        five_txt.setTextColor(getResources().getColor(R.color.title_color));
        one_line.setBackgroundResource(R.color.title_color);
        two_line.setBackgroundResource(R.color.title_color);
        three_line.setBackgroundResource(R.color.title_color);
        four_line.setBackgroundResource(R.color.title_color);
        five_line.setBackgroundResource(R.color.title_color);
        one_line.setVisibility(View.GONE);
        two_line.setVisibility(View.GONE);
        three_line.setVisibility(View.GONE);
        four_line.setVisibility(View.GONE);
        five_line.setVisibility(View.GONE);
        if (num == 1)
        {
            one_txt.setTextColor(getResources().getColor(R.color.titlebar_color));
            one_line.setBackgroundResource(R.color.titlebar_color);
            one_line.setVisibility(View.VISIBLE);
        }
        else if (num == 2)
        {
            two_txt.setTextColor(getResources().getColor(R.color.titlebar_color));
            two_line.setBackgroundResource(R.color.titlebar_color);
            two_line.setVisibility(View.VISIBLE);
        }
        else if (num == 3)
        {
            three_txt.setTextColor(getResources().getColor(R.color.titlebar_color));
            three_line.setBackgroundResource(R.color.titlebar_color);
            three_line.setVisibility(View.VISIBLE);
        }
        else if (num == 4)
        {
            four_txt.setTextColor(getResources().getColor(R.color.titlebar_color));
            four_line.setBackgroundResource(R.color.titlebar_color);
            four_line.setVisibility(View.VISIBLE);
        }
        else if (num == 5)
        {
            five_txt.setTextColor(getResources().getColor(R.color.titlebar_color));
            five_line.setBackgroundResource(R.color.titlebar_color);
            five_line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds nothing to the parent's teardown.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * The parameter type is the request code sent to the server, separate from the field type,
     * which this method does not touch.
     */
    private void addressBook(String type)
    {
        HttpManager.getInstance().addressBook(type)
                .compose(this.<AddressBookResultModel>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<AddressBookResultModel>()
                {
                    @Override
                    public void onNext(AddressBookResultModel addressBookResultModel)
                    {
                        /**
                         * 加载结束（隐藏进度条布局）
                         */
                        loadingFinished();

                        // The old rows are dropped before the reply's rows are added, so switching
                        // tabs replaces the data instead of appending to it.
                        if (list.size() != 0)
                        {
                            list.clear();
                        }
                        for (int i = 0; i < addressBookResultModel.getList().size(); i++)
                        {
                            // Each server row becomes an AddressBookModel from its name, phone and
                            // groupPersonId; that id is what the listview click passes on.
                            AddressBookModel addressBookDetialModel = new AddressBookModel(addressBookResultModel.getList().get(i).getName(), addressBookResultModel.getList().get(i).getPhone(), addressBookResultModel.getList().get(i).getGroupPersonId());
                            list.add(addressBookDetialModel);
                        }
                        //对通讯录列表数据排序
                        Collections.sort(list);
                        // This runs after the sort, so the sidebar scan and row clicks see the
                        // sorted order. An empty result swaps mainFll for the empty image.
                        if (list.size() == 0)
                        {
                            mainFll.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            empty.setVisibility(View.GONE);
                            mainFll.setVisibility(View.VISIBLE);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }, this));
    }

    private void mediaBook()
    {
        HttpManager.getInstance().mediaBook()
                .compose(this.<MediaBookResultModel>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<MediaBookResultModel>()
                {
                    @Override
                    public void onNext(MediaBookResultModel mediaBookResultModel)
                    {
                        /**
                         * 加载结束（隐藏进度条布局）
                         */
                        loadingFinished();

                        // Same rebuild as in addressBook. Media rows are mapped onto
                        // AddressBookModel, so mAdapter, the sidebar and row clicks work
                        // unchanged.
                        if (list.size() != 0)
                        {
                            list.clear();
                        }
                        for (int i = 0; i < mediaBookResultModel.getList().size(); i++)
                        {
                            // mediaId takes the place of the id here, and the listview click sends
                            // it to MediaBookDetailActivity while type is "3".
                            AddressBookModel addressBookModel = new AddressBookModel(mediaBookResultModel.getList().get(i).getMediaName(), mediaBookResultModel.getList().get(i).getMediaPhone(), mediaBookResultModel.getList().get(i).getMediaId());
                            list.add(addressBookModel);
                        }
                        //对通讯录列表数据排序
                        Collections.sort(list);
                        if (list.size() == 0)
                        {
                            mainFll.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            empty.setVisibility(View.GONE);
                            mainFll.setVisibility(View.VISIBLE);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }, this));
    }

    private void judgeBook()
    {
        HttpManager.getInstance().judgeBook()
                .compose(this.<JudgeBookResultModel>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<JudgeBookResultModel>()
                {
                    @Override
                    public void onNext(JudgeBookResultModel judgeBookResultModel)
                    {
                        /**
                         * 加载结束（隐藏进度条布局）
                         */
                        loadingFinished();
                        // Flattens the grouped reply without sorting. Example: two projects with 2
                        // and 3 judges give 5 rows in server order, each tagged with its project
                        // name.
                        judgeBookList.clear();
                        for (int i = 0; i < judgeBookResultModel.getResultLists().size(); i++)
                        {
                            for (int j = 0; j < judgeBookResultModel.getResultLists().get(i).getList().size(); j++)
                            {
                                JudgeBookModel judgeBookModel = new JudgeBookModel();
                                judgeBookModel.setSport(judgeBookResultModel.getResultLists().get(i).getProjectName());
                                judgeBookModel.setId(judgeBookResultModel.getResultLists().get(i).getList().get(j).getJudgeId());
                                judgeBookModel.setName(judgeBookResultModel.getResultLists().get(i).getList().get(j).getName());
                                judgeBookModel.setPhone(judgeBookResultModel.getResultLists().get(i).getList().get(j).getPhone());
                                judgeBookList.add(judgeBookModel);
                            }
                        }
                        // An empty result hides the judge list mainFlll and shows the empty image;
                        // mainFll with the other tabs' list stays hidden on this tab.
                        if (judgeBookList.size() == 0)
                        {
                            mainFlll.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            empty.setVisibility(View.GONE);
                            mainFlll.setVisibility(View.VISIBLE);
                        }
                        judgeBookAdapter.notifyDataSetChanged();
                    }
                }, this));
    }

    private void addressBookBySelectField(String search)
    {
        HttpManager.getInstance().addressBookBySelectField(search)
                .compose(this.<AddressBookSearchResultModel>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<AddressBookSearchResultModel>()
                {
                    @Override
                    public void onNext(AddressBookSearchResultModel addressBookSearchResultModel)
                    {
                        /**
                         * 加载结束（隐藏进度条布局）
                         */
                        loadingFinished();
                        // 回应与当前输入不符（较早的搜索或已清空）时不替换结果
                        if (!search.equals(searchText.getText().toString()))
                        {
                            return;
                        }

                        // Reached only when the reply matches the current text; the rows it
                        // replaces may belong to an earlier query.
                        if (searchList.size() != 0)
                        {
                            searchList.clear();
                        }
                        // Server items are added as they arrive; each keeps its own type, which
                        // the search click handler reads.
                        searchList.addAll(addressBookSearchResultModel.getList());
                        searchAdapter.notifyDataSetChanged();
                    }
                }, this));
    }
}
