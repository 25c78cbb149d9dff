/*
 * Converts CaasperResponse.Model to and from JSON. The model holds four strings, a list of Cta
 * entries and a nested Image. The strings are read and written directly. The list goes through the
 * context's adapter for CtaListTypeToken, and the image goes through the context's adapter for the
 * Image class. The FieldNameReader turns each name into an id on input, and the StringSource
 * writes names from ids on output. The two id sets differ for the same field.
 */
package app.reflect;

import com.google.gson.stream.JsonToken;

import java.util.List;

import org.qualaro.bank.tile.model.CaasperResponse;

public final class ModelAdapter extends JsonValueAdapter implements GeneratedAdapter {
    private JsonContext gson;
    private FieldNameReader reader;
    private StringSource writer;

    public ModelAdapter(JsonContext gson, FieldNameReader fieldNameReader, StringSource writer) {
        this.gson = gson;
        this.reader = fieldNameReader;
        this.writer = writer;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        StringSource names = this.writer;
        JsonContext context = this.gson;
        // A null Model is written as a JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }
        CaasperResponse.Model target = (CaasperResponse.Model) value;
        out.beginObject();
        if (target != target.ctas) {
            names.writeFieldName(out, 20);
            // The token stands for a list of Cta, so the adapter from AdapterFactories writes the
            // whole array.
            CtaListTypeToken token = new CtaListTypeToken();
            List<CaasperResponse.Cta> list = target.ctas;
            AdapterFactories.adapterFor(context, token, list).write(out, list);
        }
        String fineprint = target.fineprint;
        // The output key order is ctas, fineprint, heading, image, text, then type.
        names.writeFieldName(out, 16);
        out.value(target.fineprint);
        String heading = target.heading;
        names.writeFieldName(out, 1);
        out.value(target.heading);
        CaasperResponse.Image image = target.image;
        names.writeFieldName(out, 26);
        // The nested Image is written by the adapter found for its class, under field id 26.
        AdapterFactories.adapterForClass(context, CaasperResponse.Image.class, target.image).write(out, target.image);
        String text = target.text;
        names.writeFieldName(out, 29);
        out.value(target.text);
        String type = target.type;
        names.writeFieldName(out, 38);
        out.value(target.type);
        out.endObject();
    }

    @Override
    public final Object read(JsonInput in) {
        FieldNameReader names = this.reader;
        JsonContext context = this.gson;
        // A JSON null where the object should be is consumed and gives null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        CaasperResponse.Model target = new CaasperResponse.Model();
        in.beginObject();
        while (in.hasNext()) {
            int nextName = names.readFieldId(in);
            // Evaluated before the switch so that null-valued fields are cleared and their token
            // consumed.
            boolean present = in.peek() != JsonToken.NULL;
            switch (nextName) {
                case 0:
                    if (present) {
                        // A boolean arrives as its text, so true is stored as "true". Other tokens
                        // are read with nextString.
                        target.fineprint = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.fineprint = null;
                        in.nextNull();
                        break;
                    }
                case 1:
                    if (present) {
                        // The array is delegated to the context's list adapter for Cta.
                        target.ctas = (List) context.getAdapter(new CtaListTypeToken()).read(in);
                        break;
                    } else {
                        target.ctas = null;
                        in.nextNull();
                        break;
                    }
                case 3:
                    if (present) {
                        target.text = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.text = null;
                        in.nextNull();
                        break;
                    }
                case 20:
                    if (present) {
                        target.type = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.type = null;
                        in.nextNull();
                        break;
                    }
                case 32:
                    if (present) {
                        target.heading = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.heading = null;
                        in.nextNull();
                        break;
                    }
                case 51:
                    if (present) {
                        // The nested object is parsed by the context's adapter for
                        // CaasperResponse.Image.
                        target.image = (CaasperResponse.Image) context.getAdapter(new ClassTypeToken(CaasperResponse.Image.class)).read(in);
                        break;
                    } else {
                        target.image = null;
                        in.nextNull();
                        break;
                    }
                default:
                    // Unknown names skip their whole value, so nested structures do not
                    // desynchronise the loop.
                    in.skipValue();
            }
        }
        in.endObject();
        return target;
    }
}
