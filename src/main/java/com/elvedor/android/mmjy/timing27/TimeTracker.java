/*
 * Holds ordinal-named Date factories, clock checks, always-throwing methods, empty loops and
 * static greetings on one object. Each instance method starts by XOR-ing a constant into mixState,
 * then either returns a new Date, prints the result of comparing three clock readings, throws a
 * RuntimeException wrapping a checked Exception, or runs an empty ten-step loop. Calls are
 * independent and may come in any order; only mixState is shared between them.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeTracker {
  /**
   * Only XOR touches it, so each constant acts as a switch: with 0 at start, firstDate then
   * secondDate give 58 ^ 63 = 5.
   */
  private int mixState;
  Date firstDate() {
    mixState ^= 58;
    // Returns a new object per call, so a caller changing it with setTime does not affect Dates
    // returned earlier.
    return new Date();
  }

  Date secondDate() {
    mixState ^= 63;
    return new Date();
  }

  public static void greetJ(String[] argv) {
    System.out.println("Hello");
  }

  void throwAlpha() {
    mixState ^= 88;
    try {
      // Always throws, so no statement after a call to this method runs unless the caller catches
      // RuntimeException.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date thirdDate() {
    mixState ^= 51;
    return new Date();
  }

  void checkClockI() {
    mixState ^= 98;
    long start = System.currentTimeMillis();
    // Readings are taken separately for each test; a backwards result appears only when the system
    // clock is set back.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwBeta() {
    mixState ^= 70;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fourthDate() {
    mixState ^= 45;
    return new Date();
  }

  public static void greetK(String[] argv) {
    System.out.println("Hello");
  }

  public static void greetL(String[] argv) {
    System.out.println("Hello");
  }

  public static void greetM(String[] argv) {
    System.out.println("Hello");
  }

  void throwGamma() {
    mixState ^= 24;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwDelta() {
    mixState ^= 50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date eleventhDate() {
    // Shares 50 with throwDelta, so one call of each leaves mixState unchanged.
    mixState ^= 50;
    return new Date();
  }

  public static void greetN(String[] argv) {
    System.out.println("Hello");
  }

  public static void greetO(String[] argv) {
    System.out.println("Hello");
  }

  void checkClockJ() {
    mixState ^= 31;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetP(String[] argv) {
    // Static and stateless: no instance is needed, and argv is ignored.
    System.out.println("Hello");
  }

  Date sixthDate() {
    mixState ^= 100;
    return new Date();
  }

  public static void greetQ(String[] argv) {
    System.out.println("Hello");
  }

  Date seventhDate() {
    mixState ^= 86;
    return new Date();
  }

  void checkClockK() {
    mixState ^= 49;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date eighthDate() {
    mixState ^= 12;
    return new Date();
  }

  Date ninthDate() {
    mixState ^= 29;
    return new Date();
  }

  void checkClockL() {
    mixState ^= 37;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockM() {
    mixState ^= 54;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockN() {
    mixState ^= 57;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date tenthDate() {
    mixState ^= 40;
    return new Date();
  }

  void checkClockO() {
    // Shares 40 with tenthDate, so the pair cancels.
    mixState ^= 40;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwEpsilon() {
    mixState ^= 17;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwZeta() {
    mixState ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinAlpha() {
    mixState ^= 7;
    // The loop has no body and its counter is local, so only the toggle persists.
    for (int i=0; i<10; i++)
      ;
  }

  void spinBeta() {
    mixState ^= 94;
    for (int i=0; i<10; i++)
      ;
  }

  void spinGamma() {
    mixState ^= 25;
    for (int i=0; i<10; i++)
      ;
  }

  void spinDelta() {
    mixState ^= 71;
    for (int i=0; i<10; i++)
      ;
  }

  void spinEpsilon() {
    mixState ^= 12;
    for (int i=0; i<10; i++)
      ;
  }

  void spinZeta() {
    mixState ^= 31;
    for (int i=0; i<10; i++)
      ;
  }

  void spinEta() {
    mixState ^= 19;
    for (int i=0; i<10; i++)
      ;
  }

  void spinTheta() {
    mixState ^= 75;
    for (int i=0; i<10; i++)
      ;
  }

  void spinIota() {
    // From 0 this sets bits 2, 3 and 5, since 44 is 32 + 8 + 4.
    mixState ^= 44;
    for (int i=0; i<10; i++)
      ;
  }
}
