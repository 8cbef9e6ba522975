package util;

/**
 * Stand-in for a disguised name of one merged static holder (see base.ChangedFlags); closeQuietly
 * hands on to media3's DataSourceUtil.closeQuietly.
 */
public final class ChangedFlags extends base.ChangedFlags {
    public static void closeQuietly(androidx.media3.datasource.DataSource dataSource) {
        androidx.media3.datasource.DataSourceUtil.closeQuietly(dataSource);
    }
}
