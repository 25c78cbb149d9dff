/*
 * Injectable holder that exposes a single IdcService through a public final field; the constructor
 * rejects null.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class DataSourceHolder {
    public final IdcService<?, ?> dataSource;

    @Inject
    public DataSourceHolder(final IdcService<?, ?> dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "");
        this.dataSource = dataSource;
    }
}
