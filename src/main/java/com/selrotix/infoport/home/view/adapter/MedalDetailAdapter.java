/*
 * Lists medal winners, one row per entry with the event name, the winner and the score, and no
 * header, so adapter position equals list index. Each row view is created with this adapter as its
 * click listener. onClick reads the index stored as the view tag during binding and passes it to
 * the registered OnItemClickListener.
 */
package com.selrotix.infoport.home.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.home.model.MedalDetailMode;

import java.util.ArrayList;

public class MedalDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    ArrayList<MedalDetailMode.MedalInfoListBeanX.MedalInfoListBean> medalDetailDatas;
    Context mContext;
    String months,week;
    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener is called; taps before then are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public MedalDetailAdapter(ArrayList<MedalDetailMode.MedalInfoListBeanX.MedalInfoListBean> medalDetailDatas, Context mContext) {
        this.medalDetailDatas = medalDetailDatas;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout and the same click listener.
        View view = LayoutInflater.from(mContext).inflate(R.layout.medal_detail_item_center, parent, false);
        view.setOnClickListener(this);
        return new RealtimeListviewHolder(view);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer list index stored in onBindViewHolder, so the first row
            // reports 0.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RealtimeListviewHolder) holder).title.setText(medalDetailDatas.get(position).getProjectName());
        ((RealtimeListviewHolder) holder).winner.setText("获奖选手：" + medalDetailDatas.get(position).getName());
        ((RealtimeListviewHolder) holder).grade.setText("成绩：" + medalDetailDatas.get(position).getScore());
        ((RealtimeListviewHolder) holder).itemView.setTag(position);
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        // No extra rows; an empty list shows nothing.
        return medalDetailDatas.size();
    }

    class RealtimeListviewHolder extends RecyclerView.ViewHolder {
        TextView title, winner, grade;

        public RealtimeListviewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            winner = (TextView) itemView.findViewById(R.id.winner);
            grade = (TextView) itemView.findViewById(R.id.grade);
        }

    }
}
