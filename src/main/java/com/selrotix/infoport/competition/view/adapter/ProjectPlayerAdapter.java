/*
 * Shows contestants as RecyclerView items from item_project_player, each with an image loaded
 * through ImageLoader and text for name, birthday and unit name. No click handling is set up, so
 * the items only display data. Each bind reads the entry at its position from the caller's list,
 * which is held by reference.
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
import com.selrotix.infoport.competition.model.ProjectPersonMode;
import com.selrotix.infoport.utils.ImageLoader;

import java.util.ArrayList;

/**
 * 参赛选手列表：头像、姓名、出生日期、单位。
 */
public class ProjectPlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    ArrayList<ProjectPersonMode.PersonListBean> list;

    public ProjectPlayerAdapter(ArrayList<ProjectPersonMode.PersonListBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_project_player, parent, false);
        return new PlayerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlayerHolder) {
            PlayerHolder playerHolder = (PlayerHolder) holder;
            // initGlide(mContext) is called on every bind, and its result loads the entry's getImg
            // value into the holder's ImageView.
            ImageLoader.getInstance().initGlide(mContext).loadImage(list.get(position).getImg(), playerHolder.img);
            playerHolder.name.setText(list.get(position).getName());
            playerHolder.birthday.setText(list.get(position).getBirthday());
            playerHolder.unit.setText(list.get(position).getUnitName());
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the caller's list, so a list that changes without a notify
        // call leaves the view out of step.
        return list.size();
    }

    /**
     * Finds the image view and three text views by id once for each created holder.
     */
    class PlayerHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView birthday;
        TextView unit;

        public PlayerHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            birthday = (TextView) itemView.findViewById(R.id.birthday);
            unit = (TextView) itemView.findViewById(R.id.unit);
        }
    }
}
