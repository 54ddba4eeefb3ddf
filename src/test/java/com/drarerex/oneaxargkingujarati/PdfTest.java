/*
 * Opens the document list for category 22, which holds two documents, and follows a tap through
 * download, storage in the app's files directory, and the viewer. Downloads run off the main
 * thread, so each first tap is followed by a wait for the started-activity intent. Stopping the
 * server partway through separates what needs the network from what is read from disk.
 */
package com.drarerex.oneaxargkingujarati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.ui.activities.pdfList.PdfListActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.pdfView.PDFViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The document list fetches a tapped document once and opens it; the viewer titles it with its
 * page count, read with the document's password.
 */
public class PdfTest extends ServerTestBase {

    @Test
    public void aTappedDocumentIsDownloadedOnceAndOpenedWithItsPassword() {
        PdfListActivity list = openList();
        // The shadow's performItemClick fires the list's item-click listener as a real tap would.
        shadowOf((ListView) view(list, R.id.listView)).performItemClick(1);
        // Peeking leaves the intent in place so the next line can take and inspect it.
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), open.getComponent().getClassName());
        File file = new File(open.getStringExtra("PDF_PATH"));
        // The file sits directly in the activity's files directory, and a non-zero length shows
        // the download wrote content.
        assertEquals(new File(list.getFilesDir(), "practice-paper.pdf"), file);
        assertTrue(file.length() > 0);
        assertEquals("Practice Paper", open.getStringExtra("PDF_NAME"));
        assertEquals("gk2024", open.getStringExtra("PDF_PASSWORD"));
        assertEquals("Practice Paper", open.getStringExtra("title"));

        server.stop(); // the second tap needs no download
        shadowOf((ListView) view(list, R.id.listView)).performItemClick(1);
        // No wait is needed here: with the file already on disk, the second tap starts the viewer
        // straight away with the same path.
        assertEquals(file.getPath(), shadowOf(list).getNextStartedActivity().getStringExtra("PDF_PATH"));

        PDFViewActivity viewer = launch(PDFViewActivity.class, open);
        // Once the file opens with the password, the title becomes the name plus the current page
        // over the page count.
        waitUntil(() -> "Practice Paper 1 / 3".contentEquals(viewer.getTitle()));
        // A single banner after pause, stop, restart, start and resume shows that coming back does
        // not add a second banner.
        assertEquals(1, bannersAfterComingBack(viewer).getChildCount());
    }

    @Test
    public void aFileThatTheGivenPasswordCannotOpenTakesThePageErrorPath() {
        PdfListActivity list = openList();
        shadowOf((ListView) view(list, R.id.listView)).performItemClick(1);
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        // Only the password extra changes, so the downloaded file is valid but cannot be opened
        // with the key given.
        Intent open = shadowOf(list).getNextStartedActivity().putExtra("PDF_PASSWORD", "wrong");

        PDFViewActivity viewer = launch(PDFViewActivity.class, open);
        // The failure shows only as a log line under the PDFViewActivity tag, so the test reads
        // Robolectric's captured log.
        waitUntil(() -> ShadowLog.getLogsForTag("PDFViewActivity").stream()
                .anyMatch(line -> line.msg.equals("Cannot load page 0")));
        // Without a loaded page, the title never gains the page count.
        assertTrue(!viewer.getTitle().toString().contains(" / "));
    }

    @Test
    public void aFailedDownloadShowsAMessageAndOpensNothing() {
        PdfListActivity list = openList();
        // The list was fetched before the stop, so only the download meets the stopped server.
        server.stop();
        shadowOf((ListView) view(list, R.id.listView)).performItemClick(0);
        String failed = RuntimeEnvironment.getApplication().getString(R.string.text_download_failed);
        waitUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    private PdfListActivity openList() {
        PdfListActivity list = launch(PdfListActivity.class, categoryIntent("22", "Study Material"));
        ListView documents = view(list, R.id.listView);
        waitUntil(() -> documents.getAdapter() != null && documents.getAdapter().getCount() == 2);
        // getItem returns the document's name itself, so the adapter holds plain strings.
        assertEquals("Gujarat at a Glance", documents.getAdapter().getItem(0));
        return list;
    }
}
