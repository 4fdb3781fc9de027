/*
 * Reuses AgendaAdapter unchanged; all binding, tagging, header and click rules come from the
 * parent class.
 */
package com.selrotix.infoport.home.view.adapter;

import android.content.Context;

import com.selrotix.infoport.competition.model.AgendaMode;

import java.util.ArrayList;

/**
 * 关注项目的赛程（按时间）：与项目赛程同样的分组列表和预约状态。
 */
public class ComAgendaAdapter extends AgendaAdapter {

    public ComAgendaAdapter(Context context, ArrayList<AgendaMode> agendaList) {
        super(context, agendaList);
    }
}
