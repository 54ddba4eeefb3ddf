/*
 * Runs each ApiService call on the RxJava io scheduler and hands its outcome to a callback on the
 * Android main thread. All seven fetch methods follow one pattern. Each subscribes on io, observes
 * on the main thread, passes any error through unchanged, and then either forwards the response to
 * onSuccess or wraps the error in an ApiException for onError and logs it. Each method returns its
 * Subscription, so the caller can unsubscribe and stop delivery, for example when a screen closes.
 * One callback interface per response type keeps the handlers type-checked.
 */
package com.drarerex.oneaxargkingujarati.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.drarerex.oneaxargkingujarati.banner.BannerResponse;
import com.drarerex.oneaxargkingujarati.category.CategoryResponse;
import com.drarerex.oneaxargkingujarati.content.ContentResponse;
import com.drarerex.oneaxargkingujarati.document.DocumentResponse;
import com.drarerex.oneaxargkingujarati.utils.AppLogger;
import com.drarerex.oneaxargkingujarati.message.MessageResponse;
import com.drarerex.oneaxargkingujarati.question.QuestionResponse;
import com.drarerex.oneaxargkingujarati.result.ResultResponse;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ApiRepository {

    /**
     * Log tag used for the error line that every subscriber below writes.
     */
    private static final String TAG = ApiRepository.class.getSimpleName();


    /**
     * Retrofit-built interface that sends the HTTP requests. It is set once in the constructor and
     * shared by all the fetch methods.
     */
    private final ApiService apiService;

    public ApiRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Posts a JSON array body, unlike the other fetch methods, which post a JSON object, and
     * delivers a ResultResponse on the main thread.
     */
    public Subscription fetchResult(JsonArray jsonArray, final ResultCallback callback) {
        // Nothing is sent until subscribe runs at the end of the chain. subscribeOn(io) keeps the
        // network work off the main thread, and observeOn routes onNext and onError to the main
        // thread so callbacks may update views.
        return apiService.fetchResult(jsonArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ResultResponse>>() {
                    @Override
                    public Observable<? extends ResultResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<ResultResponse>() {
                    // Empty because a Retrofit Observable emits one response and then completes,
                    // and onNext has already handled that response.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ResultResponse response) {
                        // The success field isn't inspected here, so callers must check it
                        // themselves before trusting result.
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, whether a connection error, an HTTP error or a parse
                        // error, arrives wrapped, so the callback can call getUserMessage. The
                        // callback runs before the log line.
                        callback.onError(new ApiException(e));

                        // e.getMessage() can be null, and string concatenation then prints the
                        // word null.
                        AppLogger.log(TAG, "Network service Error : " + e.getMessage());
                    }
                });
    }


    /**
     * Same pipeline as fetchResult, but posts a JSON object and delivers a BannerResponse.
     */
    public Subscription fetchBanners(JsonObject jsonObject, final BannerCallback callback) {
        return apiService.fetchBanners(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BannerResponse>>() {
                    @Override
                    public Observable<? extends BannerResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<BannerResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BannerResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(new ApiException(e));

                        AppLogger.log(TAG, "Network service Error : " + e.getMessage());
                    }
                });
    }


    /**
     * Same pipeline with a JSON object body, delivering a CategoryResponse.
     */
    public Subscription fetchCategories(JsonObject jsonObject, final CategoryCallback callback) {
        return apiService.fetchCategories(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends CategoryResponse>>() {
                    @Override
                    public Observable<? extends CategoryResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<CategoryResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CategoryResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(new ApiException(e));

                        AppLogger.log(TAG, "Network service Error : " + e.getMessage());
                    }
                });
    }


    /**
     * Posts to getData and parses the reply as a single ContentItem wrapped in a ContentResponse.
     */
    public Subscription fetchContent(JsonObject jsonObject, final ContentCallback callback) {
        return apiService.fetchContent(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ContentResponse>>() {
                    @Override
                    public Observable<? extends ContentResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<ContentResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ContentResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(new ApiException(e));

                        AppLogger.log(TAG, "Network service Error : " + e.getMessage());
                    }
                });
    }


    /**
     * Also posts to getData. It differs from fetchContent, fetchMessages and fetchDocuments only
     * in the type the reply is parsed into, here QuestionResponse.
     */
    public Subscription fetchQuestions(JsonObject jsonObject, final QuestionCallback callback) {
        return apiService.fetchQuestions(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends QuestionResponse>>() {
                    @Override
                    public Observable<? extends QuestionResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<QuestionResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(QuestionResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(new ApiException(e));

                        AppLogger.log(TAG, "Network service Error : " + e.getMessage());
                    }
                });
    }

    /**
     * getData again, parsed as MessageResponse. The request body has to match that type, or Gson
     * fails and onError runs instead.
     */
    public Subscription fetchMessages(JsonObject jsonObject, final MessageCallback callback) {
        return apiService.fetchMessages(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends MessageResponse>>() {
                    @Override
                    public Observable<? extends MessageResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<MessageResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(MessageResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(new ApiException(e));

                        AppLogger.log(TAG, "Network service Error : " + e.getMessage());
                    }
                });
    }

    /**
     * getData again, parsed as DocumentResponse, whose Document entries start with downloaded
     * false.
     */
    public Subscription fetchDocuments(JsonObject jsonObject, final DocumentCallback callback) {
        return apiService.fetchDocuments(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends DocumentResponse>>() {
                    @Override
                    public Observable<? extends DocumentResponse> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<DocumentResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(DocumentResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(new ApiException(e));

                        AppLogger.log(TAG, "Network service Error : " + e.getMessage());
                    }
                });
    }


    /**
     * Receivers for the fetch outcomes. Both methods run on the main thread because of observeOn,
     * and a normal request ends in one of them.
     */
    public interface BannerCallback {
        public void onSuccess(BannerResponse response);

        public void onError(ApiException exception);
    }

    public interface CategoryCallback {
        public void onSuccess(CategoryResponse response);

        public void onError(ApiException exception);
    }

    public interface ContentCallback {
        public void onSuccess(ContentResponse response);

        public void onError(ApiException exception);
    }

    public interface QuestionCallback {
        public void onSuccess(QuestionResponse response);

        public void onError(ApiException exception);
    }

    public interface MessageCallback {
        public void onSuccess(MessageResponse response);

        public void onError(ApiException exception);
    }

    public interface DocumentCallback {
        public void onSuccess(DocumentResponse response);

        public void onError(ApiException exception);
    }

    /**
     * Receiver for fetchResult. onSuccess gets the per-question review list and the total.
     */
    public interface ResultCallback {
        public void onSuccess(ResultResponse response);

        public void onError(ApiException exception);
    }

}
