/*
 * Checks the app's ways in under Robolectric on a 1200dp-high screen. These are a push
 * notification opened from the tray, the advertisement's countdown and its failed request, the
 * home tab after paying, the update offer, and a recommendation's web page. Most tests start the
 * local test server, build a page, and let AppRunner.settle run queued work before reading the
 * screen. The helpers started and openPush read Robolectric's queue of started intents. Each read
 * takes intents out of that queue, so a helper sees only launches made since the previous read.
 */
package com.alralix.hdd;

import android.app.Activity;
import android.content.Intent;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alralix.hdd.activity.AdvertisingActivity;
import com.alralix.hdd.activity.MainActivity;
import com.alralix.hdd.activity.SplashActivity;
import com.alralix.hdd.activity.WebActivity;
import com.alralix.hdd.homefragment.HomeWebFragment;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.rxhomebrand.BrandDetailActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older version's ways in: an opened push, the version update offer, a recommendation's web page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OlderEntryTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    @Test
    public void openedPushLeadsToItsPage() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Every permission the manifest requests is granted before MainActivity is built, so its
        // permission checks pass during setup.
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(permissions);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle(main, 1000);
        // The payload's biz_param carries page type 1, a brand id and a brand name. The brand page
        // is then built from the very intent the receivers started, so it carries their extras.
        Intent opened = openPush("{\"biz_param\":{\"page_type\":1,\"id\":\"B01\",\"brand_name\":\"博世\"}}", BrandDetailActivity.class);
        assertNotNull(opened);
        Activity page = Robolectric.buildActivity(BrandDetailActivity.class, opened).setup().get();
        AppRunner.settle(page, 2000);
        assertNotNull(AppRunner.findByText(page.getWindow().getDecorView(), "博世品牌介绍"));
    }

    @Test
    public void openedPushWithoutParametersReopensMainActivity() throws Exception {
        TestServer.start();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppRunner.settle(main.get(), 1000);
        // This payload has no biz_param; the intent started for MainActivity is handed to the
        // running instance, which must not finish.
        Intent opened = openPush("{\"title\":\"到货通知\"}", MainActivity.class);
        assertNotNull(opened);
        main.newIntent(opened);
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void theAdvertisementSkippedInItsLastSecondOpensTheMainScreenOnce() throws Exception {
        TestServer.start();
        Activity ad = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        TextView countdown = (TextView) ad.findViewById(R.id.tv_desc);
        // Advances the main looper's clock in 100 ms steps, at most 70 steps (7 s), until the
        // countdown label reads "1".
        for (int i = 0; i < 70 && !"1".contentEquals(countdown.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("1", countdown.getText().toString());
        AppRunner.tap(ad.findViewById(R.id.rl_jump));
        // The countdown's last second runs out.
        Thread.sleep(1500);
        // The wait above is real time, not looper time. Idling afterwards runs whatever was posted
        // while it passed, so both the skip and the countdown's end have had their chance to start
        // MainActivity; exactly one start is allowed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, started(MainActivity.class));
    }

    @Test
    public void aFailedAdvertisementRequestOpensTheMainScreenOnce() throws Exception {
        TestServer.start();
        // The client in OkHttpUtils is shared by every later request. It is kept here so the
        // finally block can put it back.
        OkHttpClient client = OkHttpUtils.getOkHttpClient();
        // The advertisement's request finds no network.
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Only a request whose full URL equals the advertisement endpoint fails; every
                // other request proceeds unchanged to the test server.
                if (chain.request().url().toString().equals(HddInterface.Get_Advertising)) {
                    throw new IOException("no network");
                }
                return chain.proceed(chain.request());
            }
        }).build());
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Twenty rounds of 100 ms looper time plus 30 ms real sleep give work on other threads
            // time to post its results to the main looper, where they then run.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(30);
            }
            assertTrue(splash.isFinishing());
            assertEquals(1, started(MainActivity.class));
        } finally {
            OkHttpUtils.initClient(client);
        }
    }

    /** How many of the pages started since the last look are of the class page. */
    private static int started(Class<? extends Activity> page) {
        Application app = RuntimeEnvironment.getApplication();
        int count = 0;
        // Each getNextStartedActivity call removes one intent until the queue is empty. For
        // example, a queue holding MainActivity, WebActivity and MainActivity gives 2 for
        // MainActivity.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            count += page.getName().equals(next.getComponent().getClassName()) ? 1 : 0;
        }
        return count;
    }

    /** The push service hands an opened notification with extra to the app's receivers; returns the last page of that class they started. */
    private static Intent openPush(String extra, Class<? extends Activity> page) {
        Application app = RuntimeEnvironment.getApplication();
        // The intent is sent as the push service's SDK would send it: the notification-opened
        // action, the app's package as both category and target package, and the JSON under the
        // SDK's extra key.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra("cn.jpush.android.EXTRA", extra));
        // The broadcast's receivers run on the main looper, so it is idled before the started
        // intents are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = null;
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            // A later match overwrites an earlier one, so the last launch of that class is
            // returned, or null if none matched.
            if (page.getName().equals(next.getComponent().getClassName())) {
                opened = next;
            }
        }
        return opened;
    }

    @Test
    public void afterPayingTheHomeTabOpens() throws Exception {
        TestServer.start();
        // The paymentRequestGoMain extra must bring MainActivity up on its home tab.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("paymentRequestGoMain", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        AppRunner.settle(main, 1000);
        boolean shown = false;
        // The test passes if any fragment in the support manager is a HomeWebFragment that is not
        // hidden.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            shown |= fragment instanceof HomeWebFragment && !fragment.isHidden();
        }
        assertTrue(shown);
    }

    @Test
    public void updateIsOfferedWhenTheServerHasANewerVersion() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The installed version is the server's: nothing is offered.
        Robolectric.buildActivity(MainActivity.class).setup();
        // A plain Activity is built only so settle has a page to run the looper on, giving the
        // first MainActivity's version check time to finish.
        AppRunner.settle(Robolectric.buildActivity(Activity.class).setup().get(), 2000);
        assertFalse(offered());

        // Lowers the version name in Robolectric's package manager so the next MainActivity finds
        // the server's version newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.settle(main, 2000);
        assertTrue(offered());
    }

    private static boolean offered() {
        // Only the latest dialog counts. It must be showing and contain both the title and the
        // two-line change notes.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && AppRunner.findByText(dialog.getWindow().getDecorView(), "发现新版本") != null
                && AppRunner.findByText(dialog.getWindow().getDecorView(), "1. 首页改版\n2. 修复已知问题") != null;
    }

    @Test
    public void recommendationPageListsItsProducts() throws Exception {
        TestServer.start();
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        // startLoadUrl starts WebActivity from the plain page; settle's result is then checked to
        // be that page.
        WebActivity.startLoadUrl(start, "RC02", "suggest");
        Activity page = AppRunner.settle(start, 2500);
        assertTrue(page instanceof WebActivity);
        String screen = AppRunner.screen(page);
        assertTrue(screen, screen.contains("制动安全"));
        // Each of the four product names must appear in the page's rendered text.
        for (String product : new String[]{"博世前刹车片 0986AB1234 陶瓷", "大众原厂后刹车片 朗逸/宝来", "大众原厂前刹车盘 帕萨特", "博世 DOT4 刹车油"}) {
            assertTrue(product, screen.contains(product));
        }
    }
}
