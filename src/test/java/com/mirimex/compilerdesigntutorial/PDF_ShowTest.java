/*
 * Runs PDF_Show and About under Robolectric with the same two extras a lesson tap sends. start
 * builds that intent and takes the screen through setup; assertShowsEveryPage then checks the
 * action bar title, loads the same asset on its own to count its pages, and expects one page view
 * per page, a drawn first page and no error toast. The last test starts a missing asset and
 * expects no pages and a toast.
 */
package com.mirimex.compilerdesigntutorial;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PDF_ShowTest {

    /**
     * Bound to PDF_Show subclasses, so About runs through the same path.
     */
    private static <T extends PDF_Show> T start(Class<T> screen, String filename, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("filename", filename);
        intent.putExtra("title", title);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void assertShowsEveryPage(PDF_Show screen, String filename, String title) throws Exception {
        assertEquals(title, screen.getSupportActionBar().getTitle().toString());
        // The loader must be set up here too, since the test loads the PDF itself.
        PDFBoxResourceLoader.init(screen);
        PDDocument document = PDDocument.load(screen.getAssets().open(filename + ".pdf"));
        LinearLayout pages = screen.findViewById(R.id.pages);
        assertEquals(document.getNumberOfPages(), pages.getChildCount());
        document.close();
        assertNotNull(((ImageView) pages.getChildAt(0)).getDrawable());
        // No toast means no IOException was caught while opening or rendering.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void showsTheLessonTitleAndEveryPage() throws Exception {
        PDF_Show screen = start(PDF_Show.class, "04_05_FOLLOW", "Top-Down Parser: Predictive Parsing (FOLLOW Operation)");
        assertShowsEveryPage(screen, "04_05_FOLLOW", "Top-Down Parser: Predictive Parsing (FOLLOW Operation)");
    }

    @Test
    public void aboutShowsItsPdf() throws Exception {
        assertShowsEveryPage(start(About.class, "00_About", "About"), "00_About", "About");
    }

    @Test
    public void missingFileShowsTheErrorAndNoPages() {
        PDF_Show screen = start(PDF_Show.class, "99_Missing", "Missing");
        assertEquals(0, ((LinearLayout) screen.findViewById(R.id.pages)).getChildCount());
        // The toast shows the exception's text, which names the file that could not be opened.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("99_Missing.pdf"));
    }
}
