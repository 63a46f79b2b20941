package b.y.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Subclasses supply the container callbacks, the view-to-object match test, and state saving and
 * restoring through a Parcelable.
 */
public abstract class a_2 {

    /**
     * Final, so one observable lasts the object's whole life.
     */
    public final DataSetObservable a = new DataSetObservable();

    public abstract void a(ViewGroup container);

    public abstract void a(ViewGroup container, int position, Object object);

    public abstract void b(ViewGroup container);

    public abstract void b(ViewGroup container, int position, Object object);

    public abstract boolean a(View view, Object object);


    public float b(int position) {
        return 1.0F;
    }

    public CharSequence a(int position) {
        return null;
    }

    public int a(Object object) {
        return -1;
    }

    public abstract Parcelable a();

    public abstract void a(Parcelable state, ClassLoader loader);

    public void a(DataSetObserver observer) {
        synchronized (this) {
        }
    }
}
