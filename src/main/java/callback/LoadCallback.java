package callback;

/**
 * A cache loader's progress: one call per loaded ad, then one onFinish.
 */
public interface LoadCallback<T> {
    void onLoad(T ad);

    void onFinish();
}
