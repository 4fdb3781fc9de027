/*
 * Shows athlete results under one fixed header row. View type 0 at position 0 inflates the header
 * layout and binds nothing to it. View type 1 at every later position p binds MarkInfoListBean p -
 * 1: ranking, name, formatted game date, address, city, group leader name and score. Result rows
 * alternate background colors by adapter position. Each result row is tagged with its data index
 * as an Integer, which the click handler unboxes and passes to the OnItemClickListener.
 */
package com.selrotix.infoport.home.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.home.model.RealDetailMode;
import com.selrotix.infoport.utils.AppUtil;

import java.util.ArrayList;

/**
 * 成绩详情: one header row, then one row per athlete with ranking and score. Adapter position p
 * shows data index p - 1.
 */
public class GradeCollectDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Read with an offset of one, because adapter position 0 is taken by the header.
     */
    ArrayList<RealDetailMode.MarkInfoListBean> athleteDatas;
    Context mContext;
    /**
     * While null, taps on result rows are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public GradeCollectDetailAdapter(ArrayList<RealDetailMode.MarkInfoListBean> athleteDatas, Context mContext) {
        this.athleteDatas = athleteDatas;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only result rows get the click listener, so a tap on the header never reaches
        // OnItemClickListener.
        if (viewType == 0) {
            holder = new TopHolder(LayoutInflater.from(mContext).inflate(R.layout.grade_item_detail_top, parent, false));
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.grade_item_detail_center, parent, false);
            // One adapter instance handles clicks for all result rows.
            view.setOnClickListener(this);
            holder = new GradeListviewHolder(view);
        }
        return holder;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer set in onBindViewHolder and is already the data index; a tap
            // on adapter position 3 reports 2.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GradeListviewHolder) {
            // Adapter position 1 binds the first bean. Even positions get yellow_white and odd
            // positions get white, so the first athlete's row is white and the second is
            // yellow_white.
            RealDetailMode.MarkInfoListBean bean = athleteDatas.get(position - 1);
            ((GradeListviewHolder) holder).ranking.setText(bean.getRanking());
            ((GradeListviewHolder) holder).name.setText(bean.getName());
            ((GradeListviewHolder) holder).time.setText(AppUtil.subDateAndTime(bean.getGameDate()));
            ((GradeListviewHolder) holder).address.setText(bean.getAddress());
            ((GradeListviewHolder) holder).city.setText(bean.getCity());
            ((GradeListviewHolder) holder).delegation.setText(bean.getGroupLeaderName());
            ((GradeListviewHolder) holder).score.setText(bean.getScore());
            // 隔行变色
            if (position % 2 == 0) {
                ((GradeListviewHolder) holder).main_lv.setBackgroundResource(R.color.yellow_white);
            } else {
                ((GradeListviewHolder) holder).main_lv.setBackgroundResource(R.color.white);
            }
            ((GradeListviewHolder) holder).itemView.setTag(position - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header occupies only position 0; every other position is a result row.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // The extra row is the header; an empty list still shows the header alone.
        return athleteDatas.size() + 1;
    }

    /**
     * Holds no child views because nothing is bound into the header.
     */
    class TopHolder extends RecyclerView.ViewHolder {
        public TopHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Child views are found once per inflated row, and main_lv carries the alternating background.
     */
    class GradeListviewHolder extends RecyclerView.ViewHolder {
        TextView ranking, name, time, address, city, delegation, score;
        LinearLayout main_lv;

        public GradeListviewHolder(View itemView) {
            super(itemView);
            main_lv = (LinearLayout) itemView.findViewById(R.id.main_lv);
            ranking = (TextView) itemView.findViewById(R.id.ranking);
            name = (TextView) itemView.findViewById(R.id.name);
            time = (TextView) itemView.findViewById(R.id.time);
            address = (TextView) itemView.findViewById(R.id.address);
            city = (TextView) itemView.findViewById(R.id.city);
            delegation = (TextView) itemView.findViewById(R.id.delegation);
            score = (TextView) itemView.findViewById(R.id.score);
        }
    }

    public interface OnItemClickListener {
        /**
         * position is the data index into athleteDatas, not the adapter position.
         */
        void onItemClick(View view, int position);
    }
}
