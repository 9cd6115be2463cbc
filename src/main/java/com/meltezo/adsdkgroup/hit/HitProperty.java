/*
 * Collects one named event's properties through chained put calls, then send logs them and copies
 * them into a TrackEvent sent asynchronously.
 */
package com.meltezo.adsdkgroup.hit;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics.TrackEvent;
import util.Logger;

/**
 * One analytics event of the ad module with its properties, sent through the app's tracking.
 */
public class HitProperty {
    private final String event;
    /**
     * Insertion order is kept for the log and the event; putting a key again replaces its value.
     */
    private final Map<String, Object> properties = new LinkedHashMap<>();

    private HitProperty(String event) {
        this.event = event;
    }

    public static HitProperty hit(String event) {
        return new HitProperty(event);
    }

    public HitProperty put(String key, Object value) {
        properties.put(key, value);
        return this;
    }

    public void send() {
        Logger.log("adSdk hit **** " + event + " " + properties);
        TrackEvent track = TrackEvent.Factory.create(event);
        for (Map.Entry<String, Object> e : properties.entrySet()) {
            Object v = e.getValue();
            // Integer and Long go as longs. Everything else is sent as text: true becomes "true"
            // and 1.5f becomes "1.5", while null stays null.
            if (v instanceof Integer || v instanceof Long) {
                track.putLong(e.getKey(), ((Number) v).longValue());
            } else {
                track.putString(e.getKey(), v == null ? null : String.valueOf(v));
            }
        }
        track.trackAsync();
    }
}
