/*
 * Seeds a logged-in user's row in the local database and opens the region picker. It then drives
 * the picker's letter index and list, and checks what a tap on a region writes back to that row.
 */
package com.pelvavex.tiku.adjust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.pelvavex.tiku.adjust.bean.TableOfUserinfoBean;
import com.pelvavex.tiku.adjust.utils.GreenDaoUtil;
import com.pelvavex.tiku.adjust.utils.UserDataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing a region: the letter index jumps to its first region, a tap keeps it for the user. */
@RunWith(RobolectricTestRunner.class)
public class SelectCityTest {

    @Test
    public void letterIndexJumpsAndATapKeepsTheRegion() throws Exception {
        // Resets the process-wide singletons, including the database manager, and grants the
        // requested permissions. The row inserted below then goes into a fresh database, and the
        // activity starts as on a new launch.
        StubServer.newApp();
        String phone = "13822223333";
        UserDataUtil.setPhone(RuntimeEnvironment.getApplication(), phone);
        TableOfUserinfoBean user = new TableOfUserinfoBean();
        user.setPhone(phone);
        user.setCityName("全国");
        user.setCityId("1");
        // The search record is set only so the last assertion can show that the tap rewrites the
        // city fields and leaves other columns as they were.
        user.setSearch_record("申论<p>");
        GreenDaoUtil.insertUserData(user);

        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        // The header shows the region stored for the current user, which is the row whose phone
        // was set two statements above.
        assertEquals("全国", select.currentCity.getText().toString());
        // A touch one pixel above the index's bottom edge stays inside the view's bounds and lands
        // on its last letter, which the next assertion expects to be "Z".
        float zY = select.quickIndex.getHeight() - 1;
        select.quickIndex.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, zY, 0));
        assertEquals("Z", select.toastWord.getText().toString());
        // Lets the main looper run the work the touch posted before the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = select.recycleView;
        int last = list.getAdapter().getItemCount() - 1;
        // Scrolling and then idling lay out the last row, so findViewHolderForAdapterPosition
        // finds a holder for it instead of returning null.
        list.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        TextView city = list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.tvCity);
        assertEquals("浙江", city.getText().toString());
        city.performClick();

        // Finishing shows that the tap closes the picker as well as saving the choice.
        assertTrue(select.isFinishing());
        TableOfUserinfoBean saved = GreenDaoUtil.getUserData(phone);
        assertEquals("浙江", saved.getCityName());
        assertEquals("32", saved.getCityId());
        assertEquals("申论<p>", saved.getSearch_record());
    }
}
