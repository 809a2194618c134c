// Stand-in for androidx.viewbinding (Android Gradle plugin's view binding runtime), which is not
// served by Maven Central: the interface that every generated binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
