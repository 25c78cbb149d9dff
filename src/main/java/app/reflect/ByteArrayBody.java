/*
 * Base for binary bodies: getBody returns getBytes and isTextBody is false, so HttpHandler sends
 * the body as byte[].
 */
package app.reflect;

public abstract class ByteArrayBody implements HttpBody {
    public abstract byte[] getBytes();

    @Override
    public Object getBody() {
        return getBytes();
    }

    @Override
    public final boolean isTextBody() {
        return false;
    }
}
