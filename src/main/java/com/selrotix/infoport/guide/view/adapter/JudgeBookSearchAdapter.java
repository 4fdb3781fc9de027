/*
 * Shows judge search results as a RecyclerView list, one name and phone row per result, and
 * reports taps by position. onBindViewHolder tags each row with its adapter position; this
 * adapter, as the single click listener, turns the tag back into a number and hands it to the
 * registered OnItemClickListener. The list is kept by reference, so edits made to it show once the
 * adapter is notified, and a null list shows nothing.
 */
package com.selrotix.infoport.guide.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.guide.model.JudgeBookSearchModel;

import java.util.ArrayList;

/**
 * 裁判通讯录搜索结果
 */

public class JudgeBookSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Null until set; a tap with no listener is ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private Context context;
    private ArrayList<JudgeBookSearchModel.ListBean> searchList;

    public JudgeBookSearchAdapter(Context context, ArrayList<JudgeBookSearchModel.ListBean> searchList) {
        this.context = context;
        this.searchList = searchList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_book_search, parent, false);
        // Every row shares this adapter as its click listener, so the tag alone identifies which
        // row was tapped.
        view.setOnClickListener(this);
        return new SearchViewHolder(view);
    }

    /**
     * Rebinding a recycled view overwrites its tag with the new position, so a tap never reports a
     * stale row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SearchViewHolder) holder).name.setText(searchList.get(position).getName());
        ((SearchViewHolder) holder).phone.setText(searchList.get(position).getPhone());
        ((SearchViewHolder) holder).itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag holds an Integer; toString and parseInt restore it, e.g. tag 0 gives 0.
            mOnItemClickListener.onItemClick(v, Integer.parseInt(v.getTag().toString()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than a crash on size.
        return searchList == null ? 0 : searchList.size();
    }


    class SearchViewHolder extends RecyclerView.ViewHolder {

        TextView name, phone;

        public SearchViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            phone = (TextView) itemView.findViewById(R.id.phone);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
