package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class DataSourceHolder {
    public final IdcService<?, ?> dataSource;

    @InjectConstructor
    public DataSourceHolder(final IdcService<?, ?> dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "");
        this.dataSource = dataSource;
    }
}
