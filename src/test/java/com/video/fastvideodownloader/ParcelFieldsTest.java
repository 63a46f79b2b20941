package com.video.fastvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import b.x.b_2;
import b.x.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelFieldsTest {

    @Test
    public void fieldsWrittenAreReadBackById() {
        Parcel parcel = Parcel.obtain();
        c_2 writer = new c_2(parcel);
        writer.b(1);
        b_2 nested = writer.b();
        nested.b(7);
        parcel.writeString("inner");
        nested.a();
        writer.b(2);
        parcel.writeString("two");
        writer.a();

        parcel.setDataPosition(0);
        c_2 reader = new c_2(parcel);
        assertTrue(reader.a(1));
        b_2 inner = reader.b();
        assertTrue(inner.a(7));
        assertEquals("inner", inner.c());
        assertTrue(reader.a(2));
        assertEquals("two", reader.c());
        assertFalse(reader.a(3));
        parcel.recycle();
    }
}
