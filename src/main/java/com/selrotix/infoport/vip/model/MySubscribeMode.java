package com.selrotix.infoport.vip.model;

import com.selrotix.infoport.competition.model.AgendaMode;

/**
 * One flattened row of my booked games (one game) built on the client from a day group, with the
 * same fields as a schedule row; not parsed by Gson.
 */
public class MySubscribeMode extends AgendaMode {
}
