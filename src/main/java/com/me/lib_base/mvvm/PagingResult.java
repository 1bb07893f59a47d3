package com.me.lib_base.mvvm;

/**
 * Paging state of one load, passed by a paging model along with its data (or its failure) so the
 * view model can tell a first page from a later one and decide between EMPTY, NO_MORE_DATA and
 * SHOW_CONTENT.
 */
public class PagingResult {
    /**
     * The page brought no data.
     */
    public boolean isEmpty;
    /**
     * The page was the first one, so the list is replaced rather than appended to.
     */
    public boolean isFirstPage;
    /**
     * Another page can still be loaded after this one.
     */
    public boolean hasNextPage;

    /**
     * The three flags are set together for each load; all are booleans in field order, so two
     * swapped arguments still compile.
     */
    public PagingResult(boolean isEmpty, boolean isFirstPage, boolean hasNextPage) {
        this.isEmpty = isEmpty;
        this.isFirstPage = isFirstPage;
        this.hasNextPage = hasNextPage;
    }
}
