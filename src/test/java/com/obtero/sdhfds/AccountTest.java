/*
 * Robolectric tests that drive the register, login, feedback and profile screens by clicking their
 * real views. The server returned by StandIn.start issues the SMS codes that the test reads back.
 * After each click that makes a request, the test waits with StandIn.await for the resulting
 * toast, finish or view change. Checks that need no request are asserted at once. Each test starts
 * logged out, and the second one first registers the account it logs in with.
 */
package com.obtero.sdhfds;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtero.sdhfds.util.AccountHelper;
import com.obtero.sdhfds.view.NewLoginActivity;
import com.obtero.sdhfds.view.NewRegistActivity;
import com.obtero.sdhfds.view.YijianActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registration, login, feedback and logout against the stand-in's account API.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private StandInServer server;

    @Before
    public void startStandIn() throws Exception {
        // The server is kept so tests can read the SMS code it issued for a phone.
        server = StandIn.start();
        // Starts each test logged out, whatever the previous test left behind.
        AccountHelper.getInstance().logout();
    }

    @Test
    public void registrationChecksItsFieldsAndLogsTheNewUserIn() throws Exception {
        NewRegistActivity register = Robolectric.buildActivity(NewRegistActivity.class).setup().get();
        TextView getCode = register.findViewById(R.id.tv_get_code);
        getCode.performClick();
        // The empty-phone check happens before any request, so the toast is asserted without
        // waiting.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_phone, "13900001111");
        getCode.performClick();
        // A successful code request starts the countdown, which is seen here as the get-code view
        // becoming disabled.
        StandIn.await(() -> !getCode.isEnabled());
        assertEquals(true, getCode.getText().toString().endsWith("s后重试"));
        String code = server.smsCode("13900001111");

        // Order matters: first a wrong code, then different passwords, both rejected by the
        // server; then an empty second password, caught by register() before any request.
        registerWith(register, "000000", "abc123", "abc123", "手机验证码错误");
        registerWith(register, code, "abc123", "abc124", "两次输入密码不一致");
        registerWith(register, code, "abc123", "", "请填写完整的注册信息");
        // Only the second password is retyped; the correct code and the first password are still
        // in their fields from the last call.
        type(register, R.id.et_password2, "abc123");
        register.findViewById(R.id.btn_register).performClick();
        StandIn.await(register::isFinishing);
        assertEquals("13900001111", AccountHelper.getInstance().getUser());
        assertEquals(true, AccountHelper.getInstance().getId().startsWith("u"));

        NewRegistActivity again = Robolectric.buildActivity(NewRegistActivity.class).setup().get();
        // Registering the same phone again fails at the code request, through sendCode's error
        // branch.
        type(again, R.id.et_phone, "13900001111");
        again.findViewById(R.id.tv_get_code).performClick();
        StandIn.await(() -> "手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        AccountHelper.getInstance().logout();
    }

    private static void registerWith(Activity register, String code, String password, String password2, String toast)
            throws Exception {
        // Every call overwrites all three fields, so one case cannot leak into the next.
        type(register, R.id.et_code, code);
        type(register, R.id.et_password, password);
        type(register, R.id.et_password2, password2);
        register.findViewById(R.id.btn_register).performClick();
        StandIn.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // A rejected registration must leave the screen open.
        assertFalse(register.isFinishing());
    }

    @Test
    public void loginFeedbackAndLogoutShowOnTheProfilePage() throws Exception {
        NewRegistActivity register = Robolectric.buildActivity(NewRegistActivity.class).setup().get();
        type(register, R.id.et_phone, "13700002222");
        register.findViewById(R.id.tv_get_code).performClick();
        StandIn.await(() -> server.smsCode("13700002222") != null);
        type(register, R.id.et_code, server.smsCode("13700002222"));
        type(register, R.id.et_password, "secret_1");
        type(register, R.id.et_password2, "secret_1");
        register.findViewById(R.id.btn_register).performClick();
        StandIn.await(register::isFinishing);
        // Logs out right after registering, so the profile page opens in its logged-out state.
        AccountHelper.getInstance().logout();

        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = started.get();
        View profile = StandIn.openTab(main, 6);
        profile.findViewById(R.id.tv_login).performClick();
        // The login intent started from the profile page is reused to build a fresh login screen
        // for each attempt.
        Intent loginIntent = shadowOf(main).getNextStartedActivity();
        // Cases in order: missing password, unknown phone, wrong password, then the right one,
        // which passes no toast and is awaited below.
        login(loginIntent, "13700002222", "", "请输入手机号和密码");
        login(loginIntent, "13700009999", "secret_1", "用户名不存在");
        login(loginIntent, "13700002222", "secret_2", "输入密码错误");
        NewLoginActivity login = login(loginIntent, "13700002222", "secret_1", null);
        StandIn.await(login::isFinishing);
        TextView name = profile.findViewById(R.id.tv_name);
        // The profile shows the phone with its middle four digits masked.
        StandIn.await(() -> "137****2222".equals(name.getText().toString()));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tv_exit).getVisibility());

        // The feedback screen is built from the intent the profile click started, then checked
        // first empty and then with text.
        profile.findViewById(R.id.ll_yijian).performClick();
        YijianActivity feedback = Robolectric.buildActivity(YijianActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_content, "很好用");
        feedback.findViewById(R.id.btn_submit).performClick();
        StandIn.await(feedback::isFinishing);
        // The thank-you toast comes after the feedback screen's broadcast, so the test waits for
        // it after the finish.
        StandIn.await(() -> "感谢您的反馈，我们会继续完善我们的服务！".equals(ShadowToast.getTextOfLatestToast()));

        profile.findViewById(R.id.tv_exit).performClick();
        // Logout asks for confirmation; pressing the positive button is what logs out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> profile.findViewById(R.id.ll_action_button).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, profile.findViewById(R.id.tv_exit).getVisibility());
        // Logout leaves the stored user as the empty string.
        assertEquals("", AccountHelper.getInstance().getUser());

        // Once the page is gone, a later login no longer reaches it.
        started.destroy();
        StandIn.await(login(loginIntent, "13700002222", "secret_1", null)::isFinishing);
        StandIn.await(() -> true);
        // After the page is destroyed, the name keeps the app name it showed after logout, even
        // though the login finished.
        assertEquals(main.getString(R.string.app_name), name.getText().toString());
    }

    /**
     * Opens the login screen, logs in with phone and password and, where toast is given, waits
     * for it.
     */
    private static NewLoginActivity login(Intent intent, String phone, String password, String toast) throws Exception {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class, intent).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.btn_login).performClick();
        // With a null toast the caller waits for the result itself, usually for the screen to
        // finish.
        if (toast != null) {
            StandIn.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(login.isFinishing());
        }
        return login;
    }

    /**
     * Sets text directly with no key events, so only what the screen reads on click is exercised.
     */
    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }
}
