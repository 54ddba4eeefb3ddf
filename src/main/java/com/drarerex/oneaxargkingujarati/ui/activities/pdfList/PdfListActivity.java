/*
 * Lists the titles of a category's documents and turns a tap into a request for a local file. The
 * file is named after the last path segment of the document's URL and placed in the app's private
 * files directory. The presenter then either opens it at once or fetches it first. openPdf
 * launches the PDF viewer with the file path, title and password as extras.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.pdfList;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.databinding.ActivityListBinding;
import com.drarerex.oneaxargkingujarati.document.Document;
import com.drarerex.oneaxargkingujarati.ui.activities.pdfView.PDFViewActivity;
import com.drarerex.oneaxargkingujarati.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the documents of a category (CATEGORY_ID). A tap fetches the file once into the app's
 * storage and opens it in PDFViewActivity.
 */
public class PdfListActivity extends BaseActivity implements View.OnClickListener, PdfListView {

    ActivityListBinding binding;

    @Inject
    PdfListPresenter<PdfListView> presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onAttach, because the presenter is null until then.
        getActivityComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list);
        binding.setClickListener(this);
        presenter.onAttach(this);
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        presenter.fetchDocuments(getIntent().getStringExtra("CATEGORY_ID"));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showDocuments(final List<Document> documents) {
        // Titles keep the list's order, so a row's position is also the index into documents that
        // the click handler uses.
        List<String> titles = new ArrayList<>();
        for (Document document : documents) {
            titles.add(document.getTitle());
        }
        binding.listView.setAdapter(new ArrayAdapter<>(this, R.layout.layout_text_row, titles));
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Document document = documents.get(position);
                // Only the last segment is kept, so two documents whose URLs end in
                // .../a/guide.pdf and .../b/guide.pdf both map to the same file, guide.pdf.
                File file = new File(getFilesDir(), Uri.parse(document.getFile()).getLastPathSegment());
                presenter.downloadDocument(document, file);
            }
        });
    }

    @Override
    public void openPdf(Document document, File file) {
        Intent intent = new Intent(this, PDFViewActivity.class);
        // The viewer gets the absolute path, the document title twice (as PDF_NAME and as title)
        // and the document's password under PDF_PASSWORD.
        intent.putExtra("PDF_PATH", file.getAbsolutePath());
        intent.putExtra("PDF_NAME", document.getTitle());
        intent.putExtra("PDF_PASSWORD", document.getPassword());
        intent.putExtra("title", document.getTitle());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backButton) {
            finish();
        }
    }
}
