/*
 * Checks the app's network path end to end against a local MockWebServer. setUp starts the server,
 * publishes its port as a system property and stores the test-environment flag. It then runs the
 * HTTP initializer and resets the base URL, so every later request targets that server. Each test
 * queues a canned reply, starts a request through GoodsTypeVM or straight through the service
 * interface, and polls with waitFor until the result arrives on the main looper.
 */
package com.me.lib_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.me.lib_base.dialog.GoodsTypeVM;
import com.me.lib_base.initializer.HttpInitializer;
import com.me.lib_base.initializer.MMKVInitializer;
import com.me.lib_common.config.AppStateCode;
import com.me.lib_common.config.UrlConfig;
import com.me.lib_common.entity.GoodsBuyEntity;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.errorHandler.ExceptionHandler;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.robolectric.Shadows.shadowOf;

/**
 * The Retrofit stack as the app joins it: the initializers point it at the test environment (a
 * local server here), a view model's request goes out with the public parameters, and the reply
 * envelope reaches the view model's data or its state.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkStackTest {
    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The test environment's base URL is built from this property, as the first test's
        // assertion on UrlConfig.BASE_URL checks. So it must be set before the initializer runs
        // and before the base URL is reset.
        System.setProperty("shop.server.port", String.valueOf(server.getPort()));
        app = RuntimeEnvironment.getApplication();
        new MMKVInitializer().create(app);
        // what SettingHttpActivity stores for the test environment
        MMKV.defaultMMKV().putBoolean("release", false);
        // Runs after the environment flag is stored, so the HTTP client is set up for the test
        // environment rather than release.
        new HttpInitializer().create(app);
        // DWNetWorkApi is a singleton whose client can still hold an earlier server's address, so
        // the base URL is rebuilt from the current port.
        DWNetWorkApi.getInstance().resetBaseUrl();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Cleared so a later test never builds its base URL from this server's port after the
        // server has shut down.
        System.clearProperty("shop.server.port");
    }

    /**
     * Each round runs the main looper, so results posted back to the main thread are delivered. It
     * then sleeps 10 ms so the io threads can progress, and fails once 10 s pass with the
     * condition still false.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Builds the reply body the app's BaseResponse expects. msg is pasted in unescaped, so it must
     * hold no quotes. contentJson is raw JSON, e.g. "null" for an error without content.
     */
    private static MockResponse envelope(int code, String msg, String contentJson) {
        return new MockResponse().setBody("{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"content\":"
                + contentJson + ",\"time\":\"1700000000\"}");
    }

    @Test
    public void successEnvelopeReachesTheViewModelData() throws Exception {
        // Confirms the port property has reached the URL the client uses, so the request below
        // goes to this server.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/", UrlConfig.BASE_URL);
        server.enqueue(envelope(200, "ok",
                "[{\"id\":\"11\",\"name\":\"红色 L\",\"price\":\"9.90\",\"num\":\"5\"}]"));
        final GoodsTypeVM vm = new GoodsTypeVM(app);
        vm.getSpecInfo("7", "3");
        waitFor(() -> vm.dataList.size() == 1);

        GoodsBuyEntity entity = vm.dataList.get(0);
        assertEquals("红色 L", entity.getGoodsBean().get(0).getName());
        assertEquals(AppStateCode.SHOW_CONTENT, vm.appStateCodeLiveData.getValue());
        // The request is form-encoded. Besides the caller's goods_id and goods_spec_one_id, it
        // must carry isApp=1 and type=0, which come from the shared request parameters and not
        // from the test.
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/Home/is_specifications", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("goods_id=7") && body.contains("goods_spec_one_id=3")
                && body.contains("isApp=1") && body.contains("type=0"));
    }

    @Test
    public void errorCodesReachTheirStates() throws Exception {
        // Parallel arrays: codes[i] is expected to end in states[i]. 123 stands for a code
        // matching none of the others and should end in REFRESH_ERROR.
        int[] codes = {206, 397, 30020, 123};
        AppStateCode[] states = {AppStateCode.APP_ACCOUNT_ERROR_CODE, AppStateCode.APP_NORMAL_ERROR_CODE,
                AppStateCode.APP_DIALOG_ORDER_ERROR_CODE, AppStateCode.REFRESH_ERROR};
        for (int i = 0; i < codes.length; i++) {
            server.enqueue(envelope(codes[i], "msg " + codes[i], "null"));
            // A fresh view model each round, so the state left by the previous round cannot
            // satisfy the wait.
            final GoodsTypeVM vm = new GoodsTypeVM(app);
            vm.getSpecInfo("7", "3");
            final AppStateCode expected = states[i];
            waitFor(() -> vm.appStateCodeLiveData.getValue() == expected);
            // The envelope's msg travels on the AppStateCode constant itself, e.g. code 397 leaves
            // "msg 397" on APP_NORMAL_ERROR_CODE.
            assertEquals("msg " + codes[i], expected.getStateMsg());
            assertTrue(vm.dataList.isEmpty());
        }
    }

    @Test
    public void httpFailureReachesOnFailed() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        // One-element arrays let the anonymous observer write results that the polling lambda can
        // read.
        final Throwable[] failure = new Throwable[1];
        final boolean[] succeeded = new boolean[1];
        // Skips the view model and uses the service directly with the same scheduler transform, to
        // reach BaseObserver's failure path.
        DWNetWorkApi.getService(NetworkApiInterface.class).add_buy_car(new HashMap<>())
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        succeeded[0] = true;
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        failure[0] = e;
                    }
                });
        // Also stops on success, so an unexpected success fails the assertion below instead of
        // timing out.
        waitFor(() -> failure[0] != null || succeeded[0]);
        assertTrue(failure[0] instanceof ExceptionHandler.ResponseThrowable);
        // The HTTP status, not an envelope code, becomes the throwable's code.
        assertEquals(500, ((ExceptionHandler.ResponseThrowable) failure[0]).code);
    }
}
