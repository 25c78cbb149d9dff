/*
 * Sends each batch of spans to a fixed URL as one JSON POST. IdGenerator.buildBody wraps the spans
 * with the resource, Gson turns the result into a JSON tree, and the tree becomes the request
 * body. The request is created with NOT_TRACKING, the type TraceManager.recordTrace returns null
 * for. HttpHandler then executes it, with ExportCallback logging the outcome.
 */
package app.reflect;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

import java.util.List;

public final class OtlpHttpExporter implements SpanExporter {
   private String url;
   private OtlpResource resource;

   static {
      new ExporterMarker((byte) 0);
   }

   public OtlpHttpExporter(String url, OtlpResource resource) {
      this.url = url;
      this.resource = resource;
   }

   public void export(List<OtlpSpan> spans) {

      OtlpTraceSpan bodyData = IdGenerator.buildBody(this.resource, spans);

      Gson gson = new Gson();
      // Default Gson omits null fields, so a span with no end time or parent has no such keys in
      // the body.
      JsonObject param = gson.toJsonTree(bodyData, bodyData.getClass()).getAsJsonObject();

      Logger.debug("OtlpHttpExporter", "Otel export body: " + param, null);

      // Implement OTLP HTTP export
      HttpRequest req = new PostRequest(url, LPTraceType.NOT_TRACKING);

      req.setResult(new JsonRequestBody(param));

      req.addHeader("Content-type", "application/json");
      req.addHeader("Accept", "application/json");
      req.setResponseListener(new ExportCallback());

      Logger.debug("OtlpHttpExporter", "Otel sendPostRequest: url : " + req.url, null);
      // 30000 milliseconds, that is 30 seconds.
      req.timeoutMs = 30000;
      HttpHandler.execute(req);
   }

   public static final class ExporterMarker {
      private ExporterMarker() {
      }

      public ExporterMarker(byte b) {
         this();
      }
   }
}
