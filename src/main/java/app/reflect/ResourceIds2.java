/*
 * Holds shared integer tables as public static fields in two nested holder classes: ViewIds with
 * two large int values, and AttrIds with several hundred small int values plus a set of int
 * arrays. Nothing here computes anything; other code reads the fields directly. A nested class's
 * initializers run the first time one of its fields is touched, not when ResourceIds2 itself is
 * loaded. No field is final, so each read fetches the current value at run time instead of a copy
 * compiled into the caller, and any code can reassign a field or overwrite an array element for
 * later reads to see.
 */
package app.reflect;

/**
 * Declares no members of its own beyond the two nested classes, so it serves only as a namespace;
 * being final, it cannot be subclassed.
 */
public final class ResourceIds2 {

    /**
     * Groups the two large int values apart from AttrIds, so touching one of them initializes only
     * this small class and not the long AttrIds initializer.
     */
    public static final class ViewIds {
        /**
         * Fits in an int, since it is below Integer.MAX_VALUE (2147483647). It is not final, so
         * Java does not treat it as a constant expression: callers cannot use it as a switch case
         * label and must compare it with == or if/else instead.
         */
        public static int viewIdFirst = 2131296983;
        /**
         * Differs from viewIdFirst by 469 (2131297452 − 2131296983), so the two values are
         * distinct and a comparison can tell them apart; a reassignment that made them equal would
         * end that.
         */
        public static int viewIdSecond = 2131297452;

        /**
         * A private constructor blocks new ViewIds() from outside ResourceIds2; every member is
         * static, so no instance is ever needed to read them.
         */
        private ViewIds() {}
    }

	/**
	 * Has no declared constructor and is used only through its static members. Each scalar field's
	 * name ends in the number it holds, followed by an ordinal suffix when the same number
	 * repeats. For example, attrIndex54, attrIndex54Second, attrIndex54Third and attrIndex54Fourth
	 * all hold 54. The fields are declared in no numeric order, so finding every field that holds
	 * a given value means scanning the whole list.
	 */
	public static final class AttrIds {
		/**
		 * These scalar fields are independent int slots: reassigning one never changes another
		 * that happens to hold the same number. Like ViewIds, they are not compile-time constants,
		 * so a switch on them cannot use them as case labels.
		 */
		public static int attrIndex40 = 40;
		public static int attrIndex44 = 44;
		public static int attrIndex41 = 41;
		public static int attrIndex43 = 43;
		public static int attrIndex45 = 45;
		public static int attrIndex48 = 48;
		public static int attrIndex49 = 49;
		public static int attrIndex47 = 47;
		public static int attrIndex46 = 46;
		public static int attrIndex54 = 54;
		public static int attrIndex52 = 52;
		public static int attrIndex50 = 50;
		public static int attrIndex51 = 51;
		public static int attrIndex53 = 53;
		public static int attrIndex55 = 55;
		public static int attrIndex57 = 57;
		public static int attrIndex59 = 59;
		public static int attrIndex56 = 56;
		public static int attrIndex58 = 58;
		public static int attrIndex63 = 63;
		public static int attrIndex61 = 61;
		public static int attrIndex60 = 60;
		public static int attrIndex64 = 64;
		public static int attrIndex62 = 62;
		public static int attrIndex66 = 66;
		public static int attrIndex67 = 67;
		/**
		 * Falls out of numeric sequence among its neighbours. The value 22 is stored again under
		 * attrIndex22Second, attrIndex22Third, attrIndex22Fourth and attrIndex22Fifth, so a change
		 * meant for every 22 must touch all five fields.
		 */
		public static int attrIndex22 = 22;
		public static int attrIndex94 = 94;
		public static int attrIndex93 = 93;
		public static int attrIndex99 = 99;
		public static int attrIndex98 = 98;
		public static int attrIndex97 = 97;
		public static int attrIndex96 = 96;
		public static int attrIndex95 = 95;
		public static int attrIndex101 = 101;
		public static int attrIndex104 = 104;
		public static int attrIndex103 = 103;
		public static int attrIndex102 = 102;
		public static int attrIndex100 = 100;
		public static int attrIndex106 = 106;
		public static int attrIndex108 = 108;
		public static int attrIndex107 = 107;
		public static int attrIndex109 = 109;
		public static int attrIndex105 = 105;
		public static int attrIndex110 = 110;
		public static int attrIndex112 = 112;
		public static int attrIndex111 = 111;
		public static int attrIndex114 = 114;
		public static int attrIndex113 = 113;
		public static int attrIndex13 = 13;
		/**
		 * Holds 1. This value repeats under more ordinal suffixes than any other nonzero value
		 * nearby, up through attrIndex1TwentyThird, so grep for the prefix attrIndex1 plus a
		 * suffix before assuming a single source.
		 */
		public static int attrIndex1 = 1;
		public static int attrIndex68 = 68;
		public static int attrIndex69 = 69;
		public static int attrIndex65 = 65;
		public static int attrIndex71 = 71;
		public static int attrIndex73 = 73;
		public static int attrIndex72 = 72;
		public static int attrIndex74 = 74;
		public static int attrIndex70 = 70;
		public static int attrIndex77 = 77;
		public static int attrIndex76 = 76;
		public static int attrIndex79 = 79;
		public static int attrIndex75 = 75;
		public static int attrIndex78 = 78;
		public static int attrIndex82 = 82;
		public static int attrIndex80 = 80;
		public static int attrIndex81 = 81;
		public static int attrIndex83 = 83;
		public static int attrIndex84 = 84;
		public static int attrIndex86 = 86;
		public static int attrIndex89 = 89;
		public static int attrIndex88 = 88;
		public static int attrIndex87 = 87;
		public static int attrIndex85 = 85;
		public static int attrIndex92 = 92;
		public static int attrIndex91 = 91;
		public static int attrIndex90 = 90;
		public static int attrIndex32 = 32;
		public static int attrIndex31 = 31;
		/**
		 * This is the first repeated name, and from here the suffixes Second, Third and so on mark
		 * later copies of a number already declared above. attrIndex54 and attrIndex54Second hold
		 * the same 54 but stay separate fields.
		 */
		public static int attrIndex54Second = 54;
		public static int attrIndex34 = 34;
		public static int attrIndex33 = 33;
		public static int attrIndex59Second = 59;
		public static int attrIndex56Second = 56;
		public static int attrIndex55Second = 55;
		public static int attrIndex58Second = 58;
		public static int attrIndex57Second = 57;
		public static int attrIndex66Second = 66;
		public static int attrIndex67Second = 67;
		public static int attrIndex64Second = 64;
		public static int attrIndex65Second = 65;
		public static int attrIndex60Second = 60;
		public static int attrIndex70Second = 70;
		public static int attrIndex72Second = 72;
		public static int attrIndex69Second = 69;
		public static int attrIndex68Second = 68;
		public static int attrIndex71Second = 71;
		public static int attrIndex74Second = 74;
		public static int attrIndex76Second = 76;
		public static int attrIndex75Second = 75;
		public static int attrIndex77Second = 77;
		public static int attrIndex73Second = 73;
		public static int attrIndex78Second = 78;
		/**
		 * Has no initializer, so Java's default for a static int gives it 0 when AttrIds is
		 * initialized. The same holds for the other bare attrIndex0 fields below, from
		 * attrIndex0Second through attrIndex0TwentyFifth.
		 */
		public static int attrIndex0;
		public static int attrIndex4 = 4;
		public static int attrIndex26 = 26;
		public static int attrIndex24 = 24;
		public static int attrIndex8 = 8;
		/**
		 * Repeats the 1 already held by attrIndex1 above; the two stay equal only as long as
		 * neither is reassigned.
		 */
		public static int attrIndex1Second = 1;
		public static int attrIndex23 = 23;
		public static int attrIndex7 = 7;
		public static int attrIndex5 = 5;
		public static int attrIndex3 = 3;
		public static int attrIndex6 = 6;
		public static int attrIndex18 = 18;
		public static int attrIndex21 = 21;
		public static int attrIndex20 = 20;
		public static int attrIndex22Second = 22;
		/**
		 * A second field left at Java's default of 0, like attrIndex0; code that reads it before
		 * or after AttrIds initialization always sees an int, never null, because it is a
		 * primitive.
		 */
		public static int attrIndex0Second;
		public static int attrIndex16 = 16;
		public static int attrIndex15 = 15;
		public static int attrIndex14 = 14;
		public static int attrIndex19 = 19;
		public static int attrIndex17 = 17;
		public static int attrIndex30 = 30;
		public static int attrIndex2 = 2;
		public static int attrIndex25 = 25;
		public static int attrIndex28 = 28;
		public static int attrIndex29 = 29;
		public static int attrIndex14Second = 14;
		public static int attrIndex28Second = 28;
		public static int attrIndex15Second = 15;
		public static int attrIndex22Third = 22;
		public static int attrIndex21Second = 21;
		public static int attrIndex23Second = 23;
		public static int attrIndex24Second = 24;
		public static int attrIndex16Second = 16;
		public static int attrIndex20Second = 20;
		public static int attrIndex18Second = 18;
		public static int attrIndex17Second = 17;
		public static int attrIndex27 = 27;
		public static int attrIndex19Second = 19;
		public static int attrIndex13Second = 13;
		public static int attrIndex8Second = 8;
		public static int attrIndex1Third = 1;
		public static int attrIndex24Third = 24;
		public static int attrIndex4Second = 4;
		public static int attrIndex26Second = 26;
		public static int attrIndex3Second = 3;
		public static int attrIndex5Second = 5;
		public static int attrIndex23Third = 23;
		public static int attrIndex6Second = 6;
		public static int attrIndex7Second = 7;
		public static int attrIndex22Fourth = 22;
		public static int attrIndex20Third = 20;
		public static int attrIndex18Third = 18;
		public static int attrIndex81Second = 81;
		public static int attrIndex80Second = 80;
		public static int attrIndex82Second = 82;
		public static int attrIndex79Second = 79;
		public static int attrIndex87Second = 87;
		public static int attrIndex85Second = 85;
		public static int attrIndex83Second = 83;
		public static int attrIndex88Second = 88;
		public static int attrIndex89Second = 89;
		public static int attrIndex91Second = 91;
		public static int attrIndex94Second = 94;
		public static int attrIndex90Second = 90;
		public static int attrIndex92Second = 92;
		public static int attrIndex95Second = 95;
		public static int attrIndex101Second = 101;
		public static int attrIndex98Second = 98;
		public static int attrIndex97Second = 97;
		public static int attrIndex100Second = 100;
		public static int attrIndex96Second = 96;
		public static int attrIndex102Second = 102;
		public static int attrIndex103Second = 103;
		public static int attrIndex104Second = 104;
		public static int attrIndex106Second = 106;
		public static int attrIndex105Second = 105;
		public static int attrIndex107Second = 107;
		public static int attrIndex60Third = 60;
		public static int attrIndex69Third = 69;
		public static int attrIndex68Third = 68;
		public static int attrIndex65Third = 65;
		public static int attrIndex66Third = 66;
		public static int attrIndex67Third = 67;
		public static int attrIndex73Third = 73;
		public static int attrIndex70Third = 70;
		public static int attrIndex72Third = 72;
		public static int attrIndex74Third = 74;
		public static int attrIndex71Third = 71;
		public static int attrIndex77Third = 77;
		public static int attrIndex79Third = 79;
		public static int attrIndex76Third = 76;
		public static int attrIndex75Third = 75;
		public static int attrIndex78Third = 78;
		public static int attrIndex80Third = 80;
		public static int attrIndex83Third = 83;
		public static int attrIndex82Third = 82;
		public static int attrIndex84Second = 84;
		public static int attrIndex81Third = 81;
		public static int attrIndex87Third = 87;
		public static int attrIndex88Third = 88;
		public static int attrIndex89Third = 89;
		public static int attrIndex85Third = 85;
		public static int attrIndex86Second = 86;
		public static int attrIndex21Third = 21;
		public static int attrIndex0Third;
		public static int attrIndex17Third = 17;
		public static int attrIndex16Third = 16;
		public static int attrIndex19Third = 19;
		public static int attrIndex15Third = 15;
		public static int attrIndex14Third = 14;
		public static int attrIndex30Second = 30;
		public static int attrIndex25Second = 25;
		public static int attrIndex28Third = 28;
		public static int attrIndex2Second = 2;
		public static int attrIndex29Second = 29;
		public static int attrIndex33Second = 33;
		public static int attrIndex32Second = 32;
		public static int attrIndex31Second = 31;
		public static int attrIndex35 = 35;
		public static int attrIndex54Third = 54;
		public static int attrIndex59Third = 59;
		public static int attrIndex58Third = 58;
		public static int attrIndex57Third = 57;
		public static int attrIndex56Third = 56;
		public static int attrIndex55Third = 55;
		public static int attrIndex61Second = 61;
		public static int attrIndex64Third = 64;
		public static int attrIndex62Second = 62;
		public static int attrIndex63Second = 63;
		public static int attrIndex15Fourth = 15;
		/**
		 * attrIndex119 through attrIndex123 sit out of order here. If any of these values is used
		 * as a position into an array below, it must be less than that array's length. For
		 * example, 123 is the last valid position in the 124-entry styleableAttrsPrimary, but it
		 * is past the end of the 115-entry styleableAttrsSecondary and would raise
		 * ArrayIndexOutOfBoundsException there.
		 */
		public static int attrIndex120 = 120;
		public static int attrIndex121 = 121;
		public static int attrIndex122 = 122;
		public static int attrIndex119 = 119;
		public static int attrIndex123 = 123;
		public static int attrIndex2Third = 2;
		public static int attrIndex1Fourth = 1;
		/**
		 * Another default-zero field. Note that zero-valued fields are spread throughout the list
		 * rather than grouped, so their count is only visible by scanning.
		 */
		public static int attrIndex0Fourth;
		public static int attrIndex4Third = 4;
		public static int attrIndex7Third = 7;
		public static int attrIndex5Third = 5;
		public static int attrIndex6Third = 6;
		public static int attrIndex3Third = 3;
		public static int attrIndex0Fifth;
		public static int attrIndex10 = 10;
		public static int attrIndex8Third = 8;
		public static int attrIndex9 = 9;
		public static int attrIndex8Fourth = 8;
		public static int attrIndex5Fourth = 5;
		public static int attrIndex7Fourth = 7;
		public static int attrIndex11 = 11;
		public static int attrIndex9Second = 9;
		public static int attrIndex6Fourth = 6;
		public static int attrIndex3Fourth = 3;
		public static int attrIndex93Second = 93;
		public static int attrIndex90Third = 90;
		public static int attrIndex92Third = 92;
		public static int attrIndex94Third = 94;
		public static int attrIndex91Third = 91;
		public static int attrIndex96Third = 96;
		public static int attrIndex99Second = 99;
		public static int attrIndex98Third = 98;
		public static int attrIndex95Third = 95;
		public static int attrIndex97Third = 97;
		public static int attrIndex102Third = 102;
		public static int attrIndex105Third = 105;
		public static int attrIndex101Third = 101;
		public static int attrIndex104Third = 104;
		public static int attrIndex100Third = 100;
		public static int attrIndex109Second = 109;
		public static int attrIndex108Second = 108;
		public static int attrIndex111Second = 111;
		public static int attrIndex107Third = 107;
		public static int attrIndex106Third = 106;
		/**
		 * attrIndex116, attrIndex117 and attrIndex118 appear only once each, unlike most small
		 * values, so each is the only field holding its number.
		 */
		public static int attrIndex116 = 116;
		public static int attrIndex112Second = 112;
		public static int attrIndex117 = 117;
		public static int attrIndex113Second = 113;
		public static int attrIndex114Second = 114;
		public static int attrIndex118 = 118;
		public static int attrIndex5Fifth = 5;
		public static int attrIndex16Fourth = 16;
		public static int attrIndex14Fourth = 14;
		public static int attrIndex19Fourth = 19;
		public static int attrIndex18Fourth = 18;
		public static int attrIndex20Fourth = 20;
		public static int attrIndex17Fourth = 17;
		public static int attrIndex3Fifth = 3;
		public static int attrIndex0Sixth;
		public static int attrIndex4Fourth = 4;
		public static int attrIndex1Fifth = 1;
		public static int attrIndex2Fourth = 2;
		public static int attrIndex8Fifth = 8;
		public static int attrIndex5Sixth = 5;
		public static int attrIndex6Fifth = 6;
		public static int attrIndex9Third = 9;
		public static int attrIndex7Fifth = 7;
		public static int attrIndex9Fourth = 9;
		public static int attrIndex10Second = 10;
		public static int attrIndex0Seventh;
		public static int attrIndex11Second = 11;
		public static int attrIndex6Sixth = 6;
		public static int attrIndex4Fifth = 4;
		public static int attrIndex7Sixth = 7;
		public static int attrIndex5Seventh = 5;
		public static int attrIndex1Sixth = 1;
		public static int attrIndex2Fifth = 2;
		public static int attrIndex4Sixth = 4;
		public static int attrIndex10Third = 10;
		public static int attrIndex13Third = 13;
		public static int attrIndex15Fifth = 15;
		public static int attrIndex12 = 12;
		public static int attrIndex14Fifth = 14;
		public static int attrIndex18Fifth = 18;
		public static int attrIndex0Eighth;
		public static int attrIndex17Fifth = 17;
		public static int attrIndex9Fifth = 9;
		public static int attrIndex5Eighth = 5;
		public static int attrIndex3Sixth = 3;
		public static int attrIndex6Seventh = 6;
		public static int attrIndex4Seventh = 4;
		public static int attrIndex7Seventh = 7;
		public static int attrIndex8Sixth = 8;
		public static int attrIndex10Fourth = 10;
		public static int attrIndex2Sixth = 2;
		public static int attrIndex11Third = 11;
		public static int attrIndex1Seventh = 1;
		public static int attrIndex12Second = 12;
		public static int attrIndex15Sixth = 15;
		public static int attrIndex13Fourth = 13;
		public static int attrIndex16Fifth = 16;
		public static int attrIndex12Third = 12;
		public static int attrIndex2Seventh = 2;
		public static int attrIndex6Eighth = 6;
		public static int attrIndex8Seventh = 8;
		public static int attrIndex7Eighth = 7;
		public static int attrIndex5Ninth = 5;
		public static int attrIndex3Seventh = 3;
		public static int attrIndex4Eighth = 4;
		public static int attrIndex1Eighth = 1;
		public static int attrIndex11Fourth = 11;
		public static int attrIndex0Ninth;
		public static int attrIndex10Fifth = 10;
		public static int attrIndex9Sixth = 9;
		public static int attrIndex12Fourth = 12;
		public static int attrIndex17Sixth = 17;
		public static int attrIndex18Sixth = 18;
		public static int attrIndex13Fifth = 13;
		public static int attrIndex15Seventh = 15;
		public static int attrIndex16Sixth = 16;
		public static int attrIndex24Fourth = 24;
		public static int attrIndex25Third = 25;
		public static int attrIndex23Fourth = 23;
		public static int attrIndex22Fifth = 22;
		public static int attrIndex19Fifth = 19;
		public static int attrIndex28Fourth = 28;
		public static int attrIndex3Eighth = 3;
		public static int attrIndex2Eighth = 2;
		public static int attrIndex8Eighth = 8;
		public static int attrIndex1Ninth = 1;
		public static int attrIndex10Sixth = 10;
		public static int attrIndex11Fifth = 11;
		public static int attrIndex13Sixth = 13;
		public static int attrIndex14Sixth = 14;
		public static int attrIndex15Eighth = 15;
		public static int attrIndex12Fifth = 12;
		public static int attrIndex17Seventh = 17;
		public static int attrIndex1Tenth = 1;
		public static int attrIndex0Tenth;
		public static int attrIndex20Fifth = 20;
		public static int attrIndex18Seventh = 18;
		public static int attrIndex2Ninth = 2;
		public static int attrIndex5Tenth = 5;
		public static int attrIndex6Ninth = 6;
		public static int attrIndex3Ninth = 3;
		public static int attrIndex4Ninth = 4;
		public static int attrIndex11Sixth = 11;
		public static int attrIndex10Seventh = 10;
		public static int attrIndex7Ninth = 7;
		public static int attrIndex9Seventh = 9;
		public static int attrIndex8Ninth = 8;
		public static int attrIndex0Eleventh;
		public static int attrIndex60Fourth = 60;
		public static int attrIndex55Fourth = 55;
		public static int attrIndex54Fourth = 54;
		public static int attrIndex66Fourth = 66;
		public static int attrIndex64Fourth = 64;
		public static int attrIndex62Third = 62;
		public static int attrIndex67Fourth = 67;
		public static int attrIndex65Fourth = 65;
		public static int attrIndex69Fourth = 69;
		public static int attrIndex71Fourth = 71;
		public static int attrIndex68Fourth = 68;
		/**
		 * attrIndex1Eleventh and attrIndex1Twelfth are declared back to back with the same 1, and
		 * the next two fields are both default zeros; adjacent duplicates like these are still
		 * separate fields.
		 */
		public static int attrIndex1Eleventh = 1;
		public static int attrIndex1Twelfth = 1;
		public static int attrIndex0Twelfth;
		public static int attrIndex0Thirteenth;
		public static int attrIndex5Eleventh = 5;
		public static int attrIndex2Tenth = 2;
		public static int attrIndex4Tenth = 4;
		public static int attrIndex3Tenth = 3;
		public static int attrIndex0Fourteenth;
		public static int attrIndex1Thirteenth = 1;
		public static int attrIndex0Fifteenth;
		public static int attrIndex26Third = 26;
		public static int attrIndex27Second = 27;
		public static int attrIndex29Third = 29;
		public static int attrIndex30Third = 30;
		public static int attrIndex32Third = 32;
		public static int attrIndex33Third = 33;
		public static int attrIndex31Third = 31;
		public static int attrIndex38 = 38;
		public static int attrIndex34Second = 34;
		public static int attrIndex43Second = 43;
		public static int attrIndex42 = 42;
		public static int attrIndex40Second = 40;
		public static int attrIndex41Second = 41;
		public static int attrIndex39 = 39;
		public static int attrIndex48Second = 48;
		public static int attrIndex47Second = 47;
		public static int attrIndex44Second = 44;
		public static int attrIndex46Second = 46;
		public static int attrIndex45Second = 45;
		public static int attrIndex49Second = 49;
		public static int attrIndex51Second = 51;
		public static int attrIndex52Second = 52;
		public static int attrIndex53Second = 53;
		public static int attrIndex50Second = 50;
		public static int attrIndex61Third = 61;
		public static int attrIndex56Fourth = 56;
		public static int attrIndex17Eighth = 17;
		public static int attrIndex9Eighth = 9;
		public static int attrIndex16Seventh = 16;
		public static int attrIndex15Ninth = 15;
		public static int attrIndex17Ninth = 17;
		public static int attrIndex18Eighth = 18;
		public static int attrIndex14Seventh = 14;
		public static int attrIndex1Fourteenth = 1;
		public static int attrIndex0Sixteenth;
		public static int attrIndex3Eleventh = 3;
		public static int attrIndex4Eleventh = 4;
		public static int attrIndex1Fifteenth = 1;
		public static int attrIndex0Seventeenth;
		public static int attrIndex0Eighteenth;
		public static int attrIndex7Tenth = 7;
		public static int attrIndex6Tenth = 6;
		public static int attrIndex8Tenth = 8;
		public static int attrIndex10Eighth = 10;
		public static int attrIndex4Twelfth = 4;
		public static int attrIndex2Eleventh = 2;
		public static int attrIndex0Nineteenth;
		public static int attrIndex5Twelfth = 5;
		public static int attrIndex1Sixteenth = 1;
		public static int attrIndex1Seventeenth = 1;
		public static int attrIndex2Twelfth = 2;
		public static int attrIndex4Thirteenth = 4;
		public static int attrIndex7Eleventh = 7;
		public static int attrIndex6Eleventh = 6;
		public static int attrIndex5Thirteenth = 5;
		public static int attrIndex3Twelfth = 3;
		public static int attrIndex1Eighteenth = 1;
		public static int attrIndex0Twentieth;
		public static int attrIndex8Eleventh = 8;
		public static int attrIndex9Ninth = 9;
		public static int attrIndex0TwentyFirst;
		public static int attrIndex3Thirteenth = 3;
		public static int attrIndex2Thirteenth = 2;
		public static int attrIndex1Nineteenth = 1;
		public static int attrIndex4Fourteenth = 4;
		public static int attrIndex7Twelfth = 7;
		public static int attrIndex8Twelfth = 8;
		public static int attrIndex5Fourteenth = 5;
		public static int attrIndex6Twelfth = 6;
		public static int attrIndex11Seventh = 11;
		public static int attrIndex13Seventh = 13;
		public static int attrIndex10Ninth = 10;
		public static int attrIndex12Sixth = 12;
		public static int attrIndex1Twentieth = 1;
		public static int attrIndex5Fifteenth = 5;
		public static int attrIndex7Thirteenth = 7;
		public static int attrIndex4Fifteenth = 4;
		public static int attrIndex6Thirteenth = 6;
		public static int attrIndex11Eighth = 11;
		public static int attrIndex9Tenth = 9;
		public static int attrIndex10Tenth = 10;
		public static int attrIndex12Seventh = 12;
		public static int attrIndex8Thirteenth = 8;
		public static int attrIndex0TwentySecond;
		public static int attrIndex14Eighth = 14;
		public static int attrIndex13Eighth = 13;
		public static int attrIndex0TwentyThird;
		public static int attrIndex3Fourteenth = 3;
		public static int attrIndex9Eleventh = 9;
		public static int attrIndex11Ninth = 11;
		public static int attrIndex3Fifteenth = 3;
		public static int attrIndex2Fourteenth = 2;
		public static int attrIndex4Sixteenth = 4;
		public static int attrIndex5Sixteenth = 5;
		public static int attrIndex1TwentyFirst = 1;
		public static int attrIndex10Eleventh = 10;
		public static int attrIndex9Twelfth = 9;
		public static int attrIndex7Fourteenth = 7;
		public static int attrIndex8Fourteenth = 8;
		public static int attrIndex6Fourteenth = 6;
		public static int attrIndex0TwentyFourth;
		public static int attrIndex2Fifteenth = 2;
		public static int attrIndex1TwentySecond = 1;
		public static int attrIndex3Sixteenth = 3;
		public static int attrIndex2Sixteenth = 2;
		public static int attrIndex1TwentyThird = 1;
		public static int attrIndex0TwentyFifth;
		public static int attrIndex4Seventeenth = 4;
		public static int attrIndex3Seventeenth = 3;
		public static int attrIndex3Eighteenth = 3;
		public static int attrIndex2Seventeenth = 2;
		public static int attrIndex18Ninth = 18;
		public static int attrIndex19Sixth = 19;
		public static int attrIndex4Eighteenth = 4;
		public static int attrIndex27Third = 27;
		public static int attrIndex26Fourth = 26;
		public static int attrIndex6Fifteenth = 6;
		public static int attrIndex25Fourth = 25;
		public static int attrIndex34Third = 34;
		public static int attrIndex35Second = 35;
		public static int attrIndex39Second = 39;
		public static int attrIndex38Second = 38;
		public static int attrIndex37 = 37;
		public static int attrIndex36 = 36;
		public static int attrIndex42Second = 42;
		/**
		 * Holds 124 entries in strictly ascending order with no repeats, and every array in this
		 * class keeps that order, so a new value belongs in its sorted slot. The field is a
		 * non-final reference: code can replace the whole array or overwrite single elements, and
		 * a reader that kept the old reference goes on seeing the old array. Its first 34 entries,
		 * positions 0 to 33, match styleableAttrsExtended exactly. They first differ at position
		 * 34, which is 2130968829 here and 2130968944 there.
		 */
		public static int[] styleableAttrsPrimary = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
				16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
				16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631,
				2130968632, 2130968664, 2130968665, 2130968666, 2130968739, 2130968828, 2130968829, 2130968944,
				2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022,
				2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969029, 2130969030, 2130969031,
				2130969032, 2130969033, 2130969053, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159,
				2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
				2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175,
				2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183,
				2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191,
				2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
				2130969200, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208,
				2130969209, 2130969210, 2130969214, 2130969226, 2130969330, 2130969331, 2130969374, 2130969382,
				2130969388, 2130969416, 2130969417, 2130969418, 2130969672, 2130969674, 2130969676, 2130969703};
		/**
		 * Holds 115 entries. It shares its first value with styleableAttrsPrimary, but position 1
		 * here is 16842965, and 16842960, which is Primary's position 1, does not appear at all.
		 * It also holds 16844091 and 16844092, which Primary lacks, and it ends at 2130969226,
		 * while Primary goes on past that value.
		 */
		public static int[] styleableAttrsSecondary = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
				16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
				16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968664, 2130968665,
				2130968666, 2130968739, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968825,
				2130968828, 2130968829, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020,
				2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969029,
				2130969030, 2130969031, 2130969032, 2130969033, 2130969053, 2130969146, 2130969155, 2130969156,
				2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164,
				2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172,
				2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180,
				2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188,
				2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
				2130969197, 2130969198, 2130969199, 2130969200, 2130969202, 2130969203, 2130969204, 2130969205,
				2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969214, 2130969222, 2130969226};
		/**
		 * Holds just two entries, 2130968831 and 2130969387, so only positions 0 and 1 are valid.
		 */
		public static int[] styleableAttrsPair = {2130968831, 2130969387};
		/**
		 * Holds 108 entries, 16 fewer than styleableAttrsPrimary, so the same value can sit at
		 * different positions in the two arrays. For example, 2130969161 is at position 57 here
		 * but at 61 in Primary, so a position taken from one array must not be used on the other.
		 * It also holds 2130969332, which Primary lacks.
		 */
		public static int[] styleableAttrsExtended = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
				16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
				16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631,
				2130968632, 2130968664, 2130968665, 2130968666, 2130968739, 2130968828, 2130968944, 2130969015,
				2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023,
				2130969024, 2130969025, 2130969026, 2130969027, 2130969029, 2130969030, 2130969031, 2130969032,
				2130969033, 2130969053, 2130969155, 2130969156, 2130969157, 2130969161, 2130969165, 2130969166,
				2130969167, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
				2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969184, 2130969189, 2130969190,
				2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200,
				2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209,
				2130969210, 2130969214, 2130969226, 2130969330, 2130969331, 2130969332, 2130969374, 2130969382,
				2130969388, 2130969416, 2130969417, 2130969418, 2130969672, 2130969674, 2130969676, 2130969703};
		/**
		 * Holds 122 entries. It inserts 16843189 and 16843190 at positions 13 and 14, so 16843551,
		 * which sits at position 13 in styleableAttrsPrimary, sits at position 15 here. Values
		 * such as 2130969173 and 2130969196 from Primary are missing, and 2130968824 and
		 * 2130968925 are added.
		 */
		public static int[] styleableAttrsWide = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
				16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
				16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
				16843840, 2130968631, 2130968632, 2130968664, 2130968665, 2130968666, 2130968739, 2130968824,
				2130968828, 2130968829, 2130968925, 2130968944, 2130969015, 2130969016, 2130969017, 2130969018,
				2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026,
				2130969027, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969053, 2130969155,
				2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163,
				2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
				2130969172, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180,
				2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188,
				2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969197,
				2130969198, 2130969199, 2130969200, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206,
				2130969207, 2130969208, 2130969209, 2130969210, 2130969214, 2130969226, 2130969330, 2130969331,
				2130969374, 2130969382, 2130969388, 2130969418, 2130969674, 2130969676};
		/**
		 * Holds 11 entries, valid positions 0 to 10. Apart from 2130968639 and 2130969306, its
		 * values form a near-run from 2130968902 to 2130968911, with 2130968908 absent.
		 */
		public static int[] styleableAttrsSmall = {2130968639, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907,
				2130968909, 2130968910, 2130968911, 2130969306};
		/**
		 * Holds 19 entries. Every one of the 12 values in styleableAttrsState also appears here,
		 * so State is a subset of this array, though not at the same positions. Color adds
		 * 16843551 at position 0 and 2130968901, 2130969049, 2130969330, 2130969332, 2130969674
		 * and 2130969676.
		 */
		public static int[] styleableAttrsColor = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
				16843559, 16843560, 16843770, 16843840, 2130968901, 2130969049, 2130969330, 2130969332, 2130969672,
				2130969674, 2130969676};
		/**
		 * Holds 21 entries. Its first 16 match styleableAttrsText value for value. Only the last
		 * five differ: here they run from 2130969707 to 2130969711, while in Text they run from
		 * 2130969706 to 2130969710.
		 */
		public static int[] styleableAttrsFrame = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
				16843770, 16843840, 2130968901, 2130969049, 2130969330, 2130969332, 2130969674, 2130969676, 2130969707,
				2130969708, 2130969709, 2130969710, 2130969711};
		/**
		 * Holds 12 entries, valid positions 0 to 11. It is the only array here that ends with
		 * 2130969486 placed before 2130969674, keeping the ascending order.
		 */
		public static int[] styleableAttrsFont = {2130968901, 2130968944, 2130969049, 2130969133, 2130969332, 2130969374, 2130969376,
				2130969377, 2130969378, 2130969379, 2130969486, 2130969674};
		/**
		 * Matches styleableAttrsFrame at positions 0 to 15. Positions 16 to 20 hold 2130969706 to
		 * 2130969710, one lower than Frame's tail, so position 16 in the two arrays holds
		 * different values.
		 */
		public static int[] styleableAttrsText = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
				16843770, 16843840, 2130968901, 2130969049, 2130969330, 2130969332, 2130969674, 2130969676, 2130969706,
				2130969707, 2130969708, 2130969709, 2130969710};
		/**
		 * Holds 13 entries, valid positions 0 to 12, made up of three short runs: 2130969332 to
		 * 2130969334, 2130969678 to 2130969680, and 2130969700 to 2130969702.
		 */
		public static int[] styleableAttrsGroup = {2130969049, 2130969332, 2130969333, 2130969334, 2130969348, 2130969350, 2130969351,
				2130969678, 2130969679, 2130969680, 2130969700, 2130969701, 2130969702};
		/**
		 * Holds 76 entries. It follows styleableAttrsPrimary's long run from 2130969155 upward but
		 * skips 2130969189, jumping from 2130969188 to 2130969190, and it ends with four values,
		 * 2130969299 to 2130969312, found in neither Primary nor Secondary.
		 */
		public static int[] styleableAttrsLayout = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
				16843702, 2130968664, 2130968665, 2130968666, 2130968739, 2130968828, 2130968829, 2130969053,
				2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162,
				2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170,
				2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178,
				2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
				2130969187, 2130969188, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195,
				2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969202, 2130969203, 2130969204,
				2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969214, 2130969226,
				2130969299, 2130969303, 2130969308, 2130969312};
		/**
		 * Holds 10 entries, valid positions 0 to 9. It shares its first two values, 2130968631 and
		 * 2130968632, with styleableAttrsPrimary's positions 27 and 28.
		 */
		public static int[] styleableAttrsIcon = {2130968631, 2130968632, 2130968944, 2130969329, 2130969331, 2130969374, 2130969416,
				2130969417, 2130969418, 2130969674};
		/**
		 * The two-entry arrays from here to styleableAttrsShadow accept only positions 0 and 1,
		 * and reading position 2 throws.
		 */
		public static int[] styleableAttrsPadding = {2130969349, 2130969352};
		/**
		 * Holds 6 entries. Its 2130969146 also appears in styleableAttrsSecondary, and its
		 * 2130969330 appears in several of the larger arrays, so editing a value here does not
		 * change its copies elsewhere.
		 */
		public static int[] styleableAttrsMargin = {2130968635, 2130968900, 2130969146, 2130969319, 2130969330, 2130969477};
		/**
		 * Its second entry, 2130969147, also appears in styleableAttrsAnimation. Each array
		 * literal creates its own array, so the two copies change independently.
		 */
		public static int[] styleableAttrsBorder = {2130968917, 2130969147};
		public static int[] styleableAttrsShadow = {2130968781, 2130969572};
		/**
		 * Holds 19 entries, valid positions 0 to 18, ending in a run of five values from
		 * 2130969500 to 2130969504 and a run of three from 2130969660 to 2130969662.
		 */
		public static int[] styleableAttrsDivider = {2130968641, 2130968941, 2130968942, 2130968943, 2130969229, 2130969295, 2130969302,
				2130969335, 2130969343, 2130969354, 2130969440, 2130969500, 2130969501, 2130969502, 2130969503,
				2130969504, 2130969660, 2130969661, 2130969662};
		/**
		 * Holds 5 entries, mixing two values below 16844000 with three above 2130969000 while
		 * staying in ascending order.
		 */
		public static int[] styleableAttrsScroll = {16842972, 16843551, 2130969189, 2130969330, 2130969703};
		/**
		 * Its second entry, 2130968830, is also the first entry of styleableAttrsDrawable, and its
		 * first, 16842960, also opens styleableAttrsAnimation and styleableAttrsTheme.
		 */
		public static int[] styleableAttrsTint = {16842960, 2130968830};
		/**
		 * A one-entry array, so only position 0 is valid. It is still an array, not a scalar, so
		 * callers index it rather than read it directly.
		 */
		public static int[] styleableAttrsRipple = {2130968919};
		/**
		 * Holds 12 entries, all of which also appear in styleableAttrsColor, but shifted: 16843552
		 * is at position 0 here and at position 1 in Color, since Color starts with 16843551.
		 */
		public static int[] styleableAttrsState = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
				16843560, 16843770, 16843840, 2130969672};
		/**
		 * Holds 11 entries, valid positions 0 to 10. It shares 16842960 with styleableAttrsTint
		 * and styleableAttrsTheme, and 2130969147 with styleableAttrsBorder.
		 */
		public static int[] styleableAttrsAnimation = {16842960, 2130968648, 2130968826, 2130968827, 2130968958, 2130969147, 2130969328,
				2130969374, 2130969507, 2130969673, 2130969675};
		/**
		 * Holds 5 entries: 2130968830, shared with styleableAttrsTint, followed by the run
		 * 2130969434 to 2130969437.
		 */
		public static int[] styleableAttrsDrawable = {2130968830, 2130969434, 2130969435, 2130969436, 2130969437};
		/**
		 * Holds 15 entries, valid positions 0 to 14. It starts with the same 16842960 as
		 * styleableAttrsTint and styleableAttrsAnimation, and it shares 2130969673 with Animation.
		 */
		public static int[] styleableAttrsTheme = {16842960, 2130968576, 2130968577, 2130968780, 2130968958, 2130969085, 2130969086,
				2130969328, 2130969332, 2130969353, 2130969374, 2130969464, 2130969673, 2130969690, 2130969699};
		/**
		 * A one-entry array whose only value, 2130968825, also appears in styleableAttrsSecondary.
		 * As with every array here, its reference and contents stay writable, so code may change
		 * the single slot.
		 */
		public static int[] styleableAttrsBadge = {2130968825};
	}
}
