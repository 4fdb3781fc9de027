/*
 * Shows the event's rows in a wider layout, using the list and title passed from
 * RealtimeDetailActivity instead of fetching them. Before building the adapter it sizes two
 * columns: it finds the longest address and the longest name by character count, measures each
 * with boundss's paint, adds 100 and keeps at least 300. Both widths are then handed to
 * RealtimeDetailBigAdapter.
 */
package com.selrotix.infoport.home.view.activity;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selrotix.core.base.HttpActivity;
import com.selrotix.infoport.R;
import com.selrotix.infoport.home.model.RealDetailMode;
import com.selrotix.infoport.home.view.adapter.RealtimeDetailBigAdapter;

import java.util.ArrayList;
import java.util.Collection;

public class RealtimeDetailBigActivity extends HttpActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.realtime_recycle)
    RecyclerView realtimeRecycle;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.bounds)
    TextView boundss;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private ArrayList<RealDetailMode.MarkInfoListBean> athleteDatas;
    private int addressWidth;
    private int sportWidth;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_realtime_detail_big;
    }

    @Override
    protected void initView() {
        athleteDatas = new ArrayList<>();
        // Copies the list passed under "athleteDatas" into a new list; the cast assumes it holds
        // MarkInfoListBean items.
        athleteDatas.addAll((Collection<? extends RealDetailMode.MarkInfoListBean>) getIntent().getSerializableExtra("athleteDatas"));
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        /********测量最长地点text********/
        int addressLenght = 0;
        String text ="";
        // Picks the longest address by character count; on ties the first one stays, since the
        // test is strictly greater. With no rows, text stays empty.
        for(int i =0;i<athleteDatas.size();i++){
            if (athleteDatas.get(i).getAddress().length()>addressLenght){
            addressLenght = athleteDatas.get(i).getAddress().length();
            text = athleteDatas.get(i).getAddress();
            }
        }
        Rect bounds = new Rect();
        TextPaint paint = boundss.getPaint();
        paint.getTextBounds(text,0,text.length(),bounds);
        // Adds 100 to the measured width with 300 as the floor: a 180-pixel string gives 280,
        // raised to 300, while a 350-pixel string gives 450, which is kept.
        addressWidth = bounds.width()+100;
        int width;
        if(addressWidth>300){
            width = addressWidth;
        }else {
            width = 300;
        }
        /********测量最长项目名称text********/
        int sportLenght = 0;
        String sporttext ="";
        for(int i =0;i<athleteDatas.size();i++){
            if (athleteDatas.get(i).getName().length()>sportLenght){
                sportLenght = athleteDatas.get(i).getName().length();
                sporttext = athleteDatas.get(i).getName();
            }
        }
        Rect sbounds = new Rect();
        // The name column is measured with the same boundss paint, so both widths assume that
        // TextView's text size.
        TextPaint spaint = boundss.getPaint();
        spaint.getTextBounds(sporttext,0,sporttext.length(),sbounds);
        sportWidth = sbounds.width()+100;
        int swidth;
        if(sportWidth>300){
            swidth = sportWidth;
        }else {
            swidth = 300;
        }
        RealtimeDetailBigAdapter realtimeDetailBigAdapter = new RealtimeDetailBigAdapter(athleteDatas,width,swidth,this);
        realtimeRecycle.setLayoutManager(new LinearLayoutManager(this));
        realtimeRecycle.setAdapter(realtimeDetailBigAdapter);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
