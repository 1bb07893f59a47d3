/*
 * Tests the paging and parameter rules of MVVMBaseModel and MVVMBaseViewModel through a small
 * subclass pair. PagedModel exposes the protected loadSuccess calls so a test can hand in results,
 * and PagedVM wraps it with empty refresh and load-more hooks. Results reach the view model as
 * posted work, so tests run the main looper before reading dataList or appStateCodeLiveData. setUp
 * empties the static session fields, which putParams also writes, so one test's token never shows
 * up in another.
 */
package com.me.lib_base.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.me.lib_common.config.AppStateCode;
import com.me.lib_common.config.DWConstants;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rules the models and view models rest on: paging results, listener registration and the
 * public request parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class MVVMBaseModelTest {

    /** A model whose results are handed in by the test, as a request callback would. */
    static class PagedModel extends MVVMBaseModel<Object> {
        PagedModel() {
            // true makes this a paging model, which is why a result without a PagingResult is
            // dropped.
            super(true);
        }

        void deliver(List<String> page, PagingResult result) {
            loadSuccess(page, result);
        }

        void deliverWithoutPaging(String value) {
            loadSuccess(value);
        }
    }

    static class PagedVM extends MVVMBaseViewModel<PagedModel, String> {
        PagedVM(Application application) {
            super(application);
        }

        @Override
        protected PagedModel createModel() {
            return new PagedModel();
        }

        @Override
        public void onRefreshData() {
        }

        @Override
        public void onLoadMoreData() {
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // putParams reads the stored user from MMKV, so MMKV must be initialized before any model
        // is built.
        MMKV.initialize(app);
        DWConstants.TOKEN = "";
        DWConstants.UID = "";
        DWConstants.USER_PHONE = "";
    }

    private static void idle() {
        // Delivers the results the model posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pagesAppendUntilNoMoreData() {
        PagedVM vm = new PagedVM(app);
        // With flags (false, true, true), the page replaces the list and the state becomes
        // SHOW_CONTENT.
        vm.model.deliver(Arrays.asList("a", "b"), new PagingResult(false, true, true));
        idle();
        assertEquals(Arrays.asList("a", "b"), vm.dataList);
        assertEquals(AppStateCode.SHOW_CONTENT, vm.appStateCodeLiveData.getValue());

        // A false second flag appends, giving a, b, c. A false third flag turns the state into
        // NO_MORE_DATA.
        vm.model.deliver(Arrays.asList("c"), new PagingResult(false, false, false));
        idle();
        assertEquals(Arrays.asList("a", "b", "c"), vm.dataList);
        assertEquals(AppStateCode.NO_MORE_DATA, vm.appStateCodeLiveData.getValue());

        // a new first page replaces the list; an empty first page is EMPTY
        vm.model.deliver(Arrays.asList("x"), new PagingResult(true, true, false));
        // A true first flag on a first page empties the list even though the page holds "x". The
        // flag, not the page's size, yields EMPTY.
        idle();
        assertEquals(0, vm.dataList.size());
        assertEquals(AppStateCode.EMPTY, vm.appStateCodeLiveData.getValue());
    }

    @Test
    public void pagingModelDropsResultsWithoutPagingResult() {
        PagedVM vm = new PagedVM(app);
        vm.model.deliverWithoutPaging("lost");
        idle();
        assertEquals(0, vm.dataList.size());
        // Nothing was posted, so the state was never set.
        assertNull(vm.appStateCodeLiveData.getValue());
    }

    @Test
    public void pagedFailureIsARefreshErrorOnTheFirstPageOnly() {
        PagedVM vm = new PagedVM(app);
        // Only the second flag differs between the two calls, and it alone picks REFRESH_ERROR
        // over LOAD_MORE_FAILED.
        vm.onLoadFail(vm.model, 500, "boom", new PagingResult(true, true, false));
        assertEquals(AppStateCode.REFRESH_ERROR, vm.appStateCodeLiveData.getValue());
        vm.onLoadFail(vm.model, 500, "boom", new PagingResult(true, false, false));
        assertEquals(AppStateCode.LOAD_MORE_FAILED, vm.appStateCodeLiveData.getValue());
    }

    @Test
    public void unregisteredOrForeignModelsReachNoViewModel() {
        PagedVM vm = new PagedVM(app);
        // a result from another model is ignored
        vm.onLoadFinish(new PagedModel(), "other", new PagingResult(false, true, false));
        PagedModel model = vm.model;
        // After unregistering, later results from the same model no longer reach the view model.
        model.unRegister(vm);
        model.deliver(Arrays.asList("late"), new PagingResult(false, true, false));
        idle();
        assertEquals(0, vm.dataList.size());
    }

    @Test
    public void publicParamsComeFromTheStoredUserAndCallerWins() {
        // The store putParams reads the logged-in user's token, uid and phone from.
        MMKV user = MMKV.mmkvWithID("user_mmkv");
        user.putString("token", "tk");
        user.putString("uid", "42");
        user.putString("phone", "13800000000");
        PagedModel model = new PagedModel();
        // pageNum is 3 but the caller's page is 9. Caller entries override the generated ones.
        model.pageNum = 3;
        Map<String, Object> mine = new HashMap<>();
        mine.put("page", 9);
        Map<String, Object> params = model.putParams(mine);
        assertEquals("tk", params.get("token"));
        assertEquals("42", params.get("uid"));
        assertEquals("42", params.get("userhome_id"));
        assertEquals(1, params.get("isApp"));
        assertEquals(9, params.get("page"));
        // putParams also copies the stored token into the DWConstants session field.
        assertEquals("tk", DWConstants.TOKEN);

        user.remove("token");
        user.remove("uid");
        DWConstants.TOKEN = "";
        DWConstants.UID = "";
        // A null caller map is accepted. With no stored token or uid, those keys are left out,
        // while jm_str is still present.
        Map<String, Object> anonymous = new PagedModel().putParams(null);
        assertFalse(anonymous.containsKey("token"));
        assertFalse(anonymous.containsKey("uid"));
        assertEquals("", anonymous.get("jm_str"));
    }
}
