// Stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation), written from the
// app's calls: the animations a fragment plays when it is started over, covered, popped or revealed.
package me.yokeyword.fragmentation.anim;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public class FragmentAnimator {

    /** The four moves of a fragment on the stack. */
    public static final int ENTER = 1;
    public static final int EXIT = 2;
    public static final int POP_ENTER = 3;
    public static final int POP_EXIT = 4;

    protected static final long DURATION = 300;

    /**
     * The animation for one move, or null to play none. Plain FragmentAnimator plays none.
     */
    public Animation createAnimation(Context context, int move) {
        return null;
    }

    /** A translation by fractions of the fragment's own size along one axis. */
    protected static Animation translate(boolean vertical, float from, float to) {
        Animation animation = vertical
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }
}
