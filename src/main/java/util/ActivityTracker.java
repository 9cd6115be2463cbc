/*
 * Registers itself once as lifecycle callbacks on the application and records the activity most
 * recently created or resumed, held weakly so a finished activity can still be collected; register
 * calls after the first, with any application, are ignored.
 */
package util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the application and the activity last resumed, for the ad module's loaders.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static Application application;
    /**
     * Starts as an empty reference, so getCurrentActivity returns null before any activity is
     * created.
     */
    private static WeakReference<Activity> current = new WeakReference<>(null);

    public static void register(Application app) {
        if (application == null) {
            application = app;
            app.registerActivityLifecycleCallbacks(new ActivityTracker());
        }
    }

    public static Application getApplication() {
        return application;
    }

    public static Activity getCurrentActivity() {
        return current.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the one held, so destroying an older
        // activity behind it keeps the current one.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
