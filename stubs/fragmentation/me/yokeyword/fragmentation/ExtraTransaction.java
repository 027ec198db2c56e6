// Stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation), written from the
// app's calls: a start with options, got from SupportFragment.extraTransaction().
package me.yokeyword.fragmentation;

import android.support.annotation.AnimRes;
import android.support.v4.app.FragmentManager;

public class ExtraTransaction {

    private final SupportFragment mFrom;
    private int[] mCustomAnimations;

    ExtraTransaction(SupportFragment from) {
        mFrom = from;
    }

    /**
     * Animation resources (0 plays none): the started page entering, the current page leaving, and
     * on the pop that undoes the start, the current page coming back and the started page leaving.
     */
    public ExtraTransaction setCustomAnimations(@AnimRes int enter, @AnimRes int exit,
                                                @AnimRes int popEnter, @AnimRes int popExit) {
        mCustomAnimations = new int[]{enter, exit, popEnter, popExit};
        return this;
    }

    /** Starts toFragment over the current page, which stays in place (not hidden) beneath it. */
    public void startDontHideSelf(SupportFragment toFragment) {
        FragmentManager manager = mFrom.getFragmentManager();
        if (manager == null) {
            return;
        }
        SupportFragment.startOn(manager, mFrom.getId(), SupportFragment.topOf(manager), toFragment, false,
                mCustomAnimations);
    }
}
