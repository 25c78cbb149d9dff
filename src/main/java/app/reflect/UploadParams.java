/*
 * Named entry for an upload whose name is its file path; str3 serves as both the file path and the
 * first parent argument.
 */
package app.reflect;

public class UploadParams extends NamedEntry {
    public final String filePath;
    String fileName;

    public UploadParams(String str, String str2, String str3, InterceptorList interceptorList) {
        super(str3, str, interceptorList);
        this.fileName = str2;
        this.filePath = str3;
    }

    @Override
    public final String getName() {
        return this.filePath;
    }
}
