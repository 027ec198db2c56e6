// Stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation), written from the
// app's calls: a fragment that keeps a back stack of pages on the support FragmentManager it lives
// in (start, pop, popTo, startWithPop ...), tells subclasses when it becomes visible or hidden to
// the user, and plays its FragmentAnimator on start and pop.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment {

    /** Launch modes for start(fragment, mode). */
    public static final int STANDARD = 0;
    public static final int SINGLETOP = 1;
    public static final int SINGLETASK = 2;

    protected FragmentActivity _mActivity;

    private FragmentAnimator mFragmentAnimator;
    /** The move (FragmentAnimator.ENTER ...) that the next transaction on this fragment plays. */
    private int mAnimMove;
    private boolean mSupportVisible;
    private boolean mEnterAnimRunning;
    private boolean mEnterDispatched;
    private Bundle mSavedState;
    private Bundle mNewBundle;
    /** Set while a fragment started by startDontHideSelf lies over this one. */
    private boolean mCovered;
    /** Set on the pages that a pop-and-start passes over, so they don't flash visible in between. */
    private boolean mPassedOver;
    private SupportFragment mCoveredFragment;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            _mActivity = (FragmentActivity) context;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedState = savedInstanceState;
        // The enter animation, if any, is set up later in the same transaction; without one the
        // enter ends as soon as the page is laid out.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mEnterAnimRunning) {
                    dispatchEnterAnimationEnd();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mAnimMove = 0;
        updateSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isAdded()) {
            updateSupportVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        if (mCoveredFragment != null) {
            mCoveredFragment.mCovered = false;
            mCoveredFragment.updateSupportVisible();
            mCoveredFragment = null;
        }
        if (mSupportVisible) {
            mSupportVisible = false;
            onSupportInvisible();
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        int move = mAnimMove;
        mAnimMove = 0;
        Animation animation = null;
        if (nextAnim != 0) {
            // Custom animations given through extraTransaction().setCustomAnimations.
            try {
                animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            } catch (RuntimeException e) {
                return null;
            }
        } else if (move != 0 && enter == (move == FragmentAnimator.ENTER || move == FragmentAnimator.POP_ENTER)) {
            animation = getFragmentAnimator().createAnimation(getActivity(), move);
        }
        if (animation != null && enter && !mEnterDispatched) {
            mEnterAnimRunning = true;
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    mEnterAnimRunning = false;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            dispatchEnterAnimationEnd();
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
        }
        return animation;
    }

    private void dispatchEnterAnimationEnd() {
        if (!mEnterDispatched && isAdded() && getView() != null) {
            mEnterDispatched = true;
            onEnterAnimationEnd(mSavedState);
        }
    }

    /** Called once, when this page has finished entering (right after creation if it has no animation). */
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    // ---- visibility ----

    private boolean shouldBeSupportVisible() {
        if (!isResumed() || isHidden() || !getUserVisibleHint() || mCovered || mPassedOver) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).isSupportVisible();
        }
        return parent == null || (parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint());
    }

    void updateSupportVisible() {
        boolean visible = shouldBeSupportVisible();
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateSupportVisible();
                }
            }
        }
    }

    /** The page came into the user's view: resumed, not hidden, not covered, parent visible. */
    public void onSupportVisible() {
    }

    /** The page left the user's view. */
    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    // ---- animator ----

    public FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = onCreateFragmentAnimator();
        }
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    /** By default a page animates like its activity says. */
    public FragmentAnimator onCreateFragmentAnimator() {
        Activity activity = getActivity();
        if (activity instanceof SupportActivity) {
            return ((SupportActivity) activity).getFragmentAnimator();
        }
        return new DefaultVerticalAnimator();
    }

    // ---- back ----

    /**
     * Back pressed while this page is on top. Returns true when handled; by default the visible
     * child page is asked, then the child back stack popped.
     */
    public boolean onBackPressedSupport() {
        if (!isAdded()) {
            return false;
        }
        FragmentManager childManager = getChildFragmentManager();
        SupportFragment child = topOf(childManager);
        if (child != null && child.onBackPressedSupport()) {
            return true;
        }
        if (childManager.getBackStackEntryCount() > 0) {
            popOn(childManager, true);
            return true;
        }
        return false;
    }

    // ---- navigation ----

    public void start(SupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    public void start(SupportFragment toFragment, int launchMode) {
        FragmentManager manager = getFragmentManager();
        if (manager == null) {
            return;
        }
        if (launchMode == SINGLETOP || launchMode == SINGLETASK) {
            SupportFragment top = topOf(manager);
            SupportFragment existing = null;
            if (launchMode == SINGLETOP) {
                if (top != null && top.getClass() == toFragment.getClass()) {
                    existing = top;
                }
            } else if (toFragment.isAdded() && toFragment.getFragmentManager() == manager) {
                existing = toFragment;
            } else {
                existing = findIn(manager, toFragment.getClass());
            }
            if (existing != null) {
                if (existing != top) {
                    popToOn(manager, existing, false, false);
                }
                Bundle bundle = existing.mNewBundle != null ? existing.mNewBundle : toFragment.getArguments();
                existing.mNewBundle = null;
                if (bundle != null) {
                    existing.onNewBundle(bundle);
                }
                return;
            }
        }
        startOn(manager, getId(), topOf(manager), toFragment, true, null);
    }

    /** Starts toFragment in place of this page: going back from it returns to the page below this one. */
    public void startWithPop(SupportFragment toFragment) {
        FragmentManager manager = getFragmentManager();
        if (manager == null || manager.isStateSaved()) {
            return;
        }
        SupportFragment below = preOf(manager, this);
        int containerId = getId();
        if (below != null) {
            passOver(manager, Collections.singletonList(below));
        }
        if (hasEntry(manager, getTag())) {
            manager.popBackStack(getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
        startOn(manager, containerId, below, toFragment, true, null);
    }

    /** Pops back to the newest page of targetClass (and that page too when inclusive), then starts toFragment. */
    public void startWithPopTo(SupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager manager = getFragmentManager();
        if (manager == null || manager.isStateSaved()) {
            return;
        }
        SupportFragment target = findIn(manager, targetFragmentClass);
        if (target == null) {
            start(toFragment);
            return;
        }
        SupportFragment newTop = includeTargetFragment ? preOf(manager, target) : target;
        int containerId = target.getId();
        if (newTop != null) {
            passOver(manager, Collections.singletonList(newTop));
        }
        popToOn(manager, target, includeTargetFragment, true);
        startOn(manager, containerId, newTop, toFragment, true, null);
    }

    public void pop() {
        popOn(getFragmentManager(), true);
    }

    /** Pops the pages above the newest page of targetClass; with includeTargetFragment that page as well. */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager manager = getFragmentManager();
        if (manager == null) {
            return;
        }
        SupportFragment target = findIn(manager, targetFragmentClass);
        if (target != null) {
            popToOn(manager, target, includeTargetFragment, false);
        }
    }

    /** Pops this page after a swipe has already moved it away. */
    void popQuiet() {
        popOn(getFragmentManager(), false);
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this);
    }

    /** Adds the pages to containerId; the one at showPosition is shown, the others start hidden. */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            SupportFragment fragment = toFragments[i];
            transaction.add(containerId, fragment, tagOf(fragment));
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Shows one sibling page and hides another, without animation (tab switches). */
    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentManager manager = showFragment.getFragmentManager();
        if (manager == null) {
            manager = getChildFragmentManager();
        }
        FragmentTransaction transaction = manager.beginTransaction().show(showFragment);
        if (hideFragment != null) {
            transaction.hide(hideFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return findIn(getFragmentManager(), fragmentClass);
    }

    /** The page on top of the stack this page lives in. */
    public SupportFragment getTopFragment() {
        return topOf(getFragmentManager());
    }

    /** The page just below this one in its stack, or null at the root. */
    public SupportFragment getPreFragment() {
        return preOf(getFragmentManager(), this);
    }

    /** Keeps a bundle that onNewBundle receives when this page is brought back by start(.., SINGLETASK). */
    public void putNewBundle(Bundle newBundle) {
        mNewBundle = newBundle;
    }

    /** This already existing page was started again with new arguments. */
    public void onNewBundle(Bundle args) {
    }

    // ---- soft input ----

    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = getView() != null ? getView() : activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput(final View view) {
        if (view == null || getActivity() == null) {
            return;
        }
        view.requestFocus();
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view must be attached to a window before the keyboard can open for it.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 200);
    }

    // ---- the stack on one FragmentManager: its SupportFragments in the order they were added ----

    static String tagOf(SupportFragment fragment) {
        return fragment.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(fragment));
    }

    static List<SupportFragment> stackOf(FragmentManager manager) {
        List<SupportFragment> stack = new ArrayList<>();
        if (manager != null) {
            for (Fragment fragment : manager.getFragments()) {
                if (fragment instanceof SupportFragment && !fragment.isRemoving()) {
                    stack.add((SupportFragment) fragment);
                }
            }
        }
        return stack;
    }

    /** The newest page that is not hidden; the newest page if all are hidden. */
    static SupportFragment topOf(FragmentManager manager) {
        List<SupportFragment> stack = stackOf(manager);
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).isHidden()) {
                return stack.get(i);
            }
        }
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    static SupportFragment preOf(FragmentManager manager, SupportFragment fragment) {
        List<SupportFragment> stack = stackOf(manager);
        int index = stack.indexOf(fragment);
        return index > 0 ? stack.get(index - 1) : null;
    }

    @SuppressWarnings("unchecked")
    static <T extends SupportFragment> T findIn(FragmentManager manager, Class<?> fragmentClass) {
        List<SupportFragment> stack = stackOf(manager);
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).getClass() == fragmentClass) {
                return (T) stack.get(i);
            }
        }
        return null;
    }

    private static boolean hasEntry(FragmentManager manager, String name) {
        if (name == null) {
            return false;
        }
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            if (name.equals(manager.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds toFragment on containerId above from (hidden unless hideFrom is false) and records it on
     * the back stack when there is a page to return to. A started page always has arguments: the
     * app's pages read their set-up from getArguments() even when newInstance put none.
     */
    static void startOn(FragmentManager manager, int containerId, SupportFragment from, SupportFragment toFragment,
                        boolean hideFrom, int[] customAnimations) {
        if (manager.isStateSaved()) {
            return;
        }
        if (toFragment.getArguments() == null) {
            toFragment.setArguments(new Bundle());
        }
        String tag = tagOf(toFragment);
        FragmentTransaction transaction = manager.beginTransaction();
        if (customAnimations != null) {
            transaction.setCustomAnimations(customAnimations[0], customAnimations[1],
                    customAnimations[2], customAnimations[3]);
        } else {
            toFragment.mAnimMove = FragmentAnimator.ENTER;
        }
        transaction.add(containerId, toFragment, tag);
        if (from != null) {
            if (hideFrom) {
                if (customAnimations == null) {
                    from.mAnimMove = FragmentAnimator.EXIT;
                }
                transaction.hide(from);
            } else {
                toFragment.mCoveredFragment = from;
                from.mCovered = true;
                from.updateSupportVisible();
            }
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Popping several entries, or popping and starting at once, shows and hides the pages in
     * between one after the other; they are kept from turning visible until the transactions ran.
     */
    static void passOver(final FragmentManager manager, List<SupportFragment> pages) {
        if (pages.isEmpty()) {
            return;
        }
        final List<SupportFragment> passed = new ArrayList<>(pages);
        for (SupportFragment page : passed) {
            page.mPassedOver = true;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The transactions committed along with this are run first.
                if (!manager.isDestroyed()) {
                    manager.executePendingTransactions();
                }
                for (SupportFragment page : passed) {
                    page.mPassedOver = false;
                    page.updateSupportVisible();
                }
            }
        });
    }

    static void popOn(FragmentManager manager, boolean animate) {
        if (manager == null || manager.getBackStackEntryCount() == 0 || manager.isStateSaved()) {
            return;
        }
        List<SupportFragment> stack = stackOf(manager);
        if (animate && !stack.isEmpty()) {
            SupportFragment top = stack.get(stack.size() - 1);
            top.mAnimMove = FragmentAnimator.POP_EXIT;
            SupportFragment below = preOf(manager, top);
            if (below != null && below.isHidden()) {
                below.mAnimMove = FragmentAnimator.POP_ENTER;
            }
        }
        manager.popBackStack();
    }

    static void popToOn(FragmentManager manager, SupportFragment target, boolean inclusive, boolean quiet) {
        if (manager.isStateSaved()) {
            return;
        }
        List<SupportFragment> stack = stackOf(manager);
        SupportFragment top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        SupportFragment newTop = inclusive ? preOf(manager, target) : target;
        if (top == null || top == newTop) {
            return;
        }
        int from = newTop == null ? 0 : stack.indexOf(newTop) + 1;
        passOver(manager, stack.subList(from, stack.size() - 1));
        if (!quiet) {
            top.mAnimMove = FragmentAnimator.POP_EXIT;
            if (newTop != null && newTop.isHidden()) {
                newTop.mAnimMove = FragmentAnimator.POP_ENTER;
            }
        }
        String name = target.getTag();
        if (hasEntry(manager, name)) {
            manager.popBackStack(name, inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        } else {
            // The target is a root page, which has no back stack entry of its own.
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack(manager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            if (inclusive) {
                manager.beginTransaction().remove(target).commitAllowingStateLoss();
            }
        }
    }
}
