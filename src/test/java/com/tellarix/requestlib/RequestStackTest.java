/*
 * Checks RequestManager end to end against an OkHttp MockWebServer that each test starts and
 * passes as the base URL. The listener stores whichever side it reaches into a one-slot array.
 * waitForAnswer then idles the main looper in a loop until a slot fills or 10 seconds pass, so
 * that callbacks posted to the main thread get to run. Each test then checks the delivered
 * response and what the server recorded.
 */
package com.tellarix.requestlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.me.lib_common.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The old request stack: a BaseRequest's fields go out under their FieldName, and the reply
 * envelope reaches the listener's success or error side.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestStackTest {

    /** Shaped like the app's requests (e.g. LoginSmsRequest). */
    static class SmsLoginRequest extends BaseRequest {
        @FieldName("phone")
        private String phone;
        @FieldName("code")
        private int code;
        /**
         * Has no FieldName, so it stays out of the body; the first test checks that secret never
         * appears.
         */
        private String notSent = "secret";

        SmsLoginRequest(String phone, int code) {
            this.phone = phone;
            this.code = code;
        }

        @Override
        public String getUrl() {
            // A relative path resolved against the base URL, so the server records
            // /api/login/sms_login.
            return "api/login/sms_login";
        }
    }

    private MockWebServer server;
    /**
     * One-slot arrays let the anonymous listener write its results; JUnit makes a new test
     * instance for each test, so they start null each time.
     */
    private final BaseResponse[] success = new BaseResponse[1];
    private final BaseResponse[] error = new BaseResponse[1];
    private final OnRequestListener listener = new OnRequestListener() {
        @Override
        public void onRequestError(BaseRequest request, BaseResponse response) {
            error[0] = response;
        }

        @Override
        public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
            success[0] = response;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        RequestManager.init(RuntimeEnvironment.getApplication(), server.url("/").toString(), "test");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void waitForAnswer() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (success[0] == null && error[0] == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeping between idles keeps the loop from spinning while the HTTP call runs
            // elsewhere.
            Thread.sleep(10);
        }
    }

    @Test
    public void fieldsGoOutByFieldNameAndContentIsParsed() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":200,\"msg\":\"ok\",\"content\":{\"nickname\":\"小王\",\"phone\":\"13800000000\"}}"));
        RequestManager.getInstance().sendRequest(new SmsLoginRequest("13800000000", 1234), UserBean.class, false, listener);
        waitForAnswer();

        assertNull(error[0]);
        assertEquals("小王", ((UserBean) success[0].getContent()).getNickname());
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/api/login/sms_login", request.getPath());
        // A multipart form body: each FieldName appears as name="..." with its value, and the int
        // code appears as the text 1234.
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("name=\"phone\"") && body.contains("13800000000"));
        assertTrue(body, body.contains("name=\"code\"") && body.contains("1234"));
        assertTrue(body, !body.contains("secret"));
    }

    @Test
    public void anErrorCodeReachesOnRequestError() throws Exception {
        // An envelope code of 201 with null content goes to onRequestError, carrying the code and
        // msg.
        server.enqueue(new MockResponse().setBody("{\"code\":201,\"msg\":\"未注册\",\"content\":null}"));
        RequestManager.getInstance().sendRequest(new SmsLoginRequest("13800000000", 1), UserBean.class, false, listener);
        waitForAnswer();

        assertNull(success[0]);
        // Appending "" compares the code as text, whatever number type getCode returns.
        assertEquals("201", error[0].getCode() + "");
        assertEquals("未注册", error[0].getMsg());
    }
}
