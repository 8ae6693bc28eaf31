// Stands for androidx.sqlite.SQLiteStatement (androidx.sqlite): a facade over the real statement;
// c is bindLong (value first), L is bindText, k0 is getText, O0 is step; it is also the statement under the other
// names sql.DbStatement and sqlite.DbStatement.
package T3;

import androidx.sqlite.SQLiteStatement;

public final class c_2 implements SQLiteStatement, sql.DbStatement, sqlite.DbStatement {
    public final SQLiteStatement statement;

    private c_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** The facade for a statement that Room hands over. */
    public static c_2 w(Object statement) {
        return statement instanceof c_2 ? (c_2) statement : new c_2((SQLiteStatement) statement);
    }

    public void c(long value, int index) {
        statement.bindLong(index, value);
    }

    public void L(int index, String value) {
        statement.bindText(index, value);
    }

    public String k0(int index) {
        return statement.getText(index);
    }

    public boolean O0() {
        return statement.step();
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindText(index, value);
    }

    @Override
    public void bindLong(long value, int index) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        statement.bindText(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return statement.getBlob(index);
    }

    @Override
    public double getDouble(int index) {
        return statement.getDouble(index);
    }

    @Override
    public long getLong(int index) {
        return statement.getLong(index);
    }

    @Override
    public String getText(int index) {
        return statement.getText(index);
    }

    @Override
    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    @Override
    public int getColumnCount() {
        return statement.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return statement.getColumnName(index);
    }

    @Override
    public int getColumnType(int index) {
        return statement.getColumnType(index);
    }

    @Override
    public boolean step() {
        return statement.step();
    }

    @Override
    public void reset() {
        statement.reset();
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        statement.close();
    }
}
