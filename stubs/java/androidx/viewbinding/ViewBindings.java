// Stand-in for androidx.viewbinding (no registry here serves androidx.databinding:viewbinding).
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lookup used by the generated bindings.
 */
public class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Finds the view with the given id below rootView, never rootView itself; null when rootView
     * is not a ViewGroup or no descendant has the id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
