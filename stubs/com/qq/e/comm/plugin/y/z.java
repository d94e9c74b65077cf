package com.qq.e.comm.plugin.y;

import com.qq.e.comm.util.GDTLogger;

/** Stand-in for the GDT ad SDK's event reporter (not served by any registry): logs the event, sends nothing. */
public class z {
    public static void a(int eventId, int adType, c_2 details, Object extra) {
        GDTLogger.d("event " + eventId + " type " + adType + " " + details);
    }
}
