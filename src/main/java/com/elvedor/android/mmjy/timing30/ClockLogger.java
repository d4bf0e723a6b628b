/*
 * Holds one private int per instance that each instance method toggles by XOR with its own
 * constant before a single fixed action. That action is one of four: returning a fresh Date,
 * throwing a wrapped exception, printing a clock-comparison verdict, or running an empty ten-step
 * loop. The static methods print a greeting and share nothing with instances. No method depends on
 * another having run first. Because XOR commutes, the field after any sequence of calls depends
 * only on how many times each constant was applied, with even counts cancelling.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockLogger {


  /**
   * Begins at 0; XOR keeps it within the low seven bits here, since every constant used is below
   * 0x80.
   */
  private int checksum;

  Date fetchDate13() {
    // Returns a new Date for the current moment on every call. On a fresh instance, fetchDate13
    // then fetchDate14 yields 0x61 ^ 0x0d = 0x6c.
    checksum ^= 0x61;
    return new Date();
  }

  Date fetchDate14() {
    checksum ^= 0x0d;
    return new Date();
  }

  /**
   * Static and independent of any instance; args is never read, so a null array is accepted.
   */
  public static void printHello19(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Compares a baseline from currentTimeMillis with later reads. The first later read tests for a
   * backward clock jump. The separate third read tests for equality, so a tick between those two
   * reads prints the forward message.
   */
  void checkClock17() {
    checksum ^= 0x1a;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailure11() {
    // Always throws a RuntimeException wrapping a checked Exception with message "Failed". It
    // shares 0x58 with checkClock22, so catching this exception and then calling checkClock22
    // restores the field.
    checksum ^= 0x58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello20(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure12() {
    // The toggle with 0x27 is undone by spinLoop31, which uses the same constant.
    checksum ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello21(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello22(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello23(String[] args) {
    System.out.println("Hello");
  }

  void checkClock18() {
    checksum ^= 0x2e;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock19() {
    checksum ^= 0x35;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailure13() {
    checksum ^= 0x0f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchDate15() {
    checksum ^= 0x17;
    return new Date();
  }

  /**
   * Equal readings are frequent because currentTimeMillis has millisecond granularity and the
   * calls are back to back. A backward reading can only come from the wall clock being adjusted.
   */
  void checkClock20() {
    checksum ^= 0x55;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello24(String[] args) {
    System.out.println("Hello");
  }

  void checkClock21() {
    checksum ^= 0x43;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock22() {
    checksum ^= 0x58;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailure14() {
    checksum ^= 0x3c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchDate16() {
    checksum ^= 0x57;
    return new Date();
  }

  public static void printHello25(String[] args) {
    System.out.println("Hello");
  }

  void checkClock23() {
    checksum ^= 0x16;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailure15() {
    checksum ^= 0x02;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock24() {
    // Uses 0x44, as raiseFailure18 does, so the pair cancels when both run.
    checksum ^= 0x44;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailure16() {
    checksum ^= 0x0a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock25() {
    checksum ^= 0x1d;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date fetchDate17() {
    checksum ^= 0x23;
    return new Date();
  }

  void checkClock26() {
    checksum ^= 0x37;
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timestamp) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailure17() {
    checksum ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchDate18() {
    checksum ^= 0x15;
    return new Date();
  }

  Date fetchDate19() {
    checksum ^= 0x5b;
    return new Date();
  }

  public static void printHello26(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello27(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure18() {
    checksum ^= 0x44;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Only the XOR does anything; the loop variable lives inside the loop and nothing is computed or
   * returned.
   */
  void spinLoop29() {
    checksum ^= 0x4c;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop26() {
    checksum ^= 0x4e;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop27() {
    checksum ^= 0x3d;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop28() {
    checksum ^= 0x1f;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop31() {
    checksum ^= 0x27;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop30() {
    // 0x32 is used by no other method here, so this flip lasts until spinLoop30 runs again. For
    // example, 0x6c becomes 0x6c ^ 0x32 = 0x5e.
    checksum ^= 0x32;
    for (int i = 0; i < 10; i++);
  }

}
