/*
 * Shows a medal table as a RecyclerView whose position 0 is a header row with no bound data and
 * whose later positions show one MedalListBean each, entry i at position i + 1. Each data row view
 * is created with this adapter as its click listener. The click handler reads the view tag, left
 * by binding as the entry index, and hands it to the registered OnItemClickListener. The top three
 * rows show a medal picture in place of the numeric ranking.
 */
package com.selrotix.infoport.home.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.home.model.MedalMode;

import java.util.ArrayList;

public class MedalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    ArrayList<MedalMode.MedalListBean> medalDatas;
    Context mContext;

    /**
     * Null until setOnItemClickListener is called; clicks made before then are dropped.
     */
    private OnItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnItemClickListener {
        /**
         * Receives the tapped row view and its index in medalDatas, not its adapter position.
         */
        void onItemClick(View view, int position);

    }


    public MedalAdapter(ArrayList<MedalMode.MedalListBean> medalDatas, Context mContext) {
        this.medalDatas = medalDatas;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 0 is the header and gets no click listener, so onClick only ever sees data row
        // views.
        if (viewType == 0) {
            holder = new TopHolder(LayoutInflater.from(mContext).inflate(R.layout.medal_item_top, parent, false));
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.medal_item_center, parent, false);
            view.setOnClickListener(this);
            holder = new MedalHolder(view);
        }


        return holder;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer entry index stored when the row was bound, so the listener
            // gets 0 for the first data row.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Data rows read entry position - 1; the item tag is first set to the position and then
        // replaced by position - 1 at the end of this branch, so clicks report the entry index.
        if (holder instanceof MedalHolder) {
            ((MedalHolder) holder).ranking.setText(medalDatas.get(position-1).getRanking()+"");
            ((MedalHolder) holder).delegation.setText(medalDatas.get(position-1).getGroupName());
            ((MedalHolder) holder).gold.setText(medalDatas.get(position-1).getGold());
            ((MedalHolder) holder).silver.setText(medalDatas.get(position-1).getSilver());
            ((MedalHolder) holder).copper.setText(medalDatas.get(position-1).getBronze());
            ((MedalHolder) holder).all.setText(medalDatas.get(position-1).getAllMedal());
            ((MedalHolder) holder).itemView.setTag(position);

            // Positions 1 to 3 are the first three entries in list order, not by their ranking
            // value; they hide the number and show a gold, silver or copper picture, while other
            // rows show the number. Both branches set visibility so a recycled row never keeps the
            // other state.
            if(position == 1 || position == 2 || position == 3 ){
                ((MedalHolder) holder).ranking_img.setVisibility(View.VISIBLE);
                ((MedalHolder) holder).ranking.setVisibility(View.GONE);

                if(position == 1){
                    ((MedalHolder) holder).ranking_img.setImageResource(R.mipmap.gold);
                }else if(position == 2){
                    ((MedalHolder) holder).ranking_img.setImageResource(R.mipmap.silver);
                }else if(position == 3){
                    ((MedalHolder) holder).ranking_img.setImageResource(R.mipmap.copper);
                }
            }else {
                ((MedalHolder) holder).ranking_img.setVisibility(View.GONE);
                ((MedalHolder) holder).ranking.setVisibility(View.VISIBLE);
            }

            // Rows alternate: even positions get yellow_white; 0 is the header, so the tint starts
            // at the second data row.
            if((position % 2) == 0)
                ((MedalHolder) holder).main_lv.setBackgroundResource(R.color.yellow_white);
            else
                ((MedalHolder) holder).main_lv.setBackgroundResource(R.color.white);

            ((MedalHolder) holder).itemView.setTag(position-1);
        }else if(holder instanceof TopHolder){

        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; with 5 entries, positions 1 to 5 are type 1.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows it.
        return medalDatas.size()+1;
    }


    /**
     * The header layout has no views to bind.
     */
    class TopHolder extends RecyclerView.ViewHolder {

        public TopHolder(View itemView) {
            super(itemView);

        }

    }

    /**
     * Views of one ranking row; main_lv carries the alternating background.
     */
    class MedalHolder extends RecyclerView.ViewHolder {
        LinearLayout main_lv;
        ImageView ranking_img;
        TextView ranking, delegation, gold, silver, copper, all;

        public MedalHolder(View itemView) {
            super(itemView);
            main_lv = (LinearLayout) itemView.findViewById(R.id.main_lv);
            ranking_img = (ImageView) itemView.findViewById(R.id.ranking_img);
            ranking = (TextView) itemView.findViewById(R.id.ranking);
            delegation = (TextView) itemView.findViewById(R.id.delegation);
            gold = (TextView) itemView.findViewById(R.id.gold);
            silver = (TextView) itemView.findViewById(R.id.silver);
            copper = (TextView) itemView.findViewById(R.id.copper);
            all = (TextView) itemView.findViewById(R.id.all);
        }
    }


}
