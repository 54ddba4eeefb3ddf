/*
 * Drives Home and SubCategory against the server's fixed category tree. The tree has three
 * top-level categories, History with children 11 and 12, and Geography with 21, 22 and a third
 * child. Taps are checked through the intents Robolectric records, and each deeper screen is
 * launched by hand with the recorded intent. The tests follow MCQ_CATEGORY as it grows into a path
 * of titles joined by =>.
 */
package com.drarerex.oneaxargkingujarati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.ui.activities.home.HomeActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.htmlView.HtmlViewActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.mcq.MCQActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.oneLiner.OneLinerActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.pdfList.PdfListActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.subCategory.SubCategoryActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * Home and sub-categories: the banners and top-level categories, and where a tap on each kind of
 * category leads.
 */
public class HomeTest extends ServerTestBase {

    @Test
    public void homeShowsBannersAndTopLevelCategories() {
        HomeActivity home = launch(HomeActivity.class, new Intent());
        RecyclerView list = view(home, R.id.recyclerView);
        LinearLayout banners = view(home, R.id.bannerContainer);
        // Waiting for the second banner's drawable as well as the counts ensures the images are
        // set before the bitmap checks below.
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && banners.getChildCount() == 2
                && ((ImageView) banners.getChildAt(1)).getDrawable() != null);

        assertEquals(Arrays.asList("History", "Geography", "General Science"), texts(rows(list)));
        assertEquals(64, ((BitmapDrawable) ((ImageView) banners.getChildAt(0)).getDrawable()).getBitmap().getWidth());

        // A banner tap starts a VIEW intent for the banner's link, not an app screen.
        banners.getChildAt(1).performClick();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://example.org/gk-updates"), link.getData());
    }

    @Test
    public void categoryTapsOpenDeeperListsAndTheScreenOfEachLeafType() {
        HomeActivity home = launch(HomeActivity.class, new Intent());
        RecyclerView homeList = view(home, R.id.recyclerView);
        waitUntil(() -> homeList.getAdapter().getItemCount() == 3);

        // A branch category opens SubCategoryActivity and seeds MCQ_CATEGORY with its title plus
        // the separator, ready for a leaf below to append its own title.
        rows(homeList).get(0).performClick();
        Intent branch = shadowOf(home).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), branch.getComponent().getClassName());
        assertEquals("1", branch.getStringExtra("CATEGORY_ID"));
        assertEquals("History", branch.getStringExtra("title"));
        assertEquals("History=>", branch.getStringExtra("MCQ_CATEGORY"));

        // Launching with the recorded intent passes exactly what History's tap would.
        SubCategoryActivity history = launch(SubCategoryActivity.class, branch);
        RecyclerView historyList = view(history, R.id.recyclerView);
        waitUntil(() -> historyList.getAdapter().getItemCount() == 2);
        List<View> historyRows = rows(historyList);
        assertEquals(Arrays.asList("Ancient India", "Freedom Struggle"), texts(historyRows));

        // The leaf's type picks the screen. Row 0 is an MCQ leaf, and its intent also carries the
        // joined path History=>Ancient India.
        historyRows.get(0).performClick();
        Intent mcq = shadowOf(history).getNextStartedActivity();
        assertEquals(MCQActivity.class.getName(), mcq.getComponent().getClassName());
        assertEquals("11", mcq.getStringExtra("CATEGORY_ID"));
        assertEquals("Ancient India", mcq.getStringExtra("title"));
        assertEquals("History=>Ancient India", mcq.getStringExtra("MCQ_CATEGORY"));

        historyRows.get(1).performClick();
        assertOpens(history, HtmlViewActivity.class, "12", "Freedom Struggle");

        // Geography is launched with the extras its Home tap would give, which saves another trip
        // through Home.
        SubCategoryActivity geography = launch(SubCategoryActivity.class,
                categoryIntent("2", "Geography").putExtra("MCQ_CATEGORY", "Geography=>"));
        RecyclerView geographyList = view(geography, R.id.recyclerView);
        waitUntil(() -> geographyList.getAdapter().getItemCount() == 3);
        List<View> geographyRows = rows(geographyList);
        geographyRows.get(0).performClick();
        assertOpens(geography, OneLinerActivity.class, "21", "Rivers of Gujarat");
        geographyRows.get(1).performClick();
        assertOpens(geography, PdfListActivity.class, "22", "Study Material");
        // "Map Videos" is a leaf of a type the app does not know: the tap opens nothing.
        geographyRows.get(2).performClick();
        assertNull(shadowOf(geography).getNextStartedActivity());
    }

    /**
     * Takes the next recorded intent, so consecutive calls check consecutive taps. A tap that
     * started nothing fails at assertNotNull instead of with a NullPointerException.
     */
    private static void assertOpens(android.app.Activity from, Class<?> screen, String id, String title) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("CATEGORY_ID"));
        assertEquals(title, intent.getStringExtra("title"));
    }
}
