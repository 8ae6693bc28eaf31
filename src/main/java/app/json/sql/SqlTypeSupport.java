package app.json.sql;

import y7.z_2;

/**
 * Factories for reading and writing date and time types.
 */
public final class SqlTypeSupport
{
    /**
     * True only when java.sql.Date can be loaded in this runtime.
     */
    public static final boolean HAS_SQL_TYPES;

    /**
     * Factories for the JDBC types {@code Date}, {@code Time} and {@code Timestamp};
     * null when these classes are not available in the classpath.
     */
    public static z_2 SQL_DATE_FACTORY;
    public static z_2 SQL_TIME_FACTORY;
    public static z_2 SQL_TIMESTAMP_FACTORY;

    static {
        boolean hasSqlTypes;
        try {
            // Probing by name lets this class load where java.sql is missing. In that case all
            // three factories stay null.
            Class.forName("java.sql.Date");
            hasSqlTypes = true;
        } catch (final ClassNotFoundException ignored) {
            hasSqlTypes = false;
        }
        HAS_SQL_TYPES = hasSqlTypes;
        if(hasSqlTypes) {
            new B7.c_2.b_2(java.sql.Date.class) {
                    @Override
                    public java.util.Date a(java.util.Date d) {
                        return new java.sql.Date(d.getTime());
                    }
                };

            new B7.c_2.b_2(java.sql.Timestamp.class) {
                    @Override
                    public java.util.Date a(java.util.Date d) {
                        return new java.sql.Timestamp(d.getTime());
                    }
                };

            // Factories are assigned only after the probe succeeds, so callers must null-check
            // them.
            SQL_DATE_FACTORY = SqlDateTypeAdapter.FACTORY;
            SQL_TIME_FACTORY = SqlTimeTypeAdapter.FACTORY;
            SQL_TIMESTAMP_FACTORY = SqlTimestampTypeAdapter.FACTORY;
        }
        else {
            SQL_DATE_FACTORY = null;
            SQL_TIME_FACTORY = null;
            SQL_TIMESTAMP_FACTORY = null;
        }
    }
}
