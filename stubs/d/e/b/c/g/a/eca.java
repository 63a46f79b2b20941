// Stand-in for Google Mobile Ads' internal binder proxy base: writes the interface token and transacts.
package d.e.b.c.g.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class eca implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected eca(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new parcel that already holds the interface token. */
    public Parcel c() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends data with the given code and checks the reply for an exception; both parcels are
     * recycled. A RemoteException comes back as a RuntimeException.
     */
    public void b(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
