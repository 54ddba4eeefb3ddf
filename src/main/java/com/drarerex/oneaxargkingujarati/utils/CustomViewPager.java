/*
 * Two flags change a stock ViewPager. pagingEnabled decides whether touches reach the pager's own
 * swipe handling. cycle makes setCurrentItem fold an out-of-range index back into the adapter's
 * range, so moving past either end wraps around.
 */
package com.drarerex.oneaxargkingujarati.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be turned off, and which can wrap around from the last page to the
 * first and back when cycling is on.
 */
public class CustomViewPager extends ViewPager {

    private boolean pagingEnabled = true;
    private boolean cycle = false;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(Boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    @Override
    public void setCurrentItem(int item) {
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        // With cycle on and three pages, item 3 becomes (3+3)%3 = 0 and item -1 becomes (−1+3)%3 =
        // 2. With cycle off, or with no adapter or zero pages, the index passes through unchanged.
        super.setCurrentItem(cycle && count > 0 ? (item + count) % count : item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The short-circuit skips super entirely when paging is off, so the pager consumes no drag
        // and, in the intercept method, never takes touches away from its children.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
