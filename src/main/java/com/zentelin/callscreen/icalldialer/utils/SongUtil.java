/*
 * Turns millisecond durations into whole seconds or clock-style text for display.
 */
package com.zentelin.callscreen.icalldialer.utils;

public class SongUtil {
    public static int getSeconds(long total) {
        return (int) (total / 1000);
    }

    /**
     * For example, 3,725,000 ms gives 1 h, 2 min and 5 s, so "01:02:05", and 65,000 ms gives
     * "01:05"; hours wrap at 24, so 25 hours shows as 01.
     */
    public static String convertMillieToHMmSsNew(long millie) {
        long second = (millie / 1000) % 60;
        long minute = (millie / (1000 * 60)) % 60;
        long hour = (millie / (1000 * 3600)) % 24;
        if (hour > 0) {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        } else {
            return String.format("%02d:%02d", minute, second);
        }

    }
}
