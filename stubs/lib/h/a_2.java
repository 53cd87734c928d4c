// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under the name R8 gave it in the shipped
// app (h.a_2): the unused marker argument of the constructors Kotlin generates.
package h;

public final class a_2 {
}
