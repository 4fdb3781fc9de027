/*
 * Shows the same header-plus-results layout as the smaller detail list, using a wider row layout.
 * The caller-supplied widths are applied to the address and name columns in the header and in
 * every result row, so the columns line up. Position 0 is the header and position p shows bean p -
 * 1. Each result row is tagged with its Integer data index, which the click handler forwards to
 * the OnItemClickListener.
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
 * 成绩详情放大: same rows as GradeCollectDetailAdapter, with the address (awidth) and name
 * (swidth) column widths given by the caller so header and rows line up.
 */
public class GradeCollectDetailBigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    ArrayList<RealDetailMode.MarkInfoListBean> athleteDatas;
    Context mContext;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * awidth applies to the address column and swidth to the name column. Both are written as
     * LayoutParams.width, so they are pixel values or one of the layout constants.
     */
    int awidth, swidth;

    /**
     * The widths are fixed for the adapter's lifetime; changing them means building a new adapter.
     */
    public GradeCollectDetailBigAdapter(ArrayList<RealDetailMode.MarkInfoListBean> athleteDatas, int awidth, int swidth, Context mContext) {
        this.athleteDatas = athleteDatas;
        this.awidth = awidth;
        this.swidth = swidth;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The header layout is inflated without a click listener, so only result rows report taps.
        if (viewType == 0) {
            holder = new TopHolder(LayoutInflater.from(mContext).inflate(R.layout.grade_item_detail_top, parent, false));
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.grade_item_detail_center_big, parent, false);
            // One adapter instance handles clicks for all result rows.
            view.setOnClickListener(this);
            holder = new GradeListviewHolder(view);
        }
        return holder;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Unboxes the Integer data index set at bind time; adapter position 4 reports 3.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GradeListviewHolder) {
            // Adapter position 1 maps to index 0, because the header takes position 0.
            RealDetailMode.MarkInfoListBean bean = athleteDatas.get(position - 1);
            ((GradeListviewHolder) holder).ranking.setText(bean.getRanking());
            ((GradeListviewHolder) holder).name.setText(bean.getName());
            ((GradeListviewHolder) holder).time.setText(AppUtil.subDateAndTime(bean.getGameDate()));
            ((GradeListviewHolder) holder).address.setText(bean.getAddress());
            ((GradeListviewHolder) holder).city.setText(bean.getCity());
            ((GradeListviewHolder) holder).delegation.setText(bean.getGroupLeaderName());
            ((GradeListviewHolder) holder).score.setText(bean.getScore());
            // Widths are set on every bind, because a recycled row keeps only the params it was
            // given.
            setWidth(((GradeListviewHolder) holder).address, awidth);
            setWidth(((GradeListviewHolder) holder).name, swidth);
            // Alternates backgrounds by adapter position: even positions get yellow_white and odd
            // positions get white.
            if (position % 2 == 0) {
                ((GradeListviewHolder) holder).main_lv.setBackgroundResource(R.color.yellow_white);
            } else {
                ((GradeListviewHolder) holder).main_lv.setBackgroundResource(R.color.white);
            }
            ((GradeListviewHolder) holder).itemView.setTag(position - 1);
        } else if (holder instanceof TopHolder) {
            // 表头与各行同宽
            setWidth(((TopHolder) holder).address, awidth);
            // Unlike the smaller detail adapter, the header is bound here, but only to match the
            // two column widths.
            setWidth(((TopHolder) holder).name, swidth);
        }
    }

    /**
     * Changes the view's existing params and passes them back to setLayoutParams, so the view lays
     * itself out again with the new width.
     */
    private void setWidth(View view, int width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        view.setLayoutParams(lp);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header, at position 0 only.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header; an empty list still shows the header alone.
        return athleteDatas.size() + 1;
    }

    /**
     * Keeps the header's name and address cells so their widths can be matched to the result rows.
     */
    class TopHolder extends RecyclerView.ViewHolder {
        TextView name, address;

        public TopHolder(View itemView) {
            super(itemView);
            address = (TextView) itemView.findViewById(R.id.address);
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }

    /**
     * Same child lookup as the result rows of the smaller layout; main_lv takes the alternating
     * color.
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
         * position is the index into athleteDatas.
         */
        void onItemClick(View view, int position);
    }
}
