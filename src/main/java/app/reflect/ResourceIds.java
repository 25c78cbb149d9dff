/*
 * Holds integer index fields and int arrays of attribute ids, all public static in one nested
 * class. Each array lists its ids in ascending order, and each index field is a position into one
 * of those arrays. Nothing in the code ties a field to its array, and many fields share a value,
 * so a value alone does not show which array a field indexes.
 */
package app.reflect;

/**
 * Styleable attribute arrays and the indexes into them.
 */
public final class ResourceIds {
	/**
	 * Inserting or removing an id in an array shifts every later position, so index fields that
	 * point past that spot have to change with it; new ids keep the ascending order.
	 */
	public static final class Styleables {
		/**
		 * Index values here run from 0 to 126; an index is valid only below the length of the
		 * array it is used with.
		 */
		public static int valueA = 2;
		public static int valueB = 3;
		public static int valueD = 4;
		public static int valueE = 0;
		public static int valueF = 0;
		public static int valueH = 1;
		public static int valueI = 1;
		public static int valueJ = 5;
		public static int valueK = 4;
		public static int valueL = 2;
		public static int valueM = 6;
		public static int valueN = 3;
		public static int valueO = 1;
		public static int valueQ = 7;
		public static int valueR = 3;
		public static int valueS = 2;
		public static int valueT = 2;
		public static int valueU = 3;
		public static int valueW = 0;
		public static int valueX = 1;
		public static int valueY = 6;
		public static int valueZ = 3;
		public static int valueAB = 0;
		/**
		 * Values of 116 and above fit only attrAA, the one array with more than 30 entries.
		 */
		public static int valueAC = 119;
		public static int valueAD = 120;
		public static int valueAE = 118;
		public static int valueAF = 117;
		public static int valueAG = 121;
		public static int valueAH = 125;
		public static int valueAI = 126;
		public static int valueAJ = 122;
		public static int valueAK = 123;
		public static int valueAL = 124;
		public static int valueAM = 1;
		public static int valueAN = 0;
		public static int valueAQ = 0;
		public static int valueAS = 2;
		public static int valueAT = 2;
		public static int valueAU = 3;
		public static int valueAV = 3;
		public static int valueAW = 5;
		public static int valueAX = 0;
		public static int valueAY = 4;
		public static int valueAZ = 6;
		public static int valueAa = 2;
		public static int valueAb = 4;
		public static int valueAd = 5;
		public static int valueAe = 1;
		public static int valueAg = 1;
		public static int valueAh = 0;
		public static int valueAi = 3;
		public static int valueAj = 2;
		public static int valueAk = 5;
		public static int valueAl = 4;
		public static int valueAm = 6;
		public static int valueAn = 8;
		public static int valueAo = 11;
		public static int valueAp = 10;
		public static int valueAq = 9;
		public static int valueAr = 7;
		public static int valueAs = 12;
		public static int valueAt = 17;
		public static int valueAu = 14;
		public static int valueAv = 13;
		public static int valueAw = 18;
		public static int valueAx = 1;
		public static int valueAy = 116;
		/**
		 * 86 is likewise beyond every array length except attrAA's 127.
		 */
		public static int valueAz = 86;
		public static int valueBA = 7;
		public static int valueBB = 4;
		public static int valueBC = 8;
		public static int valueBD = 6;
		public static int valueBE = 12;
		public static int valueBF = 18;
		public static int valueBG = 21;
		public static int valueBH = 19;
		public static int valueBI = 17;
		public static int valueBJ = 20;
		public static int valueBK = 5;
		public static int valueBL = 1;
		public static int valueBM = 22;
		public static int valueBN = 7;
		public static int valueBQ = 2;
		public static int valueBR = 0;
		public static int valueBS = 8;
		public static int valueBU = 1;
		public static int valueBV = 0;
		public static int valueBW = 3;
		public static int valueBY = 0;
		public static int valueBZ = 5;
		public static int valueBa = 1;
		public static int valueBb = 7;
		public static int valueBc = 8;
		public static int valueBe = 1;
		public static int valueBf = 0;
		public static int valueBg = 3;
		public static int valueBi = 0;
		public static int valueBj = 1;
		public static int valueBk = 5;
		public static int valueBm = 14;
		public static int valueBn = 4;
		public static int valueBo = 13;
		public static int valueBp = 2;
		public static int valueBq = 9;
		public static int valueBr = 11;
		public static int valueBs = 15;
		public static int valueBt = 16;
		public static int valueBu = 3;
		public static int valueBv = 0;
		public static int valueBw = 1;
		public static int valueBx = 5;
		public static int valueBy = 2;
		public static int valueBz = 10;
		public static int valueC2 = 0;
		public static int valueCA = 7;
		public static int valueCB = 3;
		public static int valueCC = 6;
		public static int valueCD = 11;
		public static int valueCE = 8;
		public static int valueCF = 12;
		public static int valueCG = 10;
		public static int valueCH = 9;
		public static int valueCI = 13;
		public static int valueCJ = 11;
		public static int valueCK = 10;
		public static int valueCM = 3;
		public static int valueCN = 2;
		public static int valueCO = 13;
		public static int valueCP = 12;
		public static int valueCQ = 0;
		public static int valueCR = 1;
		public static int valueCS = 15;
		public static int valueCT = 2;
		public static int valueCU = 14;
		public static int valueCV = 0;
		public static int valueCX = 5;
		public static int valueCY = 3;
		public static int valueCZ = 7;
		public static int valueCa = 1;
		public static int valueCb = 4;
		public static int valueCc = 2;
		public static int valueCd = 6;
		public static int valueCe = 9;
		public static int valueCf = 7;
		public static int valueCg = 11;
		public static int valueCh = 8;
		public static int valueCi = 10;
		public static int valueCj = 13;
		public static int valueCk = 15;
		public static int valueCl = 12;
		public static int valueCm = 16;
		public static int valueCn = 14;
		public static int valueCo = 3;
		public static int valueCp = 1;
		public static int valueCr = 0;
		public static int valueCs = 2;
		public static int valueCt = 4;
		public static int valueCv = 1;
		public static int valueCw = 0;
		public static int valueCx = 2;
		public static int valueCy = 5;
		public static int valueCz = 4;
		public static int valueD2 = 0;
		public static int valueDB = 0;
		public static int valueDC = 2;
		public static int valueDD = 1;
		public static int valueDF = 2;
		public static int valueDG = 1;
		public static int valueDH = 0;
		public static int valueDJ = 4;
		public static int valueDa = 4;
		public static int valueDb = 6;
		public static int valueDc = 11;
		public static int valueDd = 8;
		public static int valueDe = 10;
		public static int valueDf = 12;
		public static int valueDg = 9;
		public static int valueDh = 13;
		public static int valueDi = 15;
		public static int valueDj = 14;
		public static int valueDk = 16;
		public static int valueDl = 17;
		public static int valueDm = 19;
		public static int valueDn = 18;
		public static int valueDo = 21;
		public static int valueDp = 20;
		public static int valueDq = 22;
		public static int valueDr = 27;
		public static int valueDs = 23;
		public static int valueDt = 24;
		public static int valueDu = 26;
		public static int valueDv = 25;
		public static int valueDx = 28;
		public static int valueDy = 0;
		/**
		 * 29 fits only attrCW and attrAA, the two arrays with at least 30 entries.
		 */
		public static int valueDz = 29;
		public static int valueE2 = 1;
		public static int valueF2 = 10;
		public static int valueG2 = 2;
		public static int valueH2 = 7;
		public static int valueI2 = 9;
		public static int valueJ2 = 3;
		public static int valueK2 = 17;
		public static int valueL2 = 13;
		public static int valueM2 = 15;
		public static int valueN2 = 14;
		public static int valueO2 = 12;
		public static int valueP2 = 22;
		public static int valueQ2 = 20;
		public static int valueR2 = 27;
		public static int valueS2 = 26;
		public static int valueT2 = 25;
		public static int valueV2 = 0;
		public static int valueW2 = 28;
		public static int valueX2 = 0;
		public static int valueZ2 = 5;
		/**
		 * 29 ascending ids, valid indexes 0 to 28; its first two values also open attrU, and
		 * several reappear in attrCW.
		 */
		public static int[] ids = new int[] { 2130968649, 2130968656,
				2130968657, 2130968833, 2130968834, 2130968835, 2130968836,
				2130968837, 2130968838, 2130968908, 2130968936, 2130968937,
				2130968964, 2130969058, 2130969065, 2130969071, 2130969072,
				2130969075, 2130969095, 2130969116, 2130969249, 2130969340,
				2130969391, 2130969410, 2130969411, 2130969526, 2130969529,
				2130969642, 2130969652 };
		/**
		 * One entry, so index 0 is the only valid position.
		 */
		public static int[] attrA = new int[] { 16842931 };
		/**
		 * One entry; index 0 only.
		 */
		public static int[] attrY = new int[] { 16843071 };
		/**
		 * Six entries, indexes 0 to 5.
		 */
		public static int[] attrU = new int[] { 2130968649, 2130968656,
				2130968793, 2130969058, 2130969529, 2130969652 };
		/**
		 * Two entries, indexes 0 and 1.
		 */
		public static int[] attrC = new int[] { 2130968987, 2130969101 };
		/**
		 * Eight entries, indexes 0 to 7; the smaller value sits first to keep the ascending order.
		 */
		public static int[] attrG = new int[] { 16842994, 2130968706,
				2130968707, 2130969237, 2130969238, 2130969336, 2130969480,
				2130969482 };
		/**
		 * Four entries, indexes 0 to 3.
		 */
		public static int[] attrP = new int[] { 16843033, 2130969505,
				2130969640, 2130969641 };
		/**
		 * Four entries, indexes 0 to 3.
		 */
		public static int[] attrV = new int[] { 16843074, 2130969636,
				2130969637, 2130969638 };
		/**
		 * Seven entries, indexes 0 to 6.
		 */
		public static int[] attrAc = new int[] { 16842804, 16843117,
				16843118, 16843119, 16843120, 16843666, 16843667 };
		/**
		 * 21 entries, indexes 0 to 20.
		 */
		public static int[] attrAf = new int[] { 16842804, 2130968643,
				2130968644, 2130968645, 2130968646, 2130968647, 2130968945,
				2130968946, 2130968947, 2130968948, 2130968950, 2130968951,
				2130968952, 2130968953, 2130969013, 2130969035, 2130969044,
				2130969140, 2130969230, 2130969576, 2130969610 };
		/**
		 * 127 entries, indexes 0 to 126; this is the only array that makes the index values 86 and
		 * 116 to 126 valid.
		 */
		public static int[] attrAA = new int[] { 16842839, 16842926,
				2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
				2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
				2130968588, 2130968589, 2130968590, 2130968592, 2130968593,
				2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
				2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
				2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
				2130968609, 2130968610, 2130968615, 2130968618, 2130968619,
				2130968620, 2130968621, 2130968642, 2130968682, 2130968699,
				2130968700, 2130968701, 2130968702, 2130968703, 2130968709,
				2130968710, 2130968741, 2130968750, 2130968801, 2130968802,
				2130968803, 2130968804, 2130968805, 2130968806, 2130968807,
				2130968814, 2130968815, 2130968822, 2130968848, 2130968926,
				2130968931, 2130968932, 2130968938, 2130968940, 2130968955,
				2130968956, 2130968959, 2130968960, 2130968962, 2130969071,
				2130969089, 2130969233, 2130969234, 2130969235, 2130969236,
				2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
				2130969244, 2130969245, 2130969246, 2130969247, 2130969366,
				2130969367, 2130969368, 2130969390, 2130969392, 2130969422,
				2130969426, 2130969427, 2130969428, 2130969451, 2130969456,
				2130969458, 2130969459, 2130969493, 2130969494, 2130969541,
				2130969587, 2130969589, 2130969590, 2130969591, 2130969593,
				2130969594, 2130969595, 2130969596, 2130969604, 2130969605,
				2130969654, 2130969655, 2130969656, 2130969657, 2130969698,
				2130969715, 2130969716, 2130969717, 2130969718, 2130969719,
				2130969720, 2130969721, 2130969722, 2130969723, 2130969724 };
		/**
		 * One entry; index 0 only.
		 */
		public static int[] attrAO = new int[] { 2130968625 };
		/**
		 * Four entries, indexes 0 to 3.
		 */
		public static int[] attrAP = new int[] { 16843015, 2130968704,
				2130968711, 2130968712 };
		/**
		 * Nine entries, indexes 0 to 8.
		 */
		public static int[] attrAR = new int[] { 16842927, 16842948,
				16843046, 16843047, 16843048, 2130968937, 2130968939,
				2130969304, 2130969475 };
		/**
		 * Two entries, indexes 0 and 1.
		 */
		public static int[] attrBd = new int[] { 16843436, 16843437 };
		/**
		 * Six entries, indexes 0 to 5.
		 */
		public static int[] attrBh = new int[] { 16842766, 16842960,
				16843156, 16843230, 16843231, 16843232 };
		/**
		 * 23 entries, indexes 0 to 22.
		 */
		public static int[] attrBl = new int[] { 16842754, 16842766,
				16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
				16843234, 16843235, 16843236, 16843237, 16843375, 2130968591,
				2130968611, 2130968613, 2130968627, 2130968832, 2130969082,
				2130969083, 2130969347, 2130969473, 2130969659 };
		/**
		 * Nine entries, indexes 0 to 8.
		 */
		public static int[] attrBO = new int[] { 16842926, 16843052,
				16843053, 16843054, 16843055, 16843056, 16843057, 2130969407,
				2130969524 };
		/**
		 * Three entries, indexes 0 to 2.
		 */
		public static int[] attrBP = new int[] { 16843126, 16843465,
				2130969357 };
		/**
		 * Two entries, indexes 0 and 1.
		 */
		public static int[] attrBT = new int[] { 2130969359, 2130969365 };
		/**
		 * 17 entries, indexes 0 to 16.
		 */
		public static int[] attrBX = new int[] { 16842970, 16843039,
				16843296, 16843364, 2130968786, 2130968823, 2130968918,
				2130969052, 2130969084, 2130969145, 2130969419, 2130969420,
				2130969449, 2130969450, 2130969525, 2130969533, 2130969704 };
		/**
		 * Five entries, indexes 0 to 4.
		 */
		public static int[] attrCq = new int[] { 16842930, 16843126,
				16843131, 16843362, 2130969391 };
		/**
		 * 14 entries, indexes 0 to 13.
		 */
		public static int[] attrCu = new int[] { 16843044, 16843045,
				16843074, 2130969479, 2130969499, 2130969537, 2130969538,
				2130969542, 2130969630, 2130969631, 2130969632, 2130969663,
				2130969670, 2130969671 };
		/**
		 * 16 entries, indexes 0 to 15.
		 */
		public static int[] attrCL = new int[] { 16842901, 16842902,
				16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
				16843107, 16843108, 16843692, 16844165, 2130969035, 2130969044,
				2130969576, 2130969610 };
		/**
		 * 30 entries, indexes 0 to 29; an index of 29 fits only here and in attrAA.
		 */
		public static int[] attrCW = new int[] { 16842927, 16843072,
				2130968705, 2130968794, 2130968795, 2130968833, 2130968834,
				2130968835, 2130968836, 2130968837, 2130968838, 2130969249,
				2130969250, 2130969297, 2130969305, 2130969337, 2130969338,
				2130969391, 2130969526, 2130969527, 2130969528, 2130969642,
				2130969644, 2130969645, 2130969646, 2130969647, 2130969648,
				2130969649, 2130969650, 2130969651 };
		/**
		 * Five entries, indexes 0 to 4.
		 */
		public static int[] attrDA = new int[] { 16842752, 16842970,
				2130969361, 2130969364, 2130969622 };
		/**
		 * Three entries, indexes 0 to 2.
		 */
		public static int[] attrDw = new int[] { 16842964, 2130968658,
				2130968659 };
		/**
		 * Three entries, indexes 0 to 2.
		 */
		public static int[] attrDE = new int[] { 16842960, 16842994,
				16842995 };
	}
}
