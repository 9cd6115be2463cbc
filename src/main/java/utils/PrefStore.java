package utils;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory store shared by the ad module: it hands live objects (ads) to the activities that
 * show them, so nothing is persisted.
 */
public class PrefStore {
    private static final PrefStore instance = new PrefStore();
    private final Map<String, Object> values = new HashMap<>();

    public static PrefStore getInstance() {
        return instance;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized Object remove(String key) {
        return values.remove(key);
    }
}
