/*
 * Builds a private table of 129 integers from constant bit and arithmetic expressions, then copies
 * table slots into public int constants and public int arrays. The static initializer first calls
 * initLookupValues and only then reads the table, so the table must be filled before any field is
 * assigned. Several slots serve double duty: some give array lengths, some give the index each
 * element goes to, and some supply a value shared by a scalar constant and an array element. Every
 * public field is final and is assigned exactly once, inside the static block.
 */
package barrows.bank;

/**
 * Numeric ID constants and ID groups, built from a lookup table when the class loads.
 */
public class ConstantTable {

	/**
	 * Each scalar is assigned from one table slot in the static block. The declaration order here
	 * does not match the slot order used there, so find a constant's slot by its assignment line,
	 * not by its position in this list.
	 */
	public static final int ID_8007, ID_4534, ID_33, ID_11978, ID_12926, ID_772,
			ID_1540, ID_11980, ID_4166, ID_1704, ID_1854, ID_8009, ID_361, ID_4081,
			ID_12934, ID_2552, ID_22550, ID_8010, ID_6696, ID_12017, ID_4155,
			ID_4531, ID_1590, ID_21816, ID_8008, ID_4156, ID_4168, ID_21183, ID_0,
			ID_7053, ID_12924, ID_22547, ID_12018, ID_21820, ID_8013, ID_21817;

	/**
	 * Each array is created with a length read from a table slot and filled at indices that are
	 * also read from table slots. Final fixes the array reference only, so callers can still write
	 * to the elements.
	 */
	public static final int[] IDS_4531_33, IDS_2552_2566, IDS_3853_3867,
			IDS_9739_9745, IDS_5952_5954, IDS_1712_11976, IDS_2434_143, IDS_12695_12701,
			IDS_12695_12699, IDS_12625_12631, IDS_3016_3022, IDS_3008_3014, IDS_6685_6691,
			IDS_3024_3030, IDS_21166_21175, IDS_2444_173, IDS_2440_161, IDS_2436_149,
			IDS_12018_4081, IDS_11980_11988, IDS_3040_3044, IDS_23733_23742;

	/**
	 * Written once by initLookupValues and only read afterwards; it stays referenced after class
	 * initialization finishes.
	 */
	private static int[] lookupValues;

	/**
	 * Fills all 129 slots, 0 through 128, each exactly once, with expressions the compiler can
	 * evaluate as constants. The static block reads slots up to 128, so shrinking the array or
	 * dropping an assignment would break initialization.
	 */
	private static void initLookupValues() {
		// The length must cover the highest slot index read in the static block, which is 128.
		lookupValues = new int[129];
		// Two expression forms recur below. "~a & b" keeps only the bits of b that are not set in
		// a. "-(~a & b) & (~c & d)" negates the first masked value and then ANDs it with the
		// second, so bits outside the second mask are always cleared.
		lookupValues[0] = -(~0x4442 & 0x64fb) & (~0x0 & 0x3fff);
		lookupValues[1] = ~0x6a49 & 0x7bff;
		lookupValues[2] = 0x82 ^ 0xa3;
		lookupValues[3] = -(~0x9dc & 0x19de) & (~0x2406 & 0x3dff);
		lookupValues[4] = -(~0x224e & 0x67cf) & (~0x800 & 0x7ffe);
		lookupValues[5] = ~0x2462 & 0x2766;
		lookupValues[6] = ~0x51d8 & 0x57dc;
		lookupValues[7] = ~0x4020 & 0x6eec;
		lookupValues[8] = -(~0x1000 & 0x73aa) & (~0x0 & 0x73ef);
		lookupValues[9] = ~0x6817 & 0x6ebf;
		lookupValues[10] = -(~0x4a1c & 0x7a5e) & (~0x80 & 0x37ff);
		lookupValues[11] = ~0x6000 & 0x7f49;
		// Subtracting from zero the length of a one-character string gives -1. ANDing with -1
		// changes nothing, so only the right-hand mask decides the result.
		lookupValues[12] = -" ".length() & (~0x1204 & 0x136d);
		lookupValues[13] = ~0x300c & 0x3ffd;
		lookupValues[14] = ~0x4859 & 0x7adf;
		lookupValues[15] = -(~0x1784 & 0x57b6) & (~0x104 & 0x6fff);
		lookupValues[16] = -(~0x9c & 0x21fd) & (~0x488 & 0x7dfe);
		lookupValues[17] = ~0x4030 & 0x5f7a;
		lookupValues[18] = ~0x2586 & 0x3fae;
		lookupValues[19] = ~0x1004 & 0x3ef5;
		lookupValues[20] = ~0x2044 & 0x307f;
		lookupValues[21] = ~0x6248 & 0x73fb;
		lookupValues[22] = ~0x21c0 & 0x27f6;
		lookupValues[23] = ~0x2880 & 0x7db8;
		lookupValues[24] = ~0x4010 & 0x5f58;
		lookupValues[25] = -(~0x2ef2 & 0x6ef3) & (~0x2a82 & 0x7abe);
		lookupValues[26] = -(~0x11e0 & 0x5ff2) & (~0x2000 & 0x7e59);
		lookupValues[27] = ~0x2d40 & 0x7fff;
		// Java binds + and - tighter than ^, so each side of an XOR is summed first. On the right,
		// the final XOR with -1 inverts every bit of the result. Other code uses this slot as the
		// first array index in every group.
		lookupValues[28] = (109 + 33 - 49 + 36 ^ 40 + 32 - 37 + 110)
				& (116 + 71 - 81 + 27 ^ 99 + 33 - 24 + 41 ^ -" ".length());
		lookupValues[29] = -(~0x1a00 & 0x3a73) & (~0x4400 & 0x7fff);
		lookupValues[30] = -(~0x23c4 & 0x67c6) & (~0x980 & 0x7ffd);
		lookupValues[31] = -(~0x60b0 & 0x65f9) & (~0x2284 & 0x7fdf);
		lookupValues[32] = -(~0x5881 & 0x5987) & (~0x4008 & 0x6fff);
		lookupValues[33] = -(~0x634 & 0x2e76) & (~0x202 & 0x7f7f);
		lookupValues[34] = ~0x4020 & 0x5f6d;
		lookupValues[35] = ~0x2846 & 0x7d7f;
		// Slots 36, 37 and 38 hold 3, 1 and 2, the lengths of those space-only strings. The static
		// block uses them as array indices and, for slot 36, as an array length.
		lookupValues[36] = "   ".length();
		lookupValues[37] = " ".length();
		lookupValues[38] = "  ".length();
		lookupValues[39] = 0x41 ^ 0x49;
		lookupValues[40] = -(~0x5b2 & 0x27b3) & (~0x404 & 0x2ffe);
		lookupValues[41] = ~0x1400 & 0x1dfe;
		lookupValues[42] = ~0x592 & 0xf92;
		lookupValues[43] = 0x3c ^ 0x38;
		lookupValues[44] = -(~0x2a & 0x54ff) & (~0x2109 & 0x7fdf);
		lookupValues[45] = 0x1d ^ 0x18;
		lookupValues[46] = -(~0x200a & 0x31ae) & (~0x2010 & 0x3bb7);
		// XOR is associative, so the grouping inside the parentheses does not change the result.
		lookupValues[47] = 0x85 ^ 0xa8 ^ (3 ^ 0x28);
		lookupValues[48] = -(~0x1bc4 & 0x3fc5) & (~0x4001 & 0x6dfd);
		lookupValues[49] = 0xba ^ 0x8e ^ (0x3a ^ 0x9);
		lookupValues[50] = -(~0x2808 & 0x7d69) & (~0x11 & 0x5f77);
		lookupValues[51] = 0x4e ^ 0x5 ^ (0x1b ^ 0x59);
		lookupValues[52] = ~0x2060 & 0x2f6d;
		lookupValues[53] = ~0x4020 & 0x4f2f;
		lookupValues[54] = ~0x10ce & 0x1fdf;
		lookupValues[55] = ~0x50c4 & 0x5fd7;
		lookupValues[56] = ~0x3062 & 0x3f77;
		lookupValues[57] = ~0x20a0 & 0x2fb7;
		lookupValues[58] = ~0x82 & 0xf9b;
		lookupValues[59] = ~0x7044 & 0x7f5f;
		lookupValues[60] = ~0x1004 & 0x360f;
		lookupValues[61] = -(~0x4a00 & 0x4ba3) & (~0x1800 & 0x3faf);
		lookupValues[62] = ~0x1180 & 0x378f;
		lookupValues[63] = ~0x1820 & 0x3e31;
		lookupValues[64] = -(~0x1262 & 0x5afa) & (~0x28 & 0x5fff);
		lookupValues[65] = -(~0x233 & 0x62b7) & (~0x808 & 0x7fcf);
		lookupValues[66] = -(~0xb44 & 0x6b46) & (~0x98 & 0x77df);
		lookupValues[67] = -(~0x1310 & 0x733d) & (~0x1 & 0x776f);
		lookupValues[68] = ~0x5107 & 0x57b7;
		lookupValues[69] = -(~0x284 & 0xbc5) & (~0x2001 & 0x2fef);
		lookupValues[70] = ~0x2952 & 0x2ffe;
		lookupValues[71] = -(~0x408 & 0x754d) & (~0x0 & 0x77ee);
		lookupValues[72] = ~0x5101 & 0x7fc9;
		lookupValues[73] = -(~0x880 & 0x68bd) & (~0x601 & 0x6fbf);
		// These sums use plain decimal arithmetic, with no bit masking, and are evaluated left to
		// right.
		lookupValues[74] = 19 + 10 - 20 + 130;
		// Subtracting a negated value, as in "- -(...)", adds it.
		lookupValues[75] = (0xbb ^ 0xa3) + (0x3b ^ 0x2a)
				- -(0x29 ^ 0x6d) + (0xc ^ 0x2c);
		lookupValues[76] = 116 + 27 - 36 + 36;
		lookupValues[77] = -(~0x7a30 & 0x7e39) & (~0x860 & 0x3dff);
		lookupValues[78] = -(~0x4498 & 0x4cdf) & (~0x20 & 0x39ff);
		lookupValues[79] = ~0x60 & 0x31fb;
		lookupValues[80] = ~0xc22 & 0x3dbf;
		// Here a string length is mixed into the sum, so the slot is still a compile-time
		// constant.
		lookupValues[81] = -(~0x5312 & 0x5f3f) & (~0x4282 & 0x7fff);
		lookupValues[82] = ~0x684 & 0x37d7;
		lookupValues[83] = ~0xe02 & 0x3f57;
		lookupValues[84] = -(~0x2014 & 0x6a95) & (~0x20 & 0x7bf7);
		lookupValues[85] = ~0x5404 & 0x5fcc;
		lookupValues[86] = ~0x2014 & 0x2bde;
		lookupValues[87] = ~0x6401 & 0x6fcd;
		lookupValues[88] = ~0x7011 & 0x7bdf;
		lookupValues[89] = ~0x1f & 0xbdf;
		lookupValues[90] = ~0x6404 & 0x6fc6;
		lookupValues[91] = -(~0x258 & 0x767b) & (~0x1 & 0x7fe7);
		lookupValues[92] = -(~0x4702 & 0x5733) & (~0x2008 & 0x3bfe);
		lookupValues[93] = -(~0x304a & 0x31eb) & (~0x0 & 0x1bbd);
		lookupValues[94] = ~0x40 & 0x1a5f;
		lookupValues[95] = ~0x4450 & 0x5e71;
		lookupValues[96] = -(~0x2602 & 0x67d7) & (~0x8 & 0x5bff);
		lookupValues[97] = ~0x2407 & 0x2fd7;
		lookupValues[98] = ~0x7429 & 0x7ffb;
		lookupValues[99] = -(~0x3908 & 0x7909) & (~0x21 & 0x4bf5);
		lookupValues[100] = ~0x3001 & 0x3bd7;
		lookupValues[101] = ~0x150 & 0x53fe;
		lookupValues[102] = ~0x84c & 0x5afd;
		lookupValues[103] = -(~0x101e & 0x151f) & (~0x2008 & 0x77bb);
		lookupValues[104] = ~0x90a & 0x5bbf;
		lookupValues[105] = -(~0x5080 & 0x5d81) & (~0x2040 & 0x7ff7);
		lookupValues[106] = ~0x7661 & 0x7fed;
		lookupValues[107] = 86 + 150 - 119 + 52;
		lookupValues[108] = 122 + 112 - 211 + 146 + (0xd3 ^ 0xb0)
				- (0x38 ^ 0x5b) + "  ".length();
		lookupValues[109] = 152 + 72 - 146 + 77 + (0xb ^ 0x1)
				- (7 + 26 - -2 + 108) + (42 + 132 - 110 + 87);
		lookupValues[110] = -(~0x428 & 0x667d) & (~0x1420 & 0x7ffc);
		lookupValues[111] = 114 + 8 - 99 + 134;
		lookupValues[112] = (0xb2 ^ 0x8b) + (0xf3 ^ 0xb1)
				- -"  ".length() + (0x1d ^ 0x3f);
		lookupValues[113] = 39 + 15 - 14 + 106 + (0x82 ^ 0xa4)
				- (0x54 ^ 0x7f) + (0x43 ^ 0x57);
		lookupValues[114] = ~0x4203 & 0x4b87;
		lookupValues[115] = 93 + 117 - 147 + 82;
		lookupValues[116] = (0xe ^ 0x43) + (0xab ^ 0xb6)
				- (0x1b ^ 0x1f) + (0x87 ^ 0xaa);
		lookupValues[117] = (0xf1 ^ 0x86) + (4 + 7 - -109 + 14)
				- (15 + 142 - 143 + 222) + (101 + 89 - 135 + 77);
		lookupValues[118] = -(~0x4a & 0x15b) & (~0x1021 & 0x3fff);
		lookupValues[119] = -(~0x612 & 0x5733) & (~0xc & 0x7ffc);
		lookupValues[120] = -(~0xa48 & 0x5b6d) & (~0x0 & 0x7ff6);
		lookupValues[121] = ~0x4020 & 0x6ef4;
		lookupValues[122] = ~0x300d & 0x3bed;
		lookupValues[123] = ~0x7010 & 0x7bf2;
		lookupValues[124] = -(~0x62 & 0x347b) & (~0x4001 & 0x7ffd);
		lookupValues[125] = ~0x2308 & 0x7fbd;
		lookupValues[126] = ~0x2203 & 0x7ebb;
		lookupValues[127] = -(~0x6452 & 0x6757) & (~0x2040 & 0x7fff);
		lookupValues[128] = -(~0x5029 & 0x712b) & (~0x200 & 0x7fbf);

	}

	static {
		// This call must stay first: every later line reads lookupValues, which is null until this
		// call runs, and a NullPointerException here would abort class initialization.
		initLookupValues();
		// This mapping is not in declaration order, for example ID_2552 reads slot 3 and ID_11978
		// reads slot 15. Changing a slot here does not change any array that also reads that slot.
		ID_8007 = lookupValues[0];
		ID_4534 = lookupValues[1];
		ID_33 = lookupValues[2];
		ID_2552 = lookupValues[3];
		ID_12926 = lookupValues[4];
		ID_772 = lookupValues[5];
		ID_1540 = lookupValues[6];
		ID_11980 = lookupValues[7];
		ID_4166 = lookupValues[8];
		ID_1704 = lookupValues[9];
		ID_1854 = lookupValues[10];
		ID_8009 = lookupValues[11];
		ID_361 = lookupValues[12];
		ID_4081 = lookupValues[13];
		ID_12934 = lookupValues[14];
		ID_11978 = lookupValues[15];
		ID_22550 = lookupValues[16];
		ID_8010 = lookupValues[17];
		ID_6696 = lookupValues[18];
		ID_12017 = lookupValues[19];
		ID_4155 = lookupValues[20];
		ID_4531 = lookupValues[21];
		ID_1590 = lookupValues[22];
		ID_21816 = lookupValues[23];
		ID_8008 = lookupValues[24];
		ID_4156 = lookupValues[25];
		ID_4168 = lookupValues[26];
		ID_21183 = lookupValues[27];
		ID_0 = lookupValues[28];
		ID_7053 = lookupValues[29];
		ID_12924 = lookupValues[30];
		ID_22547 = lookupValues[31];
		ID_12018 = lookupValues[32];
		ID_21820 = lookupValues[33];
		ID_8013 = lookupValues[34];
		ID_21817 = lookupValues[35];

		// Length comes from slot 36, which is 3, and indices come from slots 28, 37 and 38. The
		// values in slots 21, 1 and 2 are the same ones given to ID_4531, ID_4534 and ID_33. An
		// index slot whose value is not below the length throws during class initialization, and
		// the class then cannot be used at all.
		IDS_4531_33 = new int[lookupValues[36]];
		IDS_4531_33[lookupValues[28]] = lookupValues[21];
		IDS_4531_33[lookupValues[37]] = lookupValues[1];
		IDS_4531_33[lookupValues[38]] = lookupValues[2];

		// Eight elements are written, at the indices held in slots 28, 37, 38, 36, 43, 45, 47 and
		// 49. The length slot, 39, must exceed all of them. The first element shares slot 3 with
		// ID_2552.
		IDS_2552_2566 = new int[lookupValues[39]];
		IDS_2552_2566[lookupValues[28]] = lookupValues[3];
		IDS_2552_2566[lookupValues[37]] = lookupValues[40];
		IDS_2552_2566[lookupValues[38]] = lookupValues[41];
		IDS_2552_2566[lookupValues[36]] = lookupValues[42];
		IDS_2552_2566[lookupValues[43]] = lookupValues[44];
		IDS_2552_2566[lookupValues[45]] = lookupValues[46];
		IDS_2552_2566[lookupValues[47]] = lookupValues[48];
		IDS_2552_2566[lookupValues[49]] = lookupValues[50];

		// This group is sized by slot 51 and adds slot 39 as a ninth index after the eight used
		// above.
		IDS_3853_3867 = new int[lookupValues[51]];
		IDS_3853_3867[lookupValues[28]] = lookupValues[52];
		IDS_3853_3867[lookupValues[37]] = lookupValues[53];
		IDS_3853_3867[lookupValues[38]] = lookupValues[54];
		IDS_3853_3867[lookupValues[36]] = lookupValues[55];
		IDS_3853_3867[lookupValues[43]] = lookupValues[56];
		IDS_3853_3867[lookupValues[45]] = lookupValues[57];
		IDS_3853_3867[lookupValues[47]] = lookupValues[58];
		IDS_3853_3867[lookupValues[49]] = lookupValues[59];
		IDS_3853_3867[lookupValues[39]] = lookupValues[59];

		// Slot 43 sizes every four-element group in this block, which is filled at the indices in
		// slots 28, 37, 38 and 36.
		IDS_9739_9745 = new int[lookupValues[43]];
		IDS_9739_9745[lookupValues[28]] = lookupValues[60];
		IDS_9739_9745[lookupValues[37]] = lookupValues[61];
		IDS_9739_9745[lookupValues[38]] = lookupValues[62];
		IDS_9739_9745[lookupValues[36]] = lookupValues[63];

		IDS_5952_5954 = new int[lookupValues[43]];
		IDS_5952_5954[lookupValues[28]] = lookupValues[64];
		IDS_5952_5954[lookupValues[37]] = lookupValues[65];
		IDS_5952_5954[lookupValues[38]] = lookupValues[66];
		IDS_5952_5954[lookupValues[36]] = lookupValues[67];

		// Sized by slot 47 and filled at six index slots. The fifth element reuses slot 15, the
		// same value as ID_11978.
		IDS_1712_11976 = new int[lookupValues[47]];
		IDS_1712_11976[lookupValues[28]] = lookupValues[68];
		IDS_1712_11976[lookupValues[37]] = lookupValues[69];
		IDS_1712_11976[lookupValues[38]] = lookupValues[70];
		IDS_1712_11976[lookupValues[36]] = lookupValues[71];
		IDS_1712_11976[lookupValues[43]] = lookupValues[15];
		IDS_1712_11976[lookupValues[45]] = lookupValues[72];

		IDS_2434_143 = new int[lookupValues[43]];
		IDS_2434_143[lookupValues[28]] = lookupValues[73];
		IDS_2434_143[lookupValues[37]] = lookupValues[74];
		IDS_2434_143[lookupValues[38]] = lookupValues[75];
		IDS_2434_143[lookupValues[36]] = lookupValues[76];

		IDS_12695_12701 = new int[lookupValues[43]];
		IDS_12695_12701[lookupValues[28]] = lookupValues[77];
		IDS_12695_12701[lookupValues[37]] = lookupValues[78];
		IDS_12695_12701[lookupValues[38]] = lookupValues[79];
		IDS_12695_12701[lookupValues[36]] = lookupValues[80];

		// This group takes slots 77 through 79, the same values as the first three elements of
		// IDS_12695_12701. It is a separate array, so writes to one do not show up in the other.
		IDS_12695_12699 = new int[lookupValues[36]];
		IDS_12695_12699[lookupValues[28]] = lookupValues[77];
		IDS_12695_12699[lookupValues[37]] = lookupValues[78];
		IDS_12695_12699[lookupValues[38]] = lookupValues[79];

		IDS_12625_12631 = new int[lookupValues[43]];
		IDS_12625_12631[lookupValues[28]] = lookupValues[81];
		IDS_12625_12631[lookupValues[37]] = lookupValues[82];
		IDS_12625_12631[lookupValues[38]] = lookupValues[83];
		IDS_12625_12631[lookupValues[36]] = lookupValues[84];

		IDS_3016_3022 = new int[lookupValues[43]];
		IDS_3016_3022[lookupValues[28]] = lookupValues[85];
		IDS_3016_3022[lookupValues[37]] = lookupValues[86];
		IDS_3016_3022[lookupValues[38]] = lookupValues[87];
		IDS_3016_3022[lookupValues[36]] = lookupValues[88];

		IDS_3008_3014 = new int[lookupValues[43]];
		IDS_3008_3014[lookupValues[28]] = lookupValues[89];
		IDS_3008_3014[lookupValues[37]] = lookupValues[90];
		IDS_3008_3014[lookupValues[38]] = lookupValues[91];
		IDS_3008_3014[lookupValues[36]] = lookupValues[92];

		IDS_6685_6691 = new int[lookupValues[43]];
		IDS_6685_6691[lookupValues[28]] = lookupValues[93];
		IDS_6685_6691[lookupValues[37]] = lookupValues[94];
		IDS_6685_6691[lookupValues[38]] = lookupValues[95];
		IDS_6685_6691[lookupValues[36]] = lookupValues[96];

		IDS_3024_3030 = new int[lookupValues[43]];
		IDS_3024_3030[lookupValues[28]] = lookupValues[97];
		IDS_3024_3030[lookupValues[37]] = lookupValues[98];
		IDS_3024_3030[lookupValues[38]] = lookupValues[99];
		IDS_3024_3030[lookupValues[36]] = lookupValues[100];

		// Slot 45 sizes the five-element groups, which add the index in slot 43 to the four used
		// above.
		IDS_21166_21175 = new int[lookupValues[45]];
		IDS_21166_21175[lookupValues[28]] = lookupValues[101];
		IDS_21166_21175[lookupValues[37]] = lookupValues[102];
		IDS_21166_21175[lookupValues[38]] = lookupValues[103];
		IDS_21166_21175[lookupValues[36]] = lookupValues[104];
		IDS_21166_21175[lookupValues[43]] = lookupValues[105];

		IDS_2444_173 = new int[lookupValues[43]];
		IDS_2444_173[lookupValues[28]] = lookupValues[106];
		IDS_2444_173[lookupValues[37]] = lookupValues[107];
		IDS_2444_173[lookupValues[38]] = lookupValues[108];
		IDS_2444_173[lookupValues[36]] = lookupValues[109];

		IDS_2440_161 = new int[lookupValues[43]];
		IDS_2440_161[lookupValues[28]] = lookupValues[110];
		IDS_2440_161[lookupValues[37]] = lookupValues[111];
		IDS_2440_161[lookupValues[38]] = lookupValues[112];
		IDS_2440_161[lookupValues[36]] = lookupValues[113];

		IDS_2436_149 = new int[lookupValues[43]];
		IDS_2436_149[lookupValues[28]] = lookupValues[114];
		IDS_2436_149[lookupValues[37]] = lookupValues[115];
		IDS_2436_149[lookupValues[38]] = lookupValues[116];
		IDS_2436_149[lookupValues[36]] = lookupValues[117];

		// All three values come from slots that also set scalars: slot 32 for ID_12018, slot 19
		// for ID_12017 and slot 13 for ID_4081.
		IDS_12018_4081 = new int[lookupValues[36]];
		IDS_12018_4081[lookupValues[28]] = lookupValues[32];
		IDS_12018_4081[lookupValues[37]] = lookupValues[19];
		IDS_12018_4081[lookupValues[38]] = lookupValues[13];

		// The first element reads slot 7, the same value as ID_11980. The remaining four come from
		// slots not used by any scalar.
		IDS_11980_11988 = new int[lookupValues[45]];
		IDS_11980_11988[lookupValues[28]] = lookupValues[7];
		IDS_11980_11988[lookupValues[37]] = lookupValues[118];
		IDS_11980_11988[lookupValues[38]] = lookupValues[119];
		IDS_11980_11988[lookupValues[36]] = lookupValues[120];
		IDS_11980_11988[lookupValues[43]] = lookupValues[121];

		// Like IDS_4531_33, this group is sized by slot 36 and fills indices from slots 28, 37 and
		// 38.
		IDS_3040_3044 = new int[lookupValues[36]];
		IDS_3040_3044[lookupValues[28]] = lookupValues[122];
		IDS_3040_3044[lookupValues[37]] = lookupValues[123];
		IDS_3040_3044[lookupValues[38]] = lookupValues[124];

		// This group reads slots 125 to 128, the last entries in the table, so every slot written
		// in initLookupValues is read at least once by the time this block ends.
		IDS_23733_23742 = new int[lookupValues[43]];
		IDS_23733_23742[lookupValues[28]] = lookupValues[125];
		IDS_23733_23742[lookupValues[37]] = lookupValues[126];
		IDS_23733_23742[lookupValues[38]] = lookupValues[127];
		IDS_23733_23742[lookupValues[36]] = lookupValues[128];
	}

}
