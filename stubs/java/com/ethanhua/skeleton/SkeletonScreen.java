// Small working replacement of com.ethanhua.skeleton's SkeletonScreen (the library is not served
// here): a placeholder that is shown while data loads and hidden when it arrives.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
