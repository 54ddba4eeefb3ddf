/*
 * Fetches the multiple-choice questions for a category and hands them to the view. loadQuestions
 * checks connectivity, shows loading, sends the body from createRequestBody through the injected
 * ApiRepository, and its callback hides loading and shows either the questions or a message. Each
 * request's subscription joins the shared composite so detachView can cancel it.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.mcq;

import android.util.Log;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.data.DataManager;
import com.drarerex.oneaxargkingujarati.question.QuestionResponse;
import com.drarerex.oneaxargkingujarati.network.ApiException;
import com.drarerex.oneaxargkingujarati.network.ApiRepository;
import com.drarerex.oneaxargkingujarati.ui.base.BasePresenter;
import com.drarerex.oneaxargkingujarati.utils.AppLogger;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MCQPresenter<V extends MCQMvpView> extends BasePresenter<V> implements MCQMvpPresenter<V> {

    private static final String TAG = MCQPresenter.class.getSimpleName();
    @Inject
    ApiRepository apiManager;

    @Inject
    public MCQPresenter(DataManager dataManager, CompositeSubscription disposable) {
        super(dataManager, disposable);
    }

    @Override
    public void loadQuestions(String category) {
        // The view must already be attached, since every branch calls getMvpView().
        if (getMvpView().isNetworkConnected()) {
            getMvpView().showLoading();
            Subscription disposable = apiManager.fetchQuestions(createRequestBody(category), new ApiRepository.QuestionCallback() {
                @Override
                public void onSuccess(QuestionResponse data) {

                    getMvpView().hideLoading();
                    if (data != null) {
                        AppLogger.log(TAG, "Response : " + new Gson().toJson(data));
                        // A success flag other than 1, like a null response, ends with loading
                        // hidden and no questions shown.
                        if (data.getSuccess() == 1) {
                            getMvpView().showQuestions(data.getResult());
                        }
                    }
                }

                @Override
                public void onError(ApiException error) {
                    getMvpView().hideLoading();
                    Log.e("Err ", error.getMessage());
                    // The user sees getUserMessage; getMessage only goes to the log.
                    getMvpView().showMessage(error.getUserMessage());
                }
            });

            // Added so that clearing the composite in detachView cancels this request.
            getCompositeDisposable().add(disposable);
        } else {
            getMvpView().showMessage(R.string.utils__no_connection);
        }
    }


    private JsonObject createRequestBody(String category) {

        // Starts empty, so a JSONException returns an empty JSON object rather than null.
        JsonObject getParams = new JsonObject();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("packageName", getDataManager().getPackageName());
            jsonObject.put("categoryId", category);
            // Reparses the org.json object into a Gson JsonObject; for category "7" the body is
            // {"packageName": value from DataManager, "categoryId": "7"}, and a null category
            // leaves categoryId out because org.json drops null puts.
            getParams = (JsonObject) new JsonParser().parse(jsonObject.toString());
            Log.e("MY gson.JSON:  ", "AS PARAMETER  " + getParams);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        return getParams;
    }




    @Override
    public void detachView() {
        if (getCompositeDisposable() != null && getCompositeDisposable().hasSubscriptions()) {
            getCompositeDisposable().clear();
        }
    }


}
