/*
 * Shows a list of MarkInfoListBean entries passed in the intent under "athleteDatas", with the
 * toolbar titled by the "title" extra. initView sizes two columns to fit their longest text. It
 * finds the longest address and the longest name by character count and measures each in pixels
 * with the paint of the boundss and name views. It then gives both widths to
 * GradeCollectDetailBigAdapter along with the list. The back button finishes the activity.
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
import com.selrotix.infoport.home.view.adapter.GradeCollectDetailBigAdapter;

import java.util.ArrayList;

public class GradeCollectDetailBigActivity extends HttpActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.realtime_recycle)
    RecyclerView realtimeRecycle;
    private ArrayList<RealDetailMode.MarkInfoListBean> athleteDatas;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.bounds)
    TextView boundss;
    private int boundsWidth;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.name)
    TextView name;
    private int sportWidth;
    private int addressWidth;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grade_detail_big;
    }

    @Override
    protected void initView() {
        athleteDatas = new ArrayList<>();
        // The extra is copied into a fresh list; if it is missing, addAll receives null and throws
        // NullPointerException.
        athleteDatas.addAll((ArrayList<RealDetailMode.MarkInfoListBean>) getIntent().getSerializableExtra("athleteDatas"));
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        int lenght = 0;//最大文字字数
        String text = "";//最大文字字数的一项
        // The strict comparison keeps the first of several equally long addresses; an empty list
        // leaves text as "", which measures as zero width.
        for (int i = 0, size = athleteDatas.size(); i < size; i++) {
            if (athleteDatas.get(i).getAddress().length() > lenght) {
                lenght = athleteDatas.get(i).getAddress().length();
                text = athleteDatas.get(i).getAddress();
            }
        }
        // column width: measured text plus padding, at least 300
        Rect bounds = new Rect();
        TextPaint textPaint = boundss.getPaint();
        // Measuring with the boundss view's paint gives pixels at that view's text size, not a
        // character count.
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        boundsWidth = bounds.width() + 100;
        int width;
        // Example: a 180 px address gives 280, which is raised to the floor of 300; a 250 px
        // address gives 350, which is kept.
        if (boundsWidth > 300) {
            width = boundsWidth;
        } else {
            width = 300;
        }
        int Sportlenght = 0;//体育最长
        String Sporttext = "";//体育最长最大整体项
        // This repeats the longest-text search for names; the result is measured below with the
        // name view's paint.
        for (int i = 0, size = athleteDatas.size(); i < size; i++) {
            if (athleteDatas.get(i).getName().length() > Sportlenght) {
                Sportlenght = athleteDatas.get(i).getName().length();
                Sporttext = athleteDatas.get(i).getName();
            }
        }
        Rect Sportbounds = new Rect();
        TextPaint Sporttextpaint = name.getPaint();
        Sporttextpaint.getTextBounds(Sporttext, 0, Sporttext.length(), Sportbounds);
        sportWidth = Sportbounds.width() + 100;

        int swidth;
        // Example: a 150 px name gives 250, so the column is 300; a 320 px name gives 420.
        if (sportWidth > 300) {
            swidth = sportWidth;
        } else {
            swidth = 300;
        }
        // The address width is passed before the name width.
        GradeCollectDetailBigAdapter gradeCollectDetailBigAdapter = new GradeCollectDetailBigAdapter(athleteDatas, width, swidth, this);
        realtimeRecycle.setLayoutManager(new LinearLayoutManager(this));
        realtimeRecycle.setAdapter(gradeCollectDetailBigAdapter);

        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
