/*
 * Retrofit interface declaring the POST endpoints. Each path is relative to the base URL set in
 * NetworkModule, and each method returns an RxJava Observable of a Gson-parsed reply. The JSON
 * tree passed as @Body is sent as the request body.
 */
package com.drarerex.oneaxargkingujarati.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.drarerex.oneaxargkingujarati.banner.BannerResponse;
import com.drarerex.oneaxargkingujarati.category.CategoryResponse;
import com.drarerex.oneaxargkingujarati.content.ContentResponse;
import com.drarerex.oneaxargkingujarati.document.DocumentResponse;
import com.drarerex.oneaxargkingujarati.message.MessageResponse;
import com.drarerex.oneaxargkingujarati.question.QuestionResponse;
import com.drarerex.oneaxargkingujarati.result.ResultResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

public interface ApiService {


    /**
     * The only endpoint taking a JSON array body; its reply is parsed into a ResultResponse.
     */
    @POST("getResult")
    Observable<ResultResponse> fetchResult(@Body JsonArray jsonArray);

    @POST("getBanners")
    Observable<BannerResponse> fetchBanners(@Body JsonObject jsonObject);

    @POST("getCategories")
    Observable<CategoryResponse> fetchCategories(@Body JsonObject jsonObject);

    /**
     * Four methods post to getData, and each parses the reply into a different type. A reply
     * therefore reads correctly only when it fits the chosen method's type.
     */
    @POST("getData")
    Observable<ContentResponse> fetchContent(@Body JsonObject jsonObject);

    @POST("getData")
    Observable<QuestionResponse> fetchQuestions(@Body JsonObject jsonObject);

    @POST("getData")
    Observable<MessageResponse> fetchMessages(@Body JsonObject jsonObject);

    @POST("getData")
    Observable<DocumentResponse> fetchDocuments(@Body JsonObject jsonObject);

}
