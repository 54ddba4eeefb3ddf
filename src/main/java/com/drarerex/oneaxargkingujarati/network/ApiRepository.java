package com.drarerex.oneaxargkingujarati.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.drarerex.oneaxargkingujarati.banner.BannerResponse;
import com.drarerex.oneaxargkingujarati.category.CategoryResponse;
import com.drarerex.oneaxargkingujarati.content.ContentResponse;
import com.drarerex.oneaxargkingujarati.document.DocumentResponse;
import com.drarerex.oneaxargkingujarati.util.AppLogger;
import com.drarerex.oneaxargkingujarati.message.MessageResponse;
import com.drarerex.oneaxargkingujarati.question.QuestionResponse;
import com.drarerex.oneaxargkingujarati.result.ResultResponse;

import g.i;

/**
 * Runs one ApiService call per method and reports back through an endpoint-specific callback.
 * Every failure reaches the callback wrapped in an ApiException, never raw.
 */
public class ApiRepository {

    /**
     * Log tag shared by every error line this class writes.
     */
    private static final String TAG = "f";


    private final ApiService apiService;

    public ApiRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * This is the only request whose body is a JsonArray; all the other methods send a JsonObject.
     */
    public i fetchResult(JsonArray jsonArray, final ResultCallback callback) {
        return apiService.fetchResult(jsonArray)
                .b(g.p.a_2.c())
                .a(g.j.b.a_2.b())
                .b(new g.l.d_2<Throwable, g.b_2<? extends ResultResponse>>() {
                    @Override
                    public g.b_2<? extends ResultResponse> a(Throwable throwable) {
                        return g.b_2.a(throwable);
                    }
                })
                .a(new g.h<ResultResponse>() {
                    @Override
                    public void c() {

                    }

                    @Override
                    public void a(ResultResponse response) {
                        // The response is passed on as it is. Neither success nor a null result is
                        // checked here, so callers must inspect both.
                        callback.onSuccess(response);
                    }

                    @Override
                    public void a(Throwable e) {
                        // onError runs before the log line, so if the callback throws, the error
                        // is never logged.
                        callback.onError(new ApiException(e));

                        AppLogger.log(TAG, "Network service Error : " + e.getMessage());
                    }
                });
    }


    /**
     * Same pipeline as fetchResult, posting to getBanners.
     */
    public i fetchBanners(JsonObject jsonObject, final BannerCallback callback) {
        return apiService.fetchBanners(jsonObject)
                .b(g.p.a_2.c())
                .a(g.j.b.a_2.b())
                .b(new g.l.d_2<Throwable, g.b_2<? extends BannerResponse>>() {
                    @Override
                    public g.b_2<? extends BannerResponse> a(Throwable throwable) {
                        return g.b_2.a(throwable);
                    }
                })
                .a(new g.h<BannerResponse>() {
                    @Override
                    public void c() {

                    }

                    @Override
                    public void a(BannerResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void a(Throwable e) {
                        callback.onError(new ApiException(e));

                        AppLogger.log(TAG, "Network service Error : " + e.getMessage());
                    }
                });
    }


    /**
     * Same pipeline as fetchResult, posting to getCategories.
     */
    public i fetchCategories(JsonObject jsonObject, final CategoryCallback callback) {
        return apiService.fetchCategories(jsonObject)
                .b(g.p.a_2.c())
                .a(g.j.b.a_2.b())
                .b(new g.l.d_2<Throwable, g.b_2<? extends CategoryResponse>>() {
                    @Override
                    public g.b_2<? extends CategoryResponse> a(Throwable throwable) {
                        return g.b_2.a(throwable);
                    }
                })
                .a(new g.h<CategoryResponse>() {
                    @Override
                    public void c() {

                    }

                    @Override
                    public void a(CategoryResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void a(Throwable e) {
                        callback.onError(new ApiException(e));

                        AppLogger.log(TAG, "Network service Error : " + e.getMessage());
                    }
                });
    }


    /**
     * Same pipeline as fetchResult. It posts to getData, and the reply is parsed as a single
     * ContentItem.
     */
    public i fetchContent(JsonObject jsonObject, final ContentCallback callback) {
        return apiService.fetchContent(jsonObject)
                .b(g.p.a_2.c())
                .a(g.j.b.a_2.b())
                .b(new g.l.d_2<Throwable, g.b_2<? extends ContentResponse>>() {
                    @Override
                    public g.b_2<? extends ContentResponse> a(Throwable throwable) {
                        return g.b_2.a(throwable);
                    }
                })
                .a(new g.h<ContentResponse>() {
                    @Override
                    public void c() {

                    }

                    @Override
                    public void a(ContentResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void a(Throwable e) {
                        callback.onError(new ApiException(e));

                        AppLogger.log(TAG, "Network service Error : " + e.getMessage());
                    }
                });
    }


    /**
     * Same pipeline as fetchResult. It posts to getData, and the reply is parsed as a Question
     * list.
     */
    public i fetchQuestions(JsonObject jsonObject, final QuestionCallback callback) {
        return apiService.fetchQuestions(jsonObject)
                .b(g.p.a_2.c())
                .a(g.j.b.a_2.b())
                .b(new g.l.d_2<Throwable, g.b_2<? extends QuestionResponse>>() {
                    @Override
                    public g.b_2<? extends QuestionResponse> a(Throwable throwable) {
                        return g.b_2.a(throwable);
                    }
                })
                .a(new g.h<QuestionResponse>() {
                    @Override
                    public void c() {

                    }

                    @Override
                    public void a(QuestionResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void a(Throwable e) {
                        callback.onError(new ApiException(e));

                        AppLogger.log(TAG, "Network service Error : " + e.getMessage());
                    }
                });
    }

    /**
     * Same pipeline as fetchResult. It posts to getData, and the reply is parsed as a MessageItem
     * list.
     */
    public i fetchMessages(JsonObject jsonObject, final MessageCallback callback) {
        return apiService.fetchMessages(jsonObject)
                .b(g.p.a_2.c())
                .a(g.j.b.a_2.b())
                .b(new g.l.d_2<Throwable, g.b_2<? extends MessageResponse>>() {
                    @Override
                    public g.b_2<? extends MessageResponse> a(Throwable throwable) {
                        return g.b_2.a(throwable);
                    }
                })
                .a(new g.h<MessageResponse>() {
                    @Override
                    public void c() {

                    }

                    @Override
                    public void a(MessageResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void a(Throwable e) {
                        callback.onError(new ApiException(e));

                        AppLogger.log(TAG, "Network service Error : " + e.getMessage());
                    }
                });
    }

    /**
     * Same pipeline as fetchResult. It posts to getData, and the reply is parsed as a Document
     * list.
     */
    public i fetchDocuments(JsonObject jsonObject, final DocumentCallback callback) {
        return apiService.fetchDocuments(jsonObject)
                .b(g.p.a_2.c())
                .a(g.j.b.a_2.b())
                .b(new g.l.d_2<Throwable, g.b_2<? extends DocumentResponse>>() {
                    @Override
                    public g.b_2<? extends DocumentResponse> a(Throwable throwable) {
                        return g.b_2.a(throwable);
                    }
                })
                .a(new g.h<DocumentResponse>() {
                    @Override
                    public void c() {

                    }

                    @Override
                    public void a(DocumentResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void a(Throwable e) {
                        callback.onError(new ApiException(e));

                        AppLogger.log(TAG, "Network service Error : " + e.getMessage());
                    }
                });
    }


    /**
     * There is one callback type per endpoint. Each callback gets either the typed response or an
     * ApiException from the matching fetch method.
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

    public interface ResultCallback {
        public void onSuccess(ResultResponse response);

        public void onError(ApiException exception);
    }

}
