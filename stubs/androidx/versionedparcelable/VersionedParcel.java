// Stand-in for androidx.versionedparcelable's VersionedParcel: the library's base declares many more
// abstract members than VersionedParcelParcel implements, so only the three caches that nested
// readers share and the members that are called stand here.
package androidx.versionedparcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public abstract class VersionedParcel {
    protected final ArrayMap<String, Method> mReadCache;
    protected final ArrayMap<String, Method> mWriteCache;
    protected final ArrayMap<String, Class> mParcelizerCache;

    public VersionedParcel(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
                           ArrayMap<String, Class> parcelizerCache) {
        this.mReadCache = readCache;
        this.mWriteCache = writeCache;
        this.mParcelizerCache = parcelizerCache;
    }

    /** Moves to the field with this id; false when it is not there. */
    public abstract boolean readField(int fieldId);

    /** Reads a string at the current field. */
    public abstract String readString();

    /** Starts writing the field with this id. */
    public abstract void setOutputField(int fieldId);

    /** Closes the field being written. */
    public abstract void closeField();

    /** A nested reader over the current field. */
    public abstract VersionedParcel createSubParcel();
}
