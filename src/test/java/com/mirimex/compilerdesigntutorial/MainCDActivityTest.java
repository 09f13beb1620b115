/*
 * Checks MainCDActivity under Robolectric: setUp builds and resumes a fresh activity for each test
 * and keeps its chapter list, tapRow clicks rows the way a user would, and next() takes the
 * intents those clicks start. The tests pin the chapter list, the options and bottom menus, where
 * lesson and video rows lead, the store fallback of Rate, the exit dialog, sharing and the About
 * and Video screens. Taps across all rows also require that each lesson row names its own PDF
 * asset.
 */
package com.mirimex.compilerdesigntutorial;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.BottomNavigationView;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainCDActivityTest {

    private MainCDActivity activity;
    private ExpandableListView list;

    @Before
    public void setUp() {
        // setup() runs the lifecycle through resume, so views and menus exist when each test
        // starts.
        activity = Robolectric.buildActivity(MainCDActivity.class).setup().get();
        list = activity.findViewById(R.id.explist);
    }

    /** Taps row childPosition of chapter groupPosition the way a user does: open the chapter, tap the row. */
    static void tapRow(ExpandableListView list, int groupPosition, int childPosition) {
        // Child rows exist in the flat list only while their group is open, and idling the main
        // looper lets the expansion take effect before positions are read.
        list.expandGroup(groupPosition);
        ShadowLooper.idleMainLooper();
        // The flat position counts the headers and open children above the row: with only group 0
        // open, child 2 of group 0 is flat position 3, after header 0 and children 0 and 1.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(groupPosition, childPosition));
        // getChildAt takes an index among the views on screen, hence the subtraction of the first
        // visible position; performItemClick then reaches the list's child click listener.
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, list.getItemIdAtPosition(flat));
    }

    /**
     * Removes and returns the oldest started intent not yet read, or null when none is left.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsWithChaptersMenuAndNavigation() {
        assertNotNull(activity.getSupportActionBar());
        // The main screen has 19 chapters, from COMPILER DESIGN at 0 to CODE GENERATION at 18.
        assertEquals(19, list.getExpandableListAdapter().getGroupCount());
        assertEquals("COMPILER DESIGN", list.getExpandableListAdapter().getGroup(0));
        assertEquals("CODE GENERATION", list.getExpandableListAdapter().getGroup(18));

        // RoboMenu lets the options menu be inflated and searched without an action bar drawing
        // it.
        Menu options = new RoboMenu(activity);
        activity.onCreateOptionsMenu(options);
        assertEquals("Rate this App", options.findItem(R.id.rate).getTitle().toString());
        assertNotNull(options.findItem(R.id.about));
        assertNotNull(options.findItem(R.id.exit));

        Menu nav = ((BottomNavigationView) activity.findViewById(R.id.navigation)).getMenu();
        assertEquals(3, nav.size());
        assertEquals("About", nav.findItem(R.id.navigation_about).getTitle().toString());
        assertEquals("Share", nav.findItem(R.id.navigation_share).getTitle().toString());
        assertEquals("Video", nav.findItem(R.id.navigation_video).getTitle().toString());
    }

    @Test
    public void openingAChapterCollapsesThePreviousOne() {
        list.expandGroup(0);
        ShadowLooper.idleMainLooper();
        // Chapter 0 mixes rows: row 1 is a video and row 2 the lesson Phases of Compiler.
        assertEquals(6, list.getExpandableListAdapter().getChildrenCount(0));
        assertEquals("Phases of Compiler", list.getExpandableListAdapter().getChild(0, 2));
        list.expandGroup(4);
        ShadowLooper.idleMainLooper();
        // Opening group 4 must close group 0 by itself, without any collapseGroup call.
        assertFalse(list.isGroupExpanded(0));
        assertTrue(list.isGroupExpanded(4));
    }

    @Test
    public void lessonRowStartsPdfShow() {
        // A lesson row starts PDF_Show with the asset base name as filename and the row label as
        // title.
        tapRow(list, 0, 2);
        Intent started = next();
        assertEquals(PDF_Show.class.getName(), started.getComponent().getClassName());
        assertEquals("01_02_CompilerPhase", started.getStringExtra("filename"));
        assertEquals("Phases of Compiler", started.getStringExtra("title"));
    }

    @Test
    public void videoRowOpensItsLink() {
        tapRow(list, 0, 1);
        Intent started = next();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://youtu.be/dd0_VMpqF50", started.getDataString());
    }

    @Test
    public void flowControlRowsReachTheirOwnLessons() {
        // In chapter 13 a video row and a lesson row sit apart, and each must reach its own target
        // rather than a neighbour's.
        tapRow(list, 13, 3);
        assertEquals("https://youtu.be/jNVjnK_W4SQ", next().getDataString());
        tapRow(list, 13, 6);
        Intent started = next();
        assertEquals(PDF_Show.class.getName(), started.getComponent().getClassName());
        assertEquals("07_08_TS_Example_Flow_Control", started.getStringExtra("filename"));
    }

    @Test
    public void everyLessonRowNamesAnAssetAndEveryVideoRowALink() throws Exception {
        List<String> assets = Arrays.asList(activity.getAssets().list(""));
        List<String> files = new ArrayList<>();
        int videos = 0;
        // Visits every row of all 19 chapters: labels starting "VIDEO:" must open a link, the
        // others must name a PDF asset that no earlier row used, which adds up to 64 lessons and
        // 37 videos.
        for (int g = 0; g < 19; g++) {
            for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(g); c++) {
                tapRow(list, g, c);
                Intent started = next();
                String label = (String) list.getExpandableListAdapter().getChild(g, c);
                assertNotNull(label, started);
                if (label.startsWith("VIDEO:")) {
                    assertTrue(label, started.getDataString().startsWith("https://youtu.be/"));
                    videos++;
                } else {
                    String file = started.getStringExtra("filename");
                    assertTrue(label + " -> " + file, assets.contains(file + ".pdf"));
                    assertFalse(label + " -> " + file, files.contains(file));
                    files.add(file);
                }
                // A row must not reuse the intent of the row tapped before it.
                assertNull(next());
            }
        }
        assertEquals(64, files.size());
        assertEquals(37, videos);
        // About's PDF must be among the assets too, though no chapter row points to it.
        assertTrue(assets.contains("00_About.pdf"));
    }

    @Test
    public void rateOpensTheStoreAndFallsBackToTheWebPage() {
        shadowOf(activity).clickMenuItem(R.id.rate);
        // The first tap goes to the store through the market scheme.
        assertEquals("market://details?id=com.mirimex.compilerdesigntutorial", next().getDataString());

        // No store app: only a browser takes the intent.
        String web = "http://play.google.com/store/apps/details?id=com.mirimex.compilerdesigntutorial";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checking on, an intent that nothing resolves fails to start, so the market
        // intent fails and Rate must retry with the web address.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals(web, next().getDataString());
    }

    @Test
    public void exitMenuAndBackKeyAskBeforeLeaving() {
        shadowOf(activity).clickMenuItem(R.id.exit);
        assertExitDialogClosesOnNo();

        // Back is sent as a down then up pair, like a real key press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertExitDialogClosesOnNo();
        assertFalse(activity.isFinishing());
    }

    /**
     * Checks that the newest dialog is showing and titled Exit through its custom title view, and
     * that No closes it without leaving.
     */
    private void assertExitDialogClosesOnNo() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit", ((TextView) shadowOf(dialog).getCustomTitleView()).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // Clearing the recorded dialogs makes the next call find only a dialog shown after this
        // one.
        ShadowAlertDialog.reset();
    }

    @Test
    public void shareOpensTheChooser() {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_share);
        // Selecting Share must start a chooser that wraps a plain-text ACTION_SEND carrying the
        // app's store details link.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share With", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.mirimex.compilerdesigntutorial"));
    }

    @Test
    public void aboutAndVideoStartTheirScreens() {
        BottomNavigationView nav = activity.findViewById(R.id.navigation);
        // About is reachable from both the bottom bar and the options menu, and both must send the
        // same filename and title.
        nav.setSelectedItemId(R.id.navigation_about);
        assertAbout(next());
        shadowOf(activity).clickMenuItem(R.id.about);
        assertAbout(next());
        nav.setSelectedItemId(R.id.navigation_video);
        assertEquals(VideoCDActivity.class.getName(), next().getComponent().getClassName());
    }

    private void assertAbout(Intent started) {
        assertEquals(About.class.getName(), started.getComponent().getClassName());
        assertEquals("00_About", started.getStringExtra("filename"));
        assertEquals("About", started.getStringExtra("title"));
    }
}
