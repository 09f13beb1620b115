/*
 * Opens the asset named by the "filename" extra plus ".pdf" with PdfBox-Android, renders each page
 * to a bitmap in page order and appends one ImageView per page to the pages layout. An IOException
 * from opening or rendering ends the loop and shows the exception text as a short toast; pages
 * added before it stay on screen.
 */
package com.mirimex.compilerdesigntutorial;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

/**
 * Shows the "title" extra in the action bar and every page of assets/&lt;filename&gt;.pdf, one
 * under the other.
 */
public class PDF_Show extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_show);

        String filename = getIntent().getStringExtra("filename");
        setTitle(getIntent().getStringExtra("title"));

        LinearLayout pages = findViewById(R.id.pages);
        // The resource loader is set up before PDDocument.load, which needs it.
        PDFBoxResourceLoader.init(getApplicationContext());
        try {
            PDDocument document = PDDocument.load(getAssets().open(filename + ".pdf"));
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                ImageView page = new ImageView(this);
                // Lets each page's height follow its bitmap's aspect ratio instead of the view's
                // default size.
                page.setAdjustViewBounds(true);
                page.setImageBitmap(renderer.renderImage(i));
                pages.addView(page);
            }
            document.close();
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
