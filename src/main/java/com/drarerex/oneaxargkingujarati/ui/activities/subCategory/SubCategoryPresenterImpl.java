/*
 * Fetches the children of a category from the server and passes them to the view.
 * fetchSubCategories checks connectivity and builds a request holding the package name and
 * category id. It then calls ApiRepository.fetchCategories and keeps the returned Subscription in
 * the shared composite so that detachView can cancel it. Both callbacks stop the loading and
 * refresh indicators before anything else.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.subCategory;

import android.util.Log;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.data.DataManager;
import com.drarerex.oneaxargkingujarati.category.CategoryResponse;
import com.drarerex.oneaxargkingujarati.network.ApiException;
import com.drarerex.oneaxargkingujarati.network.ApiRepository;
import com.drarerex.oneaxargkingujarati.ui.base.BasePresenter;
import com.drarerex.oneaxargkingujarati.utils.AppLogger;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import rx.Subscription;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SubCategoryPresenterImpl<V extends SubCategoryView> extends BasePresenter<V> implements SubCategoryPresenter<V> {
    private static final String TAG = SubCategoryPresenterImpl.class.getSimpleName();

    @Inject
    ApiRepository apiManager;

    @Inject
    public SubCategoryPresenterImpl(DataManager mDataManager, rx.subscriptions.CompositeSubscription mCompositeDisposable) {
        super(mDataManager, mCompositeDisposable);
    }

    /**
     * Built with org.json, then re-parsed into a Gson JsonObject, the type fetchCategories takes.
     * If a put throws JSONException, the empty object created up front is returned and the request
     * goes out without fields. Example: category id "7" yields an object with packageName and
     * "categoryId":"7".
     */
    private JsonObject buildRequestJson(String categoryId) {
        JsonObject gsonObject = new JsonObject();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("packageName", getDataManager().getPackageName());
            jsonObject.put("categoryId", categoryId);

            JsonParser parser = new JsonParser();
            gsonObject = (JsonObject) parser.parse(jsonObject.toString());
            Log.e("MY gson.JSON:  ", "AS PARAMETER  " + gsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return gsonObject;
    }

    /**
     * clear cancels pending requests but keeps the composite usable for a later fetch on the same
     * presenter.
     */
    @Override
    public void detachView() {
        // Clear pending requests when the view goes away
        if (getCompositeDisposable() != null && getCompositeDisposable().hasSubscriptions()) {
            getCompositeDisposable().clear();
        }
    }

    @Override
    public void showLoading() {
        // Loading is shown when fetchSubCategories starts a request
    }

    @Override
    public void fetchSubCategories(String categoryId) {
        // When offline, nothing is requested and the view shows a no-connection message instead.
        if (getMvpView().isNetworkConnected()) {
            getMvpView().showLoading();
            Subscription disposable = apiManager.fetchCategories(buildRequestJson(categoryId), new ApiRepository.CategoryCallback() {

                @Override
                public void onSuccess(CategoryResponse response) {
                    getMvpView().hideLoading();
                    getMvpView().hideRefreshing();
                    if (response != null) {
                        AppLogger.log(TAG, "Response : " + new Gson().toJson(response));

                        // Only a success value of 1 reaches the list. Any other value, or a null
                        // response, leaves the current items in place.
                        if (response.getSuccess() == 1) {
                            getMvpView().showSubCategories(response.getResult());
                        }

                    }
                }

                @Override
                public void onError(ApiException e) {
                    getMvpView().hideLoading();
                    getMvpView().hideRefreshing();
                    Log.e("Err ", e.getMessage());
                    getMvpView().showError(e.getUserMessage());
                }
            });

            // Added once the call returns, so detachView can cancel a request still in flight.
            getCompositeDisposable().add(disposable);
        } else
            getMvpView().showMessage(R.string.utils__no_connection);
    }
}
