/*
 * A dialog anchored to the bottom of the screen and spanning its full width, used to pick a chain
 * of three items, level 1 then level 2 then level 3. Each level has a tab TextView, an indicator
 * view and its own RecyclerView, all inside a horizontal scroll view. Callers construct the
 * dialog, set an ILinkageListener and then call setLevel1Linkage. Clicking a level-1 item asks the
 * listener for the level-2 list, and clicking a level-2 item asks for the level-3 list. Clicking a
 * level-3 item or the submit button reports all three choices and dismisses the dialog. The
 * per-level selections, adapters and the current level index are shared by all the click handlers.
 */
package com.alralix.hdd.dialog.linkage;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;
import com.alralix.hdd.bean.AddressAreaBean;

import java.util.List;

public class LinkageDialog extends Dialog implements View.OnClickListener {

    private ILinkageListener mListener;
    private HorizontalScrollView mHorizontalScrollView;

    /**
     * One slot per level. Choosing an item at one level clears the selections below it, so a stale
     * deeper choice is never reported.
     */
    private List<LinkageItem> mLinkage1, mLinkage2, mLinkage3;
    private LinkageAdapter mLinkageAdapter1, mLinkageAdapter2, mLinkageAdapter3;
    private LinkageItem mSelectedLevel1, mSelectedLevel2, mSelectedLevel3;
    /**
     * Index 0 to 2 of the level whose indicator and list are visible. It starts at 0, the first
     * list.
     */
    private int mCurLevel = 0;
    /**
     * These arrays are indexed by level, 0 to 2. The views are bound in initView(View).
     */
    private RecyclerView[] mRvLinkage = new RecyclerView[3];
    /**
     * These are TextViews. setTextHint copies the tab text into their hint, and setCurLevel shows
     * only the one for the current level.
     */
    private TextView[] mIvLinkage = new TextView[3];
    private TextView[] mTvLinkage = new TextView[3];
    private RelativeLayout[] mRlLinkage = new RelativeLayout[3];
    private String mTitle;

    public LinkageDialog(@NonNull Context context, String title) {
        super(context, R.style.BottomDialog);
        mTitle = title;
        initView(context);
    }

    private void initView(Context context) {
        // The view is inflated with no parent, so it has no layout params until setContentView
        // attaches it. The width can therefore only be read and changed after that call.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_linkage, null);
        setContentView(dialogView);
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        // The width is forced to the full screen width in pixels, so the bottom dialog spans edge
        // to edge.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        dialogView.setLayoutParams(layoutParams);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        initView(dialogView);
    }

    /**
     * Must run after construction, because it uses the RecyclerViews bound in the constructor.
     * Each call replaces the level-1 adapter. Returns this for chaining.
     */
    public LinkageDialog setLevel1Linkage(List<LinkageItem> linkage1) {
        mLinkage1 = linkage1;
        initLevel1Linkage();
        return this;
    }

    /**
     * Set when a level-3 item or the third tab is clicked. onStart consumes it so that, when the
     * dialog is shown again, it opens scrolled to the right end.
     */
    private boolean isClickAdapter3;

    @Override
    protected void onStart() {
        super.onStart();
        if (isClickAdapter3) {
            // The scroll view's own measured width is used as the target x. smoothScrollTo clamps
            // it to the largest possible scroll, so this reaches the right end.
            setScrollTo(mHorizontalScrollView.getMeasuredWidth());
            isClickAdapter3 = false;
        }
    }

    private void setScrollTo(final int x) {
        // Posting defers the scroll until pending layout has run, so newly shown level panels are
        // measured first.
        mHorizontalScrollView.post(new Runnable() {
            @Override
            public void run() {
                mHorizontalScrollView.smoothScrollTo(x, 0);
            }
        });
    }

    private void initLevel1Linkage() {
        mLinkageAdapter1 = new LinkageAdapter(mLinkage1);
        mRvLinkage[0].setAdapter(mLinkageAdapter1);
        mLinkageAdapter1.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<LinkageItem>() {
            @Override
            public void onClick(LinkageItem data, int position) {
                mSelectedLevel1 = data;
                mSelectedLevel2 = null;
                mSelectedLevel3 = null;
                setTextHint(0, mSelectedLevel1 == null ? "" : mSelectedLevel1.getLinkageName());
                mLinkageAdapter1.setCurSelectPosition(position);
                mLinkageAdapter1.notifyDataSetChanged();
                // The listener must be set before a level-1 item is clicked. A null result leaves
                // the level-2 views as they were.
                mLinkage2 = mListener.getLevel2Linkage(position, data);
                if (mLinkage2 != null) {
                    setLevel2Linkage(mLinkage2);
                }
            }
        });
    }

    public void setLevel2Linkage(List<LinkageItem> level2) {
        mLinkage2 = level2;
        // Resets tab 2 to the fixed prompt text, shows tab 2 and hides tab 3, so a level-3 tab
        // from an earlier chain is not left visible.
        clearLevel2();
        initLevel2Linkage();
        setCurLevel(1);
    }

    private void clearLevel2() {
        setTextHint(1, "请选择");
        mRlLinkage[1].setVisibility(View.VISIBLE);
        mRlLinkage[2].setVisibility(View.INVISIBLE);
    }

    private void initLevel2Linkage() {
        mLinkageAdapter2 = new LinkageAdapter(mLinkage2);
        mRvLinkage[1].setAdapter(mLinkageAdapter2);
        mLinkageAdapter2.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<LinkageItem>() {
            @Override
            public void onClick(LinkageItem data, int position) {
                mSelectedLevel2 = data;
                mSelectedLevel3 = null;
                setTextHint(1, mSelectedLevel2 == null ? "" : mSelectedLevel2.getLinkageName());
                mLinkageAdapter2.setCurSelectPosition(position);
                mLinkageAdapter2.notifyDataSetChanged();
                // The level-1 position comes from adapter 1's stored selection, not from the
                // clicked item.
                mLinkage3 = mListener.getLevel3Linkage(mLinkageAdapter1.getCurSelectPosition(), position, data);
                if (mLinkage3 != null) {
                    setLevel3Linkage(mLinkage3);
                }
                setScrollTo(mHorizontalScrollView.getMeasuredWidth());
            }
        });
    }

    public void setLevel3Linkage(List<LinkageItem> level3) {
        mLinkage3 = level3;
        // The adapter is replaced before tab 3 is made visible and then switched to, so the shown
        // list belongs to the new level-2 choice.
        initLevel3Linkage();
        clearLevel3();
        setCurLevel(2);
    }

    private void clearLevel3() {
        setTextHint(2, "请选择");
        mRlLinkage[2].setVisibility(View.VISIBLE);
    }

    private void initLevel3Linkage() {
        mLinkageAdapter3 = new LinkageAdapter(mLinkage3);
        mRvLinkage[2].setAdapter(mLinkageAdapter3);
        mLinkageAdapter3.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<LinkageItem>() {
            @Override
            public void onClick(LinkageItem data, int position) {
                // Remembered so that a later show of the dialog scrolls to the third level again.
                isClickAdapter3 = true;
                mSelectedLevel3 = data;
                setTextHint(2, mSelectedLevel3 == null ? "" : mSelectedLevel3.getLinkageName());
                mLinkageAdapter3.setCurSelectPosition(position);
                mLinkageAdapter3.notifyDataSetChanged();
                if (mListener != null) {
                    // Reports the three choices here, so the submit button is not needed once a
                    // level-3 item is clicked.
                    mListener.onItemSelected(mSelectedLevel1, mSelectedLevel2, mSelectedLevel3);
                }
                setScrollTo(mHorizontalScrollView.getMeasuredWidth());
                dismiss();
            }
        });
    }

    /**
     * The same text goes to the tab and to the hint of that level's indicator view.
     */
    private void setTextHint(int i, String text) {
        mTvLinkage[i].setText(text);
        mIvLinkage[i].setHint(text);
    }

    private void initView(View dialogView) {
        mTvLinkage[0] = (TextView) dialogView.findViewById(R.id.tv_linkage1);
        mTvLinkage[1] = (TextView) dialogView.findViewById(R.id.tv_linkage2);
        mTvLinkage[2] = (TextView) dialogView.findViewById(R.id.tv_linkage3);
        mTvLinkage[0].setOnClickListener(this);
        mTvLinkage[1].setOnClickListener(this);
        mTvLinkage[2].setOnClickListener(this);
        mIvLinkage[0] = (TextView) dialogView.findViewById(R.id.iv_linkage1);
        mIvLinkage[1] = (TextView) dialogView.findViewById(R.id.iv_linkage2);
        mIvLinkage[2] = (TextView) dialogView.findViewById(R.id.iv_linkage3);
        mRlLinkage[0] = (RelativeLayout) dialogView.findViewById(R.id.rl_linkage1);
        mRlLinkage[1] = (RelativeLayout) dialogView.findViewById(R.id.rl_linkage2);
        mRlLinkage[2] = (RelativeLayout) dialogView.findViewById(R.id.rl_linkage3);
        mRvLinkage[0] = (RecyclerView) dialogView.findViewById(R.id.rv_linkage1);
        mRvLinkage[0].setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mRvLinkage[1] = (RecyclerView) dialogView.findViewById(R.id.rv_linkage2);
        mRvLinkage[1].setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mRvLinkage[2] = (RecyclerView) dialogView.findViewById(R.id.rv_linkage3);
        mRvLinkage[2].setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mHorizontalScrollView = (HorizontalScrollView) dialogView.findViewById(R.id.hsv);
        dialogView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit does nothing until all three levels have a selection.
                if (mSelectedLevel1 == null || mSelectedLevel2 == null || mSelectedLevel3 == null) {
                    return;
                }
                mListener.onItemSelected(mSelectedLevel1, mSelectedLevel2, mSelectedLevel3);
                dismiss();
            }
        });
        dialogView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The title row is made visible only when a non-empty title was passed in.
        if (!TextUtils.isEmpty(mTitle)) {
            TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
            tvTitle.setText(mTitle);
            dialogView.findViewById(R.id.rl_title).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps visibility from the old level to the new one for both the indicator and the list, and
     * does nothing if the level is unchanged. For example, moving from 0 to 1 hides index 0's
     * indicator and list, shows index 1's, and sets mCurLevel to 1.
     */
    private void setCurLevel(int curLevel) {
        if (curLevel != mCurLevel) {
            mIvLinkage[mCurLevel].setVisibility(View.INVISIBLE);
            mIvLinkage[curLevel].setVisibility(View.VISIBLE);
            mRvLinkage[mCurLevel].setVisibility(View.INVISIBLE);
            mRvLinkage[curLevel].setVisibility(View.VISIBLE);
            mCurLevel = curLevel;
        }
    }

    private static final int NUM_ZERO = 0;
    private static final int NUM_ONE = 1;
    private static final int NUM_TWO = 2;
    private static final int NUM_THREE = 3;

    /**
     * Reports the current choices without requiring a level-3 pick, then always dismisses.
     */
    public void commitCurSelect() {
        if (mListener != null) {
            // A newly constructed AddressAreaBean.ResultListBean stands in when no level-3 item is
            // chosen, so the third argument is not null. Levels 1 and 2 are passed as they are.
            mSelectedLevel3 = (mSelectedLevel3 == null ? new AddressAreaBean.ResultListBean() : mSelectedLevel3);
            mListener.onItemSelected(mSelectedLevel1, mSelectedLevel2, mSelectedLevel3);
        }
        dismiss();
    }

    @Override
    public void onClick(View view) {
        // Tapping a tab switches to that level's list without changing any selection.
        switch (view.getId()) {
            case R.id.tv_linkage1:
                setCurLevelScrollTo(NUM_ZERO);
                break;
            case R.id.tv_linkage2:
                setCurLevelScrollTo(NUM_ONE);
                break;
            case R.id.tv_linkage3:
                setCurLevelScrollTo(NUM_TWO);
                isClickAdapter3 = true;
                break;
        }
    }

    private void setCurLevelScrollTo(int level) {
        setCurLevel(level);
        // Level 0 scrolls to the left edge, and levels 1 and 2 scroll to the right end.
        setScrollTo(level == 0 ? 0 : mHorizontalScrollView.getMeasuredWidth());
    }

    /**
     * Positions are adapter indexes in the lists the dialog was given. The two getters supply the
     * next level's list, and onItemSelected receives the final chain.
     */
    public interface ILinkageListener {
        List<LinkageItem> getLevel2Linkage(int level1Position, LinkageItem level1Item);

        List<LinkageItem> getLevel3Linkage(int level1Position, int level2Position, LinkageItem level2Item);

        void onItemSelected(LinkageItem level1Item, LinkageItem level2Item, LinkageItem level3Item);
    }

    public LinkageDialog setIvLinkageListener(ILinkageListener listener) {
        mListener = listener;
        return this;
    }

}
