/*
 * Checks that GoodByeACActivity is the package's launcher entry and that its custom action bar
 * shows the caption. It also checks that tapping the icon flips the card to the private text and a
 * second tap flips it back to the formal text.
 */
package com.meldalio.connected.car.arrivalcontrol.capp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ScrollView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoodByeACActivityTest {
    @Test
    public void launcherShowsTheCaptionAndFlipsTheCardBothWays() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(GoodByeACActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start, resume and visible, so the initial
        // fragment transaction has been committed.
        Activity activity = Robolectric.buildActivity(GoodByeACActivity.class, launch).setup().get();

        TextView title = activity.getActionBar().getCustomView().findViewById(R.id.tv_title);
        assertEquals(activity.getString(R.string.goodbye_ac_caption), title.getText().toString());
        assertEquals(activity.getString(R.string.good_bye_ac), cardText(activity));
        activity.findViewById(R.id.iv_ac_icon).performClick();
        assertEquals(activity.getString(R.string.private_good_bye_ac), cardText(activity));
        activity.findViewById(R.id.iv_ac_icon).performClick();
        assertEquals(activity.getString(R.string.good_bye_ac), cardText(activity));
    }

    private static String cardText(Activity activity) {
        // Fragment commits are posted to the main looper. Idling it runs them first; otherwise the
        // previous face would still be read after a click.
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the first child of the scrollview inside the container. For either face, that
        // child must be the text view holding the card's text.
        ScrollView card = activity.findViewById(R.id.fl_fragment_container).findViewById(R.id.scrollview);
        return ((TextView) card.getChildAt(0)).getText().toString();
    }
}
