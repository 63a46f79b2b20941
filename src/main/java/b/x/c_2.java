package b.x;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import app.util.Helpers;

import java.lang.reflect.Method;

public class c_2 extends b_2 {

    public final int g;
    public final String h;
    public final Parcel e;
    public final int f;
    public final SparseIntArray d_5 = new SparseIntArray();
    public int i = -1;
    public int k = -1;
    public int j = 0;

    public c_2(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new ArrayMap<String, Method>(), new ArrayMap<String, Method>(),
                new ArrayMap<String, Class>());
    }

    public c_2(Parcel parcel, int start, int end, String prefix,
               ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
               ArrayMap<String, Class> parcelClasses) {
        super(readCache, writeCache, parcelClasses);
        this.e = parcel;
        this.f = start;
        this.g = end;
        this.j = this.f;
        this.h = prefix;
    }

    @Override
    public boolean a(int fieldId) {
        // Entries are [size][id][payload], and size counts the 8-byte header, so j += size reaches
        // the next entry; on a match the parcel sits just after the id.
        while (this.j < this.g && this.k != fieldId) {
            // field ids are compared by their decimal text, not by value
            if (String.valueOf(this.k).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            this.e.setDataPosition(this.j);
            int entrySize = this.e.readInt();
            this.k = this.e.readInt();
            this.j += entrySize;
        }
        return this.k == fieldId;
    }

    @Override
    public String c() {
        return this.e.readString();
    }

    @Override
    public void b(int fieldId) {
        a();
        this.i = fieldId;
        this.d_5.put(fieldId, this.e.dataPosition());

        // placeholder for the field size, filled in when the field is closed
        this.e.writeInt(0);
        this.e.writeInt(fieldId);
    }

    @Override
    public void a() {
        int i = this.i;
        if (i >= 0) {
            int position = this.d_5.get(i);
            int currentPosition = this.e.dataPosition();
            this.e.setDataPosition(position);
            // A header at 100 closed at 124 stores 24.
            this.e.writeInt(currentPosition - position);
            this.e.setDataPosition(currentPosition);
        }
    }

    @Override
    public b_2 b() {
        // A nested reader ends at j, or at the parent's end if no entry has been scanned yet.
        return new c_2(this.e, this.e.dataPosition(),
                this.j == this.f ? this.g : this.j,
                Helpers.concat(new StringBuilder(), this.h, "  "), this.a, this.b,
                this.c);
    }
}
