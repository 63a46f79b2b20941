/*
 * Static helpers with no shared state for building strings from mixed arguments, small arithmetic,
 * sending or reading binder parcels, and logging. Methods that take a StringBuilder append to it
 * in place and return its whole content, including text it held before the call. The newBuilder
 * methods return the builder itself so callers can keep appending. Each parcel helper gets a
 * parcel from the proxy, writes one value and transacts it in one call.
 */
package app.util;

import android.content.res.ColorStateList;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.BinderProxy;
import com.google.android.gms.internal.ads.CompletedFuture;
import com.google.android.gms.internal.ads.ParcelWriter;

import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;

public class Helpers {

    /**
     * cl is a color resource id resolved through the activity's resources. The single-color
     * ColorStateList gives the same tint in every view state.
     */
    public static void setTextViewTintColor(AppCompatActivity mA, int cl, TextView tv) {
        tv.setBackgroundTintList(ColorStateList.valueOf(mA.getResources().getColor(cl)));
    }

    /**
     * Example: value 5, lo1 2, c1 3 and c2 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleAndOffset(float value, float lo1, float c1, float c2) {
        return (value - lo1) * c1 + c2;
    }

    /**
     * The sum wraps like any int sum before the rotation. Integer.rotateLeft uses only the low
     * five bits of the distance, so 1 + 0 + 0 rotated by 4 gives 16, and a distance of 36 acts
     * like 4.
     */
    public static int rotateHash(int hash1, int arg1, int arg2, int hash2) {
        return Integer.rotateLeft(hash1 + arg1 + arg2, hash2);
    }

    /**
     * String.valueOf turns null into "null", so a null c1 counts as length 4 before offset is
     * added.
     */
    public static int lengthOffset(Object c1, int offset) {
        return String.valueOf(c1).length() + offset;
    }

    /**
     * throwable appears only in the log under tag i. The returned exception has no message or
     * cause, and the caller decides whether to throw it.
     */
    public static RemoteException toRemoteException(String i, Throwable throwable) {
        AdsLog.error(i, throwable);
        return new RemoteException();
    }

    /**
     * The parcel is recycled right after its binder is read, so the caller must not use it
     * afterwards.
     */
    public static IObjectWrapper readBinderInterface(Parcel parcel) {
        IObjectWrapper ii = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return ii;
    }

    public static CompletedFuture newTrackedFuture(Object t, Executor executor, String i) {
        CompletedFuture iFuture = new CompletedFuture<>(t, executor);
        AdsLog.trackFuture(iFuture, i);
        return iFuture;
    }

    /**
     * capacity only sizes the first buffer, because StringBuilder grows past it. A negative
     * capacity throws NegativeArraySizeException, as in the other capacity overloads.
     */
    public static String concatIntStrInt(int capacity, String i, int i2) {
        return new StringBuilder(capacity).append(i).append(i2).toString();
    }

    public static String concatMixedFive(int capacity, String i, int i2, String i3, int i4) {
        return new StringBuilder(capacity).append(i).append(i2).append(i3).append(i4).toString();
    }

    public static String concatIntStrStr(int capacity, String i, String i2) {
        return new StringBuilder(capacity).append(i).append(i2).toString();
    }

    public static String concatIntStrStrStr(int capacity, String i, String i2, String i3) {
        return new StringBuilder(capacity).append(i).append(i2).append(i3).toString();
    }

    public static String concatIntFourStr(int capacity, String i, String i2, String i3, String i4) {
        return new StringBuilder(capacity).append(i).append(i2).append(i3).append(i4).toString();
    }

    /**
     * A missing adapter or layout manager is appended as "null".
     */
    public static String appendLayoutId(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return sb.toString();
    }

    /**
     * Class Foo with i "<" and i2 ">" appends "Foo<Foo>".
     */
    public static String appendSimpleNamePair(Class c, StringBuilder sb, String i, String i2) {
        sb.append(c.getSimpleName());
        sb.append(i);
        sb.append(c.getSimpleName());
        sb.append(i2);
        return sb.toString();
    }

    public static String concatStrInt(String i, int str) {
        return i + str;
    }

    public static String concatStrObj(String i, Object str) {
        return i + str;
    }

    public static String concatStrObjStr(String i, Object i2, String str) {
        return i + i2 + str;
    }

    public static String concatStrStr(String i, String str) {
        return i + str;
    }

    public static String concatStrStrStr(String i, String i2, String str) {
        return i + i2 + str;
    }

    public static String appendIntAndStr(StringBuilder sb, int int1, String i1) {
        sb.append(int1);
        sb.append(i1);
        return sb.toString();
    }

    /**
     * str is a char, so the character itself is appended, not its code. name() gives the declared
     * constant name even if toString is overridden.
     */
    public static String appendEnumName(StringBuilder sb, int int1, String i1, Enum e, char str) {
        sb.append(int1);
        sb.append(i1);
        sb.append(e.name());
        sb.append(str);
        return sb.toString();
    }

    public static String appendObjStr(StringBuilder sb, Object i1, String str) {
        sb.append(i1);
        sb.append(str);
        return sb.toString();
    }

    public static String concat(StringBuilder sb, String i1, String str) {
        return sb.append(i1).append(str).toString();
    }

    /**
     * The first group of the first match of regex in text, or "" when nothing matches.
     */
    public static String extract(String text, String regex) {
        // group(1) throws IndexOutOfBoundsException if the regex has no group. It returns null
        // when that group took no part in the match. For example, "id=42" with "id=(\d+)" gives
        // "42".
        Matcher matcher = Pattern.compile(regex).matcher(text);
        return matcher.find() ? matcher.group(1) : "";
    }

    public static String appendStrStr(StringBuilder sb, String i1, String str) {
        sb.append(i1);
        sb.append(str);
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String i) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(i);
        return sb.toString();
    }

    /**
     * The parcel comes from proxy.obtainData() and is passed to proxy.transact with code int1. It
     * is not recycled here.
     */
    public static void writeInterface(BinderProxy proxy, IInterface iInterface, int int1) {
        Parcel c = proxy.obtainData();
        ParcelWriter.write(c, iInterface);
        proxy.transact(int1, c);
    }

    public static void writeParcelable(BinderProxy proxy, Parcelable parcelable, int int1) {
        Parcel c = proxy.obtainData();
        ParcelWriter.write(c, parcelable);
        proxy.transact(int1, c);
    }

    /**
     * The caller reads the result from sb. An identity hash of 255 is written as "ff", whatever
     * hashCode c2 overrides.
     */
    public static void appendIdentity(Class c, StringBuilder sb, char c1, Object c2, String str) {
        sb.append(c.getName());
        sb.append(c1);
        sb.append(Integer.toHexString(System.identityHashCode(c2)));
        sb.append(str);
    }

    public static int mulDivAdd(int int1, int int2, int int3, int int4) {
        // Multiplies before dividing, and the division truncates: 7, 3, 2, 1 gives 21 / 2 + 1 =
        // 11. int1 * int2 can overflow first, and an int3 of zero throws ArithmeticException.
        return (int1 * int2) / int3 + int4;
    }

    public static StringBuilder newBuilder(String i) {
        return new StringBuilder().append(i);
    }

    public static StringBuilder newBuilderStrIntStr(String i, int num, String str) {
        return new StringBuilder().append(i).append(num).append(str);
    }

    public static StringBuilder newBuilderFive(String i, int num, String i1, int num2, String str) {
        return new StringBuilder().append(i).append(num).append(i1).append(num2).append(str);
    }

    public static StringBuilder newBuilderCapacity(int capacity, String i, String i1, String i2, String str) {
        return new StringBuilder(capacity).append(i).append(i1).append(i2).append(str);
    }

    public static StringBuilder newBuilderStrObjStr(String i, Object i2, String str) {
        return new StringBuilder().append(i).append(i2).append(str);
    }

    public static StringBuilder newBuilderStrStr(String i, String str) {
        return new StringBuilder().append(i).append(str);
    }

    /**
     * The tag is the last parameter but the first argument to Log.v.
     */
    public static void logVerbose(String prefix, Object value, String tag) {
        Log.v(tag, prefix + value);
    }
}
