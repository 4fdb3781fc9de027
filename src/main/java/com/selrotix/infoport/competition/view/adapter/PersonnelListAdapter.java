/*
 * Shows a list of PersonnelTwoModel entries as RecyclerView items, each inflated from
 * item_personnel_list with an image loaded through ImageLoader and a name. onCreateViewHolder
 * inflates an item and makes this adapter the click listener of its root view. onBindViewHolder
 * fills the holder and stores the bound position in the root view's tag. onClick reads that tag
 * back and hands it to the registered OnItemClickListener. The list is kept by reference, so after
 * changing it the caller has to call one of the adapter's notify methods.
 */
package com.selrotix.infoport.competition.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.competition.model.PersonnelModel;
import com.selrotix.infoport.utils.ImageLoader;

import java.util.ArrayList;

/**
 * 一个角色下的人员宫格（头像 + 姓名）；点击回传列表下标。
 */
public class PersonnelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    Context mContext;
    ArrayList<PersonnelModel.PersonnelTwoModel> list;

    /**
     * 设置条目点击监听事件回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Stays null until setOnItemClickListener is called, and clicks are dropped while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public PersonnelListAdapter(ArrayList<PersonnelModel.PersonnelTwoModel> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_personnel_list, parent, false);
        // This one listener serves every item and tells them apart only by the tag that
        // onBindViewHolder sets.
        view.setOnClickListener(this);
        return new PersonnelListHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PersonnelListHolder) {
            ImageLoader.getInstance().initGlide(mContext).loadImage(list.get(position).getImg(), ((PersonnelListHolder) holder).img);
            ((PersonnelListHolder) holder).name.setText(list.get(position).getName());
            // The tag carries the position to onClick and is rewritten on every bind, so a
            // recycled view reports the position it was last bound to.
            holder.itemView.setTag(position);
        }
    }

    @Override
    public void onClick(View v) {
        // The position is parsed back from the tag's string form, e.g. tag 3 gives "3", which
        // gives 3.
        if (mOnItemClickListener != null) {
            // 注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, Integer.parseInt(v.getTag().toString()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView only reuses a holder for the
        // same position, while onCreateViewHolder ignores viewType and builds the same holder
        // every time.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the two child views by id once, so binding does not search the layout again.
     */
    class PersonnelListHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;

        public PersonnelListHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }
}
