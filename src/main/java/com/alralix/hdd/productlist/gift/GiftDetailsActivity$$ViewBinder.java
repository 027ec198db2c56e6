/*
 * Binds the gift details screen's views to the GiftDetailsActivity fields using ButterKnife's
 * ViewBinder contract, and clears them again. bind looks up one view per layout id in the given
 * source, casts it to the field's declared type and stores it on the target. It then returns an
 * InnerUnbinder that holds the same target. The unbinder's unbind nulls every field that bind set,
 * and it can run only once per bind.
 */
package com.alralix.hdd.productlist.gift;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.alralix.hdd.R;
import com.alralix.hdd.view.MyListView;
import com.alralix.hdd.view.ObservableScrollView;

public class GiftDetailsActivity$$ViewBinder<T extends GiftDetailsActivity> implements ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout without one of these ids fails here
   * with an exception naming the field, instead of leaving a null for the activity to hit later.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that it wraps the same target instance the
    // fields are written into.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair looks the view up, then casts it to the field's type; the description string is
    // what appears in the error if the id is absent or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_index_count, "field 'tvIndexCount'");
    target.tvIndexCount = finder.castView(view, R.id.tv_index_count, "field 'tvIndexCount'");
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
    target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
    view = finder.findRequiredView(source, R.id.rl_picture_index, "field 'rlPictureIndex'");
    target.rlPictureIndex = finder.castView(view, R.id.rl_picture_index, "field 'rlPictureIndex'");
    view = finder.findRequiredView(source, R.id.tv_gift_name, "field 'tvGiftName'");
    target.tvGiftName = finder.castView(view, R.id.tv_gift_name, "field 'tvGiftName'");
    view = finder.findRequiredView(source, R.id.tv_gift_count, "field 'tvGiftCount'");
    target.tvGiftCount = finder.castView(view, R.id.tv_gift_count, "field 'tvGiftCount'");
    view = finder.findRequiredView(source, R.id.ll_count, "field 'llCount'");
    target.llCount = finder.castView(view, R.id.ll_count, "field 'llCount'");
    // viewAdLine and viewTitleLine are declared as plain View, so the found view is stored
    // directly with no cast.
    view = finder.findRequiredView(source, R.id.view_ad_line, "field 'viewAdLine'");
    target.viewAdLine = view;
    view = finder.findRequiredView(source, R.id.iv_ad_view, "field 'ivAdView'");
    target.ivAdView = finder.castView(view, R.id.iv_ad_view, "field 'ivAdView'");
    view = finder.findRequiredView(source, R.id.lv_gift_introduce, "field 'lvGiftIntroduce'");
    target.lvGiftIntroduce = finder.castView(view, R.id.lv_gift_introduce, "field 'lvGiftIntroduce'");
    view = finder.findRequiredView(source, R.id.ll_introduce, "field 'llIntroduce'");
    target.llIntroduce = finder.castView(view, R.id.ll_introduce, "field 'llIntroduce'");
    view = finder.findRequiredView(source, R.id.ll_text_picture1, "field 'llTextPicture1'");
    target.llTextPicture1 = finder.castView(view, R.id.ll_text_picture1, "field 'llTextPicture1'");
    view = finder.findRequiredView(source, R.id.lv_gift_text_picture, "field 'lvGiftTextPicture'");
    target.lvGiftTextPicture = finder.castView(view, R.id.lv_gift_text_picture, "field 'lvGiftTextPicture'");
    view = finder.findRequiredView(source, R.id.ll_text_picture, "field 'llTextPicture'");
    target.llTextPicture = finder.castView(view, R.id.ll_text_picture, "field 'llTextPicture'");
    view = finder.findRequiredView(source, R.id.activity_gift_details, "field 'activityGiftDetails'");
    target.activityGiftDetails = finder.castView(view, R.id.activity_gift_details, "field 'activityGiftDetails'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.tv_choose, "field 'tvChoose'");
    target.tvChoose = finder.castView(view, R.id.tv_choose, "field 'tvChoose'");
    view = finder.findRequiredView(source, R.id.iv_progress_chose, "field 'ivProgressChose'");
    target.ivProgressChose = finder.castView(view, R.id.iv_progress_chose, "field 'ivProgressChose'");
    view = finder.findRequiredView(source, R.id.rl_pro, "field 'rlPro'");
    target.rlPro = finder.castView(view, R.id.rl_pro, "field 'rlPro'");
    view = finder.findRequiredView(source, R.id.ll_standard_bottom, "field 'llStandardBottom'");
    target.llStandardBottom = finder.castView(view, R.id.ll_standard_bottom, "field 'llStandardBottom'");
    view = finder.findRequiredView(source, R.id.iv_bg_title, "field 'ivBgTitle'");
    target.ivBgTitle = finder.castView(view, R.id.iv_bg_title, "field 'ivBgTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.rl_shop_detail_bg, "field 'rlShopDetailBg'");
    target.rlShopDetailBg = finder.castView(view, R.id.rl_shop_detail_bg, "field 'rlShopDetailBg'");
    view = finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = finder.castView(view, R.id.framelayout, "field 'framelayout'");
    view = finder.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.viewTitleLine = view;
    // The caller keeps this unbinder; calling unbind on it is the only way these fields are set
    // back to null.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subtype that clears further
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbind runs, then drops it; a null target marks bindings as
   * already cleared.
   */
  protected static class InnerUnbinder<T extends GiftDetailsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so subclasses cannot skip the single-use guard; they extend the protected unbind(T)
     * instead.
     */
    @Override
    public final void unbind() {
      // A second call finds target already null and throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same fields, in the same order, that bind assigned, so the activity keeps no view
     * references after unbinding.
     */
    protected void unbind(T target) {
      target.tvIndexCount = null;
      target.tvIndex = null;
      target.rlPictureIndex = null;
      target.tvGiftName = null;
      target.tvGiftCount = null;
      target.llCount = null;
      target.viewAdLine = null;
      target.ivAdView = null;
      target.lvGiftIntroduce = null;
      target.llIntroduce = null;
      target.llTextPicture1 = null;
      target.lvGiftTextPicture = null;
      target.llTextPicture = null;
      target.activityGiftDetails = null;
      target.llPhone = null;
      target.tvChoose = null;
      target.ivProgressChose = null;
      target.rlPro = null;
      target.llStandardBottom = null;
      target.ivBgTitle = null;
      target.ivBack = null;
      target.llTitle = null;
      target.rlShopDetailBg = null;
      target.framelayout = null;
      target.viewTitleLine = null;
    }
  }
}
