/*
 * Starts the app's launcher activity under Robolectric, runs it through a script of user steps,
 * and prints what each screen, toast and dialog shows. run resolves the launch intent and opens
 * it. It then takes steps either from the app.script property split on ';' or line by line from a
 * followed file. After each step pump runs the main looper, and follow moves activities onto and
 * off the stack, hands results back and reports any new toast or dialog. The stack's last entry is
 * the front screen. A showing dialog comes before that screen for finding views and for "back".
 */
package com.pelvavex.tiku.adjust;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android does: the manifest's launcher activity with the application class it
 * names, under Robolectric. Each screen that comes to the front is printed with the texts it shows,
 * and so is each toast and dialog. A user drives it with -Dapp.script, steps split by ';':
 * wait MS | click ID-OR-TEXT | type ID TEXT | enter ID | swipe | scroll | back | show. With -Dapp.script=@FILE it
 * follows FILE, a step a line, as lines are written to it, until a line "quit". A text ending in
 * "…" matches the start of a text; a text with a link (a picture in a question) taps the link.
 * Run alone: mvn test -Dtest=AppStart -Dapp.script="wait 2500; swipe; ..."
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Controllers of the open activities in start order, the front one last; top() reads the last
     * entry, so it needs the list non-empty.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * How many toasts have been printed so far; follow compares ShadowToast's running count with
     * it so that only a new toast is printed.
     */
    private int toasts;
    /**
     * The latest dialog seen showing; while it still shows, root() searches it first and "back"
     * dismisses it instead of the activity.
     */
    private Dialog dialog;
    /**
     * Text last printed for the front screen; after each step the screen is printed again only
     * when its collected text differs from this.
     */
    private String shown;
    /** The intents of the shown activities that were started for a result, by class. */
    private final Map<String, Intent> forResult = new HashMap<>();

    @Test
    public void run() throws Exception {
        // Under Robolectric the package manager may give no launch intent, so a null result falls
        // back to querying the package's MAIN/LAUNCHER activities.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (launch == null) {
            launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launch, PackageManager.MATCH_ALL);
            // The first matching activity is taken as the launcher.
            launch.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        }
        StubServer.newApp();
        open(launch);
        // Without app.script the run only waits 2500 ms, which still prints the launch screen and
        // any screen it opens in that time.
        String script = System.getProperty("app.script", "wait 2500");
        // With "@FILE" the steps list still holds the single "@FILE" entry, but the loop never
        // reads it, because follow is non-null.
        BufferedReader follow = script.startsWith("@") ? new BufferedReader(new InputStreamReader(new FileInputStream(script.substring(1)), StandardCharsets.UTF_8)) : null;
        List<String> steps = new ArrayList<>(Arrays.asList(script.split(";")));
        while (follow != null || !steps.isEmpty()) {
            // In follow mode nextLine keeps the app running until a whole line arrives, so the
            // loop ends only at "quit".
            String step = follow != null ? nextLine(follow) : steps.remove(0);
            if (step.trim().equals("quit")) {
                break;
            }
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            // At most three parts, so "type ID TEXT" keeps spaces inside TEXT; "type et_name a b"
            // gives words[2] = "a b".
            String[] words = step.split("\\s+", 3);
            switch (words[0]) {
                case "wait":
                    pump(Long.parseLong(words[1]));
                    break;
                case "click":
                    // substring(6) drops "click " from the trimmed step so a text key may hold
                    // spaces; "click Start now" looks for "Start now".
                    click(find(step.substring(6).trim()));
                    break;
                case "enter":
                    TextView field = (TextView) find(words[1]);
                    // Sends the field's own action, masked out of its imeOptions, as the
                    // keyboard's action key would; IME_ACTION_SEARCH|IME_FLAG_NO_EXTRACT_UI gives
                    // IME_ACTION_SEARCH.
                    field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                    break;
                case "type":
                    ((EditText) find(words[1])).setText(words.length > 2 ? words[2] : "");
                    break;
                case "swipe":
                    ViewPager pager = first(root(), ViewPager.class);
                    // Jumps the first pager under root one page on without animation; ViewPager
                    // keeps the item within its page count.
                    pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                    break;
                case "scroll":
                    View list = scrollable(root());
                    // scrollable only returns a list that can still move down, so a list already
                    // at its end prints this message.
                    if (list == null) {
                        System.out.println("  nothing more to scroll");
                    } else if (list instanceof AbsListView) {
                        ((AbsListView) list).setSelection(((AbsListView) list).getCount() - 1);
                    } else {
                        // Views other than AbsListView, such as a RecyclerView, are moved by an
                        // offset far larger than any screen, which the view limits to its end.
                        list.scrollBy(0, 100000);
                    }
                    break;
                case "back":
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    } else {
                        top().get().onBackPressed();
                    }
                    break;
                case "show":
                    print(top().get());
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            // Every step is followed by 300 ms of app time, so replies and screen changes show
            // before the comparison below.
            pump(300);
            // The stack can be empty once the last activity has finished.
            if (!stack.isEmpty() && !texts(top().get().getWindow().getDecorView()).equals(shown)) {
                print(top().get());
            }
        }
    }

    /** The next line of a followed file, waiting (and running the app) until one is written. */
    private String nextLine(BufferedReader in) throws Exception {
        // Reads one char at a time. At end of file (-1) it runs the app for 100 ms and reads
        // again, so lines written later are picked up. A line is returned only when its '\n'
        // arrives.
        StringBuilder line = new StringBuilder();
        while (true) {
            int c = in.read();
            if (c == '\n') {
                return line.toString();
            } else if (c >= 0) {
                line.append((char) c);
            } else {
                pump(100);
            }
        }
    }

    private ActivityController<? extends Activity> top() {
        // The front activity; callers reach it only while at least one activity is open.
        return stack.get(stack.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        // An intent with no component targets another app and is only printed.
        if (intent.getComponent() == null) {
            System.out.println("  opens outside the app: " + intent);
            return;
        }
        // Follows Android's order: the front activity pauses, the new one is created, started and
        // resumed by setup(), and then the one beneath is stopped.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            top().pause();
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
        if (stack.size() > 1) {
            stack.get(stack.size() - 2).stop();
        }
        print(top().get());
    }

    /** Runs the main looper for the given time, in steps, letting network threads answer. */
    private void pump(long millis) throws Exception {
        // App time advances in 50 ms slices, each with 10 ms of real sleep; pump(300) runs six
        // slices. A final idle then runs whatever is due, so pump(0) is just one idle plus follow.
        for (long done = 0; done < millis; done += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            follow();
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Brings started activities to the front, drops finished ones, prints toasts and dialogs. */
    private void follow() throws Exception {
        // Repeats until a pass changes nothing, because opening or finishing one activity can
        // start or finish another.
        boolean changed = true;
        while (changed) {
            changed = false;
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                ShadowActivity.IntentForResult next = shadowOf(c.get()).getNextStartedActivityForResult();
                if (next != null) {
                    // A negative request code marks a plain start; only for-result starts are
                    // kept, by class name, so their result can be handed back when they finish.
                    if (next.requestCode >= 0) {
                        forResult.put(next.intent.getComponent().getClassName(), next.intent);
                    }
                    open(next.intent);
                    changed = true;
                }
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c.get().isFinishing()) {
                    boolean wasTop = c == top();
                    int index = stack.indexOf(c);
                    stack.remove(c);
                    Intent request = forResult.remove(c.get().getClass().getName());
                    // The result goes to the activity just below the finishing one in the stack. A
                    // finishing first activity has nothing below it, so its result is dropped.
                    if (request != null && index > 0) {
                        shadowOf(stack.get(index - 1).get()).receiveResult(request,
                                shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                    }
                    c.pause().stop().destroy();
                    // When the front activity finished, the one now on top goes through restart,
                    // start and resume, as on returning to it, and is printed.
                    if (wasTop && !stack.isEmpty()) {
                        top().restart().start().resume();
                        print(top().get());
                    }
                    changed = true;
                }
            }
        }
        // Only the latest toast is printed, so several toasts within one pump give one line; a
        // toast with its own view is printed from that view's texts.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            Toast toast = ShadowToast.getLatestToast();
            System.out.println("  toast: " + (toast.getView() != null ? texts(toast.getView()) : ShadowToast.getTextOfLatestToast()));
        }
        Dialog latest = ShadowDialog.getLatestDialog();
        // Each dialog instance is printed once, when it is first seen showing.
        if (latest != null && latest != dialog && latest.isShowing()) {
            dialog = latest;
            System.out.println("  dialog: " + texts(latest.getWindow().getDecorView()));
        }
    }

    private View root() {
        // A showing dialog covers the activity, so its window is searched and drawn from first.
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return top().get().getWindow().getDecorView();
    }

    /** Taps a view as a finger does: the nearest clickable view or list row at that place. */
    private static void click(View view) {
        // A text holding a link, such as a picture in a question, is tapped by calling its first
        // ClickableSpan.
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            ClickableSpan[] links = ((Spanned) ((TextView) view).getText()).getSpans(0, ((TextView) view).length(), ClickableSpan.class);
            if (links.length > 0) {
                links[0].onClick(view);
                return;
            }
        }
        // A group that is not itself clickable passes the tap to its first clickable descendant,
        // in depth-first order.
        View inside = view instanceof ViewGroup && !view.isClickable() ? clickableInside((ViewGroup) view) : null;
        if (inside != null) {
            inside.performClick();
            return;
        }
        // Otherwise walks up to the nearest clickable ancestor. A row of an AdapterView is tapped
        // through performItemClick with its position and id, as the list's own click would.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                v.performClick();
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        // Reached only when no view on the path up is clickable or a list row.
        view.performClick();
    }

    private static View clickableInside(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Depth-first in child order; children of a clickable child are not searched, since
            // the child itself is returned.
            View found = child.isClickable() ? child : child instanceof ViewGroup ? clickableInside((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Finds a shown view by its id name or by its text. */
    private View find(String key) {
        View view = search(root(), key);
        // When a dialog shows, the activity beneath it is searched as well.
        if (view == null && root() != top().get().getWindow().getDecorView()) {
            view = search(top().get().getWindow().getDecorView(), key);
        }
        if (view == null) {
            throw new IllegalArgumentException("nothing shown is called " + key);
        }
        return view;
    }

    private View search(View view, String key) {
        // Hidden or gone subtrees are skipped, so only shown views match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        // Matches the id's entry name, the exact text, or a prefix when the key ends in "…"; the
        // key "Chapter…" matches the text "Chapter one".
        if (key.equals(idName(view)) || key.equals(text) || (text != null && key.endsWith("…") && text.startsWith(key.substring(0, key.length() - 1)))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = search(group.getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown list that can scroll further down. */
    private View scrollable(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // canScrollVertically(1) is true only while there is more below.
        if ((view instanceof AbsListView || view instanceof RecyclerView) && view.canScrollVertically(1)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = scrollable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private <T> T first(View view, Class<T> type) {
        // Unlike search, visibility is not checked; the first match in depth-first order is
        // returned, or null.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            // Ids of 0 or below, including NO_ID, have no name; getResourceEntryName throws
            // Resources.NotFoundException, a RuntimeException, for ids with no resource entry,
            // which also gives null.
            return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void print(Activity activity) {
        // Kept in shown so run can tell later whether the screen changed.
        shown = texts(activity.getWindow().getDecorView());
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        System.out.println(shown);
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        // Trailing whitespace, including the last '\n', is cut so equal screens compare equal.
        return out.toString().replaceAll("\\s+$", "");
    }

    /** The text, with each loaded picture shown as [picture]. */
    private static String withPictures(CharSequence text) {
        SpannableStringBuilder out = new SpannableStringBuilder(text);
        // Each span's start and end are read after the earlier replacements, so offsets stay right
        // as the text changes length.
        for (ImageSpan picture : out.getSpans(0, out.length(), ImageSpan.class)) {
            out.replace(out.getSpanStart(picture), out.getSpanEnd(picture), "[picture]");
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint in parentheses.
            String shown = text.getText().length() > 0 ? withPictures(text.getText())
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            String id = idName(view);
            // EditTexts are listed even when blank, so their ids can be seen for "type" and
            // "enter".
            if (!shown.isEmpty() || view instanceof EditText) {
                // Newlines are flattened so each view takes a single line.
                out.append("  ").append(shown.replace('\n', ' ')).append(id != null ? "  [" + id + "]" : "").append('\n');
            }
        }
        if (view instanceof WebView) {
            out.append("  web page: ").append(shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Pager pages lie side by side; with a width of 1080 the third page has left 2160 and
            // is collected only while scrollX is 2160.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // A pager shows only the page at its scroll position.
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                    collect(child, out);
                }
            }
        }
    }
}
