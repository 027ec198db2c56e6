package com.alralix.hdd;

import android.os.Environment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A crash log left by a previous run is uploaded on the next start and removed once the server has it
 * (the server answers error_no "0" only when the upload carries the file).
 */
@RunWith(RobolectricTestRunner.class)
public class CrashLogTest {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    @Test
    public void newerStartUploadsTheCrashLogAndRemovesIt() throws Exception {
        File log = leaveLog("hyjenterprisecrash");
        AppRunner.launch(".ui.WelcomeActivity", 3000);
        assertFalse(log.exists());
    }

    @Test
    public void olderStartUploadsTheCrashLogAndRemovesIt() throws Exception {
        File log = leaveLog("hjhcrash");
        AppRunner.launch(".activity.SplashActivity", 3000);
        assertFalse(log.exists());
    }

    private static File leaveLog(String folder) throws Exception {
        TestServer.start();
        File dir = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), folder);
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File log = new File(dir, "crash-1.log");
        FileWriter out = new FileWriter(log);
        out.write("java.lang.IllegalStateException: previous run\n");
        out.close();
        return log;
    }
}
