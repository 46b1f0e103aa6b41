package add.Native.com.admodule;

/**
 * Receives the reply of an AddShow request: the body text on success, or the error text on
 * failure (which may be null).
 */
public interface ErrorListner {

    void onLoaded(String response);

    void onFailed(String response);
}
