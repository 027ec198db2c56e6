/*
 * Binds a five-tab bar in the fragment_main layout to a MainFragment controller and a selected-tab
 * index. The constructor maps the views, creates one click listener per tab and calls
 * invalidateAll, which queues a full first pass. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then gives the tab matching position the
 * color_da543f text color and its _s top drawable, and each other tab color_808080 and its _n
 * drawable. Clicks come back through _internalCallbackOnClick, which reads the controller and
 * position at click time, so mDirtyFlags and the two variables are shared state; the flags are
 * only touched under the instance lock.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;

/**
 * Implements the click Listener interface so that every per-tab OnClickListener built in the
 * constructor calls back into this object with its own source id.
 */
public class FragmentMainBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that carry an id but no bound
     * expression; sIncludes stays null because no included layouts are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.FrameLayout flTabContainer;
    /**
     * Controller that receives tab clicks; while it is null, every click is dropped.
     */
    @Nullable
    private com.alralix.hdd.ui.MainFragment mViewCtrl;
    @SuppressWarnings("FieldCanBeLocal")
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView tabHome;
    /**
     * The numbers in these field names do not match their source ids: mCallback22 through
     * mCallback26 carry ids 1 to 5, as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    // views
    @NonNull
    private final android.widget.TextView tabFind;
    @NonNull
    private final android.widget.TextView tabCar;
    @NonNull
    private final android.widget.TextView tabShopping;
    @NonNull
    private final android.widget.TextView tabMe;
    // variables
    @Nullable
    private Integer mPosition;
    /**
     * Bit 0x1 is viewCtrl, 0x2 is position and 0x4 is a full invalidate; the starting value -1 has
     * every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_tab_container, 6);
    }

    public FragmentMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root FrameLayout, 1 to 5 are the tabs in order home, find, car,
        // shopping, me, and 6 is flTabContainer, placed there by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flTabContainer = (android.widget.FrameLayout) bindings[6];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been located, so the tag is no longer
        // set on the view after construction.
        this.rootLayout.setTag(null);
        this.tabHome = (android.widget.TextView) bindings[1];
        this.tabHome.setTag(null);
        this.tabFind = (android.widget.TextView) bindings[2];
        this.tabFind.setTag(null);
        this.tabCar = (android.widget.TextView) bindings[3];
        this.tabCar.setTag(null);
        this.tabShopping = (android.widget.TextView) bindings[4];
        this.tabShopping.setTag(null);
        this.tabMe = (android.widget.TextView) bindings[5];
        this.tabMe.setTag(null);
        // Associates the root view with this binding instance.
        setRootTag(root);
        // listeners
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback25 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs last, after the views and listeners exist, because the first executeBindings
        // attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing. 0x4 lies inside the styling mask 0x6, so tabs
            // are restyled, and it is the only bit that makes executeBindings attach the click
            // listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll call until executeBindings takes and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 65 = viewCtrl, 48 = position
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids it does not know, so the caller can tell the variable was not
        // taken; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (65 == variableId) {
            setViewCtrl((com.alralix.hdd.ui.MainFragment) variable);
        } else if (48 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable com.alralix.hdd.ui.MainFragment ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so a new controller
            // changes no view; it takes effect on the next click, because the callback reads
            // mViewCtrl at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public com.alralix.hdd.ui.MainFragment getViewCtrl() {
        return mViewCtrl;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 0x2 lies inside mask 0x6 but not 0x4. Example: setPosition(2) leaves flags at
            // 0x2; 0x2 & 0x6 is 2, so all five tabs are restyled with tabCar highlighted, while
            // 0x2 & 0x4 is 0, so the listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a setter that runs during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.alralix.hdd.ui.MainFragment viewCtrl = mViewCtrl;
        final java.lang.Integer position = mPosition;
        boolean positionEquals4 = false;
        boolean positionEquals2 = false;
        boolean positionEquals0 = false;
        boolean positionEquals3 = false;
        boolean positionEquals1 = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null position into 0, so an unset position highlights the home
            // tab. A value outside 0 to 4, such as 7, leaves all five flags false and no tab
            // highlighted.
            int position_0 = android.databinding.DynamicUtil.safeUnbox(position);
            positionEquals4 = position_0 == 4;
            positionEquals2 = position_0 == 2;
            positionEquals0 = position_0 == 0;
            positionEquals3 = position_0 == 3;
            positionEquals1 = position_0 == 1;
            if ((dirtyFlags & 0x6L) != 0) {
                if (positionEquals4) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (positionEquals2) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (positionEquals0) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (positionEquals3) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (positionEquals1) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // Each tab picks its color and drawable from its own flag alone. Example: position 3 gives
        // tabShopping color_da543f and common_nav_btn_shopping_s, and gives the other four tabs
        // color_808080 and their _n drawables.
        if ((dirtyFlags & 0x6L) != 0) {
            final int tabMeAndroidColorColorDa543fTabMeAndroidColorColor808080;
            final int tabHomeAndroidColorColorDa543fTabHomeAndroidColorColor808080;
            final int tabFindAndroidColorColorDa543fTabFindAndroidColorColor808080;
            final int tabShoppingAndroidColorColorDa543fTabShoppingAndroidColorColor808080;
            final int tabCarAndroidColorColorDa543fTabCarAndroidColorColor808080;
            if (positionEquals4) {
                tabMeAndroidColorColorDa543fTabMeAndroidColorColor808080 = getColorFromResource(tabMe, R.color.color_da543f);
            } else {
                tabMeAndroidColorColorDa543fTabMeAndroidColorColor808080 = getColorFromResource(tabMe, R.color.color_808080);
            }
            final android.graphics.drawable.Drawable tabMeAndroidDrawableCommonNavBtnMeSTabMeAndroidDrawableCommonNavBtnMeN;
            if (positionEquals4) {
                tabMeAndroidDrawableCommonNavBtnMeSTabMeAndroidDrawableCommonNavBtnMeN = getDrawableFromResource(tabMe, R.drawable.common_nav_btn_me_s);
            } else {
                tabMeAndroidDrawableCommonNavBtnMeSTabMeAndroidDrawableCommonNavBtnMeN = getDrawableFromResource(tabMe, R.drawable.common_nav_btn_me_n);
            }
            final android.graphics.drawable.Drawable tabCarAndroidDrawableCommonNavBtnCarSTabCarAndroidDrawableCommonNavBtnCarN;
            if (positionEquals2) {
                tabCarAndroidDrawableCommonNavBtnCarSTabCarAndroidDrawableCommonNavBtnCarN = getDrawableFromResource(tabCar, com.alralix.hdd.R.drawable.common_nav_btn_car_s);
            } else {
                tabCarAndroidDrawableCommonNavBtnCarSTabCarAndroidDrawableCommonNavBtnCarN = getDrawableFromResource(tabCar, com.alralix.hdd.R.drawable.common_nav_btn_car_n);
            }

            if (positionEquals2) {
                tabCarAndroidColorColorDa543fTabCarAndroidColorColor808080 = getColorFromResource(tabCar, com.alralix.hdd.R.color.color_da543f);
            } else {
                tabCarAndroidColorColorDa543fTabCarAndroidColorColor808080 = getColorFromResource(tabCar, com.alralix.hdd.R.color.color_808080);
            }
            if (positionEquals0) {
                tabHomeAndroidColorColorDa543fTabHomeAndroidColorColor808080 = getColorFromResource(tabHome, com.alralix.hdd.R.color.color_da543f);
            } else {
                tabHomeAndroidColorColorDa543fTabHomeAndroidColorColor808080 = getColorFromResource(tabHome, com.alralix.hdd.R.color.color_808080);
            }
            final android.graphics.drawable.Drawable tabHomeAndroidDrawableCommonNavBtnHomeSTabHomeAndroidDrawableCommonNavBtnHomeN;
            if (positionEquals0) {
                tabHomeAndroidDrawableCommonNavBtnHomeSTabHomeAndroidDrawableCommonNavBtnHomeN = getDrawableFromResource(tabHome, R.drawable.common_nav_btn_home_s);
            } else {
                tabHomeAndroidDrawableCommonNavBtnHomeSTabHomeAndroidDrawableCommonNavBtnHomeN = getDrawableFromResource(tabHome, R.drawable.common_nav_btn_home_n);
            }

            if (positionEquals3) {
                tabShoppingAndroidColorColorDa543fTabShoppingAndroidColorColor808080 = getColorFromResource(tabShopping, R.color.color_da543f);
            } else {
                tabShoppingAndroidColorColorDa543fTabShoppingAndroidColorColor808080 = getColorFromResource(tabShopping, R.color.color_808080);
            }
            final android.graphics.drawable.Drawable tabShoppingAndroidDrawableCommonNavBtnShoppingSTabShoppingAndroidDrawableCommonNavBtnShoppingN;
            if (positionEquals3) {
                tabShoppingAndroidDrawableCommonNavBtnShoppingSTabShoppingAndroidDrawableCommonNavBtnShoppingN = getDrawableFromResource(tabShopping, R.drawable.common_nav_btn_shopping_s);
            } else {
                tabShoppingAndroidDrawableCommonNavBtnShoppingSTabShoppingAndroidDrawableCommonNavBtnShoppingN = getDrawableFromResource(tabShopping, R.drawable.common_nav_btn_shopping_n);
            }

            if (positionEquals1) {
                tabFindAndroidColorColorDa543fTabFindAndroidColorColor808080 = getColorFromResource(tabFind, R.color.color_da543f);
            } else {
                tabFindAndroidColorColorDa543fTabFindAndroidColorColor808080 = getColorFromResource(tabFind, R.color.color_808080);
            }
            final android.graphics.drawable.Drawable tabFindAndroidDrawableCommonNavBtnFindSTabFindAndroidDrawableCommonNavBtnFindN;
            if (positionEquals1) {
                tabFindAndroidDrawableCommonNavBtnFindSTabFindAndroidDrawableCommonNavBtnFindN = getDrawableFromResource(tabFind, R.drawable.common_nav_btn_find_s);
            } else {
                tabFindAndroidDrawableCommonNavBtnFindSTabFindAndroidDrawableCommonNavBtnFindN = getDrawableFromResource(tabFind, R.drawable.common_nav_btn_find_n);
            }

            // All ten values are applied on every pass that matches the mask, including tabs whose
            // state did not change.
            this.tabMe.setTextColor(tabMeAndroidColorColorDa543fTabMeAndroidColorColor808080);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tabMe, tabMeAndroidDrawableCommonNavBtnMeSTabMeAndroidDrawableCommonNavBtnMeN);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tabCar, tabCarAndroidDrawableCommonNavBtnCarSTabCarAndroidDrawableCommonNavBtnCarN);
            this.tabCar.setTextColor(tabCarAndroidColorColorDa543fTabCarAndroidColorColor808080);
            this.tabHome.setTextColor(tabHomeAndroidColorColorDa543fTabHomeAndroidColorColor808080);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tabHome, tabHomeAndroidDrawableCommonNavBtnHomeSTabHomeAndroidDrawableCommonNavBtnHomeN);
            this.tabShopping.setTextColor(tabShoppingAndroidColorColorDa543fTabShoppingAndroidColorColor808080);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tabShopping, tabShoppingAndroidDrawableCommonNavBtnShoppingSTabShoppingAndroidDrawableCommonNavBtnShoppingN);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tabFind, tabFindAndroidDrawableCommonNavBtnFindSTabFindAndroidDrawableCommonNavBtnFindN);
            this.tabFind.setTextColor(tabFindAndroidColorColorDa543fTabFindAndroidColorColor808080);
        }
        // Only after invalidateAll sets 0x4. The listener objects are final and do not depend on
        // any variable, so attaching them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tabHome.setOnClickListener(mCallback22);
            this.tabFind.setOnClickListener(mCallback23);
            this.tabCar.setOnClickListener(mCallback24);
            this.tabShopping.setOnClickListener(mCallback25);
            this.tabMe.setOnClickListener(mCallback26);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewCtrl
        final com.alralix.hdd.ui.MainFragment viewCtrl = mViewCtrl;
        // position
        final java.lang.Integer position = mPosition;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;


        // The tab index passed on is the source id minus one. Example: tabCar carries id 3, so its
        // click calls onTabSelectClick(2, position). position is passed as stored and may be null,
        // unlike in styling where null counts as 0.
        switch (sourceId) {
            case 1: {
                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);

                if (viewCtrlJavaLangObjectNull) {


                    viewCtrl.onTabSelectClick(0, position);
                }
                break;
            }
            case 2: {
                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);

                if (viewCtrlJavaLangObjectNull) {


                    viewCtrl.onTabSelectClick(1, position);
                }
                break;
            }
            case 3: {
                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);

                if (viewCtrlJavaLangObjectNull) {


                    viewCtrl.onTabSelectClick(2, position);
                }
                break;
            }
            case 4: {
                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);

                if (viewCtrlJavaLangObjectNull) {


                    viewCtrl.onTabSelectClick(3, position);
                }
                break;
            }
            case 5: {
                viewCtrlJavaLangObjectNull = (viewCtrl) != (null);

                if (viewCtrlJavaLangObjectNull) {


                    viewCtrl.onTabSelectClick(4, position);
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_main and returns the binding created for that layout.
        return android.databinding.DataBindingUtil.<FragmentMainBinding>inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);

    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the result through bind, so the root tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.fragment_main, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // The root view must carry the tag layout/fragment_main_0. Any other tag, including none,
        // throws a RuntimeException that quotes the tag; calling equals on the literal means a
        // null tag does not cause a NullPointerException.
        if (!"layout/fragment_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainBinding(bindingComponent, view);
    }
}
