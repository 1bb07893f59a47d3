package com.tellarix.cloudwarehouse.ui.view.message.model;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 消息模块的数据层入口: holds the one thread pool the message screens run their background work
 * (loading groups and contacts) on, so that work stays off the main thread.
 */
public class Model {

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final Model INSTANCE = new Model();

    /**
     * A cached pool has no upper bound on threads, and nothing here shuts it down; it lives as
     * long as the process.
     */
    private final ExecutorService executors = Executors.newCachedThreadPool();

    private Model() {
    }

    public static Model getInstance() {
        return INSTANCE;
    }

    /**
     * The shared background pool; tasks run one per idle thread, new threads as needed.
     */
    public ExecutorService getGlobalThreadPool() {
        return executors;
    }
}
