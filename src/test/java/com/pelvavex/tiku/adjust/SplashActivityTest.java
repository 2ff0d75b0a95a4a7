/*
 * Checks which screen the splash opens next under three stored states: nothing stored, the guide
 * marked as seen, and the user marked as logged in.
 */
package com.pelvavex.tiku.adjust;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelvavex.tiku.adjust.utils.SpUtil;
import com.pelvavex.tiku.adjust.utils.UserDataUtil;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Starts the splash and lets 2000 ms of main-looper time pass, so delayed navigation runs. It
     * then names the activity it started. If nothing was started by then, next is null and the
     * call on it throws.
     */
    private String nextScreen() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void firstRunGoesToGuide() {
        assertEquals(GuideActivity.class.getName(), nextScreen());
    }

    @Test
    public void guideSeenGoesToLogin() {
        // Marks the guide as seen under the key as it stands, so the splash skips the guide.
        SpUtil.put(RuntimeEnvironment.getApplication(), "guilde_welcome", true);
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void loggedInGoesToMain() {
        // Only the login flag is set, so the guide flag is unset as on a first run. Main still
        // wins, which shows the login state is checked ahead of the guide.
        UserDataUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        assertEquals(MainActivity.class.getName(), nextScreen());
    }
}
