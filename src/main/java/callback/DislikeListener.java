package callback;

/**
 * Marks a listener for an ad's "not interested" close; the ad keeps it for its render.
 */
public interface DislikeListener {
}
