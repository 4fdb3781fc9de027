/*
 * Lists projects, each with the people entered in it, in a RecyclerView backed by projectList.
 * initStartData hands the list to the adapter and starts the request. onNext turns each project of
 * the response into a ProjectModel with its entrant rows, switches between the list and the empty
 * image, and refreshes the adapter. Views are bound in onCreateView and cleared in onDestroyView.
 */
package com.selrotix.infoport.competition;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selrotix.core.base.HttpFragment;
import com.selrotix.core.http.listener.HttpOnNextListener;
import com.selrotix.core.http.subscribers.BaseSubscriber;
import com.selrotix.core.utils.SharedPreferencesUtils;
import com.selrotix.infoport.R;
import com.selrotix.infoport.competition.model.AgendaAllMode;
import com.selrotix.infoport.competition.model.ProjectModel;
import com.selrotix.infoport.competition.view.adapter.ProjectAdapter;
import com.selrotix.infoport.http.HttpManager;
import com.selrotix.infoport.utils.AppUtil;

import java.util.ArrayList;

public class ProjectFragment extends HttpFragment {

    @BindView(R.id.project_recycle)
    RecyclerView projectRecycle;
    @BindView(R.id.empty)
    ImageView empty;
    Unbinder unbinder;
    private ProjectAdapter projectAdapter;
    /**
     * The adapter gets this same list object, and onNext fills it in place. Entries are appended
     * without clearing earlier ones.
     */
    private ArrayList<ProjectModel> projectList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project;
    }

    @Override
    protected void initView() {
        initStartData();
    }

    private void initStartData() {
        // Uses the bound views, so initView must run after onCreateView's bind.
        projectList = new ArrayList<>();
        projectAdapter = new ProjectAdapter(projectList, getActivity());
        projectRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        projectRecycle.setAdapter(projectAdapter);


        projectAdapter.setOnItemClickListener(new ProjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        selectSortDetailClient();
    }

    private void selectSortDetailClient() {
        // Same request as PersonnelFragment's except that the second argument is "3". The project
        // sort id comes from shared preferences and defaults to an empty string.
        HttpManager.getInstance().selectSortDetail(AppUtil.getUserId(getActivity()),
                "3",
                (String) SharedPreferencesUtils.get(getActivity(), "PROJECTSORTID", "")).
                compose(this.<AgendaAllMode>bindRecycler()).
                subscribe(new BaseSubscriber<AgendaAllMode>(new HttpOnNextListener<AgendaAllMode>() {
                    @Override
                    public void onNext(AgendaAllMode agendaAllMode) {
                        loadingFinished();
                        for (int i = 0; i < agendaAllMode.getGameListThree().size(); i++) {
                            ProjectModel projectModel = new ProjectModel();
                            // Every project starts in state "0", and nothing here changes it.
                            projectModel.setState("0");
                            projectModel.setName(agendaAllMode.getGameListThree().get(i).getName());

                            ArrayList<ProjectModel.ProjectTwoModel> list = new ArrayList<>();
                            // Each entrant of the project becomes a ProjectTwoModel. A project
                            // with no entrants still gets a row with an empty child list.
                            for (int j = 0; j < agendaAllMode.getGameListThree().get(i).getPersonList().size(); j++) {
                                ProjectModel.ProjectTwoModel projectTwoModel = new ProjectModel.ProjectTwoModel();
                                projectTwoModel.setCoach(agendaAllMode.getGameListThree().get(i).getPersonList().get(j).getCoach());
                                String rank = agendaAllMode.getGameListThree().get(i).getPersonList().get(j).getRank();
                                // Rank codes "0" to "3" become grades A to D; for example, rank
                                // "2" gives "C". Any other or null rank leaves the grade unset.
                                if ("0".equals(rank)) {
                                    projectTwoModel.setGrade("A");
                                } else if ("1".equals(rank)) {
                                    projectTwoModel.setGrade("B");
                                } else if ("2".equals(rank)) {
                                    projectTwoModel.setGrade("C");
                                } else if ("3".equals(rank)) {
                                    projectTwoModel.setGrade("D");
                                }
                                projectTwoModel.setPlayer(agendaAllMode.getGameListThree().get(i).getPersonList().get(j).getGroupPersonName());

                                // Each child copies its parent project's name and id onto the row
                                // itself.
                                projectTwoModel.setPlayName(agendaAllMode.getGameListThree().get(i).getName());
                                projectTwoModel.setPlayId(agendaAllMode.getGameListThree().get(i).getId());
                                list.add(projectTwoModel);
                            }
                            projectModel.setList(list);
                            projectList.add(projectModel);
                        }
                        // With no projects, only the empty image shows. Otherwise the image is
                        // hidden and the list is shown.
                        if (projectList.size() == 0) {
                            projectRecycle.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                            projectRecycle.setVisibility(View.VISIBLE);
                        }
                        projectAdapter.notifyDataSetChanged();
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
        // Nulls projectRecycle and empty. Calling it a second time throws IllegalStateException.
        unbinder.unbind();
    }

}
