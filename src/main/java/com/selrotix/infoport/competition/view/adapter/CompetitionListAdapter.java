/*
 * Shows a list of followable entries. Each row has an image loaded through ImageLoader, a name,
 * and a follow control that expands and collapses with animations. Two flags live in each
 * MyAttentionModel.ListBean: follow status ("1" followed, "0" not) and an unfold flag ("1"
 * expanded, "0" collapsed). The click handlers read and write these flags rather than inspecting
 * view state. Row positions travel through view tags. A whole-row tap goes to OnItemClickListener,
 * and a follow toggle goes to AttentionListener while its collapse animation is still pending.
 */
package com.selrotix.infoport.competition.view.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.utils.ImageLoader;
import com.selrotix.infoport.vip.model.MyAttentionModel;

import java.util.ArrayList;

public class CompetitionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Used to inflate rows, load the animations and initialise the image loader.
     */
    Context mContext;
    /**
     * The adapter keeps the caller's list object, and the click handlers change its elements in
     * place, so the caller sees every status and unfold change.
     */
    ArrayList<MyAttentionModel.ListBean> sportList;

    /**
     * May stay null; it is checked before each call.
     */
    AttentionListener mListener ;

    public void setAttentionClick(AttentionListener listener) {
        mListener = listener;
    }

    /**
     * Receives the position whose follow control was tapped, after its status has been flipped in
     * sportList.
     */
    public interface AttentionListener {
        void AttClick(int position);
    }
    /**
     * 设置条目点击监听事件回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Null until setOnItemClickListener is called; row taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * The three animations are loaded once, and the same instances are started on the views of
     * every row.
     */
    Animation inAnimation;
    Animation outAnimation;
    Animation alphaAnimation;

    /**
     * Needs a Context that can load animation resources, because all three animations are loaded
     * here.
     */
    public CompetitionListAdapter(ArrayList<MyAttentionModel.ListBean> sportList, Context mContext) {
        this.sportList = sportList;
        this.mContext = mContext;

        // 进入动画
        inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.in_from_right);
        // 消失动画
        outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.out_to_right);

        alphaAnimation = AnimationUtils.loadAnimation(mContext,R.anim.out_alpha);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached to the parent, since RecyclerView adds it itself. The adapter is
        // the click listener for every row and finds the position from the tag at tap time.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_competiton, parent, false);
        view.setOnClickListener(this);
        return new CompetitionHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CompetitionHolder) {
            final CompetitionHolder mHolder = (CompetitionHolder) holder;
            // Loads the entry's image URL into the row through the Glide-based loader.
            ImageLoader.getInstance().initGlide(mContext).loadImage(sportList.get(position).getImg(), ((CompetitionHolder) holder).img);
            mHolder.name.setText(sportList.get(position).getName());
            // onClick reads this tag back to report the row position.
            mHolder.itemView.setTag(position);
            // Only status "1" shows the cancel icon; "0", null or any other value shows the add
            // icon.
            if("1".equals(sportList.get(position).getAttentStatus())){
                mHolder.unfold.setImageResource(R.mipmap.cancel_guanzhu_original);
            }else{
                mHolder.unfold.setImageResource(R.mipmap.add_original);
            }
            // Each handler below reads its position from its own view's tag at tap time instead of
            // using the bind-time position.
            mHolder.attention.setTag(position);
            mHolder.attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = Integer.parseInt(v.getTag().toString());
                    String attentionStr = sportList.get(position).getAttentStatus();
                    // Example: with status "0", both icons switch to the cancel icon and the
                    // status becomes "1". With a status that is neither "0" nor "1", icons and
                    // status are untouched, but the collapse and the listener call below still
                    // run.
                    if("0".equals(attentionStr)){//关注状态为0，未关注
                        mHolder.unfold.setImageResource(R.mipmap.cancel_guanzhu_original);
                        mHolder.attention_unfold.setImageResource(R.mipmap.cancel_guanzhu_original);
                        sportList.get(position).setAttentStatus("1");

                    }else if("1".equals(attentionStr)){//关注状态，已关注
                        mHolder.unfold.setImageResource(R.mipmap.add_original);
                        mHolder.attention_unfold.setImageResource(R.mipmap.add_original_red);
                        sportList.get(position).setAttentStatus("0");
                    }
                    // Collapse sequence: the out animation starts at 200 ms. At 500 ms, unfold
                    // reappears with a fade and the panel is hidden. The Handlers post to the
                    // looper of the thread handling the click.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHolder.attention_lv.startAnimation(outAnimation);
                        }
                    }, 200);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHolder.unfold.setVisibility(View.VISIBLE);

                            mHolder.unfold.startAnimation(alphaAnimation);
                            mHolder.attention_lv.setVisibility(View.GONE);
                        }
                    }, 500);
                    // Marked collapsed at once, before the delayed steps run, so the model already
                    // reads "0" during the animation.
                    sportList.get(position).setUnfold("0");

                    // Called synchronously, before either delayed step has run.
                    if(mListener != null)
                        mListener.AttClick(position);
                }
            });
            mHolder.unfold.setTag(position);
            // Expands only from the collapsed state ("0"); when unfold is already "1", a tap does
            // nothing.
            mHolder.unfold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = Integer.parseInt(v.getTag().toString());
                    String attentionStr = sportList.get(position).getAttentStatus();
                    String unfold = sportList.get(position).getUnfold();
                    // Example: unfold "0" and status "0" hides the unfold button, shows the panel
                    // sliding in, and stores unfold "1".
                    if("0".equals(unfold)&&"0".equals(attentionStr)){
                        mHolder.unfold.setVisibility(View.GONE);
                        mHolder.attention_lv.setVisibility(View.VISIBLE);

                        mHolder.attention_lv.startAnimation(inAnimation);
                        sportList.get(position).setUnfold("1");
                    }
                    else if("0".equals(unfold)&&"1".equals(attentionStr)){
                        mHolder.unfold.setVisibility(View.GONE);
                        mHolder.attention_lv.setVisibility(View.VISIBLE);
                        mHolder.attention_unfold.setImageResource(R.mipmap.cancel_guanzhu_original);
                        mHolder.attention_lv.startAnimation(inAnimation);
                        sportList.get(position).setUnfold("1");
                    }
                }
            });
            mHolder.attention_unfold.setTag(position);
            // Collapses only when unfold is "1". The out animation starts at once, and after 300
            // ms the unfold button fades back in and the panel is hidden. Follow status is not
            // changed here.
            mHolder.attention_unfold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = Integer.parseInt(v.getTag().toString());
                    String attentionStr = sportList.get(position).getAttentStatus();
                    String unfold = sportList.get(position).getUnfold();
                    if("1".equals(unfold)){
                        mHolder.attention_lv.startAnimation(outAnimation);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHolder.unfold.setVisibility(View.VISIBLE);

                                mHolder.unfold.startAnimation(alphaAnimation);
                                mHolder.attention_lv.setVisibility(View.GONE);
                            }
                        }, 300);
                        // Cleared immediately, so a second tap before the 300 ms step finds "0"
                        // and does nothing.
                        sportList.get(position).setUnfold("0");
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The row tag is the Integer position set in onBindViewHolder, turned back into an int
        // through its string form.
        if (mOnItemClickListener != null) {
            // 注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, Integer.parseInt(v.getTag().toString()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, and RecyclerView pools holders by type, so a
        // holder is only reused for the same position; onCreateViewHolder ignores the type.
        return position;
    }

    @Override
    public int getItemCount() {
        // sportList must not be null.
        return sportList.size();
    }

    /**
     * Looks up the row's six child views once, so binding does not search the layout again.
     */
    public class CompetitionHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        LinearLayout attention_lv;
        ImageView attention;
        ImageView unfold;
        ImageView attention_unfold;
        public CompetitionHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            attention = (ImageView) itemView.findViewById(R.id.attention);
            unfold = (ImageView) itemView.findViewById(R.id.unfold);
            attention_unfold = (ImageView) itemView.findViewById(R.id.attention_unfold);
            attention_lv = (LinearLayout) itemView.findViewById(R.id.attention_lv);
        }
    }
}
