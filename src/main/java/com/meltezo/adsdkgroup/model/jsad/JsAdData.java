package com.meltezo.adsdkgroup.model.jsad;

import java.util.List;

/**
 * The ad a JS ad page hands over, with its tracking URLs per event.
 */
public class JsAdData {
    public EventTracking eventTracking;

    public static class EventTracking {
        public Track exposure;
        public Track click;
        public Track startDownload;
        public Track finishDownload;
        public Track finishInstall;
    }

    public static class Track {
        public List<String> urls;
    }
}
