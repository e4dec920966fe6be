/*
 * Checks under Robolectric that MoreAppsAdapter shows one card for each MoreApps entry, and that
 * tapping a card starts a view intent for that entry's link. Each test builds a RecyclerView
 * inside a plain Activity that has been set up, using show, which lays the list out before any
 * view holder is looked up. The started intent is not launched; it is read back from the
 * activity's shadow.
 */
package com.quasatix.musicplayer.equalizer.activity.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Copies the entries into a new ArrayList before giving them to the adapter. Called with no
     * entries, it builds an adapter over an empty list.
     */
    private RecyclerView show(MoreApps... entries) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new MoreAppsAdapter(activity, new ArrayList<>(Arrays.asList(entries))));
        activity.setContentView(recyclerView);
        // Runs the main looper's pending work so that layout has happened before the children are
        // counted or a holder is looked up by position.
        shadowOf(Looper.getMainLooper()).idle();
        return recyclerView;
    }

    private RecyclerView showTwo() {
        return show(new MoreApps(android.R.drawable.sym_def_app_icon, "Equalizer", "Quasatix", "market://details?id=a"),
                new MoreApps(android.R.drawable.star_on, "Cooler", "Ice Bear", "market://details?id=b"));
    }

    @Test
    public void showsOneCardPerEntry() {
        RecyclerView recyclerView = showTwo();
        assertEquals(2, recyclerView.getChildCount());
        MoreAppsAdapter.ContentViewHolder holder =
                (MoreAppsAdapter.ContentViewHolder) recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Cooler", holder.tvName.getText().toString());
        assertEquals("Ice Bear", holder.tvDev.getText().toString());
        // The rating and the label below are fixed texts rather than entry data, since MoreApps
        // holds no such fields.
        assertEquals("5.0", holder.tvRate.getText().toString());
        assertEquals("Miễn phí", holder.tvFree.getText().toString());
        assertNotNull(holder.ivIcon.getDrawable());

        // An empty list lays out no cards.
        assertEquals(0, show().getChildCount());
    }

    @Test
    public void tappingACardOpensItsLink() {
        MoreAppsAdapter.ContentViewHolder holder =
                (MoreAppsAdapter.ContentViewHolder) showTwo().findViewHolderForAdapterPosition(1);
        holder.cvApp.performClick();
        // The shadow records the intent that the click started, so the test can check its action
        // and URI.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("market://details?id=b"), started.getData());
    }
}
