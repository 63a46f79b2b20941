// Stand-in for Fast Android Networking's Priority.
package d.b.a;

public enum k {
    MEDIUM,
    HIGH
}
