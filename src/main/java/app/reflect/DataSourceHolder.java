package app.reflect;

public final class DataSourceHolder {
    public final IdcService<?, ?> dataSource;

    @InjectConstructor
    public DataSourceHolder(final IdcService<?, ?> dataSource) {
        Preconditions.checkNotNullParameter(dataSource, "");
        this.dataSource = dataSource;
    }
}
