/*
 * Wraps a Gson JsonObject as a text HTTP body with a JSON content type.
 */
package app.reflect;

import com.google.gson.JsonObject;

public final class JsonRequestBody implements HttpBody {
   private final JsonObject body;

   public JsonRequestBody(JsonObject body) {
      this.body = body;
   }

   public String getContentType() {
      return "application/json";
   }

   public boolean isTextBody() {
      return true;
   }

   /**
    * Serializes the held object again on each call, so later changes to it appear in the text.
    */
   public Object getBody() {
      String json = this.body.toString();
      return json;
   }

}
