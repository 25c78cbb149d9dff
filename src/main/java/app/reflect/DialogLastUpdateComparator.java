/*
 * Orders dialogs newest first by startTimestamp, not by any update time.
 */
package app.reflect;

import java.util.Comparator;

public final class DialogLastUpdateComparator implements Comparator {

    @Override
	    public final int compare(Object obj, Object obj2) {
			// Negating Long.compare reverses the order: startTimestamp 200 against 100 gives -1,
			// so 200 sorts first.
			return -Long.compare(((ChatDialog) obj).startTimestamp, ((ChatDialog) obj2).startTimestamp);
		}

}
