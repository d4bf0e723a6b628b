/*
 * Groups small probes of the wall clock, checked-exception wrapping and date creation around one
 * private int. Every instance method flips that int with its own XOR constant before doing its
 * work, while the static printGreeting methods only print a line and never touch it. Because XOR
 * is its own inverse and its order does not matter, a run of calls leaves a value that depends
 * only on the constants applied an odd number of times. No call has to come before another.
 */
package com.elvedor.android.mmjy.timing6;

public class TimingProbe2 {

  /**
   * Starts at 0 and changes only by XOR with constants below 128, so it always stays within
   * 0..127. For example, checkClockMonotonic2 (35) followed by failWrapped3 (10) gives 0 ^ 35 =
   * 35, then 35 ^ 10 = 41.
   */
  private int mixState;

  /**
   * Ignores args completely, so null and an empty array behave the same. It prints Hello and the
   * platform line separator to standard output.
   */
  public static void printGreeting0(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting1(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Reads the wall clock twice and prints one of three messages. currentTimeMillis
   * follows system time rather than a monotonic source, so a clock adjustment between reads is
   * what can reach the first branch.
   */
  void checkClockMonotonic2() {
    mixState ^= 35;
    long time1 = System.currentTimeMillis();
    // Both comparisons use the same second reading, so the chosen message matches one pair of
    // samples.
    long time2 = System.currentTimeMillis();
    if (time2 < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (time2 == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always ends by throwing. The checked Exception with message Failed is caught at once and
   * rethrown as the cause of a RuntimeException, so no throws clause is needed and callers reach
   * the original through getCause. The XOR runs first, so its change to the field survives the
   * throw.
   */
  void failWrapped3() {
    mixState ^= 10;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void failWrapped4() {
    mixState ^= 46;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void checkClockMonotonic6() {
    mixState ^= 34;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWrapped8() {
    mixState ^= 53;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  /**
   * Returns a new Date set to the current time in milliseconds on each call, so callers get
   * separate objects. The XOR with 90 is applied even if the caller drops the result.
   */
  java.util.Date currentDate10() {
    mixState ^= 90;
    return new java.util.Date();
  }

  void failWrapped12() {
    mixState ^= 22;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  java.util.Date currentDate13() {
    mixState ^= 6;
    return new java.util.Date();
  }

  public static void printGreeting15(String[] args) {
    System.out.println("Hello");
  }

  void failWrapped16() {
    mixState ^= 51;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  java.util.Date currentDate18() {
    mixState ^= 75;
    return new java.util.Date();
  }

  public static void printGreeting19(String[] args) {
    System.out.println("Hello");
  }

  void failWrapped20() {
    mixState ^= 28;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void failWrapped21() {
    mixState ^= 14;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  java.util.Date currentDate22() {
    mixState ^= 21;
    return new java.util.Date();
  }

  void failWrapped23() {
    mixState ^= 89;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  java.util.Date currentDate25() {
    mixState ^= 74;
    return new java.util.Date();
  }

  public static void printGreeting26(String[] args) {
    System.out.println("Hello");
  }

  java.util.Date currentDate27() {
    mixState ^= 70;
    return new java.util.Date();
  }

  void checkClockMonotonic29() {
    mixState ^= 92;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting30(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting31(String[] args) {
    System.out.println("Hello");
  }

  void failWrapped32() {
    mixState ^= 62;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  java.util.Date currentDate33() {
    mixState ^= 5;
    return new java.util.Date();
  }

  void checkClockMonotonic36() {
    mixState ^= 26;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonic37() {
    mixState ^= 9;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date currentDate39() {
    mixState ^= 92;
    return new java.util.Date();
  }

  /**
   * i counts from 0 to 9 over an empty body, so the XOR with 51 is the only lasting effect this
   * method has on the object.
   */
  void spinLoop7() {
    mixState ^= 51;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop24() {
    mixState ^= 32;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop35() {
    mixState ^= 89;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop14() {
    mixState ^= 23;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop17() {
    mixState ^= 5;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop5() {
    mixState ^= 62;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop9() {
    mixState ^= 37;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop38() {
    mixState ^= 45;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop11() {
    mixState ^= 48;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop28() {
    mixState ^= 21;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * XOR with 56 flips bits 3, 4 and 5 (8 + 16 + 32). Two calls restore the field: 7 becomes 63 and
   * then 7 again.
   */
  void spinLoop34() {
    mixState ^= 56;
    for (int i = 0; i < 10; i++) {
    }
  }
}
