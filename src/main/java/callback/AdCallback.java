package callback;

/**
 * Result callback of the app's ad layer and overlays. A Java interface so that Kotlin callers may
 * override {@code back} with a nullable or a non-null parameter and use it as a SAM.
 */
public interface AdCallback<T> {
    void back(T t);
}
