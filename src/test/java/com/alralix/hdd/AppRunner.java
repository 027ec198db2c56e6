package com.alralix.hdd;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.bean.LoginBean;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.NonRequestResultListener;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.personalcenter.activity.LoginActivity;
import com.alralix.hdd.utils.MapToJson;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.xutils.Xutils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.xutils.common.Callback;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.MediaType;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric as a user's tap on its launcher icon would: resolves the
 * MAIN/LAUNCHER activity from the manifest, follows the activities it starts, and lets the main
 * looper and the network settle.
 */
public final class AppRunner {

    private AppRunner() {
    }

    /** Starts the launcher activity whose class name ends with launcherSuffix; returns the top activity. */
    public static Activity launch(String launcherSuffix, int settleMillis) throws Exception {
        // The user allows what the app asks for.
        String[] permissions = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        String name = null;
        for (ResolveInfo info : found) {
            if (info.activityInfo.name.endsWith(launcherSuffix)) {
                name = info.activityInfo.name;
            }
        }
        if (name == null) {
            throw new IllegalStateException("no launcher activity " + launcherSuffix);
        }
        main.setClassName(RuntimeEnvironment.getApplication(), name);
        Activity top = settle(start(main), settleMillis);
        // The user skips the newer app's opening advertisement, which covers the screen for 5 s.
        View skip = findByText(top.getWindow().getDecorView(), " 跳过");
        if (skip != null) {
            tap(skip);
            top = settle(top, 1000);
        }
        return top;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        return controller.setup().get();
    }

    /** Runs the main looper for about settleMillis of app time, following started activities. */
    public static Activity settle(Activity top, int settleMillis) throws Exception {
        for (int waited = 0; waited < settleMillis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                top = start(next);
            }
        }
        return top;
    }

    /** Logs in through the app's own request and login-state code, as LoginFragment does on success. */
    public static void login(Activity activity, final String phone, String password) throws Exception {
        HYJRequest.getInstance().toLogin(0, phone, password, new Request<>(new NonRequestResultListener<LoginBean>() {
            @Override
            public void onSuccess(LoginBean result) {
                MyApplication.getInstance().initLoginUserInfo(phone, result);
            }
        }));
        settle(activity, 1500);
        // The user is loaded after the login.
        for (int i = 0; i < 20 && MyApplication.getInstance().getLoginUser() == null; i++) {
            settle(activity, 250);
        }
    }

    /** Whether the running test holds leavesNothingRunning(); TestServer.start() asks. */
    static boolean ruled;

    /**
     * A rule each test class holds: the test ends with nothing of it still running. Once a test is
     * over, Robolectric clears the main looper and drops the application; what a background thread
     * posts to the main looper after that (a tick of the app's RxJava timers, which tick on until
     * the process ends, or the answer to a request still in flight) would run in the next test's
     * set-up, on views whose application is gone.
     */
    public static TestRule leavesNothingRunning() {
        return new ExternalResource() {
            @Override
            protected void before() {
                ruled = true;
            }

            @Override
            protected void after() {
                ruled = false;
                Schedulers.shutdown();
                try {
                    awaitQuiet();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                } finally {
                    Schedulers.start();
                }
            }
        };
    }

    /** Waits until no request is on the wire and nothing new has reached the main looper for 300 ms. */
    private static void awaitQuiet() throws InterruptedException {
        Set<Message> seen = Collections.newSetFromMap(new IdentityHashMap<Message, Boolean>());
        long quietSince = System.currentTimeMillis();
        for (long end = quietSince + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            boolean posted = false;
            for (Message message : mainMessages()) {
                posted |= seen.add(message);
            }
            if (posted || onTheWire()) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= 300) {
                return;
            }
        }
    }

    private static List<Message> mainMessages() {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        List<Message> messages = new ArrayList<>();
        try {
            synchronized (queue) {
                for (Object m = read(queue, MessageQueue.class, "mMessages"); m != null; m = read(m, Message.class, "next")) {
                    messages.add((Message) m);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return messages;
    }

    /** Whether a thread other than this one is reading from or connecting a socket. */
    private static boolean onTheWire() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) {
                continue;
            }
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith("sun.nio.ch.NioSocketImpl") || frame.getClassName().startsWith("java.net.Socket")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Taps view as a finger would: it must be shown and have a size; a touch (down, then up) at its
     * centre goes through its window, and must be taken by the view (or by the ancestor or descendant
     * that handles it) and reach its click (a plain row of a list: the list's item click).
     */
    public static void tap(View view) {
        assertNotNull("no view to tap", view);
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        // A user scrolls a control that lies below the fold into sight first.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        assertTrue(view + " is off the window", x < root.getWidth() && y < root.getHeight() && x >= 0 && y >= 0);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        down.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        assertTrue("nothing takes the touch on " + view, root.dispatchTouchEvent(down));
        View taker = root;
        try {
            for (Object target; taker instanceof ViewGroup && (target = read(taker, ViewGroup.class, "mFirstTouchTarget")) != null; ) {
                taker = (View) read(target, target.getClass(), "child");
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        assertTrue(taker + " takes the touch on " + view, within(taker, view) || within(view, taker));
        View clicked = view.isClickable() || view.getParent() instanceof AdapterView ? view : taker;
        final View.AccessibilityDelegate was = clicked.getAccessibilityDelegate();
        final boolean[] reached = new boolean[1];
        clicked.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                reached[0] |= eventType == AccessibilityEvent.TYPE_VIEW_CLICKED;
                if (was != null) {
                    was.sendAccessibilityEvent(host, eventType);
                } else {
                    super.sendAccessibilityEvent(host, eventType);
                }
            }
        });
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        up.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        try {
            root.dispatchTouchEvent(up);
            // A list clicks its row once the row's pressed state has shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        } finally {
            clicked.setAccessibilityDelegate(was);
        }
        assertTrue("the touch on " + view + ", taken by " + taker + ", does not reach the click of " + clicked, reached[0]);
    }

    /** Whether inner is outer or lies inside it. */
    private static boolean within(View inner, View outer) {
        for (Object v = inner; v instanceof View; v = ((View) v).getParent()) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    /** The child fragment of parent of the given type. */
    public static <T> T child(Fragment parent, Class<T> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The first visible view under root whose text is text, or null. */
    public static View findByText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row (the list's child) that shows text. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findByText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The visible texts and controls of the activity's window, one line a view, indented by depth. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
        dump(activity.getWindow().getDecorView(), 0, out);
        return out.toString();
    }

    private static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = null;
        if (view instanceof EditText) {
            line = "[" + ((EditText) view).getText() + "|" + ((EditText) view).getHint() + "]";
        } else if (view instanceof CompoundButton) {
            line = (((CompoundButton) view).isChecked() ? "(x) " : "( ) ") + ((TextView) view).getText();
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line = ((TextView) view).getText().toString() + (view.isClickable() ? "  <button>" : "");
        } else if (view instanceof ImageView && view.isClickable()) {
            line = "<image button>";
        }
        if (line != null) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(line.replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), line == null ? depth : depth + 1, out);
            }
        }
    }

    /**
     * Posts body (with the page's access token) to an older-API url as the older screens do: the
     * address and cart adds through OkHttpUtils, the rest through Xutils.Post1. Waits on the main
     * looper, asserts the server's success and returns its answer.
     */
    public static String postOlder(Activity page, String url, Map<String, Object> body) throws Exception {
        body.put("access_token", SharedPreferencesUtil.getAccessToken(page));
        final String[] answer = new String[1];
        if (url.equals(HddInterface.ADD_ADDRESS) || url.equals(HddInterface.ADD_TO_CAR)) {
            OkHttpUtils.postString().url(url).content(MapToJson.getJson(body))
                    .mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    answer[0] = e.toString();
                }

                @Override
                public void onResponse(String response, int id) {
                    answer[0] = response;
                }
            });
        } else {
            Xutils.Post1(url, new JSONObject(body), new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    answer[0] = result;
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    answer[0] = ex.toString();
                }

                @Override
                public void onCancelled(CancelledException cex) {
                }

                @Override
                public void onFinished() {
                }
            });
        }
        for (int i = 0; i < 100 && answer[0] == null; i++) {
            settle(page, 200);
        }
        assertTrue(url + " " + answer[0], String.valueOf(answer[0]).contains("\"error_no\":\"0\""));
        return answer[0];
    }

    /**
     * Calls the page's bridge method name (registered as nativeMethod) with json as the page's script
     * does: on the WebView's own thread, not the main one. Fails with what the call throws there.
     */
    public static void callBridge(WebView web, String name, final String json) throws Exception {
        final Object bridge = shadowOf(web).getJavascriptInterface("nativeMethod");
        final Method method = bridge.getClass().getMethod(name, String.class);
        method.setAccessible(true);
        final Throwable[] thrown = new Throwable[1];
        Thread page = new Thread() {
            @Override
            public void run() {
                try {
                    method.invoke(bridge, json);
                } catch (InvocationTargetException e) {
                    thrown[0] = e.getCause();
                } catch (Exception e) {
                    thrown[0] = e;
                }
            }
        };
        page.start();
        page.join();
        if (thrown[0] != null) {
            throw new AssertionError(name + " on the page's thread", thrown[0]);
        }
    }

    /** The binding a page of the newer version holds (BaseFragment.binding). */
    @SuppressWarnings("unchecked")
    public static <T> T bindingOf(Object fragment) throws Exception {
        return (T) read(fragment, BaseFragment.class, "binding");
    }

    /** A view that a binding's generated class keeps private (one with no id). */
    public static View bound(Object binding, String name) throws Exception {
        return (View) read(binding, binding.getClass(), name);
    }

    /** The field name that declaring keeps private, read from owner. */
    public static Object read(Object owner, Class<?> declaring, String name) throws Exception {
        Field field = declaring.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Logs in on the older LoginActivity as the user does; returns the page once it has closed. */
    public static LoginActivity olderLogin(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        tap(login.findViewById(R.id.btn_login));
        for (int i = 0; i < 50 && !login.isFinishing(); i++) {
            settle(login, 200);
        }
        return login;
    }
}
