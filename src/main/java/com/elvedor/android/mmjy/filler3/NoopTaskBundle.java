/*
 * Groups instance methods that each first flip bits of the private int with a fixed XOR constant
 * and then do one small thing: throw a wrapped failure, return a new Date, compare successive
 * wall-clock readings and print the result, or run an empty ten-step loop. Static methods that
 * print Hello sit alongside them. The only state the methods share is that int. Because XOR undoes
 * itself, the field's value after any series of calls depends only on which constants were applied
 * an odd number of times, not on the order of the calls.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class NoopTaskBundle {
  /**
   * Starts at 0 and changes only through XOR: after failWrapped then rethrowFailure it holds 0x13
   * ^ 0x3e = 0x2d, and a second failWrapped gives 0x2d ^ 0x13 = 0x3e.
   */
  private int mixer;

  /**
   * Never returns normally. The XOR runs before the throw, so the field change persists. The
   * locally thrown checked Exception is caught at once and rethrown unchecked, so callers need no
   * throws clause.
   */
  void failWrapped() {
    mixer ^= 0x13;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The RuntimeException carries the Exception with message "Failed" as its cause, and its own
      // message is that cause's toString().
      throw new RuntimeException(e);
    }
  }

  void rethrowFailure() {
    mixer ^= 0x3e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void wrapFailure() {
    mixer ^= 0x24;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static and independent of any instance. args is never read, so a null or empty array still
   * prints the single Hello line.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call returns a new Date set to the moment of the call, so two calls give distinct objects
   * even within the same millisecond.
   */
  Date takeTimestamp() {
    mixer ^= 0x57;
    return new Date();
  }

  Date nowDate() {
    mixer ^= 0x29;
    return new Date();
  }

  /**
   * Reads the wall clock three separate times: t1, one reading for the less-than test, and a fresh
   * one for the equality test.
   */
  void inspectClockJump() {
    mixer ^= 0x16;
    long t1 = System.currentTimeMillis();
    // currentTimeMillis follows the system clock, which can be set back, so this branch can run if
    // the clock is adjusted between the first two reads.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockMonotonic() {
    mixer ^= 0x56;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder() {
    mixer ^= 0x15;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void abortWithFailure() {
    mixer ^= 0x4c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void escalateFailure() {
    mixer ^= 0x60;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchDate() {
    mixer ^= 0x18;
    return new Date();
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The loop body is empty and i is local, so the XOR on the field is the only effect the call
   * leaves behind.
   */
  void spinTicks() {
    mixer ^= 0x23;
    for (int i = 0; i < 10; i++) { }
  }

  /**
   * Applies 0x60, the same constant as escalateFailure, so calling both once leaves the field
   * where it started.
   */
  void checkClockDrift() {
    mixer ^= 0x60;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date snapshotDate() {
    mixer ^= 0x4d;
    return new Date();
  }

  void throwWrappedFailure() {
    // Uses 0x56 like verifyClockMonotonic, so each undoes the other. The field change stays even
    // though the method always throws.
    mixer ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void panicWithFailure() {
    mixer ^= 0x1a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pauseLoop() {
    mixer ^= 0x05;
    for (int i = 0; i < 10; i++) { }
  }

  Date readDate() {
    mixer ^= 0x55;
    return new Date();
  }

  public static void greetNow(String[] args) {
    System.out.println("Hello");
  }

  void delayLoop() {
    mixer ^= 0x42;
    for (int i = 0; i < 10; i++) { }
  }

  void failNow() {
    mixer ^= 0x31;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void showGreeting(String[] args) {
    System.out.println("Hello");
  }

  void runEmptyLoop() {
    mixer ^= 0x36;
    for (int i = 0; i < 10; i++) { }
  }

  public static void greetAll(String[] args) {
    System.out.println("Hello");
  }

  void burnCycles() {
    mixer ^= 0x25;
    for (int i = 0; i < 10; i++) { }
  }

  /**
   * Shares 0x57 with takeTimestamp. From 0, takeTimestamp gives 0x57 and this call brings the
   * field back to 0.
   */
  void compareClockReadings() {
    mixer ^= 0x57;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idleSpin() {
    mixer ^= 3;
    for (int i = 0; i < 10; i++) { }
  }

  void raiseRuntimeFailure() {
    mixer ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockStep() {
    mixer ^= 0x41;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void propagateFailure() {
    mixer ^= 0x35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void testClockOrder() {
    mixer ^= 0x4b;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void logHello(String[] args) {
    System.out.println("Hello");
  }

  void stallCycles() {
    mixer ^= 0x33;
    for (int i = 0; i < 10; i++) { }
  }

  void throwFailure() {
    // Shares 0x16 with inspectClockJump, so one call of each cancels out.
    mixer ^= 0x16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void emitGreeting(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate() {
    mixer ^= 0x3a;
    return new Date();
  }

  void tickIdle() {
    mixer ^= 0x62;
    for (int i = 0; i < 10; i++) { }
  }

  /**
   * Flips only bits 0 and 3, since 9 is binary 1001, and calling it twice restores the field.
   */
  void idleTicks() {
    mixer ^= 9;
    for (int i = 0; i < 10; i++) { }
  }
}
