// Stand-in for Google Mobile Ads' internal future: completes with the given value on the given executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class CompletedFuture<T> extends FutureTask<T> {

    public CompletedFuture(T value, Executor executor) {
        super(new Runnable() {
            @Override
            public void run() {
            }
        }, value);
        executor.execute(this);
    }
}
