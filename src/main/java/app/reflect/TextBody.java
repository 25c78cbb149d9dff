/*
 * Base for text bodies: getBody returns getText and isTextBody is true, so HttpHandler sends the
 * body as a String.
 */
package app.reflect;

public abstract class TextBody implements HttpBody {
    public abstract String getText();

    @Override
    public Object getBody() {
        return getText();
    }

    @Override
    public final boolean isTextBody() {
        return true;
    }
}
