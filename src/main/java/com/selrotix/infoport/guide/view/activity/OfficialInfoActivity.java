/*
 * Shows a scrolling list of people grouped by role, with a header pinned over the list top that
 * follows the group being scrolled through. initView sets up the toolbar and then the
 * RecyclerView, whose setup ends by requesting the data. The response is flattened into
 * officialInfoList, and the adapter built on that list is then refreshed. The scroll listener
 * reads the header text and role code from the row under the list top, and the sticky status from
 * the tag of the row just below the header. It uses these to relabel and slide the pinned header,
 * with getRoleIcon giving the header's icon.
 */
package com.selrotix.infoport.guide.view.activity;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.infoport.R;
import com.selrotix.infoport.base.HttpToolBarActivity;
import com.selrotix.infoport.guide.model.OfficialInfoModel;
import com.selrotix.infoport.guide.model.OfficialInfoResultModel;
import com.selrotix.infoport.guide.view.adapter.OfficialInfoAdapter;
import com.selrotix.infoport.http.HttpManager;

import java.util.ArrayList;

/**
 * 官方资料
 */
public class OfficialInfoActivity extends HttpToolBarActivity {

    /**
     * These four fields are filled by the matching binder class and set back to null on unbind.
     */
    @BindView(R.id.rv_sticky_example)
    RecyclerView rvStickyExample;
    @BindView(R.id.tv_official_header_view)
    TextView tvOfficialHeaderView;
    @BindView(R.id.main_fl)
    FrameLayout mainFl;
    @BindView(R.id.empty)
    ImageView empty;

    /**
     * onNext appends the flattened rows here and then notifies the adapter that was given this
     * list.
     */
    private ArrayList<OfficialInfoModel> officialInfoList;
    private OfficialInfoAdapter stickyExampleAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_info;
    }

    @Override
    protected void initView() {
        // The toolbar back arrow closes the activity.
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setToolBarTitle("官方资料");

        initRecyclerView();
    }

    /**
     * The list and adapter are built before officeInformationClient is called on the last line, so
     * the response always finds both ready to fill.
     */
    private void initRecyclerView() {
        officialInfoList = new ArrayList<>();
        stickyExampleAdapter = new OfficialInfoAdapter(this, officialInfoList);
        rvStickyExample.setLayoutManager(new LinearLayoutManager(this));
        rvStickyExample.setAdapter(stickyExampleAdapter);
        rvStickyExample.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The probe point is at the header's horizontal middle, 5 px below the list top,
                // so the row found is the one currently under the pinned header.
                View stickyInfoView = recyclerView.findChildViewUnder(tvOfficialHeaderView.getMeasuredWidth() / 2, 5);

                // A row's content description holds two space-separated fields: the header text,
                // then a role code for getRoleIcon. Rows without a description leave the header
                // unchanged.
                if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                    tvOfficialHeaderView.setText(String.valueOf(stickyInfoView.getContentDescription()).split("\\ ")[0]);
                    // getRoleIcon returns null for any role outside "0" to "14". setBounds would then
                    // throw, so a new role code needs a branch in getRoleIcon.
                    Drawable drawable = getRoleIcon(String.valueOf(stickyInfoView.getContentDescription()).split("\\ ")[1]);
                    drawable.setBounds(0, 0, 40, 40);
                    tvOfficialHeaderView.setCompoundDrawables(drawable, null, null, null);
                }

                // The second probe is one pixel below the header's bottom edge, so it finds the
                // row that is about to slide up into the header.
                View transInfoView = recyclerView.findChildViewUnder(tvOfficialHeaderView.getMeasuredWidth() / 2, tvOfficialHeaderView.getMeasuredHeight() + 1);
                if (transInfoView != null && transInfoView.getTag() != null) {
                    // The status is the number before the first hyphen in the tag; for example, a
                    // tag of "1-3" gives status 1.
                    int transViewStatus = Integer.parseInt(transInfoView.getTag().toString().split("\\-")[0]);
                    // For example, a 40 px header with the next row's top at 25 gives -15, so the
                    // header is drawn 15 px higher, as if pushed by the incoming row. The probe
                    // point lies inside that row, so its top is at most height + 1 and dealtY is
                    // at most 1.
                    int dealtY = transInfoView.getTop() - tvOfficialHeaderView.getMeasuredHeight();

                    if (transViewStatus == OfficialInfoAdapter.HAS_STICKY_VIEW) {
                        if (transInfoView.getTop() > 0) {
                            tvOfficialHeaderView.setTranslationY(dealtY);
                        } else {
                            // A top at or above zero means the row already covers the list top, so
                            // the header returns to rest and the first probe relabels it.
                            tvOfficialHeaderView.setTranslationY(0);
                        }
                    } else if (transViewStatus == OfficialInfoAdapter.NONE_STICKY_VIEW) {
                        // A plain row below the header resets any earlier shift, so the header
                        // sits flush again once the pushing row has gone past.
                        tvOfficialHeaderView.setTranslationY(0);
                    }
                }

            }
        });
        officeInformationClient();
    }

    /**
     * HTTP 请求官方资料
     */
    private void officeInformationClient() {
        HttpManager.getInstance().officeInformation()
                .compose(this.<OfficialInfoResultModel>bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<OfficialInfoResultModel>() {
                    @Override
                    public void onNext(OfficialInfoResultModel officialInfoResultModel) {
                        loadingFinished();
                        // Each group i adds one model per entry j, stamped with the group's role
                        // and type, in group order and then entry order. For example, groups of 2
                        // and 3 entries give 5 rows, and a group with an empty entry list adds
                        // none.
                        for (int i = 0; i < officialInfoResultModel.getResultLists().size(); i++) {
                            for (int j = 0; j < officialInfoResultModel.getResultLists().get(i).getResultList().size(); j++) {
                                OfficialInfoModel officialInfoModel = new OfficialInfoModel();
                                officialInfoModel.setPosition(officialInfoResultModel.getResultLists().get(i).getRole());
                                officialInfoModel.setType(officialInfoResultModel.getResultLists().get(i).getType());
                                officialInfoModel.setIntroduce(officialInfoResultModel.getResultLists().get(i).getResultList().get(j).getUnitJob());
                                officialInfoModel.setName(officialInfoResultModel.getResultLists().get(i).getResultList().get(j).getName());
                                officialInfoModel.setImg(officialInfoResultModel.getResultLists().get(i).getResultList().get(j).getImg());
                                officialInfoList.add(officialInfoModel);
                            }
                        }

                        // Both branches set both views, so which one shows never depends on the
                        // layout's starting visibility. An empty result hides mainFl and shows the
                        // empty image.
                        if (officialInfoList.size() == 0) {
                            mainFl.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                            mainFl.setVisibility(View.VISIBLE);
                        }

                        stickyExampleAdapter.notifyDataSetChanged();
                    }
                }, this));
    }

    /**
     * 头部的职称图片
     */
    private Drawable getRoleIcon(String role) {
        // Codes are matched as exact strings, so "05" or " 5" fall through to the null default.
        // Codes 5 and 6 share the same icon.
        Drawable drawable = null;
        if ("0".equals(role)) {
            drawable = getResources().getDrawable(R.mipmap.sportsman);
        } else if ("1".equals(role)) {
            drawable = getResources().getDrawable(R.mipmap.coach_black);
        } else if ("2".equals(role)) {
            drawable = getResources().getDrawable(R.mipmap.captain_black);
        } else if ("3".equals(role)) {
            drawable = getResources().getDrawable(R.mipmap.worker_black);
        } else if ("4".equals(role)) {
            drawable = getResources().getDrawable(R.mipmap.doctor_blac);
        } else if ("5".equals(role)) {
            drawable = getResources().getDrawable(R.mipmap.deputy_head);
        } else if ("6".equals(role)) {
            drawable = getResources().getDrawable(R.mipmap.deputy_head);
        } else if ("7".equals(role)) {
            drawable = getResources().getDrawable(R.mipmap.team_leadership);
        } else if ("8".equals(role)) {
            drawable = getResources().getDrawable(R.mipmap.deputy_lianluoren);
        } else if ("9".equals(role)) {
            drawable = getResources().getDrawable(R.mipmap.deputy_person);
        } else if ("10".equals(role)) {
            drawable = getResources().getDrawable(R.mipmap.officer);
        } else if ("11".equals(role)) {
            drawable = getResources().getDrawable(R.mipmap.researcher);
        } else if ("12".equals(role)) {
            drawable = getResources().getDrawable(R.mipmap.administrative_staff);
        } else if ("13".equals(role)) {
            drawable = getResources().getDrawable(R.mipmap.translater);
        } else if ("14".equals(role)) {
            drawable = getResources().getDrawable(R.mipmap.manager);
        }
        return drawable;
    }
}
