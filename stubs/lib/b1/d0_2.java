// Stand-in for Room's SQLiteCopyOpenHelper (internal to room-runtime) under the name R8 gave it in
// the shipped app (b1.d0_2); its field s is the database configuration. This app copies no
// prepackaged database, so no open helper is ever of this type.
package b1;

public final class d0_2 {
    public i_2 s;
}
