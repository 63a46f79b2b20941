package b.x;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of the numbered-field parcel readers and writers: holds the three caches that nested
 * readers share.
 */
public abstract class b_2 {
    public final ArrayMap<String, Method> a;
    public final ArrayMap<String, Method> b;
    public final ArrayMap<String, Class> c;

    public b_2(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
               ArrayMap<String, Class> parcelClasses) {
        this.a = readCache;
        this.b = writeCache;
        this.c = parcelClasses;
    }

    /** Moves to the field with this id; false when it is not there. */
    public abstract boolean a(int fieldId);

    /** Reads a string at the current field. */
    public abstract String c();

    /** Starts writing the field with this id. */
    public abstract void b(int fieldId);

    /** Closes the field being written. */
    public abstract void a();

    /** A nested reader over the current field. */
    public abstract b_2 b();
}
