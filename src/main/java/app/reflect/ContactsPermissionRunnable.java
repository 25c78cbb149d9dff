/*
 * Defers a contacts permission request: when run, it checks the stored activity for null and
 * passes it to ContactsPermissionHelper.requestContactsPermission.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsPermissionRunnable
        implements Runnable
{
    private ContactLookupActivity activity;

    @Override
    public final void run()
    {
        Intrinsics.checkNotNullParameter(activity, "");
        ContactsPermissionHelper.requestContactsPermission(activity);
    }

    public ContactsPermissionRunnable(ContactLookupActivity activity)
    {
        this.activity = activity;
    }
}
