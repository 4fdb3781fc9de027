/*
 * Lists projects as collapsible sections. Each row shows a project name and a header area that,
 * when tapped, shows or hides a nested vertical list of that project's entries. The open or closed
 * state is stored in each ProjectModel, so rebinding a row restores the last choice. Tapping an
 * entry opens ProjectDetailActivity with that entry's name and id, and a row tap is reported with
 * its position to OnItemClickListener.
 */
package com.selrotix.infoport.competition.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.competition.model.ProjectModel;
import com.selrotix.infoport.competition.view.activity.ProjectDetailActivity;

import java.util.ArrayList;

public class ProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements  View.OnClickListener{

    /**
     * 设置条目点击监听事件回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    Context mContext;
    /**
     * The adapter keeps the caller's list, and the header toggle writes the state into its
     * elements.
     */
    ArrayList<ProjectModel> projectList;

    /**
     * Null until setOnItemClickListener is called; row taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public ProjectAdapter(ArrayList<ProjectModel> projectList, Context mContext) {
        this.projectList = projectList;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_project, parent, false);
        // The adapter handles taps on every row, reading the Integer position from the row tag.
        view.setOnClickListener(this);
        return new ProjectHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProjectHolder) {
            final ProjectHolder projectHolder = (ProjectHolder) holder;

            // Final so the nested list's click handler can reach this project's entries.
            final ProjectModel projectModel = projectList.get(position);

            projectHolder.name.setText(projectModel.getName());

            // State "0" hides the nested list and shows the unfold icon. "1", null or any other
            // value shows the list with the fold icon.
            if("0".equals(projectList.get(position).getState())){
                projectHolder.project_recycle.setVisibility(View.GONE);
                projectHolder.gold_unfold.setImageResource(R.mipmap.icon_unfold);
            }else {
                projectHolder.project_recycle.setVisibility(View.VISIBLE);
                projectHolder.gold_unfold.setImageResource(R.mipmap.icon_fold);
            }
            projectHolder.itemView.setTag(position);
            // The header carries its own position tag, separate from the row tag, for its toggle
            // handler.
            projectHolder.gold_lv.setTag(position);
            projectHolder.gold_lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: a row with state "0" becomes visible with the fold icon and is
                    // stored as "1". Any other state collapses it and stores "0".
                    int position = Integer.parseInt(v.getTag().toString());
                    if("0".equals(projectList.get(position).getState())){
                        projectHolder.project_recycle.setVisibility(View.VISIBLE);
                        projectHolder.gold_unfold.setImageResource(R.mipmap.icon_fold);
                        projectList.get(position).setState("1");
                    }else {
                        projectHolder.project_recycle.setVisibility(View.GONE);
                        projectHolder.gold_unfold.setImageResource(R.mipmap.icon_unfold);
                        projectList.get(position).setState("0");
                    }
                }
            });
            // A new inner adapter and vertical LinearLayoutManager are created on each bind, from
            // this project's list.
            ProjectListAdapter projectListAdapter = new ProjectListAdapter(projectModel.getList(), mContext);
            projectHolder.project_recycle.setLayoutManager(new LinearLayoutManager(mContext));
            projectHolder.project_recycle.setAdapter(projectListAdapter);
            projectListAdapter.setOnItemClickListener(new ProjectListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(mContext, ProjectDetailActivity.class);
                    // Extras "name" and "id" come from the entry at the tapped inner position.
                    intent.putExtra("name",projectModel.getList().get(position).getPlayName());
                    intent.putExtra("id",projectModel.getList().get(position).getPlayId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // 注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, Integer.parseInt(v.getTag().toString()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        // projectList must not be null.
        return projectList.size();
    }

    /**
     * Finds the name, toggle icon, header area and nested list once per row view.
     */
    class ProjectHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView gold_unfold;
        public RelativeLayout gold_lv;
        public RecyclerView project_recycle;
        public ProjectHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            gold_unfold = (ImageView) itemView.findViewById(R.id.gold_unfold);
            gold_lv = (RelativeLayout) itemView.findViewById(R.id.gold_lv);
            project_recycle = (RecyclerView) itemView.findViewById(R.id.project_recycle);
        }
    }
}
