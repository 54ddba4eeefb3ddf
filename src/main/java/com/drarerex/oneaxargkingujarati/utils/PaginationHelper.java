/*
 * Wraps a RecyclerView's LinearLayoutManager so callers can read the total item count and the last
 * visible position without touching the manager themselves.
 */
package com.drarerex.oneaxargkingujarati.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Reads the item count and the last visible position of a list laid out by a LinearLayoutManager.
 */
public class PaginationHelper {

    private final LinearLayoutManager layoutManager;

    private PaginationHelper(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public static PaginationHelper create(RecyclerView recyclerView) {
        // The cast throws ClassCastException for any other layout manager. The manager is captured
        // once, so a manager set on the list later is not seen.
        return new PaginationHelper((LinearLayoutManager) recyclerView.getLayoutManager());
    }

    public int getItemCount() {
        return layoutManager.getItemCount();
    }

    public int getLastVisiblePosition() {
        // Returns RecyclerView.NO_POSITION when no item is visible.
        return layoutManager.findLastVisibleItemPosition();
    }
}
