/*
 * Wires the views of a GoodsDetailsActivity layout into that activity's fields, and later clears
 * them again. bind takes a Finder and a source object. For each layout ID it looks the view up
 * through the Finder, casts it where the field needs a narrower type, and stores it on the target.
 * It then returns an InnerUnbinder made by createUnbinder, which holds the same target and, on
 * unbind, sets all of those fields back to null. bind must run before the fields are used, and a
 * second unbind on the same unbinder throws.
 */
package com.alralix.hdd.productlist.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class GoodsDetailsActivity$$ViewBinder<T extends com.alralix.hdd.productlist.activity.GoodsDetailsActivity> implements ViewBinder<T> {
  /**
   * Fills in the target's view fields from the source and returns the Unbinder that reverses this.
   * The Finder decides how the source is searched, so the same body serves whatever kind of source
   * the caller passes. The lookups run one after another in the order listed. The quoted string
   * passed with each ID only names the field in the error raised when a lookup or cast fails.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first through the protected factory, so a subclass that overrides createUnbinder
    // gets its own unbinder returned here without this method changing.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One scratch variable is reused for every lookup; only the target's fields keep the views
    // that were found.
    View view;
    // findRequiredView throws if the ID is absent from the source, so a layout missing any of
    // these IDs stops bind at that point. Fields bound above stay assigned, the rest stay
    // untouched, and no unbinder is returned.
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
    // castView converts the found View to the declared type of tvIndex. If the layout holds a view
    // of another class, it throws an error that names this field instead of leaving a bare
    // ClassCastException to surface later.
    target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
    view = finder.findRequiredView(source, R.id.lv_goods_introduce, "field 'lvGoodsIntroduce'");
    target.lvGoodsIntroduce = finder.castView(view, R.id.lv_goods_introduce, "field 'lvGoodsIntroduce'");
    view = finder.findRequiredView(source, R.id.iv_bg_title, "field 'ivBgTitle'");
    target.ivBgTitle = finder.castView(view, R.id.iv_bg_title, "field 'ivBgTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.rl_shop_detail_bg, "field 'rlShopDetailBg'");
    target.rlShopDetailBg = finder.castView(view, R.id.rl_shop_detail_bg, "field 'rlShopDetailBg'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.activity_goods_details, "field 'activityGoodsDetails'");
    target.activityGoodsDetails = finder.castView(view, R.id.activity_goods_details, "field 'activityGoodsDetails'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.iv_ad_view, "field 'ivAdView'");
    target.ivAdView = finder.castView(view, R.id.iv_ad_view, "field 'ivAdView'");
    view = finder.findRequiredView(source, R.id.ll_standard_bottom, "field 'llStandardBottom'");
    target.llStandardBottom = finder.castView(view, R.id.ll_standard_bottom, "field 'llStandardBottom'");
    view = finder.findRequiredView(source, R.id.ll_introduce, "field 'llIntroduce'");
    target.llIntroduce = finder.castView(view, R.id.ll_introduce, "field 'llIntroduce'");
    view = finder.findRequiredView(source, R.id.rl_picture_index, "field 'rlPictureIndex'");
    target.rlPictureIndex = finder.castView(view, R.id.rl_picture_index, "field 'rlPictureIndex'");
    view = finder.findRequiredView(source, R.id.view_fenge, "field 'viewFenge'");
    // viewFenge receives the View directly with no castView call, so its field accepts a plain
    // View. The same holds for each later assignment that skips castView.
    target.viewFenge = view;
    view = finder.findRequiredView(source, R.id.lv_goods_text_picture, "field 'lvGoodsTextPicture'");
    target.lvGoodsTextPicture = finder.castView(view, R.id.lv_goods_text_picture, "field 'lvGoodsTextPicture'");
    view = finder.findRequiredView(source, R.id.lv_car_list, "field 'lvCarList'");
    target.lvCarList = finder.castView(view, R.id.lv_car_list, "field 'lvCarList'");
    view = finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.viewEmpty = view;
    view = finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = finder.castView(view, R.id.framelayout, "field 'framelayout'");
    view = finder.findRequiredView(source, R.id.ll_lv_car_type, "field 'llLvCarType'");
    target.llLvCarType = finder.castView(view, R.id.ll_lv_car_type, "field 'llLvCarType'");
    view = finder.findRequiredView(source, R.id.ll_text_picture, "field 'llTextPicture'");
    target.llTextPicture = finder.castView(view, R.id.ll_text_picture, "field 'llTextPicture'");
    // The field name and the ID differ here: tvTextPicture is bound to R.id.ll_text_picture1, and
    // the error text names the field, not the ID.
    view = finder.findRequiredView(source, R.id.ll_text_picture1, "field 'tvTextPicture'");
    target.tvTextPicture = finder.castView(view, R.id.ll_text_picture1, "field 'tvTextPicture'");
    view = finder.findRequiredView(source, R.id.iv_brand_logo, "field 'ivBrandLogo'");
    target.ivBrandLogo = finder.castView(view, R.id.iv_brand_logo, "field 'ivBrandLogo'");
    view = finder.findRequiredView(source, R.id.tv_brand_name, "field 'tvBrandName'");
    target.tvBrandName = finder.castView(view, R.id.tv_brand_name, "field 'tvBrandName'");
    // For the m-prefixed fields the error string carries the field name, not the ID name, so
    // renaming a field means changing both the assignment and its quoted string.
    view = finder.findRequiredView(source, R.id.ll_suggest_price, "field 'mLlSuggestPrice'");
    target.mLlSuggestPrice = finder.castView(view, R.id.ll_suggest_price, "field 'mLlSuggestPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_min, "field 'mTvPriceMin'");
    target.mTvPriceMin = finder.castView(view, R.id.tv_price_min, "field 'mTvPriceMin'");
    view = finder.findRequiredView(source, R.id.tv_price_max, "field 'mTvPriceMax'");
    target.mTvPriceMax = finder.castView(view, R.id.tv_price_max, "field 'mTvPriceMax'");
    view = finder.findRequiredView(source, R.id.ll_brand_btn, "field 'llBrandBtn'");
    target.llBrandBtn = finder.castView(view, R.id.ll_brand_btn, "field 'llBrandBtn'");
    view = finder.findRequiredView(source, R.id.view_ad_view_line, "field 'viewAdViewLine'");
    target.viewAdViewLine = view;
    view = finder.findRequiredView(source, R.id.ll_goods_activity, "field 'llGoodsActivity'");
    target.llGoodsActivity = finder.castView(view, R.id.ll_goods_activity, "field 'llGoodsActivity'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.viewTitleLine = view;
    view = finder.findRequiredView(source, R.id.view_title_first, "field 'viewTitleFirst'");
    target.viewTitleFirst = view;
    view = finder.findRequiredView(source, R.id.ll_introduce_title, "field 'llIntroduceTitle'");
    target.llIntroduceTitle = finder.castView(view, R.id.ll_introduce_title, "field 'llIntroduceTitle'");
    view = finder.findRequiredView(source, R.id.view_title_second, "field 'viewTitleSecond'");
    target.viewTitleSecond = view;
    view = finder.findRequiredView(source, R.id.ll_detail_title, "field 'llDetailTitle'");
    target.llDetailTitle = finder.castView(view, R.id.ll_detail_title, "field 'llDetailTitle'");
    view = finder.findRequiredView(source, R.id.view_title_three, "field 'viewTitleThree'");
    target.viewTitleThree = view;
    view = finder.findRequiredView(source, R.id.ll_car_title, "field 'llCarTitle'");
    target.llCarTitle = finder.castView(view, R.id.ll_car_title, "field 'llCarTitle'");
    // The activity rows repeat one shape for numbers 1 to 3: an image, a text and the row
    // container. Every lookup is required, so all three sets of IDs must be present in the layout.
    view = finder.findRequiredView(source, R.id.iv_acvtivity1, "field 'ivAcvtivity1'");
    target.ivAcvtivity1 = finder.castView(view, R.id.iv_acvtivity1, "field 'ivAcvtivity1'");
    view = finder.findRequiredView(source, R.id.tv_activity1, "field 'tvActivity1'");
    target.tvActivity1 = finder.castView(view, R.id.tv_activity1, "field 'tvActivity1'");
    view = finder.findRequiredView(source, R.id.rl_activity_first, "field 'rlActivityFirst'");
    target.rlActivityFirst = finder.castView(view, R.id.rl_activity_first, "field 'rlActivityFirst'");
    view = finder.findRequiredView(source, R.id.iv_acvtivity2, "field 'ivAcvtivity2'");
    target.ivAcvtivity2 = finder.castView(view, R.id.iv_acvtivity2, "field 'ivAcvtivity2'");
    view = finder.findRequiredView(source, R.id.tv_activity2, "field 'tvActivity2'");
    target.tvActivity2 = finder.castView(view, R.id.tv_activity2, "field 'tvActivity2'");
    view = finder.findRequiredView(source, R.id.rl_activity_second, "field 'rlActivitySecond'");
    target.rlActivitySecond = finder.castView(view, R.id.rl_activity_second, "field 'rlActivitySecond'");
    view = finder.findRequiredView(source, R.id.iv_acvtivity3, "field 'ivAcvtivity3'");
    target.ivAcvtivity3 = finder.castView(view, R.id.iv_acvtivity3, "field 'ivAcvtivity3'");
    view = finder.findRequiredView(source, R.id.tv_activity3, "field 'tvActivity3'");
    target.tvActivity3 = finder.castView(view, R.id.tv_activity3, "field 'tvActivity3'");
    view = finder.findRequiredView(source, R.id.rl_activity_three, "field 'rlActivityThree'");
    target.rlActivityThree = finder.castView(view, R.id.rl_activity_three, "field 'rlActivityThree'");
    view = finder.findRequiredView(source, R.id.iv_brand_photo, "field 'ivBrandPhoto'");
    target.ivBrandPhoto = finder.castView(view, R.id.iv_brand_photo, "field 'ivBrandPhoto'");
    // The coupon entries follow the same pattern: a name text and its container for each of 1, 2
    // and 3, then the enclosing llGoodsCoupons.
    view = finder.findRequiredView(source, R.id.tv_coupons_name1, "field 'tvCouponsName1'");
    target.tvCouponsName1 = finder.castView(view, R.id.tv_coupons_name1, "field 'tvCouponsName1'");
    view = finder.findRequiredView(source, R.id.rl_coupons1, "field 'rlCoupons1'");
    target.rlCoupons1 = finder.castView(view, R.id.rl_coupons1, "field 'rlCoupons1'");
    view = finder.findRequiredView(source, R.id.tv_coupons_name2, "field 'tvCouponsName2'");
    target.tvCouponsName2 = finder.castView(view, R.id.tv_coupons_name2, "field 'tvCouponsName2'");
    view = finder.findRequiredView(source, R.id.rl_coupons2, "field 'rlCoupons2'");
    target.rlCoupons2 = finder.castView(view, R.id.rl_coupons2, "field 'rlCoupons2'");
    view = finder.findRequiredView(source, R.id.tv_coupons_name3, "field 'tvCouponsName3'");
    target.tvCouponsName3 = finder.castView(view, R.id.tv_coupons_name3, "field 'tvCouponsName3'");
    view = finder.findRequiredView(source, R.id.rl_coupons3, "field 'rlCoupons3'");
    target.rlCoupons3 = finder.castView(view, R.id.rl_coupons3, "field 'rlCoupons3'");
    view = finder.findRequiredView(source, R.id.ll_goods_coupons, "field 'llGoodsCoupons'");
    target.llGoodsCoupons = finder.castView(view, R.id.ll_goods_coupons, "field 'llGoodsCoupons'");
    view = finder.findRequiredView(source, R.id.tv_index_count, "field 'tvIndexCount'");
    target.tvIndexCount = finder.castView(view, R.id.tv_index_count, "field 'tvIndexCount'");
    view = finder.findRequiredView(source, R.id.iv_name_photo, "field 'ivNamePhoto'");
    target.ivNamePhoto = finder.castView(view, R.id.iv_name_photo, "field 'ivNamePhoto'");
    // The IDs here keep their layout spelling exactly, so renaming either the layout ID or the
    // field requires changing the R.id reference, the field and the error string together.
    view = finder.findRequiredView(source, R.id.iv_loding_order, "field 'mIvLodingOrder'");
    target.mIvLodingOrder = finder.castView(view, R.id.iv_loding_order, "field 'mIvLodingOrder'");
    view = finder.findRequiredView(source, R.id.rl_progresss, "field 'mRlProgresss'");
    target.mRlProgresss = finder.castView(view, R.id.rl_progresss, "field 'mRlProgresss'");
    view = finder.findRequiredView(source, R.id.ll_goods_activity_nologin, "field 'llGoodsActivityNologin'");
    target.llGoodsActivityNologin = finder.castView(view, R.id.ll_goods_activity_nologin, "field 'llGoodsActivityNologin'");
    view = finder.findRequiredView(source, R.id.ll_shop_car, "field 'llShopCar'");
    target.llShopCar = finder.castView(view, R.id.ll_shop_car, "field 'llShopCar'");
    view = finder.findRequiredView(source, R.id.view_advice_price, "field 'viewAdvicePrice'");
    target.viewAdvicePrice = view;
    view = finder.findRequiredView(source, R.id.view_no_login_activity_line, "field 'viewNoLoginActivityLine'");
    target.viewNoLoginActivityLine = view;
    view = finder.findRequiredView(source, R.id.tv_choose, "field 'mTvChoose'");
    target.mTvChoose = finder.castView(view, R.id.tv_choose, "field 'mTvChoose'");
    view = finder.findRequiredView(source, R.id.iv_progress_chose, "field 'mIvProgressChose'");
    target.mIvProgressChose = finder.castView(view, R.id.iv_progress_chose, "field 'mIvProgressChose'");
    view = finder.findRequiredView(source, R.id.rl_pro, "field 'mRlPro'");
    target.mRlPro = finder.castView(view, R.id.rl_pro, "field 'mRlPro'");
    view = finder.findRequiredView(source, R.id.rl_sales_area, "field 'mRlSalesArea'");
    target.mRlSalesArea = finder.castView(view, R.id.rl_sales_area, "field 'mRlSalesArea'");
    view = finder.findRequiredView(source, R.id.ll_sales_area, "field 'mLlSalesArea'");
    target.mLlSalesArea = finder.castView(view, R.id.ll_sales_area, "field 'mLlSalesArea'");
    view = finder.findRequiredView(source, R.id.tv_area_scope, "field 'mTvAreaScope'");
    target.mTvAreaScope = finder.castView(view, R.id.tv_area_scope, "field 'mTvAreaScope'");
    view = finder.findRequiredView(source, R.id.iv_contanct_logo, "field 'ivContanctLogo'");
    target.ivContanctLogo = finder.castView(view, R.id.iv_contanct_logo, "field 'ivContanctLogo'");
    // Three ladder blocks follow, each looked up as price, account and container. After them come
    // the shared llLadderPrice and the single-ladder views. All are required, so the layout must
    // carry every one of them.
    view = finder.findRequiredView(source, R.id.ll_ladder_one_price, "field 'llLadderOnePrice'");
    target.llLadderOnePrice = finder.castView(view, R.id.ll_ladder_one_price, "field 'llLadderOnePrice'");
    view = finder.findRequiredView(source, R.id.ll_ladder_one_account, "field 'llLadderOneAccount'");
    target.llLadderOneAccount = finder.castView(view, R.id.ll_ladder_one_account, "field 'llLadderOneAccount'");
    view = finder.findRequiredView(source, R.id.ll_ladder_one, "field 'llLadderOne'");
    target.llLadderOne = finder.castView(view, R.id.ll_ladder_one, "field 'llLadderOne'");
    view = finder.findRequiredView(source, R.id.ll_ladder_two_price, "field 'llLadderTwoPrice'");
    target.llLadderTwoPrice = finder.castView(view, R.id.ll_ladder_two_price, "field 'llLadderTwoPrice'");
    view = finder.findRequiredView(source, R.id.ll_ladder_two_account, "field 'llLadderTwoAccount'");
    target.llLadderTwoAccount = finder.castView(view, R.id.ll_ladder_two_account, "field 'llLadderTwoAccount'");
    view = finder.findRequiredView(source, R.id.ll_ladder_two, "field 'llLadderTwo'");
    target.llLadderTwo = finder.castView(view, R.id.ll_ladder_two, "field 'llLadderTwo'");
    view = finder.findRequiredView(source, R.id.ll_ladder_three_price, "field 'llLadderThreePrice'");
    target.llLadderThreePrice = finder.castView(view, R.id.ll_ladder_three_price, "field 'llLadderThreePrice'");
    view = finder.findRequiredView(source, R.id.ll_ladder_three_account, "field 'llLadderThreeAccount'");
    target.llLadderThreeAccount = finder.castView(view, R.id.ll_ladder_three_account, "field 'llLadderThreeAccount'");
    view = finder.findRequiredView(source, R.id.ll_ladder_three, "field 'llLadderThree'");
    target.llLadderThree = finder.castView(view, R.id.ll_ladder_three, "field 'llLadderThree'");
    view = finder.findRequiredView(source, R.id.ll_ladder_price, "field 'llLadderPrice'");
    target.llLadderPrice = finder.castView(view, R.id.ll_ladder_price, "field 'llLadderPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_min_ladder, "field 'tvPriceMinLadder'");
    target.tvPriceMinLadder = finder.castView(view, R.id.tv_price_min_ladder, "field 'tvPriceMinLadder'");
    view = finder.findRequiredView(source, R.id.tv_account_buy_ladder, "field 'tvAccountBuyLadder'");
    target.tvAccountBuyLadder = finder.castView(view, R.id.tv_account_buy_ladder, "field 'tvAccountBuyLadder'");
    view = finder.findRequiredView(source, R.id.ll_one_ladder_price, "field 'llOneLadderPrice'");
    target.llOneLadderPrice = finder.castView(view, R.id.ll_one_ladder_price, "field 'llOneLadderPrice'");
    view = finder.findRequiredView(source, R.id.tv_goods_discount, "field 'tvGoodsDiscount'");
    target.tvGoodsDiscount = finder.castView(view, R.id.tv_goods_discount, "field 'tvGoodsDiscount'");
    view = finder.findRequiredView(source, R.id.view_goods_activity_f5, "field 'viewGoodsActivityF5'");
    target.viewGoodsActivityF5 = view;
    view = finder.findRequiredView(source, R.id.view_goods_activity_line, "field 'viewGoodsActivityLine'");
    target.viewGoodsActivityLine = view;
    // These are the last required lookups. A layout lacking any of them fails here, after every
    // earlier field has already been set on the target.
    view = finder.findRequiredView(source, R.id.ll_ladder_price_more, "field 'mLlLadderPriceMore'");
    target.mLlLadderPriceMore = finder.castView(view, R.id.ll_ladder_price_more, "field 'mLlLadderPriceMore'");
    view = finder.findRequiredView(source, R.id.view_price_line, "field 'mViewPriceLine'");
    target.mViewPriceLine = view;
    view = finder.findRequiredView(source, R.id.ll_choose_standard, "field 'mLlChooseStandard'");
    target.mLlChooseStandard = finder.castView(view, R.id.ll_choose_standard, "field 'mLlChooseStandard'");
    // Reached only when every lookup and cast above succeeded. The caller keeps this object and
    // calls unbind when the views should be released.
    return unbinder;
  }

  /**
   * Factory hook called once per bind. It must return an unbinder tied to the given target,
   * because unbind clears fields on whatever target the unbinder holds.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Remembers the bound target and releases its view references once. Being a static nested class,
   * it holds no reference to the ViewBinder that created it, only to the target.
   */
  protected static class InnerUnbinder<T extends com.alralix.hdd.productlist.activity.GoodsDetailsActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind. The null left afterwards is what marks
     * the bindings as cleared.
     */
    private T target;

    /**
     * Protected, so only this binder's package and its subclasses create it. The target passed
     * here is the one whose fields unbind(T) will clear.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final, so subclasses cannot change the guard-then-clear order; they extend
     * unbind(T) instead.
     */
    @Override public final void unbind() {
      // A second call fails here instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before the reference is dropped, so unbind(T) always receives the live
      // target.
      unbind(target);
      // Dropping the reference lets the activity be collected even if the caller keeps the
      // Unbinder, and it arms the check above for any later call.
      target = null;
    }

    /**
     * Sets to null every field that bind assigned, in the same order. A subclass that overrides
     * this without calling this version leaves these fields holding their views.
     */
    protected void unbind(T target) {
      // Clearing only drops the activity's references; the views themselves are not detached or
      // otherwise changed.
      target.tvIndex = null;
      target.lvGoodsIntroduce = null;
      target.ivBgTitle = null;
      target.ivBack = null;
      target.rlShopDetailBg = null;
      target.llPhone = null;
      target.activityGoodsDetails = null;
      target.tvGoodsName = null;
      target.ivAdView = null;
      target.llStandardBottom = null;
      target.llIntroduce = null;
      target.rlPictureIndex = null;
      target.viewFenge = null;
      target.lvGoodsTextPicture = null;
      target.lvCarList = null;
      target.viewEmpty = null;
      target.framelayout = null;
      target.llLvCarType = null;
      target.llTextPicture = null;
      target.tvTextPicture = null;
      target.ivBrandLogo = null;
      target.tvBrandName = null;
      target.mLlSuggestPrice = null;
      target.mTvPriceMin = null;
      target.mTvPriceMax = null;
      target.llBrandBtn = null;
      target.viewAdViewLine = null;
      target.llGoodsActivity = null;
      target.llTitle = null;
      target.viewTitleLine = null;
      target.viewTitleFirst = null;
      target.llIntroduceTitle = null;
      target.viewTitleSecond = null;
      target.llDetailTitle = null;
      target.viewTitleThree = null;
      target.llCarTitle = null;
      target.ivAcvtivity1 = null;
      target.tvActivity1 = null;
      target.rlActivityFirst = null;
      target.ivAcvtivity2 = null;
      target.tvActivity2 = null;
      target.rlActivitySecond = null;
      target.ivAcvtivity3 = null;
      target.tvActivity3 = null;
      target.rlActivityThree = null;
      target.ivBrandPhoto = null;
      target.tvCouponsName1 = null;
      target.rlCoupons1 = null;
      target.tvCouponsName2 = null;
      target.rlCoupons2 = null;
      target.tvCouponsName3 = null;
      target.rlCoupons3 = null;
      target.llGoodsCoupons = null;
      target.tvIndexCount = null;
      target.ivNamePhoto = null;
      target.mIvLodingOrder = null;
      target.mRlProgresss = null;
      target.llGoodsActivityNologin = null;
      target.llShopCar = null;
      target.viewAdvicePrice = null;
      target.viewNoLoginActivityLine = null;
      target.mTvChoose = null;
      target.mIvProgressChose = null;
      target.mRlPro = null;
      target.mRlSalesArea = null;
      target.mLlSalesArea = null;
      target.mTvAreaScope = null;
      target.ivContanctLogo = null;
      target.llLadderOnePrice = null;
      target.llLadderOneAccount = null;
      target.llLadderOne = null;
      target.llLadderTwoPrice = null;
      target.llLadderTwoAccount = null;
      target.llLadderTwo = null;
      target.llLadderThreePrice = null;
      target.llLadderThreeAccount = null;
      target.llLadderThree = null;
      target.llLadderPrice = null;
      target.tvPriceMinLadder = null;
      target.tvAccountBuyLadder = null;
      target.llOneLadderPrice = null;
      target.tvGoodsDiscount = null;
      target.viewGoodsActivityF5 = null;
      target.viewGoodsActivityLine = null;
      target.mLlLadderPriceMore = null;
      target.mViewPriceLine = null;
      // This is the last field that bind assigns. A field added to bind needs a matching line in
      // this list, or it keeps its view after unbind.
      target.mLlChooseStandard = null;
    }
  }
}
