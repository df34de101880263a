/*
 * Shows a goodbye screen whose card flips between a formal face and a private face each time the
 * icon is tapped. The formal fragment is added once, on first creation. Each tap after that either
 * pushes the private face onto the back stack with flip animations or pops it off again. The back
 * stack therefore holds at most one entry.
 */
package com.meldalio.connected.car.arrivalcontrol.capp;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;

public class GoodByeACActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_bye_ac);
        ActionBar actionBar = getActionBar();
        // The default title is hidden so that the custom actionbar_title layout can show the
        // caption instead.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.actionbar_title);
        // After a restore, the framework re-creates the fragments already in the container, so
        // adding here again would stack a second formal face.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment_container, new FormalGoodByeFragment())
                    .commit();
        }
        findViewById(R.id.iv_ac_icon).setOnClickListener(view -> flipCard());
    }

    private void flipCard() {
        FragmentManager fragmentManager = getFragmentManager();
        // A non-empty back stack means the private face is showing. Popping it reverses the
        // replace and plays the left-flip pair of animators.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return;
        }
        // The first pair of animators runs for this replace, and the second pair runs when the
        // entry is later popped.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.animator.card_flip_right_in, R.animator.card_flip_right_out,
                        R.animator.card_flip_left_in, R.animator.card_flip_left_out)
                .replace(R.id.fl_fragment_container, new PrivateGoodByeFragment())
                .addToBackStack(null)
                .commit();
    }
}
