// Stand-in for DBFlow 4.x (not served by the registry): only what this project calls.
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.sql.language.Where;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs a list query on a background thread and hands the rows to a callback on the main thread. */
public class QueryTransaction<TResult> {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Where<TResult> query;
    private final QueryResultListCallback<TResult> listCallback;

    public QueryTransaction(Where<TResult> query, QueryResultListCallback<TResult> listCallback) {
        this.query = query;
        this.listCallback = listCallback;
    }

    public void execute() {
        EXECUTOR.execute(() -> {
            List<TResult> result = query.queryList();
            if (listCallback != null) {
                MAIN.post(() -> listCallback.onListQueryResult(this, result));
            }
        });
    }

    public interface QueryResultListCallback<TResult> {
        void onListQueryResult(QueryTransaction transaction, List<TResult> tResult);
    }
}
