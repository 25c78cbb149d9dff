/*
 * Converts CaasperResponse.Cta, made of four string fields, to and from JSON. write emits action,
 * label, link and sas in that order, each named through an integer id given to the StringSource.
 * read maps each incoming name to an id through the FieldNameReader and fills the matching field.
 * The read ids differ from the write ids for the same field, so changes must be made on both
 * sides.
 */
package app.reflect;

import com.google.gson.stream.JsonToken;

import org.qualaro.bank.tile.model.CaasperResponse;

public final class CtaAdapter extends JsonValueAdapter implements GeneratedAdapter {
    private JsonContext gson;
    private FieldNameReader reader;
    private StringSource writer;

    public CtaAdapter(JsonContext gson, FieldNameReader fieldNameReader, StringSource writer) {
        this.gson = gson;
        this.reader = fieldNameReader;
        this.writer = writer;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        StringSource names = this.writer;
        // A null Cta is written as a JSON null with no object.
        if (value == null) {
            out.nullValue();
            return;
        }
        CaasperResponse.Cta target = (CaasperResponse.Cta) value;
        out.beginObject();
        String action = target.action;
        // Names precede values. This sequence fixes the key order of the output.
        names.writeFieldName(out, 41);
        out.value(target.action);
        String label = target.label;
        names.writeFieldName(out, 32);
        out.value(target.label);
        String link = target.link;
        names.writeFieldName(out, 31);
        out.value(target.link);
        String sas = target.sas;
        names.writeFieldName(out, 47);
        out.value(target.sas);
        out.endObject();
    }

    @Override
    public final Object read(JsonInput in) {
        FieldNameReader names = this.reader;
        // A JSON null where the object should be is consumed and yields null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        CaasperResponse.Cta target = new CaasperResponse.Cta();
        in.beginObject();
        while (in.hasNext()) {
            int nextName = names.readFieldId(in);
            // Checked once per field so a null token can be consumed with nextNull and the field
            // cleared.
            boolean present = in.peek() != JsonToken.NULL;
            switch (nextName) {
                case 12:
                    if (present) {
                        // A boolean is kept as its text, for example false becomes "false". Other
                        // tokens go through nextString.
                        target.sas = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.sas = null;
                        in.nextNull();
                        break;
                    }
                case 37:
                    if (present) {
                        target.link = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.link = null;
                        in.nextNull();
                        break;
                    }
                case 42:
                    if (present) {
                        target.action = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.action = null;
                        in.nextNull();
                        break;
                    }
                case 49:
                    if (present) {
                        target.label = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        target.label = null;
                        in.nextNull();
                        break;
                    }
                default:
                    // Unrecognised names have their whole value skipped, so extra server fields do
                    // not break parsing.
                    in.skipValue();
            }
        }
        // Closes the object. A Cta missing some keys keeps the constructor's values for those
        // fields.
        in.endObject();
        return target;
    }
}
