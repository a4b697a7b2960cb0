/*
 * Checks that the package's launcher intent resolves to HomeActivity, and that tapping its start
 * button asks to open SelectSuitActivity.
 */
package teltara.independencedpmaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import app.suit.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import teltara.independencedpmaker.Activities.SelectSuitActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherReachesHomeAndStartOpensSuitPicker() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        // Starting the activity with the launcher intent itself mimics opening the app from the
        // launcher.
        Activity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        home.findViewById(R.id.start).performClick();
        // Robolectric records started intents instead of launching them, and
        // getNextStartedActivity returns the one the click produced.
        assertEquals(SelectSuitActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
