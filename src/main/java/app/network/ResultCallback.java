package app.network;

/**
 * The interface Generic result callback.
 * @param <T> the type parameter
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
