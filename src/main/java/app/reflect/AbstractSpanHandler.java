/*
 * Base State<Span> handler whose span callbacks do nothing by default, so a subclass overrides
 * only the events it needs; toString returns the label.
 */
package app.reflect;

public abstract class AbstractSpanHandler implements State<Span> {

    private String label;

    protected final String key;
    public void onEvent(SpanError event) {

    }

    public void onChild(ChildSpan child) {

    }

    public void onEnter() {

    }

    /**
     * Final, so no subclass can attach behaviour on exit.
     */
    public final void onExit() {

    }

    public void onStart(TraceEvent event) {

    }

    public void onEnd() {

    }

    public void onPause() {

    }


    public AbstractSpanHandler(String label, String key) {
        this.label = label;
        this.key =key;
    }
    public String toString() {
        return label;
    }


}
