// Stand-in for Google Mobile Ads' internal future: completes with the given value on the given executor.
package d.e.b.c.g.a;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class nw<T> extends FutureTask<T> {

    public nw(T value, Executor executor) {
        super(new Runnable() {
            @Override
            public void run() {
            }
        }, value);
        executor.execute(this);
    }
}
