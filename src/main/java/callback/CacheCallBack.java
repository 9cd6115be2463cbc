package callback;

/**
 * Answer of a cache lookup.
 */
public interface CacheCallBack<T> {
    void noConfig();

    void noCache();

    void loadMore(int num);

    void loaded(T ad);
}
