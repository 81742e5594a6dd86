/*
 * Forty-two question and answer pairs in a fixed order. Each constant is built from two
 * consecutive BarrowsBankTask5 texts and exposes them through two getters. The enum holds no
 * lookup of its own.
 */
package barrows.bank;

/**
 * The natural history quiz: each question as the quiz display shows it, with the answer to click, from the
 * quiz texts that BarrowsBankTask5 holds in question/answer pairs.
 */
public enum BarrowsBrother {
    /**
     * QUESTION_n takes TEXT_(2n-1) as its question and TEXT_(2n) as its answer; for example,
     * QUESTION_3 takes TEXT_5 and TEXT_6. A new entry must keep both texts in that order, or
     * getShortName returns the question.
     */
    QUESTION_1(BarrowsBankTask5.TEXT_1, BarrowsBankTask5.TEXT_2),
    QUESTION_2(BarrowsBankTask5.TEXT_3, BarrowsBankTask5.TEXT_4),
    QUESTION_3(BarrowsBankTask5.TEXT_5, BarrowsBankTask5.TEXT_6),
    QUESTION_4(BarrowsBankTask5.TEXT_7, BarrowsBankTask5.TEXT_8),
    QUESTION_5(BarrowsBankTask5.TEXT_9, BarrowsBankTask5.TEXT_10),
    QUESTION_6(BarrowsBankTask5.TEXT_11, BarrowsBankTask5.TEXT_12),
    QUESTION_7(BarrowsBankTask5.TEXT_13, BarrowsBankTask5.TEXT_14),
    QUESTION_8(BarrowsBankTask5.TEXT_15, BarrowsBankTask5.TEXT_16),
    QUESTION_9(BarrowsBankTask5.TEXT_17, BarrowsBankTask5.TEXT_18),
    QUESTION_10(BarrowsBankTask5.TEXT_19, BarrowsBankTask5.TEXT_20),
    QUESTION_11(BarrowsBankTask5.TEXT_21, BarrowsBankTask5.TEXT_22),
    QUESTION_12(BarrowsBankTask5.TEXT_23, BarrowsBankTask5.TEXT_24),
    QUESTION_13(BarrowsBankTask5.TEXT_25, BarrowsBankTask5.TEXT_26),
    QUESTION_14(BarrowsBankTask5.TEXT_27, BarrowsBankTask5.TEXT_28),
    QUESTION_15(BarrowsBankTask5.TEXT_29, BarrowsBankTask5.TEXT_30),
    QUESTION_16(BarrowsBankTask5.TEXT_31, BarrowsBankTask5.TEXT_32),
    QUESTION_17(BarrowsBankTask5.TEXT_33, BarrowsBankTask5.TEXT_34),
    QUESTION_18(BarrowsBankTask5.TEXT_35, BarrowsBankTask5.TEXT_36),
    QUESTION_19(BarrowsBankTask5.TEXT_37, BarrowsBankTask5.TEXT_38),
    QUESTION_20(BarrowsBankTask5.TEXT_39, BarrowsBankTask5.TEXT_40),
    QUESTION_21(BarrowsBankTask5.TEXT_41, BarrowsBankTask5.TEXT_42),
    QUESTION_22(BarrowsBankTask5.TEXT_43, BarrowsBankTask5.TEXT_44),
    QUESTION_23(BarrowsBankTask5.TEXT_45, BarrowsBankTask5.TEXT_46),
    QUESTION_24(BarrowsBankTask5.TEXT_47, BarrowsBankTask5.TEXT_48),
    QUESTION_25(BarrowsBankTask5.TEXT_49, BarrowsBankTask5.TEXT_50),
    QUESTION_26(BarrowsBankTask5.TEXT_51, BarrowsBankTask5.TEXT_52),
    QUESTION_27(BarrowsBankTask5.TEXT_53, BarrowsBankTask5.TEXT_54),
    QUESTION_28(BarrowsBankTask5.TEXT_55, BarrowsBankTask5.TEXT_56),
    QUESTION_29(BarrowsBankTask5.TEXT_57, BarrowsBankTask5.TEXT_58),
    QUESTION_30(BarrowsBankTask5.TEXT_59, BarrowsBankTask5.TEXT_60),
    QUESTION_31(BarrowsBankTask5.TEXT_61, BarrowsBankTask5.TEXT_62),
    QUESTION_32(BarrowsBankTask5.TEXT_63, BarrowsBankTask5.TEXT_64),
    QUESTION_33(BarrowsBankTask5.TEXT_65, BarrowsBankTask5.TEXT_66),
    QUESTION_34(BarrowsBankTask5.TEXT_67, BarrowsBankTask5.TEXT_68),
    QUESTION_35(BarrowsBankTask5.TEXT_69, BarrowsBankTask5.TEXT_70),
    QUESTION_36(BarrowsBankTask5.TEXT_71, BarrowsBankTask5.TEXT_72),
    QUESTION_37(BarrowsBankTask5.TEXT_73, BarrowsBankTask5.TEXT_74),
    QUESTION_38(BarrowsBankTask5.TEXT_75, BarrowsBankTask5.TEXT_76),
    QUESTION_39(BarrowsBankTask5.TEXT_77, BarrowsBankTask5.TEXT_78),
    QUESTION_40(BarrowsBankTask5.TEXT_79, BarrowsBankTask5.TEXT_80),
    QUESTION_41(BarrowsBankTask5.TEXT_81, BarrowsBankTask5.TEXT_82),
    /**
     * The last pair, TEXT_83 and TEXT_84, closes 84 texts for 42 constants; each ordinal is the
     * question number minus one.
     */
    QUESTION_42(BarrowsBankTask5.TEXT_83, BarrowsBankTask5.TEXT_84);

    /**
     * Holds the question text despite its name, taken from the first constructor argument.
     */
    private final String fullName;
    /**
     * Holds the answer text, taken from the second argument.
     */
    private final String shortName;

    /**
     * Stores both texts as given; nothing checks them for null or for duplicates across constants.
     */
    BarrowsBrother(String fullName, String shortName) {
        this.fullName = fullName;
        this.shortName = shortName;
    }

    /** The question. */
    public String getFullName() {
        return fullName;
    }

    /** The answer. */
    public String getShortName() {
        return shortName;
    }
}
