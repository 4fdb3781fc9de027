/*
 * Lists mark search results. Each row shows the title, the time formatted by AppUtil.subTime and
 * the day taken from the sticky field. Each row view is tagged with its adapter position. The
 * shared click handler parses that tag and hands the position to the OnItemClickListener, so the
 * host can look the entry up in the same list.
 */
package com.selrotix.infoport.home.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.home.model.StickyExampleModel;
import com.selrotix.infoport.utils.AppUtil;

import java.util.ArrayList;

/**
 * 成绩汇总搜索结果: one row per matching mark, with its day.
 */
public class GradeCollectSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * While null, row taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private Context context;
    /**
     * Held by reference; reported positions index this list.
     */
    private ArrayList<StickyExampleModel> searchList;

    public GradeCollectSearchAdapter(Context context, ArrayList<StickyExampleModel> searchList) {
        this.context = context;
        this.searchList = searchList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout, and viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_grade_collect_search, parent, false);
        // One adapter instance is the click listener for all rows and tells them apart by tag.
        view.setOnClickListener(this);
        return new SearchHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SearchHolder) holder).title.setText(searchList.get(position).getTitle());
        ((SearchHolder) holder).time.setText(AppUtil.subTime(searchList.get(position).getTime()));
        ((SearchHolder) holder).date.setText(searchList.get(position).getSticky());
        ((SearchHolder) holder).itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The Integer position tag is turned into a String and parsed back to an int.
            mOnItemClickListener.onItemClick(v, Integer.parseInt(v.getTag().toString()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return searchList == null ? 0 : searchList.size();
    }

    /**
     * Child views are found once per inflated row and reused on rebind.
     */
    class SearchHolder extends RecyclerView.ViewHolder {
        TextView title, time, date;

        public SearchHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            time = (TextView) itemView.findViewById(R.id.time);
            date = (TextView) itemView.findViewById(R.id.date);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
