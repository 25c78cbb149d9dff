package app;

/**
 * Page names of screens that are tracked by their class (ViewTrackHelper, BaseFragment).
 */
public final class PageNames {
    private PageNames() {
    }

    /**
     * The simple name of the class without an "Activity" or "Fragment" ending:
     * "org.x.LogonActivity" gives "Logon", "a.b.Outer$InnerFragment" gives "Inner".
     */
    public static String fromClassName(String className) {
        String name = className.substring(Math.max(className.lastIndexOf('.'), className.lastIndexOf('$')) + 1);
        for (String suffix : new String[]{"Activity", "Fragment"}) {
            if (name.endsWith(suffix) && name.length() > suffix.length()) {
                return name.substring(0, name.length() - suffix.length());
            }
        }
        return name;
    }
}
