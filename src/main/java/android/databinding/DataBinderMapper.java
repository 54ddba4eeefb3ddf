/*
 * Turns a layout resource id into the binding class for that layout, for the data binding library
 * to call when it inflates or binds a layout. The single-view getDataBinder is the only method
 * that returns anything: it switches over the app's fourteen layouts and builds each binding on
 * the view it is given. Every other entry point answers null or 0.
 */
package android.databinding;

import android.view.View;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.databinding.ActivityHomeBinding;
import com.drarerex.oneaxargkingujarati.databinding.ActivityHtmlViewBinding;
import com.drarerex.oneaxargkingujarati.databinding.ActivityListBinding;
import com.drarerex.oneaxargkingujarati.databinding.ActivityMainBinding;
import com.drarerex.oneaxargkingujarati.databinding.ActivityMcqBinding;
import com.drarerex.oneaxargkingujarati.databinding.ActivityPdfViewBinding;
import com.drarerex.oneaxargkingujarati.databinding.ActivityScoreBoardBinding;
import com.drarerex.oneaxargkingujarati.databinding.IndicatorItemBinding;
import com.drarerex.oneaxargkingujarati.databinding.LayoutProgressbarBinding;
import com.drarerex.oneaxargkingujarati.databinding.LayoutScoreBoardAdapterBinding;
import com.drarerex.oneaxargkingujarati.databinding.LayoutTextRowBinding;
import com.drarerex.oneaxargkingujarati.databinding.McqPagerItemBinding;
import com.drarerex.oneaxargkingujarati.databinding.SplashActivityBinding;
import com.drarerex.oneaxargkingujarati.databinding.SubCategoryActivityBinding;

/**
 * The mapper that data binding generates for an app: it picks the binding class of each layout.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    /**
     * Each case constructs the binding class on a view that is already inflated, and that class's
     * constructor then finds its child views by id. Class names don't follow layout names:
     * activity_splash gives SplashActivityBinding and layout_mcq_pager_adapter gives
     * McqPagerItemBinding. So a new layout needs its own case here. CategoryAdapter's
     * DataBindingUtil.inflate calls with layout_progressbar and layout_text_row arrive through
     * this switch.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return new ActivityMainBinding(bindingComponent, view);
            case R.layout.activity_splash:
                return new SplashActivityBinding(bindingComponent, view);
            case R.layout.activity_home:
                return new ActivityHomeBinding(bindingComponent, view);
            case R.layout.activity_sub_category:
                return new SubCategoryActivityBinding(bindingComponent, view);
            case R.layout.activity_mcq:
                return new ActivityMcqBinding(bindingComponent, view);
            case R.layout.layout_mcq_pager_adapter:
                return new McqPagerItemBinding(bindingComponent, view);
            case R.layout.layout_mcq_indicatior_adapter:
                return new IndicatorItemBinding(bindingComponent, view);
            case R.layout.layout_progressbar:
                return new LayoutProgressbarBinding(bindingComponent, view);
            case R.layout.layout_text_row:
                return new LayoutTextRowBinding(bindingComponent, view);
            case R.layout.activity_score_board:
                return new ActivityScoreBoardBinding(bindingComponent, view);
            case R.layout.layout_score_board_adapter:
                return new LayoutScoreBoardAdapterBinding(bindingComponent, view);
            case R.layout.activity_pdf_view:
                return new ActivityPdfViewBinding(bindingComponent, view);
            case R.layout.activity_html_view:
                return new ActivityHtmlViewBinding(bindingComponent, view);
            case R.layout.activity_list:
                return new ActivityListBinding(bindingComponent, view);
        }
        // Any id without a case, such as a layout added later, comes back as null.
        return null;
    }

    /**
     * Returns null for every id, so no layout gets a binding through the several-root-views path.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        return 0;
    }

    String convertBrIdToString(int id) {
        return null;
    }
}
