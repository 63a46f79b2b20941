/*
 * Lays numbered fields into an android Parcel as entries of [size][id][payload] and finds them
 * again by id. Writing goes setOutputField, then payload writes, then closeField or the next
 * setOutputField, which patches the size slot recorded in mPositionLookup. Reading goes readField,
 * which hops from header to header starting at mOffset and moving toward mEnd, then payload reads
 * such as readString. createSubParcel makes a nested object over the same Parcel and caches, so
 * one entry can hold fields of its own.
 */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class VersionedParcelParcel extends VersionedParcel {

    public final int mEnd;
    public final String mPrefix;
    public final Parcel mParcel;
    public final int mOffset;
    public final SparseIntArray mPositionLookup = new SparseIntArray();
    /**
     * -1 means no field is open, so calling closeField before the first setOutputField writes
     * nothing.
     */
    public int mCurrentField = -1;
    public int mFieldId = -1;
    /**
     * Only ever grows, so fields are found in one forward pass; an id that has been passed over
     * cannot be read again by this object.
     */
    public int mNextRead = 0;

    public VersionedParcelParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new ArrayMap<String, Method>(), new ArrayMap<String, Method>(),
                new ArrayMap<String, Class>());
    }

    public VersionedParcelParcel(Parcel parcel, int start, int end, String prefix,
                                 ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
                                 ArrayMap<String, Class> parcelClasses) {
        super(readCache, writeCache, parcelClasses);
        this.mParcel = parcel;
        this.mOffset = start;
        this.mEnd = end;
        this.mNextRead = this.mOffset;
        this.mPrefix = prefix;
    }

    @Override
    public boolean readField(int fieldId) {
        // Entries are [size][id][payload], and size counts the 8-byte header, so mNextRead += size
        // reaches the next entry; on a match the parcel sits just after the id.
        while (this.mNextRead < this.mEnd && this.mFieldId != fieldId) {
            // field ids are compared by their decimal text, not by value
            if (String.valueOf(this.mFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Seeks to the header because payload reads may have left the position anywhere inside
            // the previous entry.
            this.mParcel.setDataPosition(this.mNextRead);
            int entrySize = this.mParcel.readInt();
            this.mFieldId = this.mParcel.readInt();
            this.mNextRead += entrySize;
        }
        return this.mFieldId == fieldId;
    }

    @Override
    public String readString() {
        return this.mParcel.readString();
    }

    @Override
    public void setOutputField(int fieldId) {
        closeField();
        this.mCurrentField = fieldId;
        this.mPositionLookup.put(fieldId, this.mParcel.dataPosition());

        // placeholder for the field size, filled in when the field is closed
        this.mParcel.writeInt(0);
        this.mParcel.writeInt(fieldId);
    }

    @Override
    public void closeField() {
        int i = this.mCurrentField;
        if (i >= 0) {
            int position = this.mPositionLookup.get(i);
            int currentPosition = this.mParcel.dataPosition();
            // Jumps back to the size slot, then returns to the end so that later writes append
            // after this payload.
            this.mParcel.setDataPosition(position);
            // A header at 100 closed at 124 stores 24.
            this.mParcel.writeInt(currentPosition - position);
            this.mParcel.setDataPosition(currentPosition);
        }
    }

    /**
     * When writing, the nested object keeps its own mCurrentField, so its fields are closed by
     * calling closeField on it, not on the parent.
     */
    @Override
    public VersionedParcel createSubParcel() {
        // A nested reader ends at mNextRead, or at the parent's end if no entry has been scanned
        // yet.
        return new VersionedParcelParcel(this.mParcel, this.mParcel.dataPosition(),
                this.mNextRead == this.mOffset ? this.mEnd : this.mNextRead,
                this.mPrefix + "  ", this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }
}
