/*
 * Base view model that creates its model, registers itself as that model's listener, and turns
 * model callbacks into list contents and screen states. Successful loads replace or extend
 * dataList depending on paging and PagingResult. Failures map the server error code to an
 * AppStateCode published on appStateCodeLiveData. onCleared cancels the model's subscriptions and
 * unregisters, and after that all late callbacks are ignored.
 */
package com.me.lib_base.mvvm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.me.lib_base.R;
import com.me.lib_common.config.AppStateCode;
import com.tencent.mmkv.MMKV;

import java.util.List;

public abstract class MVVMBaseViewModel<M extends MVVMBaseModel, D> extends AndroidViewModel implements LifecycleObserver, IBaseModelListener<D> {
    /**
     * Replaced on refresh and first pages, and extended on later pages, by onLoadFinish. Being
     * observable lets data-bound views update on each change.
     */
    public ObservableList<D> dataList = new ObservableArrayList<>();
    public M model;
    /**
     * The screen state for observers. Load results use postValue and failures use setValue, so
     * onLoadFail must run on the main thread.
     */
    public MutableLiveData<AppStateCode> appStateCodeLiveData = new MutableLiveData<>();
    /**
     * Holds a string resource id, starting as R.string.loading.
     */
    public MutableLiveData<Integer> loadingLiveData = new MutableLiveData<>();

    public MVVMBaseViewModel(Application application) {
        super(application);
        // createModel runs inside the base constructor, before subclass field initializers have
        // run, so it must not depend on subclass fields. The model keeps this view model only
        // weakly.
        model = createModel();
        if (model != null) model.register(this);
        loadingLiveData.setValue(R.string.loading);
    }

    /**
     * 设置没有数据时的页面样式
     * 默认转菊花状态 ,可选择实现
     */
    public void showLoadingToData() {
        addLoading();
    }

    public void addLoading() {
        // postValue allows calls from background threads; the state arrives later on the main
        // thread.
        appStateCodeLiveData.postValue(AppStateCode.LOADING);
    }

    public void endLoading() {
        appStateCodeLiveData.postValue(AppStateCode.JUST_END_LOAD);
    }


    protected abstract M createModel();

    public abstract void onRefreshData();

    public abstract void onLoadMoreData();


    @Override
    protected void onCleared() {
        // Setting model to null makes the identity check in onLoadFinish reject any result that
        // arrives after clearing.
        if (model != null) {
            model.cancel();
            model.unRegister(this);
            model = null;
        }
    }

    @Override
    public void onLoadFinish(MVVMBaseModel baseModel, D data, PagingResult... pagingResults) {
        // Ignores callbacks from any other model and any that arrive after onCleared.
        if (baseModel != model) {
            return;
        }
        if (data == null) {
            if (baseModel.isPaging()) {
                // Reading index 0 relies on MVVMBaseModel dropping paged results that lack a
                // PagingResult. A null result on the first page clears the list and shows EMPTY;
                // on a later page it keeps the list and shows NO_MORE_DATA.
                if (pagingResults[0].isFirstPage) {
                    dataList.clear();
                    appStateCodeLiveData.postValue(AppStateCode.EMPTY);
                } else {
                    appStateCodeLiveData.postValue(AppStateCode.NO_MORE_DATA);
                }
            } else {
                appStateCodeLiveData.postValue(AppStateCode.EMPTY);
            }
            return;
        }
        if (baseModel.isPaging()) {
            // For example, with page 2, isEmpty false, hasNextPage false and data a List of 10
            // items, the list is kept, NO_MORE_DATA is posted, and the 10 items are appended. A
            // List result is added item by item, and any other type is added as one element.
            PagingResult pagingResult = pagingResults[0];
            if (pagingResult.isFirstPage) {
                dataList.clear();
            }
            if (pagingResult.isEmpty) {
                if (pagingResult.isFirstPage) {
                    appStateCodeLiveData.postValue(AppStateCode.EMPTY);
                } else {
                    appStateCodeLiveData.postValue(AppStateCode.NO_MORE_DATA);
                }
            } else {
                appStateCodeLiveData.postValue(pagingResult.hasNextPage ? AppStateCode.SHOW_CONTENT : AppStateCode.NO_MORE_DATA);
                if (data instanceof List) {
                    dataList.addAll((List<D>) data);
                } else {
                    dataList.add(data);
                }
            }
        } else {
            // Without paging, each result replaces the whole list.
            appStateCodeLiveData.postValue(AppStateCode.SHOW_CONTENT);
            dataList.clear();
            if (data instanceof List) {
                dataList.addAll((List<D>) data);
            } else {
                dataList.add(data);
            }
        }

    }

    @Override
    public void onLoadFail(MVVMBaseModel baseModel, int errorCode, String message, PagingResult... pagingResults) {
        AppStateCode appStateCode = null;
        // Known server codes map to a fixed AppStateCode. Any code not listed, including 201 and
        // 209 after falling through, goes on to the paging-based fallback, except that 201 and 209
        // have already set APP_NORMAL_ERROR_CODE.
        switch (errorCode) {
            case 1000:
                appStateCode = AppStateCode.APP_ACCESS_TOKEN_ERROR_CODE;
                break;
            case 1001:
                appStateCode = AppStateCode.APP_ACCESS_TOKEN_INVALIDATION_CODE;
                break;
            case 1002:
                appStateCode = AppStateCode.APP_USER_OFF_LINE_CODE;
                break;
            case 1003:
                appStateCode = AppStateCode.APP_USER_NEED_LOGIN_CODE;
            break;
            case 1005://金额不足
                appStateCode = AppStateCode.APP_USER_NOT_MONEY_CODE;
                break;
            case 1006:
                appStateCode = AppStateCode.APP_USER_NEED_REAL_NAME_AUTH_CODE;
                break;
            case 1007:
                appStateCode = AppStateCode.APP_USER_MESSAGE_LIMIT_CODE;
                break;
            case 1008:
                appStateCode = AppStateCode.APP_USER_FEE_DEDUCTION_ERROR_CODE;
                break;
            case 1009:
                appStateCode = AppStateCode.APP_INVALID_USER__ERROR_CODE;
            break;
            case 1010:
                appStateCode = AppStateCode.APP_TASK_UNFINISHED_ERROR_CODE;
                if (!TextUtils.isEmpty(message)){
                    appStateCode.setStateMsg(message);
                }
                break;
            case 30020:
            case 30021:
                appStateCode = AppStateCode.APP_DIALOG_ORDER_ERROR_CODE;
                if (!TextUtils.isEmpty(message)){
                    appStateCode.setStateMsg(message);
                }
                break;
            case -1:
                appStateCode = AppStateCode.APP_STATE_UNKNOWN_CODE;
            break;
            case 2:
                appStateCode = AppStateCode.APP_DIALOG_ERROR_CODE;
                break;
            case 397:
                appStateCode = AppStateCode.APP_NORMAL_ERROR_CODE;
                appStateCode.setCode(errorCode);
                appStateCode.setStateMsg(message);
                break;
            case 206:
                appStateCode = AppStateCode.APP_ACCOUNT_ERROR_CODE;
                break;
            case 9999:
                appStateCode = AppStateCode.APP_USER_NEED_BIND_PHONE_CODE;
                break;
            case 201:
            case 209:
                appStateCode = AppStateCode.APP_NORMAL_ERROR_CODE;
            default:
                break;
        }
        // Any mapped state gets the message set without an emptiness check, replacing any message
        // set in the switch. setValue must run on the main thread.
        if (appStateCode != null) {
            appStateCode.setStateMsg(message);
            appStateCodeLiveData.setValue(appStateCode);
        } else {
            // Unmapped codes depend on the page: a failed first page or non-paged load shows
            // REFRESH_ERROR with the message when present, and a failed later page shows
            // LOAD_MORE_FAILED.
            if (baseModel.isPaging()) {
                if (pagingResults[0].isFirstPage) {
                    appStateCode = AppStateCode.REFRESH_ERROR;
                    if (!TextUtils.isEmpty(message)){
                        appStateCode.setStateMsg(message);
                    }
                    appStateCodeLiveData.setValue(appStateCode);
                } else {
                    appStateCodeLiveData.setValue(AppStateCode.LOAD_MORE_FAILED);
                }
            } else {
                appStateCode = AppStateCode.REFRESH_ERROR;
                if (!TextUtils.isEmpty(message)){
                    appStateCode.setStateMsg(message);
                }
                appStateCodeLiveData.setValue(appStateCode);
            }
        }
    }

    /**
     * 检查是否已登录，未登录时发出 NOT_LOGIN 状态
     */
    public boolean isLoginJump() {
        // Reads uid from MMKV directly rather than from DWConstants.UID. It returns false and
        // emits NOT_LOGIN when uid is empty.
        MMKV userMmkv = MMKV.mmkvWithID("user_mmkv");
        String uid = userMmkv.decodeString("uid");
        if (TextUtils.isEmpty(uid)) {
            appStateCodeLiveData.setValue(AppStateCode.NOT_LOGIN);
        }
        return !TextUtils.isEmpty(uid);
    }

    protected boolean isLogin() {
        // The same check as isLoginJump, but it emits no state.
        MMKV userMmkv = MMKV.mmkvWithID("user_mmkv");
        String uid = userMmkv.decodeString("uid");
        return !TextUtils.isEmpty(uid);
    }

}
