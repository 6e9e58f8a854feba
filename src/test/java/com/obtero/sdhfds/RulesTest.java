/*
 * Covers ErrorHelper, Des3, MyCountDownTimer, and the error codes that AccountInfoApi and
 * ZhiweiDetailActivity report. Before each test, StandIn.start() runs and an HttpServer on the
 * loopback address is started on a free port. That server always sends the body "not json" with
 * whatever HTTP status the static field status holds. The tests point requests at it, either by
 * rewriting Config.URL's static url field through reflection or by setting http.proxyPort. The
 * @After method stops the server and restores the proxy port.
 */
package com.obtero.sdhfds;

import android.content.Intent;
import android.widget.TextView;

import com.obtero.sdhfds.newwork.BaseResult;
import com.obtero.sdhfds.newwork.Config;
import com.obtero.sdhfds.newwork.ErrorHelper;
import com.obtero.sdhfds.newwork.api.AccountInfoApi;
import com.obtero.sdhfds.newwork.listener.OnTaskListener;
import com.obtero.sdhfds.util.Des3;
import com.obtero.sdhfds.util.MyCountDownTimer;
import com.obtero.sdhfds.view.ZhiweiDetailActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules under the jobs: ErrorHelper's mappings, Des3, the code countdown, and the error codes of
 * the account API and of the list requests, against a server on this machine that answers badly.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Written by the test thread and read by the server's handler thread, which is why it is
     * volatile.
     */
    private static volatile int status;
    private HttpServer badServer;
    private String proxyPort;

    @Before
    public void startBadServer() throws Exception {
        StandIn.start();
        proxyPort = System.getProperty("http.proxyPort");
        // Port 0 lets the system choose a free port, which the tests read back from getAddress().
        badServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        badServer.createContext("/", exchange -> {
            // The declared length 8 matches the eight bytes of "not json".
            exchange.sendResponseHeaders(status, 8);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write("not json".getBytes());
            }
        });
        badServer.start();
    }

    @After
    public void stopBadServer() {
        System.setProperty("http.proxyPort", proxyPort);
        badServer.stop(0);
    }

    @Test
    public void errorHelperMapsEachCodeForItsOwnCall() {
        assertEquals("网络异常，请检查网络状态。", ErrorHelper.requestError("E09"));
        // A code that requestError does not map returns null.
        assertNull(ErrorHelper.requestError("E103"));
        assertEquals("用户名不存在", ErrorHelper.accountError("E001"));
        // The same code E001 reads differently for each call: an account error and a check-code
        // error give different messages.
        assertEquals("手机号已注册", ErrorHelper.checkCodeError("E001"));
        assertNull(ErrorHelper.accountError(null));
        assertNull(ErrorHelper.accountInfoError("E002"));
    }

    @Test
    public void des3RoundTrips() throws Exception {
        String plain = "{\"cmd\":\"login\",\"phone\":\"13800000000\"}";
        String cipher = Des3.encode(plain, Config.SECRET_KEY, Config.SECRET_IV);
        assertNotEquals(plain, cipher);
        // Encoding with Config's key and IV must change the text, and decoding with the same pair
        // must restore it exactly.
        assertEquals(plain, Des3.decode(cipher, Config.SECRET_KEY, Config.SECRET_IV));
    }

    @Test
    public void finishingTheCodeCountdownStopsIt() {
        TextView getCode = new TextView(RuntimeEnvironment.getApplication());
        MyCountDownTimer timer = new MyCountDownTimer(getCode);
        // While the countdown runs, the button must be disabled.
        timer.startTimer();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(getCode.isEnabled());
        // finishTimer() must end the countdown early: after two more seconds the button is enabled
        // and shows its 获取验证码 text again.
        timer.finishTimer();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());
    }

    @Test
    public void accountApiReportsNoAnswerBadAnswerAndUnreadableAnswer() throws Exception {
        Field url = Config.URL.class.getDeclaredField("url");
        url.setAccessible(true);
        // The original url is kept so that the finally block restores it even when an assertion
        // fails.
        Object address = url.get(null);
        try {
            // The first address is expected to get no answer and yield E103; the bad server then
            // gives E100 for status 500 and E101 for a 200 whose body cannot be parsed.
            assertEquals("E103", accountErrorCode(url, "http://127.0.0.1:9/"));
            status = 500;
            assertEquals("E100", accountErrorCode(url, "http://127.0.0.1:" + badServer.getAddress().getPort() + "/"));
            status = 200;
            assertEquals("E101", accountErrorCode(url, "http://127.0.0.1:" + badServer.getAddress().getPort() + "/"));
        } finally {
            url.set(null, address);
        }
    }

    private static String accountErrorCode(Field url, String address) throws Exception {
        url.set(null, address);
        // A one-slot array lets the anonymous listener hand back whichever of success or error
        // fires, since the listener cannot assign a local variable.
        Object[] answer = new Object[1];
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "login");
        new AccountInfoApi(new OnTaskListener() {
            @Override
            public void success(Object result) {
                answer[0] = result;
            }

            @Override
            public void error(Object error) {
                answer[0] = error;
            }
        }).execute(params);
        StandIn.await(() -> answer[0] != null);
        // Both callbacks must deliver a BaseResult that carries the error code.
        return ((BaseResult) answer[0]).getErrorCode();
    }

    @Test
    public void listRequestsReportNoAnswerBadAnswerAndUnreadableAnswer() throws Exception {
        // Each case sets http.proxyPort and status, opens job-01, and waits for the toast that
        // matches: no answer, status 500, or a 200 with an unreadable body.
        jobDetailFails("9", 200, "网络异常，请检查网络状态。");
        String bad = String.valueOf(badServer.getAddress().getPort());
        jobDetailFails(bad, 500, "数据返回异常,请重试。");
        jobDetailFails(bad, 200, "数据解析失败,请重试。");
    }

    private static void jobDetailFails(String proxyPort, int answer, String toast) throws Exception {
        // The job detail request picks up the proxy port from this property, and @After restores
        // the original value.
        System.setProperty("http.proxyPort", proxyPort);
        status = answer;
        Robolectric.buildActivity(ZhiweiDetailActivity.class, new Intent().putExtra("gangweiID", "job-01")).setup();
        StandIn.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }
}
