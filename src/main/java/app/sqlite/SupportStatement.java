/*
 * Adds execution to SupportProgram: executeUpdateDelete returns an int and executeInsert returns a
 * long.
 */
package app.sqlite;

public interface SupportStatement extends SupportProgram {
    int executeUpdateDelete();

    long executeInsert();
}
