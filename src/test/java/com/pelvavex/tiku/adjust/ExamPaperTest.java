/*
 * Tests the main screen's paper list, the region choice, search, and the answering, resuming,
 * submitting and review of a paper, with the app's activities under Robolectric and StubServer
 * answering its requests. logIn signs a new phone number in before each test. Because Robolectric
 * does not start activities, each test builds the next activity from the intent that next(...)
 * returns for the one before. Results are handed back by hand with receiveResult. Waits go through
 * waitFor, and submissions are checked through lines StubServer prints, matched for this test's
 * phone.
 */
package com.pelvavex.tiku.adjust;

import static com.pelvavex.tiku.adjust.AccountTest.next;
import static com.pelvavex.tiku.adjust.AccountTest.newPhone;
import static com.pelvavex.tiku.adjust.AccountTest.waitForToast;
import static com.pelvavex.tiku.adjust.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.text.Spanned;
import android.widget.TextView;

import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.PaperDataBean;
import com.pelvavex.tiku.adjust.bean.TableOfMyAnswerBean;
import com.pelvavex.tiku.adjust.control.GreenDaoManager;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;
import com.pelvavex.tiku.adjust.view.ClickSpan;
import com.youth.banner.Banner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import okhttp3.FormBody;

/** The papers tab, region and search, and answering a paper: against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ExamPaperTest {
    /**
     * Set fresh in logIn for each test, so the submit and error-report lines checked below can
     * only come from this test's account.
     */
    private String phone;

    String phone() {
        return phone;
    }

    /** A new account signed in by quick login, as the app's start would have it. */
    @Before
    public void logIn() throws Exception {
        // The phone is placed in the cm.pass.phone property before the login screen is built;
        // tapping tv_login must then lead to MainActivity, which next asserts.
        StubServer.start();
        StubServer.newApp();
        phone = newPhone();
        System.setProperty("cm.pass.phone", phone);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login).performClick();
        next(login, MainActivity.class);
        // Runs whatever the login posted, so every test starts from a settled main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View withText(View view, String text) {
        // Depth-first search for the first TextView whose whole text equals the given text;
        // visibility is not checked.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row or option that shows the text. */
    static void tap(View root, String text) {
        View v = withText(root, text);
        // The text is the failure message, so a missing option names itself.
        assertNotNull(text, v);
        // Options are often labels inside a clickable row, so the tap goes to the nearest
        // clickable ancestor.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ListView paperList(MainActivity main) throws Exception {
        ListView list = main.findViewById(R.id.listView);
        // The banner is a header view and counts in the adapter, so more than 1 means at least one
        // paper has arrived.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        return list;
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // Starts after the header rows, so only paper items are read.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            names.add(((PaperDataBean) list.getAdapter().getItem(i)).getExampaper_name());
        }
        return names;
    }

    @Test
    public void papersTabListsPagesOnAndFollowsTheRegion() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ListView list = paperList(main);
        // One header plus a first page of five papers. Selecting row 5, the last one, makes the
        // list ask for the next page, which brings the total to one plus seven.
        assertEquals(1 + 5, list.getAdapter().getCount());
        list.setSelection(5);
        waitFor(() -> list.getAdapter().getCount() == 1 + 7);

        main.findViewById(R.id.examType).performClick();
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, next(main, SelectCityActivity.class)).setup().get();
        // Row 17 is brought into view first so that its view exists for tap to find.
        select.recycleView.scrollToPosition(17);
        shadowOf(Looper.getMainLooper()).idle();
        tap(select.recycleView, "江苏");
        // Pausing and resuming the main screen, as returning to it would, lets it pick up the
        // chosen region. It then waits for both the label and a list without the other region's
        // paper.
        controller.pause().resume();
        waitFor(() -> "江苏".equals(((TextView) main.findViewById(R.id.examType)).getText().toString())
                && !names(list).contains("浙江省选调生综合能力卷"));
        assertTrue(names(list).contains("江苏省选调生公共基础知识卷"));
    }

    @Test
    public void aPageOfPapersThatFailsToLoadIsAskedForAgain() throws Exception {
        ListView list = paperList(Robolectric.buildActivity(MainActivity.class).setup().get());
        // With the connection dropping, the next page fails and a toast says so. The finally block
        // restores the connection even if the toast never comes.
        StubServer.connectionDrops(true);
        try {
            list.setSelection(5);
            waitForToast("暂无更多数据");
        } finally {
            StubServer.connectionDrops(false);
        }
        // Going back to the top and then to the last row again must ask for the failed page once
        // more, which now arrives.
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.setSelection(5);
        waitFor(() -> list.getAdapter().getCount() == 1 + 7);
    }

    @Test
    public void aMainScreenOpenedAfterLoggingOutAndInAgainListsThePapers() throws Exception {
        // The first main screen must fill its list. The log-out row must lead to LoginActivity,
        // and a new quick login back to MainActivity. A second main screen must then fill its list
        // too, or paperList's wait fails.
        paperList(Robolectric.buildActivity(MainActivity.class).setup().get());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_log_out).performClick();
        next(settings, LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login).performClick();
        next(login, MainActivity.class);
        paperList(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    @Test
    public void adOpensItsPageInTheWebView() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner banner = paperList(main).findViewById(R.id.banner);
        // The click is repeated inside the wait until some activity start is seen, since the
        // banner's pages may not be ready at first.
        waitFor(() -> {
            banner.getChildAt(0).performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        assertTrue(next(main, WebViewActivity.class).getStringExtra("web_view_url").startsWith("http://xds.news.example/page.php?id=ad"));
    }

    @Test
    public void searchListsEachMatchAndSaysWhenNothingMatches() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.etSearch.setText("行测");
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.rvSearch.getAdapter() != null && search.rlSearch.getVisibility() == View.VISIBLE);
        RecyclerView results = search.rvSearch;
        // Exactly two papers match the first term. A term with no match must show llWu and hide
        // the results area.
        assertEquals(2, results.getAdapter().getItemCount());
        assertNotNull(withText(results, "2027年选调生行测模拟卷（二）"));

        search.etSearch.setText("物理");
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.llWu.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.rlSearch.getVisibility());
    }

    /** The answering screen that from started, once its questions have come. */
    static DailyPracticeActivity questions(Activity from) throws Exception {
        // Builds the answering screen from the intent that from started and waits until its pager
        // has an adapter, which means the questions are there.
        DailyPracticeActivity paper = Robolectric.buildActivity(DailyPracticeActivity.class, next(from, DailyPracticeActivity.class)).setup().get();
        waitFor(() -> paper.viewPager.getAdapter() != null);
        return paper;
    }

    /** Opens paper 101 from the list, through its info page, and answers the first four questions. */
    private ActivityController<DailyPracticeActivity> answerPaper(MainActivity main) throws Exception {
        tap(paperList(main), "2027年选调生行测模拟卷（一）");
        ExamPaperInfoActivity info = Robolectric.buildActivity(ExamPaperInfoActivity.class, next(main, ExamPaperInfoActivity.class)).setup().get();
        info.findViewById(R.id.startAnswer).performClick();
        ActivityController<DailyPracticeActivity> practice = Robolectric.buildActivity(DailyPracticeActivity.class, next(info, DailyPracticeActivity.class)).setup();
        DailyPracticeActivity paper = practice.get();
        waitFor(() -> paper.viewPager.getAdapter() != null);
        // Answering the single choice moves the progress to 2/5. On the multiple choice one option
        // is tapped twice so it ends unselected. The review test later expects AD against the
        // right ABD.
        tap(paper.viewPager, "死守狭隘经验，不知变通");
        assertEquals("2/5", paper.tvProgress.getText().toString());
        tap(paper.viewPager, "造纸术");
        tap(paper.viewPager, "地动仪");
        tap(paper.viewPager, "地动仪");
        tap(paper.viewPager, "火药");
        // Page index 2 holds the true-or-false question; text is then typed into the first
        // et_describe found in the pager.
        paper.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        tap(paper.viewPager, "正确");
        ((TextView) paper.viewPager.findViewById(R.id.et_describe)).setText("服务群众");
        return practice;
    }

    @Test
    public void answeredPaperResumesWhereItWasLeftAndIsGradedOnSubmit() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<DailyPracticeActivity> practice = answerPaper(main);
        assertEquals("4/5", practice.get().tvProgress.getText().toString());
        // The screen is closed fully, then paper 101 is opened again; the progress of 4/5 must
        // survive.
        practice.pause().stop().destroy();

        DailyPracticeActivity.actionStart(main, 0, "examadapter", "", "101", "2027年选调生行测模拟卷（一）");
        DailyPracticeActivity again = questions(main);
        assertEquals("4/5", again.tvProgress.getText().toString());
        again.findViewById(R.id.tvAnswerSheet).performClick();
        Intent sheetIntent = next(again, DailyAnswerSheetActivity.class);
        DailyAnswerSheetActivity sheet = Robolectric.buildActivity(DailyAnswerSheetActivity.class, sheetIntent).setup().get();
        RecyclerView cells = sheet.rvSheet;
        // Answered cells use color_f, so i < 4 expects cells 1 to 4 in that color and cell 5 not.
        int answered = RuntimeEnvironment.getApplication().getResources().getColor(R.color.color_f);
        for (int i = 0; i < 5; i++) {
            TextView cell = cells.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_report);
            assertEquals("cell " + (i + 1), i < 4, cell.getCurrentTextColor() == answered);
        }
        sheet.findViewById(R.id.tvSubmit).performClick();
        // The sheet's result is handed back by hand because these activities are not linked. Two
        // right answers out of four answered must then appear both in StubServer's line and on the
        // report card.
        shadowOf(again).receiveResult(sheetIntent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        Intent report = next(again, ReportCardActivity.class);
        assertTrue(consoleHasScore("2/4"));
        ReportCardActivity card = Robolectric.buildActivity(ReportCardActivity.class, report).setup().get();
        waitFor(() -> card.tvScore.getText().length() > 0);
        assertEquals("答对2题，共4题", card.tvScore.getText().toString());
    }

    @Test
    public void aResumedMultipleChoiceAddsToItsKeptAnswer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        answerPaper(main).pause().stop().destroy();
        DailyPracticeActivity.actionStart(main, 0, "examadapter", "", "101", "2027年选调生行测模拟卷（一）");
        DailyPracticeActivity again = questions(main);
        // Page 1 is the multiple choice kept as AD. Adding one more option makes it right, so the
        // score submitted rises from 2/4 to 3/4.
        again.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        tap(again.viewPager, "指南针");
        again.findViewById(R.id.tvAnswerSheet).performClick();
        // The answer sheet is not built here; RESULT_OK with submit=true is passed as its result.
        shadowOf(again).receiveResult(next(again, DailyAnswerSheetActivity.class), Activity.RESULT_OK, new Intent().putExtra("submit", true));
        next(again, ReportCardActivity.class);
        waitFor(() -> consoleHasScore("3/4"));
    }

    /** Answers a session-expired reply ("flag" -1) from a server of its own, as the app's posts read it. */
    @Test
    public void anExpiredSessionLeadsToLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Port 0 picks a free port; the backlog of 1 and the loopback address keep it to this
        // single local request.
        try (ServerSocket expired = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread answer = new Thread(() -> {
                try (Socket s = expired.accept(); OutputStream out = s.getOutputStream()) {
                    // The request is read once, up to 8192 bytes, before the reply, which closes
                    // the connection after its body.
                    s.getInputStream().read(new byte[8192]);
                    byte[] body = "{\"flag\":\"-1\",\"msg\":\"登录已过期\"}".getBytes(StandardCharsets.UTF_8);
                    out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                    out.write(body);
                } catch (Exception ignored) {
                }
            });
            answer.start();
            List<String> heard = new ArrayList<>();
            OkhttpUtil.postData("http://127.0.0.1:" + expired.getLocalPort() + "/publicApp/PaperList", main, new FormBody.Builder(), new BaseIF() {
                @Override
                public void getHttpData(String responseResult) {
                    heard.add(responseResult);
                }

                @Override
                public void requestError() {
                    heard.add("error");
                }

                @Override
                public void nologin(String result) {
                    heard.add(result);
                }
            });
            // The expired reply must open LoginActivity and finish the main screen while calling
            // none of the three callbacks, so heard stays empty.
            next(main, LoginActivity.class);
            assertTrue(main.isFinishing());
            assertTrue(heard.isEmpty());
        }
    }

    private boolean consoleHasScore(String score) {
        // Looks in StubServer's printed output for this phone's submit line for paper 101 with the
        // given count of right answers.
        return StubServer.printedStart("[submit] " + phone + " paper 101: " + score + " right");
    }

    @Test
    public void answersSubmittedOfflineAreSentWhenTheNetworkComesBack() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DailyPracticeActivity paper = answerPaper(main).get();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The active network is saved first, so the same one can be restored below.
        shadowOf(cm).setActiveNetworkInfo(null);
        paper.findViewById(R.id.tvAnswerSheet).performClick();
        Intent sheetIntent = next(paper, DailyAnswerSheetActivity.class);
        shadowOf(paper).receiveResult(sheetIntent, android.app.Activity.RESULT_OK, new Intent().putExtra("submit", true));
        waitForToast("网络未连接,联网后将自动交卷");
        // While offline a toast is shown and no score reaches StubServer.
        assertTrue(!consoleHasScore("2/4"));

        shadowOf(cm).setActiveNetworkInfo(online);
        // Restoring the network and sending CONNECTIVITY_ACTION must send the kept answers. The
        // stored answer row must then count exactly one, marked with commit_complete "1".
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> consoleHasScore("2/4"));
        waitFor(() -> {
            List<TableOfMyAnswerBean> rows = GreenDaoManager.getInstance().getSession().getTableOfMyAnswerBeanDao().loadAll();
            return rows.size() == 1 && "1".equals(rows.get(0).getCommit_complete());
        });
    }

    /** Answers paper 101 as answerPaper does and submits it; returns the report card. */
    private ReportCardActivity submitPaper() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The same four answers as answerPaper, so the card must read two right of four.
        DailyPracticeActivity paper = answerPaper(main).get();
        paper.findViewById(R.id.tvAnswerSheet).performClick();
        shadowOf(paper).receiveResult(next(paper, DailyAnswerSheetActivity.class), android.app.Activity.RESULT_OK, new Intent().putExtra("submit", true));
        return Robolectric.buildActivity(ReportCardActivity.class, next(paper, ReportCardActivity.class)).setup().get();
    }

    private ExamParsingActivity parsing(ReportCardActivity card, int button, int questions) throws Exception {
        // button chooses the full review or the wrong-only one. questions is the expected number
        // of pages, checked through the progress text "1/questions".
        card.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ExamParsingActivity parsing = Robolectric.buildActivity(ExamParsingActivity.class, next(card, ExamParsingActivity.class)).setup().get();
        waitFor(() -> parsing.viewPager.getAdapter() != null);
        assertEquals("1/" + questions, parsing.tvProgress.getText().toString());
        return parsing;
    }

    @Test
    public void workedAnswersShowAllOrOnlyTheWrongAndAnErrorReportNeedsAProblem() throws Exception {
        ReportCardActivity card = submitPaper();
        waitFor(() -> "答对2题，共4题".equals(card.tvScore.getText().toString()));
        // The wrong-only review has two pages, and its first shows the multiple choice with right
        // answer ABD and given answer AD.
        ExamParsingActivity wrong = parsing(card, R.id.tvWrongParsing, 2);
        assertNotNull(withText(wrong.viewPager, "[多选题]  下列属于我国四大发明的有："));
        assertEquals("ABD", ((TextView) wrong.viewPager.findViewById(R.id.tv_right_answer)).getText().toString());
        assertEquals("AD", ((TextView) wrong.viewPager.findViewById(R.id.tv_current_answer)).getText().toString());
        ExamParsingActivity all = parsing(card, R.id.tvAllParsing, 5);
        assertNotNull(withText(all.viewPager, "成语出自《韩非子》，比喻死守狭隘经验、不知变通。"));

        all.findViewById(R.id.tvTestError).performClick();
        TestErrorActivity report = Robolectric.buildActivity(TestErrorActivity.class, next(all, TestErrorActivity.class)).setup().get();
        // Submitting before choosing a problem gives a toast and sends nothing. After ll_error1 is
        // chosen, submitting succeeds and StubServer prints the report for question 1 of paper
        // 101.
        report.findViewById(R.id.tv_head_submit).performClick();
        assertEquals("请先选择遇到的问题", AccountTest.toast());
        shadowOf(Looper.getMainLooper()).idle();
        report.findViewById(R.id.ll_error1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        report.findViewById(R.id.tv_head_submit).performClick();
        waitForToast("提交成功，感谢您的反馈");
        assertTrue(StubServer.printed("[error report] " + phone + " question 1 of paper 101: 答案有误 "));
    }

    /** Waits for the picture in the pager's text to load and returns its one span of the type. */
    private static <T> T pictureSpan(View pager, String text, Class<T> type) throws Exception {
        List<T> found = new ArrayList<>();
        // The view is looked up again on every poll because the page can be rebuilt. found carries
        // the span out of the lambda, and is filled only when exactly one span of the type is
        // present.
        waitFor(() -> {
            TextView view = (TextView) withText(pager, text);
            CharSequence shown = view == null ? null : view.getText();
            T[] spans = shown instanceof Spanned ? ((Spanned) shown).getSpans(0, shown.length(), type) : null;
            found.clear();
            if (spans != null && spans.length == 1) {
                found.add(spans[0]);
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** Waits for the picture in the pager's text to load, taps it, and returns the address that opens zoomed. */
    private static String tapPicture(Activity activity, View pager, String text) throws Exception {
        // Calls the picture's ClickSpan on its own view, as a tap on the picture would, and reads
        // the src extra of the ImageViewSmoothActivity it starts.
        pictureSpan(pager, text, ClickSpan.class).onClick(withText(pager, text));
        return next(activity, ImageViewSmoothActivity.class).getStringExtra("src");
    }

    @Test
    public void aPictureInAQuestionOpensZoomed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DailyPracticeActivity.actionStart(main, 0, "", "101", "");
        DailyPracticeActivity paper = questions(main);
        paper.viewPager.setCurrentItem(2);
        assertEquals("http://m.exam-portal.example/img/light.png",
                tapPicture(paper, paper.viewPager, "[判断题]  光在真空中的传播速度约为每秒30万千米。<!--light-->"));

        // The page's view is rebuilt when it comes back into reach, and its picture with it.
        paper.viewPager.setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();
        paper.viewPager.setCurrentItem(2, false);
        assertEquals("http://m.exam-portal.example/img/light.png",
                tapPicture(paper, paper.viewPager, "[判断题]  光在真空中的传播速度约为每秒30万千米。<!--light-->"));
    }

    private static MotionEvent touch(int action, float... xs) {
        // Each pointer gets id i, its x from xs and a fixed y of 100; for example,
        // touch(ACTION_MOVE, 50, 250) gives two pointers at x 50 and x 250.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void aZoomedPictureGrowsWithTwoFingersAlsoWhenTheyStartTogether() {
        ImageViewSmoothActivity zoomed = Robolectric.buildActivity(ImageViewSmoothActivity.class,
                new Intent().putExtra("src", "http://m.exam-portal.example/img/light.png")).setup().get();
        View img = zoomed.findViewById(R.id.img);
        // A second finger down is ACTION_POINTER_DOWN with pointer index 1 shifted into the
        // action.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        // The first pinch starts with the fingers 5 px apart.
        img.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        img.dispatchTouchEvent(touch(secondDown, 100, 105));
        img.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 200));
        img.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 50));
        // 500 ms pass, so the next touch down does not count as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS); // not a double tap

        img.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        // The second pinch starts 100 px apart and moves to 200 px apart (50 and 250), a ratio of
        // 2, which the image matrix's x scale must show.
        img.dispatchTouchEvent(touch(secondDown, 100, 200));
        img.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 250));
        float[] values = new float[9];
        ((ImageView) img).getImageMatrix().getValues(values);
        assertEquals(2f, values[Matrix.MSCALE_X], 0.01f);
    }

    /** Waits for the picture in the pager's text to load and returns its drawn size. */
    private static Rect pictureBounds(View pager, String text) throws Exception {
        // The drawable's bounds are the size the picture is drawn at inside the text.
        return pictureSpan(pager, text, ImageSpan.class).getDrawable().getBounds();
    }

    private static void assertFitsTheScreen(Rect bounds) {
        // A fitted picture must be no wider than the screen and must keep a 3:1 width-to-height
        // ratio, within 0.05, so it is scaled down and not stretched.
        assertTrue(bounds.width() + " wide", bounds.width() <= RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels);
        assertEquals(3f, (float) bounds.width() / bounds.height(), 0.05f);
    }

    @Test
    public void picturesWiderThanTheScreenAreFittedToIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Paper 106 holds a multiple choice with a wide picture on page 1; paper 102 holds wide
        // pictures on its true-or-false and short-answer pages.
        DailyPracticeActivity.actionStart(main, 0, "", "106", "");
        DailyPracticeActivity multiple = questions(main);
        multiple.viewPager.setCurrentItem(1);
        assertFitsTheScreen(pictureBounds(multiple.viewPager, "[多选题]  下列数中是质数的有：<!--wide-->"));

        DailyPracticeActivity.actionStart(main, 0, "", "102", "");
        DailyPracticeActivity paper = questions(main);
        String trueOrFalse = "[判断题]  申论写作中，论点应当明确、集中。<!--wide-->";
        String shortAnswer = "[简答题]  概括材料中基层治理面临的主要问题。<!--wide-->";
        paper.viewPager.setCurrentItem(1);
        assertFitsTheScreen(pictureBounds(paper.viewPager, trueOrFalse));
        paper.viewPager.setCurrentItem(2);
        assertFitsTheScreen(pictureBounds(paper.viewPager, shortAnswer));

        paper.findViewById(R.id.tvAnswerSheet).performClick();
        shadowOf(paper).receiveResult(next(paper, DailyAnswerSheetActivity.class), Activity.RESULT_OK, new Intent().putExtra("submit", true));
        // The full review of paper 102 has three pages and must fit the same pictures.
        ExamParsingActivity all = parsing(Robolectric.buildActivity(ReportCardActivity.class, next(paper, ReportCardActivity.class)).setup().get(),
                R.id.tvAllParsing, 3);
        all.viewPager.setCurrentItem(1);
        assertFitsTheScreen(pictureBounds(all.viewPager, trueOrFalse));
        all.viewPager.setCurrentItem(2);
        assertFitsTheScreen(pictureBounds(all.viewPager, shortAnswer));
    }

    @Test
    public void aSingleChoicePictureOpensZoomedWhileAnsweringAndInTheWorkedAnswers() throws Exception {
        // The title holds a newline, and withText matches it exactly.
        String title = "[单选题]  1、2、4、8、16之后的数是：\n<!--sequence-->";
        String src = "http://m.exam-portal.example/img/sequence.png";
        // The single choice is on page 4 in both the full review and the answering screen, and
        // both must open the same picture address.
        ExamParsingActivity all = parsing(submitPaper(), R.id.tvAllParsing, 5);
        all.viewPager.setCurrentItem(4);
        assertEquals(src, tapPicture(all, all.viewPager, title));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DailyPracticeActivity.actionStart(main, 0, "", "101", "");
        DailyPracticeActivity paper = questions(main);
        paper.viewPager.setCurrentItem(4);
        assertEquals(src, tapPicture(paper, paper.viewPager, title));
    }
}
