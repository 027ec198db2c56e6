/*
 * Maps Android layout resource ids to the binding classes for those layouts, root-view tag strings
 * back to layout ids, and binding-property ids to their names. The single-view getDataBinder
 * switches on the layout id and hands the view and the optional DataBindingComponent to that
 * layout's static bind method, returning null when no case matches. getLayoutId turns a root tag
 * of the form "layout/<name>_0" into the same ids that the first switch accepts, so a tag lookup
 * leads to a binder only when both switches list the layout. The array-of-views binder and the
 * property-name lookup each delegate to a method named a: the first always answers null, and the
 * second reads a static name table by index. The class keeps no instance state, so its methods can
 * be called in any order.
 */
package android.databinding;

import android.view.View;

/**
 * The class is package-private, so only code in android.databinding can reach it. It names
 * ViewDataBinding and DataBindingComponent without imports because they share this package, while
 * every layout id and binding class is spelled with its full com.alralix.hdd name because this
 * file has no imports for them.
 */
class DataBinderMapper {
    /**
     * A static final int set from a literal is a compile-time constant, so any class that reads
     * TARGET_MIN_SDK has 19 copied into its own code when it is compiled. Changing the value here
     * does not change callers that were already compiled against it.
     */
    final static int TARGET_MIN_SDK = 19;
    /**
     * The constructor sets nothing. Every method below works only from its arguments and from
     * static tables that no shown code writes after class set-up, so one instance gives the same
     * answers no matter how many callers share it or in what order they call.
     */
    public DataBinderMapper() {
    }
    /**
     * Picks the binding class by layout id and returns whatever that class's bind(view,
     * bindingComponent) returns, so the view must be the inflated root of exactly that layout.
     * bindingComponent passes through untouched, so a null here reaches bind as null. There is no
     * try block, so anything bind throws goes straight to the caller. For example, layoutId
     * R.layout.fragment_login leads to FragmentLoginBinding.bind(view, bindingComponent), and that
     * object is the result.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Case labels must be compile-time constants, so this switch compiles only while the
        // R.layout fields are final constants. If two layouts ever shared one id value, the
        // duplicate label would stop compilation rather than bind the wrong class. Which case runs
        // depends only on the value, never on the order in which the cases are listed.
        switch(layoutId) {
                // Every case follows one naming rule: split the layout file name at underscores,
                // capitalize each piece, join the pieces and append Binding. Here activity_main
                // becomes ActivityMainBinding. Each case returns at once, so control never falls
                // through from one layout to the next.
                case com.alralix.hdd.R.layout.activity_main:
                    return com.alralix.hdd.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_welcome:
                    return com.alralix.hdd.databinding.ActivityWelcomeBinding.bind(view, bindingComponent);
                // dialog_choose_product_standard and dialog_product_standard are separate layouts
                // with separate ids, as are their item_dialog_ counterparts further down. If the
                // two return lines were swapped, each view would go to the bind method of the
                // other layout's class.
                case com.alralix.hdd.R.layout.dialog_choose_product_standard:
                    return com.alralix.hdd.databinding.DialogChooseProductStandardBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.dialog_order_reason_option:
                    return com.alralix.hdd.databinding.DialogOrderReasonOptionBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.dialog_product_active_info:
                    return com.alralix.hdd.databinding.DialogProductActiveInfoBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.dialog_product_adapter_car_model:
                    return com.alralix.hdd.databinding.DialogProductAdapterCarModelBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.dialog_product_service:
                    return com.alralix.hdd.databinding.DialogProductServiceBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.dialog_product_standard:
                    return com.alralix.hdd.databinding.DialogProductStandardBinding.bind(view, bindingComponent);
                // Pieces are capitalized as they stand, whatever they read as: fragment_activity
                // gives FragmentActivityBinding, a class distinct from ActivityMainBinding and
                // from the ids keyed on activity_ prefixes.
                case com.alralix.hdd.R.layout.fragment_activity:
                    return com.alralix.hdd.databinding.FragmentActivityBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_address_info:
                    return com.alralix.hdd.databinding.FragmentAddressInfoBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_address_list:
                    return com.alralix.hdd.databinding.FragmentAddressListBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_apply_refund:
                    return com.alralix.hdd.databinding.FragmentApplyRefundBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_article_details:
                    return com.alralix.hdd.databinding.FragmentArticleDetailsBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_article_list:
                    return com.alralix.hdd.databinding.FragmentArticleListBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_base:
                    return com.alralix.hdd.databinding.FragmentBaseBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_brand:
                    return com.alralix.hdd.databinding.FragmentBrandBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_car_model:
                    return com.alralix.hdd.databinding.FragmentCarModelBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_category:
                    return com.alralix.hdd.databinding.FragmentCategoryBinding.bind(view, bindingComponent);
                // Short pieces are capitalized like any other piece, with no special treatment for
                // abbreviations: fragment_change_ip gives FragmentChangeIpBinding, not a name with
                // an all-capital IP.
                case com.alralix.hdd.R.layout.fragment_change_ip:
                    return com.alralix.hdd.databinding.FragmentChangeIpBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_change_name:
                    return com.alralix.hdd.databinding.FragmentChangeNameBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_change_password:
                    return com.alralix.hdd.databinding.FragmentChangePasswordBinding.bind(view, bindingComponent);
                // The _first and _second layouts used for changing the phone, like the two
                // forget_password steps just below, are four separate ids, each with its own
                // binding class. A view from one step handed to the class of another is not
                // redirected here.
                case com.alralix.hdd.R.layout.fragment_change_phone_first:
                    return com.alralix.hdd.databinding.FragmentChangePhoneFirstBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_change_phone_second:
                    return com.alralix.hdd.databinding.FragmentChangePhoneSecondBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_confirm_order:
                    return com.alralix.hdd.databinding.FragmentConfirmOrderBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_confirm_order_success:
                    return com.alralix.hdd.databinding.FragmentConfirmOrderSuccessBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_enterprise_exchange:
                    return com.alralix.hdd.databinding.FragmentEnterpriseExchangeBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_enterprise_fund:
                    return com.alralix.hdd.databinding.FragmentEnterpriseFundBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_enterprise_info:
                    return com.alralix.hdd.databinding.FragmentEnterpriseInfoBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_enterprise_invoice:
                    return com.alralix.hdd.databinding.FragmentEnterpriseInvoiceBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_enterprise_order_list:
                    return com.alralix.hdd.databinding.FragmentEnterpriseOrderListBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_find_fitting:
                    return com.alralix.hdd.databinding.FragmentFindFittingBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_foot_print:
                    return com.alralix.hdd.databinding.FragmentFootPrintBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_forget_password_first:
                    return com.alralix.hdd.databinding.FragmentForgetPasswordFirstBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_forget_password_second:
                    return com.alralix.hdd.databinding.FragmentForgetPasswordSecondBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_general:
                    return com.alralix.hdd.databinding.FragmentGeneralBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_home:
                    return com.alralix.hdd.databinding.FragmentHomeBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_login:
                    return com.alralix.hdd.databinding.FragmentLoginBinding.bind(view, bindingComponent);
                // fragment_main and activity_main at the top are different ids that map to
                // different classes, FragmentMainBinding and ActivityMainBinding. The prefix is
                // part of the lookup, not a grouping this switch uses.
                case com.alralix.hdd.R.layout.fragment_main:
                    return com.alralix.hdd.databinding.FragmentMainBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_mine:
                    return com.alralix.hdd.databinding.FragmentMineBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_my_order:
                    return com.alralix.hdd.databinding.FragmentMyOrderBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_my_order_list:
                    return com.alralix.hdd.databinding.FragmentMyOrderListBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_order_details:
                    return com.alralix.hdd.databinding.FragmentOrderDetailsBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_payment:
                    return com.alralix.hdd.databinding.FragmentPaymentBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_payment_success:
                    return com.alralix.hdd.databinding.FragmentPaymentSuccessBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_product_details:
                    return com.alralix.hdd.databinding.FragmentProductDetailsBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_product_follow_list:
                    return com.alralix.hdd.databinding.FragmentProductFollowListBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_product_list:
                    return com.alralix.hdd.databinding.FragmentProductListBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_register:
                    return com.alralix.hdd.databinding.FragmentRegisterBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_setting:
                    return com.alralix.hdd.databinding.FragmentSettingBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_ship_info:
                    return com.alralix.hdd.databinding.FragmentShipInfoBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_shopping_cart:
                    return com.alralix.hdd.databinding.FragmentShoppingCartBinding.bind(view, bindingComponent);
                // fragment_untied_wx becomes FragmentUntiedWxBinding and fragment_wx_binding_phone
                // becomes FragmentWxBindingPhoneBinding. The piece "binding" inside a layout name
                // is capitalized like any other piece, so that class name holds the word twice.
                case com.alralix.hdd.R.layout.fragment_untied_wx:
                    return com.alralix.hdd.databinding.FragmentUntiedWxBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_user_info:
                    return com.alralix.hdd.databinding.FragmentUserInfoBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.fragment_wx_binding_phone:
                    return com.alralix.hdd.databinding.FragmentWxBindingPhoneBinding.bind(view, bindingComponent);
                // include_search has no activity_, fragment_, dialog_ or item_ prefix, yet it is
                // looked up exactly like the others. The prefix plays no part in the dispatch.
                case com.alralix.hdd.R.layout.include_search:
                    return com.alralix.hdd.databinding.IncludeSearchBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_active_banner:
                    return com.alralix.hdd.databinding.ItemActiveBannerBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_address_select:
                    return com.alralix.hdd.databinding.ItemAddressSelectBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_article:
                    return com.alralix.hdd.databinding.ItemArticleBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_article_banner:
                    return com.alralix.hdd.databinding.ItemArticleBannerBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_confirm_order_active_desc:
                    return com.alralix.hdd.databinding.ItemConfirmOrderActiveDescBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_confirm_order_brand:
                    return com.alralix.hdd.databinding.ItemConfirmOrderBrandBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_confirm_order_gift:
                    return com.alralix.hdd.databinding.ItemConfirmOrderGiftBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_confirm_order_invalid_product:
                    return com.alralix.hdd.databinding.ItemConfirmOrderInvalidProductBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_confirm_order_product:
                    return com.alralix.hdd.databinding.ItemConfirmOrderProductBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_dialog_choose_product_standard:
                    return com.alralix.hdd.databinding.ItemDialogChooseProductStandardBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_dialog_product_active_gift_detail:
                    return com.alralix.hdd.databinding.ItemDialogProductActiveGiftDetailBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_dialog_product_active_gift_info:
                    return com.alralix.hdd.databinding.ItemDialogProductActiveGiftInfoBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_dialog_product_active_gift_title:
                    return com.alralix.hdd.databinding.ItemDialogProductActiveGiftTitleBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_dialog_product_active_info:
                    return com.alralix.hdd.databinding.ItemDialogProductActiveInfoBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_dialog_product_adapter_car_model:
                    return com.alralix.hdd.databinding.ItemDialogProductAdapterCarModelBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_dialog_product_service:
                    return com.alralix.hdd.databinding.ItemDialogProductServiceBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_dialog_product_standard:
                    return com.alralix.hdd.databinding.ItemDialogProductStandardBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_dialog_product_standard_whole_price:
                    return com.alralix.hdd.databinding.ItemDialogProductStandardWholePriceBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_enterprise_exchange:
                    return com.alralix.hdd.databinding.ItemEnterpriseExchangeBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_enterprise_fund:
                    return com.alralix.hdd.databinding.ItemEnterpriseFundBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_enterprise_member:
                    return com.alralix.hdd.databinding.ItemEnterpriseMemberBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_enterprise_order:
                    return com.alralix.hdd.databinding.ItemEnterpriseOrderBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_find_fitting_brand:
                    return com.alralix.hdd.databinding.ItemFindFittingBrandBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_first_car_model:
                    return com.alralix.hdd.databinding.ItemFirstCarModelBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_first_category:
                    return com.alralix.hdd.databinding.ItemFirstCategoryBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_foot_print:
                    return com.alralix.hdd.databinding.ItemFootPrintBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_home_active_banner:
                    return com.alralix.hdd.databinding.ItemHomeActiveBannerBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_home_category:
                    return com.alralix.hdd.databinding.ItemHomeCategoryBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_home_product:
                    return com.alralix.hdd.databinding.ItemHomeProductBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_home_recommend:
                    return com.alralix.hdd.databinding.ItemHomeRecommendBinding.bind(view, bindingComponent);
                // Digit pieces keep their digits, so item_home_recommend_1 becomes
                // ItemHomeRecommend1Binding. The four numbered layouts and the unnumbered
                // item_home_recommend above are five distinct ids, each with its own case.
                case com.alralix.hdd.R.layout.item_home_recommend_1:
                    return com.alralix.hdd.databinding.ItemHomeRecommend1Binding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_home_recommend_2:
                    return com.alralix.hdd.databinding.ItemHomeRecommend2Binding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_home_recommend_3:
                    return com.alralix.hdd.databinding.ItemHomeRecommend3Binding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_home_recommend_4:
                    return com.alralix.hdd.databinding.ItemHomeRecommend4Binding.bind(view, bindingComponent);
                // The class name carries the layout name exactly as spelled, giving
                // ItemHomeRecommendBannberBinding. Renaming the layout file renames both the R
                // field and the class, so this line has to change with it.
                case com.alralix.hdd.R.layout.item_home_recommend_bannber:
                    return com.alralix.hdd.databinding.ItemHomeRecommendBannberBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_linkage:
                    return com.alralix.hdd.databinding.ItemLinkageBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_mine_address:
                    return com.alralix.hdd.databinding.ItemMineAddressBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_my_order:
                    return com.alralix.hdd.databinding.ItemMyOrderBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_my_order_product:
                    return com.alralix.hdd.databinding.ItemMyOrderProductBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_order_amount_info:
                    return com.alralix.hdd.databinding.ItemOrderAmountInfoBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_order_detail_gift:
                    return com.alralix.hdd.databinding.ItemOrderDetailGiftBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_order_details_active_info:
                    return com.alralix.hdd.databinding.ItemOrderDetailsActiveInfoBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_order_details_goods:
                    return com.alralix.hdd.databinding.ItemOrderDetailsGoodsBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_order_details_info:
                    return com.alralix.hdd.databinding.ItemOrderDetailsInfoBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_order_reason:
                    return com.alralix.hdd.databinding.ItemOrderReasonBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_product_batch_sku:
                    return com.alralix.hdd.databinding.ItemProductBatchSkuBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_product_detail_image:
                    return com.alralix.hdd.databinding.ItemProductDetailImageBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_product_detail_whole_price:
                    return com.alralix.hdd.databinding.ItemProductDetailWholePriceBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_product_details_active_info:
                    return com.alralix.hdd.databinding.ItemProductDetailsActiveInfoBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_product_follow:
                    return com.alralix.hdd.databinding.ItemProductFollowBinding.bind(view, bindingComponent);
                // item_product_list and item_product_list_batch are two ids whose names differ
                // only by a suffix. The switch matches whole values, so neither case can catch the
                // other's view.
                case com.alralix.hdd.R.layout.item_product_list:
                    return com.alralix.hdd.databinding.ItemProductListBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_product_list_batch:
                    return com.alralix.hdd.databinding.ItemProductListBatchBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_second_car_model:
                    return com.alralix.hdd.databinding.ItemSecondCarModelBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_second_category:
                    return com.alralix.hdd.databinding.ItemSecondCategoryBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_shop_cart_active_gift:
                    return com.alralix.hdd.databinding.ItemShopCartActiveGiftBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_shop_cart_brand:
                    return com.alralix.hdd.databinding.ItemShopCartBrandBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_shop_cart_sku:
                    return com.alralix.hdd.databinding.ItemShopCartSkuBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_third_car_model:
                    return com.alralix.hdd.databinding.ItemThirdCarModelBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_third_category:
                    return com.alralix.hdd.databinding.ItemThirdCategoryBinding.bind(view, bindingComponent);
                // The item_window_ cases here are separate layouts from the window_ layouts at the
                // end of this switch. For example, item_window_brand gives ItemWindowBrandBinding,
                // while window_brand gives WindowBrandBinding.
                case com.alralix.hdd.R.layout.item_window_brand:
                    return com.alralix.hdd.databinding.ItemWindowBrandBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_window_brand_type:
                    return com.alralix.hdd.databinding.ItemWindowBrandTypeBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_window_car_brand:
                    return com.alralix.hdd.databinding.ItemWindowCarBrandBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_window_car_brand_model_item:
                    return com.alralix.hdd.databinding.ItemWindowCarBrandModelItemBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_window_car_brand_type_item:
                    return com.alralix.hdd.databinding.ItemWindowCarBrandTypeItemBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_window_car_my:
                    return com.alralix.hdd.databinding.ItemWindowCarMyBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_window_first_category:
                    return com.alralix.hdd.databinding.ItemWindowFirstCategoryBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_window_second_category:
                    return com.alralix.hdd.databinding.ItemWindowSecondCategoryBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_window_sort:
                    return com.alralix.hdd.databinding.ItemWindowSortBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_window_third_category:
                    return com.alralix.hdd.databinding.ItemWindowThirdCategoryBinding.bind(view, bindingComponent);
                // loading_pro gives LoadingProBinding. Even a layout with no data variables gets a
                // case, because every layout listed here has its own binding class to dispatch to.
                case com.alralix.hdd.R.layout.loading_pro:
                    return com.alralix.hdd.databinding.LoadingProBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.scroll_history:
                    return com.alralix.hdd.databinding.ScrollHistoryBinding.bind(view, bindingComponent);
                // The name starts with search, so the class is SearchFragmentBinding rather than a
                // Fragment-prefixed name. It is also a different id from search_fragment_older in
                // the cases that follow.
                case com.alralix.hdd.R.layout.search_fragment:
                    return com.alralix.hdd.databinding.SearchFragmentBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.window_brand:
                    return com.alralix.hdd.databinding.WindowBrandBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.window_car_model:
                    return com.alralix.hdd.databinding.WindowCarModelBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.window_category:
                    return com.alralix.hdd.databinding.WindowCategoryBinding.bind(view, bindingComponent);
                // window_sort is the last case of the first run. Ids after this point dispatch in
                // the same switch, so only the listed values matter and not which run a case sits
                // in.
                case com.alralix.hdd.R.layout.window_sort:
                    return com.alralix.hdd.databinding.WindowSortBinding.bind(view, bindingComponent);
                // The older version's layouts. Its screens bind them through BaseActivity, BaseFragment,
                // BaseRecyclerViewHolder, DataBindingUtil or an include in another older layout.
                case com.alralix.hdd.R.layout.activity_add_address:
                    // These cases use the same naming rule and the same direct return as those
                    // above. Because both runs share one switch, any layout id may appear in only
                    // one of them, or compilation fails on the duplicate label.
                    return com.alralix.hdd.databinding.ActivityAddAddressBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_add_invoice_info:
                    return com.alralix.hdd.databinding.ActivityAddInvoiceInfoBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_add_pay_info:
                    return com.alralix.hdd.databinding.ActivityAddPayInfoBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_secret:
                    return com.alralix.hdd.databinding.ActivitySecretBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_affirm:
                    return com.alralix.hdd.databinding.ActivityAffirmBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_apply_goods:
                    return com.alralix.hdd.databinding.ActivityApplyGoodsBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_apply_invoice:
                    return com.alralix.hdd.databinding.ActivityApplyInvoiceBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_bank_pay:
                    return com.alralix.hdd.databinding.ActivityBankPayBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_brand_detail:
                    return com.alralix.hdd.databinding.ActivityBrandDetailBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_brand_more:
                    return com.alralix.hdd.databinding.ActivityBrandMoreBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_choose_invoice:
                    return com.alralix.hdd.databinding.ActivityChooseInvoiceBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_choose_pay_info:
                    return com.alralix.hdd.databinding.ActivityChoosePayInfoBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_confirm_an_order:
                    return com.alralix.hdd.databinding.ActivityConfirmAnOrderBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_enterprise:
                    return com.alralix.hdd.databinding.ActivityEnterpriseBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_exchange_detail:
                    return com.alralix.hdd.databinding.ActivityExchangeDetailBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_forget_password:
                    return com.alralix.hdd.databinding.ActivityForgetPasswordBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_give_as:
                    return com.alralix.hdd.databinding.ActivityGiveAsBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_home_title:
                    return com.alralix.hdd.databinding.ActivityHomeTitleBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_my_address:
                    return com.alralix.hdd.databinding.ActivityMyAddressBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_my_coupon_fragment:
                    return com.alralix.hdd.databinding.ActivityMyCouponFragmentBinding.bind(view, bindingComponent);
                // Pieces without underscores keep only their first letter raised, so
                // activity_my_coupon_fragment_nologin gives
                // ActivityMyCouponFragmentNologinBinding, with "Nologin" and not "NoLogin".
                case com.alralix.hdd.R.layout.activity_my_coupon_fragment_nologin:
                    return com.alralix.hdd.databinding.ActivityMyCouponFragmentNologinBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_my_coupon_item:
                    return com.alralix.hdd.databinding.ActivityMyCouponItemBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_my_coupon_item_failure:
                    return com.alralix.hdd.databinding.ActivityMyCouponItemFailureBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_my_coupon_item_use:
                    return com.alralix.hdd.databinding.ActivityMyCouponItemUseBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_my_invoice_info:
                    return com.alralix.hdd.databinding.ActivityMyInvoiceInfoBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_my_order:
                    return com.alralix.hdd.databinding.ActivityMyOrderBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.activity_order_details:
                    return com.alralix.hdd.databinding.ActivityOrderDetailsBinding.bind(view, bindingComponent);
                // affirm_info and activity_affirm just above are separate ids and classes,
                // AffirmInfoBinding and ActivityAffirmBinding. A view from one layout given to the
                // other id's case would go to the wrong bind method.
                case com.alralix.hdd.R.layout.affirm_info:
                    return com.alralix.hdd.databinding.AffirmInfoBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.bank_heads:
                    return com.alralix.hdd.databinding.BankHeadsBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.batch_shop:
                    return com.alralix.hdd.databinding.BatchShopBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.batch_standard_middle:
                    return com.alralix.hdd.databinding.BatchStandardMiddleBinding.bind(view, bindingComponent);
                // brandlistlayout has no underscores, so only its first letter is raised and the
                // class is BrandlistlayoutBinding. The same rule gives ShoplistitemBinding for the
                // final case.
                case com.alralix.hdd.R.layout.brandlistlayout:
                    return com.alralix.hdd.databinding.BrandlistlayoutBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.car_fragment:
                    return com.alralix.hdd.databinding.CarFragmentBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.choose_payinfo_item:
                    return com.alralix.hdd.databinding.ChoosePayinfoItemBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.confirm_brand:
                    return com.alralix.hdd.databinding.ConfirmBrandBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.confirm_brand_detail:
                    return com.alralix.hdd.databinding.ConfirmBrandDetailBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.confirm_buy_more_item:
                    return com.alralix.hdd.databinding.ConfirmBuyMoreItemBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.confirm_buy_more_standard_item:
                    return com.alralix.hdd.databinding.ConfirmBuyMoreStandardItemBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.confirm_default:
                    return com.alralix.hdd.databinding.ConfirmDefaultBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.confirm_deposit:
                    return com.alralix.hdd.databinding.ConfirmDepositBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.confirm_favorable_activity:
                    return com.alralix.hdd.databinding.ConfirmFavorableActivityBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.confirm_give_as:
                    return com.alralix.hdd.databinding.ConfirmGiveAsBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.confirm_give_shop_item:
                    return com.alralix.hdd.databinding.ConfirmGiveShopItemBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.confirm_goods_coupon_item:
                    return com.alralix.hdd.databinding.ConfirmGoodsCouponItemBinding.bind(view, bindingComponent);
                // confirm_heard gives ConfirmHeardBinding, spelled as the file is. Every class
                // name in this switch tracks its layout file name letter for letter.
                case com.alralix.hdd.R.layout.confirm_heard:
                    return com.alralix.hdd.databinding.ConfirmHeardBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.confirm_shop:
                    return com.alralix.hdd.databinding.ConfirmShopBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.confirm_standard:
                    return com.alralix.hdd.databinding.ConfirmStandardBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.confirm_subtotal:
                    return com.alralix.hdd.databinding.ConfirmSubtotalBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.detail_down_payment:
                    return com.alralix.hdd.databinding.DetailDownPaymentBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.detail_give_as_item:
                    return com.alralix.hdd.databinding.DetailGiveAsItemBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.detail_residual_payment:
                    return com.alralix.hdd.databinding.DetailResidualPaymentBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.exchange_accept:
                    return com.alralix.hdd.databinding.ExchangeAcceptBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.exchange_progress:
                    return com.alralix.hdd.databinding.ExchangeProgressBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.exchange_state:
                    return com.alralix.hdd.databinding.ExchangeStateBinding.bind(view, bindingComponent);
                // fragment_shopcar and fragment_shopping_cart in the first run are separate ids
                // with separate classes, FragmentShopcarBinding and FragmentShoppingCartBinding.
                case com.alralix.hdd.R.layout.fragment_shopcar:
                    return com.alralix.hdd.databinding.FragmentShopcarBinding.bind(view, bindingComponent);
                // hjhtoloding_pro follows the same rule as every other name and gives
                // HjhtolodingProBinding, a class distinct from LoadingProBinding.
                case com.alralix.hdd.R.layout.hjhtoloding_pro:
                    return com.alralix.hdd.databinding.HjhtolodingProBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.home_web_fragment:
                    return com.alralix.hdd.databinding.HomeWebFragmentBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.invoice_item:
                    return com.alralix.hdd.databinding.InvoiceItemBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.invoice_item_firm:
                    return com.alralix.hdd.databinding.InvoiceItemFirmBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_car_list_goods:
                    return com.alralix.hdd.databinding.ItemCarListGoodsBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.item_invoice:
                    return com.alralix.hdd.databinding.ItemInvoiceBinding.bind(view, bindingComponent);
                // item_my_order_older and item_my_order are distinct ids. A view inflated from one
                // layout must be looked up with that layout's own id to reach its own class.
                case com.alralix.hdd.R.layout.item_my_order_older:
                    return com.alralix.hdd.databinding.ItemMyOrderOlderBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.my_fragment:
                    return com.alralix.hdd.databinding.MyFragmentBinding.bind(view, bindingComponent);
                // myaddress_item gives MyaddressItemBinding, because "myaddress" is a single
                // piece. It is not the same layout as item_mine_address or activity_my_address.
                case com.alralix.hdd.R.layout.myaddress_item:
                    return com.alralix.hdd.databinding.MyaddressItemBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.one_total_price:
                    return com.alralix.hdd.databinding.OneTotalPriceBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.order_detail_buyer_message:
                    return com.alralix.hdd.databinding.OrderDetailBuyerMessageBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.order_detail_freight:
                    return com.alralix.hdd.databinding.OrderDetailFreightBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.order_detail_freight_collect:
                    return com.alralix.hdd.databinding.OrderDetailFreightCollectBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.order_detail_invoice:
                    return com.alralix.hdd.databinding.OrderDetailInvoiceBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.order_detail_list:
                    return com.alralix.hdd.databinding.OrderDetailListBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.order_detail_standard:
                    return com.alralix.hdd.databinding.OrderDetailStandardBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.order_state_item:
                    return com.alralix.hdd.databinding.OrderStateItemBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.search_brand_fragment:
                    return com.alralix.hdd.databinding.SearchBrandFragmentBinding.bind(view, bindingComponent);
                // search_fragment_older is a separate id from search_fragment, so
                // SearchFragmentOlderBinding and SearchFragmentBinding each bind only views from
                // their own layout.
                case com.alralix.hdd.R.layout.search_fragment_older:
                    return com.alralix.hdd.databinding.SearchFragmentOlderBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.search_heads:
                    return com.alralix.hdd.databinding.SearchHeadsBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.search_type_detail_item:
                    return com.alralix.hdd.databinding.SearchTypeDetailItemBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.search_type_fragment:
                    return com.alralix.hdd.databinding.SearchTypeFragmentBinding.bind(view, bindingComponent);
                case com.alralix.hdd.R.layout.search_type_item:
                    return com.alralix.hdd.databinding.SearchTypeItemBinding.bind(view, bindingComponent);
                // shoplistitem is the last case. Any id not listed falls out of the switch to the
                // null return below.
                case com.alralix.hdd.R.layout.shoplistitem:
                    return com.alralix.hdd.databinding.ShoplistitemBinding.bind(view, bindingComponent);
        }
        // Reached only when no case matched, for example layoutId 0 or the id of a layout that has
        // no case in this switch. The caller gets null rather than an exception and has to check
        // for it before using the result.
        return null;
    }
    // The runtime's DataBindingUtil looks these two up by these names.
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Delegates to a(bindingComponent, views, layoutId), which returns null for every input.
        // This overload therefore yields null even for ids that the single-view getDataBinder
        // accepts, such as R.layout.activity_main.
        return a(bindingComponent, views, layoutId);
    }
    /**
     * Hands the id to a(int) unchanged. The answer is the property name stored at that index, or
     * null outside the table: id 0 gives "_all", id 2 gives "bean", and id 66 gives null.
     */
    String convertBrIdToString(int id) {
        return a(id);
    }
    // No layout here binds to multiple root views.
    ViewDataBinding a(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Returns null without reading any of its arguments, so a null or empty views array and
        // any layoutId give the same answer, and nothing here throws. Multi-root callers therefore
        // always end up with a null binding from this path.
        return null;
    }
    /**
     * Turns the tag found on a layout's root view into that layout's id; for example,
     * "layout/fragment_home_0" gives R.layout.fragment_home. The "_0" suffix is part of every key,
     * so "layout/fragment_home" without it matches nothing and gives 0.
     */
    int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so null is caught first and
        // reported as 0, the same answer an unknown tag gets.
        if (tag == null) {
            return 0;
        }
        // A String switch tests hashCode and then equals, so matching is exact and case-sensitive
        // and the order of the cases has no effect. A repeated string label would not compile.
        // That order is why these keys need not follow the order of the getDataBinder switch.
        switch(tag) {
            // Each key is "layout/" plus the layout file name plus "_0", and each returns the id
            // that the getDataBinder switch accepts for the same layout. Adding a layout means
            // adding a case to both switches with matching names, or a tag lookup can produce an
            // id that then binds to null.
            case "layout/item_linkage_0":
                return com.alralix.hdd.R.layout.item_linkage;
            case "layout/item_order_details_active_info_0":
                return com.alralix.hdd.R.layout.item_order_details_active_info;
            case "layout/item_second_category_0":
                return com.alralix.hdd.R.layout.item_second_category;
            case "layout/fragment_order_details_0":
                return com.alralix.hdd.R.layout.fragment_order_details;
            case "layout/item_dialog_product_standard_whole_price_0":
                return com.alralix.hdd.R.layout.item_dialog_product_standard_whole_price;
            case "layout/dialog_product_standard_0":
                return com.alralix.hdd.R.layout.dialog_product_standard;
            case "layout/dialog_product_active_info_0":
                return com.alralix.hdd.R.layout.dialog_product_active_info;
            case "layout/fragment_category_0":
                return com.alralix.hdd.R.layout.fragment_category;
            case "layout/item_window_car_brand_model_item_0":
                return com.alralix.hdd.R.layout.item_window_car_brand_model_item;
            case "layout/item_product_follow_0":
                return com.alralix.hdd.R.layout.item_product_follow;
            case "layout/fragment_confirm_order_success_0":
                return com.alralix.hdd.R.layout.fragment_confirm_order_success;
            case "layout/item_confirm_order_brand_0":
                return com.alralix.hdd.R.layout.item_confirm_order_brand;
            case "layout/dialog_product_service_0":
                return com.alralix.hdd.R.layout.dialog_product_service;
            case "layout/item_dialog_product_active_info_0":
                return com.alralix.hdd.R.layout.item_dialog_product_active_info;
            case "layout/fragment_my_order_0":
                return com.alralix.hdd.R.layout.fragment_my_order;
            case "layout/item_window_car_my_0":
                return com.alralix.hdd.R.layout.item_window_car_my;
            case "layout/item_order_details_goods_0":
                return com.alralix.hdd.R.layout.item_order_details_goods;
            case "layout/item_first_car_model_0":
                return com.alralix.hdd.R.layout.item_first_car_model;
            case "layout/fragment_payment_0":
                return com.alralix.hdd.R.layout.fragment_payment;
            case "layout/item_shop_cart_brand_0":
                return com.alralix.hdd.R.layout.item_shop_cart_brand;
            case "layout/item_product_list_batch_0":
                return com.alralix.hdd.R.layout.item_product_list_batch;
            case "layout/item_window_brand_type_0":
                return com.alralix.hdd.R.layout.item_window_brand_type;
            case "layout/fragment_product_follow_list_0":
                return com.alralix.hdd.R.layout.fragment_product_follow_list;
            case "layout/fragment_base_0":
                return com.alralix.hdd.R.layout.fragment_base;
            case "layout/item_product_batch_sku_0":
                return com.alralix.hdd.R.layout.item_product_batch_sku;
            case "layout/fragment_change_ip_0":
                return com.alralix.hdd.R.layout.fragment_change_ip;
            case "layout/fragment_brand_0":
                return com.alralix.hdd.R.layout.fragment_brand;
            case "layout/item_dialog_product_active_gift_info_0":
                return com.alralix.hdd.R.layout.item_dialog_product_active_gift_info;
            case "layout/scroll_history_0":
                return com.alralix.hdd.R.layout.scroll_history;
            case "layout/item_enterprise_order_0":
                return com.alralix.hdd.R.layout.item_enterprise_order;
            case "layout/item_dialog_product_adapter_car_model_0":
                return com.alralix.hdd.R.layout.item_dialog_product_adapter_car_model;
            case "layout/fragment_change_password_0":
                return com.alralix.hdd.R.layout.fragment_change_password;
            case "layout/item_order_amount_info_0":
                return com.alralix.hdd.R.layout.item_order_amount_info;
            case "layout/fragment_activity_0":
                return com.alralix.hdd.R.layout.fragment_activity;
            case "layout/fragment_home_0":
                return com.alralix.hdd.R.layout.fragment_home;
            case "layout/fragment_general_0":
                return com.alralix.hdd.R.layout.fragment_general;
            case "layout/fragment_login_0":
                return com.alralix.hdd.R.layout.fragment_login;
            case "layout/fragment_main_0":
                return com.alralix.hdd.R.layout.fragment_main;
            case "layout/fragment_mine_0":
                return com.alralix.hdd.R.layout.fragment_mine;
            case "layout/fragment_confirm_order_0":
                return com.alralix.hdd.R.layout.fragment_confirm_order;
            case "layout/fragment_find_fitting_0":
                return com.alralix.hdd.R.layout.fragment_find_fitting;
            case "layout/item_window_sort_0":
                return com.alralix.hdd.R.layout.item_window_sort;
            // For numbered layouts the digit stays in the name ahead of the suffix:
            // item_home_recommend_1 has the key "layout/item_home_recommend_1_0". The trailing
            // "_0" is always the suffix, never the layout's own digit.
            case "layout/item_home_recommend_1_0":
                return com.alralix.hdd.R.layout.item_home_recommend_1;
            case "layout/item_home_recommend_2_0":
                return com.alralix.hdd.R.layout.item_home_recommend_2;
            case "layout/item_home_recommend_3_0":
                return com.alralix.hdd.R.layout.item_home_recommend_3;
            case "layout/item_home_recommend_4_0":
                return com.alralix.hdd.R.layout.item_home_recommend_4;
            case "layout/window_brand_0":
                return com.alralix.hdd.R.layout.window_brand;
            case "layout/item_window_car_brand_0":
                return com.alralix.hdd.R.layout.item_window_car_brand;
            case "layout/fragment_product_details_0":
                return com.alralix.hdd.R.layout.fragment_product_details;
            case "layout/fragment_register_0":
                return com.alralix.hdd.R.layout.fragment_register;
            case "layout/fragment_enterprise_fund_0":
                return com.alralix.hdd.R.layout.fragment_enterprise_fund;
            case "layout/fragment_apply_refund_0":
                return com.alralix.hdd.R.layout.fragment_apply_refund;
            case "layout/fragment_change_phone_first_0":
                return com.alralix.hdd.R.layout.fragment_change_phone_first;
            case "layout/item_active_banner_0":
                return com.alralix.hdd.R.layout.item_active_banner;
            case "layout/fragment_ship_info_0":
                return com.alralix.hdd.R.layout.fragment_ship_info;
            // Matching is exact, so "layout/search_fragment_older_0" does not reach this case even
            // though it starts with the same text. It has its own case further down.
            case "layout/search_fragment_0":
                return com.alralix.hdd.R.layout.search_fragment;
            case "layout/fragment_enterprise_info_0":
                return com.alralix.hdd.R.layout.fragment_enterprise_info;
            case "layout/item_dialog_product_active_gift_title_0":
                return com.alralix.hdd.R.layout.item_dialog_product_active_gift_title;
            case "layout/item_address_select_0":
                return com.alralix.hdd.R.layout.item_address_select;
            case "layout/dialog_choose_product_standard_0":
                return com.alralix.hdd.R.layout.dialog_choose_product_standard;
            case "layout/item_window_car_brand_type_item_0":
                return com.alralix.hdd.R.layout.item_window_car_brand_type_item;
            case "layout/item_my_order_product_0":
                return com.alralix.hdd.R.layout.item_my_order_product;
            case "layout/include_search_0":
                return com.alralix.hdd.R.layout.include_search;
            case "layout/item_confirm_order_product_0":
                return com.alralix.hdd.R.layout.item_confirm_order_product;
            case "layout/item_home_recommend_0":
                return com.alralix.hdd.R.layout.item_home_recommend;
            case "layout/item_order_detail_gift_0":
                return com.alralix.hdd.R.layout.item_order_detail_gift;
            case "layout/fragment_enterprise_invoice_0":
                return com.alralix.hdd.R.layout.fragment_enterprise_invoice;
            // The key spells the layout name exactly as the file does, "bannber" included. A tag
            // with any other spelling gives 0.
            case "layout/item_home_recommend_bannber_0":
                return com.alralix.hdd.R.layout.item_home_recommend_bannber;
            case "layout/item_window_third_category_0":
                return com.alralix.hdd.R.layout.item_window_third_category;
            case "layout/fragment_user_info_0":
                return com.alralix.hdd.R.layout.fragment_user_info;
            case "layout/loading_pro_0":
                return com.alralix.hdd.R.layout.loading_pro;
            case "layout/item_order_reason_0":
                return com.alralix.hdd.R.layout.item_order_reason;
            case "layout/fragment_my_order_list_0":
                return com.alralix.hdd.R.layout.fragment_my_order_list;
            case "layout/item_third_category_0":
                return com.alralix.hdd.R.layout.item_third_category;
            case "layout/window_category_0":
                return com.alralix.hdd.R.layout.window_category;
            case "layout/item_article_0":
                return com.alralix.hdd.R.layout.item_article;
            case "layout/item_order_details_info_0":
                return com.alralix.hdd.R.layout.item_order_details_info;
            case "layout/fragment_article_details_0":
                return com.alralix.hdd.R.layout.fragment_article_details;
            case "layout/fragment_setting_0":
                return com.alralix.hdd.R.layout.fragment_setting;
            case "layout/fragment_change_phone_second_0":
                return com.alralix.hdd.R.layout.fragment_change_phone_second;
            case "layout/item_window_second_category_0":
                return com.alralix.hdd.R.layout.item_window_second_category;
            case "layout/item_dialog_product_active_gift_detail_0":
                return com.alralix.hdd.R.layout.item_dialog_product_active_gift_detail;
            case "layout/item_dialog_choose_product_standard_0":
                return com.alralix.hdd.R.layout.item_dialog_choose_product_standard;
            case "layout/fragment_car_model_0":
                return com.alralix.hdd.R.layout.fragment_car_model;
            // "layout/activity_main_0" gives R.layout.activity_main, which the getDataBinder
            // switch then sends to ActivityMainBinding. The two methods meet only through this id
            // value.
            case "layout/activity_main_0":
                return com.alralix.hdd.R.layout.activity_main;
            case "layout/item_dialog_product_service_0":
                return com.alralix.hdd.R.layout.item_dialog_product_service;
            case "layout/item_home_product_0":
                return com.alralix.hdd.R.layout.item_home_product;
            case "layout/fragment_article_list_0":
                return com.alralix.hdd.R.layout.fragment_article_list;
            case "layout/item_enterprise_exchange_0":
                return com.alralix.hdd.R.layout.item_enterprise_exchange;
            case "layout/item_shop_cart_active_gift_0":
                return com.alralix.hdd.R.layout.item_shop_cart_active_gift;
            case "layout/item_enterprise_fund_0":
                return com.alralix.hdd.R.layout.item_enterprise_fund;
            case "layout/fragment_wx_binding_phone_0":
                return com.alralix.hdd.R.layout.fragment_wx_binding_phone;
            case "layout/item_my_order_0":
                return com.alralix.hdd.R.layout.item_my_order;
            case "layout/item_enterprise_member_0":
                return com.alralix.hdd.R.layout.item_enterprise_member;
            case "layout/item_dialog_product_standard_0":
                return com.alralix.hdd.R.layout.item_dialog_product_standard;
            case "layout/fragment_foot_print_0":
                return com.alralix.hdd.R.layout.fragment_foot_print;
            case "layout/item_home_category_0":
                return com.alralix.hdd.R.layout.item_home_category;
            case "layout/item_window_brand_0":
                return com.alralix.hdd.R.layout.item_window_brand;
            case "layout/item_find_fitting_brand_0":
                return com.alralix.hdd.R.layout.item_find_fitting_brand;
            case "layout/activity_welcome_0":
                return com.alralix.hdd.R.layout.activity_welcome;
            case "layout/dialog_order_reason_option_0":
                return com.alralix.hdd.R.layout.dialog_order_reason_option;
            case "layout/item_third_car_model_0":
                return com.alralix.hdd.R.layout.item_third_car_model;
            case "layout/window_sort_0":
                return com.alralix.hdd.R.layout.window_sort;
            case "layout/item_foot_print_0":
                return com.alralix.hdd.R.layout.item_foot_print;
            case "layout/item_confirm_order_active_desc_0":
                return com.alralix.hdd.R.layout.item_confirm_order_active_desc;
            case "layout/fragment_change_name_0":
                return com.alralix.hdd.R.layout.fragment_change_name;
            case "layout/window_car_model_0":
                return com.alralix.hdd.R.layout.window_car_model;
            case "layout/item_product_detail_image_0":
                return com.alralix.hdd.R.layout.item_product_detail_image;
            case "layout/item_article_banner_0":
                return com.alralix.hdd.R.layout.item_article_banner;
            case "layout/item_shop_cart_sku_0":
                return com.alralix.hdd.R.layout.item_shop_cart_sku;
            case "layout/item_second_car_model_0":
                return com.alralix.hdd.R.layout.item_second_car_model;
            case "layout/fragment_forget_password_second_0":
                return com.alralix.hdd.R.layout.fragment_forget_password_second;
            case "layout/item_confirm_order_invalid_product_0":
                return com.alralix.hdd.R.layout.item_confirm_order_invalid_product;
            case "layout/item_home_active_banner_0":
                return com.alralix.hdd.R.layout.item_home_active_banner;
            case "layout/item_window_first_category_0":
                return com.alralix.hdd.R.layout.item_window_first_category;
            case "layout/item_confirm_order_gift_0":
                return com.alralix.hdd.R.layout.item_confirm_order_gift;
            case "layout/fragment_product_list_0":
                return com.alralix.hdd.R.layout.fragment_product_list;
            case "layout/fragment_forget_password_first_0":
                return com.alralix.hdd.R.layout.fragment_forget_password_first;
            case "layout/fragment_enterprise_order_list_0":
                return com.alralix.hdd.R.layout.fragment_enterprise_order_list;
            case "layout/fragment_shopping_cart_0":
                return com.alralix.hdd.R.layout.fragment_shopping_cart;
            case "layout/item_first_category_0":
                return com.alralix.hdd.R.layout.item_first_category;
            case "layout/dialog_product_adapter_car_model_0":
                return com.alralix.hdd.R.layout.dialog_product_adapter_car_model;
            case "layout/fragment_payment_success_0":
                return com.alralix.hdd.R.layout.fragment_payment_success;
            case "layout/fragment_enterprise_exchange_0":
                return com.alralix.hdd.R.layout.fragment_enterprise_exchange;
            case "layout/item_mine_address_0":
                return com.alralix.hdd.R.layout.item_mine_address;
            case "layout/item_product_details_active_info_0":
                return com.alralix.hdd.R.layout.item_product_details_active_info;
            case "layout/item_product_list_0":
                return com.alralix.hdd.R.layout.item_product_list;
            case "layout/fragment_address_info_0":
                return com.alralix.hdd.R.layout.fragment_address_info;
            case "layout/fragment_untied_wx_0":
                return com.alralix.hdd.R.layout.fragment_untied_wx;
            case "layout/fragment_address_list_0":
                return com.alralix.hdd.R.layout.fragment_address_list;
            case "layout/item_product_detail_whole_price_0":
                // Last key of the first run. As in getDataBinder, every case from here on belongs
                // to the same switch, so a tag string may appear only once across both runs.
                return com.alralix.hdd.R.layout.item_product_detail_whole_price;
            // The older version's layouts, each the tag its binding class's bind() checks.
            case "layout/activity_add_address_0":
                return com.alralix.hdd.R.layout.activity_add_address;
            case "layout/activity_add_invoice_info_0":
                return com.alralix.hdd.R.layout.activity_add_invoice_info;
            case "layout/activity_add_pay_info_0":
                return com.alralix.hdd.R.layout.activity_add_pay_info;
            case "layout/activity_secret_0":
                return com.alralix.hdd.R.layout.activity_secret;
            case "layout/activity_affirm_0":
                return com.alralix.hdd.R.layout.activity_affirm;
            case "layout/activity_apply_goods_0":
                return com.alralix.hdd.R.layout.activity_apply_goods;
            case "layout/activity_apply_invoice_0":
                return com.alralix.hdd.R.layout.activity_apply_invoice;
            case "layout/activity_bank_pay_0":
                return com.alralix.hdd.R.layout.activity_bank_pay;
            case "layout/activity_brand_detail_0":
                return com.alralix.hdd.R.layout.activity_brand_detail;
            case "layout/activity_brand_more_0":
                return com.alralix.hdd.R.layout.activity_brand_more;
            case "layout/activity_choose_invoice_0":
                return com.alralix.hdd.R.layout.activity_choose_invoice;
            case "layout/activity_choose_pay_info_0":
                return com.alralix.hdd.R.layout.activity_choose_pay_info;
            case "layout/activity_confirm_an_order_0":
                return com.alralix.hdd.R.layout.activity_confirm_an_order;
            case "layout/activity_enterprise_0":
                return com.alralix.hdd.R.layout.activity_enterprise;
            case "layout/activity_exchange_detail_0":
                return com.alralix.hdd.R.layout.activity_exchange_detail;
            case "layout/activity_forget_password_0":
                return com.alralix.hdd.R.layout.activity_forget_password;
            case "layout/activity_give_as_0":
                return com.alralix.hdd.R.layout.activity_give_as;
            case "layout/activity_home_title_0":
                return com.alralix.hdd.R.layout.activity_home_title;
            case "layout/activity_my_address_0":
                return com.alralix.hdd.R.layout.activity_my_address;
            case "layout/activity_my_coupon_fragment_0":
                return com.alralix.hdd.R.layout.activity_my_coupon_fragment;
            case "layout/activity_my_coupon_fragment_nologin_0":
                return com.alralix.hdd.R.layout.activity_my_coupon_fragment_nologin;
            case "layout/activity_my_coupon_item_0":
                return com.alralix.hdd.R.layout.activity_my_coupon_item;
            case "layout/activity_my_coupon_item_failure_0":
                return com.alralix.hdd.R.layout.activity_my_coupon_item_failure;
            case "layout/activity_my_coupon_item_use_0":
                return com.alralix.hdd.R.layout.activity_my_coupon_item_use;
            case "layout/activity_my_invoice_info_0":
                return com.alralix.hdd.R.layout.activity_my_invoice_info;
            case "layout/activity_my_order_0":
                return com.alralix.hdd.R.layout.activity_my_order;
            case "layout/activity_order_details_0":
                return com.alralix.hdd.R.layout.activity_order_details;
            case "layout/affirm_info_0":
                return com.alralix.hdd.R.layout.affirm_info;
            case "layout/bank_heads_0":
                return com.alralix.hdd.R.layout.bank_heads;
            case "layout/batch_shop_0":
                return com.alralix.hdd.R.layout.batch_shop;
            case "layout/batch_standard_middle_0":
                return com.alralix.hdd.R.layout.batch_standard_middle;
            // The key is the whole file name plus "_0", with no extra underscores added, since
            // brandlistlayout contains none.
            case "layout/brandlistlayout_0":
                return com.alralix.hdd.R.layout.brandlistlayout;
            case "layout/car_fragment_0":
                return com.alralix.hdd.R.layout.car_fragment;
            case "layout/choose_payinfo_item_0":
                return com.alralix.hdd.R.layout.choose_payinfo_item;
            case "layout/confirm_brand_0":
                return com.alralix.hdd.R.layout.confirm_brand;
            case "layout/confirm_brand_detail_0":
                return com.alralix.hdd.R.layout.confirm_brand_detail;
            case "layout/confirm_buy_more_item_0":
                return com.alralix.hdd.R.layout.confirm_buy_more_item;
            case "layout/confirm_buy_more_standard_item_0":
                return com.alralix.hdd.R.layout.confirm_buy_more_standard_item;
            case "layout/confirm_default_0":
                return com.alralix.hdd.R.layout.confirm_default;
            case "layout/confirm_deposit_0":
                return com.alralix.hdd.R.layout.confirm_deposit;
            case "layout/confirm_favorable_activity_0":
                return com.alralix.hdd.R.layout.confirm_favorable_activity;
            case "layout/confirm_give_as_0":
                return com.alralix.hdd.R.layout.confirm_give_as;
            case "layout/confirm_give_shop_item_0":
                return com.alralix.hdd.R.layout.confirm_give_shop_item;
            case "layout/confirm_goods_coupon_item_0":
                return com.alralix.hdd.R.layout.confirm_goods_coupon_item;
            case "layout/confirm_heard_0":
                return com.alralix.hdd.R.layout.confirm_heard;
            case "layout/confirm_shop_0":
                return com.alralix.hdd.R.layout.confirm_shop;
            case "layout/confirm_standard_0":
                return com.alralix.hdd.R.layout.confirm_standard;
            case "layout/confirm_subtotal_0":
                return com.alralix.hdd.R.layout.confirm_subtotal;
            case "layout/detail_down_payment_0":
                return com.alralix.hdd.R.layout.detail_down_payment;
            case "layout/detail_give_as_item_0":
                return com.alralix.hdd.R.layout.detail_give_as_item;
            case "layout/detail_residual_payment_0":
                return com.alralix.hdd.R.layout.detail_residual_payment;
            case "layout/exchange_accept_0":
                return com.alralix.hdd.R.layout.exchange_accept;
            case "layout/exchange_progress_0":
                return com.alralix.hdd.R.layout.exchange_progress;
            case "layout/exchange_state_0":
                return com.alralix.hdd.R.layout.exchange_state;
            case "layout/fragment_shopcar_0":
                return com.alralix.hdd.R.layout.fragment_shopcar;
            // Matched as an exact string like every other key. Its result,
            // R.layout.hjhtoloding_pro, is the id whose case in getDataBinder returns
            // HjhtolodingProBinding.
            case "layout/hjhtoloding_pro_0":
                return com.alralix.hdd.R.layout.hjhtoloding_pro;
            case "layout/home_web_fragment_0":
                return com.alralix.hdd.R.layout.home_web_fragment;
            case "layout/invoice_item_0":
                return com.alralix.hdd.R.layout.invoice_item;
            case "layout/invoice_item_firm_0":
                return com.alralix.hdd.R.layout.invoice_item_firm;
            case "layout/item_car_list_goods_0":
                return com.alralix.hdd.R.layout.item_car_list_goods;
            case "layout/item_invoice_0":
                return com.alralix.hdd.R.layout.item_invoice;
            // "layout/item_my_order_older_0" and "layout/item_my_order_0" are different strings,
            // so each tag resolves only to its own layout id.
            case "layout/item_my_order_older_0":
                return com.alralix.hdd.R.layout.item_my_order_older;
            case "layout/my_fragment_0":
                return com.alralix.hdd.R.layout.my_fragment;
            case "layout/myaddress_item_0":
                return com.alralix.hdd.R.layout.myaddress_item;
            case "layout/one_total_price_0":
                return com.alralix.hdd.R.layout.one_total_price;
            case "layout/order_detail_buyer_message_0":
                return com.alralix.hdd.R.layout.order_detail_buyer_message;
            case "layout/order_detail_freight_0":
                return com.alralix.hdd.R.layout.order_detail_freight;
            case "layout/order_detail_freight_collect_0":
                return com.alralix.hdd.R.layout.order_detail_freight_collect;
            case "layout/order_detail_invoice_0":
                return com.alralix.hdd.R.layout.order_detail_invoice;
            case "layout/order_detail_list_0":
                return com.alralix.hdd.R.layout.order_detail_list;
            case "layout/order_detail_standard_0":
                return com.alralix.hdd.R.layout.order_detail_standard;
            case "layout/order_state_item_0":
                return com.alralix.hdd.R.layout.order_state_item;
            case "layout/search_brand_fragment_0":
                return com.alralix.hdd.R.layout.search_brand_fragment;
            case "layout/search_fragment_older_0":
                return com.alralix.hdd.R.layout.search_fragment_older;
            case "layout/search_heads_0":
                return com.alralix.hdd.R.layout.search_heads;
            case "layout/search_type_detail_item_0":
                return com.alralix.hdd.R.layout.search_type_detail_item;
            case "layout/search_type_fragment_0":
                return com.alralix.hdd.R.layout.search_type_fragment;
            case "layout/search_type_item_0":
                return com.alralix.hdd.R.layout.search_type_item;
            // Final key. A tag that matches none of the cases, even one differing by a single
            // character, reaches the return below.
            case "layout/shoplistitem_0":
                return com.alralix.hdd.R.layout.shoplistitem;
        }
        // Returned for any tag without a case, for example "layout/unknown_0" or a correct name
        // with a suffix other than "_0". Android resource ids are never 0, so this value cannot be
        // mistaken for a real layout.
        return 0;
    }
    // Returns null for ids outside the known binding properties.
    String a(int br) {
        // Testing br >= 0 first lets && skip the array read for negatives, so no
        // ArrayIndexOutOfBoundsException can occur. The table has 66 names: br 65 gives
        // "viewCtrl", while br 66 and br -1 both give null.
        return br >= 0 && br < InnerBrLookup.a.length ? InnerBrLookup.a[br] : null;
    }
    // Binding property names, indexed by BR id.
    private static class InnerBrLookup {
        /**
         * Position is the id: index 0 holds "_all" and index 65 holds "viewCtrl". The names run in
         * sorted order, so inserting one shifts the index of every later name, and the array has
         * to stay in step with the ids it is read with. Being a static field of a nested class, it
         * is built only when InnerBrLookup is first used, on the first a(int) call.
         */
        static String[] a = {
            "_all",
            "address",
            "bean",
            "canSubmit",
            "date",
            "editMode",
            "enableSubmit",
            "enterprise",
            "enterpriseName",
            "focusIndex",
            "focusPassWord",
            "focusShowTab",
            "focusUserName",
            "haveDiscount",
            "haveInvalid",
            "haveNormal",
            "hot",
            "inadequate",
            "index",
            "isAccounting",
            "isAllSelect",
            "isBatch",
            "isBinding",
            "isClickEnable",
            "isCurCheck",
            "isDeleteState",
            "isEdit",
            "isEmpty",
            "isExpandAlert",
            "isFollow",
            "isFullBatchMin",
            "isHaveText",
            "isLast",
            "isLogin",
            "isLongAmount",
            "isLongEnterpriseName",
            "isLongPrice",
            "isManager",
            "isMix",
            "isNotLogin",
            "isScrollTop",
            "isSelect",
            "isSelectBatch",
            "loginMode",
            "name",
            "nonHistoryData",
            "orderCtrl",
            "phone",
            "position",
            "price",
            "productId",
            "reason",
            "recommend",
            "retailPrice",
            "search",
            "searchCtrl",
            "second",
            "showPassword",
            "showWindowIndex",
            "singleActive",
            "tel",
            "third",
            "time",
            "type",
            "user",
            "viewCtrl"};
    }
}
