/*
 * Binds one row of the home recommendation list to a product bean, a section bean, an integer
 * index and a HomePageCtrl. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * inputs changed. The index picks which of three containers is visible, the bean's min text and
 * only-price flag toggle six views and fill both name views, and seven click listeners forward
 * taps to the controller. Instances come from the static inflate and bind methods, which require
 * this layout's root tag.
 */
package com.alralix.hdd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alralix.hdd.R;
import com.alralix.hdd.bean.HomeRecommendBean;
import com.alralix.hdd.ui.home.HomePageCtrl;
import com.alralix.hdd.view.rclayout.RCImageView;

/**
 * Acts as the listener behind each wrapped click listener, so every tap comes back into
 * _internalCallbackOnClick with the source id it was created with.
 */
public class ItemHomeRecommend4Binding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Always null, so mapBindings maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots in the bindings array to views that have ids but no bound expressions; the two
     * price views land in slots 14 and 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RCImageView ivProductIconLeft;
    @NonNull
    public final ImageView ivProductIconRight;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    /**
     * Product for this row; executeBindings reads it, and so do click sources 1 to 6 at tap time.
     */
    @Nullable
    private HomeRecommendBean.ResultListBean.SimpleProductDtoListBean mBean;
    /**
     * Picks the visible container: 0, 1 and 2 each reveal one, and any other value hides all
     * three; null unboxes to 0.
     */
    @Nullable
    private Integer mIndex;
    /**
     * No view depends on this value; only click source 7 uses it, passing it to
     * onRecommendMoreClick.
     */
    @Nullable
    private HomeRecommendBean.ResultListBean mRecommend;
    /**
     * Stale inputs as bits: 1 index, 2 controller, 4 section, 8 bean, 16 everything including
     * listeners. It starts at -1, so every bit is set until the constructor's invalidateAll
     * replaces it with 16.
     */
    private long mDirtyFlags = -1;
    /**
     * Receives click events; it is read only when a tap arrives, so changing it needs no view
     * update.
     */
    @Nullable
    private HomePageCtrl mViewCtrl;
    @NonNull
    public final TextView tvPriceLeft;
    @NonNull
    public final TextView tvPriceRight;
    @NonNull
    public final TextView tvProductNameLeft;
    @NonNull
    public final TextView tvProductNameRight;
    /**
     * Seven listeners are created once in the constructor, each carrying the source id that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 14 and 15 follow the views numbered 0 to 13 by layout tag, which makes the 16
        // slots mapBindings allocates below.
        sViewsWithIds.put(R.id.tv_price_left, 14);
        sViewsWithIds.put(R.id.tv_price_right, 15);
    }

    public ItemHomeRecommend4Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills 16 slots by tag number or from
        // sViewsWithIds, so each cast below must match the view type in that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivProductIconLeft = (RCImageView) bindings[2];
        // Each view found by tag has its tag cleared after mapping; the price views in slots 14
        // and 15 were found by id and keep their tags.
        this.ivProductIconLeft.setTag(null);
        this.ivProductIconRight = (ImageView) bindings[8];
        this.ivProductIconRight.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvPriceLeft = (TextView) bindings[14];
        this.tvPriceRight = (TextView) bindings[15];
        this.tvProductNameLeft = (TextView) bindings[3];
        this.tvProductNameLeft.setTag(null);
        this.tvProductNameRight = (TextView) bindings[9];
        this.tvProductNameRight.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up again from that
        // view.
        setRootTag(root);
        // Source ids 1 to 7 decide what each tap does. The numbers in the field names differ from
        // these ids, so match a listener by its id, not its name.
        this.mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty, so the first executeBindings attaches the listeners and sets
        // every visibility and text.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 16 alone makes every guarded block in executeBindings
            // run, because masks 17 and 24 both include it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * True while any bit set by a setter or invalidateAll remains, until executeBindings clears
     * them.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a value by the same id its setter passes to notifyPropertyChanged. An unknown id
     * returns false, and a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setIndex((Integer) variable);
        } else if (65 == variableId) {
            setViewCtrl((HomePageCtrl) variable);
        } else if (52 == variableId) {
            setRecommend((HomeRecommendBean.ResultListBean) variable);
        } else if (2 == variableId) {
            setBean((HomeRecommendBean.ResultListBean.SimpleProductDtoListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 1 reruns only the index visibility block; null is allowed and acts as 0.
     */
    public void setIndex(@Nullable Integer index) {
        this.mIndex = index;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers are notified first; requestRebind only schedules executeBindings, so views
        // change later, not inside this setter.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public Integer getIndex() {
        return this.mIndex;
    }

    /**
     * Bit 2 triggers a rebind, but no view reads the controller, so the change only shows on the
     * next tap.
     */
    public void setViewCtrl(@Nullable HomePageCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public HomePageCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    /**
     * Bit 4 causes a rebind that updates no view; the value matters only for click source 7.
     */
    public void setRecommend(@Nullable HomeRecommendBean.ResultListBean Recommend) {
        this.mRecommend = Recommend;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public HomeRecommendBean.ResultListBean getRecommend() {
        return this.mRecommend;
    }

    /**
     * Bit 8 reruns the bean block, which sets both name texts and six visibilities.
     */
    public void setBean(@Nullable HomeRecommendBean.ResultListBean.SimpleProductDtoListBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public HomeRecommendBean.ResultListBean.SimpleProductDtoListBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Builds view state from a snapshot of the flags. Mask 17 covers index changes, mask 24 covers
     * bean changes, and mask 16 alone covers listener setup; each one also fires on a full
     * invalidate.
     */
    protected void executeBindings() {
        int mIndexViewVISIBLEViewGONE;
        long dirtyFlags;
        int minNotEmpty;
        int mIndexViewVISIBLEViewGONE2;
        int mIndexViewVISIBLEViewGONE3;
        java.lang.String productName;
        java.lang.String productMin;
        int mBeanIsOnlyPriceTvPriceRightandroidVISIBLEViewGONE;
        boolean beanIsOnlyPrice;
        int mBeanMinCharSequenceNotEmptyAndroidViewVisibilityGONE;
        int mBeanMinCharSequenceEMPTYMboundView10androidVISIBLEViewGONE;
        // Snapshot and clear under the lock, so a setter running at the same time sets its bit
        // after the clear and the next pass handles it instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are copied once, so a setter running meanwhile can't change a value partway
        // through this pass.
        Integer mIndex = this.mIndex;
        HomePageCtrl mViewCtrl = this.mViewCtrl;
        HomeRecommendBean.ResultListBean mRecommend = this.mRecommend;
        HomeRecommendBean.ResultListBean.SimpleProductDtoListBean mBean = this.mBean;
        if ((dirtyFlags & 17) != 0) {
            // DynamicUtil.safeUnbox turns a null index into 0, so an unset index shows the first
            // container.
            int safeUnboxInteger = DynamicUtil.safeUnbox(mIndex);
            boolean intValueZero = safeUnboxInteger == 0;
            boolean intValueTwo = safeUnboxInteger == 2;
            boolean intValueOne = safeUnboxInteger == 1;
            if ((dirtyFlags & 17) != 0) {
                if (intValueZero) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            if ((17 & dirtyFlags) != 0) {
                if (intValueTwo) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((17 & dirtyFlags) != 0) {
                if (intValueOne) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, index 2 shows mboundView13 and
            // hides mboundView1 and mboundView7, while index 5 hides all three.
            if (intValueTwo) {
                mIndexViewVISIBLEViewGONE = 0;
            } else {
                mIndexViewVISIBLEViewGONE = 8;
            }
            if (intValueZero) {
                mIndexViewVISIBLEViewGONE2 = 0;
            } else {
                mIndexViewVISIBLEViewGONE2 = 8;
            }
            if (intValueOne) {
                mIndexViewVISIBLEViewGONE3 = 0;
            } else {
                mIndexViewVISIBLEViewGONE3 = 8;
            }
        } else {
            // These values are never applied, because the 17-guarded visibility block below is
            // skipped in this case.
            mIndexViewVISIBLEViewGONE = 0;
            mIndexViewVISIBLEViewGONE3 = 0;
            mIndexViewVISIBLEViewGONE2 = 0;
        }
        if ((24 & dirtyFlags) != 0) {
            // A null bean gives a null name and min and onlyPrice false. By the steps below, that
            // shows the empty-min views and the price views and clears both names.
            if (mBean != null) {
                productName = mBean.getProduct_name();
                productMin = mBean.getMin();
                beanIsOnlyPrice = mBean.isOnlyPrice();
            } else {
                beanIsOnlyPrice = false;
                productMin = null;
                productName = null;
            }
            if ((24 & dirtyFlags) != 0) {
                if (beanIsOnlyPrice) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            // TextUtils.isEmpty is true for null or zero length, so a min of "" counts as missing.
            boolean minEmpty = TextUtils.isEmpty(productMin);
            // onlyPrice true hides mboundView12 and mboundView6; false shows them.
            if (beanIsOnlyPrice) {
                mBeanIsOnlyPriceTvPriceRightandroidVISIBLEViewGONE = 8;
            } else {
                mBeanIsOnlyPriceTvPriceRightandroidVISIBLEViewGONE = 0;
            }
            if ((24 & dirtyFlags) != 0) {
                if (minEmpty) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // An empty min shows mboundView10 and mboundView4, and a non-empty min shows
            // mboundView11 and mboundView5 instead, so exactly one pair is visible. For example,
            // min "5" gives 8 to the first pair and 0 to the second.
            if (minEmpty) {
                mBeanMinCharSequenceEMPTYMboundView10androidVISIBLEViewGONE = 0;
            } else {
                mBeanMinCharSequenceEMPTYMboundView10androidVISIBLEViewGONE = 8;
            }
            if (!minEmpty) {
                minNotEmpty = 1;
            } else {
                minNotEmpty = 0;
            }
            if ((24 & dirtyFlags) != 0) {
                if (minNotEmpty != 0) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if (minNotEmpty != 0) {
                mBeanMinCharSequenceNotEmptyAndroidViewVisibilityGONE = 0;
            } else {
                mBeanMinCharSequenceNotEmptyAndroidViewVisibilityGONE = 8;
            }
        } else {
            // These defaults are never applied, because the 24-guarded block that uses them is
            // also skipped.
            mBeanMinCharSequenceEMPTYMboundView10androidVISIBLEViewGONE = 0;
            productName = null;
            mBeanMinCharSequenceNotEmptyAndroidViewVisibilityGONE = 0;
            mBeanIsOnlyPriceTvPriceRightandroidVISIBLEViewGONE = 0;
        }
        // Listeners are attached only on a full invalidate. They read mBean and mViewCtrl when
        // tapped, so later setBean or setViewCtrl calls need no reattachment.
        if ((16 & dirtyFlags) != 0) {
            this.ivProductIconLeft.setOnClickListener(this.mCallback15);
            this.ivProductIconRight.setOnClickListener(this.mCallback18);
            this.mboundView11.setOnClickListener(this.mCallback20);
            this.mboundView13.setOnClickListener(this.mCallback21);
            this.mboundView5.setOnClickListener(this.mCallback17);
            this.tvProductNameLeft.setOnClickListener(this.mCallback16);
            this.tvProductNameRight.setOnClickListener(this.mCallback19);
        }
        // Applies the index visibilities computed above.
        if ((17 & dirtyFlags) != 0) {
            this.mboundView1.setVisibility(mIndexViewVISIBLEViewGONE2);
            this.mboundView13.setVisibility(mIndexViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(mIndexViewVISIBLEViewGONE3);
        }
        // Both name views get the same product name. mboundView11 and mboundView5 also carry click
        // listeners, so making them GONE removes those tap targets.
        if ((24 & dirtyFlags) != 0) {
            this.mboundView10.setVisibility(mBeanMinCharSequenceEMPTYMboundView10androidVISIBLEViewGONE);
            this.mboundView11.setVisibility(mBeanMinCharSequenceNotEmptyAndroidViewVisibilityGONE);
            this.mboundView12.setVisibility(mBeanIsOnlyPriceTvPriceRightandroidVISIBLEViewGONE);
            this.mboundView4.setVisibility(mBeanMinCharSequenceEMPTYMboundView10androidVISIBLEViewGONE);
            this.mboundView5.setVisibility(mBeanMinCharSequenceNotEmptyAndroidViewVisibilityGONE);
            this.mboundView6.setVisibility(mBeanIsOnlyPriceTvPriceRightandroidVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvProductNameLeft, productName);
            TextViewBindingAdapter.setText(this.tvProductNameRight, productName);
        }
    }

    /**
     * Routes a tap by source id. Ids 1 to 6 (both icons, both names and the two LinearLayouts
     * shown for a non-empty min) pass the current bean to onRecommendClick. Id 7 (mboundView13)
     * passes the section bean to onRecommendMoreClick. Nothing happens when the controller is
     * null, and the tapped view is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewCtrlJavaLangObjectNull = true;
        boolean viewCtrlJavaLangObjectNull2 = false;
        boolean viewCtrlJavaLangObjectNull3 = false;
        boolean viewCtrlJavaLangObjectNull4 = false;
        boolean viewCtrlJavaLangObjectNull5 = false;
        boolean viewCtrlJavaLangObjectNull6 = false;
        boolean viewCtrlJavaLangObjectNull7 = false;
        switch (sourceId) {
            case 1:
                // The fields are read at tap time, so the call sees the most recently set bean
                // even before executeBindings has run.
                HomeRecommendBean.ResultListBean.SimpleProductDtoListBean mBean1 = this.mBean;
                HomePageCtrl mViewCtrl = this.mViewCtrl;
                if (mViewCtrl == null) {
                    viewCtrlJavaLangObjectNull2 = true;
                }
                if (!viewCtrlJavaLangObjectNull2) {
                    mViewCtrl.onRecommendClick(mBean1);
                    return;
                }
                return;
            case 2:
                HomeRecommendBean.ResultListBean.SimpleProductDtoListBean mBean2 = this.mBean;
                HomePageCtrl mViewCtrl2 = this.mViewCtrl;
                if (mViewCtrl2 != null) {
                    viewCtrlJavaLangObjectNull7 = true;
                }
                if (viewCtrlJavaLangObjectNull7) {
                    mViewCtrl2.onRecommendClick(mBean2);
                    return;
                }
                return;
            case 3:
                HomeRecommendBean.ResultListBean.SimpleProductDtoListBean mBean3 = this.mBean;
                HomePageCtrl mViewCtrl3 = this.mViewCtrl;
                if (mViewCtrl3 != null) {
                    viewCtrlJavaLangObjectNull6 = true;
                }
                if (viewCtrlJavaLangObjectNull6) {
                    mViewCtrl3.onRecommendClick(mBean3);
                    return;
                }
                return;
            case 4:
                HomeRecommendBean.ResultListBean.SimpleProductDtoListBean mBean4 = this.mBean;
                HomePageCtrl mViewCtrl4 = this.mViewCtrl;
                if (mViewCtrl4 != null) {
                    viewCtrlJavaLangObjectNull5 = true;
                }
                if (viewCtrlJavaLangObjectNull5) {
                    mViewCtrl4.onRecommendClick(mBean4);
                    return;
                }
                return;
            case 5:
                HomeRecommendBean.ResultListBean.SimpleProductDtoListBean mBean5 = this.mBean;
                HomePageCtrl mViewCtrl5 = this.mViewCtrl;
                if (mViewCtrl5 != null) {
                    viewCtrlJavaLangObjectNull4 = true;
                }
                if (viewCtrlJavaLangObjectNull4) {
                    mViewCtrl5.onRecommendClick(mBean5);
                    return;
                }
                return;
            case 6:
                HomeRecommendBean.ResultListBean.SimpleProductDtoListBean mBean6 = this.mBean;
                HomePageCtrl mViewCtrl6 = this.mViewCtrl;
                if (mViewCtrl6 != null) {
                    viewCtrlJavaLangObjectNull3 = true;
                }
                if (viewCtrlJavaLangObjectNull3) {
                    mViewCtrl6.onRecommendClick(mBean6);
                    return;
                }
                return;
            case 7:
                HomePageCtrl mViewCtrl7 = this.mViewCtrl;
                HomeRecommendBean.ResultListBean mRecommend = this.mRecommend;
                // Here the flag starts true and is cleared for a null controller, the reverse of
                // the other cases, with the same result: the call happens only when the controller
                // is non-null.
                if (mViewCtrl7 == null) {
                    viewCtrlJavaLangObjectNull = false;
                }
                if (viewCtrlJavaLangObjectNull) {
                    mViewCtrl7.onRecommendMoreClick(mRecommend);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the default binding component; root and attachToRoot mean what they mean for
     * LayoutInflater.
     */
    @NonNull
    public static ItemHomeRecommend4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeRecommend4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, which the cast narrows to
        // this class.
        return (ItemHomeRecommend4Binding) DataBindingUtil.inflate(inflater, R.layout.item_home_recommend_4, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeRecommend4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, so the root gets no layout params from a parent;
     * the result then goes through bind.
     */
    @NonNull
    public static ItemHomeRecommend4Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_recommend_4, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeRecommend4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only this layout's root, recognised by its tag string; any other view throws
     * RuntimeException with the tag it found.
     */
    @NonNull
    public static ItemHomeRecommend4Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_home_recommend_4_0".equals(view.getTag())) {
            return new ItemHomeRecommend4Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
