/*
 * Shows the entries of one project as a flat list of rows with coach, grade and player text, and
 * reports each row tap with its position to OnItemClickListener.
 */
package com.selrotix.infoport.competition.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.competition.model.ProjectModel;

import java.util.ArrayList;

public class ProjectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    Context mContext;
    /**
     * Rows are read from this list by position; it must not be null, because getItemCount reads
     * its size.
     */
    ArrayList<ProjectModel.ProjectTwoModel> list;
    /**
     * 设置条目点击监听事件回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;
    public ProjectListAdapter(ArrayList<ProjectModel.ProjectTwoModel> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_project_list, parent, false);
        // The adapter listens for taps on every row and finds the position from the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return new CompetitionHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Fills the three texts from the entry at this position and tags the row with the position
        // for onClick.
        if (holder instanceof CompetitionHolder) {
            ((CompetitionHolder) holder).coach.setText(list.get(position).getCoach());
            ((CompetitionHolder) holder).grade.setText(list.get(position).getGrade());
            ((CompetitionHolder) holder).player.setText(list.get(position).getPlayer());
            ((CompetitionHolder) holder).itemView.setTag(position);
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
        return list.size();
    }

    /**
     * Finds the coach, grade and player views once per row.
     */
    class CompetitionHolder extends RecyclerView.ViewHolder {
        TextView coach;
        TextView grade;
        TextView player;
        public CompetitionHolder(View itemView) {
            super(itemView);
            coach = (TextView) itemView.findViewById(R.id.coach);
            grade = (TextView) itemView.findViewById(R.id.grade);
            player = (TextView) itemView.findViewById(R.id.player);
        }
    }
}
