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

import f.q.l;

public interface ApiService {


    /**
     * This endpoint takes a JsonArray body, unlike every other endpoint here.
     */
    @l("getResult")
    g.b_2<ResultResponse> fetchResult(@f.q.a_2 JsonArray jsonArray);

    @l("getBanners")
    g.b_2<BannerResponse> fetchBanners(@f.q.a_2 JsonObject jsonObject);

    @l("getCategories")
    g.b_2<CategoryResponse> fetchCategories(@f.q.a_2 JsonObject jsonObject);

    /**
     * Four methods post to getData, so only the request body tells the server which data to send
     * back. The reply must match the return type declared on each method.
     */
    @l("getData")
    g.b_2<ContentResponse> fetchContent(@f.q.a_2 JsonObject jsonObject);

    @l("getData")
    g.b_2<QuestionResponse> fetchQuestions(@f.q.a_2 JsonObject jsonObject);

    @l("getData")
    g.b_2<MessageResponse> fetchMessages(@f.q.a_2 JsonObject jsonObject);

    @l("getData")
    g.b_2<DocumentResponse> fetchDocuments(@f.q.a_2 JsonObject jsonObject);

}
