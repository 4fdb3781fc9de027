package com.selrotix.infoport.vip.model;

import com.selrotix.infoport.home.model.RealtimeMode;

/**
 * 我的预约: reply of myAppointList, the booked games grouped by day, in the shape of RealtimeMode.
 * The list may be null when absent.
 */
public class MySubscribesMode extends RealtimeMode {
}
