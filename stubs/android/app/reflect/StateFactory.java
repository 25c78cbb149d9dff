// Stand-in for a step of the obfuscator's hidden-string check (outside runtime, not shipped here).
// The step needs the hidden names, so it throws, saying so.
package app.reflect;

public final class StateFactory {
    private StateFactory() {
    }

    public static final class Holder {
        public static final Holder instance = new Holder();

        private Holder() {
        }

        public Object createState(int key, Object state, int seed) {
            throw new IllegalStateException("StateFactory.createState: the obfuscator's hidden names are not decoded here");
        }
    }
}
