/*
 * Holds a fixed table of named integer values for other code to read. Every scalar int constant
 * lies between 0 and 74, and the int arrays hold much larger values. No method runs and nothing
 * changes at run time; the class only stores data. The scalars are compile-time constants, so the
 * compiler copies each value into every class that reads it, and editing one here takes effect
 * there only after that class is also recompiled. The arrays are built once, when the class is
 * first initialized, and all readers share those same array objects.
 */
package app.resources;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance carries no fields of its own, and every use goes through the static members.
 */
public final class ResourceIds {

  /**
   * The bare upper-case letters A to R count up by one from 10 to 27. Equal values under different
   * names are common: A6, D0, I, d1, h2, e7 and y3 all hold 18, so a value alone cannot tell which
   * field it came from, and a lookup from number back to name would be ambiguous.
   */
  public static final int A = 10;
  /**
   * A0 to H0 rise from 15 to 22, carrying on from the lower-case run l0 to z0, which holds 0 to
   * 14. I0 then jumps to 24, and no field with a 0 suffix holds 23.
   */
  public static final int A0 = 15;
  /**
   * A3, B3 and C3 hold 21 to 23, after z3 at 19 in the lower-case run g3 to z3. No field with a 3
   * suffix holds 20.
   */
  public static final int A3 = 21;
  /**
   * A4 and B4 hold 2 and 3, ahead of the short upper-case 4 runs that each restart at 0: D4 and
   * E4, G4 and H4, J4 and K4, N4 to R4, T4 to V4, and Y4 and Z4.
   */
  public static final int A4 = 2;
  /**
   * A6 to I6 rise from 18 to 26. Together with i6 to z6, which hold 0 to 17, they form one
   * unbroken sequence from 0 to 26.
   */
  public static final int A6 = 18;
  /**
   * A7 to W7 run from 40 to 62 without a gap, continuing the lower-case series that ends with z7
   * at 39.
   */
  public static final int A7 = 40;
  public static final int B = 11;
  public static final int B0 = 16;
  public static final int B3 = 22;
  public static final int B4 = 3;
  /**
   * B5 to H5 count 0 to 6, and I5 and J5 then hold 9 and 10, so no field in this run holds 7 or 8.
   * L5 to P5 later restart at 2.
   */
  public static final int B5 = 0;
  public static final int B6 = 19;
  public static final int B7 = 41;
  public static final int C = 12;
  public static final int C0 = 17;
  /**
   * C1 to G1 count 0 to 4. The upper-case 1 fields restart at 0 at I1, L1 and P1, and the run from
   * P1 ends with Z1 at 10.
   */
  public static final int C1 = 0;
  /**
   * The upper-case 2 fields form short runs from 0: C2 and D2, G2 alone, K2 to M2, R2 to V2, and
   * Y2 and Z2.
   */
  public static final int C2 = 0;
  public static final int C3 = 23;
  public static final int C5 = 1;
  public static final int C6 = 20;
  public static final int C7 = 42;
  public static final int D = 13;
  public static final int D0 = 18;
  public static final int D1 = 1;
  public static final int D2 = 1;
  public static final int D4 = 0;
  public static final int D5 = 2;
  public static final int D6 = 21;
  public static final int D7 = 43;
  public static final int E = 14;
  public static final int E0 = 19;
  public static final int E1 = 2;
  public static final int E3 = 0;
  public static final int E4 = 1;
  public static final int E5 = 3;
  public static final int E6 = 22;
  public static final int E7 = 44;
  public static final int F = 15;
  public static final int F0 = 20;
  public static final int F1 = 3;
  public static final int F3 = 1;
  public static final int F5 = 4;
  public static final int F6 = 23;
  public static final int F7 = 45;
  public static final int G = 16;
  public static final int G0 = 21;
  public static final int G1 = 4;
  public static final int G2 = 0;
  public static final int G3 = 2;
  public static final int G4 = 0;
  public static final int G5 = 5;
  public static final int G6 = 24;
  public static final int G7 = 46;
  public static final int H = 17;
  public static final int H0 = 22;
  public static final int H3 = 3;
  public static final int H4 = 1;
  public static final int H5 = 6;
  public static final int H6 = 25;
  public static final int H7 = 47;
  public static final int I = 18;
  public static final int I0 = 24;
  public static final int I1 = 0;
  public static final int I3 = 4;
  public static final int I5 = 9;
  public static final int I6 = 26;
  public static final int I7 = 48;
  public static final int J = 19;
  public static final int J1 = 1;
  public static final int J3 = 5;
  public static final int J4 = 0;
  public static final int J5 = 10;
  public static final int J7 = 49;
  public static final int K = 20;
  /**
   * K0 and M0 both hold 0 and N0 holds 1, but O0 holds 3, so this run skips 2. O0 to Z0 then rise
   * by one to 14, the same top value as z0.
   */
  public static final int K0 = 0;
  public static final int K2 = 0;
  public static final int K4 = 1;
  /**
   * K6 and M6 both hold 0, and M6 to Z6 then count 0 to 13.
   */
  public static final int K6 = 0;
  public static final int K7 = 50;
  public static final int L = 21;
  public static final int L1 = 0;
  public static final int L2 = 1;
  /**
   * L3, M3, N3 and O3 hold 0, 2, 4 and 7 rather than stepping by one, and Q3 restarts at 1. V3
   * then jumps from U3's 5 to 7.
   */
  public static final int L3 = 0;
  public static final int L5 = 2;
  public static final int L7 = 51;
  public static final int M = 22;
  public static final int M0 = 0;
  public static final int M1 = 1;
  public static final int M2 = 2;
  public static final int M3 = 2;
  public static final int M5 = 3;
  public static final int M6 = 0;
  public static final int M7 = 52;
  public static final int N = 23;
  public static final int N0 = 1;
  public static final int N1 = 2;
  public static final int N3 = 4;
  public static final int N4 = 0;
  public static final int N5 = 4;
  public static final int N6 = 1;
  public static final int N7 = 53;
  public static final int O = 24;
  public static final int O0 = 3;
  public static final int O3 = 7;
  public static final int O4 = 1;
  public static final int O5 = 5;
  public static final int O6 = 2;
  public static final int O7 = 54;
  public static final int P = 25;
  public static final int P0 = 4;
  public static final int P1 = 0;
  public static final int P4 = 2;
  public static final int P5 = 6;
  public static final int P6 = 3;
  public static final int P7 = 55;
  public static final int Q = 26;
  public static final int Q0 = 5;
  public static final int Q1 = 1;
  public static final int Q3 = 1;
  public static final int Q4 = 3;
  public static final int Q6 = 4;
  public static final int Q7 = 56;
  public static final int R = 27;
  public static final int R0 = 6;
  public static final int R1 = 2;
  public static final int R2 = 0;
  public static final int R3 = 2;
  public static final int R4 = 4;
  public static final int R6 = 5;
  public static final int R7 = 57;
  public static final int S0 = 7;
  public static final int S1 = 3;
  public static final int S2 = 1;
  public static final int S3 = 3;
  public static final int S6 = 6;
  public static final int S7 = 58;
  /**
   * T to Z restart the bare upper-case count at 1 and run to 7. No bare S is declared, so R at 27
   * is the last of the run that began with A at 10.
   */
  public static final int T = 1;
  public static final int T0 = 8;
  public static final int T1 = 4;
  public static final int T2 = 2;
  public static final int T3 = 4;
  public static final int T4 = 0;
  public static final int T5 = 0;
  public static final int T6 = 7;
  public static final int T7 = 59;
  public static final int U = 2;
  public static final int U0 = 9;
  public static final int U1 = 5;
  public static final int U2 = 3;
  public static final int U3 = 5;
  public static final int U4 = 1;
  public static final int U5 = 1;
  public static final int U6 = 8;
  public static final int U7 = 60;
  public static final int V = 3;
  public static final int V0 = 10;
  public static final int V1 = 6;
  public static final int V2 = 4;
  public static final int V3 = 7;
  public static final int V4 = 2;
  public static final int V5 = 2;
  public static final int V6 = 9;
  public static final int V7 = 61;
  public static final int W = 4;
  public static final int W0 = 11;
  public static final int W1 = 7;
  public static final int W3 = 8;
  public static final int W5 = 3;
  public static final int W6 = 10;
  public static final int W7 = 62;
  public static final int X = 5;
  public static final int X0 = 12;
  public static final int X1 = 8;
  public static final int X3 = 9;
  public static final int X5 = 4;
  public static final int X6 = 11;
  /**
   * X7 is 65 while W7 is 62, and no field in the class holds 63 or 64. The series goes on through
   * Y7 and Z7, then a8 to g8, ending at 74, the largest scalar here.
   */
  public static final int X7 = 65;
  public static final int Y = 6;
  public static final int Y0 = 13;
  public static final int Y1 = 9;
  public static final int Y2 = 0;
  public static final int Y3 = 10;
  public static final int Y4 = 0;
  public static final int Y5 = 5;
  public static final int Y6 = 12;
  public static final int Y7 = 66;
  public static final int Z = 7;
  public static final int Z0 = 14;
  public static final int Z1 = 10;
  public static final int Z2 = 1;
  public static final int Z4 = 1;
  public static final int Z5 = 6;
  public static final int Z6 = 13;
  public static final int Z7 = 67;
  /**
   * a0 to h0 hold 8 to 15, the same numbers that t0 to z0 and A0 hold, so names that share a
   * suffix can repeat values.
   */
  public static final int a0 = 8;
  /**
   * a1 to w1 rise by one from 15 to 37, with no 1-suffix field holding 11 to 14. x1 then holds 39,
   * so 38 is skipped, and y1 and z1 follow with 40 and 41.
   */
  public static final int a1 = 15;
  /**
   * a2 to v2 rise by one from 11 to 32. x2 and y2 then restart at 0 and 1, since w2 and z2 are
   * arrays rather than ints.
   */
  public static final int a2 = 11;
  /**
   * a3 to e3 hold 2 to 6. f3 is an array, and g3 restarts the run at 0, climbing to z3 at 19.
   */
  public static final int a3 = 2;
  /**
   * a4 to j4 count 0 to 9, and m4 restarts at 0. After q4 at 4 the run skips 5, so r4 holds 6 and
   * v4 holds 10.
   */
  public static final int a4 = 0;
  /**
   * a5 to c5 hold 2 to 4. i5, m5 and q5 each hold 0, and q5 to z5 count up to 9.
   */
  public static final int a5 = 2;
  /**
   * a6 to c6 hold 7 to 9, and e6 drops back to 0.
   */
  public static final int a6 = 7;
  /**
   * a7 to z7 rise by one from 14 to 39 without a gap, and A7 carries the run on at 40.
   */
  public static final int a7 = 14;
  public static final int a8 = 68;
  /**
   * b to j count 0 to 8, and m to o and q to z each restart at 0. In this lower-case series, a, k,
   * l and p name int arrays, not ints.
   */
  public static final int b = 0;
  public static final int b0 = 9;
  public static final int b1 = 16;
  public static final int b2 = 12;
  public static final int b3 = 3;
  public static final int b4 = 1;
  public static final int b5 = 3;
  public static final int b6 = 8;
  public static final int b7 = 15;
  public static final int b8 = 69;
  public static final int c = 1;
  public static final int c0 = 10;
  public static final int c1 = 17;
  public static final int c2 = 13;
  public static final int c3 = 4;
  public static final int c4 = 2;
  public static final int c5 = 4;
  public static final int c6 = 9;
  public static final int c7 = 16;
  public static final int c8 = 70;
  public static final int d = 2;
  public static final int d0 = 11;
  public static final int d1 = 18;
  public static final int d2 = 14;
  public static final int d3 = 5;
  public static final int d4 = 3;
  public static final int d7 = 17;
  public static final int d8 = 71;
  public static final int e = 3;
  public static final int e0 = 12;
  public static final int e1 = 19;
  public static final int e2 = 15;
  public static final int e3 = 6;
  public static final int e4 = 4;
  public static final int e6 = 0;
  public static final int e7 = 18;
  public static final int e8 = 72;
  public static final int f = 4;
  public static final int f0 = 13;
  public static final int f1 = 20;
  public static final int f2 = 16;
  public static final int f4 = 5;
  public static final int f7 = 19;
  public static final int f8 = 73;
  public static final int g = 5;
  public static final int g0 = 14;
  public static final int g1 = 21;
  public static final int g2 = 17;
  public static final int g3 = 0;
  public static final int g4 = 6;
  public static final int g7 = 20;
  public static final int g8 = 74;
  public static final int h = 6;
  public static final int h0 = 15;
  public static final int h1 = 22;
  public static final int h2 = 18;
  public static final int h3 = 1;
  public static final int h4 = 7;
  public static final int h7 = 21;
  public static final int i = 7;
  public static final int i1 = 23;
  public static final int i2 = 19;
  public static final int i3 = 2;
  public static final int i4 = 8;
  public static final int i5 = 0;
  public static final int i6 = 0;
  public static final int i7 = 22;
  /**
   * i8, j8 and k8 hold 0 to 2. Their values are unrelated to a8 through g8, which hold 68 to 74.
   */
  public static final int i8 = 0;
  public static final int j = 8;
  public static final int j1 = 24;
  public static final int j2 = 20;
  public static final int j3 = 3;
  public static final int j4 = 9;
  public static final int j6 = 1;
  public static final int j7 = 23;
  public static final int j8 = 1;
  public static final int k1 = 25;
  public static final int k2 = 21;
  public static final int k3 = 4;
  public static final int k6 = 2;
  public static final int k7 = 24;
  public static final int k8 = 2;
  /**
   * l0 restarts the lower-case 0 run at 0, and the run climbs by one to z0 at 14.
   */
  public static final int l0 = 0;
  public static final int l1 = 26;
  public static final int l2 = 22;
  public static final int l3 = 5;
  public static final int l6 = 3;
  public static final int l7 = 25;
  public static final int m = 0;
  public static final int m0 = 1;
  public static final int m1 = 27;
  public static final int m2 = 23;
  public static final int m3 = 6;
  public static final int m4 = 0;
  public static final int m5 = 0;
  public static final int m6 = 4;
  public static final int m7 = 26;
  public static final int n = 1;
  public static final int n0 = 2;
  public static final int n1 = 28;
  public static final int n2 = 24;
  public static final int n3 = 7;
  public static final int n4 = 1;
  public static final int n6 = 5;
  public static final int n7 = 27;
  public static final int o = 2;
  public static final int o0 = 3;
  public static final int o1 = 29;
  public static final int o2 = 25;
  public static final int o3 = 8;
  public static final int o4 = 2;
  public static final int o6 = 6;
  public static final int o7 = 28;
  public static final int p0 = 4;
  public static final int p1 = 30;
  public static final int p2 = 26;
  public static final int p3 = 9;
  public static final int p4 = 3;
  public static final int p6 = 7;
  public static final int p7 = 29;
  public static final int q = 0;
  public static final int q0 = 5;
  public static final int q1 = 31;
  public static final int q2 = 27;
  public static final int q3 = 10;
  public static final int q4 = 4;
  public static final int q5 = 0;
  public static final int q6 = 8;
  public static final int q7 = 30;
  public static final int r = 1;
  public static final int r0 = 6;
  public static final int r1 = 32;
  public static final int r2 = 28;
  public static final int r3 = 11;
  public static final int r4 = 6;
  public static final int r5 = 1;
  public static final int r6 = 9;
  public static final int r7 = 31;
  public static final int s = 2;
  public static final int s0 = 7;
  public static final int s1 = 33;
  public static final int s2 = 29;
  public static final int s3 = 12;
  public static final int s4 = 7;
  public static final int s5 = 2;
  public static final int s6 = 10;
  public static final int s7 = 32;
  public static final int t = 3;
  public static final int t0 = 8;
  public static final int t1 = 34;
  public static final int t2 = 30;
  public static final int t3 = 13;
  public static final int t4 = 8;
  public static final int t5 = 3;
  public static final int t6 = 11;
  public static final int t7 = 33;
  public static final int u = 4;
  public static final int u0 = 9;
  public static final int u1 = 35;
  public static final int u2 = 31;
  public static final int u3 = 14;
  public static final int u4 = 9;
  public static final int u5 = 4;
  public static final int u6 = 12;
  public static final int u7 = 34;
  public static final int v = 5;
  public static final int v0 = 10;
  public static final int v1 = 36;
  public static final int v2 = 32;
  public static final int v3 = 15;
  public static final int v4 = 10;
  public static final int v5 = 5;
  public static final int v6 = 13;
  public static final int v7 = 35;
  public static final int w = 6;
  public static final int w0 = 11;
  public static final int w1 = 37;
  public static final int w3 = 16;
  public static final int w5 = 6;
  public static final int w6 = 14;
  public static final int w7 = 36;
  public static final int x = 7;
  public static final int x0 = 12;
  public static final int x1 = 39;
  public static final int x2 = 0;
  public static final int x3 = 17;
  public static final int x5 = 7;
  public static final int x6 = 15;
  public static final int x7 = 37;
  public static final int y = 8;
  public static final int y0 = 13;
  public static final int y1 = 40;
  public static final int y2 = 1;
  public static final int y3 = 18;
  public static final int y4 = 0;
  public static final int y5 = 8;
  public static final int y6 = 16;
  public static final int y7 = 38;
  public static final int z = 9;
  public static final int z0 = 14;
  public static final int z1 = 41;
  public static final int z3 = 19;
  public static final int z4 = 1;
  public static final int z5 = 9;
  public static final int z6 = 17;
  public static final int z7 = 39;
  /**
   * Every array in the class lists its entries in strictly ascending order, with no repeat inside
   * one array. Each entry lies either between 16842754 and 16844159 (the smaller band) or between
   * 2130968613 and 2130970320, so smaller-band entries always come first. final fixes only the
   * reference: every reader sees one shared array object, so a write into an element is seen
   * everywhere. a's 2130969492 and 2130969493 also sit together in n5.
   */
  public static final int[] a = {
      16842964,
      16843919,
      16844096,
      2130969106,
      2130969142,
      2130969492,
      2130969493,
      2130969494,
      2130969994
  };
  /**
   * k's four entries fall in two adjacent pairs. w4's two entries lie between the pairs in value,
   * and neither array shares an entry with the other.
   */
  public static final int[] k = {
      2130969985,
      2130969986,
      2130969990,
      2130969991
  };
  /**
   * l holds three consecutive values, 2130969486 to 2130969488.
   */
  public static final int[] l = {
      2130969486,
      2130969487,
      2130969488
  };
  /**
   * p has 28 entries. From 2130968672 to 2130968689 it covers every value except 2130968678.
   */
  public static final int[] p = {
      2130968650,
      2130968662,
      2130968672,
      2130968673,
      2130968674,
      2130968675,
      2130968676,
      2130968677,
      2130968679,
      2130968680,
      2130968681,
      2130968682,
      2130968683,
      2130968684,
      2130968685,
      2130968686,
      2130968687,
      2130968688,
      2130968689,
      2130969302,
      2130969303,
      2130969391,
      2130969610,
      2130969615,
      2130969706,
      2130969708,
      2130970279,
      2130970280
  };
  /**
   * S's first entry is its only one from the smaller band. It shares 2130969331 with P2 and
   * 2130970221 with Q5.
   */
  public static final int[] S = {
      16843065,
      2130969287,
      2130969328,
      2130969331,
      2130969336,
      2130969627,
      2130969912,
      2130969914,
      2130970221,
      2130970224,
      2130970241,
      2130970295,
      2130970301,
      2130970303,
      2130970304,
      2130970305
  };
  /**
   * i0 holds the unbroken run 2130969176 to 2130969182. It shares 2130969722, 2130969724 and
   * 2130969725 with both k0 and N2.
   */
  public static final int[] i0 = {
      2130968619,
      2130968670,
      2130969106,
      2130969176,
      2130969177,
      2130969178,
      2130969179,
      2130969180,
      2130969181,
      2130969182,
      2130969291,
      2130969621,
      2130969697,
      2130969722,
      2130969724,
      2130969725,
      2130969819
  };
  /**
   * j0 ends with the pair 2130969867 and 2130969878 described at F4.
   */
  public static final int[] j0 = {
      16843072,
      2130968930,
      2130969351,
      2130969867,
      2130969878
  };
  /**
   * k0's first five entries are exactly K5's first five, in the same order. Its 25 entries cover
   * 2130968696 to 2130968706 except 2130968702, and l5 holds that one value alone.
   */
  public static final int[] k0 = {
      16843039,
      16843040,
      16843840,
      2130968670,
      2130968696,
      2130968697,
      2130968698,
      2130968699,
      2130968700,
      2130968701,
      2130968703,
      2130968704,
      2130968705,
      2130968706,
      2130969263,
      2130969548,
      2130969549,
      2130969550,
      2130969722,
      2130969724,
      2130969725,
      2130969729,
      2130969867,
      2130969878,
      2130969911
  };
  /**
   * J0 is the unbroken run of eleven values from 2130968765 to 2130968775.
   */
  public static final int[] J0 = {
      2130968765,
      2130968766,
      2130968767,
      2130968768,
      2130968769,
      2130968770,
      2130968771,
      2130968772,
      2130968773,
      2130968774,
      2130968775
  };
  /**
   * L0 has 42 entries, seven of them from the smaller band. It shares 2130968786 and 2130968791
   * with k4, and 2130969288 and 2130969920 with A2 and E2.
   */
  public static final int[] L0 = {
      16842804,
      16842901,
      16842904,
      16842923,
      16843039,
      16843087,
      16843237,
      2130968786,
      2130968787,
      2130968791,
      2130968792,
      2130968795,
      2130968796,
      2130968797,
      2130968799,
      2130968800,
      2130968801,
      2130968802,
      2130968803,
      2130968804,
      2130968805,
      2130968810,
      2130968811,
      2130968812,
      2130968814,
      2130968841,
      2130968842,
      2130968843,
      2130968844,
      2130968845,
      2130968846,
      2130968847,
      2130969126,
      2130969288,
      2130969306,
      2130969312,
      2130969824,
      2130969867,
      2130969878,
      2130969920,
      2130970129,
      2130970145
  };
  /**
   * A1 shares 2130969864 and 2130969935 with K3.
   */
  public static final int[] A1 = {
      2130968785,
      2130968806,
      2130968807,
      2130968808,
      2130969864,
      2130969933,
      2130969935
  };
  /**
   * B1 and O2 interleave in value without sharing any entry, while P2 repeats B1's 2130969335.
   */
  public static final int[] B1 = {
      2130969327,
      2130969330,
      2130969332,
      2130969334,
      2130969335
  };
  /**
   * K1's first entry, 2130968838, falls between H1's two entries in value.
   */
  public static final int[] H1 = {
      2130968837,
      2130968840
  };
  /**
   * K1 shares 2130969582 with h5, which holds only that value.
   */
  public static final int[] K1 = {
      2130968838,
      2130969582,
      2130969865
  };
  /**
   * O1 has 33 entries, including the unbroken run 2130969153 to 2130969163.
   */
  public static final int[] O1 = {
      2130968853,
      2130968854,
      2130968855,
      2130968856,
      2130968857,
      2130968858,
      2130968971,
      2130969153,
      2130969154,
      2130969155,
      2130969156,
      2130969157,
      2130969158,
      2130969159,
      2130969160,
      2130969161,
      2130969162,
      2130969163,
      2130969175,
      2130969256,
      2130969614,
      2130969840,
      2130969842,
      2130969995,
      2130970010,
      2130970012,
      2130970183,
      2130970185,
      2130970186,
      2130970193,
      2130970195,
      2130970198,
      2130970201
  };
  public static final int[] w2 = {
      2130969408,
      2130969409
  };
  /**
   * z2's last two entries also appear in N2, k0 and f5. Its first, 2130968670, recurs in many
   * other arrays, such as E2, Q2 and l8.
   */
  public static final int[] z2 = {
      2130968670,
      2130969722,
      2130969729
  };
  public static final int[] A2 = {
      2130968852,
      2130969106,
      2130969165,
      2130969166,
      2130969288,
      2130969920,
      2130969925
  };
  public static final int[] B2 = {
      2130968694,
      2130968695
  };
  /**
   * E2, D3, K3, Q5 and L6 all begin with 16842766, and E2 has 17 entries.
   */
  public static final int[] E2 = {
      16842766,
      2130968670,
      2130968671,
      2130968710,
      2130969106,
      2130969126,
      2130969183,
      2130969184,
      2130969288,
      2130969304,
      2130969612,
      2130969780,
      2130969824,
      2130969867,
      2130969878,
      2130969920,
      2130970273
  };
  /**
   * F2's only entry equals B2's first, 2130968694.
   */
  public static final int[] F2 = {
      2130968694
  };
  /**
   * H2's last four entries are exactly N2's first four: 2130969546 and 2130969548 to 2130969550.
   */
  public static final int[] H2 = {
      2130968670,
      2130969546,
      2130969548,
      2130969549,
      2130969550
  };
  public static final int[] I2 = {
      2130969299,
      2130969498
  };
  public static final int[] J2 = {
      16843017,
      16843264,
      2130969258
  };
  public static final int[] N2 = {
      2130969546,
      2130969548,
      2130969549,
      2130969550,
      2130969722,
      2130969724,
      2130969725,
      2130969727,
      2130969729
  };
  public static final int[] O2 = {
      2130969326,
      2130969333,
      2130970237,
      2130970239,
      2130970240
  };
  public static final int[] P2 = {
      2130968938,
      2130968939,
      2130968954,
      2130969331,
      2130969335
  };
  /**
   * Q2 is the run 2130968663 to 2130968666 followed by 2130968670.
   */
  public static final int[] Q2 = {
      2130968663,
      2130968664,
      2130968665,
      2130968666,
      2130968670
  };
  /**
   * W2 is the unbroken run 2130969551 to 2130969556.
   */
  public static final int[] W2 = {
      2130969551,
      2130969552,
      2130969553,
      2130969554,
      2130969555,
      2130969556
  };
  /**
   * X2 ends with the unbroken run 2130969928 to 2130969931.
   */
  public static final int[] X2 = {
      16843296,
      16843916,
      2130969095,
      2130969928,
      2130969929,
      2130969930,
      2130969931
  };
  /**
   * f3 holds 24 entries. Its run 16843191 to 16843194 also opens Z3, and it holds 2130968981, the
   * one value missing from p5's run.
   */
  public static final int[] f3 = {
      16842964,
      16843014,
      16843191,
      16843192,
      16843193,
      16843194,
      16843237,
      2130968670,
      2130968671,
      2130968981,
      2130969106,
      2130969305,
      2130969307,
      2130969309,
      2130969310,
      2130969313,
      2130969314,
      2130969716,
      2130969824,
      2130969867,
      2130969878,
      2130969999,
      2130970000,
      2130970200
  };
  /**
   * Five of D3's six entries also appear in K3. Only D3's 2130968745 is absent from K3, which
   * holds 2130968784 in its place.
   */
  public static final int[] D3 = {
      16842766,
      16843027,
      2130968745,
      2130969339,
      2130969867,
      2130969878
  };
  public static final int[] K3 = {
      16842766,
      16843027,
      2130968784,
      2130969339,
      2130969864,
      2130969867,
      2130969878,
      2130969935
  };
  /**
   * P3 ends with 2130970318 to 2130970320, the largest values in the class.
   */
  public static final int[] P3 = {
      16843277,
      2130968670,
      2130969039,
      2130969040,
      2130969041,
      2130969042,
      2130969704,
      2130969805,
      2130970318,
      2130970319,
      2130970320
  };
  public static final int[] Z3 = {
      16843191,
      16843192,
      16843193,
      16843194,
      2130969348,
      2130969362,
      2130969363,
      2130969370,
      2130969371,
      2130969376
  };
  /**
   * k4 ends with 2130969999 and 2130970000, a pair also found in f3, n5 and A5.
   */
  public static final int[] k4 = {
      16843237,
      2130968760,
      2130968786,
      2130968788,
      2130968789,
      2130968790,
      2130968791,
      2130969824,
      2130969867,
      2130969878,
      2130969987,
      2130969999,
      2130970000
  };
  /**
   * l4's entries 2130968748 and 2130970275 make up C4 exactly, and f6 holds 2130970275 alone.
   */
  public static final int[] l4 = {
      16843015,
      2130968737,
      2130968739,
      2130968741,
      2130968742,
      2130968748,
      2130968776,
      2130968793,
      2130969130,
      2130969137,
      2130970275
  };
  public static final int[] w4 = {
      2130969988,
      2130969989
  };
  /**
   * x4's 2130969072 and 2130969073 also appear in g5.
   */
  public static final int[] x4 = {
      2130969067,
      2130969072,
      2130969073,
      2130969075,
      2130969393
  };
  public static final int[] C4 = {
      2130968748,
      2130970275
  };
  /**
   * F4 is exactly the pair 2130969867 and 2130969878. The same pair, in the same order, also sits
   * in j0, k0, L0, E2, D3, K3, k4, f3, f5, g5, A5, K5, S5 and L6, while d5 holds only the first of
   * the two.
   */
  public static final int[] F4 = {
      2130969867,
      2130969878
  };
  public static final int[] I4 = {
      2130969036,
      2130969998
  };
  /**
   * L4 is two unbroken runs: 2130970155 to 2130970158, and 2130970226 to 2130970228.
   */
  public static final int[] L4 = {
      2130970155,
      2130970156,
      2130970157,
      2130970158,
      2130970226,
      2130970227,
      2130970228
  };
  public static final int[] M4 = {
      16843958,
      16844144,
      16844159,
      2130969248,
      2130969496
  };
  /**
   * S4 repeats M4's 16844159 and 2130969496 and puts 16842804 ahead of them.
   */
  public static final int[] S4 = {
      16842804,
      16844159,
      2130969496
  };
  public static final int[] W4 = {
      2130968670,
      2130968839,
      2130969382
  };
  public static final int[] X4 = {
      2130969519,
      2130969521,
      2130969697,
      2130970011,
      2130970184
  };
  public static final int[] d5 = {
      16843093,
      16843097,
      16843173,
      2130969143,
      2130969144,
      2130969145,
      2130969146,
      2130969147,
      2130969150,
      2130969164,
      2130969547,
      2130969867
  };
  /**
   * e5 and g5 share many entries, such as 2130969347, 2130969354 and 2130969355.
   */
  public static final int[] e5 = {
      2130968615,
      2130968670,
      2130969106,
      2130969300,
      2130969301,
      2130969308,
      2130969346,
      2130969347,
      2130969349,
      2130969352,
      2130969354,
      2130969355,
      2130969359,
      2130969360,
      2130969361,
      2130969373,
      2130969374,
      2130969375,
      2130969376,
      2130969386,
      2130969387,
      2130969390,
      2130969618,
      2130969620
  };
  public static final int[] f5 = {
      2130968851,
      2130968963,
      2130969142,
      2130969149,
      2130969151,
      2130969152,
      2130969280,
      2130969281,
      2130969357,
      2130969369,
      2130969622,
      2130969722,
      2130969727,
      2130969729,
      2130969843,
      2130969867,
      2130969878,
      2130970008
  };
  /**
   * g5 has 38 entries, including the unbroken run 2130969361 to 2130969368.
   */
  public static final int[] g5 = {
      16842931,
      16842964,
      16842973,
      16843039,
      2130968713,
      2130969072,
      2130969073,
      2130969093,
      2130969106,
      2130969123,
      2130969280,
      2130969347,
      2130969350,
      2130969353,
      2130969354,
      2130969355,
      2130969356,
      2130969361,
      2130969362,
      2130969363,
      2130969364,
      2130969365,
      2130969366,
      2130969367,
      2130969368,
      2130969372,
      2130969374,
      2130969376,
      2130969377,
      2130969620,
      2130969867,
      2130969878,
      2130969982,
      2130970004,
      2130970005,
      2130970006,
      2130970007,
      2130970209
  };
  public static final int[] h5 = {
      2130969582
  };
  public static final int[] j5 = {
      2130969628,
      2130970278
  };
  public static final int[] k5 = {
      2130969340
  };
  public static final int[] l5 = {
      2130968702
  };
  public static final int[] n5 = {
      16842804,
      16843039,
      16843087,
      16843088,
      2130968670,
      2130969044,
      2130969047,
      2130969106,
      2130969257,
      2130969289,
      2130969492,
      2130969493,
      2130969697,
      2130969999,
      2130970000,
      2130970125,
      2130970182
  };
  /**
   * o5 has 29 entries. Its first entry, 16842804, is also the first entry of L0, n5, S4, h8 and
   * l8.
   */
  public static final int[] o5 = {
      16842804,
      16842970,
      16843039,
      16843087,
      16843088,
      16843296,
      16843364,
      2130968637,
      2130968638,
      2130968653,
      2130968660,
      2130968670,
      2130968841,
      2130968929,
      2130969046,
      2130969264,
      2130969280,
      2130969289,
      2130969315,
      2130969399,
      2130969799,
      2130969800,
      2130969847,
      2130969848,
      2130969849,
      2130970009,
      2130970019,
      2130970274,
      2130970287
  };
  /**
   * p5 covers 2130968976 to 2130968986 except 2130968981.
   */
  public static final int[] p5 = {
      2130968976,
      2130968977,
      2130968978,
      2130968979,
      2130968980,
      2130968982,
      2130968983,
      2130968984,
      2130968985,
      2130968986
  };
  /**
   * A5 opens with the unbroken run 2130968964 to 2130968970.
   */
  public static final int[] A5 = {
      2130968964,
      2130968965,
      2130968966,
      2130968967,
      2130968968,
      2130968969,
      2130968970,
      2130969867,
      2130969878,
      2130969999,
      2130970000
  };
  public static final int[] K5 = {
      16843039,
      16843040,
      16843840,
      2130968670,
      2130968696,
      2130968975,
      2130969867,
      2130969878
  };
  /**
   * Q5 has 41 entries, six of them from the smaller band. It shares 2130970221 with S and
   * 2130970240 with O2.
   */
  public static final int[] Q5 = {
      16842766,
      16842788,
      16842948,
      16843078,
      16843486,
      16843487,
      2130968777,
      2130969278,
      2130969279,
      2130969385,
      2130969388,
      2130969630,
      2130970152,
      2130970153,
      2130970154,
      2130970159,
      2130970160,
      2130970161,
      2130970165,
      2130970166,
      2130970167,
      2130970168,
      2130970169,
      2130970173,
      2130970174,
      2130970175,
      2130970176,
      2130970221,
      2130970222,
      2130970223,
      2130970225,
      2130970229,
      2130970230,
      2130970231,
      2130970232,
      2130970233,
      2130970234,
      2130970235,
      2130970236,
      2130970238,
      2130970240
  };
  /**
   * R5 is three consecutive values.
   */
  public static final int[] R5 = {
      2130969939,
      2130969940,
      2130969941
  };
  public static final int[] S5 = {
      16843039,
      2130968613,
      2130968641,
      2130968667,
      2130968670,
      2130968671,
      2130969106,
      2130969608,
      2130969867,
      2130969878
  };
  public static final int[] d6 = {
      2130970307
  };
  public static final int[] f6 = {
      2130970275
  };
  /**
   * g6 is the only array whose entries all come from the smaller band.
   */
  public static final int[] g6 = {
      16842754,
      16842994,
      16843087
  };
  /**
   * h6 covers 2130970032 to 2130970060 except 2130970054 and 2130970057, which gives it 27
   * entries.
   */
  public static final int[] h6 = {
      2130970032,
      2130970033,
      2130970034,
      2130970035,
      2130970036,
      2130970037,
      2130970038,
      2130970039,
      2130970040,
      2130970041,
      2130970042,
      2130970043,
      2130970044,
      2130970045,
      2130970046,
      2130970047,
      2130970048,
      2130970049,
      2130970050,
      2130970051,
      2130970052,
      2130970053,
      2130970055,
      2130970056,
      2130970058,
      2130970059,
      2130970060
  };
  public static final int[] J6 = {
      2130970134
  };
  /**
   * L6 is the largest array, with 75 entries, seven of them from the smaller band. It includes the
   * unbroken run 2130968720 to 2130968730.
   */
  public static final int[] L6 = {
      16842766,
      16842906,
      16843039,
      16843071,
      16843088,
      16843095,
      16843098,
      2130968720,
      2130968721,
      2130968722,
      2130968723,
      2130968724,
      2130968725,
      2130968726,
      2130968727,
      2130968728,
      2130968729,
      2130968730,
      2130968988,
      2130968989,
      2130968990,
      2130968991,
      2130968992,
      2130968993,
      2130969012,
      2130969013,
      2130969115,
      2130969116,
      2130969117,
      2130969118,
      2130969119,
      2130969120,
      2130969121,
      2130969122,
      2130969131,
      2130969132,
      2130969133,
      2130969134,
      2130969135,
      2130969136,
      2130969138,
      2130969139,
      2130969148,
      2130969283,
      2130969284,
      2130969285,
      2130969286,
      2130969292,
      2130969293,
      2130969294,
      2130969295,
      2130969296,
      2130969735,
      2130969736,
      2130969737,
      2130969738,
      2130969739,
      2130969750,
      2130969751,
      2130969752,
      2130969776,
      2130969777,
      2130969778,
      2130969867,
      2130969878,
      2130969975,
      2130969976,
      2130969977,
      2130969978,
      2130969979,
      2130969980,
      2130969981,
      2130970016,
      2130970017,
      2130970018
  };
  /**
   * h8 follows 16842804 with two consecutive values.
   */
  public static final int[] h8 = {
      16842804,
      2130969124,
      2130969125
  };
  /**
   * l8's first seven entries are from the smaller band, and it ends with 2130968670 and
   * 2130969919.
   */
  public static final int[] l8 = {
      16842804,
      16842904,
      16842965,
      16842998,
      16843071,
      16843072,
      16843087,
      2130968670,
      2130969919
  };
}
