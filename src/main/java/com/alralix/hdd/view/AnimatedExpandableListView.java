/*
 * Opens and closes groups of an expandable list with animations on the child rows that are on
 * screen. Expanding opens the group at once and animates its rows after the next layout pass.
 * Collapsing fades the rows first and closes the group only when the first fade ends, so the rows
 * are still there to fade. Both find those rows through visibleChildRows, which matches on-screen
 * views to flat list positions. The nested adapter sends the list's child count and child views to
 * the abstract real methods its subclasses implement.
 */
package com.alralix.hdd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * ExpandableListView whose groups can open and close with their rows sliding and fading in or
 * out. Its adapter extends AnimatedExpandableListAdapter and gives the rows through
 * getRealChildrenCount and getRealChildView.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    private static final int ANIMATION_DURATION = 200;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Opens groupPos; once laid out, its rows on screen slide down into place. False when it was
     * open already.
     */
    public boolean expandGroupWithAnimation(final int groupPos) {
        if (isGroupExpanded(groupPos)) {
            return false;
        }
        boolean expanded = expandGroup(groupPos);
        // Deferred with post because expandGroup only changes the group's state; the new child
        // rows are laid out later, so asking for them at once would find none.
        post(new Runnable() {
            @Override
            public void run() {
                for (View row : visibleChildRows(groupPos)) {
                    AnimationSet set = new AnimationSet(true);
                    set.addAnimation(new AlphaAnimation(0f, 1f));
                    // Each row starts half its height above its place and moves down while fading
                    // in; a 100 px row, for example, starts 50 px up.
                    set.addAnimation(new TranslateAnimation(0, 0, -row.getHeight() / 2f, 0));
                    set.setDuration(ANIMATION_DURATION);
                    row.startAnimation(set);
                }
            }
        });
        // Reports expandGroup's result; the animation has not run yet.
        return expanded;
    }

    /**
     * Fades out the rows of groupPos that are on screen, then closes it. False when it was closed.
     */
    public boolean collapseGroupWithAnimation(final int groupPos) {
        if (!isGroupExpanded(groupPos)) {
            return false;
        }
        List<View> rows = visibleChildRows(groupPos);
        if (rows.isEmpty()) {
            // A group scrolled wholly off screen has nothing to fade, so it closes at once.
            return collapseGroup(groupPos);
        }
        for (int i = 0; i < rows.size(); i++) {
            AlphaAnimation fade = new AlphaAnimation(1f, 0f);
            fade.setDuration(ANIMATION_DURATION);
            // All fades start together with the same duration, so the end of the first one stands
            // for all of them and the collapse is done only once.
            if (i == 0) {
                fade.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Posted so the rows are removed after the animation callback returns
                        // rather than while it runs.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                collapseGroup(groupPos);
                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
            rows.get(i).startAnimation(fade);
        }
        // The group stays open until the fade ends, about 200 ms later.
        return true;
    }

    /**
     * Child views are indexed from the first visible flat position, so view i is flat position
     * first + i. Only child rows of groupPos are kept, not group headers or the rows of other
     * groups.
     */
    private List<View> visibleChildRows(int groupPos) {
        List<View> rows = new ArrayList<>();
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            long packed = getExpandableListPosition(first + i);
            if (getPackedPositionType(packed) == PACKED_POSITION_TYPE_CHILD
                    && getPackedPositionGroup(packed) == groupPos) {
                rows.add(getChildAt(i));
            }
        }
        return rows;
    }

    /**
     * Adapter of an AnimatedExpandableListView.
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        public abstract int getRealChildrenCount(int groupPosition);

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                              View convertView, ViewGroup parent);

        /**
         * Final, so a subclass cannot bypass the real methods for the count or the row views.
         */
        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                       View convertView, ViewGroup parent) {
            return getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }
    }
}
