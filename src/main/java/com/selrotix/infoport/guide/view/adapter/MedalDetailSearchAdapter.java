/*
 * Lists medal results in a RecyclerView, one card per entry showing project name, winner and
 * score. Card taps are forwarded to an optional listener along with the card's position. The
 * adapter itself is the click listener for every card: onBindViewHolder stores the position in the
 * card's tag, and onClick reads it back. Taps made before setOnItemClickListener is called are
 * ignored.
 */
package com.selrotix.infoport.guide.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.home.model.MedalDetailSearchModel;

import java.util.ArrayList;

/**
 * 奖牌详情
 */

public class MedalDetailSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private OnItemClickListener mOnItemClickListener = null;
    private Context context;
    private ArrayList<MedalDetailSearchModel.MedalInfoListBean> medalInfoList;

    public MedalDetailSearchAdapter(Context context, ArrayList<MedalDetailSearchModel.MedalInfoListBean> medalInfoList) {
        this.context = context;
        this.medalInfoList = medalInfoList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.medal_detail_search_item_center, parent, false);
        // One shared listener serves every card; it identifies the card through the tag set at
        // bind time, not through the view instance.
        view.setOnClickListener(this);
        return new RealtimeListviewHolder(view);
    }

    /**
     * Binds the entry at position and writes that position as an Integer tag. The tag keeps this
     * value until the card is bound again.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RealtimeListviewHolder) holder).title.setText(medalInfoList.get(position).getProjectName());
        ((RealtimeListviewHolder) holder).winner.setText("获奖选手：" + medalInfoList.get(position).getName());
        ((RealtimeListviewHolder) holder).grade.setText("成绩：" + medalInfoList.get(position).getScore());
        ((RealtimeListviewHolder) holder).itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is turned back into an int through toString and parseInt; for example, a tag
            // of 4 gives position 4.
            mOnItemClickListener.onItemClick(v, Integer.parseInt(v.getTag().toString()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, while onBindViewHolder reads the list without a null
        // check.
        return medalInfoList == null ? 0 : medalInfoList.size();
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

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
