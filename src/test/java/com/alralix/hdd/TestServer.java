package com.alralix.hdd;

import com.alralix.hdd.utils.SPUtils;
import com.alralix.hdd.utils.SaveUserInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;

/**
 * Starts the stand-in shop server (stubs/server) once per JVM on a free loopback port and points the
 * app at it through its own setting, SPUtils("HYJ_SYS") key "ip", as ui.ChangeIPFragment stores it.
 */
public final class TestServer {

    private static final String URL_PROPERTY = "hdd.server.url";

    private TestServer() {
    }

    public static synchronized String start() throws Exception {
        if (!AppRunner.ruled) {
            throw new IllegalStateException("the test class holds no AppRunner.leavesNothingRunning() rule");
        }
        String url = System.getProperty(URL_PROPERTY);
        if (url == null) {
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            ProcessBuilder builder = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                    "hddserver.ShopServer", "0");
            builder.redirectError(ProcessBuilder.Redirect.INHERIT);
            final Process process = builder.start();
            Runtime.getRuntime().addShutdownHook(new Thread() {
                @Override
                public void run() {
                    process.destroy();
                }
            });
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null && !line.startsWith("LISTENING ")) {
                System.out.println(line);
            }
            if (line == null) {
                throw new IllegalStateException("stand-in server did not start");
            }
            url = "http://127.0.0.1:" + line.substring("LISTENING ".length()).trim() + "/";
            System.setProperty(URL_PROPERTY, url);
            final BufferedReader rest = reader;
            Thread log = new Thread() {
                @Override
                public void run() {
                    try {
                        String l;
                        while ((l = rest.readLine()) != null) {
                            System.out.println("[server] " + l);
                            if (l.startsWith("SMS ")) {
                                // the SMS stand-in: "SMS <phone> 验证码 <code> (purpose)"
                                System.setProperty("hdd.sms." + l.split(" ")[1], l.split(" ")[3]);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            };
            log.setDaemon(true);
            log.start();
        }
        SPUtils.getInstance("HYJ_SYS").put("ip", url, true);
        // SPUtils' cache, HYJRequest and SaveUserInfo outlive each test's application and would carry
        // an earlier test's login over: a test starts logged out, as a new install does.
        MyApplication.getInstance().resetLoginUserInfo();
        Field saved = SaveUserInfo.class.getDeclaredField("instance");
        saved.setAccessible(true);
        saved.set(null, null);
        return url;
    }

    /** The last verification code the server sent to phone (its SMS stand-in prints it), or null. */
    public static String smsCode(String phone) {
        return System.getProperty("hdd.sms." + phone);
    }
}
