/*
 * Each test launches one content screen with a category id and title in its intent. It waits for
 * the server's reply to reach the main thread and compares what is shown with the fixed content
 * held for ids 12 and 21.
 */
package com.drarerex.oneaxargkingujarati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.ui.activities.htmlView.HtmlViewActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.oneLiner.OneLinerActivity;

import org.junit.Test;

/**
 * The HTML content and one-liner screens show what the stand-in serves for their category.
 */
public class ContentScreensTest extends ServerTestBase {

    @Test
    public void htmlScreenShowsTheCategorysContent() {
        HtmlViewActivity screen = launch(HtmlViewActivity.class, categoryIntent("12", "Freedom Struggle"));
        TextView content = view(screen, R.id.tvContent);
        // Waiting on non-empty text rather than a fixed delay covers the time the reply spends off
        // the main thread.
        waitUntil(() -> content.getText().length() > 0);
        String text = content.getText().toString();
        assertTrue(text, text.startsWith("Gujarat in the Freedom Struggle") && text.contains("Dandi March"));
        assertEquals("Freedom Struggle", ((TextView) view(screen, R.id.tvTitle)).getText().toString());
    }

    @Test
    public void oneLinerScreenListsTheCategorysOneLiners() {
        OneLinerActivity screen = launch(OneLinerActivity.class, categoryIntent("21", "Rivers of Gujarat"));
        ListView list = view(screen, R.id.listView);
        // The test treats a null adapter as not yet loaded. Once it is set, the three rows are
        // what the server holds for category 21.
        waitUntil(() -> list.getAdapter() != null);
        ListAdapter rows = list.getAdapter();
        assertEquals(3, rows.getCount());
        assertEquals("Sabarmati flows through Ahmedabad.", rows.getItem(0).toString());
        assertEquals("Tapi flows through Surat before reaching the Gulf of Khambhat.", rows.getItem(2).toString());
    }
}
