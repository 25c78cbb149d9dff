package app.reflect;

import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the feedback service's SOAP answer: the text of its InsertNPSRatingV3Result element is
 * "Success" when the rating was stored. At the end of the document the callback hears whether it
 * was.
 */
public final class SoapContentHandler extends DefaultHandler {
    private final FeedbackSubmitCallback callback;
    private final StringBuilder text = new StringBuilder();
    private boolean inResult;
    private String result;

    public SoapContentHandler(FeedbackSubmitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void startElement(String uri, String localName, String qName, org.xml.sax.Attributes attributes) {
        inResult = "InsertNPSRatingV3Result".equals(localName.isEmpty() ? qName : localName);
        text.setLength(0);
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (inResult) {
            text.append(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (inResult) {
            result = text.toString().trim();
            inResult = false;
        }
    }

    @Override
    public void endDocument() {
        if (callback != null) {
            callback.onSubmitResult("Success".equals(result));
        }
    }
}
