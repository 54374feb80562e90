/*
 * Pairs sets of attribute identifiers with named positions inside them. Each STYLEABLE_* array
 * lists int identifiers, and each INDEX_* constant is the offset of one slot in the array whose
 * name stem it repeats. A name is the first identifier in hex, then X plus the array length, and
 * for an index the slot number. ALT separates a second array with the same start and length. The
 * same identifier often sits at different offsets in different arrays, so an index is only
 * meaningful with its own array, and nothing here computes anything at run time.
 */
package app.resources;

/**
 * Declared final with only static members, so it cannot be subclassed and holds nothing per
 * instance. The INDEX_* fields are constant variables: the compiler copies their values into each
 * class that reads them, so a changed value reaches callers only after they are recompiled, and
 * reading one does not trigger initialization of this class. The STYLEABLE_* arrays are all built
 * in the single step when the class is first initialized.
 */
public final class StyleableIds {

    //Позиции атрибутов в массивах STYLEABLE_*; имя массива составлено из
    //шестнадцатеричного идентификатора его первого атрибута и числа атрибутов
    public static final int INDEX_0101011F_X24_2 = 2;
    /**
     * STYLEABLE_01010034_X42[26] is 2130968815. With 42 elements the valid offsets run from 0 to
     * 41, and this family has constants for all of them except 2 and 38.
     */
    public static final int INDEX_01010034_X42_26 = 26;
    /**
     * STYLEABLE_7F0400F9_X24[17] is 2130969736. All 24 positions of that array have constants,
     * from 0 through 23.
     */
    public static final int INDEX_7F0400F9_X24_17 = 17;
    /**
     * STYLEABLE_010100D4_X22[11] is 2130969148, the second of the run 2130969148 to 2130969150 at
     * positions 11 to 13.
     */
    public static final int INDEX_010100D4_X22_11 = 11;
    /**
     * STYLEABLE_01010107_X11[7] is 2130968775.
     */
    public static final int INDEX_01010107_X11_7 = 7;
    /**
     * STYLEABLE_01010155_X5[3] is 2130969341. Element 0 of that array, 16843093, is 0x01010155:
     * 0x01010000 is 16842752, and 0x155 adds 341.
     */
    public static final int INDEX_01010155_X5_3 = 3;
    /**
     * STYLEABLE_010100B3_X35[30] is 2130969740.
     */
    public static final int INDEX_010100B3_X35_30 = 30;
    public static final int INDEX_7F040149_X10_6 = 6;
    public static final int INDEX_0101011F_X10_7 = 7;
    public static final int INDEX_01010095_X16_8 = 8;
    /**
     * STYLEABLE_0101000E_X72[44] is 2130969131.
     */
    public static final int INDEX_0101000E_X72_44 = 44;
    public static final int INDEX_0101011F_X24_3 = 3;
    public static final int INDEX_01010034_X42_27 = 27;
    public static final int INDEX_7F0400F9_X24_18 = 18;
    public static final int INDEX_010100D4_X22_12 = 12;
    public static final int INDEX_01010107_X11_8 = 8;
    public static final int INDEX_01010155_X5_4 = 4;
    public static final int INDEX_010100B3_X35_31 = 31;
    public static final int INDEX_7F040149_X10_7 = 7;
    public static final int INDEX_0101011F_X10_8 = 8;
    public static final int INDEX_01010095_X16_9 = 9;
    public static final int INDEX_0101000E_X72_45 = 45;
    public static final int INDEX_0101011F_X24_4 = 4;
    public static final int INDEX_01010034_X42_28 = 28;
    public static final int INDEX_7F0400F9_X24_19 = 19;
    public static final int INDEX_010100D4_X22_13 = 13;
    public static final int INDEX_01010107_X11_9 = 9;
    public static final int INDEX_010100B3_X35_32 = 32;
    public static final int INDEX_7F040149_X10_8 = 8;
    public static final int INDEX_0101011F_X10_9 = 9;
    public static final int INDEX_01010095_X16_10 = 10;
    public static final int INDEX_0101000E_X72_46 = 46;
    public static final int INDEX_0101011F_X24_5 = 5;
    public static final int INDEX_01010034_X42_29 = 29;
    public static final int INDEX_7F0400F9_X24_20 = 20;
    /**
     * STYLEABLE_01010109_X3 is {16843017, 16843264, 2130969116}; the stem 01010109 is 16843017 in
     * decimal, its element 0. This constant and the ones for positions 1 and 2 cover every slot of
     * that three-element array.
     */
    public static final int INDEX_01010109_X3_0 = 0;
    public static final int INDEX_010100D4_X22_14 = 14;
    public static final int INDEX_01010107_X11_10 = 10;
    /**
     * Positions 0 to 13 of STYLEABLE_7F040059_X14 all have constants. Element 0 is 2130968665,
     * which is 0x7F040059. The same identifier is element 3 of STYLEABLE_0101011F_X24, so this 0
     * read against that array would give 16843039 instead.
     */
    public static final int INDEX_7F040059_X14_0 = 0;
    public static final int INDEX_010100B3_X35_33 = 33;
    public static final int INDEX_7F040149_X10_9 = 9;
    public static final int INDEX_01010095_X16_12 = 12;
    public static final int INDEX_0101000E_X72_47 = 47;
    public static final int INDEX_0101011F_X24_6 = 6;
    public static final int INDEX_01010034_X42_30 = 30;
    public static final int INDEX_7F0400F9_X24_21 = 21;
    public static final int INDEX_01010109_X3_1 = 1;
    public static final int INDEX_010100D4_X22_15 = 15;
    public static final int INDEX_7F040059_X14_1 = 1;
    public static final int INDEX_010100B3_X35_34 = 34;
    public static final int INDEX_01010095_X16_14 = 14;
    public static final int INDEX_0101000E_X72_48 = 48;
    public static final int INDEX_0101011F_X24_7 = 7;
    public static final int INDEX_01010034_X42_31 = 31;
    public static final int INDEX_7F0400F9_X24_22 = 22;
    public static final int INDEX_01010109_X3_2 = 2;
    public static final int INDEX_010100D4_X22_16 = 16;
    public static final int INDEX_7F040059_X14_2 = 2;
    /**
     * STYLEABLE_7F04013D_X11 opens with seven identifiers rising by one, 2130968893 (0x7F04013D)
     * to 2130968899, so for k from 0 to 6 the element is 2130968893 + k. Only positions 0 to 6, 9
     * and 10 have constants; position 9 holds 2130969737.
     */
    public static final int INDEX_7F04013D_X11_0 = 0;
    public static final int INDEX_0101000E_X72_49 = 49;
    /**
     * All twelve positions of STYLEABLE_7F040051_X12 have constants. Its element 0, 2130968657, is
     * one above element 0 of STYLEABLE_7F040050_X29, which is a different array with its own stem
     * and its own offsets.
     */
    public static final int INDEX_7F040051_X12_0 = 0;
    public static final int INDEX_0101011F_X24_8 = 8;
    public static final int INDEX_01010034_X42_32 = 32;
    public static final int INDEX_7F0400F9_X24_23 = 23;
    public static final int INDEX_010100D4_X22_19 = 19;
    /**
     * All five positions of STYLEABLE_7F040184_X5 have constants. That array skips 2130968965 and
     * 2130968968, so position 1 is 2130968966 and position 3 is 2130968969 rather than consecutive
     * values.
     */
    public static final int INDEX_7F040184_X5_0 = 0;
    public static final int INDEX_7F040059_X14_3 = 3;
    public static final int INDEX_7F04013D_X11_1 = 1;
    /**
     * STYLEABLE_7F0404FD_X1 holds the single identifier 2130969853, so 0 is its only valid offset;
     * any other offset into it throws ArrayIndexOutOfBoundsException.
     */
    public static final int INDEX_7F0404FD_X1_0 = 0;
    public static final int INDEX_0101000E_X72_50 = 50;
    public static final int INDEX_7F040051_X12_1 = 1;
    public static final int INDEX_0101011F_X24_9 = 9;
    public static final int INDEX_01010034_X42_33 = 33;
    public static final int INDEX_010100D4_X22_20 = 20;
    public static final int INDEX_7F040184_X5_1 = 1;
    public static final int INDEX_7F040059_X14_4 = 4;
    public static final int INDEX_7F04013D_X11_2 = 2;
    public static final int INDEX_0101000E_X72_51 = 51;
    public static final int INDEX_7F040051_X12_2 = 2;
    public static final int INDEX_0101011F_X24_10 = 10;
    public static final int INDEX_01010034_X42_34 = 34;
    public static final int INDEX_7F04028F_X2_0 = 0;
    public static final int INDEX_010100D4_X22_21 = 21;
    public static final int INDEX_7F040184_X5_2 = 2;
    public static final int INDEX_7F040059_X14_5 = 5;
    public static final int INDEX_7F04013D_X11_3 = 3;
    /**
     * Four arrays with constants here begin with 16842766 (0x0101000E), with lengths 72, 4, 19 and
     * 23, and STYLEABLE_0101000E_X6 starts with it as well. Offset 0 yields 16842766 in every one
     * of them; only the X part of a name says which array a constant belongs to.
     */
    public static final int INDEX_0101000E_X72_0 = 0;
    public static final int INDEX_0101000E_X72_52 = 52;
    public static final int INDEX_7F040051_X12_3 = 3;
    public static final int INDEX_0101011F_X24_11 = 11;
    public static final int INDEX_01010034_X42_35 = 35;
    public static final int INDEX_7F04028F_X2_1 = 1;
    public static final int INDEX_7F040184_X5_3 = 3;
    public static final int INDEX_7F040059_X14_6 = 6;
    public static final int INDEX_7F04013D_X11_4 = 4;
    public static final int INDEX_0101000E_X72_1 = 1;
    public static final int INDEX_0101000E_X72_53 = 53;
    public static final int INDEX_7F040051_X12_4 = 4;
    public static final int INDEX_0101011F_X24_12 = 12;
    public static final int INDEX_01010034_X42_36 = 36;
    /**
     * STYLEABLE_0101000E_X4 is {16842766, 2130968766, 2130969655, 2130969692}. Its last two
     * identifiers reappear at positions 4 and 6 of STYLEABLE_7F0400BF_X7, so INDEX_0101000E_X4_3
     * (3) and INDEX_7F0400BF_X7_6 (6) select the same identifier from different arrays.
     */
    public static final int INDEX_0101000E_X4_0 = 0;
    public static final int INDEX_7F040184_X5_4 = 4;
    public static final int INDEX_7F040059_X14_7 = 7;
    public static final int INDEX_7F04013D_X11_5 = 5;
    /**
     * STYLEABLE_7F040567_X1 holds only 2130969959, which is also position 1 of
     * STYLEABLE_7F04009B_X2 and position 10 of STYLEABLE_01010107_X11.
     */
    public static final int INDEX_7F040567_X1_0 = 0;
    public static final int INDEX_0101000E_X72_2 = 2;
    public static final int INDEX_0101000E_X72_54 = 54;
    public static final int INDEX_7F040051_X12_5 = 5;
    public static final int INDEX_0101011F_X24_13 = 13;
    public static final int INDEX_01010034_X42_37 = 37;
    public static final int INDEX_0101000E_X4_1 = 1;
    public static final int INDEX_7F040059_X14_8 = 8;
    /**
     * STYLEABLE_7F04031D_X1 is {2130969373}. The same identifier is element 1 of
     * STYLEABLE_7F0400EB_X3, reached there through INDEX_7F0400EB_X3_1 rather than through this 0.
     */
    public static final int INDEX_7F04031D_X1_0 = 0;
    public static final int INDEX_7F04013D_X11_6 = 6;
    public static final int INDEX_0101000E_X72_3 = 3;
    public static final int INDEX_0101000E_X72_55 = 55;
    public static final int INDEX_7F040051_X12_6 = 6;
    public static final int INDEX_0101011F_X24_14 = 14;
    public static final int INDEX_01010034_X42_39 = 39;
    /**
     * STYLEABLE_7F0402FE_X7 repeats, in order, positions 14 to 20 of STYLEABLE_0101011F_X24, so
     * offset k here matches k + 14 there: this 3 selects 2130969491, as INDEX_0101011F_X24_17 does
     * in the longer array. Only positions 3, 4 and 5 have constants.
     */
    public static final int INDEX_7F0402FE_X7_3 = 3;
    public static final int INDEX_0101000E_X4_2 = 2;
    /**
     * STYLEABLE_7F04009B_X2 is {2130968731, 2130969959}, the identifiers at positions 5 and 10 of
     * STYLEABLE_01010107_X11, so offset 0 here matches 5 there and offset 1 matches 10.
     */
    public static final int INDEX_7F04009B_X2_0 = 0;
    public static final int INDEX_7F040059_X14_9 = 9;
    public static final int INDEX_7F04013D_X11_9 = 9;
    /**
     * STYLEABLE_01010002_X3 is {16842754, 16842994, 16843087}. STYLEABLE_01010002_X23 also starts
     * with 16842754 but holds 16842766 at position 1, so the X3 and X23 families cannot stand in
     * for each other.
     */
    public static final int INDEX_01010002_X3_0 = 0;
    public static final int INDEX_0101000E_X72_4 = 4;
    public static final int INDEX_0101000E_X72_56 = 56;
    public static final int INDEX_7F040051_X12_7 = 7;
    public static final int INDEX_0101011F_X24_15 = 15;
    public static final int INDEX_01010034_X42_40 = 40;
    public static final int INDEX_7F0402FE_X7_4 = 4;
    public static final int INDEX_0101000E_X4_3 = 3;
    public static final int INDEX_7F04009B_X2_1 = 1;
    public static final int INDEX_7F040059_X14_10 = 10;
    public static final int INDEX_7F040341_X2_0 = 0;
    public static final int INDEX_7F04013D_X11_10 = 10;
    public static final int INDEX_01010002_X3_1 = 1;
    public static final int INDEX_0101000E_X72_5 = 5;
    public static final int INDEX_0101000E_X72_57 = 57;
    public static final int INDEX_7F040051_X12_8 = 8;
    public static final int INDEX_0101011F_X24_16 = 16;
    public static final int INDEX_01010034_X42_41 = 41;
    public static final int INDEX_7F0402FE_X7_5 = 5;
    public static final int INDEX_7F040059_X14_11 = 11;
    public static final int INDEX_7F040341_X2_1 = 1;
    public static final int INDEX_01010002_X3_2 = 2;
    public static final int INDEX_0101000E_X72_6 = 6;
    public static final int INDEX_0101000E_X72_58 = 58;
    public static final int INDEX_7F040051_X12_9 = 9;
    public static final int INDEX_0101011F_X24_17 = 17;
    /**
     * STYLEABLE_0101020D_X10 has constants for positions 1 to 4 and 6 to 9; positions 0 (16843277)
     * and 5 (2130969475) have none in this class. Position 1 holds 2130968937, the first of four
     * consecutive identifiers ending with 2130968940 at position 4.
     */
    public static final int INDEX_0101020D_X10_1 = 1;
    /**
     * STYLEABLE_7F04043B_X2 is {2130969659, 2130969667}. That pair recurs in several longer
     * arrays, for example at positions 17 and 18 of STYLEABLE_010100D4_X22, where neither slot has
     * a constant; here both do.
     */
    public static final int INDEX_7F04043B_X2_0 = 0;
    public static final int INDEX_7F040059_X14_12 = 12;
    /**
     * Constants cover positions 2 to 6 of STYLEABLE_0101011F_X8. Position 5 holds 2130968904, the
     * first slot where this array differs from STYLEABLE_0101011F_X24.
     */
    public static final int INDEX_0101011F_X8_2 = 2;
    public static final int INDEX_0101000E_X72_7 = 7;
    public static final int INDEX_0101000E_X72_59 = 59;
    public static final int INDEX_7F040051_X12_10 = 10;
    public static final int INDEX_0101011F_X24_18 = 18;
    public static final int INDEX_7F0400BF_X7_0 = 0;
    public static final int INDEX_0101020D_X10_2 = 2;
    public static final int INDEX_7F04043B_X2_1 = 1;
    public static final int INDEX_7F040059_X14_13 = 13;
    public static final int INDEX_0101011F_X8_3 = 3;
    /**
     * All 27 positions of STYLEABLE_7F0404A5_X27 have constants. Elements 0 to 21 run 2130969765
     * to 2130969786 without gaps, so there element k is 2130969765 + k; after that the run skips
     * 2130969787 and 2130969790, so position 22 holds 2130969788 and position 26 holds 2130969793.
     */
    public static final int INDEX_7F0404A5_X27_0 = 0;
    public static final int INDEX_0101000E_X72_8 = 8;
    public static final int INDEX_0101000E_X72_62 = 62;
    public static final int INDEX_7F040051_X12_11 = 11;
    public static final int INDEX_0101011F_X24_19 = 19;
    public static final int INDEX_7F0400BF_X7_1 = 1;
    public static final int INDEX_0101020D_X10_3 = 3;
    public static final int INDEX_0101011F_X8_4 = 4;
    public static final int INDEX_7F0404A5_X27_1 = 1;
    public static final int INDEX_0101000E_X72_9 = 9;
    public static final int INDEX_0101000E_X72_63 = 63;
    public static final int INDEX_0101011F_X24_20 = 20;
    public static final int INDEX_7F0400BF_X7_2 = 2;
    public static final int INDEX_0101020D_X10_4 = 4;
    /**
     * STYLEABLE_7F040514_X6 is two runs of three, 2130969876 to 2130969878 and 2130969928 to
     * 2130969930. Constants name all six positions, and position 3 is where the second run starts.
     */
    public static final int INDEX_7F040514_X6_0 = 0;
    public static final int INDEX_7F040226_X5_0 = 0;
    public static final int INDEX_7F040256_X1_0 = 0;
    public static final int INDEX_0101011F_X8_5 = 5;
    public static final int INDEX_7F0404A5_X27_2 = 2;
    public static final int INDEX_0101000E_X72_10 = 10;
    public static final int INDEX_0101000E_X72_64 = 64;
    /**
     * STYLEABLE_01010139_X9 has constants for positions 1 to 8 and none for position 0, which
     * holds 16843065 (0x01010139). Position 1 holds 2130969132.
     */
    public static final int INDEX_01010139_X9_1 = 1;
    public static final int INDEX_0101011F_X24_21 = 21;
    public static final int INDEX_7F0400BF_X7_3 = 3;
    public static final int INDEX_0101020D_X10_6 = 6;
    public static final int INDEX_7F040514_X6_1 = 1;
    public static final int INDEX_7F040226_X5_1 = 1;
    public static final int INDEX_0101011F_X8_6 = 6;
    public static final int INDEX_7F0404A5_X27_3 = 3;
    public static final int INDEX_0101000E_X72_11 = 11;
    public static final int INDEX_0101000E_X72_65 = 65;
    public static final int INDEX_01010139_X9_2 = 2;
    public static final int INDEX_0101011F_X24_23 = 23;
    public static final int INDEX_7F0400BF_X7_4 = 4;
    public static final int INDEX_0101020D_X10_7 = 7;
    public static final int INDEX_7F040514_X6_2 = 2;
    public static final int INDEX_7F040226_X5_2 = 2;
    public static final int INDEX_7F040070_X1_0 = 0;
    public static final int INDEX_7F0404A5_X27_4 = 4;
    public static final int INDEX_0101000E_X72_12 = 12;
    public static final int INDEX_0101000E_X72_66 = 66;
    public static final int INDEX_01010139_X9_3 = 3;
    public static final int INDEX_7F0400BF_X7_5 = 5;
    public static final int INDEX_0101020D_X10_8 = 8;
    public static final int INDEX_7F040514_X6_3 = 3;
    public static final int INDEX_7F040226_X5_3 = 3;
    /**
     * STYLEABLE_0101000E_X23 has constants for every position except 1, which holds 16842788.
     * Position 22, the last valid one, holds 2130969931.
     */
    public static final int INDEX_0101000E_X23_0 = 0;
    public static final int INDEX_7F0404A5_X27_5 = 5;
    public static final int INDEX_0101000E_X72_13 = 13;
    public static final int INDEX_0101000E_X72_67 = 67;
    public static final int INDEX_01010139_X9_4 = 4;
    public static final int INDEX_7F0400BF_X7_6 = 6;
    /**
     * STYLEABLE_7F0400F8_X7 is {2130968824, 2130968996, 2130969040, 2130969041, 2130969133,
     * 2130969677, 2130969682}, and its position 1 has no constant. The identifier there,
     * 2130968996, is the sole element of STYLEABLE_7F0401A4_X1 and element 12 of
     * STYLEABLE_7F040050_X29.
     */
    public static final int INDEX_7F0400F8_X7_0 = 0;
    public static final int INDEX_0101020D_X10_9 = 9;
    public static final int INDEX_7F040514_X6_4 = 4;
    public static final int INDEX_7F040226_X5_4 = 4;
    /**
     * All twelve positions of STYLEABLE_01010034_X12 have constants. It shares element 0
     * (16842804) with the X3, X3_ALT, X7, X8, X22, X27 and X42 arrays of the same stem, yet
     * position 1 holds 16843087 here and 16843117 in X7.
     */
    public static final int INDEX_01010034_X12_0 = 0;
    public static final int INDEX_0101000E_X23_2 = 2;
    public static final int INDEX_7F0404A5_X27_6 = 6;
    public static final int INDEX_0101000E_X72_14 = 14;
    public static final int INDEX_0101000E_X72_68 = 68;
    public static final int INDEX_01010139_X9_5 = 5;
    public static final int INDEX_7F0400F8_X7_2 = 2;
    public static final int INDEX_7F040514_X6_5 = 5;
    public static final int INDEX_01010034_X12_1 = 1;
    public static final int INDEX_0101000E_X23_3 = 3;
    public static final int INDEX_7F0404A5_X27_7 = 7;
    public static final int INDEX_0101000E_X72_15 = 15;
    public static final int INDEX_0101000E_X72_69 = 69;
    public static final int INDEX_01010139_X9_6 = 6;
    /**
     * Only position 3 of STYLEABLE_0101013F_X13 has a constant; it selects 2130968741. Element 0
     * of that array, 16843071, is also the only element of STYLEABLE_0101013F_X1.
     */
    public static final int INDEX_0101013F_X13_3 = 3;
    public static final int INDEX_7F040250_X3_0 = 0;
    public static final int INDEX_7F0400F8_X7_3 = 3;
    public static final int INDEX_7F04024D_X2_0 = 0;
    /**
     * All ten positions of STYLEABLE_010101B7_X10 have constants. Its first four identifiers,
     * 16843191 to 16843194, are positions 1 to 4 of STYLEABLE_010100D4_X22, so for k from 0 to 3
     * offset k here matches k + 1 there.
     */
    public static final int INDEX_010101B7_X10_0 = 0;
    public static final int INDEX_010100B3_X35_0 = 0;
    public static final int INDEX_01010034_X12_2 = 2;
    public static final int INDEX_0101000E_X23_4 = 4;
    public static final int INDEX_7F0404A5_X27_8 = 8;
    public static final int INDEX_0101000E_X72_16 = 16;
    public static final int INDEX_0101000E_X72_70 = 70;
    public static final int INDEX_01010139_X9_7 = 7;
    public static final int INDEX_7F040250_X3_1 = 1;
    public static final int INDEX_7F0400F8_X7_4 = 4;
    public static final int INDEX_7F04024D_X2_1 = 1;
    public static final int INDEX_010101B7_X10_1 = 1;
    /**
     * STYLEABLE_010104B6_X3 {16843958, 16844159, 2130969307} and STYLEABLE_01010034_X3 {16842804,
     * 16844159, 2130969307} agree at positions 1 and 2 and differ only at 0, so both families give
     * the same value for offsets 1 and 2.
     */
    public static final int INDEX_010104B6_X3_0 = 0;
    public static final int INDEX_010100B3_X35_1 = 1;
    public static final int INDEX_01010034_X12_3 = 3;
    public static final int INDEX_0101000E_X23_5 = 5;
    public static final int INDEX_7F0404A5_X27_9 = 9;
    public static final int INDEX_0101000E_X72_17 = 17;
    public static final int INDEX_0101000E_X72_71 = 71;
    public static final int INDEX_01010139_X9_8 = 8;
    public static final int INDEX_7F040250_X3_2 = 2;
    public static final int INDEX_7F0400F8_X7_5 = 5;
    public static final int INDEX_010101B7_X10_2 = 2;
    public static final int INDEX_010104B6_X3_1 = 1;
    public static final int INDEX_010100B3_X35_2 = 2;
    public static final int INDEX_01010034_X12_4 = 4;
    public static final int INDEX_0101000E_X23_6 = 6;
    public static final int INDEX_7F0404A5_X27_10 = 10;
    public static final int INDEX_0101000E_X72_18 = 18;
    public static final int INDEX_01010034_X42_0 = 0;
    public static final int INDEX_7F0400F8_X7_6 = 6;
    public static final int INDEX_010101B7_X10_3 = 3;
    public static final int INDEX_010104B6_X3_2 = 2;
    public static final int INDEX_010100B3_X35_3 = 3;
    public static final int INDEX_01010034_X12_5 = 5;
    public static final int INDEX_0101000E_X23_7 = 7;
    public static final int INDEX_7F0404A5_X27_11 = 11;
    public static final int INDEX_0101000E_X72_19 = 19;
    /**
     * ALT tells apart two arrays with the same first identifier and length:
     * STYLEABLE_01010034_X3_ALT is {16842804, 2130969012, 2130969013} while STYLEABLE_01010034_X3
     * is {16842804, 16844159, 2130969307}. At offset 1 this family yields 2130969012 and the plain
     * X3 family yields 16844159.
     */
    public static final int INDEX_01010034_X3_ALT_0 = 0;
    /**
     * All seventeen positions of STYLEABLE_7F04002C_X17 have constants. Element 0 is 2130968620,
     * which is 0x7F04002C, and elements 3 to 9 run 2130969048 to 2130969054 one apart, so for
     * those k the element is 2130969045 + k.
     */
    public static final int INDEX_7F04002C_X17_0 = 0;
    public static final int INDEX_01010034_X42_1 = 1;
    /**
     * STYLEABLE_7F0400EA_X2 is {2130968810, 2130968813}, and both of its positions have constants.
     */
    public static final int INDEX_7F0400EA_X2_0 = 0;
    /**
     * STYLEABLE_7F040052_X4 is the run 2130968658 to 2130968661, so element k is 2130968658 + k
     * for each of its four named offsets.
     */
    public static final int INDEX_7F040052_X4_0 = 0;
    public static final int INDEX_010101B7_X10_4 = 4;
    public static final int INDEX_010100B3_X35_4 = 4;
    public static final int INDEX_01010034_X12_6 = 6;
    public static final int INDEX_0101000E_X23_8 = 8;
    public static final int INDEX_7F0404A5_X27_12 = 12;
    public static final int INDEX_0101000E_X72_20 = 20;
    public static final int INDEX_01010034_X3_ALT_1 = 1;
    public static final int INDEX_7F04002C_X17_1 = 1;
    public static final int INDEX_01010034_X42_3 = 3;
    public static final int INDEX_7F0400EA_X2_1 = 1;
    /**
     * STYLEABLE_7F040069_X2 is {2130968681, 2130968682} and STYLEABLE_7F040069_X1 is {2130968681}.
     * Offset 0 gives the same identifier in both, but offset 1 exists only in the X2 array.
     */
    public static final int INDEX_7F040069_X2_0 = 0;
    public static final int INDEX_7F040052_X4_1 = 1;
    public static final int INDEX_010101B7_X10_5 = 5;
    public static final int INDEX_01010034_X3_0 = 0;
    public static final int INDEX_010100B3_X35_5 = 5;
    public static final int INDEX_01010034_X12_7 = 7;
    public static final int INDEX_0101000E_X23_9 = 9;
    public static final int INDEX_7F0404A5_X27_13 = 13;
    public static final int INDEX_0101000E_X72_21 = 21;
    public static final int INDEX_01010034_X3_ALT_2 = 2;
    public static final int INDEX_7F04002C_X17_2 = 2;
    public static final int INDEX_01010034_X42_4 = 4;
    public static final int INDEX_7F040069_X2_1 = 1;
    public static final int INDEX_7F040052_X4_2 = 2;
    public static final int INDEX_010101B7_X10_6 = 6;
    public static final int INDEX_01010034_X3_1 = 1;
    public static final int INDEX_010100B3_X35_6 = 6;
    public static final int INDEX_01010034_X12_8 = 8;
    public static final int INDEX_0101000E_X23_10 = 10;
    public static final int INDEX_7F0404A5_X27_14 = 14;
    public static final int INDEX_0101000E_X72_22 = 22;
    public static final int INDEX_7F04002C_X17_3 = 3;
    public static final int INDEX_01010034_X42_5 = 5;
    public static final int INDEX_7F0400EB_X3_0 = 0;
    public static final int INDEX_7F040052_X4_3 = 3;
    public static final int INDEX_010101B7_X10_7 = 7;
    public static final int INDEX_01010034_X3_2 = 2;
    public static final int INDEX_010100B3_X35_7 = 7;
    public static final int INDEX_01010034_X12_9 = 9;
    public static final int INDEX_0101000E_X23_11 = 11;
    public static final int INDEX_7F0404A5_X27_15 = 15;
    public static final int INDEX_0101000E_X72_23 = 23;
    public static final int INDEX_7F04002C_X17_4 = 4;
    public static final int INDEX_01010034_X42_6 = 6;
    public static final int INDEX_7F0400EB_X3_1 = 1;
    /**
     * STYLEABLE_0101000E_X19 has constants for positions 0 to 7, 10 to 14, 17 and 18; positions 8,
     * 9, 15 and 16 have none. Position 17 holds 2130969677, which is position 39 of
     * STYLEABLE_01010034_X42.
     */
    public static final int INDEX_0101000E_X19_0 = 0;
    public static final int INDEX_010101B7_X10_8 = 8;
    public static final int INDEX_010100B3_X35_8 = 8;
    public static final int INDEX_01010034_X12_10 = 10;
    public static final int INDEX_0101000E_X23_12 = 12;
    public static final int INDEX_7F0404A5_X27_16 = 16;
    public static final int INDEX_0101000E_X72_24 = 24;
    /**
     * All eight positions of STYLEABLE_01010034_X8 have constants. That array ends with
     * 2130968665, the identifier at position 3 of STYLEABLE_0101011F_X24.
     */
    public static final int INDEX_01010034_X8_0 = 0;
    public static final int INDEX_7F04002C_X17_5 = 5;
    public static final int INDEX_01010034_X42_7 = 7;
    public static final int INDEX_7F0400EB_X3_2 = 2;
    public static final int INDEX_0101000E_X19_1 = 1;
    public static final int INDEX_010101B7_X10_9 = 9;
    public static final int INDEX_010100B3_X35_9 = 9;
    public static final int INDEX_01010034_X12_11 = 11;
    public static final int INDEX_0101000E_X23_13 = 13;
    public static final int INDEX_7F0404A5_X27_17 = 17;
    public static final int INDEX_0101000E_X72_25 = 25;
    public static final int INDEX_01010034_X8_1 = 1;
    public static final int INDEX_7F04002C_X17_6 = 6;
    public static final int INDEX_01010034_X42_8 = 8;
    public static final int INDEX_0101000E_X19_2 = 2;
    /**
     * All six positions of STYLEABLE_01010220_X6 have constants. Positions 0 and 1 hold 16843296
     * and 16843916, and positions 2 to 5 hold the run 2130969685 to 2130969688.
     */
    public static final int INDEX_01010220_X6_0 = 0;
    public static final int INDEX_7F0402EF_X5_0 = 0;
    public static final int INDEX_010100B3_X35_10 = 10;
    public static final int INDEX_0101000E_X23_14 = 14;
    public static final int INDEX_7F0404A5_X27_18 = 18;
    public static final int INDEX_0101000E_X72_26 = 26;
    public static final int INDEX_01010034_X8_2 = 2;
    public static final int INDEX_7F04002C_X17_7 = 7;
    public static final int INDEX_01010034_X42_9 = 9;
    public static final int INDEX_7F0400F9_X24_0 = 0;
    public static final int INDEX_0101000E_X19_3 = 3;
    public static final int INDEX_01010220_X6_1 = 1;
    /**
     * STYLEABLE_010101E5_X13 has constants for positions 0 to 7, 11 and 12. Positions 11 and 12
     * hold 2130969737 and 2130969738, the same pair found at positions 19 and 20 of
     * STYLEABLE_010100D4_X22.
     */
    public static final int INDEX_010101E5_X13_0 = 0;
    public static final int INDEX_7F0402EF_X5_1 = 1;
    public static final int INDEX_010100B3_X35_11 = 11;
    /**
     * STYLEABLE_01010034_X27 has constants only for positions 0, 3, 4, 7, 8, 9, 14, 15, 22 and 25.
     * Position 25 holds 2130969958; position 26, the last valid one, has no constant.
     */
    public static final int INDEX_01010034_X27_0 = 0;
    public static final int INDEX_0101000E_X23_15 = 15;
    public static final int INDEX_7F0404A5_X27_19 = 19;
    public static final int INDEX_0101000E_X72_27 = 27;
    public static final int INDEX_01010034_X8_3 = 3;
    public static final int INDEX_7F04002C_X17_8 = 8;
    public static final int INDEX_01010034_X42_10 = 10;
    public static final int INDEX_7F0400F9_X24_1 = 1;
    public static final int INDEX_0101000E_X19_4 = 4;
    public static final int INDEX_01010220_X6_2 = 2;
    public static final int INDEX_010101E5_X13_1 = 1;
    public static final int INDEX_7F0402EF_X5_2 = 2;
    public static final int INDEX_010100B3_X35_12 = 12;
    public static final int INDEX_01010034_X27_3 = 3;
    public static final int INDEX_0101000E_X23_16 = 16;
    public static final int INDEX_7F0404A5_X27_20 = 20;
    public static final int INDEX_0101000E_X72_28 = 28;
    public static final int INDEX_01010034_X8_4 = 4;
    /**
     * All nine positions of STYLEABLE_010100D4_X9 have constants. That array, X22 and X3 of the
     * same stem all start with 16842964 (0x010100D4), but position 1 is 16843919 here, 16843191 in
     * X22 and 2130968665 in X3.
     */
    public static final int INDEX_010100D4_X9_0 = 0;
    public static final int INDEX_7F04002C_X17_9 = 9;
    public static final int INDEX_01010034_X42_11 = 11;
    public static final int INDEX_7F0400F9_X24_2 = 2;
    public static final int INDEX_0101000E_X19_5 = 5;
    public static final int INDEX_01010220_X6_3 = 3;
    public static final int INDEX_010101E5_X13_2 = 2;
    public static final int INDEX_7F0402EF_X5_3 = 3;
    public static final int INDEX_010100B3_X35_13 = 13;
    public static final int INDEX_01010034_X27_4 = 4;
    public static final int INDEX_0101000E_X23_17 = 17;
    public static final int INDEX_7F0404A5_X27_21 = 21;
    public static final int INDEX_0101000E_X72_29 = 29;
    public static final int INDEX_01010034_X8_5 = 5;
    public static final int INDEX_010100D4_X9_1 = 1;
    public static final int INDEX_7F04002C_X17_10 = 10;
    public static final int INDEX_01010034_X42_12 = 12;
    public static final int INDEX_7F0400F9_X24_3 = 3;
    public static final int INDEX_0101000E_X19_6 = 6;
    public static final int INDEX_01010220_X6_4 = 4;
    public static final int INDEX_010101E5_X13_3 = 3;
    public static final int INDEX_7F0402EF_X5_4 = 4;
    public static final int INDEX_010100B3_X35_14 = 14;
    public static final int INDEX_01010034_X27_7 = 7;
    public static final int INDEX_0101000E_X23_18 = 18;
    public static final int INDEX_7F0404A5_X27_22 = 22;
    public static final int INDEX_0101000E_X72_30 = 30;
    public static final int INDEX_01010034_X8_6 = 6;
    public static final int INDEX_010100D4_X9_2 = 2;
    public static final int INDEX_7F04002C_X17_11 = 11;
    public static final int INDEX_01010034_X42_13 = 13;
    public static final int INDEX_7F0400F9_X24_4 = 4;
    public static final int INDEX_0101000E_X19_7 = 7;
    public static final int INDEX_01010220_X6_5 = 5;
    public static final int INDEX_010101E5_X13_4 = 4;
    public static final int INDEX_010100B3_X35_15 = 15;
    public static final int INDEX_01010034_X27_8 = 8;
    public static final int INDEX_0101000E_X23_19 = 19;
    public static final int INDEX_7F0404A5_X27_23 = 23;
    public static final int INDEX_0101000E_X72_31 = 31;
    public static final int INDEX_01010034_X8_7 = 7;
    public static final int INDEX_010100D4_X9_3 = 3;
    public static final int INDEX_7F04002C_X17_12 = 12;
    public static final int INDEX_01010034_X42_14 = 14;
    public static final int INDEX_7F0400F9_X24_5 = 5;
    public static final int INDEX_0101000E_X19_10 = 10;
    public static final int INDEX_010101E5_X13_5 = 5;
    public static final int INDEX_010100B3_X35_16 = 16;
    public static final int INDEX_01010034_X27_9 = 9;
    public static final int INDEX_0101000E_X23_20 = 20;
    public static final int INDEX_7F0404A5_X27_24 = 24;
    public static final int INDEX_0101000E_X72_32 = 32;
    public static final int INDEX_010100D4_X9_4 = 4;
    public static final int INDEX_7F04002C_X17_13 = 13;
    public static final int INDEX_01010034_X42_15 = 15;
    public static final int INDEX_7F0400F9_X24_6 = 6;
    public static final int INDEX_0101000E_X19_11 = 11;
    /**
     * STYLEABLE_010100D4_X22 has constants for positions 0 to 16 and 19 to 21; positions 17 and
     * 18, holding 2130969659 and 2130969667, have none.
     */
    public static final int INDEX_010100D4_X22_0 = 0;
    public static final int INDEX_010101E5_X13_6 = 6;
    public static final int INDEX_010100B3_X35_17 = 17;
    public static final int INDEX_01010034_X27_14 = 14;
    public static final int INDEX_0101000E_X23_21 = 21;
    public static final int INDEX_7F0404A5_X27_25 = 25;
    public static final int INDEX_0101000E_X72_33 = 33;
    public static final int INDEX_010100D4_X9_5 = 5;
    public static final int INDEX_7F04002C_X17_14 = 14;
    public static final int INDEX_01010034_X42_16 = 16;
    public static final int INDEX_7F0400F9_X24_7 = 7;
    public static final int INDEX_0101000E_X19_12 = 12;
    public static final int INDEX_010100D4_X22_1 = 1;
    public static final int INDEX_010101E5_X13_7 = 7;
    public static final int INDEX_010100B3_X35_18 = 18;
    public static final int INDEX_01010034_X27_15 = 15;
    public static final int INDEX_0101000E_X23_22 = 22;
    public static final int INDEX_7F0404A5_X27_26 = 26;
    public static final int INDEX_0101000E_X72_34 = 34;
    public static final int INDEX_010100D4_X9_6 = 6;
    public static final int INDEX_7F04002C_X17_15 = 15;
    public static final int INDEX_01010034_X42_17 = 17;
    public static final int INDEX_7F0400F9_X24_8 = 8;
    public static final int INDEX_0101000E_X19_13 = 13;
    public static final int INDEX_010100D4_X22_2 = 2;
    public static final int INDEX_010101E5_X13_11 = 11;
    public static final int INDEX_010100B3_X35_19 = 19;
    public static final int INDEX_01010034_X27_22 = 22;
    public static final int INDEX_0101000E_X72_35 = 35;
    public static final int INDEX_010100D4_X9_7 = 7;
    public static final int INDEX_7F04002C_X17_16 = 16;
    public static final int INDEX_01010034_X42_18 = 18;
    public static final int INDEX_7F0400F9_X24_9 = 9;
    public static final int INDEX_0101000E_X19_14 = 14;
    public static final int INDEX_010100D4_X22_3 = 3;
    public static final int INDEX_010101E5_X13_12 = 12;
    public static final int INDEX_010100B3_X35_20 = 20;
    public static final int INDEX_01010034_X27_25 = 25;
    /**
     * STYLEABLE_01010095_X16 has constants for positions 0 to 10, 12 and 14. Its first six
     * identifiers are 16842901 to 16842907 with 16842905 skipped, so position 3 is 16842904 and
     * position 4 is 16842906.
     */
    public static final int INDEX_01010095_X16_0 = 0;
    public static final int INDEX_0101000E_X72_36 = 36;
    public static final int INDEX_010100D4_X9_8 = 8;
    public static final int INDEX_01010034_X42_19 = 19;
    public static final int INDEX_7F0400F9_X24_10 = 10;
    public static final int INDEX_0101000E_X19_17 = 17;
    public static final int INDEX_010100D4_X22_4 = 4;
    public static final int INDEX_010100B3_X35_21 = 21;
    /**
     * All ten positions of STYLEABLE_0101011F_X10 have constants. Its element 0, 16843039, is also
     * element 0 of the X24 and X8 arrays of this stem, but the arrays part at position 1:
     * 2130968615 here, 16843040 in the other two.
     */
    public static final int INDEX_0101011F_X10_0 = 0;
    public static final int INDEX_01010095_X16_1 = 1;
    public static final int INDEX_0101000E_X72_37 = 37;
    /**
     * STYLEABLE_01010140_X3 is {16843072, 2130968877, 2130969184}, and constants cover all three
     * positions.
     */
    public static final int INDEX_01010140_X3_0 = 0;
    public static final int INDEX_01010034_X42_20 = 20;
    public static final int INDEX_7F0400F9_X24_11 = 11;
    public static final int INDEX_0101000E_X19_18 = 18;
    public static final int INDEX_010100D4_X22_5 = 5;
    /**
     * STYLEABLE_01010107_X11 has constants for every position except 5. 2130968731 sits at
     * position 5 here but at position 2 of STYLEABLE_01010107_X4, which starts with the same two
     * identifiers; an X11 offset read against X4 gives a different identifier, or an out-of-range
     * error above 3.
     */
    public static final int INDEX_01010107_X11_0 = 0;
    public static final int INDEX_010100B3_X35_22 = 22;
    /**
     * All ten positions of STYLEABLE_7F040149_X10 have constants. The identifiers rise by one
     * except that 2130968910 is skipped, so element k is 2130968905 + k for k up to 4 and
     * 2130968906 + k from 5 on; offset 6, for example, gives 2130968912.
     */
    public static final int INDEX_7F040149_X10_0 = 0;
    public static final int INDEX_0101011F_X10_1 = 1;
    public static final int INDEX_01010095_X16_2 = 2;
    public static final int INDEX_0101000E_X72_38 = 38;
    public static final int INDEX_01010140_X3_1 = 1;
    public static final int INDEX_01010034_X42_21 = 21;
    public static final int INDEX_7F0400F9_X24_12 = 12;
    public static final int INDEX_010100D4_X22_6 = 6;
    public static final int INDEX_01010107_X11_1 = 1;
    public static final int INDEX_010100B3_X35_23 = 23;
    public static final int INDEX_7F040149_X10_1 = 1;
    public static final int INDEX_0101011F_X10_2 = 2;
    public static final int INDEX_01010095_X16_3 = 3;
    public static final int INDEX_0101000E_X72_39 = 39;
    /**
     * STYLEABLE_7F0402CD_X3 is the run 2130969293 to 2130969295, so element k is 2130969293 + k
     * for each of its three named positions.
     */
    public static final int INDEX_7F0402CD_X3_0 = 0;
    public static final int INDEX_01010140_X3_2 = 2;
    public static final int INDEX_01010034_X42_22 = 22;
    public static final int INDEX_7F0400F9_X24_13 = 13;
    /**
     * Offset 0 into STYLEABLE_7F040069_X1, whose only element is 2130968681.
     */
    public static final int INDEX_7F040069_X1_0 = 0;
    public static final int INDEX_010100D4_X22_7 = 7;
    public static final int INDEX_01010107_X11_2 = 2;
    public static final int INDEX_010100B3_X35_24 = 24;
    public static final int INDEX_7F040149_X10_2 = 2;
    public static final int INDEX_0101011F_X10_3 = 3;
    public static final int INDEX_01010095_X16_4 = 4;
    public static final int INDEX_0101000E_X72_40 = 40;
    public static final int INDEX_7F0402CD_X3_1 = 1;
    public static final int INDEX_01010034_X42_23 = 23;
    public static final int INDEX_7F0400F9_X24_14 = 14;
    public static final int INDEX_010100D4_X22_8 = 8;
    public static final int INDEX_01010107_X11_3 = 3;
    /**
     * All five positions of STYLEABLE_01010155_X5 have constants. Position 4 holds 2130969659,
     * which also sits at position 17 of STYLEABLE_010100D4_X22 and position 7 of
     * STYLEABLE_7F04013D_X11.
     */
    public static final int INDEX_01010155_X5_0 = 0;
    public static final int INDEX_010100B3_X35_25 = 25;
    public static final int INDEX_7F040149_X10_3 = 3;
    public static final int INDEX_0101011F_X10_4 = 4;
    public static final int INDEX_01010095_X16_5 = 5;
    public static final int INDEX_0101000E_X72_41 = 41;
    public static final int INDEX_7F0402CD_X3_2 = 2;
    public static final int INDEX_0101011F_X24_0 = 0;
    public static final int INDEX_01010034_X42_24 = 24;
    public static final int INDEX_7F0400F9_X24_15 = 15;
    /**
     * STYLEABLE_7F040271_X2 is {2130969201, 2130969308}, and both positions have constants.
     */
    public static final int INDEX_7F040271_X2_0 = 0;
    public static final int INDEX_010100D4_X22_9 = 9;
    public static final int INDEX_01010107_X11_4 = 4;
    public static final int INDEX_01010155_X5_1 = 1;
    public static final int INDEX_010100B3_X35_26 = 26;
    public static final int INDEX_7F040149_X10_4 = 4;
    public static final int INDEX_0101011F_X10_5 = 5;
    public static final int INDEX_01010095_X16_6 = 6;
    public static final int INDEX_0101000E_X72_42 = 42;
    public static final int INDEX_0101011F_X24_1 = 1;
    public static final int INDEX_01010034_X42_25 = 25;
    public static final int INDEX_7F0400F9_X24_16 = 16;
    public static final int INDEX_7F040271_X2_1 = 1;
    public static final int INDEX_010100D4_X22_10 = 10;
    public static final int INDEX_01010107_X11_6 = 6;
    public static final int INDEX_01010155_X5_2 = 2;
    public static final int INDEX_010100B3_X35_27 = 27;
    public static final int INDEX_7F040149_X10_5 = 5;
    public static final int INDEX_0101011F_X10_6 = 6;
    public static final int INDEX_01010095_X16_7 = 7;
    /**
     * Position 43 of STYLEABLE_0101000E_X72 holds 2130969130. The index constants are not grouped
     * by array, so collecting the offsets for one array means searching for its full stem, X part
     * included.
     */
    public static final int INDEX_0101000E_X72_43 = 43;

    //Наборы идентификаторов атрибутов стилей
    public static final int[] STYLEABLE_7F040050_X29 = {2130968656, 2130968663, 2130968664, 2130968887, 2130968888,
            2130968889, 2130968890, 2130968891, 2130968892, 2130968931, 2130968962, 2130968963, 2130968996, 2130969127,
            2130969135, 2130969141, 2130969142, 2130969146, 2130969166, 2130969190, 2130969326, 2130969469, 2130969568,
            2130969591, 2130969592, 2130969745, 2130969749, 2130969895, 2130969909};
    /**
     * Single element 16842931, which is 0x010100B3: 0x01010000 is 16842752, and 0xB3 adds 179. The
     * X4, X7 and X35 arrays of this stem begin with it too.
     */
    public static final int[] STYLEABLE_010100B3_X1 = {16842931};
    public static final int[] STYLEABLE_0101013F_X1 = {16843071};
    /**
     * Holds no identifiers: its length is 0, so any offset, 0 included, throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs no iterations.
     */
    public static final int[] STYLEABLE_NONE = {};
    public static final int[] STYLEABLE_7F040050_X6 = {2130968656, 2130968663, 2130968821, 2130969127, 2130969749,
            2130969909};
    public static final int[] STYLEABLE_7F0401C5_X2 = {2130969029, 2130969172};
    public static final int[] STYLEABLE_010100F2_X8 = {16842994, 2130968724, 2130968727, 2130969314, 2130969315,
            2130969464, 2130969681, 2130969689};
    /**
     * Same six identifiers, in the same order, as STYLEABLE_0101011C_X6_ALT; the two are separate
     * objects, so a write into one is not seen in the other.
     */
    public static final int[] STYLEABLE_0101011C_X6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_010100D0_X2 = {16842960, 16843161};
    /**
     * Element 0, 16843161, is also element 1 of STYLEABLE_010100D0_X2 and the only element of
     * STYLEABLE_01010199_X1.
     */
    public static final int[] STYLEABLE_01010199_X4 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] STYLEABLE_010100D4_X9 = {16842964, 16843919, 16844096, 2130968996, 2130969030, 2130969303,
            2130969304, 2130969305, 2130969735};
    public static final int[] STYLEABLE_7F04047E_X4 = {2130969726, 2130969727, 2130969731, 2130969732};
    public static final int[] STYLEABLE_7F0402CD_X3 = {2130969293, 2130969294, 2130969295};
    /**
     * Also empty, but a separate object from STYLEABLE_NONE, so the two compare unequal with ==
     * while Arrays.equals treats them as equal.
     */
    public static final int[] STYLEABLE_EMPTY = {};
    public static final int[] STYLEABLE_01010119_X4 = {16843033, 2130969714, 2130969892, 2130969893};
    public static final int[] STYLEABLE_01010142_X4 = {16843074, 2130969888, 2130969889, 2130969890};
    public static final int[] STYLEABLE_01010034_X7 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};
    public static final int[] STYLEABLE_01010034_X22 = {16842804, 2130968650, 2130968651, 2130968652, 2130968653,
            2130968654, 2130968975, 2130968976, 2130968977, 2130968978, 2130968980, 2130968981, 2130968982, 2130968983,
            2130969000, 2130969065, 2130969103, 2130969112, 2130969217, 2130969307, 2130969800, 2130969858};
    /**
     * No INDEX_* constant in this class carries the 01010057 stem, so no position in this array is
     * named here.
     */
    public static final int[] STYLEABLE_01010057_X127 = {16842839, 16842926, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
            2130968591, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
            2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
            2130968612, 2130968613, 2130968618, 2130968622, 2130968623, 2130968624, 2130968625, 2130968648, 2130968697,
            2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968729, 2130968730, 2130968765, 2130968776,
            2130968834, 2130968835, 2130968836, 2130968838, 2130968839, 2130968840, 2130968841, 2130968860, 2130968862,
            2130968873, 2130968902, 2130968953, 2130968958, 2130968959, 2130968965, 2130968970, 2130968987, 2130968988,
            2130968992, 2130968993, 2130968995, 2130969141, 2130969160, 2130969310, 2130969311, 2130969312, 2130969313,
            2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
            2130969499, 2130969500, 2130969501, 2130969567, 2130969569, 2130969599, 2130969602, 2130969603, 2130969604,
            2130969641, 2130969649, 2130969651, 2130969652, 2130969701, 2130969702, 2130969761, 2130969823, 2130969825,
            2130969826, 2130969827, 2130969829, 2130969830, 2130969831, 2130969832, 2130969844, 2130969846, 2130969912,
            2130969913, 2130969915, 2130969916, 2130969965, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985,
            2130969986, 2130969987, 2130969988, 2130969989, 2130969990};
    public static final int[] STYLEABLE_7F040051_X12 = {2130968657, 2130968667, 2130968668, 2130968670, 2130968671,
            2130968672, 2130969143, 2130969144, 2130969393, 2130969477, 2130969963, 2130969964};
    public static final int[] STYLEABLE_01010139_X9 = {16843065, 2130969132, 2130969167, 2130969408, 2130969673,
            2130969675, 2130969924, 2130969927, 2130969932};
    public static final int[] STYLEABLE_7F04002C_X17 = {2130968620, 2130968665, 2130968996, 2130969048, 2130969049,
            2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969136, 2130969402, 2130969468, 2130969491,
            2130969493, 2130969494, 2130969614};
    public static final int[] STYLEABLE_01010140_X3 = {16843072, 2130968877, 2130969184};
    /**
     * Positions 14 to 20 repeat STYLEABLE_7F0402FE_X7 in full, and positions 0 to 4 equal those of
     * STYLEABLE_0101011F_X8. Position 23, the last, holds 2130969672.
     */
    public static final int[] STYLEABLE_0101011F_X24 = {16843039, 16843040, 16843840, 2130968665, 2130968683,
            2130968684, 2130968685, 2130968686, 2130968687, 2130968689, 2130968690, 2130968691, 2130968692, 2130969120,
            2130969342, 2130969343, 2130969344, 2130969491, 2130969493, 2130969494, 2130969497, 2130969659, 2130969667,
            2130969672};
    public static final int[] STYLEABLE_7F040035_X1 = {2130968629};
    public static final int[] STYLEABLE_7F0403FE_X2 = {2130969598, 2130969670};
    public static final int[] STYLEABLE_0101013F_X13 = {16843071, 16843072, 2130968740, 2130968741, 2130968742,
            2130968744, 2130968745, 2130968746, 2130968893, 2130968894, 2130968896, 2130968897, 2130968899};
    public static final int[] STYLEABLE_01010108_X4 = {16843016, 2130968762, 2130968763, 2130968764};
    /**
     * Position 0 is 16842804 (0x01010034), and the identifiers rise to 2130969867 at position 41.
     */
    public static final int[] STYLEABLE_01010034_X42 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
            16843237, 2130968768, 2130968769, 2130968773, 2130968774, 2130968777, 2130968778, 2130968779, 2130968781,
            2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968792, 2130968793, 2130968794,
            2130968796, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130969014,
            2130969133, 2130969147, 2130969152, 2130969617, 2130969659, 2130969667, 2130969677, 2130969848, 2130969867};
    public static final int[] STYLEABLE_7F0400BF_X7 = {2130968767, 2130968788, 2130968789, 2130968790, 2130969655,
            2130969690, 2130969692};
    public static final int[] STYLEABLE_7F040250_X3 = {2130969168, 2130969170, 2130969171};
    public static final int[] STYLEABLE_7F0400EA_X2 = {2130968810, 2130968813};
    public static final int[] STYLEABLE_7F0400EB_X3 = {2130968811, 2130969373, 2130969657};
    /**
     * Element 0, 2130968825, is 0x7F0400F9. Elements 4 to 11 run 2130969032 to 2130969039, so
     * there the value is 2130969028 + k.
     */
    public static final int[] STYLEABLE_7F0400F9_X24 = {2130968825, 2130968826, 2130968827, 2130968900, 2130969032,
            2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969047, 2130969114,
            2130969396, 2130969635, 2130969637, 2130969736, 2130969895, 2130969897, 2130969898, 2130969905, 2130969908,
            2130969911};
    public static final int[] STYLEABLE_7F04028F_X2 = {2130969231, 2130969232};
    public static final int[] STYLEABLE_010101A5_X5 = {16843173, 16843551, 16844359, 2130968630, 2130969213};
    public static final int[] STYLEABLE_01010107_X4 = {16843015, 2130968721, 2130968731, 2130968732};
    /**
     * Starts with 16842948 (0x010100C4), as do the X115, X122, X76, X12 and X1 arrays of this
     * stem. They differ from position 1 on, with 16842960 here and 16842965 in X115, and no
     * INDEX_* constant in this class uses this stem.
     */
    public static final int[] STYLEABLE_010100C4_X124 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840, 2130968635, 2130968638, 2130968678, 2130968679, 2130968680, 2130968760, 2130968882, 2130968883,
            2130968974, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
            2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969097, 2130969098, 2130969099, 2130969100,
            2130969101, 2130969123, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
            2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
            2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
            2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
            2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
            2130969276, 2130969277, 2130969278, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285,
            2130969286, 2130969287, 2130969288, 2130969291, 2130969296, 2130969458, 2130969459, 2130969507, 2130969524,
            2130969560, 2130969593, 2130969594, 2130969595, 2130969935, 2130969937, 2130969939, 2130969970};
    public static final int[] STYLEABLE_010100C4_X115 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
            16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968678,
            2130968679, 2130968680, 2130968760, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968879,
            2130968882, 2130968883, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089,
            2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969097, 2130969098, 2130969099,
            2130969100, 2130969101, 2130969123, 2130969225, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
            2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
            2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
            2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
            2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
            2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969280, 2130969281, 2130969282, 2130969283,
            2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969291, 2130969292, 2130969296};
    public static final int[] STYLEABLE_7F040135_X2 = {2130968885, 2130969529};
    public static final int[] STYLEABLE_010100C4_X122 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
            16843702, 16843770, 16843840, 2130968635, 2130968638, 2130968678, 2130968679, 2130968680, 2130968760,
            2130968878, 2130968882, 2130968883, 2130968951, 2130968974, 2130969083, 2130969084, 2130969085, 2130969086,
            2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095,
            2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969123, 2130969233, 2130969234, 2130969235,
            2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
            2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969252, 2130969253, 2130969254,
            2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
            2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
            2130969273, 2130969275, 2130969276, 2130969277, 2130969278, 2130969280, 2130969281, 2130969282, 2130969283,
            2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969291, 2130969296, 2130969458, 2130969459,
            2130969507, 2130969524, 2130969560, 2130969595, 2130969937, 2130969939};
    public static final int[] STYLEABLE_7F04027C_X2 = {2130969212, 2130969734};
    public static final int[] STYLEABLE_010100B3_X7 = {16842931, 2130969228, 2130969229, 2130969230, 2130969279,
            2130969289, 2130969290};
    public static final int[] STYLEABLE_7F040046_X11 = {2130968646, 2130968925, 2130968926, 2130968927, 2130968928,
            2130968929, 2130968930, 2130968932, 2130968933, 2130968934, 2130969404};
    public static final int[] STYLEABLE_7F040044_X8 = {2130968644, 2130968645, 2130968677, 2130968833, 2130968979,
            2130969119, 2130969700, 2130969873};
    /**
     * Holds only 2130968996, which is 0x7F0401A4. The same identifier appears in several longer
     * arrays, for example at position 8 of STYLEABLE_010100B3_X35.
     */
    public static final int[] STYLEABLE_7F0401A4_X1 = {2130968996};
    public static final int[] STYLEABLE_7F0400F8_X7 = {2130968824, 2130968996, 2130969040, 2130969041, 2130969133,
            2130969677, 2130969682};
    public static final int[] STYLEABLE_7F040069_X2 = {2130968681, 2130968682};
    public static final int[] STYLEABLE_0101000E_X19 = {16842766, 2130968665, 2130968666, 2130968696, 2130968996,
            2130969014, 2130969055, 2130969056, 2130969066, 2130969074, 2130969133, 2130969145, 2130969395, 2130969586,
            2130969617, 2130969659, 2130969667, 2130969677, 2130969957};
    public static final int[] STYLEABLE_7F040069_X1 = {2130968681};
    public static final int[] STYLEABLE_7F040271_X2 = {2130969201, 2130969308};
    public static final int[] STYLEABLE_7F040210_X7 = {2130969104, 2130969105, 2130969106, 2130969107, 2130969108,
            2130969109, 2130969110};
    public static final int[] STYLEABLE_01010532_X10 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969102,
            2130969111, 2130969112, 2130969113, 2130969944};
    public static final int[] STYLEABLE_01010109_X3 = {16843017, 16843264, 2130969116};
    /**
     * This array and STYLEABLE_01010003_X2 below share 16842755 and 16842961, but 16842961 is at
     * position 2 here and position 1 there, because 16842960 sits between them in this one.
     */
    public static final int[] STYLEABLE_01010003_X3 = {16842755, 16842960, 16842961};
    public static final int[] STYLEABLE_01010003_X2 = {16842755, 16842961};
    public static final int[] STYLEABLE_0101019D_X12 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_010101A5_X2 = {16843173, 16844052};
    public static final int[] STYLEABLE_7F040038_X14 = {2130968632, 2130968693, 2130968715, 2130968901, 2130968922,
            2130969161, 2130969162, 2130969163, 2130969164, 2130969489, 2130969619, 2130969620, 2130969632, 2130969973};
    public static final int[] STYLEABLE_7F0402FE_X7 = {2130969342, 2130969343, 2130969344, 2130969491, 2130969493,
            2130969494, 2130969497};
    public static final int[] STYLEABLE_0101031F_X19 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968924, 2130969118, 2130969458, 2130969460,
            2130969935, 2130969937, 2130969939};
    /**
     * Differs from STYLEABLE_0101031F_X21_ALT only in its last five slots: positions 16 to 20 hold
     * 2130969975 to 2130969979 here and 2130969974 to 2130969978 there, so offset 16 yields
     * 2130969975 in this array and 2130969974 in the ALT one.
     */
    public static final int[] STYLEABLE_0101031F_X21 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968924, 2130969118, 2130969458, 2130969460, 2130969937,
            2130969939, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979};
    public static final int[] STYLEABLE_7F04015C_X12 = {2130968924, 2130968974, 2130969118, 2130969210, 2130969460,
            2130969507, 2130969518, 2130969519, 2130969520, 2130969521, 2130969693, 2130969937};
    public static final int[] STYLEABLE_0101031F_X21_ALT = {16843551, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130968924, 2130969118, 2130969458, 2130969460,
            2130969937, 2130969939, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978};
    public static final int[] STYLEABLE_7F04021E_X13 = {2130969118, 2130969460, 2130969461, 2130969462, 2130969479,
            2130969481, 2130969482, 2130969941, 2130969942, 2130969943, 2130969967, 2130969968, 2130969969};
    public static final int[] STYLEABLE_010100C4_X76 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843701, 16843702, 2130968678, 2130968679, 2130968680, 2130968760, 2130968882, 2130968883,
            2130969123, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
            2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
            2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258,
            2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969268,
            2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
            2130969278, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
            2130969288, 2130969291, 2130969296, 2130969394, 2130969398, 2130969407, 2130969411};
    public static final int[] STYLEABLE_010100AF_X9 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968963,
            2130968968, 2130969400, 2130969676};
    public static final int[] STYLEABLE_010100B3_X4 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_7F04024D_X2 = {2130969165, 2130969169};
    public static final int[] STYLEABLE_010102AC_X2 = {16843436, 16843437};
    public static final int[] STYLEABLE_7F040052_X4 = {2130968658, 2130968659, 2130968660, 2130968661};
    public static final int[] STYLEABLE_7F040301_X6 = {2130969345, 2130969346, 2130969347, 2130969348, 2130969349,
            2130969350};
    public static final int[] STYLEABLE_01010220_X6 = {16843296, 16843916, 2130969685, 2130969686, 2130969687,
            2130969688};
    public static final int[] STYLEABLE_010100D4_X22 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130968665, 2130968666, 2130968910, 2130968996, 2130969146, 2130969148, 2130969149, 2130969150, 2130969153,
            2130969154, 2130969617, 2130969659, 2130969667, 2130969737, 2130969738, 2130969910};
    public static final int[] STYLEABLE_0101000E_X4 = {16842766, 2130968766, 2130969655, 2130969692};
    public static final int[] STYLEABLE_0101020D_X10 = {16843277, 2130968937, 2130968938, 2130968939, 2130968940,
            2130969475, 2130969601, 2130969995, 2130969996, 2130969997};
    public static final int[] STYLEABLE_010101B7_X10 = {16843191, 16843192, 16843193, 16843194, 2130969182,
            2130969194, 2130969195, 2130969202, 2130969203, 2130969207};
    public static final int[] STYLEABLE_010101E5_X13 = {16843237, 2130968743, 2130968768, 2130968770, 2130968771,
            2130968772, 2130968773, 2130969617, 2130969659, 2130969667, 2130969728, 2130969737, 2130969738};
    public static final int[] STYLEABLE_01010107_X11 = {16843015, 2130968721, 2130968723, 2130968725, 2130968726,
            2130968731, 2130968758, 2130968775, 2130969018, 2130969025, 2130969959};
    public static final int[] STYLEABLE_7F040481_X2 = {2130969729, 2130969730};
    public static final int[] STYLEABLE_7F040184_X5 = {2130968964, 2130968966, 2130968967, 2130968969, 2130969218};
    public static final int[] STYLEABLE_7F04009B_X2 = {2130968731, 2130969959};
    public static final int[] STYLEABLE_7F04043B_X2 = {2130969659, 2130969667};
    public static final int[] STYLEABLE_7F040514_X6 = {2130969876, 2130969877, 2130969878, 2130969928, 2130969929,
            2130969930};
    public static final int[] STYLEABLE_010104B6_X3 = {16843958, 16844159, 2130969307};
    public static final int[] STYLEABLE_01010034_X3 = {16842804, 16844159, 2130969307};
    public static final int[] STYLEABLE_7F0400EC_X2 = {2130968812, 2130969211};
    public static final int[] STYLEABLE_7F0402EF_X5 = {2130969327, 2130969329, 2130969468, 2130969746, 2130969896};
    public static final int[] STYLEABLE_0101000E_X6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] STYLEABLE_01010002_X23 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968594, 2130968614, 2130968616,
            2130968631, 2130968886, 2130969153, 2130969154, 2130969478, 2130969674, 2130969918};
    public static final int[] STYLEABLE_010100AE_X9 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130969585, 2130969739};
    public static final int[] STYLEABLE_7F040344_X6 = {2130969412, 2130969413, 2130969414, 2130969415, 2130969416,
            2130969417};
    public static final int[] STYLEABLE_7F04003B_X10 = {2130968635, 2130968638, 2130968974, 2130969457, 2130969459,
            2130969507, 2130969593, 2130969594, 2130969595, 2130969937};
    public static final int[] STYLEABLE_7F040388_X2 = {2130969480, 2130969483};
    public static final int[] STYLEABLE_7F040041_X6 = {2130968641, 2130968923, 2130969225, 2130969418, 2130969458,
            2130969678};
    public static final int[] STYLEABLE_7F04016D_X2 = {2130968941, 2130969226};
    public static final int[] STYLEABLE_7F0404C4_X3 = {2130969796, 2130969797, 2130969798};
    public static final int[] STYLEABLE_01010155_X5 = {16843093, 16843097, 16843173, 2130969341, 2130969659};
    public static final int[] STYLEABLE_7F040059_X14 = {2130968665, 2130968996, 2130969180, 2130969181, 2130969186,
            2130969187, 2130969191, 2130969192, 2130969193, 2130969205, 2130969206, 2130969207, 2130969216, 2130969401};
    public static final int[] STYLEABLE_7F040226_X5 = {2130969126, 2130969189, 2130969403, 2130969491, 2130969497};
    /**
     * Length 35, so valid offsets run from 0 to 34. Constants cover every position except 28 and
     * 29, which hold 2130969659 and 2130969667; positions 30 to 33 are the run 2130969740 to
     * 2130969743.
     */
    public static final int[] STYLEABLE_010100B3_X35 = {16842931, 16842964, 16842973, 16843039, 2130968699, 2130968966,
            2130968967, 2130968985, 2130968996, 2130969126, 2130969181, 2130969183, 2130969185, 2130969186, 2130969187,
            2130969188, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200,
            2130969204, 2130969207, 2130969208, 2130969401, 2130969659, 2130969667, 2130969740, 2130969741, 2130969742,
            2130969743, 2130969919};
    public static final int[] STYLEABLE_7F0400E9_X2 = {2130968809, 2130969794};
    public static final int[] STYLEABLE_7F040047_X19 = {2130968647, 2130968971, 2130968972, 2130968973, 2130969306,
            2130969390, 2130969397, 2130969463, 2130969473, 2130969485, 2130969618, 2130969709, 2130969710, 2130969711,
            2130969712, 2130969713, 2130969920, 2130969921, 2130969922};
    public static final int[] STYLEABLE_01010176_X3 = {16843126, 16843465, 2130969488};
    public static final int[] STYLEABLE_7F04047D_X1 = {2130969725};
    public static final int[] STYLEABLE_010100DC_X5 = {16842972, 16843551, 2130969267, 2130969458, 2130969970};
    public static final int[] STYLEABLE_7F04031D_X1 = {2130969373};
    public static final int[] STYLEABLE_7F040341_X2 = {2130969409, 2130969962};
    public static final int[] STYLEABLE_7F040392_X2 = {2130969490, 2130969496};
    public static final int[] STYLEABLE_010100C4_X12 = {16842948, 16842987, 16842993, 2130969057, 2130969058,
            2130969059, 2130969060, 2130969061, 2130969227, 2130969616, 2130969699, 2130969715};
    public static final int[] STYLEABLE_7F040256_X1 = {2130969174};
    public static final int[] STYLEABLE_7F040070_X1 = {2130968688};
    public static final int[] STYLEABLE_01010034_X12 = {16842804, 16843087, 16843088, 2130968942, 2130968945,
            2130968996, 2130969115, 2130969134, 2130969468, 2130969737, 2130969738, 2130969894};
    public static final int[] STYLEABLE_01010034_X27 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296,
            16843364, 2130968636, 2130968637, 2130968649, 2130968814, 2130968876, 2130968944, 2130969121, 2130969126,
            2130969134, 2130969155, 2130969224, 2130969596, 2130969597, 2130969638, 2130969639, 2130969640, 2130969744,
            2130969753, 2130969958, 2130969971};
    public static final int[] STYLEABLE_7F040149_X10 = {2130968905, 2130968906, 2130968907, 2130968908, 2130968909,
            2130968911, 2130968912, 2130968913, 2130968914, 2130968915};
    public static final int[] STYLEABLE_7F04013D_X11 = {2130968893, 2130968894, 2130968895, 2130968896, 2130968897,
            2130968898, 2130968899, 2130969659, 2130969667, 2130969737, 2130969738};
    public static final int[] STYLEABLE_0101011F_X8 = {16843039, 16843040, 16843840, 2130968665, 2130968683, 2130968904,
            2130969659, 2130969667};
    public static final int[] STYLEABLE_0101000E_X23 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969124,
            2130969125, 2130969214, 2130969215, 2130969410, 2130969874, 2130969875, 2130969879, 2130969880, 2130969881,
            2130969885, 2130969886, 2130969887, 2130969891, 2130969924, 2130969925, 2130969926, 2130969931};
    public static final int[] STYLEABLE_7F04045F_X3 = {2130969695, 2130969696, 2130969697};
    public static final int[] STYLEABLE_0101011F_X10 = {16843039, 2130968615, 2130968639, 2130968662, 2130968665,
            2130968666, 2130968996, 2130969391, 2130969659, 2130969667};
    public static final int[] STYLEABLE_010100B2_X5 = {16842930, 16843126, 16843131, 16843362, 2130969568};
    /**
     * Marked ALT because it shares its first identifier and length with STYLEABLE_010100D0_X2;
     * position 1 is 2130968884 here and 16843161 there. 2130968884 is also element 0 of
     * STYLEABLE_7F040134_X5.
     */
    public static final int[] STYLEABLE_010100D0_X2_ALT = {16842960, 2130968884};
    public static final int[] STYLEABLE_0101011C_X6_ALT = {16843036, 16843156, 16843157, 16843158, 16843532,
            16843533};
    public static final int[] STYLEABLE_01010199_X1 = {16843161};
    public static final int[] STYLEABLE_7F040172_X1 = {2130968946};
    public static final int[] STYLEABLE_01010124_X14 = {16843044, 16843045, 16843074, 2130969680, 2130969708,
            2130969757, 2130969758, 2130969762, 2130969882, 2130969883, 2130969884, 2130969923, 2130969933, 2130969934};
    public static final int[] STYLEABLE_7F040567_X1 = {2130969959};
    public static final int[] STYLEABLE_01010002_X3 = {16842754, 16842994, 16843087};
    /**
     * Element 0, 2130969765, is 0x7F0404A5: 2130968576 for 0x7F040000, plus 0x4A5, which is 1189.
     */
    public static final int[] STYLEABLE_7F0404A5_X27 = {2130969765, 2130969766, 2130969767, 2130969768, 2130969769,
            2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778,
            2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969788,
            2130969789, 2130969791, 2130969792, 2130969793};
    public static final int[] STYLEABLE_01010095_X16 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969103, 2130969112, 2130969800, 2130969858};
    public static final int[] STYLEABLE_7F0404FD_X1 = {2130969853};
    /**
     * Element 0 is 16842766 and the last, at position 71, is 2130969752. Constants name positions
     * 0 to 59 and 62 to 71, leaving 60 and 61, which hold 2130969659 and 2130969667.
     */
    public static final int[] STYLEABLE_0101000E_X72 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095,
            16843098, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711,
            2130968712, 2130968713, 2130968714, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921,
            2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969019,
            2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969026, 2130969027, 2130969031, 2130969128,
            2130969129, 2130969130, 2130969131, 2130969137, 2130969138, 2130969139, 2130969140, 2130969502, 2130969503,
            2130969504, 2130969505, 2130969506, 2130969526, 2130969527, 2130969528, 2130969582, 2130969583, 2130969584,
            2130969659, 2130969667, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724,
            2130969750, 2130969751, 2130969752};
    public static final int[] STYLEABLE_01010034_X3_ALT = {16842804, 2130969012, 2130969013};
    /**
     * Shares element 0, 16842927, with STYLEABLE_010100AF_X9. Positions 5 to 10 hold the run
     * 2130968887 to 2130968892, the same six identifiers found at positions 3 to 8 of
     * STYLEABLE_7F040050_X29.
     */
    public static final int[] STYLEABLE_010100AF_X30 = {16842927, 16843072, 2130968722, 2130968822, 2130968823,
            2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130969326, 2130969328, 2130969392,
            2130969401, 2130969466, 2130969467, 2130969568, 2130969745, 2130969747, 2130969748, 2130969895, 2130969899,
            2130969900, 2130969901, 2130969902, 2130969903, 2130969904, 2130969906, 2130969907};
    public static final int[] STYLEABLE_01010034_X8 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072,
            16843087, 2130968665};
    public static final int[] STYLEABLE_01010320_X12 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130969935};
    public static final int[] STYLEABLE_010100D0_X11 = {16842960, 2130968655, 2130968880, 2130968881, 2130968990,
            2130969226, 2130969455, 2130969507, 2130969716, 2130969936, 2130969938};
    public static final int[] STYLEABLE_7F040134_X5 = {2130968884, 2130969610, 2130969611, 2130969612, 2130969613};
    public static final int[] STYLEABLE_01010000_X5 = {16842752, 16842970, 2130969492, 2130969495, 2130969872};
    public static final int[] STYLEABLE_010100D4_X3 = {16842964, 2130968665, 2130968666};
    public static final int[] STYLEABLE_010100C4_X1 = {16842948};
    /**
     * STYLEABLE_010100D0_X3 is {16842960, 16842994, 16842995}: the fourth array here starting with
     * 16842960 (0x010100D0), after X2, X2_ALT and X11, each of a different length or content.
     */
    public static final int[] STYLEABLE_010100D0_X3 = {16842960, 16842994, 16842995};

}
