/*
 * Sends the player's answers to the result endpoint and hands the returned scores to the view.
 * loadQuestions first checks connectivity. It then turns each Question into one JSON entry through
 * toJsonArray and passes that array to ApiRepository.fetchResult with a callback. The returned
 * Subscription goes into the shared composite so that detachView can cancel it. Both callback
 * branches hide the loading indicator before anything else.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.scoreBoard;

import android.util.Log;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.data.DataManager;
import com.drarerex.oneaxargkingujarati.question.Question;
import com.drarerex.oneaxargkingujarati.result.ResultResponse;
import com.drarerex.oneaxargkingujarati.network.ApiException;
import com.drarerex.oneaxargkingujarati.network.ApiRepository;
import com.drarerex.oneaxargkingujarati.ui.base.BasePresenter;
import com.drarerex.oneaxargkingujarati.utils.AppLogger;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import rx.Subscription;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScoreBoardPresenterImpl<V extends ScoreBoardMvpView> extends BasePresenter<V> implements ScoreBoardMvpPresenter<V> {
    private static final String TAG = ScoreBoardPresenterImpl.class.getSimpleName();

    @Inject
    ApiRepository apiManager;

    @Inject
    public ScoreBoardPresenterImpl(DataManager mDataManager, rx.subscriptions.CompositeSubscription mCompositeDisposable) {
        super(mDataManager, mCompositeDisposable);
    }

    /**
     * Builds each entry with org.json, then re-parses the whole string into a Gson JsonArray, the
     * type fetchResult takes. Every entry repeats the package name held by the DataManager. If a
     * put throws JSONException, the parse step is skipped and the empty JsonArray created up front
     * is returned. An empty question list also yields [].
     */
    private JsonArray toJsonArray(List<Question> questions){
        JsonArray gsonArray = new JsonArray();
        JSONArray jsonArray = new JSONArray();

        try {
            for (Question question : questions) {
                JSONObject obj = new JSONObject();
                obj.put("packageName", getDataManager().getPackageName());
                obj.put("categoryId", question.getCategoryId());
                obj.put("mcqId", question.getId());
                obj.put("answer", question.getSelectedAnswer());
                obj.put("isattempt", question.isAnswered());

                jsonArray.put(obj);
            }
            JsonParser parser = new JsonParser();
            gsonArray = (JsonArray) parser.parse(jsonArray.toString());
            Log.e("MY gson.JSON:  ", "AS PARAMETER  " + gsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return gsonArray;
    }

    /**
     * clear unsubscribes every pending request and empties the composite. Unlike unsubscribe, it
     * leaves the composite usable for later add calls.
     */
    @Override
    public void detachView() {
        // Clear pending requests when the view goes away
        if (getCompositeDisposable() != null && getCompositeDisposable().hasSubscriptions()) {
            getCompositeDisposable().clear();
        }
    }

    @Override
    public void loadQuestions(List<Question> questions) {
        if (getMvpView().isNetworkConnected()){
            getMvpView().showLoading();
            // The callback runs when the response arrives, so getMvpView() is read at that moment
            // rather than captured now.
            Subscription disposable = apiManager.fetchResult(toJsonArray(questions), new ApiRepository.ResultCallback() {
                @Override
                public void onSuccess(ResultResponse response) {
                    getMvpView().hideLoading();
                    if (response != null){
                        AppLogger.log(TAG, "Response : " + new Gson().toJson(response));

                        // Scores are shown only for a non-empty result list. A null response or an
                        // empty list leaves the screen unchanged apart from the hidden loader.
                        if (response.getResult() != null && response.getResult().size() > 0){
                            getMvpView().showScores(response.getTotal(), response.getResult());
                        }
                    }
                }

                @Override
                public void onError(ApiException e) {
                    getMvpView().hideLoading();
                    Log.e("Err ", e.getMessage());
                    // The logged message is the technical one; the view gets the user-facing text
                    // from getUserMessage.
                    getMvpView().showError(e.getUserMessage());
                }
            });

            // Registering the subscription lets detachView cancel it if the view goes away before
            // the response arrives.
            getCompositeDisposable().add(disposable);
        }else
            getMvpView().showMessage(R.string.utils__no_connection);
    }
}
