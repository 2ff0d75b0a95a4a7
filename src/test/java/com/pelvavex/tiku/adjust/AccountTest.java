/*
 * Drives the account screens in Robolectric against StubServer and checks toasts, started screens,
 * stored login state and the request lines the server printed. Helpers chain screens: enterCode
 * fills the first screen of a flow, next waits for and pops the screen it started, and register
 * and login build on those. Each test uses a fresh random phone, so registrations made by other
 * tests do not clash.
 */
package com.pelvavex.tiku.adjust;

import static com.pelvavex.tiku.adjust.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvavex.tiku.adjust.utils.UserDataUtil;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Register, log in, quick login, retrieve and change the password, log out: against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final Random random = new Random();

    @Before
    public void startServer() throws Exception {
        StubServer.start();
        StubServer.newApp();
    }

    static String newPhone() {
        // Always 11 digits, because the 8-digit part is zero-padded: 42 gives 13900000042.
        return "139" + String.format("%08d", random.nextInt(100000000));
    }

    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the text from the toastText view in the toast's own layout; null when no toast has
        // been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toastText)).getText().toString();
    }

    static void waitForToast(String text) throws Exception {
        try {
            waitFor(() -> text.equals(toast()));
        } catch (AssertionError e) {
            // Rethrows a timeout along with the toast actually shown, so a failure names what
            // appeared.
            throw new AssertionError("toast: " + toast(), e);
        }
    }

    /** Waits for the next screen that an activity starts, and returns its intent. */
    static Intent next(Activity activity, Class<?> expected) throws Exception {
        // peek waits without consuming the intent; getNextStartedActivity then pops it, so a later
        // call sees only newer starts.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Phone and the SMS code it received (or a wrong one) on the first screen of a flow, then "next". */
    static RegisterActivity enterCode(Class<? extends RegisterActivity> screen, String phone, boolean rightCode) throws Exception {
        RegisterActivity first = Robolectric.buildActivity(screen).setup().get();
        first.inputPhone.setText(phone);
        // Counts the codes sent so far, so the code read below is the one this click produced and
        // not one from an earlier flow on the same phone.
        int sent = StubServer.smsCodes(phone).size();
        first.getCode.performClick();
        waitFor(() -> StubServer.smsCodes(phone).size() > sent);
        String code = StubServer.smsCodes(phone).get(sent);
        // The wrong code is the right one plus one modulo 1000000, so it always differs: 123456
        // becomes 123457, and 999999 becomes 0.
        first.inputCode.setText(rightCode ? code : String.valueOf((Integer.parseInt(code) + 1) % 1000000));
        // Does not wait; callers wait for the started screen or for a toast.
        first.findViewById(R.id.nextStep).performClick();
        return first;
    }

    static void register(String phone, String password) throws Exception {
        // The intent the code screen started is used to build the password screen, as the app
        // would start it.
        Intent setPassword = next(enterCode(RegisterActivity.class, phone, true), SetPasswordActivity.class);
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, setPassword).setup().get();
        set.inputPwd.setText(password);
        set.confirmPwd.performClick();
        next(set, RegisterSuccessActivity.class);
    }

    /**
     * Only clicks login; callers choose whether to wait for MainActivity or for a toast.
     */
    static LoginActivity login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.inputPhone.setText(phone);
        login.inputPwd.setText(password);
        login.immediateLogin.performClick();
        return login;
    }

    @Test
    public void splashFetchesSidWhenNoneIsStored() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits until a session id is stored, then checks that the server saw the session request.
        waitFor(() -> !UserDataUtil.getSid(RuntimeEnvironment.getApplication()).isEmpty());
        assertTrue(StubServer.printedStart("POST https://login.exam-portal.example/app_user/get_session_id/ "));
    }

    @Test
    public void registeredPhoneLogsInWithItsPassword() throws Exception {
        String phone = newPhone();
        register(phone, "secret12");
        next(login(phone, "secret12"), MainActivity.class);
        assertTrue(UserDataUtil.getIsLogin(RuntimeEnvironment.getApplication()));
        assertEquals(phone, UserDataUtil.getPhone(RuntimeEnvironment.getApplication()));
        assertTrue(StubServer.printedStart("POST https://login.sso.example/app_user/user_login/ "));
    }

    @Test
    public void registerRefusesARegisteredPhoneAndAWrongCode() throws Exception {
        String phone = newPhone();
        register(phone, "secret12");
        // Registering the same phone again is refused at the code request, before any code is
        // entered.
        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        again.inputPhone.setText(phone);
        again.getCode.performClick();
        waitForToast("该手机号已注册");

        // A wrong code on a new phone shows a toast and starts no screen.
        RegisterActivity wrong = enterCode(RegisterActivity.class, newPhone(), false);
        waitForToast("验证码错误");
        assertEquals(null, shadowOf(wrong).getNextStartedActivity());
    }

    @Test
    public void loginTellsEmptyFieldsAndWrongPasswordApart() throws Exception {
        // The empty-field checks are asserted at once without waiting; the phone is checked before
        // the password.
        login("", "");
        assertEquals("请输入11位手机号码", toast());
        String phone = newPhone();
        login(phone, "");
        assertEquals("请输入6到20位密码", toast());
        register(phone, "secret12");
        LoginActivity wrong = login(phone, "secret13");
        // The wrong password needs the server's answer, so its toast is awaited.
        waitForToast("密码错误");
        assertFalse(UserDataUtil.getIsLogin(wrong));
    }

    @Test
    public void quickLoginSignsInTheSimsNumber() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login).performClick();
        next(login, MainActivity.class);
        // The expected number is the cm.pass.phone system property, or the default when it is
        // unset.
        assertEquals(System.getProperty("cm.pass.phone", "13800000000"), UserDataUtil.getPhone(login));
        assertTrue(StubServer.printedStart("POST https://login.sso.example/app_user/china_mobile_login/ "));
    }

    @Test
    public void retrievedPasswordLogsIn() throws Exception {
        String phone = newPhone();
        register(phone, "secret12");
        Intent setPassword = next(enterCode(RetrievePwdActivity.class, phone, true), RetrieveSetPwdActivity.class);
        RetrieveSetPwdActivity reset = Robolectric.buildActivity(RetrieveSetPwdActivity.class, setPassword).setup().get();
        reset.inputPwd.setText("newpass34");
        reset.inputConfirmPwd.setText("newpass34");
        reset.confirmPwd.performClick();
        next(reset, RetrievePwdSuccessActivity.class);
        // After the reset the old password must fail and the new one succeed.
        login(phone, "secret12");
        waitForToast("密码错误");
        next(login(phone, "newpass34"), MainActivity.class);
    }

    @Test
    public void passwordChangedInSettingsThenLogOut() throws Exception {
        String phone = newPhone();
        register(phone, "secret12");
        next(login(phone, "secret12"), MainActivity.class);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_modify_pwd).performClick();
        ModifyPwdActivity modify = Robolectric.buildActivity(ModifyPwdActivity.class, next(settings, ModifyPwdActivity.class)).setup().get();
        // A wrong old password is refused first; the same screen is then retried with the right
        // one and must finish on success.
        modify.inputOldPwd.setText("wrong12");
        modify.inputPwd.setText("changed56");
        modify.inputConfirmPwd.setText("changed56");
        modify.findViewById(R.id.confirmPwd).performClick();
        waitForToast("原密码错误");
        modify.inputOldPwd.setText("secret12");
        modify.findViewById(R.id.confirmPwd).performClick();
        waitForToast("密码修改成功");
        assertTrue(modify.isFinishing());

        // A new settings screen, whose log out must return to LoginActivity and clear the login
        // flag.
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_log_out).performClick();
        next(settings, LoginActivity.class);
        assertFalse(UserDataUtil.getIsLogin(settings));
        // The changed password works after logging out, and the server must have seen both the
        // change and the log out requests.
        next(login(phone, "changed56"), MainActivity.class);
        assertTrue(StubServer.printedStart("POST https://login.sso.example/app_user/change_password/ "));
        assertTrue(StubServer.printedStart("POST https://login.sso.example/app_user/logout/ "));
    }
}
