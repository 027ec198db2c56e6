// Stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation), written from the
// app's calls: pages rise from the bottom and drop out downwards over a page that stays in place.
package me.yokeyword.fragmentation.anim;

import android.content.Context;
import android.view.animation.Animation;

public class DefaultVerticalAnimator extends FragmentAnimator {

    @Override
    public Animation createAnimation(Context context, int move) {
        switch (move) {
            case ENTER:
                return translate(true, 1f, 0f);
            case EXIT:
                // The covered page stays in view until the new one has risen over it.
                return translate(true, 0f, 0f);
            case POP_EXIT:
                return translate(true, 0f, 1f);
            default:
                return null;
        }
    }
}
