/*
 * Groups independent probes over one instance: clock checks that print which way the wall clock
 * appears to move, factories returning the current time as a Date, methods that always end by
 * throwing an unchecked exception, and empty counting loops. Every instance method first XORs its
 * own constant into mixState, so the field reflects which methods have run an odd number of times.
 * The static greeting methods touch no state, and no method calls another, so any call order is
 * allowed.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockProbe7 {
  /**
   * Starts at 0 and changes only by XOR, which is its own inverse: calling one method twice
   * restores the earlier value, and methods sharing a constant cancel each other, as forceFailure
   * and explodeTask both use 61.
   */
  private int mixState;
  void checkClockDrift() {
    // From 0 this leaves 7; a second checkClockDrift call turns 7 back to 0.
    mixState ^= 7;
    // currentTimeMillis is wall-clock time, so a later reading is smaller only if the system clock
    // is set back, which is the one way the first branch runs.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date obtainDate() {
    mixState ^= 30;
    // Each call builds a new Date holding the current time in milliseconds, so callers get
    // separate objects that can be changed without affecting one another.
    return new Date();
  }

  Date fetchDate() {
    mixState ^= 91;
    return new Date();
  }

  void alwaysFail() {
    mixState ^= 23;
    try {
      // The checked Exception is caught at once and wrapped, so the method needs no throws clause
      // and every call ends in a RuntimeException whose cause carries the message Failed.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date issueDate() {
    mixState ^= 76;
    return new Date();
  }

  Date generateDate() {
    mixState ^= 24;
    return new Date();
  }

  Date currentDate() {
    mixState ^= 98;
    return new Date();
  }

  Date snapshotDate() {
    mixState ^= 22;
    return new Date();
  }

  Date readDate() {
    mixState ^= 94;
    return new Date();
  }

  void forceFailure() {
    mixState ^= 61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static and ignores argv; the shape matches main, but the JVM only launches a method named
   * main, so this runs only when called directly.
   */
  public static void greetFirst(String[] argv) {
    System.out.println("Hello");
  }

  void raiseError() {
    mixState ^= 18;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSecond() {
    mixState ^= 2;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void triggerFault() {
    mixState ^= 83;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void abortRun() {
    mixState ^= 55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailure() {
    mixState ^= 10;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockThird() {
    mixState ^= 17;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetFifth(String[] argv) {
    System.out.println("Hello");
  }

  void crashTask() {
    mixState ^= 14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetThird(String[] argv) {
    System.out.println("Hello");
  }

  void checkClockFourth() {
    mixState ^= 14;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockFifth() {
    mixState ^= 15;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetFourth(String[] argv) {
    System.out.println("Hello");
  }

  public static void greetSecond(String[] argv) {
    System.out.println("Hello");
  }

  public static void greetSixth(String[] argv) {
    System.out.println("Hello");
  }

  public static void greetEighth(String[] argv) {
    System.out.println("Hello");
  }

  void explodeTask() {
    mixState ^= 61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure() {
    mixState ^= 82;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetSeventh(String[] argv) {
    System.out.println("Hello");
  }

  void checkClockSixth() {
    mixState ^= 59;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void breakChain() {
    // Same constant as alwaysFail, so running both leaves mixState unchanged even though each
    // throws after toggling.
    mixState ^= 23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinSeventh() {
    mixState ^= 100;
    // The loop body is empty and i is local, so the toggle above is the call's only lasting
    // effect.
    for (int i=0; i<10; i++)
      ;
  }

  void spinFourth() {
    mixState ^= 66;
    for (int i=0; i<10; i++)
      ;
  }

  void spinSecond() {
    mixState ^= 45;
    for (int i=0; i<10; i++)
      ;
  }

  void spinNinth() {
    mixState ^= 3;
    for (int i=0; i<10; i++)
      ;
  }

  void spinFifth() {
    mixState ^= 6;
    for (int i=0; i<10; i++)
      ;
  }

  void spinTenth() {
    mixState ^= 87;
    for (int i=0; i<10; i++)
      ;
  }

  void spinFirst() {
    mixState ^= 63;
    for (int i=0; i<10; i++)
      ;
  }

  void spinEighth() {
    mixState ^= 78;
    for (int i=0; i<10; i++)
      ;
  }

  void spinThird() {
    // From 0 this sets bits 0, 3 and 5, since 41 is 32 + 8 + 1.
    mixState ^= 41;
    for (int i=0; i<10; i++)
      ;
  }
}
