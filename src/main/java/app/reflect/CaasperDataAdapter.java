/*
 * Converts CaasperResponse.Data to and from JSON. write emits the five string fields and the
 * content list as one object, naming each field by an integer id handed to the StringSource. read
 * turns each incoming name into an integer through the FieldNameReader and switches on it. The
 * content list is handed to the adapter the JsonContext supplies for ContentListTypeToken, so
 * element handling lives outside this class. The id used to write a field differs from the id used
 * to read it, so the two sides index separate tables and must be changed together.
 */
package app.reflect;

import com.google.gson.stream.JsonToken;

import java.util.List;

import org.qualaro.bank.tile.model.CaasperResponse;

public final class CaasperDataAdapter extends JsonValueAdapter implements GeneratedAdapter {
    private JsonContext gson;
    private FieldNameReader reader;
    private StringSource writer;

    public CaasperDataAdapter(JsonContext gson, FieldNameReader fieldNameReader, StringSource writer) {
        this.gson = gson;
        this.reader = fieldNameReader;
        this.writer = writer;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        StringSource names = this.writer;
        JsonContext context = this.gson;
        // A null value becomes a JSON null, and no object is opened.
        if (value == null) {
            out.nullValue();
            return;
        }
        CaasperResponse.Data target = (CaasperResponse.Data) value;
        out.beginObject();
        String adobeResourceId = target.adobeResourceId;
        // Each name must be written before its value. The order of these pairs fixes the key order
        // of the output.
        names.writeFieldName(out, 37);
        out.value(target.adobeResourceId);
        String contentId = target.contentId;
        names.writeFieldName(out, 4);
        out.value(target.contentId);
        if (target != target.contentList) {
            names.writeFieldName(out, 12);
            // The token stands for a list of ContentList entries, so the context returns an
            // adapter for the whole list.
            ContentListTypeToken token = new ContentListTypeToken();
            List<CaasperResponse.ContentList> list = target.contentList;
            AdapterFactories.adapterFor(context, token, list).write(out, list);
        }
        String moduleId = target.moduleId;
        names.writeFieldName(out, 6);
        out.value(target.moduleId);
        String version = target.version;
        names.writeFieldName(out, 11);
        out.value(target.version);
        String versionId = target.versionId;
        names.writeFieldName(out, 39);
        out.value(target.versionId);
        out.endObject();
    }

    @Override
    public final Object read(JsonInput in) {
        FieldNameReader names = this.reader;
        JsonContext context = this.gson;
        // A JSON null in place of the object is consumed and yields null rather than an empty
        // Data.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Fields that never appear in the input keep whatever the Data constructor leaves in them.
        CaasperResponse.Data target = new CaasperResponse.Data();
        in.beginObject();
        while (in.hasNext()) {
            int nextName = names.readFieldId(in);
            // present is taken before the switch so that each branch knows whether to read a value
            // or to consume the null token. An explicit null clears the field.
            boolean present = in.peek() != JsonToken.NULL;
            switch (nextName) {
                case 7:
                    if (present) {
                        // A boolean value is stored as its text, so true becomes "true". Any other
                        // token is read with nextString.
                        target.contentId = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.contentId = null;
                        in.nextNull();
                        break;
                    }
                case 13:
                    if (present) {
                        target.versionId = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.versionId = null;
                        in.nextNull();
                        break;
                    }
                case 14:
                    if (present) {
                        // The whole array is delegated to the context's adapter for the content
                        // list type.
                        target.contentList = (List) context.getAdapter(new ContentListTypeToken()).read(in);
                        break;
                    } else {
                        target.contentList = null;
                        in.nextNull();
                        break;
                    }
                case 23:
                    if (present) {
                        target.version = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.version = null;
                        in.nextNull();
                        break;
                    }
                case 44:
                    if (present) {
                        target.moduleId = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.moduleId = null;
                        in.nextNull();
                        break;
                    }
                case 46:
                    if (present) {
                        target.adobeResourceId = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.adobeResourceId = null;
                        in.nextNull();
                        break;
                    }
                default:
                    // Unknown ids skip the entire value, including nested objects, which keeps the
                    // reader aligned on the next name.
                    in.skipValue();
            }
        }
        // Closes the object opened by beginObject. Unknown or null fields have already been
        // consumed, so the reader is positioned at its end.
        in.endObject();
        return target;
    }
}
