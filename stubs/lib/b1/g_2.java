// Stand-in for Room's AutoClosingRoomOpenHelper (internal to room-runtime) under the name R8 gave it
// in the shipped app (b1.g_2). This app sets no auto-close timeout, so no open helper is of this type.
package b1;

public final class g_2 {
}
