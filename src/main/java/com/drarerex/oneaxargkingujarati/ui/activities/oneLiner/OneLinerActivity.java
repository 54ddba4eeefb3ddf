/*
 * Shows a title from the launch intent and loads the one-liners of the given category through the
 * presenter. The messages come back through showMessages, where each item's data is parsed as HTML
 * and shown as one row of a ListView. The back button finishes the screen, and destroying it
 * cancels the pending request.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.oneLiner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.databinding.ActivityListBinding;
import com.drarerex.oneaxargkingujarati.message.MessageItem;
import com.drarerex.oneaxargkingujarati.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the one-liners of a category (CATEGORY_ID), a row each.
 */
public class OneLinerActivity extends BaseActivity implements View.OnClickListener, OneLinerView {

    ActivityListBinding binding;

    @Inject
    OneLinerPresenter<OneLinerView> presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list);
        binding.setClickListener(this);
        presenter.onAttach(this);
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        presenter.fetchMessages(getIntent().getStringExtra("CATEGORY_ID"));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showMessages(List<MessageItem> messages) {
        // ArrayAdapter sets CharSequence items on the row as they are, so the styling spans from
        // fromHtml show up in each row.
        List<CharSequence> rows = new ArrayList<>();
        for (MessageItem message : messages) {
            rows.add(Html.fromHtml("" + message.getData()));
        }
        // A new adapter replaces the old one on every call, so a second delivery never appends to
        // the first.
        binding.listView.setAdapter(new ArrayAdapter<>(this, R.layout.layout_text_row, rows));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backButton) {
            finish();
        }
    }
}
