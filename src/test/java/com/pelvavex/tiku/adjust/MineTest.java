/*
 * Robolectric tests of the mine tab and the screens it leads to, each run against a freshly
 * started StubServer and app. They check that the stored phone is shown and that each row starts
 * its screen. Feedback is refused when blank and is otherwise sent and logged by the server. The
 * help list opens and closes answers, and the cache is measured and cleared. Two screens that no
 * other screen opens are launched directly.
 */
package com.pelvavex.tiku.adjust;

import static com.pelvavex.tiku.adjust.AccountTest.next;
import static com.pelvavex.tiku.adjust.AccountTest.toast;
import static com.pelvavex.tiku.adjust.AccountTest.waitForToast;
import static com.pelvavex.tiku.adjust.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.pelvavex.tiku.adjust.bean.TransFormBean;
import com.pelvavex.tiku.adjust.utils.UserDataUtil;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mine tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void startServer() throws Exception {
        StubServer.start();
        StubServer.newApp();
    }

    @Test
    public void mineTabShowsThePhoneAndOpensItsScreens() throws Exception {
        // The phone is stored before MainActivity is built, so the tab has it when it fills in the
        // user name.
        UserDataUtil.setPhone(RuntimeEnvironment.getApplication(), "13811112222");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("13811112222", ((TextView) main.findViewById(R.id.userName)).getText().toString());
        // rows and screens are paired by index, so both arrays must keep the same order and
        // length.
        int[] rows = {R.id.rl_more, R.id.rl_about_yt, R.id.rl_using_help, R.id.rlFeedBack, R.id.rl_agreement, R.id.rl_moreApp};
        Class<?>[] screens = {SettingActivity.class, AboutYTActivity.class, UsingHelpActivity.class, FeedBackActivity.class,
                AgreementActivity.class, MoreAppActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            // next checks the started screen, and the idle lets the click's queued work finish
            // before the next row is clicked.
            next(main, screens[i]);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loop only checks intents, so AboutYTActivity is built here to click its site link.
        AboutYTActivity about = Robolectric.buildActivity(AboutYTActivity.class).setup().get();
        about.tvNetUrl.performClick();
        assertEquals("http://site.example/", next(about, WebViewActivity.class).getStringExtra("web_view_url"));
    }

    @Test
    public void feedbackWithTextReachesTheServerAndAnEmptyOneIsRefused() throws Exception {
        UserDataUtil.setPhone(RuntimeEnvironment.getApplication(), "13811113333");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Text of only spaces counts as empty: the refusal toast can be read straight away, before
        // anything is sent.
        feedback.feedContent.setText("   ");
        feedback.findViewById(R.id.sbumitContent).performClick();
        assertEquals("请输入反馈内容", toast());
        shadowOf(Looper.getMainLooper()).idle();
        feedback.feedContent.setText("题目 再多一些");
        feedback.findViewById(R.id.sbumitContent).performClick();
        waitForToast("提交成功");
        // The server logs the phone and the text it received, and the request line shows a GET to
        // the feedback endpoint.
        assertTrue(StubServer.printed("[feedback] 13811113333: 题目 再多一些"));
        assertTrue(StubServer.printedStart("GET https://app.feedback.example/phone_api/return_url3.php?"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void usingHelpListsTheServersQuestionsAndOpensAnAnswer() throws Exception {
        UsingHelpActivity help = Robolectric.buildActivity(UsingHelpActivity.class).setup().get();
        // Clicking row 1 adds its answer as a new row at position 2, so the count goes from 4 to
        // 5; a second click on the same row takes it back to 4.
        waitFor(() -> help.lvHelp.getAdapter().getCount() == 4);
        help.lvHelp.performItemClick(null, 1, 1);
        assertEquals(5, help.lvHelp.getAdapter().getCount());
        assertEquals("在登录页点“忘记密码”，用注册手机号接收验证码后设置新密码。", ((TransFormBean) help.lvHelp.getAdapter().getItem(2)).getDesc());
        help.lvHelp.performItemClick(null, 1, 1);
        assertEquals(4, help.lvHelp.getAdapter().getCount());
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        // Writes 2048 zero bytes into the cache dir; 2048 / 1024 gives the 2.00KB label.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp"))) {
            out.write(new byte[2048]);
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("2.00KB", settings.cacha_data.getText().toString());
        settings.findViewById(R.id.rl_clean_sp).performClick();
        // After clearing, the label reads 0MB and the folder measures zero bytes.
        assertEquals("0MB", settings.cacha_data.getText().toString());
        assertEquals(0, SettingActivity.getFolderSize(RuntimeEnvironment.getApplication().getCacheDir()));
    }

    @Test
    public void screensThatNoOtherScreenOpensAreRegisteredAndOpen() {
        FunctionActivity function = Robolectric.buildActivity(FunctionActivity.class).setup().get();
        assertEquals("功能介绍", function.headTitle.getText().toString());
        // A shown decor view means the activity was created and set up without failing.
        assertTrue(Robolectric.buildActivity(ErrorParsingActivity.class).setup().get().getWindow().getDecorView().isShown());
    }
}
