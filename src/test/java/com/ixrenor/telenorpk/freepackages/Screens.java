package com.ixrenor.telenorpk.freepackages;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.AdapterView;

import org.robolectric.Robolectric;

/**
 * What a user does in the tests: starts the app, swipes to a page, taps a tile.
 */
public final class Screens {

    private Screens() {
    }

    /** Launches MainActivity as the launcher does. */
    public static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Moves the pager to the page and returns its list. */
    public static AdapterView<?> page(MainActivity main, int index, int listId) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        return (AdapterView<?>) main.findViewById(listId);
    }

    /** Taps the tile at position and returns the screen it started, or null. */
    public static Intent tap(MainActivity main, AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getAdapter().getItemId(position));
        return shadowOf(main).getNextStartedActivity();
    }
}
