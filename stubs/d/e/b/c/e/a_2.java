// Stand-in for Google Mobile Services' IObjectWrapper binder interface and its Stub.asInterface.
package d.e.b.c.e;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {

    /** The Stub. */
    abstract class a_3 extends Binder implements a_2 {
        private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        public a_3() {
            attachInterface(this, DESCRIPTOR);
        }

        /** asInterface: the local object when there is one, otherwise a proxy; null for null. */
        public static a_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return new Proxy(binder);
        }

        private static class Proxy implements a_2 {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
