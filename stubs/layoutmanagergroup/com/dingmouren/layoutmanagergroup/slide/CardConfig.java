// Stand-in for the unserved library com.dingmouren.layoutmanagergroup: written from the app's calls.
package com.dingmouren.layoutmanagergroup.slide;

import android.content.res.Resources;

/**
 * Look of the card stack, shared by the layout manager and the swipe callback.
 */
final class CardConfig {
    /** Cards shown at once: the top one and the ones peeking out below it. */
    static final int MAX_SHOW_COUNT = 3;
    /** Each card below is this much smaller than the one above it. */
    static final float SCALE_GAP = 0.05f;
    /** Each card below is moved down this far (dp). */
    static final int TRANS_Y_GAP_DP = 10;
    /** Greatest tilt (degrees) of the top card while it is dragged sideways. */
    static final float MAX_ROTATION = 15f;

    private CardConfig() {
    }

    static float transYGap() {
        return TRANS_Y_GAP_DP * Resources.getSystem().getDisplayMetrics().density;
    }
}
