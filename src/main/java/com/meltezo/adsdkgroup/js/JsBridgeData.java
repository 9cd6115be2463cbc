package com.meltezo.adsdkgroup.js;

import java.util.HashMap;
import java.util.Map;

import util.GsonProvider;

/**
 * One message over the JS bridge: {"func": name, "params": {...}}.
 */
public class JsBridgeData {
    public String func;
    public Map<String, Object> params = new HashMap<>();

    public JsBridgeData(String func) {
        this.func = func;
    }

    /** Reads a message from the page; a message without func has an empty one. */
    public static JsBridgeData toModel(String json) {
        JsBridgeData data = GsonProvider.fromJson(json, JsBridgeData.class);
        if (data == null) {
            data = new JsBridgeData("");
        }
        if (data.func == null) {
            data.func = "";
        }
        if (data.params == null) {
            data.params = new HashMap<>();
        }
        return data;
    }

    public Object getParam(String key) {
        return params.get(key);
    }

    public void put(String key, Object value) {
        params.put(key, value);
    }

    public String toJson() {
        return GsonProvider.getGson().toJson(this);
    }
}
