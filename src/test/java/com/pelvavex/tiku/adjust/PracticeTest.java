/*
 * Robolectric tests of the practice side of the app against StubServer, run after logging in
 * through ExamPaperTest and building MainActivity. submitWithTwoWrong answers paper 101 and
 * submits it through the answer sheet. Several tests then check what that one submission produces:
 * the tab statistics, the answer record with its chart, and the wrong-question list with its
 * practice, explanations and deletion. Other tests drive the loading dialog across a pause and
 * resume, daily practice through the novice guide, the knowledge-point tree and collecting a
 * question. Later screens are built from the intent that next returns, so each step follows a
 * start the app really made.
 */
package com.pelvavex.tiku.adjust;

import static com.pelvavex.tiku.adjust.AccountTest.next;
import static com.pelvavex.tiku.adjust.ExamPaperTest.questions;
import static com.pelvavex.tiku.adjust.ExamPaperTest.tap;
import static com.pelvavex.tiku.adjust.ExamPaperTest.withText;
import static com.pelvavex.tiku.adjust.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelvavex.tiku.adjust.fragment.RefreshSubjectFragment;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The practice tab, daily and knowledge-point practice, records, wrong questions and collections. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    /**
     * Reused for its login and for the phone that the server's submit log is matched against.
     */
    private final ExamPaperTest account = new ExamPaperTest();
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        account.logIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** Answers paper 101: the first two questions wrong, the true/false one right; submits it. */
    private void submitWithTwoWrong() throws Exception {
        DailyPracticeActivity.actionStart(main, 0, "", "101", "2027年选调生行测模拟卷（一）");
        // questions gives the paper just started from main, and tap selects the option whose text
        // matches.
        DailyPracticeActivity paper = questions(main);
        tap(paper.viewPager, "勤劳致富");
        tap(paper.viewPager, "地动仪");
        // The third question is shown and the looper idled, so its page is laid out before its
        // option is tapped.
        paper.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        tap(paper.viewPager, "正确");
        submit(paper);
    }

    private static void submit(DailyPracticeActivity paper) throws Exception {
        paper.findViewById(R.id.tvAnswerSheet).performClick();
        // Hands the paper the result the answer sheet would return with submit set to true, as if
        // the user confirmed there; the paper must then start its report card.
        shadowOf(paper).receiveResult(next(paper, DailyAnswerSheetActivity.class), Activity.RESULT_OK, new Intent().putExtra("submit", true));
        next(paper, ReportCardActivity.class);
    }

    private RecyclerView practiceTab() {
        main.findViewById(R.id.tab_practice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // get() throws if no RefreshSubjectFragment is attached, which fails the test at this
        // point.
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RefreshSubjectFragment)
                .findFirst().get().getView().findViewById(R.id.listView);
    }

    @Test
    public void practiceTabShowsStatisticsThatFollowFromTheAnswers() throws Exception {
        submitWithTwoWrong();
        RecyclerView points = practiceTab();
        waitFor(() -> points.getAdapter() != null);
        // One of the three answered questions is right, so 1 / 3 gives 33%, and the total shows 3
        // answered.
        assertEquals("33%", ((TextView) main.findViewById(R.id.correctRate)).getText().toString());
        assertEquals("累计答题3道", ((TextView) main.findViewById(R.id.cumulativeAnswer)).getText().toString());
        assertEquals(4, points.getAdapter().getItemCount());
    }

    @Test
    public void theLoadingDialogGoesAwayWhenThePracticeTabResumesWhileLoading() throws Exception {
        // The requests wait at a port that takes them and never answers, until it closes.
        try (ServerSocket unanswered = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // Requests go to the port that never answers, so the tab is still loading when the
            // activity is paused and resumed.
            StubServer.proxyAt(unanswered.getLocalPort());
            practiceTab();
            controller.pause().resume();
        } finally {
            StubServer.connectionDrops(false);
        }
        // A resume during loading must not leave any dialog showing once the requests end.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void dailyPracticeStartsAfterTheNoviceGuideSubmitsAndThenShowsItsReport() throws Exception {
        practiceTab();
        main.findViewById(R.id.dayExercise).performClick();
        // Daily practice first opens the novice guide, which is built from that intent so its
        // start button can be clicked.
        NoviceGuideActivity guide = Robolectric.buildActivity(NoviceGuideActivity.class, next(main, NoviceGuideActivity.class)).setup().get();
        guide.findViewById(R.id.tvStartPractice).performClick();
        DailyPracticeActivity daily = questions(guide);
        // Daily practice shows five questions and starts at the first.
        assertEquals("1/5", daily.tvProgress.getText().toString());
        submit(daily);
        // The submission reaches the server, which logs it with the logged-in phone.
        waitFor(() -> StubServer.printedStart("[submit] " + account.phone() + " paper "));

        // Once submitted, today's daily practice opens its report card.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.dayExercise).performClick();
        // Opening today's practice again starts DailyPracticeActivity, which moves straight on to
        // its report card and finishes itself.
        DailyPracticeActivity done = Robolectric.buildActivity(DailyPracticeActivity.class, next(main, DailyPracticeActivity.class)).setup().get();
        next(done, ReportCardActivity.class);
        assertTrue(done.isFinishing());
    }

    @Test
    public void aKnowledgePointOpensItsTreeAndPractisesItsQuestions() throws Exception {
        RecyclerView points = practiceTab();
        waitFor(() -> points.getAdapter() != null);
        // Row 3 of the practice tab's list is the knowledge point used here, and its tree starts
        // with two top-level points.
        points.findViewHolderForAdapterPosition(3).itemView.performClick();
        SpecialPracticeActivity special = Robolectric.buildActivity(SpecialPracticeActivity.class, next(main, SpecialPracticeActivity.class)).setup().get();
        waitFor(() -> special.recycleView.getAdapter() != null);
        assertEquals(2, special.recycleView.getAdapter().getItemCount());
        // Tapping a point toggles its children: the first tap shows 宪法 and a second tap hides it.
        tap(special.recycleView, "政治法律");
        assertNotNull(withText(special.recycleView, "宪法"));
        tap(special.recycleView, "政治法律");
        assertNull(withText(special.recycleView, "宪法"));

        // Closing a point closes its open sub-points too.
        tap(special.recycleView, "政治法律");
        tap(special.recycleView, "宪法");
        assertNotNull(withText(special.recycleView, "基本权利"));
        tap(special.recycleView, "政治法律");
        assertNull(withText(special.recycleView, "基本权利"));
        // Reopening shows the first level again, but not the sub-point that was open before
        // closing.
        tap(special.recycleView, "政治法律");
        assertNotNull(withText(special.recycleView, "宪法"));
        assertNull(withText(special.recycleView, "基本权利"));

        special.findViewById(R.id.llSelectQuestion).performClick();
        DailyPracticeActivity practice = questions(special);
        // Practising from the tree gives eight questions.
        assertEquals("1/8", practice.tvProgress.getText().toString());
    }

    @Test
    public void recordsListThePapersAndDrawTheirScores() throws Exception {
        submitWithTwoWrong();
        AnswerRecordActivity records = Robolectric.buildActivity(AnswerRecordActivity.class).setup().get();
        waitFor(() -> records.listview.getAdapter().getItemCount() == 1);
        // The record for the same submission reads 25%, and the chart's first point holds that
        // value as its y.
        assertNotNull(withText(records.listview, "正确率25%"));
        assertEquals(25f, records.lineChart.getData().getDataSet().getValues().get(0).getY(), 0);
    }

    @Test
    public void wrongQuestionsArePractisedExplainedAndDeleted() throws Exception {
        submitWithTwoWrong();
        MyWrongSubjectActivity wrong = Robolectric.buildActivity(MyWrongSubjectActivity.class).setup().get();
        waitFor(() -> wrong.recycleView.getAdapter() != null);
        // The wrong list shows a count of 2, one for each question answered wrongly.
        assertNotNull(withText(wrong.recycleView, "共2道"));

        wrong.findViewById(R.id.ll_reset).performClick();
        DailyPracticeActivity again = questions(wrong);
        // Redoing practises only the two wrong questions.
        assertEquals("1/2", again.tvProgress.getText().toString());
        // Lets queued work finish before the next row on the wrong screen is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        wrong.findViewById(R.id.ll_look).performClick();
        ExamParsingActivity parsing = Robolectric.buildActivity(ExamParsingActivity.class, next(wrong, ExamParsingActivity.class)).setup().get();
        waitFor(() -> parsing.viewPager.getAdapter() != null);
        // The explanation screen covers the same two questions.
        assertEquals("1/2", parsing.tvProgress.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        wrong.findViewById(R.id.rl_intent).performClick();
        ErrorKnowledgeActivity point = Robolectric.buildActivity(ErrorKnowledgeActivity.class, next(wrong, ErrorKnowledgeActivity.class)).setup().get();
        waitFor(() -> point.recycleView.getAdapter().getItemCount() == 2);
        // Deleting the first question shrinks the point's list to 1, and the still-open wrong
        // screen updates its count to match.
        point.recycleView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDelete).performClick();
        waitFor(() -> point.recycleView.getAdapter().getItemCount() == 1);
        waitFor(() -> withText(wrong.recycleView, "共1道") != null);
    }

    @Test
    public void aQuestionCollectedWhileAnsweringIsListedAndCanBeDeleted() throws Exception {
        // Paper 102 is opened only so that its shown question can be collected.
        DailyPracticeActivity.actionStart(main, 0, "", "102", "");
        DailyPracticeActivity paper = questions(main);
        paper.tvCollect.performClick();
        waitFor(() -> "收藏成功".equals(AccountTest.toast()));
        // The label changes once the collect request succeeds.
        assertEquals("已收藏", paper.tvCollect.getText().toString());

        MyCollectionSubjectActivity collections = Robolectric.buildActivity(MyCollectionSubjectActivity.class).setup().get();
        waitFor(() -> collections.recycleView.getAdapter() != null && withText(collections.recycleView, "共1道") != null);
        RecyclerView rows = collections.recycleView;
        // The row for the collected question is found by its count text rather than by position,
        // and its link is clicked.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (withText(rows.findViewHolderForAdapterPosition(i).itemView, "共1道") != null) {
                rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rl_intent).performClick();
            }
        }
        // getNextStartedActivity takes the intent the click started, and the point screen is built
        // from it.
        ErrorKnowledgeActivity point = Robolectric.buildActivity(ErrorKnowledgeActivity.class, shadowOf(collections).getNextStartedActivity()).setup().get();
        waitFor(() -> point.recycleView.getAdapter().getItemCount() == 1);
        assertTrue(withText(point.recycleView, "“乡村振兴”的总要求不包括：") != null);
        point.recycleView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDelete).performClick();
        // Deleting the only collected question removes the row showing 1 from the collections
        // list.
        waitFor(() -> withText(collections.recycleView, "共1道") == null);
    }
}
