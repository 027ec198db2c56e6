/*
 * Drives the newer version's browsing pages by taps against the server that TestServer.start()
 * brings up, and checks what each page loads. Most tests go through startHome, which starts the
 * server, launches the app, logs in and returns the home tab's binding. startTab builds on it by
 * tapping a bottom tab. clickRow scrolls a RecyclerView row into view, taps it or a named view in
 * its binding, and settles so the next page can load. Private bindings, the product list's
 * condition windows and the activity's controller are read by reflection through AppRunner.read.
 * The activity field must be set by startHome or launch before any helper runs.
 */
package com.alralix.hdd;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.bean.ArticleBean;
import com.alralix.hdd.bean.HomeCategoryBean;
import com.alralix.hdd.bean.ProductBean;
import com.alralix.hdd.databinding.FragmentArticleDetailsBinding;
import com.alralix.hdd.databinding.FragmentArticleListBinding;
import com.alralix.hdd.databinding.FragmentCarModelBinding;
import com.alralix.hdd.databinding.FragmentCategoryBinding;
import com.alralix.hdd.databinding.FragmentFindFittingBinding;
import com.alralix.hdd.databinding.FragmentHomeBinding;
import com.alralix.hdd.databinding.FragmentProductListBinding;
import com.alralix.hdd.databinding.ItemProductListBinding;
import com.alralix.hdd.databinding.ItemSecondCarModelBinding;
import com.alralix.hdd.databinding.ItemSecondCategoryBinding;
import com.alralix.hdd.databinding.WindowBrandBinding;
import com.alralix.hdd.databinding.WindowSortBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.NonRequestResultListener;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.ui.MainActivity;
import com.alralix.hdd.ui.MainFragment;
import com.alralix.hdd.ui.carmodel.CarModelFragment;
import com.alralix.hdd.ui.findfitting.FindFittingFragment;
import com.alralix.hdd.ui.findfitting.brand.BrandFragment;
import com.alralix.hdd.ui.findfitting.category.CategoryFragment;
import com.alralix.hdd.ui.home.HomePageFragment;
import com.alralix.hdd.ui.home.article.ArticleDetailsFragment;
import com.alralix.hdd.ui.home.article.ArticleListFragment;
import com.alralix.hdd.ui.product.detail.ProductDetailFragment;
import com.alralix.hdd.ui.product.list.ProductListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The newer version's browsing pages (home, articles, product list, find fitting, car model), tapped
 * through as a user would against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    /**
     * Replaced in the recreation test, because recreate yields a new instance that later lookups
     * must use.
     */
    private MainActivity activity;
    /**
     * Summed by serverViews' callback on the main looper.
     */
    private int articleViews;

    @Test
    public void homeCategoryBrandAndProductOpenTheirPages() throws Exception {
        FragmentHomeBinding home = startHome();
        List<?> ops = adapter(home.rvCategory).getData();
        // For op_type 1 and then 2, the first category whose op_type matches is opened. With types
        // [2, 1, …], type 1 is at 1 and type 2 at 0. If no entry matches, get runs past the list
        // and throws.
        for (int type = 1; type <= 2; type++) {
            int at = 0;
            while (((HomeCategoryBean.ResultListBean) ops.get(at)).getOp_type() != type) {
                at++;
            }
            clickRow(home.rvCategory, at, null);
            assertTrue("op_type " + type, productsOf(activity.findFragment(ProductListFragment.class)).size() > 0);
            // Returns to home, so the next loop round taps the home grid again.
            back();
        }
        clickRow(home.rvProduct, 0, null);
        assertNotNull(activity.findFragment(ProductDetailFragment.class));
    }

    @Test
    public void openingAnArticleRaisesItsViewCount() throws Exception {
        AppRunner.tap(startHome().rlArticle);
        settle(1500);
        FragmentArticleListBinding list = AppRunner.bindingOf(activity.findFragment(ArticleListFragment.class));
        // Read after the list has opened, so only opening the details page can change the count.
        int before = serverViews();
        // The first five articles roll in the banner; the list below it holds the rest.
        assertNotNull(AppRunner.findByText(list.rvArticle, "防冻液的冰点怎么选"));
        clickRow(list.rvArticle, 0, null);
        ArticleDetailsFragment details = activity.findFragment(ArticleDetailsFragment.class);
        assertNotNull(details);
        assertEquals(before + 1, serverViews());
        // The web view is given the server's page, which frames the article (its labels come from the server).
        String url = ((FragmentArticleDetailsBinding) AppRunner.bindingOf(details)).pwvArticle.getUrl();
        // The first iframe's src is captured up to its closing quote and fetched in turn.
        Matcher frame = Pattern.compile("<iframe src=\"([^\"]+)\"").matcher(fetch(url));
        assertTrue(url, frame.find());
        String article = fetch(frame.group(1));
        assertTrue(article, article.contains("<h1>防冻液的冰点怎么选</h1>") && article.contains("标签：冷却"));
    }

    @Test
    public void theHeadlinesRollOnAfterATapAndFromTheFirstOfAShorterList() throws Exception {
        FragmentHomeBinding home = startHome();
        // A tap on the switcher opens an article; going back shows whether the rolling carries on
        // afterwards.
        AppRunner.tap(home.svArticle);
        settle(1500);
        back();
        String shown = headlines(home);
        // The headlines change every 3 s.
        assertNotEquals(shown, rolled(home, shown));

        // A reload brings a shorter list.
        shown = headlines(home);
        // A mutable single-item list is passed to setResource.
        home.svArticle.setResource(new ArrayList<>(Collections.singletonList("玻璃水冬季怎么选")));
        assertTrue(rolled(home, shown).contains("玻璃水冬季怎么选"));
    }

    /** The texts of the switcher's two views, the shown one and the one it rolls in next. */
    private static String headlines(FragmentHomeBinding home) {
        return ((TextView) home.svArticle.getChildAt(0)).getText() + "|" + ((TextView) home.svArticle.getChildAt(1)).getText();
    }

    /** The switcher's texts once they are no longer was, or after 10 s. */
    private String rolled(FragmentHomeBinding home, String was) throws Exception {
        // Waits at most 20 rounds of 500 ms of real time plus 100 ms of looper time. It returns
        // the unchanged text if nothing rolled, so the caller's assertion fails then.
        for (int i = 0; i < 20 && was.equals(headlines(home)); i++) {
            Thread.sleep(500);
            settle(100);
        }
        return headlines(home);
    }

    @Test
    public void brandFilterAndPriceSortChangeTheProductList() throws Exception {
        FragmentHomeBinding home = startHome();
        // The first hot category, 滤清器, holds products of two brands.
        clickRow(home.rvCategory, 0, null);
        ProductListFragment page = activity.findFragment(ProductListFragment.class);
        FragmentProductListBinding list = AppRunner.bindingOf(page);
        List<ProductBean.ResultListBean> all = productsOf(page);
        // The last product's brand is taken, so the filter must keep some products and drop
        // others.
        String brand = all.get(all.size() - 1).getBrand_id();

        // The brand bar has no id, so it is read from the binding's private field.
        AppRunner.tap(AppRunner.bound(list, "llBrand"));
        settle(500);
        WindowBrandBinding brands = popup(page, "mBrandWindow");
        RecyclerView rows = brands.rvBrand;
        int at = 0;
        // Finds the brand window's row whose id is that brand; it throws when the row is missing.
        while (!brand.equals(((ProductBean.BrandListBean) adapter(rows).getData().get(at)).getId())) {
            at++;
        }
        // The row's name view is tapped, not the row itself.
        clickRow(rows, at, "tvBrandName");
        AppRunner.tap(brands.tvOkBrand);
        settle(1500);
        List<ProductBean.ResultListBean> filtered = productsOf(page);
        // Non-empty and strictly shorter proves the filter narrowed the list.
        assertTrue(filtered.size() > 0 && filtered.size() < all.size());
        for (ProductBean.ResultListBean product : filtered) {
            assertEquals(brand, product.getBrand_id());
        }

        AppRunner.tap(AppRunner.bound(list, "llSort"));
        settle(500);
        // 价格由低到高
        clickRow(((WindowSortBinding) popup(page, "mSortWindow")).rvSort, 3, null);
        settle(1500);
        List<ProductBean.ResultListBean> sorted = productsOf(page);
        assertEquals(filtered.size(), sorted.size());
        // Each neighbouring pair must be non-decreasing by getMin parsed as a double; for example
        // "12.5" before "30" passes.
        for (int i = 1; i < sorted.size(); i++) {
            assertTrue(Double.parseDouble(sorted.get(i - 1).getMin()) <= Double.parseDouble(sorted.get(i).getMin()));
        }
        // The order must differ from the filtered list, so the sort visibly reordered it.
        assertNotEquals(ids(filtered), ids(sorted));
    }

    @Test
    public void aCategorysProductListKeepsItsGoodsWhenTheScreenIsRecreated() throws Exception {
        clickRow(startHome().rvCategory, 0, null);
        List<String> shown = ids(productsOf(activity.findFragment(ProductListFragment.class)));
        // The screen turns: the activity is made again from its saved state.
        ActivityController<?> screen = (ActivityController<?>) AppRunner.read(shadowOf(activity), ShadowActivity.class, "controller");
        screen.recreate();
        activity = (MainActivity) screen.get();
        settle(1500);
        assertEquals(shown, ids(productsOf(activity.findFragment(ProductListFragment.class))));
    }

    @Test
    public void loggedOutAProductRowShowsTheMembersLabelAndNoPrice() throws Exception {
        // No login here, so the row shows the members' label in place of a price.
        TestServer.start();
        activity = (MainActivity) AppRunner.launch(".ui.WelcomeActivity", 2000);
        clickRow(((FragmentHomeBinding) AppRunner.bindingOf(tab(HomePageFragment.class))).rvCategory, 0, null);
        ItemProductListBinding row = (ItemProductListBinding) holder(((FragmentProductListBinding) AppRunner.bindingOf(
                activity.findFragment(ProductListFragment.class))).rvListProduct, 0).binding;
        assertNotNull(AppRunner.findByText(row.getRoot(), "单价会员可见"));
        assertFalse(row.tvPrice.isShown());
    }

    @Test
    public void findFittingCategoryAndBrandLeadToProducts() throws Exception {
        FragmentFindFittingBinding find = startTab("找配件", FindFittingFragment.class);
        // The category page is a child of the find-fitting tab, not of MainFragment.
        FragmentCategoryBinding category = AppRunner.bindingOf(AppRunner.child(tab(FindFittingFragment.class), CategoryFragment.class));
        clickRow(category.rvFirstCategory, 0, null);
        // Row 0 of the second level holds its own RecyclerView of third-level categories.
        ItemSecondCategoryBinding second = (ItemSecondCategoryBinding) holder(category.rvSecondCategory, 0).binding;
        clickRow(second.rvThirdCategory, 0, null);
        assertTrue(productsOf(activity.findFragment(ProductListFragment.class)).size() > 0);
        back();

        // Switches the find-fitting page to its brand tab.
        AppRunner.tap(find.tvTabBrand);
        settle(1000);
        clickRow(((com.alralix.hdd.databinding.FragmentBrandBinding) AppRunner.bindingOf(AppRunner.child(tab(FindFittingFragment.class),
                BrandFragment.class))).rvBrand, 0, null);
        assertTrue(productsOf(activity.findFragment(ProductListFragment.class)).size() > 0);
    }

    @Test
    public void carModelThreeLevelsLeadToProducts() throws Exception {
        FragmentCarModelBinding cars = startTab("车型", CarModelFragment.class);
        clickRow(cars.rvCarBrand, 0, null);
        ItemSecondCarModelBinding second = (ItemSecondCarModelBinding) holder(cars.rvCarModel, 0).binding;
        // The row's view with no id, read from the item binding's mboundView1 field, is tapped.
        clickRow(second.rvThirdCategory, 0, "mboundView1");
        assertTrue(productsOf(activity.findFragment(ProductListFragment.class)).size() > 0);
    }

    /**
     * The server must be started before launch, so the app's first requests reach it.
     */
    private FragmentHomeBinding startHome() throws Exception {
        TestServer.start();
        activity = (MainActivity) AppRunner.launch(".ui.WelcomeActivity", 2000);
        AppRunner.login(activity, "13800000001", "123456");
        return AppRunner.bindingOf(tab(HomePageFragment.class));
    }

    /**
     * Logs in, taps the bottom tab by its label and returns the binding of the tab fragment of
     * type.
     */
    private <T> T startTab(String label, Class<? extends Fragment> type) throws Exception {
        startHome();
        AppRunner.tap(AppRunner.findByText(activity.getWindow().getDecorView(), label));
        settle(1500);
        return AppRunner.bindingOf(tab(type));
    }

    /**
     * Fails with an AssertionError when MainFragment holds no child of type.
     */
    private Fragment tab(Class<? extends Fragment> type) {
        return AppRunner.child(activity.findFragment(MainFragment.class), type);
    }

    private void settle(int millis) throws Exception {
        AppRunner.settle(activity, millis);
    }

    private void back() throws Exception {
        // Leaves the current page as the back key does, then gives the page below 1 s to show.
        activity.onBackPressed();
        settle(1000);
    }

    /** Taps row position of rv (or the view named field in the row's binding), then lets the page load. */
    private void clickRow(RecyclerView rv, int position, String field) throws Exception {
        // The user scrolls the row into view first (a popup below its anchor may be short).
        rv.scrollToPosition(position);
        settle(100);
        // Fetched after the scroll and settle, since rows that are not laid out have no holder.
        BaseRecyclerViewHolder<?, ?> row = holder(rv, position);
        // A null field taps the whole row.
        if (field == null) {
            AppRunner.tap(row.itemView);
        } else {
            AppRunner.tap(AppRunner.bound(row.binding, field));
        }
        settle(1500);
    }

    private static BaseRecyclerViewHolder<?, ?> holder(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // A null holder means the row is not laid out; the message gives the adapter's item count.
        assertNotNull("row " + position + " of " + rv.getAdapter().getItemCount(), holder);
        return (BaseRecyclerViewHolder<?, ?>) holder;
    }

    private static BaseRecyclerViewAdapter<?> adapter(RecyclerView rv) {
        return (BaseRecyclerViewAdapter<?>) rv.getAdapter();
    }

    @SuppressWarnings("unchecked")
    private static List<ProductBean.ResultListBean> productsOf(ProductListFragment page) throws Exception {
        // Fails clearly when no product list page is open.
        assertNotNull("product list open", page);
        FragmentProductListBinding list = AppRunner.bindingOf(page);
        // Copied, so a later reload of the adapter does not change a list already taken for
        // comparison.
        return new ArrayList<>((List<ProductBean.ResultListBean>) adapter(list.rvListProduct).getData());
    }

    private static List<String> ids(List<ProductBean.ResultListBean> products) {
        List<String> ids = new ArrayList<>();
        for (ProductBean.ResultListBean product : products) {
            ids.add(product.getProduct_id());
        }
        return ids;
    }

    /** The binding of the product list's condition window held in ctrlField. */
    @SuppressWarnings("unchecked")
    private static <T> T popup(ProductListFragment page, String ctrlField) throws Exception {
        // The page's mCtrl holds the windows; each window's binding is a private field of
        // BasePopWindow.
        Object ctrl = AppRunner.read(page, ProductListFragment.class, "mCtrl");
        Object window = AppRunner.read(ctrl, ctrl.getClass(), ctrlField);
        return (T) AppRunner.read(window, com.alralix.hdd.dialog.BasePopWindow.class, "binding");
    }

    private static String fetch(String url) throws Exception {
        // A fresh client fetches synchronously on the test thread, outside the app's network code.
        return new OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().body().string();
    }

    /** The articles' views as the server counts them, through the app's own list request. */
    private int serverViews() throws Exception {
        // Reset first, so a request left unanswered after the 1 s settle returns 0. Only the first
        // page of 100 articles is summed.
        articleViews = 0;
        HYJRequest.getInstance().getArticleList(1, 100, new Request<>(new NonRequestResultListener<ArticleBean>() {
            @Override
            public void onSuccess(ArticleBean result) {
                for (ArticleBean.ResultListBean article : result.getResult_list()) {
                    articleViews += article.getPageviews();
                }
            }
        }));
        settle(1000);
        return articleViews;
    }
}
