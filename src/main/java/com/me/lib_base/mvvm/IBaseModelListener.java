package com.me.lib_base.mvvm;

/**
 * Callback from a model when loading succeeds or fails; the paging results are optional varargs.
 */
public interface IBaseModelListener<T> {
    /**
     * MVVMBaseModel  this 当前对象   PagingResult变长数组
     * @param model
     * @param data
     * @param pagingResults
     */
    void onLoadFinish(MVVMBaseModel model,T data,PagingResult... pagingResults);

    /**
     * @param model  this当前对象
     * @param requestCode 主要是网络请求返回码
     * @param requestMessage 返回的message  当相应码比较特殊时 或者是数据请求自己设置的跟引起状态改变的原因
     */
    void onLoadFail(MVVMBaseModel model, int requestCode, String requestMessage,PagingResult... pagingResults);

}
