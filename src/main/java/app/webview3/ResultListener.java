/*
 * Two-method callback, one for a successful URL and one to load a URL string, so it cannot be a
 * lambda.
 */
package app.webview3;

public interface ResultListener {

    void onSuccess(final String aUrl);

    void loadUrlString(final String url);
}
