/*
 * Reads a title and a category id from the launch intent, shows the title and asks the presenter
 * for that category's HTML. The HTML comes back through showContent and is rendered as styled
 * text. The back button finishes the screen, and destroying it cancels the pending request.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.htmlView;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.databinding.ActivityHtmlViewBinding;
import com.drarerex.oneaxargkingujarati.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Shows the HTML content of a category (CATEGORY_ID) under its title.
 */
public class HtmlViewActivity extends BaseActivity implements View.OnClickListener, HtmlViewView {

    ActivityHtmlViewBinding binding;

    @Inject
    HtmlViewPresenter<HtmlViewView> presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onAttach, because the presenter is null until it runs.
        getActivityComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_html_view);
        binding.setClickListener(this);
        presenter.onAttach(this);
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        presenter.fetchContent(getIntent().getStringExtra("CATEGORY_ID"));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showContent(String html) {
        // Prefixing an empty string hands fromHtml a non-null String, so a null html becomes the
        // text "null".
        binding.tvContent.setText(Html.fromHtml("" + html));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backButton) {
            finish();
        }
    }
}
