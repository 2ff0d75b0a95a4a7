/*
 * Robolectric tests of the find tab in MainActivity, run against StubServer. Each test starts from
 * a fresh server and app, opens the tab and waits for the first ten articles. It then scrolls,
 * drops the connection, or pauses and resumes the activity to drive paging, failure and reload,
 * and clicks articles, columns and the banner to check the URL handed to WebViewActivity2. shown
 * and the row clicks need the row laid out first, so steps scroll to a row and wait for it before
 * reading it.
 */
package com.pelvavex.tiku.adjust;

import static com.pelvavex.tiku.adjust.AccountTest.next;
import static com.pelvavex.tiku.adjust.AccountTest.waitForToast;
import static com.pelvavex.tiku.adjust.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The find tab: ads, columns and articles from the server, each opening its page. */
@RunWith(RobolectricTestRunner.class)
public class FindTest {
    /**
     * Kept so tests can pause and resume the activity, which makes the tab reload from its first
     * page.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private RecyclerView articles;

    @Before
    public void openFindTab() throws Exception {
        StubServer.start();
        StubServer.newApp();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.tab_find).performClick();
        // Runs the work the tab click queued on the main looper, so the tab's views exist before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        articles = main.findViewById(R.id.recycleView);
        // The first page holds ten articles, and the page counts in later tests build on this.
        waitFor(() -> articles.getAdapter() != null && articles.getAdapter().getItemCount() == 10);
    }

    /**
     * The row at that position must be laid out; otherwise the holder is null and this throws.
     */
    private String shown(RecyclerView list, int position, int textId) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(textId)).getText().toString();
    }

    @Test
    public void articlesPageOnAndEachOpensItsPage() throws Exception {
        assertEquals("2027年选调生招录公告发布", shown(articles, 0, R.id.tvCcontent));
        // Scrolling past the end asks for the next page, and the count going from 10 to 14 shows
        // that four articles were appended.
        articles.scrollBy(0, 100000);
        waitFor(() -> articles.getAdapter().getItemCount() == 14);
        articles.scrollBy(0, 100000);
        // A further scroll after that short page brings the end-of-data toast instead of more
        // rows.
        waitForToast("没有更多数据了");
        // Row 1 is out of view after the scrolls, so it is brought back and waited for before its
        // holder is clicked.
        articles.scrollToPosition(1);
        waitFor(() -> articles.findViewHolderForAdapterPosition(1) != null);
        articles.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("http://xds.news.example/article.php?id=2",
                next(main, WebViewActivity2.class).getStringExtra("web_view_url"));
    }

    @Test
    public void aFailedPageIsAskedForAgainAndAReturnStartsFromTheFirstPage() throws Exception {
        // The finally restores the connection even if the toast never comes, so later steps and
        // tests still reach the server.
        StubServer.connectionDrops(true);
        try {
            articles.scrollBy(0, 100000);
            waitForToast("加载失败,请检查网络");
        } finally {
            StubServer.connectionDrops(false);
        }
        // Going back to the top and scrolling down again must ask for the failed page once more,
        // and reaching 14 shows it was not skipped.
        articles.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        articles.scrollBy(0, 100000);
        waitFor(() -> articles.getAdapter().getItemCount() == 14);

        // Pausing and resuming reloads from the first page: the count drops back to 10, and the
        // next page still loads after it.
        controller.pause().resume();
        waitFor(() -> articles.getAdapter().getItemCount() == 10);
        articles.scrollBy(0, 100000);
        waitFor(() -> articles.getAdapter().getItemCount() == 14);
    }

    @Test
    public void retryingAFailedFirstLoadBringsBackTheColumns() throws Exception {
        RecyclerView columns = main.findViewById(R.id.rv_type);
        // The no-network view is looked up from the list's grandparent because it sits outside the
        // list.
        View noNet = ((View) articles.getParent().getParent()).findViewById(R.id.llNoNet);
        waitFor(() -> columns.getAdapter() != null && columns.getAdapter().getItemCount() == 3);
        StubServer.connectionDrops(true);
        try {
            // The reload on resume fails while the connection is dropped, and that failure shows
            // the no-network view.
            controller.pause().resume();
            waitFor(() -> noNet.getVisibility() == View.VISIBLE);
        } finally {
            StubServer.connectionDrops(false);
        }
        // The adapter is kept by reference so the wait below sees the retry set a new one; a count
        // check alone would pass at once, since the old adapter already held 3.
        RecyclerView.Adapter<?> before = columns.getAdapter();
        noNet.performClick();
        waitFor(() -> columns.getAdapter() != before);
        assertEquals(3, columns.getAdapter().getItemCount());
    }

    @Test
    public void columnsAndAdsOpenTheirPages() throws Exception {
        RecyclerView columns = main.findViewById(R.id.rv_type);
        waitFor(() -> columns.getAdapter() != null && columns.getAdapter().getItemCount() == 3);
        assertEquals("备考经验", shown(columns, 1, R.id.tvType));
        columns.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("http://xds.news.example/column.php?id=12",
                next(main, WebViewActivity2.class).getStringExtra("web_view_url"));

        Banner banner = ((View) articles.getParent().getParent()).findViewById(R.id.banner);
        // The banner's first child is clicked again on each check until an activity start is
        // recorded; peek leaves that start in place for next to read.
        waitFor(() -> {
            banner.getChildAt(0).performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        // The expected ad follows the page the banner shows, so current item 0 gives ad1.
        assertEquals("http://xds.news.example/page.php?id=ad" + (banner.getCurrentItem() + 1),
                next(main, WebViewActivity2.class).getStringExtra("web_view_url"));
    }
}
