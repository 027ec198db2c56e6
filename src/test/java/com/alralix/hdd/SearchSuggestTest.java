/*
 * Robolectric tests that type one character into the app's two search screens and check the
 * suggestions that come back from TestServer. Each test launches the app from its own entry
 * activity and navigates to a search screen. It then hands the activity to assertSuggests, which
 * types 机, waits, and checks that one server suggestion appears with only the typed character
 * coloured. The older-app test also checks the first row, which offers the typed word itself.
 */
package com.alralix.hdd;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alralix.hdd.activity.MainActivity;
import com.alralix.hdd.search.SearchAllActivity;
import com.alralix.hdd.ui.MainFragment;
import com.alralix.hdd.ui.findfitting.FindFittingFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchSuggestTest {

    /**
     * TestServer.start throws IllegalStateException unless AppRunner.ruled is set, so every test
     * class that starts the server needs this rule.
     */
    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    @Test
    public void typingInTheNewerSearchShowsASuggestion() throws Exception {
        TestServer.start();
        // The fully qualified name is needed because the imported MainActivity is the older app's
        // class in the activity package.
        com.alralix.hdd.ui.MainActivity activity = (com.alralix.hdd.ui.MainActivity) AppRunner.launch(".ui.WelcomeActivity", 2000);
        MainFragment main = activity.findFragment(MainFragment.class);
        AppRunner.tap(AppRunner.findByText(main.getView(), "找配件"));
        AppRunner.settle(activity, 1000);
        // FindFittingFragment is looked up as a child of MainFragment. The search must open in
        // this same activity, because assertSuggests searches only this activity's window.
        AppRunner.tap(AppRunner.child(main, FindFittingFragment.class).getView().findViewById(R.id.ll_search));
        AppRunner.settle(activity, 1000);
        assertSuggests(activity);
    }

    @Test
    public void typingInTheOlderSearchShowsASuggestion() throws Exception {
        TestServer.start();
        // Each pass of the loop settles for 1000 ms and takes the activity that is then on top, so
        // the ad gets at most 10 more seconds.
        Activity top = AppRunner.launch(".activity.SplashActivity", 8000);
        // An ad cached by an earlier run shows for a few seconds first.
        for (int i = 0; i < 10 && !(top instanceof MainActivity); i++) {
            top = AppRunner.settle(top, 1000);
        }
        // The message is the class of whatever activity is on top, which shows where navigation
        // stopped.
        assertTrue(top.getClass().getName(), top instanceof MainActivity);
        AppRunner.tap(top.findViewById(R.id.iv_search));
        top = AppRunner.settle(top, 1000);
        assertTrue(top.getClass().getName(), top instanceof SearchAllActivity);
        assertSuggests(top);
        // Row 0 offers to search the typed word itself, with the number of goods that match it.
        View first = ((ViewGroup) top.findViewById(R.id.lv_search_result)).getChildAt(0);
        assertNotNull(AppRunner.findByText(first, "以“机”搜索商品"));
        assertNotNull(AppRunner.findByText(first, "约2个结果"));
    }

    private static void assertSuggests(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A character inside a suggestion, not at its start.
        ((EditText) root.findViewById(R.id.et_search_all)).setText("机");
        // The wait lets the typed text reach the server and the answer redraw the list.
        AppRunner.settle(activity, 1500);
        // Below the first row, which offers to search the word itself, the server's suggestions.
        TextView row = (TextView) AppRunner.findByText(root, "博世机油滤清器 0986AF0051");
        // The screen dump becomes the failure message when the suggestion is missing.
        assertNotNull(AppRunner.screen(activity), row);
        // The typed part is highlighted where it stands.
        Spanned text = (Spanned) row.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // In 博世机油滤清器, 博 is at 0, 世 at 1 and 机 at 2, so the span runs from 2 up to the exclusive
        // end 3 and covers just the typed character.
        assertEquals(2, text.getSpanStart(spans[0]));
        assertEquals(3, text.getSpanEnd(spans[0]));
    }
}
