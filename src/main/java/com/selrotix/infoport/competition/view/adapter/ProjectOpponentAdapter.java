/*
 * Shows competing groups as RecyclerView items built from item_project_opponent, with the leader
 * name, preliminary, best grade and one line of member names. Each inflated root view gets this
 * adapter as its click listener, and binding writes the position into that view's tag. onClick
 * parses the tag and forwards the position to the OnItemClickListener if one has been set. The
 * list is held by reference, so the caller has to notify the adapter after changing it.
 */
package com.selrotix.infoport.competition.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.competition.model.ProjectPersonMode;

import java.util.ArrayList;

/**
 * 竞争对手列表：领队、预赛、最好成绩和组内人员（以“、”连接）。
 */
public class ProjectOpponentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    Context mContext;
    ArrayList<ProjectPersonMode.ProjectGroupListBean> list;

    /**
     * 设置条目点击监听事件回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener runs; clicks made before then are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public ProjectOpponentAdapter(ArrayList<ProjectPersonMode.ProjectGroupListBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_project_opponent, parent, false);
        // One shared listener for all items; the item is identified only through the tag written
        // in onBindViewHolder.
        view.setOnClickListener(this);
        return new OpponentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OpponentHolder) {
            OpponentHolder opponentHolder = (OpponentHolder) holder;
            // Fetched once per bind and used for all four text fields.
            ProjectPersonMode.ProjectGroupListBean bean = list.get(position);
            opponentHolder.leader.setText(bean.getGroupLeaderName());
            opponentHolder.preliminary.setText(bean.getPreliminary());
            opponentHolder.bestGrade.setText(bean.getBestGrade());
            // Names are joined with the enumeration comma 、 and nothing is put before the first,
            // so members A, B, C read "A、B、C", a single member shows just its name, and an empty
            // member list leaves the field blank.
            StringBuilder players = new StringBuilder();
            // The bean's member list must not be null, because its size is read on every pass.
            for (int i = 0; i < bean.getGroupPersonList().size(); i++) {
                if (i > 0) {
                    players.append("、");
                }
                players.append(bean.getGroupPersonList().get(i).getGroupPersonName());
            }
            opponentHolder.players.setText(players.toString());
            // Rewritten on each bind, so a recycled view always carries the position it now shows.
            opponentHolder.itemView.setTag(position);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click does nothing; with one, the tag is turned back into an int,
        // e.g. "4" gives 4.
        if (mOnItemClickListener != null) {
            // 注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, Integer.parseInt(v.getTag().toString()));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the four text views once when the holder is created.
     */
    class OpponentHolder extends RecyclerView.ViewHolder {
        TextView leader;
        TextView preliminary;
        TextView bestGrade;
        TextView players;

        public OpponentHolder(View itemView) {
            super(itemView);
            leader = (TextView) itemView.findViewById(R.id.leader);
            preliminary = (TextView) itemView.findViewById(R.id.preliminary);
            bestGrade = (TextView) itemView.findViewById(R.id.best_grade);
            players = (TextView) itemView.findViewById(R.id.players);
        }
    }
}
