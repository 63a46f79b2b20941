// Stand-in for Fast Android Networking's ANError: why a request failed.
package d.b.c;

public class a_2 extends Exception {

    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
