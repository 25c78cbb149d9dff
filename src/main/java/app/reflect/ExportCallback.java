/*
 * Response listener for trace uploads that only logs a fixed debug line on success or on error,
 * without the response text or the exception.
 */
package app.reflect;

public final class ExportCallback implements ResultCallback5<String, Exception> {
   ExportCallback() {
   }

   @Override
   public void onSuccess(String success) {
      Logger.debug("OtlpHttpExporter", "onSuccess", null);
   }

   @Override
   public void onError(Exception error) {
      Logger.debug("OtlpHttpExporter", "onError", null);
   }
}
