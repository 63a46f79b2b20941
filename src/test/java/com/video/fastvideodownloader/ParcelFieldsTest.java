/*
 * Writes field 1 holding a nested field 7, then field 2, into one Parcel. It then rewinds and
 * reads them back by id through a fresh reader and a sub-parcel.
 */
package com.video.fastvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import androidx.versionedparcelable.VersionedParcel;
import androidx.versionedparcelable.VersionedParcelParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelFieldsTest {

    @Test
    public void fieldsWrittenAreReadBackById() {
        Parcel parcel = Parcel.obtain();
        VersionedParcelParcel writer = new VersionedParcelParcel(parcel);
        writer.setOutputField(1);
        VersionedParcel nested = writer.createSubParcel();
        nested.setOutputField(7);
        parcel.writeString("inner");
        nested.closeField();
        // Opening field 2 closes field 1, patching its size so that it spans the nested entry.
        writer.setOutputField(2);
        parcel.writeString("two");
        writer.closeField();

        parcel.setDataPosition(0);
        VersionedParcelParcel reader = new VersionedParcelParcel(parcel);
        assertTrue(reader.readField(1));
        // After readField(1), mNextRead is the end of field 1, so the inner reader is bounded to
        // that entry.
        VersionedParcel inner = reader.createSubParcel();
        assertTrue(inner.readField(7));
        assertEquals("inner", inner.readString());
        assertTrue(reader.readField(2));
        assertEquals("two", reader.readString());
        // There is no field 3, so the scan reaches the end and returns false.
        assertFalse(reader.readField(3));
        parcel.recycle();
    }
}
