// Stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation), written from the
// app's calls: pages slide in from the right and out to the right; the page below shifts left.
package me.yokeyword.fragmentation.anim;

import android.content.Context;
import android.view.animation.Animation;

public class DefaultHorizontalAnimator extends FragmentAnimator {

    @Override
    public Animation createAnimation(Context context, int move) {
        switch (move) {
            case ENTER:
                return translate(false, 1f, 0f);
            case EXIT:
                return translate(false, 0f, -0.5f);
            case POP_ENTER:
                return translate(false, -0.5f, 0f);
            case POP_EXIT:
                return translate(false, 0f, 1f);
            default:
                return null;
        }
    }
}
