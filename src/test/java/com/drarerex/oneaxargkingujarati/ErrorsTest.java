/*
 * Covers the three ways a screen reports failure and the order in which ApiException picks a user
 * message. The first two tests use the server: an unknown category id draws an error reply, and a
 * stopped server gives a failed connection. The third test cuts connectivity through the shadow
 * ConnectivityManager. The last test builds ApiException directly from an IOException, a plain
 * runtime exception, or a Retrofit HttpException made from a hand-built body and header.
 */
package com.drarerex.oneaxargkingujarati;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.network.ApiException;
import com.drarerex.oneaxargkingujarati.ui.activities.htmlView.HtmlViewActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.oneLiner.OneLinerActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.subCategory.SubCategoryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

/**
 * What the user is told when a call fails: the server's reason, no connection, or offline.
 */
public class ErrorsTest extends ServerTestBase {

    @Test
    public void aFailedCallShowsTheServersStatusText() {
        launch(SubCategoryActivity.class, categoryIntent("99", "Nowhere"));
        // The toast carries the server's own status text for id 99, not the generic failure text.
        waitUntil(() -> "Unknown category 99".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anUnreachableServerMeansNoInternetConnection() {
        // Stopping the server before launch makes the screen's request fail to connect, which is
        // reported as no connection rather than as a server error.
        server.stop();
        launch(HtmlViewActivity.class, categoryIntent("12", "Freedom Struggle"));
        waitUntil(() -> "No Internet Connection!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void offlineTheScreenSaysSoAndMakesNoRequest() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        server.stop(); // a request would now end in "No Internet Connection!"

        launch(OneLinerActivity.class, categoryIntent("21", "Rivers of Gujarat"));
        // Something that must not happen cannot be waited for, so the test sleeps briefly and then
        // drains the looper. Exactly one toast shows that no failed request added a second one.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.utils__no_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userMessagePrefersTheBodyStatusThenTheHeaderThenTheGenericText() {
        // An IOException alone gives the no-connection text. The next three cases use an HTTP 500:
        // a JSON status field wins, then the Error-Message header, and a non-JSON body with no
        // header falls back to the generic text. Any other exception also gets the generic text.
        assertEquals("No Internet Connection!", new ApiException(new IOException("reset")).getUserMessage());
        assertEquals("Quota used up", message(body("{\"status\":\"Quota used up\"}"), "Try tomorrow"));
        assertEquals("Try tomorrow", message(body("{\"error\":1}"), "Try tomorrow"));
        assertEquals("Something went wrong! Please try again.", message(body("not json"), null));
        assertEquals("Something went wrong! Please try again.",
                new ApiException(new IllegalStateException()).getUserMessage());
    }

    private static ResponseBody body(String json) {
        return ResponseBody.create(MediaType.parse("application/json"), json);
    }

    private static String message(ResponseBody body, String errorHeader) {
        // OkHttp's builder needs a code, message, protocol and request before build succeeds. The
        // URL is only a label and is never contacted.
        okhttp3.Response.Builder raw = new okhttp3.Response.Builder().code(500).message("Server Error")
                .protocol(Protocol.HTTP_1_1).request(new Request.Builder().url("http://127.0.0.1/").build());
        // A null header argument leaves the header off, so the body-only paths can be tested.
        if (errorHeader != null) {
            raw.header("Error-Message", errorHeader);
        }
        return new ApiException(new HttpException(Response.error(body, raw.build()))).getUserMessage();
    }
}
