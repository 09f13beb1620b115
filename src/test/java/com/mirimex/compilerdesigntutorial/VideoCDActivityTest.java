/*
 * Walks the main screen's chapters in order and keeps only rows labelled "VIDEO:", which must line
 * up one to one with VideoCDActivity's groups and children. Each chapter with at least one video
 * becomes the next video group under the same header, its video rows become that group's children
 * in order, and tapping a row on both screens must open the same link.
 */
package com.mirimex.compilerdesigntutorial;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoCDActivityTest {

    @Test
    public void listsEveryVideoOfTheMainScreenAndOpensTheSameLink() {
        MainCDActivity main = Robolectric.buildActivity(MainCDActivity.class).setup().get();
        ExpandableListView mainList = main.findViewById(R.id.explist);
        ExpandableListAdapter chapters = mainList.getExpandableListAdapter();
        VideoCDActivity screen = Robolectric.buildActivity(VideoCDActivity.class).setup().get();
        ExpandableListView videoList = screen.findViewById(R.id.videolist);
        ExpandableListAdapter videos = videoList.getExpandableListAdapter();

        // Starts at -1 so the first chapter holding a video becomes group 0.
        int group = -1;
        int count = 0;
        for (int g = 0; g < chapters.getGroupCount(); g++) {
            int child = 0;
            for (int c = 0; c < chapters.getChildrenCount(g); c++) {
                String label = (String) chapters.getChild(g, c);
                if (!label.startsWith("VIDEO:")) {
                    continue;
                }
                // The first video of a chapter opens a new group; chapters with no videos leave
                // group unchanged.
                if (child == 0) {
                    group++;
                    assertEquals(chapters.getGroup(g), videos.getGroup(group));
                }
                assertEquals(label, videos.getChild(group, child));
                MainCDActivityTest.tapRow(mainList, g, c);
                MainCDActivityTest.tapRow(videoList, group, child);
                String link = shadowOf(main).getNextStartedActivity().getDataString();
                assertTrue(link.startsWith("https://youtu.be/"));
                assertEquals(label, link, shadowOf(screen).getNextStartedActivity().getDataString());
                child++;
                count++;
            }
            // Only chapters with videos get a group, so the video list has fewer groups than the
            // main list.
            if (child > 0) {
                assertEquals(child, videos.getChildrenCount(group));
            }
        }
        // Together with the count, this leaves no video group or row unmatched on either side.
        assertEquals(videos.getGroupCount(), group + 1);
        assertEquals(37, count);
    }
}
