/*
 * Checks the tool screens that Home links to, each built under Robolectric. The card test reads
 * started intents from Home, comparing target classes and the display_name extra that each tool
 * shows as its header. The other tests build one tool directly. The Apps screen starts an
 * installed app or falls back to a store page. The Games screen loads a page in a WebView fragment
 * and keeps a single fragment across recreation. The Maps screen places a marker and moves its
 * camera to it.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.compass.CompassActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.game.GameActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.maps.MapsActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The tools opened from Home: Compass, Games, Apps, Maps. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Runs due main-looper tasks without advancing time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeCardsOpenEachToolWithItsHeaderName() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row holds a card's view id, the activity it must open and its expected display_name
        // extra. The Maps row expects null, meaning no extra is sent.
        Object[][] cards = {{R.id.btnCompass, CompassActivity.class, "Compass"}, {R.id.btnGames, GameActivity.class, "Games"},
                {R.id.btnApps, YourAppActivity.class, "Apps"}, {R.id.localtionButton, MapsActivity.class, null}};
        for (Object[] card : cards) {
            // The view id is unboxed from the Object row; a wrong type in the table fails here
            // with ClassCastException.
            home.findViewById((Integer) card[0]).performClick();
            idle();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) card[1]).getName(), started.getComponent().getClassName());
            // assertEquals with null passes only when the intent has no display_name, as for the
            // Maps row.
            assertEquals(card[2], started.getStringExtra("display_name"));
        }
    }

    @Test
    public void appsButtonOpensTheInstalledAppElseItsStorePage() {
        Intent intent = new Intent().putExtra("display_name", "Apps");
        // The header title is taken from the display_name extra in the intent.
        YourAppActivity activity = Robolectric.buildActivity(YourAppActivity.class, intent).setup().get();
        assertEquals("Apps", ((android.widget.TextView) activity.findViewById(R.id.headerTitleSub)).getText().toString());
        ComponentName youtube = new ComponentName("com.google.android.youtube", "com.google.android.youtube.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering the package together with a MAIN/LAUNCHER filter makes the package manager
        // report it as installed, so this button starts that launcher activity.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(youtube);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(youtube, launcher);
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.youtubeButton).performClick();
        assertEquals(youtube, shadow.getNextStartedActivity().getComponent());
        // These packages are not registered, so each button falls back to a VIEW intent for its
        // store page, with the package id appended to the address.
        String[][] stores = {{"spotifyButton", "com.spotify.music"}, {"googleMapButton", "com.google.android.apps.maps"},
                {"googleMeetButton", "com.google.android.apps.tachyon"}, {"facebookButton", "com.facebook.katana"},
                {"tiktokButton", "com.zhiliaoapp.musically"}, {"telegramButton", "org.telegram.messenger"},
                {"whatappsButton", "com.whatsapp"}, {"zaloButton", "com.zing.zalo"}};
        for (String[] store : stores) {
            // Ids are looked up by name. An unknown name returns 0, findViewById then gives null,
            // and the click throws.
            activity.findViewById(activity.getResources().getIdentifier(store[0], "id", activity.getPackageName())).performClick();
            Intent started = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            // The expected address is the store details prefix followed by the row's package id.
            assertEquals("https://play.google.com/store/apps/details?id=" + store[1], started.getDataString());
        }
    }

    @Test
    public void gamesPageLoadsTheGameAddressAndHeaderBackLeaves() {
        Intent intent = new Intent().putExtra("display_name", "Games");
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        // Idled so the fragment transaction commits before the container is read.
        idle();
        Fragment game = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        WebView webView = game.requireView().findViewById(R.id.webView);
        // The shadow WebView records the last URL it was asked to load; no page is actually
        // fetched.
        assertEquals("https://static.games.example/sc-for-car/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        View back = activity.findViewById(R.id.btnBack);
        assertEquals(View.VISIBLE, back.getVisibility());
        // The header back button must finish the activity after the looper runs.
        back.performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gamesPageKeepsOneGameWhenRecreated() {
        ActivityController<GameActivity> games = Robolectric.buildActivity(GameActivity.class).setup();
        // recreate passes saved state to the new instance, so a second fragment would appear if
        // creation always added one.
        games.recreate();
        idle();
        // Exactly one fragment proves the restored game fragment is reused and not doubled.
        assertEquals(1, games.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void mapGetsReadyWithTheMarkerAndCameraOnIt() {
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
        // A one-slot array lets the callback lambda hand the map out, since locals captured by
        // lambdas must be effectively final.
        GoogleMap[] ready = new GoogleMap[1];
        fragment.getMapAsync(map -> ready[0] = map);
        // The getMapAsync callback is delivered through the looper, so ready[0] is set only after
        // this idle.
        idle();
        Marker marker = ready[0].getMarkersForTests().get(0);
        assertEquals("Marker in Sydney", marker.getTitle());
        // A delta of 0 demands the exact coordinates the activity set.
        assertEquals(-34, marker.getPosition().latitude, 0);
        assertEquals(151, marker.getPosition().longitude, 0);
        // The camera's first recorded move has to target the marker's own position.
        assertEquals(marker.getPosition(), ready[0].getCameraMovesForTests().get(0).target);
    }
}
