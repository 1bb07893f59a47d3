/*
 * Pairs a raw BaseResponse with the SearchBean parsed for a search, so callers get the response
 * status and the result together through plain getters and setters.
 */
package com.dw.me.module_home.bean;

import com.tellarix.requestlib.BaseResponse;
import com.me.lib_common.bean.SearchBean;

public class SearchEntity {

    /**
     * Declared without a type argument, so whatever content it carries is unchecked here.
     */
    private BaseResponse baseResponse;
    private SearchBean searchBean;

    public BaseResponse getBaseResponse() {
        return baseResponse;
    }

    public void setBaseResponse(BaseResponse baseResponse) {
        this.baseResponse = baseResponse;
    }

    public SearchBean getSearchBean() {
        return searchBean;
    }

    public void setSearchBean(SearchBean searchBean) {
        this.searchBean = searchBean;
    }
}
