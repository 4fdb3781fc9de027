/*
 * Shows people found by a search, each row with name, phone and a check icon. The icon is gray
 * when isCheck is "0" and red for any other value, including null. Each row view is tagged with
 * its adapter position. The shared click handler parses that tag and forwards the position to the
 * OnItemClickListener. The adapter never changes the list itself, so a toggled isCheck shows only
 * after the list is updated and the row is bound again.
 */
package com.selrotix.infoport.home.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.vip.model.MessageSearchResultModel;

import java.util.ArrayList;

/**
 * 选择接收人搜索结果: name, phone and the check circle; the host toggles isCheck on click.
 */
public class CheesePropleSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * While null, row taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private Context context;
    /**
     * Held by reference; the listener's position indexes this same list.
     */
    private ArrayList<MessageSearchResultModel> searchList;

    public CheesePropleSearchAdapter(Context context, ArrayList<MessageSearchResultModel> searchList) {
        this.context = context;
        this.searchList = searchList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_see_list, parent, false);
        // One adapter instance is the click listener for all rows and identifies a row only
        // through its tag.
        view.setOnClickListener(this);
        return new PersonHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PersonHolder) holder).name.setText(searchList.get(position).getName());
        ((PersonHolder) holder).phone.setText(searchList.get(position).getPhone());
        // The literal is on the left, so a null isCheck does not throw; it takes the red branch.
        if ("0".equals(searchList.get(position).getIsCheck())) {
            ((PersonHolder) holder).check.setImageResource(R.mipmap.ico_circle_gray);
        } else {
            ((PersonHolder) holder).check.setImageResource(R.mipmap.ico_circle_red);
        }
        ((PersonHolder) holder).itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is an Integer position, turned into a String and parsed back to an int.
            mOnItemClickListener.onItemClick(v, Integer.parseInt(v.getTag().toString()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return searchList == null ? 0 : searchList.size();
    }

    class PersonHolder extends RecyclerView.ViewHolder {
        TextView name, phone;
        ImageView check;

        public PersonHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            phone = (TextView) itemView.findViewById(R.id.phone);
            check = (ImageView) itemView.findViewById(R.id.check);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
