/*
 * Follows the same shape as the other probes: an instance's mixValue is XORed with a per-method
 * constant. The method then throws a RuntimeException wrapping a checked Exception, compares
 * successive wall-clock readings and prints one line, hands back a new Date, or loops ten times
 * doing nothing. Static greeting methods print "Hello" and touch no instance. Calls can come in
 * any order; only the set of constants applied an odd number of times shapes mixValue.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class DateProbe {

  /**
   * Default 0 per instance. throwFirstFailure and throwTwelfthFailure both use 0x58, so calling
   * both leaves the value unchanged: 0 ^ 0x58 ^ 0x58 = 0. fetchDateTwo and lastDateThree likewise
   * share 0x3a.
   */
  private int mixValue;

  /**
   * The XOR is applied even though the method always throws, so a caller that catches the
   * exception still sees mixValue changed.
   */
  void throwFirstFailure() {
    mixValue ^= 0x58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Makes three separate currentTimeMillis reads: one stored in start, one for the less-than test,
   * one for the equality test.
   */
  void checkClockHead() {
    mixValue ^= 0x30;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Printed only when the third reading equals start, meaning no millisecond tick was seen
      // between the first and third reads.
      System.out.println("Time stood still!");
    } else {
      // Also printed when the second read matched start but the third moved on; for example, start
      // 5000 with reads of 5000 then 5001.
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwThirdFailure() {
    mixValue ^= 0x3c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ignores args and needs no instance, so it can run before any DateProbe exists.
   */
  public static void printHelloFive(final String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingSix(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a fresh Date for the time of the call; mutating it does not affect later calls, which
   * build their own.
   */
  Date currentDateThree() {
    mixValue ^= 0x4b;
    return new Date();
  }

  void throwSecondFailure() {
    mixValue ^= 0x42;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFourthFailure() {
    mixValue ^= 0x2f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockMark() {
    mixValue ^= 0x12;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void showGreetingFour(final String[] args) {
    System.out.println("Hello");
  }

  Date sampleDateThree() {
    mixValue ^= 0x4e;
    return new Date();
  }

  public static void printGreetingSeven(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockTick() {
    mixValue ^= 0x5f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date stampDateThree() {
    mixValue ^= 0x64;
    return new Date();
  }

  void checkClockPhase() {
    mixValue ^= 0x60;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwThirdFailureAlt() {
    mixValue ^= 0x34;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwTwelfthFailure() {
    mixValue ^= 0x58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFifthFailure() {
    mixValue ^= 0x1b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchDateTwo() {
    mixValue ^= 0x3a;
    return new Date();
  }

  void checkClockShift() {
    mixValue ^= 0x24;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call creates a new exception pair, and the original stays reachable as the wrapper's
   * cause.
   */
  void throwSixthFailure() {
    mixValue ^= 0x5c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void showGreetingFive(final String[] args) {
    System.out.println("Hello");
  }

  void throwSeventhFailure() {
    mixValue ^= 0x41;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwEighthFailure() {
    mixValue ^= 0x4c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date captureDateThree() {
    mixValue ^= 0x13;
    return new Date();
  }

  void throwNinthFailure() {
    mixValue ^= 0x2d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreetingEight(final String[] args) {
    System.out.println("Hello");
  }

  Date snapshotDateThree() {
    mixValue ^= 0x21;
    return new Date();
  }

  void throwTenthFailure() {
    mixValue ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockGap() {
    mixValue ^= 0x39;
    long start = System.currentTimeMillis();
    // Example of the branch order: if the clock is set back so this read gives 999 against a start
    // of 1000, the first message prints and the equality read never happens.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date recordDateThree() {
    mixValue ^= 0x18;
    return new Date();
  }

  public static void announceHelloFour(final String[] args) {
    System.out.println("Hello");
  }

  Date lastDateThree() {
    mixValue ^= 0x3a;
    return new Date();
  }

  Date peekDateThree() {
    mixValue ^= 0x2c;
    return new Date();
  }

  public static void sayHelloFive(final String[] args) {
    System.out.println("Hello");
  }

  void throwEleventhFailure() {
    mixValue ^= 0x0a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Like the other Date methods here, it differs from its neighbours only in the XOR constant
   * 0x4a.
   */
  Date queryDateThree() {
    mixValue ^= 0x4a;
    return new Date();
  }

  void spinIdleThree() {
    mixValue ^= 0x14;
    for (int i = 0; i < 10; i++) {}
  }

  void busyWaitThree() {
    mixValue ^= 0x0b;
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Ten empty iterations with a local counter; after return, nothing but the XOR with 0x04
   * remains.
   */
  void pauseCycleThree() {
    mixValue ^= 0x04;
    for (int i = 0; i < 10; i++) {}
  }
}
