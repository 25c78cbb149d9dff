// Stand-in for the APM agent's instrumentation hooks (outside code, not shipped here; the app also
// names them LifecycleTracker, ViewInstrumentation, ViewClickBinder, UiInstrumentation and
// FragmentLogger). The agent wraps framework calls to time them; here each hook does only the
// plain framework call it wraps, and the pure reporting hooks do nothing.
package app.reflect;

import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

public final class ViewUtils2 {
    private ViewUtils2() {
    }

    // Click listeners, under each name the instrumented code uses.
    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setDebouncedClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void bind(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setClickDelegate(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setClickHandler(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void attachClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setItemClickListener(AdapterView<?> view, AdapterView.OnItemClickListener listener) {
        view.setOnItemClickListener(listener);
    }

    public static void attachListener(AdapterView<?> view, AdapterView.OnItemClickListener listener) {
        view.setOnItemClickListener(listener);
    }

    public static void setFocusDelegate(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    // Network reads: the stream of the connection itself.
    public static InputStream getInputStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    /** The body of an error answer. */
    public static InputStream wrapInputStream(URLConnection connection) {
        return connection instanceof HttpURLConnection ? ((HttpURLConnection) connection).getErrorStream() : null;
    }

    public static InputStream openStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    public static InputStream openInputStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    // Reporting-only hooks around lifecycles, web views and network calls: nothing to do.
    public static void onLifecycleEvent(Object component, int event) {
    }

    public static void onFragmentLifecycle(Object component, int event) {
    }

    public static void track(Object component, int event) {
    }

    public static void fragmentCallback(Object component, int event) {
    }

    public static void logLifecycleEvent(Object component, int event) {
    }

    public static void onViewDestroyed(Object view, Object state) {
    }

    public static void prepareWebView(Object view) {
    }

    public static void prepare(Object view) {
    }

    public static void prepareView(Object view) {
    }

    public static void checkAttached(Object view) {
    }

    public static void clearHistory(Object view) {
    }

    public static void release(Object view) {
    }

    public static void onLoadUrl(Object view) {
    }

    public static void beforeLoadUrl(Object view) {
    }

    public static void onPostUrl(Object view) {
    }

    public static void beforePost(Object view) {
    }

    public static void prepareForPost(Object view) {
    }

    public static void onPageFinished(Object view) {
    }

    public static void pageFinished(Object view) {
    }

    public static void markPageLoaded(Object view) {
    }

    public static void onPageLoaded(Object view) {
    }

    public static void beginCall(Object connection) {
    }

    public static void endCall(Object connection) {
    }

    public static void beforeRequest(Object connection) {
    }

    public static void afterRequest(Object connection) {
    }

    public static void afterOutputOpened(Object connection) {
    }

    public static void onRequestStart(Object connection) {
    }

    public static void onRequestSent(Object connection) {
    }

    public static void onResponseRead(Object connection) {
    }

    public static void callFailed(Object connection, Throwable error) {
    }

    public static void requestFailed(Object connection, Throwable error) {
    }

    public static void onRequestFailed(Object connection, Throwable error) {
    }
}
