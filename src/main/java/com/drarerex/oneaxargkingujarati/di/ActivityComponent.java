/*
 * Wires each screen's presenter, layout manager and adapters by hand, chaining the Dagger
 * factories and members injectors into Providers. The DataManager and ApiRepository come from
 * QuizApp through method references, so they are read when a provider's get runs, not when the
 * component is made. Each inject method builds its providers and passes them to the screen's
 * members injector, whose injectMembers fills the activity's fields. The activity must therefore
 * call inject before it touches those fields.
 */
package com.drarerex.oneaxargkingujarati.di;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.drarerex.oneaxargkingujarati.QuizApp;
import com.drarerex.oneaxargkingujarati.data.DataManager;
import com.drarerex.oneaxargkingujarati.network.ApiRepository;
import com.drarerex.oneaxargkingujarati.ui.activities.home.CategoryAdapter;
import com.drarerex.oneaxargkingujarati.ui.activities.home.HomeActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.home.HomeActivity_MembersInjector;
import com.drarerex.oneaxargkingujarati.ui.activities.home.HomePresenterImpl;
import com.drarerex.oneaxargkingujarati.ui.activities.htmlView.HtmlViewActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.htmlView.HtmlViewActivity_MembersInjector;
import com.drarerex.oneaxargkingujarati.ui.activities.htmlView.HtmlViewPresenterImpl;
import com.drarerex.oneaxargkingujarati.ui.activities.main.MainActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.main.MainActivityMembersInjector;
import com.drarerex.oneaxargkingujarati.ui.activities.main.MainMvpView;
import com.drarerex.oneaxargkingujarati.ui.activities.main.MainPresenterFactory;
import com.drarerex.oneaxargkingujarati.ui.activities.main.MainPresenterMembersInjector;
import com.drarerex.oneaxargkingujarati.ui.activities.mcq.MCQActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.mcq.MCQActivityMembersInjector;
import com.drarerex.oneaxargkingujarati.ui.activities.mcq.MCQMvpView;
import com.drarerex.oneaxargkingujarati.ui.activities.mcq.MCQPresenterFactory;
import com.drarerex.oneaxargkingujarati.ui.activities.mcq.MCQPresenterMembersInjector;
import com.drarerex.oneaxargkingujarati.ui.activities.mcq.McqIndicatorAdapter;
import com.drarerex.oneaxargkingujarati.ui.activities.mcq.McqPagerAdapter;
import com.drarerex.oneaxargkingujarati.ui.activities.oneLiner.OneLinerActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.oneLiner.OneLinerActivity_MembersInjector;
import com.drarerex.oneaxargkingujarati.ui.activities.oneLiner.OneLinerPresenterImpl;
import com.drarerex.oneaxargkingujarati.ui.activities.pdfList.PdfListActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.pdfList.PdfListActivity_MembersInjector;
import com.drarerex.oneaxargkingujarati.ui.activities.pdfList.PdfListPresenterImpl;
import com.drarerex.oneaxargkingujarati.ui.activities.pdfView.PDFViewActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.pdfView.PDFViewActivity_MembersInjector;
import com.drarerex.oneaxargkingujarati.ui.activities.pdfView.PDFViewMvpView;
import com.drarerex.oneaxargkingujarati.ui.activities.pdfView.PDFViewPresenter_Factory;
import com.drarerex.oneaxargkingujarati.ui.activities.pdfView.PDFViewPresenter_MembersInjector;
import com.drarerex.oneaxargkingujarati.ui.activities.scoreBoard.ScoreBoardActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.scoreBoard.ScoreBoardActivity_MembersInjector;
import com.drarerex.oneaxargkingujarati.ui.activities.scoreBoard.ScoreBoardAdapter;
import com.drarerex.oneaxargkingujarati.ui.activities.scoreBoard.ScoreBoardMvpView;
import com.drarerex.oneaxargkingujarati.ui.activities.scoreBoard.ScoreBoardPresenterImpl_Factory;
import com.drarerex.oneaxargkingujarati.ui.activities.scoreBoard.ScoreBoardPresenterImpl_MembersInjector;
import com.drarerex.oneaxargkingujarati.ui.activities.splash.SplashActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.splash.SplashActivity_MembersInjector;
import com.drarerex.oneaxargkingujarati.ui.activities.splash.SplashPresenterImpl_Factory;
import com.drarerex.oneaxargkingujarati.ui.activities.splash.SplashPresenterImpl_MembersInjector;
import com.drarerex.oneaxargkingujarati.ui.activities.splash.SplashView;
import com.drarerex.oneaxargkingujarati.ui.activities.subCategory.SubCategoryActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.subCategory.SubCategoryActivity_MembersInjector;
import com.drarerex.oneaxargkingujarati.ui.activities.subCategory.SubCategoryPresenter;
import com.drarerex.oneaxargkingujarati.ui.activities.subCategory.SubCategoryPresenterImpl_Factory;
import com.drarerex.oneaxargkingujarati.ui.activities.subCategory.SubCategoryPresenterImpl_MembersInjector;
import com.drarerex.oneaxargkingujarati.ui.activities.subCategory.SubCategoryView;

import java.util.ArrayList;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * The activity component, joined by hand from the factories and members injectors that Dagger
 * generated for each screen. The DataManager and the network stack come from QuizApp, so the whole
 * app shares one of each; presenters, adapters and layout managers are new for every screen.
 */
public final class ActivityComponent {

    /**
     * Returns QuizApp's single DataManager on every get.
     */
    private final Provider<DataManager> dataManager;
    /**
     * Each get asks QuizApp, whose DoubleCheck provider returns one shared ApiRepository.
     */
    private final Provider<ApiRepository> apiRepository;
    /**
     * Makes a new CompositeSubscription on every get, so each presenter built below gets its own
     * and cancelling one leaves the others alone.
     */
    private final Provider<CompositeSubscription> compositeSubscription = CompositeSubscription::new;
    /**
     * Builds a new LinearLayoutManager for the injecting activity on every get, because a
     * RecyclerView cannot share its layout manager with another.
     */
    private final Provider<LinearLayoutManager> layoutManager;

    public ActivityComponent(Activity activity) {
        // The cast throws ClassCastException unless the app's Application is QuizApp. The getters
        // are referenced, not called, so apiRepository is first read on a later get, after
        // QuizApp.onCreate has set it; Android runs that before any activity.
        final QuizApp app = (QuizApp) activity.getApplication();
        this.dataManager = app::getDataManager;
        this.apiRepository = app::getApiRepository;
        // The lambda keeps the activity, so every layout manager it builds takes that activity as
        // its context.
        this.layoutManager = () -> new LinearLayoutManager(activity);
    }

    /**
     * MainPresenterFactory gets the presenter members injector, which holds apiRepository, plus
     * dataManager and compositeSubscription. The ::get turns the factory into the provider that
     * the activity's members injector takes. The explicit MainMvpView type argument fixes the
     * presenter's view type.
     */
    public void inject(MainActivity activity) {
        MainActivityMembersInjector.create(MainPresenterFactory.<MainMvpView>create(
                MainPresenterMembersInjector.<MainMvpView>create(apiRepository), dataManager,
                compositeSubscription)::get).injectMembers(activity);
    }

    /**
     * Same chain as for MainActivity, with the splash factories and SplashView as the view type.
     */
    public void inject(SplashActivity activity) {
        SplashActivity_MembersInjector.create(SplashPresenterImpl_Factory.<SplashView>create(
                SplashPresenterImpl_MembersInjector.<SplashView>create(apiRepository), dataManager,
                compositeSubscription)::get).injectMembers(activity);
    }

    /**
     * Shares subCategoryPresenter with HomeActivity. this::categoryAdapter serves as a provider,
     * so each get makes an adapter over a new empty list.
     */
    public void inject(SubCategoryActivity activity) {
        SubCategoryActivity_MembersInjector.create(subCategoryPresenter(), layoutManager,
                this::categoryAdapter).injectMembers(activity);
    }

    /**
     * HomePresenterImpl is built straight from its constructor, taking dataManager, a new
     * subscription and the repository in that order. The lambda defers those gets until the
     * injector asks for a presenter. Home also receives the sub-category presenter, a layout
     * manager and a category adapter.
     */
    public void inject(HomeActivity activity) {
        new HomeActivity_MembersInjector(
                () -> new HomePresenterImpl<>(dataManager.get(), compositeSubscription.get(), apiRepository.get()),
                subCategoryPresenter(), layoutManager, this::categoryAdapter).injectMembers(activity);
    }

    /**
     * Besides the presenter and the layout manager, the indicator and pager adapters each start on
     * their own empty ArrayList, so they don't share a list of items.
     */
    public void inject(MCQActivity activity) {
        MCQActivityMembersInjector.create(MCQPresenterFactory.<MCQMvpView>create(
                MCQPresenterMembersInjector.<MCQMvpView>create(apiRepository), dataManager,
                compositeSubscription)::get, layoutManager,
                () -> new McqIndicatorAdapter(new ArrayList<>()),
                () -> new McqPagerAdapter(new ArrayList<>())).injectMembers(activity);
    }

    /**
     * Score board: the presenter chain as for MainActivity, a layout manager, and a
     * ScoreBoardAdapter on a fresh empty list.
     */
    public void inject(ScoreBoardActivity activity) {
        ScoreBoardActivity_MembersInjector.create(ScoreBoardPresenterImpl_Factory.<ScoreBoardMvpView>create(
                ScoreBoardPresenterImpl_MembersInjector.<ScoreBoardMvpView>create(apiRepository), dataManager,
                compositeSubscription)::get, layoutManager,
                () -> new ScoreBoardAdapter(new ArrayList<>())).injectMembers(activity);
    }

    /**
     * The PDF screen gets only its presenter, through the same factory chain with PDFViewMvpView.
     */
    public void inject(PDFViewActivity activity) {
        PDFViewActivity_MembersInjector.create(PDFViewPresenter_Factory.<PDFViewMvpView>create(
                PDFViewPresenter_MembersInjector.<PDFViewMvpView>create(apiRepository), dataManager,
                compositeSubscription)::get).injectMembers(activity);
    }

    /**
     * The presenter is built by its constructor as for HomeActivity; the repository is fetched
     * only when the injector calls the lambda.
     */
    public void inject(HtmlViewActivity activity) {
        new HtmlViewActivity_MembersInjector(() -> new HtmlViewPresenterImpl<>(dataManager.get(),
                compositeSubscription.get(), apiRepository.get())).injectMembers(activity);
    }

    /**
     * Same constructor pattern for the one-liner screen.
     */
    public void inject(OneLinerActivity activity) {
        new OneLinerActivity_MembersInjector(() -> new OneLinerPresenterImpl<>(dataManager.get(),
                compositeSubscription.get(), apiRepository.get())).injectMembers(activity);
    }

    /**
     * Same constructor pattern for the PDF list screen.
     */
    public void inject(PdfListActivity activity) {
        new PdfListActivity_MembersInjector(() -> new PdfListPresenterImpl<>(dataManager.get(),
                compositeSubscription.get(), apiRepository.get())).injectMembers(activity);
    }

    /**
     * Builds a new provider chain on each call, so HomeActivity and SubCategoryActivity each get
     * their own provider rather than a shared one.
     */
    private Provider<SubCategoryPresenter<SubCategoryView>> subCategoryPresenter() {
        return SubCategoryPresenterImpl_Factory.<SubCategoryView>create(
                SubCategoryPresenterImpl_MembersInjector.<SubCategoryView>create(apiRepository), dataManager,
                compositeSubscription)::get;
    }

    /**
     * The list is a new mutable ArrayList because clear and addItems change it in place; an
     * immutable list would make those calls throw UnsupportedOperationException.
     */
    private CategoryAdapter categoryAdapter() {
        return new CategoryAdapter(new ArrayList<>());
    }
}
