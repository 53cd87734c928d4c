/*
 * Holds fixed arrays of attribute ids for themed widgets, with no logic of its own. Every array
 * lists its ids in ascending order, so keep that order when adding one.
 */
package norberio;

public final class ThemeAttrIds {
    /**
     * Its six ids all appear again, in the same order, inside chipGroupAttrs and
     * materialCardAttrs.
     */
    public static final int[] buttonAttrs = {
            16843247,
            16843248,
            16843249,
            2130968883,
            2130969469,
            2130969470,
    };
    public static final int[] cardAttrs = {
            16843250,
            16843251,
            16843252,
            16843253,
            16843254,
            16843255,
            2130968876,
            2130968877,
            2130968878,
            2130968882,
            2130969258,
            2130969332,
    };
    /**
     * Its single id is also the last entry of dialogAttrs.
     */
    public static final int[] checkableAttrs = {
            2130969615,
    };
    public static final int[] dialogAttrs = {
            16842930,
            16843256,
            2130968927,
            2130968928,
            2130969615,
    };
    /**
     * Matches the first four entries of dialogAttrs.
     */
    public static final int[] dialogTitleAttrs = {
            16842930,
            16843256,
            2130968927,
            2130968928,
    };
    public static final int[] textInputAttrs = {
            16842754,
            16842765,
            16842766,
            16842994,
            16843233,
            16843238,
            16843240,
            16843241,
            16843242,
            16843243,
            16843244,
            16843245,
            16843246,
            16843491,
            16844124,
            16844129,
            2130968623,
            2130968625,
            2130968870,
            2130968873,
            2130968915,
            2130968917,
            2130968997,
            2130969023,
            2130969028,
            2130969048,
            2130969073,
            2130969087,
            2130969270,
            2130969297,
            2130969379,
            2130969390,
            2130969404,
            2130969468,
            2130969561,
            2130969647,
    };
    public static final int[] toolbarAttrs = {
            16843239,
            2130969044,
            2130969271,
    };
    public static final int[] tabAttrs = {
            16843039,
            16843040,
            2130969210,
            2130969214,
    };
    /**
     * Its first id, 16842994, also appears in textInputAttrs.
     */
    public static final int[] navigationAttrs = {
            16842994,
            16843062,
            2130968613,
            2130969218,
            2130969376,
            2130969398,
            2130969612,
    };
    /**
     * Holds the same ids in the same order as materialCardAttrs, but each literal is a separate
     * array, so changing an element of one leaves the other unchanged.
     */
    public static final int[] chipGroupAttrs = {
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130968883,
            2130969469,
            2130969470,
            2130969477,
            2130969478,
    };
    /**
     * Extends buttonAttrs with four more ids, placed so that the ascending order holds.
     */
    public static final int[] materialCardAttrs = {
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130968883,
            2130969469,
            2130969470,
            2130969477,
            2130969478,
    };
}
