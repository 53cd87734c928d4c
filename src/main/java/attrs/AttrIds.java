/*
 * Holds five fixed arrays of attribute ids, one per kind of widget, with no logic of its own.
 */
package attrs;

public final class AttrIds {
    /**
     * Every array lists its ids in ascending order, and frameAttrs shares its first id with
     * switchAttrs; keep that order and each array's length when editing, since callers reach an
     * entry by its position.
     */
    public static final int[] frameAttrs = {
            16843173,
            16843551,
            2130968627,
    };
    public static final int[] chipAttrs = {
            2130968985,
            2130968986,
            2130968987,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
    };
    public static final int[] sliderAttrs = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130968983,
            2130968992,
            2130968993,
            2130968994,
            2130969603
    };
    public static final int[] textAttrs = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    public static final int[] switchAttrs = {
            16843173,
            16844052,
    };
}
