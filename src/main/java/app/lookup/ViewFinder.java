/*
 * Finds Android views by id against a root view or an activity. The root view wins when both are
 * set. Pair lookups first find the parent, then search for the child inside it.
 */
package app.lookup;

import android.app.Activity;
import android.view.View;

public final class ViewFinder {
    public View view;
    public Activity activity;

    public ViewFinder(View v) {
        view = v;
    }

    /**
     * Returns null when neither a root view nor an activity has been set.
     */
    public View findView(int childId) {
        if (view != null)
            return view.findViewById(childId);
        else if (activity != null)
            return activity.findViewById(childId);

        return null;
    }

    // Searches inside the parent view when a positive parentId resolves, otherwise falls back to a plain lookup.
    public View findChildView(int childId, int parentId) {

        View parentView = null;
        // A parentId of 0 or below skips the parent search entirely.
        if (parentId > 0)
            parentView = findView(parentId);

        return parentView != null ? parentView.findViewById(childId) : findView(childId);
    }

    public View findViewByPair(IdPair pair) {
        return findChildView(pair.childId, pair.parentId);
    }

    public ViewFinder(Activity activity) {
        this.activity = activity;
    }
}
