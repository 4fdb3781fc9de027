package com.selrotix.infoport.competition.model;

import com.selrotix.infoport.home.model.RealtimeMode;

/**
 * 关注项目的日程: reply of selectGameTime, the games of the followed sorts grouped by day, in the
 * shape of RealtimeMode. The list may be null when absent.
 */
public class ComAgendaMode extends RealtimeMode {
}
