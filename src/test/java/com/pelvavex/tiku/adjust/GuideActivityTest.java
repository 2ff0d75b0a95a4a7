/*
 * Robolectric tests of GuideActivity's two ways out: the button on the last pager page and the
 * skip link on the first page. Each starts LoginActivity and stores guilde_welcome as true.
 */
package com.pelvavex.tiku.adjust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.pelvavex.tiku.adjust.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void lastPageButtonLeadsToLoginAndGuideIsNotShownAgain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(View.GONE, guide.guilde_button_experense.getVisibility());
        // Steps through each page in turn and ends on index 4, so the checks below see the
        // visibility set for that final page.
        for (int page = 1; page < 5; page++) {
            guide.guideViewpager.setCurrentItem(page);
        }
        assertEquals(View.VISIBLE, guide.guilde_button_experense.getVisibility());
        assertEquals(View.GONE, guide.guilde_tv_skip.getVisibility());

        guide.guilde_button_experense.performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // With a default of false, this passes only when the flag was actually stored.
        assertTrue((Boolean) SpUtil.get(guide, "guilde_welcome", false));
    }

    @Test
    public void skipOnTheFirstPageLeadsToLogin() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Skip is clicked without any paging, so it must work from the first page, where the
        // button is still hidden.
        guide.guilde_tv_skip.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue((Boolean) SpUtil.get(guide, "guilde_welcome", false));
    }
}
