/*
 * Sets up the main screen. After the activity component injects a presenter, the layout is bound,
 * this activity is registered as the click listener and the presenter is attached with this view,
 * then its no-argument onAttach hook runs. onDestroy detaches the presenter before the platform
 * teardown.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.databinding.ActivityMainBinding;
import com.drarerex.oneaxargkingujarati.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * This class represent view implemented with MVP pattern
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, MainMvpView {

    ActivityMainBinding binding;
    @Inject
    MainMvpPresenter<MainMvpView> presenter;



    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because presenter stays null until then and is used two lines
        // below.
        getActivityComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setClickListener(this);

        presenter.onAttach(this);


        presenter.onAttach();

    }


    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }

}
