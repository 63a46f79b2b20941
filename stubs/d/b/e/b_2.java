// Stand-in for Fast Android Networking's JSONObjectRequestListener.
package d.b.e;

import d.b.c.a_2;

import org.json.JSONObject;

public interface b_2 {

    /** onResponse. */
    void a(JSONObject response);

    /** onError. */
    void a(a_2 error);
}
