// Stand-in for androidx.viewbinding (no registry here serves androidx.databinding:viewbinding).
package androidx.viewbinding;

import android.view.View;

/**
 * A class that holds the views of one layout; getRoot is the layout's top view.
 */
public interface ViewBinding {
    View getRoot();
}
