package callback;

/**
 * Result of one ad load in the ad module.
 */
public interface AdCallBack<T> {
    void onAdLoad(T ad);

    void onAdFail(String msg);
}
