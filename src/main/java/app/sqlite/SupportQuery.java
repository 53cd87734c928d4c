/*
 * SQL text plus a bindTo step that sets its arguments on a SupportProgram.
 */
package app.sqlite;

public interface SupportQuery {
    void bindTo(SupportProgram supportProgram);

    String getSql();
}
