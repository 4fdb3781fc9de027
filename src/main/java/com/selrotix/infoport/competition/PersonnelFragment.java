/*
 * Shows a grouped list of people in a RecyclerView, with a header pinned at the top that names the
 * group of the topmost row. initStartData gives personnelList to the adapter and installs a scroll
 * listener that keeps the header's text, role icon and offset in step with the rows under it. It
 * then starts a request whose onNext turns the response groups into PersonnelModel entries and
 * refreshes the adapter. The view fields are set in onCreateView and cleared in onDestroyView, so
 * every use of them has to fall between those calls.
 */
package com.selrotix.infoport.competition;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selrotix.core.base.HttpFragment;
import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.core.utils.SharedPreferencesUtils;
import com.selrotix.infoport.R;
import com.selrotix.infoport.competition.model.AgendaAllMode;
import com.selrotix.infoport.competition.model.PersonnelModel;
import com.selrotix.infoport.competition.view.adapter.PersonnelAdapter;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;

import java.util.ArrayList;

public class PersonnelFragment extends HttpFragment {

    @BindView(R.id.personnel_recycle)
    RecyclerView personnelRecycle;
    @BindView(R.id.empty)
    ImageView empty;
    @BindView(R.id.tv_official_header_view)
    TextView tvOfficialHeaderView;
    @BindView(R.id.main_fl)
    FrameLayout mainFl;
    private PersonnelAdapter personnelAdapter;
    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView to null the
     * bound view fields.
     */
    Unbinder unbinder;
    /**
     * The adapter gets this list in initStartData and onNext appends to it. A new list is only
     * made when initStartData runs again.
     */
    private ArrayList<PersonnelModel> personnelList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personnel;
    }

    @Override
    protected void initView() {
        initStartData();
    }

    private void initStartData() {
        personnelList = new ArrayList<>();
        personnelAdapter = new PersonnelAdapter(personnelList, getActivity());
        personnelRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        personnelRecycle.setAdapter(personnelAdapter);

        // Sticky header: shows the group of the top row and is pushed up by the next group's title row
        personnelRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Probes the row just inside the top of the list (y = 5) at the header's
                // horizontal centre; this row decides which group the header names.
                View stickyInfoView = recyclerView.findChildViewUnder(tvOfficialHeaderView.getMeasuredWidth() / 2,
                        5);
                // Probes the row one pixel below the header's bottom edge, the row that may push
                // the header up.
                View transInfoView = recyclerView.findChildViewUnder(tvOfficialHeaderView.getMeasuredWidth() / 2,
                        tvOfficialHeaderView.getMeasuredHeight() + 1);
                if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                    // The row's content description is read as a title, a space, then a role code.
                    // Only the text before the first space becomes the header title, and the
                    // second token picks the icon, so the description must contain a space.
                    tvOfficialHeaderView.setText(String.valueOf(stickyInfoView.getContentDescription()).split("\\ ")[0]);//name
                    Drawable imgIcon = getRoleIcon(String.valueOf(stickyInfoView.getContentDescription()).split("\\ ")[1]);
                    if (imgIcon != null) {
                        // setCompoundDrawables draws with the drawable's own bounds, so the icon
                        // needs this 40x40 box to show. A null icon just clears the left drawable.
                        imgIcon.setBounds(0, 0, 40, 40);
                    }
                    tvOfficialHeaderView.setCompoundDrawables(imgIcon, null, null, null);
                }
                if (transInfoView != null && transInfoView.getTag() != null) {
                    // The status is the integer before the first hyphen of the row's tag; for
                    // example, a tag of 1-x gives 1, which is then compared with the adapter's
                    // sticky constants.
                    int transViewStatus = Integer.parseInt(transInfoView.getTag().toString().split("\\-")[0]);
                    // Lines the header's bottom up with this row's top. With a 60 px header and
                    // the row's top at 40, dealtY is -20 and the header slides up 20 px.
                    int dealtY = transInfoView.getTop() - tvOfficialHeaderView.getMeasuredHeight();
                    if (transViewStatus == PersonnelAdapter.HAS_STICKY_VIEW) {
                        // Once the row reaches the list's top edge, the header snaps back to 0 and
                        // the top probe shows the new group.
                        if (transInfoView.getTop() > 0) {
                            tvOfficialHeaderView.setTranslationY(dealtY);
                        } else {
                            tvOfficialHeaderView.setTranslationY(0);
                        }
                    } else if (transViewStatus == PersonnelAdapter.NONE_STICKY_VIEW) {
                        // A row marked NONE_STICKY_VIEW undoes any earlier push, so the header
                        // returns to its normal position.
                        tvOfficialHeaderView.setTranslationY(0);
                    }
                }
            }

        });

        personnelAdapter.setOnItemClickListener(new PersonnelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        selectSortDetailClient();
    }

    private void selectSortDetailClient() {
        // Sends the user id, the literal "2" and the stored PROJECTSORTID, which falls back to an
        // empty string when none is saved. The reply arrives in onNext.
        HttpManager.getInstance().selectSortDetail(AppUtil.getUserId(getActivity()),
                "2",
                (String) SharedPreferencesUtils.get(getActivity(), "PROJECTSORTID", "")).
                compose(this.<AgendaAllMode>bindRecycler()).
                subscribe(new BaseSubscriber<AgendaAllMode>(new HttpOnNextListener<AgendaAllMode>() {
                    @Override
                    public void onNext(AgendaAllMode agendaAllMode) {
                        loadingFinished();
                        // Each entry of getGameListTwo becomes one PersonnelModel with its role
                        // name, role and a child list of people (id, name, image). An empty
                        // response adds nothing.
                        for (int i = 0; i < agendaAllMode.getGameListTwo().size(); i++) {
                            PersonnelModel personnelModel = new PersonnelModel();
                            personnelModel.setRoleName(agendaAllMode.getGameListTwo().get(i).getRoleName());
                            personnelModel.setRole(agendaAllMode.getGameListTwo().get(i).getRole());

                            ArrayList<PersonnelModel.PersonnelTwoModel> list = new ArrayList<>();
                            for (int j = 0; j < agendaAllMode.getGameListTwo().get(i).getGameList().size(); j++) {
                                PersonnelModel.PersonnelTwoModel personnelTwoModel = new PersonnelModel.PersonnelTwoModel();
                                personnelTwoModel.setId(agendaAllMode.getGameListTwo().get(i).getGameList().get(j).getGroupPersonId());
                                personnelTwoModel.setName(agendaAllMode.getGameListTwo().get(i).getGameList().get(j).getName());
                                personnelTwoModel.setImg(agendaAllMode.getGameListTwo().get(i).getGameList().get(j).getImg());
                                list.add(personnelTwoModel);
                            }
                            personnelModel.setList(list);

                            personnelList.add(personnelModel);
                        }
                        // With no groups, the empty image replaces the whole container, so the
                        // pinned header is hidden along with the list.
                        if (personnelList.size() == 0) {
                            mainFl.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                            mainFl.setVisibility(View.VISIBLE);
                        }
                        personnelAdapter.notifyDataSetChanged();
                    }
                }, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the super call. A second unbind on the same unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Maps role codes "0" to "14" to a drawable, with "5" and "6" sharing one. Any other code,
     * including null, gives null, and the header then shows no icon.
     */
    private Drawable getRoleIcon(String role) {
        Drawable imgIcon = null;
        if ("0".equals(role)) {
            imgIcon = getResources().getDrawable(R.mipmap.sportsman);
        } else if ("1".equals(role)) {
            imgIcon = getResources().getDrawable(R.mipmap.coach_black);
        } else if ("2".equals(role)) {
            imgIcon = getResources().getDrawable(R.mipmap.captain_black);
        } else if ("3".equals(role)) {
            imgIcon = getResources().getDrawable(R.mipmap.worker_black);
        } else if ("4".equals(role)) {
            imgIcon = getResources().getDrawable(R.mipmap.doctor_blac);
        } else if ("5".equals(role)) {
            imgIcon = getResources().getDrawable(R.mipmap.deputy_head);
        } else if ("6".equals(role)) {
            imgIcon = getResources().getDrawable(R.mipmap.deputy_head);
        } else if ("7".equals(role)) {
            imgIcon = getResources().getDrawable(R.mipmap.team_leadership);
        } else if ("8".equals(role)) {
            imgIcon = getResources().getDrawable(R.mipmap.deputy_lianluoren);
        } else if ("9".equals(role)) {
            imgIcon = getResources().getDrawable(R.mipmap.deputy_person);
        } else if ("10".equals(role)) {
            imgIcon = getResources().getDrawable(R.mipmap.officer);
        } else if ("11".equals(role)) {
            imgIcon = getResources().getDrawable(R.mipmap.researcher);
        } else if ("12".equals(role)) {
            imgIcon = getResources().getDrawable(R.mipmap.administrative_staff);
        } else if ("13".equals(role)) {
            imgIcon = getResources().getDrawable(R.mipmap.translater);
        } else if ("14".equals(role)) {
            imgIcon = getResources().getDrawable(R.mipmap.manager);
        }
        return imgIcon;
    }



}
