// Plain stand-in of the drama SDK (com.bytedance.sdk.dp) for this build: a widget (feed or detail player).
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    int getCurrentDramaIndex();

    void setCurrentDramaIndex(int index);
}
