/*
 * Holds a set of probe methods that mostly check whether the wall clock moves forward between
 * back-to-back reads, next to methods that wrap a checked exception, return the current Date or
 * print a greeting. Each instance method XORs one private int with its own constant before doing
 * anything else. As a result, the int reflects which methods ran an odd number of times,
 * regardless of order. The constant 29 appears three times (checkClockMonotonic10, spinLoop11,
 * spinLoop30), so running all three leaves a net flip of 29. The static greeting printers are
 * independent of that state.
 */
package com.elvedor.android.mmjy.timing6;

public class ClockProbe15 {

  /**
   * Changes only through XOR with constants between 5 and 98, so it stays within 0..127. Two calls
   * to the same instance method always restore its earlier value.
   */
  private int hashState;

  /**
   * Flips the field with 71 and then always throws a RuntimeException whose cause is a checked
   * Exception with message Failed. Callers cannot get a normal return, but the XOR still takes
   * effect.
   */
  void failWrapped0() {
    hashState ^= 71;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  /**
   * Static, so it has no access to hashState. It prints Hello once per call whatever args holds.
   */
  public static void printGreeting1(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Takes a first wall-clock reading and compares it with separate later reads, printing which of
   * backwards, unchanged or forward it saw. The field flip with 75 happens before any reading.
   */
  void checkClockMonotonic2() {
    hashState ^= 75;
    long time1 = System.currentTimeMillis();
    // Example for the middle branch: time1 = 2000, the second read is 2000 (not less), and the
    // third is also 2000, so Time stood still! prints. This is common, because consecutive reads
    // often fall within the same millisecond.
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonic3() {
    hashState ^= 48;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting4(String[] args) {
    System.out.println("Hello");
  }

  void checkClockMonotonic6() {
    hashState ^= 94;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting7(String[] args) {
    System.out.println("Hello");
  }

  void checkClockMonotonic8() {
    hashState ^= 52;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting9(String[] args) {
    System.out.println("Hello");
  }

  void checkClockMonotonic10() {
    hashState ^= 29;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting12(String[] args) {
    System.out.println("Hello");
  }

  void checkClockMonotonic13() {
    hashState ^= 16;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Flips the field with 14 (bits 1, 2 and 3) and returns a newly allocated Date at the current
   * millisecond. Each call yields its own object.
   */
  java.util.Date currentDate14() {
    hashState ^= 14;
    return new java.util.Date();
  }

  void failWrapped15() {
    hashState ^= 69;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  public static void printGreeting16(String[] args) {
    System.out.println("Hello");
  }

  void failWrapped17() {
    // 32 is a single bit, so this call toggles only bit 5: 0 becomes 32, and 45 becomes 13. The
    // throw that follows does not undo it.
    hashState ^= 32;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void failWrapped19() {
    hashState ^= 17;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void failWrapped20() {
    hashState ^= 18;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  java.util.Date currentDate21() {
    hashState ^= 5;
    return new java.util.Date();
  }

  void checkClockMonotonic22() {
    hashState ^= 98;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date currentDate23() {
    hashState ^= 40;
    return new java.util.Date();
  }

  void checkClockMonotonic25() {
    hashState ^= 47;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date currentDate26() {
    hashState ^= 15;
    return new java.util.Date();
  }

  void checkClockMonotonic27() {
    hashState ^= 33;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWrapped28() {
    hashState ^= 74;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void failWrapped29() {
    hashState ^= 7;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void failWrapped31() {
    hashState ^= 87;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  java.util.Date currentDate32() {
    hashState ^= 68;
    return new java.util.Date();
  }

  void checkClockMonotonic34() {
    hashState ^= 77;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonic35() {
    hashState ^= 60;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonic36() {
    hashState ^= 25;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date currentDate38() {
    hashState ^= 72;
    return new java.util.Date();
  }

  java.util.Date currentDate39() {
    hashState ^= 46;
    return new java.util.Date();
  }

  /**
   * Shares constant 29 with checkClockMonotonic10 and spinLoop30. Running any two of them cancels
   * out, for example 0 ^ 29 ^ 29 = 0, while running all three leaves 29.
   */
  void spinLoop11() {
    hashState ^= 29;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop5() {
    hashState ^= 51;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop33() {
    hashState ^= 88;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop37() {
    hashState ^= 26;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Same flip as spinLoop11, followed by a ten-step loop with an empty body, so the XOR is its
   * only effect.
   */
  void spinLoop30() {
    hashState ^= 29;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop18() {
    hashState ^= 53;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * 49 is 32 + 16 + 1. From 0 the field becomes 49, and calling spinLoop5 (51) next gives 49 ^ 51
   * = 2, because only bit 1 differs between the two constants.
   */
  void spinLoop24() {
    hashState ^= 49;
    for (int i = 0; i < 10; i++) {
    }
  }
}
