/*
 * Each test runs a shopping task of the newer app end to end under Robolectric. It logs in through
 * start, then mixes screen actions (tap, open, mine, orderNow) with direct HYJRequest calls whose
 * replies land in a Got listener. Every helper that sends a request settles the activity before
 * reading the reply; a Got whose success never came keeps result null, and reading from it then
 * throws NullPointerException. The activity field set by start is shared by all helpers, so start
 * comes first in each test except the push one. Steps that wait for the server to move an order
 * along sleep in real time between calls.
 */
package com.alralix.hdd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.bean.AddressBean;
import com.alralix.hdd.bean.ConfirmOrderBrandBean;
import com.alralix.hdd.bean.ConfirmOrderCreateResponseBean;
import com.alralix.hdd.bean.EnterpriseCheckOrderBean;
import com.alralix.hdd.bean.EnterpriseFundBean;
import com.alralix.hdd.bean.ProductDetailBean;
import com.alralix.hdd.bean.MyOrderBean;
import com.alralix.hdd.bean.OrderDetailBean;
import com.alralix.hdd.bean.ShopCartBean;
import com.alralix.hdd.databinding.DialogChooseProductStandardBinding;
import com.alralix.hdd.databinding.DialogOrderReasonOptionBinding;
import com.alralix.hdd.databinding.FragmentApplyRefundBinding;
import com.alralix.hdd.databinding.FragmentEnterpriseInfoBinding;
import com.alralix.hdd.databinding.FragmentFootPrintBinding;
import com.alralix.hdd.databinding.FragmentOrderDetailsBinding;
import com.alralix.hdd.databinding.FragmentPaymentBinding;
import com.alralix.hdd.databinding.FragmentProductFollowListBinding;
import com.alralix.hdd.databinding.ItemFootPrintBinding;
import com.alralix.hdd.databinding.ItemProductFollowBinding;
import com.alralix.hdd.databinding.FragmentAddressInfoBinding;
import com.alralix.hdd.databinding.FragmentConfirmOrderBinding;
import com.alralix.hdd.databinding.FragmentProductDetailsBinding;
import com.alralix.hdd.databinding.ItemConfirmOrderBrandBinding;
import com.alralix.hdd.databinding.ItemConfirmOrderProductBinding;
import com.alralix.hdd.databinding.ItemDialogChooseProductStandardBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.NonRequestResultListener;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.service.MyPushReceiver;
import com.alralix.hdd.ui.MainActivity;
import com.alralix.hdd.ui.MainFragment;
import com.alralix.hdd.ui.WelcomeActivity;
import com.alralix.hdd.ui.address.AddressInfoFragment;
import com.alralix.hdd.ui.address.AddressListFragment;
import com.alralix.hdd.ui.enterprise.order.EnterpriseOrderAdapter;
import com.alralix.hdd.ui.mine.MineFragment;
import com.alralix.hdd.ui.order.confirm.ConfirmOrderFragment;
import com.alralix.hdd.ui.order.confirm.ConfirmOrderSuccessFragment;
import com.alralix.hdd.ui.order.detail.OrderDetailsFragment;
import com.alralix.hdd.ui.order.payment.PaymentSuccessFragment;
import com.alralix.hdd.ui.product.detail.ProductDetailFragment;
import com.alralix.hdd.ui.product.follow.ProductFollowListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The newer app's shopping jobs, each from its own screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class NewerShoppingJobsTest {

    /**
     * The rule comes from AppRunner and applies to every test here.
     */
    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    /**
     * Assigned by start; settle, tap, open and mine all act on it.
     */
    private MainActivity activity;

    @Test
    public void productDetailAddsTheChosenSkuQuantitiesAndFollows() throws Exception {
        start("13800000002", "123456");
        // Unfollows the product first, so the page opens unfollowed whatever earlier runs left;
        // the empty listener ignores the reply.
        HYJRequest.getInstance().productFollowChange(false, Collections.singletonList("P1006"), new Request<>(new NonRequestResultListener<Response>()));
        // A snapshot of quantities before the add, so the checks measure only what this test
        // added.
        Map<String, Integer> before = cart();
        ProductDetailFragment page = open(ProductDetailFragment.newInstance("P1006"), ProductDetailFragment.class);
        FragmentProductDetailsBinding detail = AppRunner.bindingOf(page);
        assertFalse(detail.getIsFollow());

        tap(AppRunner.findByText(page.getView(), "选择规格"));
        DialogChooseProductStandardBinding dialog = dialogBinding();
        // Row i of the spec dialog gets quantity i + 2, so the first row gets 2 and the second 3;
        // the assertions below expect those on S100601 and S100602.
        for (int i = 0; i < dialog.llSku.getChildCount(); i++) {
            ItemDialogChooseProductStandardBinding row = DataBindingUtil.getBinding(dialog.llSku.getChildAt(i));
            row.etNumber.setText(String.valueOf(i + 2));
        }
        tap(AppRunner.findByText(dialog.getRoot(), "加入购物车"));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        Map<String, Integer> after = cart();
        // Differences, not totals: if the cart already held 4 of S100601, after would hold 6 and 6
        // − 4 = 2.
        assertEquals(2, count(after, "S100601") - count(before, "S100601"));
        assertEquals(3, count(after, "S100602") - count(before, "S100602"));

        // The follow toggle is reached by its generated binding field name, because it has no id
        // field on the binding.
        tap(AppRunner.bound(detail, "mboundView39"));
        assertTrue(detail.getIsFollow());
        mine().onProductFollowClick(null);
        settle(1500);
        // After following, the followed-products list opened from 我的 must contain the product's
        // name.
        assertNotNull(AppRunner.findByText(activity.findFragment(ProductFollowListFragment.class).getView(), "博世前刹车片 0986AB1234 陶瓷"));
    }

    @Test
    public void aGoodsWithWholesaleTiersShowsItsTierPrices() throws Exception {
        start("13800000001", "123456");
        ProductDetailFragment page = open(ProductDetailFragment.newInstance("P1002"), ProductDetailFragment.class);
        // Product P1002 shows a tier label of at least 20 pieces and the tier price 50.
        assertNotNull(AppRunner.findByText(page.getView(), "≥20个"));
        assertNotNull(AppRunner.findByText(page.getView(), "50"));
    }

    @Test
    public void confirmOrderTakesTheChosenAddressAndRemark() throws Exception {
        start("13900000003", "654321");
        // Two addresses are added, so choosing the second from the list is a real change from any
        // default.
        addAddress("周一", "13900000011");
        addAddress("吴二", "13900000022");
        FragmentConfirmOrderBinding form = orderNow("P1002", "2");

        // Opens the address list from the confirm page; tapping a row there returns the chosen
        // address to the form.
        tap(AppRunner.bound(form, "rlAddressInfo"));
        AddressListFragment list = activity.findFragment(AddressListFragment.class);
        tap(row(AppRunner.findByText(list.getView(), "吴二")));
        assertEquals("吴二", form.getAddress().getConsignee());
        // Brand groups are laid out as children of llBrand; the remark field belongs to the first
        // group's binding.
        ItemConfirmOrderBrandBinding brand = DataBindingUtil.getBinding(form.llBrand.getChildAt(0));
        brand.etBuyerComments.setText("请周五前送到");
        tap(form.tvSubmit);
        assertNotNull(activity.findFragment(ConfirmOrderSuccessFragment.class));
        assertNotNull(AppRunner.findByText(activity.getWindow().getDecorView(), "下单成功"));

        // Reads page 1 of the order list and expects its first entry to be the order just
        // submitted, checked through the detail request.
        MyOrderBean orders = fetchOrders();
        OrderDetailBean order = fetchOrder(orders.getResult_list().get(0).getOrder_id());
        assertEquals("吴二", order.getOrder_consignee().getConsignee_name());
        assertEquals("请周五前送到", order.getBuyer_comments());
    }

    @Test
    public void aLineSoldAtAWholesaleTierShowsTheTierPriceOnTheConfirmPage() throws Exception {
        start("13800000001", "123456");
        ItemConfirmOrderBrandBinding brand = DataBindingUtil.getBinding(orderNow("P1002", "20").llBrand.getChildAt(0));
        ItemConfirmOrderProductBinding row = DataBindingUtil.getBinding(brand.llBrandProduct.getChildAt(0));
        // With quantity 20 the line takes the tier price: 20 × 50.00 = ¥1000.00, the brand group's
        // amount checked below.
        assertEquals("50.00", row.tvAmount.getText().toString());
        assertNotNull(AppRunner.findByText(row.getRoot(), "x20"));
        assertEquals("¥1000.00", brand.tvProductAmount.getText().toString());
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() throws Exception {
        start("13900000003", "654321");
        mine().onReceiveAddressClick(null);
        settle(1500);
        AddressListFragment list = activity.findFragment(AddressListFragment.class);
        // The add button of a list, or of an empty one.
        View add = AppRunner.bound(AppRunner.bindingOf(list), "tvCommint");
        // A list that has rows shows the tvCommint button; an empty list shows a different bound
        // view, so whichever is shown is tapped.
        tap(add.isShown() ? add : AppRunner.bound(AppRunner.bindingOf(list), "mboundView4"));
        FragmentAddressInfoBinding form = AppRunner.bindingOf(activity.findFragment(AddressInfoFragment.class));
        form.etCall.setText("13900000033");
        form.etAddress.setText("文三路1号");
        tap(form.tvChoseArea);
        Dialog area = ShadowDialog.getLatestDialog();
        // The area picker has three linked lists with ids rv_linkage1 to rv_linkage3, looked up by
        // name; the first entry of each is chosen in order.
        for (int level = 1; level <= 3; level++) {
            RecyclerView rv = area.findViewById(activity.getResources().getIdentifier("rv_linkage" + level, "id", activity.getPackageName()));
            tap(rv.getChildAt(0));
        }
        // No name: refused, the form stays.
        tap(form.btnSubmit);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        assertNotNull(activity.findFragment(AddressInfoFragment.class));

        form.etName.setText("郑三");
        tap(form.btnSubmit);
        // After a valid submit, the address must be on the server and in the list on screen.
        assertNotNull(address("郑三"));
        assertNotNull(AppRunner.findByText(list.getView(), "郑三"));

        // The row's edit view is reached through the row's own binding and reopens the form with
        // this address.
        tap(AppRunner.bound(DataBindingUtil.getBinding(row(AppRunner.findByText(list.getView(), "郑三"))), "mboundView3"));
        form = AppRunner.bindingOf(activity.findFragment(AddressInfoFragment.class));
        form.etAddress.setText("文三路2号");
        tap(form.btnSubmit);
        assertTrue(address("郑三").getDetail_address().contains("文三路2号"));

        // Tapping the row, not its edit view, makes the address the default.
        tap(row(AppRunner.findByText(list.getView(), "郑三")));
        assertTrue(address("郑三").isDefault());

        // A long press opens the confirm dialog for deleting the address.
        row(AppRunner.findByText(list.getView(), "郑三")).performLongClick();
        settle(500);
        tap(AppRunner.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertNull(address("郑三"));
        assertNull(AppRunner.findByText(list.getView(), "郑三"));
    }

    @Test
    public void ordersAreCancelledRefundedAndReceived() throws Exception {
        start("13900000003", "654321");
        String address = addAddress("冯四", "13900000044");
        // Three identical one-piece orders at one address; each is then taken down a different
        // path.
        String cancelled = placeOrder(address, "P1002", "S100201");
        String refunded = placeOrder(address, "P1002", "S100201");
        String received = placeOrder(address, "P1002", "S100201");

        FragmentOrderDetailsBinding detail = AppRunner.bindingOf(open(OrderDetailsFragment.newInstance(cancelled, false), OrderDetailsFragment.class));
        // This bound view opens the reason dialog for cancelling; a reason must be picked before
        // its submit.
        tap(AppRunner.bound(detail, "mboundView2"));
        DialogOrderReasonOptionBinding reasons = dialogBinding();
        tap(row(AppRunner.findByText(reasons.getRoot(), "不想买了")));
        tap(reasons.tvSubmit);
        // The status is read from the page's bound bean, which the page refreshes after
        // cancelling.
        assertEquals("已取消", detail.getBean().getOrder_status_desc());

        // Once the shop has priced them, the other two are paid from the enterprise fund.
        Thread.sleep(11000);
        pay(refunded);
        pay(received);
        detail = AppRunner.bindingOf(open(OrderDetailsFragment.newInstance(refunded, false), OrderDetailsFragment.class));
        // Starts a refund; the dialog that follows lists the refund types, and the apply-refund
        // page comes on top.
        tap(AppRunner.bound(detail, "mboundView4"));
        tap(row(AppRunner.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "协商一致退款")));
        FragmentApplyRefundBinding refund = AppRunner.bindingOf(activity.getTopFragment());
        refund.etRefundReason.setText("已与商家协商");
        tap(refund.btnCommit);
        tap(AppRunner.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The refund state is checked on the server, not on the page.
        assertEquals("退款中", fetchOrder(refunded).getOrder_status_desc());

        // The shop ships a paid order after a while; then its receipt is confirmed.
        Thread.sleep(21000);
        detail = AppRunner.bindingOf(open(OrderDetailsFragment.newInstance(received, false), OrderDetailsFragment.class));
        assertEquals("待收货", detail.getBean().getOrder_status_desc());
        // Confirms receipt; after the confirm dialog the page's bean must report the order
        // complete.
        tap(AppRunner.bound(detail, "mboundView7"));
        tap(AppRunner.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("已完成", detail.getBean().getOrder_status_desc());
    }

    @Test
    public void aMemberAppliesToPayAndTheAdminApprovesFromTheFund() throws Exception {
        start("13800000002", "123456");
        // The first account places the order and may only apply for payment.
        String orderId = placeOrder(addAddress("陈五", "13800000055"), "P1005", "S100501");
        Thread.sleep(11000);
        FragmentOrderDetailsBinding detail = AppRunner.bindingOf(open(OrderDetailsFragment.newInstance(orderId, false), OrderDetailsFragment.class));
        tap(AppRunner.bound(detail, "mboundView3"));
        FragmentPaymentBinding payment = AppRunner.bindingOf(activity.getTopFragment());
        // For this account the payment page's button reads 申请付款 instead of paying.
        assertEquals("申请付款", payment.tvSubmit.getText().toString());
        tap(payment.tvSubmit);
        assertTrue(activity.getTopFragment() instanceof PaymentSuccessFragment);

        // Logs in as another account, which approves the application from the enterprise fund.
        AppRunner.login(activity, "13800000001", "123456");
        // The balance is read before approval, so the check below is relative.
        double before = fund();
        activity.getTopFragment().popTo(MainFragment.class, false);
        settle(500);
        mine().onEnterpriseInfoClick(null);
        settle(1500);
        FragmentEnterpriseInfoBinding enterprise = AppRunner.bindingOf(activity.getTopFragment());
        List<EnterpriseCheckOrderBean> applications = ((EnterpriseOrderAdapter) enterprise.rvOrder.getAdapter()).getData();
        int position = 0;
        // Finds the application for this order in the list; if it is missing, get() throws
        // IndexOutOfBoundsException.
        while (!orderId.equals(applications.get(position).getOrder_id())) {
            position++;
        }
        // Scrolling first lays out the row; findViewHolderForAdapterPosition returns null for a
        // row not laid out.
        enterprise.rvOrder.scrollToPosition(position);
        settle(300);
        tap(enterprise.rvOrder.findViewHolderForAdapterPosition(position).itemView);
        detail = AppRunner.bindingOf(activity.getTopFragment());
        // Approves the payment; after the confirm dialog the order moves to awaiting shipment.
        tap(AppRunner.bound(detail, "mboundView11"));
        tap(AppRunner.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        OrderDetailBean order = fetchOrder(orderId);
        assertEquals("待发货", order.getOrder_status_desc());
        // The fund must drop by the order's transaction amount, compared within 0.001 because both
        // are parsed doubles.
        assertEquals(before - Double.parseDouble(order.getTransaction_amount()), fund(), 0.001);
    }

    @Test
    public void aFavouriteAndAFootprintAreRemoved() throws Exception {
        start("13900000003", "654321");
        // Follows two products; the test then removes one and checks that the other stays.
        HYJRequest.getInstance().productFollowChange(true, Arrays.asList("P1001", "P1005"), new Request<>(new NonRequestResultListener<Response>()));
        // Opening two product pages leaves two footprints, one of which is deleted below.
        open(ProductDetailFragment.newInstance("P1003"), ProductDetailFragment.class);
        open(ProductDetailFragment.newInstance("P1004"), ProductDetailFragment.class);
        activity.getTopFragment().popTo(MainFragment.class, false);
        settle(500);

        mine().onProductFollowClick(null);
        settle(1500);
        FragmentProductFollowListBinding follows = AppRunner.bindingOf(activity.getTopFragment());
        // The same bound view is tapped before and after the row is selected; after the second tap
        // the selected product is gone.
        tap(AppRunner.bound(follows, "mboundView2"));
        tap(((ItemProductFollowBinding) DataBindingUtil.getBinding(row(AppRunner.findByText(follows.rvFollow, "博世 DOT4 刹车油")))).rlSelect);
        tap(AppRunner.bound(follows, "mboundView2"));
        assertNull(AppRunner.findByText(follows.rvFollow, "博世 DOT4 刹车油"));
        assertNotNull(AppRunner.findByText(follows.rvFollow, "博世机油滤清器 0986AF0051"));
        activity.getTopFragment().pop();
        settle(500);

        mine().onFootprintClick(null);
        settle(1500);
        FragmentFootPrintBinding footprints = AppRunner.bindingOf(activity.getTopFragment());
        ItemFootPrintBinding item = DataBindingUtil.getBinding(row(AppRunner.findByText(footprints.rvFootPrint, "嘉实多极护 5W-40 全合成机油")));
        // The long press shows the item's delete view, which is tapped next.
        item.llFootMark.performLongClick();
        settle(300);
        tap(item.ivDelete);
        assertNull(AppRunner.findByText(footprints.rvFootPrint, "嘉实多极护 5W-40 全合成机油"));
        assertNotNull(AppRunner.findByText(footprints.rvFootPrint, "曼牌空调滤清器 CUK2939 活性炭"));
    }

    @Test
    public void anOpenedPushNotificationOpensTheApp() throws Exception {
        TestServer.start();
        // A notification-opened broadcast whose extra carries a push type and a product id as the
        // jump target.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"biz_param\":{\"push_type\":\"1\",\"jump_address\":\"P1001\"}}");
        new MyPushReceiver().onReceive(RuntimeEnvironment.getApplication(), opened);
        // The receiver must start WelcomeActivity with both values copied into pushType and
        // jumpAddress.
        Intent welcome = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertEquals("1", welcome.getStringExtra("pushType"));
        assertEquals("P1001", welcome.getStringExtra("jumpAddress"));

        // The user allows what the app asks for, as AppRunner.launch does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Activity top = AppRunner.settle(Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get(), 2000);
        assertTrue(top instanceof MainActivity);
        // MainActivity keeps the jump address in its intent.
        assertEquals("P1001", top.getIntent().getStringExtra("jumpAddress"));
        assertNotNull(((MainActivity) top).findFragment(MainFragment.class));
    }

    // ---------------------------------------------------------------- helpers

    private void start(String phone, String password) throws Exception {
        TestServer.start();
        activity = (MainActivity) AppRunner.launch(".ui.WelcomeActivity", 2000);
        AppRunner.login(activity, phone, password);
    }

    private void settle(int millis) throws Exception {
        AppRunner.settle(activity, millis);
    }

    /** Taps a view the user sees, once the page has taken in what was typed (the dialog's buttons wait on the numbers). */
    private void tap(View view) throws Exception {
        // The 1500 ms after the tap lets any request it starts return before the next step.
        settle(300);
        AppRunner.tap(view);
        settle(1500);
    }

    /**
     * The page is started from MainFragment and read back as the top fragment; the cast throws
     * ClassCastException if another fragment ended on top.
     */
    private <T> T open(BaseFragment page, Class<T> type) throws Exception {
        activity.findFragment(MainFragment.class).start(page);
        settle(1500);
        return type.cast(activity.getTopFragment());
    }

    /** Chooses quantity of the product's first sku on its page and taps 下单; the confirm page's binding. */
    private FragmentConfirmOrderBinding orderNow(String productId, String quantity) throws Exception {
        ProductDetailFragment page = open(ProductDetailFragment.newInstance(productId), ProductDetailFragment.class);
        tap(AppRunner.findByText(page.getView(), "选择规格"));
        DialogChooseProductStandardBinding dialog = dialogBinding();
        ((ItemDialogChooseProductStandardBinding) DataBindingUtil.getBinding(dialog.llSku.getChildAt(0))).etNumber.setText(quantity);
        tap(AppRunner.findByText(dialog.getRoot(), "下单"));
        return AppRunner.bindingOf(activity.findFragment(ConfirmOrderFragment.class));
    }

    /**
     * Switches to the 我的 tab, so its click handlers can be called directly with a null view.
     */
    private MineFragment mine() throws Exception {
        MainFragment main = activity.findFragment(MainFragment.class);
        main.toShowTab(MainFragment.TAB_MINE);
        settle(500);
        return AppRunner.child(main, MineFragment.class);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T dialogBinding() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (T) DataBindingUtil.getBinding(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The list row (the RecyclerView's child) that holds view. */
    private static View row(View view) {
        assertNotNull(view);
        // The view must sit inside a RecyclerView; the walk has no other stop.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Keeps the last success payload; onFail is not overridden, so a failure leaves result null.
     */
    private static class Got<T> extends NonRequestResultListener<T> {
        T result;

        @Override
        public void onSuccess(T data) {
            result = data;
        }
    }

    /**
     * Maps each SKU in the effective cart lines to its quantity; a SKU in two lines keeps the last
     * one read.
     */
    private Map<String, Integer> cart() throws Exception {
        Got<ShopCartBean> got = new Got<>();
        HYJRequest.getInstance().getShopCartList(new Request<>(got));
        settle(1000);
        got.result.initData();
        Map<String, Integer> quantities = new HashMap<>();
        for (ShopCartBean.ShopListBean shop : got.result.getEffectShopList()) {
            for (ShopCartBean.ShoppingCartDetailListBean item : shop.getList()) {
                quantities.put(item.getSku_id(), item.getQuantity());
            }
        }
        return quantities;
    }

    private static int count(Map<String, Integer> cart, String sku) {
        // A SKU missing from the map counts as 0, so a first-time add still gives the right
        // difference.
        return cart.containsKey(sku) ? cart.get(sku) : 0;
    }

    private String addAddress(String name, String tel) throws Exception {
        Got<AddressBean.ResultListBean> got = new Got<>();
        // Every address gets the same region codes and street; only name and phone vary.
        HYJRequest.getInstance().addAddress(name, tel, "330000", "330100", "330106", "文一路8号", new Request<>(got));
        settle(800);
        // The server-assigned address id is what placeOrder needs.
        return got.result.getClient_address_id();
    }

    /** One piece of a SKU ordered through the app's request, as the confirm page sends it. */
    private String placeOrder(String addressId, String productId, String skuId) throws Exception {
        Got<ConfirmOrderCreateResponseBean> got = new Got<>();
        // The brand id is fetched from the product detail first, because the order is grouped by
        // brand.
        ConfirmOrderBrandBean brand = new ConfirmOrderBrandBean(productBrand(productId));
        // One piece of the SKU; the order is placed for the logged-in user's enterprise.
        brand.setProduct_list(Collections.singletonList(new ConfirmOrderBrandBean.ProductListBean(productId, 1, skuId)));
        HYJRequest.getInstance().orderCreate(MyApplication.getInstance().getLoginUser().getEnterprise_id(), addressId,
                Collections.singletonList(brand), null, new Request<>(got));
        settle(800);
        // One brand group gives one order, so the first id is this order's.
        return got.result.getOrder_id_list().get(0);
    }

    private String productBrand(String productId) throws Exception {
        Got<ProductDetailBean> got = new Got<>();
        HYJRequest.getInstance().getProductDetail(productId, new Request<>(got));
        settle(800);
        return got.result.getBrand_id();
    }

    private void pay(String orderId) throws Exception {
        // Pays with the first argument true; the empty listener ignores the reply.
        HYJRequest.getInstance().payment(true, orderId, new Request<>(new NonRequestResultListener<Response>()));
        settle(800);
    }

    private double fund() throws Exception {
        Got<EnterpriseFundBean> got = new Got<>();
        HYJRequest.getInstance().getEnterpriseFund(1, 1, new Request<>(got));
        settle(800);
        // The balance comes back as a string and is parsed to a double.
        return Double.parseDouble(got.result.getEnterprise_account_balance());
    }

    /**
     * The first address whose consignee equals name, or null, which the tests use to check a
     * deletion.
     */
    private AddressBean.ResultListBean address(String name) throws Exception {
        Got<AddressBean> got = new Got<>();
        HYJRequest.getInstance().getMineAddress(new Request<>(got));
        settle(800);
        for (AddressBean.ResultListBean address : got.result.getResult_list()) {
            if (name.equals(address.getConsignee())) {
                return address;
            }
        }
        return null;
    }

    private MyOrderBean fetchOrders() throws Exception {
        Got<MyOrderBean> got = new Got<>();
        // Page 1 with page size 10 and the filter value "1".
        HYJRequest.getInstance().getMyOrderList(1, 10, "1", new Request<>(got));
        settle(800);
        return got.result;
    }

    private OrderDetailBean fetchOrder(String orderId) throws Exception {
        Got<OrderDetailBean> got = new Got<>();
        HYJRequest.getInstance().getOrderDetail(orderId, new Request<>(got));
        settle(800);
        return got.result;
    }
}
