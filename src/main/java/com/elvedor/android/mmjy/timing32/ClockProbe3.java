/*
 * Keeps one int, mixValue, which almost every instance method flips with its own XOR constant
 * before doing one small fixed job: comparing wall-clock readings and printing the result,
 * returning a new Date, throwing a wrapped exception, or running an empty ten-step loop. The
 * static methods share no state and only print "Hello". XOR undoes itself, so the final value
 * depends only on which constants were applied an odd number of times. Call order does not matter,
 * and no call must come before another.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockProbe3 {

  /**
   * Starts at 0. Example: checkClockForward then currentDate gives 0 ^ 0x35 = 0x35, then 0x35 ^
   * 0x46 = 0x73; a second checkClockForward leaves 0x46. The ^= is a separate read and write, so
   * concurrent calls on one instance can lose updates.
   */
  private int mixValue;

  void checkClockForward() {
    mixValue ^= 0x35;
    // Each test below reads the clock again, so the second test compares a third reading rather
    // than the one that just failed.
    long start = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, which can be set back, so this branch can fire.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call returns a new mutable Date holding the current time in milliseconds, so callers
   * never share an instance.
   */
  Date currentDate() {
    mixValue ^= 0x46;
    return new Date();
  }

  /**
   * Never returns normally: the checked Exception is caught at once and rethrown inside a
   * RuntimeException, so callers need no throws clause and reach the original through getCause().
   */
  void throwWrappedFailure() {
    mixValue ^= 0x2f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockBackward() {
    mixValue ^= 0x44;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date sampleDate() {
    mixValue ^= 0x46;
    return new Date();
  }

  void checkClockSkew() {
    mixValue ^= 0x18;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwNestedFailure() {
    mixValue ^= 0x43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockStall() {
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

  Date readDate() {
    mixValue ^= 0x63;
    return new Date();
  }

  Date captureDate() {
    mixValue ^= 0x4f;
    return new Date();
  }

  /**
   * Static and ignores args, so it cannot touch any mixValue.
   */
  public static void printGreeting(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloWorld(final String[] args) {
    System.out.println("Hello");
  }

  public static void announceHello(final String[] args) {
    System.out.println("Hello");
  }

  void throwChainedError() {
    mixValue ^= 0x55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same three-reading check as checkClockForward; only the constant differs, so the printed
   * message does not show which method ran.
   */
  void checkClockDrift() {
    mixValue ^= 0x16;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date captureInstant() {
    mixValue ^= 0x2a;
    return new Date();
  }

  void checkClockRewind() {
    mixValue ^= 0x19;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date fetchDate() {
    mixValue ^= 0x4c;
    return new Date();
  }

  void checkClockOffset() {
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

  void checkClockJitter() {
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

  Date snapshotDate() {
    mixValue ^= 0x1b;
    return new Date();
  }

  Date recordDate() {
    mixValue ^= 0x34;
    return new Date();
  }

  /**
   * The XOR runs before the throw, so its change to mixValue stays even though the call ends in an
   * exception.
   */
  void throwBuriedFailure() {
    mixValue ^= 0x0b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void showGreeting(final String[] args) {
    System.out.println("Hello");
  }

  Date lastDate() {
    mixValue ^= 0x08;
    return new Date();
  }

  Date peekDate() {
    mixValue ^= 0x1d;
    return new Date();
  }

  Date queryDate() {
    mixValue ^= 0x16;
    return new Date();
  }

  void throwLoggedFailure() {
    mixValue ^= 0x51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date timestampNow() {
    mixValue ^= 0x30;
    return new Date();
  }

  void throwRuntimeFailure() {
    mixValue ^= 0x4e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * The loop body is empty and i is local, so the XOR is the only lasting effect.
   */
  void spinIdle() {
    mixValue ^= 0x31;
    for (int i = 0; i < 10; i++) {}
  }

  void busyWait() {
    mixValue ^= 0x4f;
    for (int i = 0; i < 10; i++) {}
  }

  void pauseCycle() {
    mixValue ^= 0x4b;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoop() {
    mixValue ^= 0x58;
    for (int i = 0; i < 10; i++) {}
  }

  void stallLoop() {
    mixValue ^= 0x19;
    for (int i = 0; i < 10; i++) {}
  }

  void delayLoop() {
    mixValue ^= 0x0b;
    for (int i = 0; i < 10; i++) {}
  }

  void burnCycles() {
    mixValue ^= 0x5c;
    for (int i = 0; i < 10; i++) {}
  }

  void waitLoop() {
    mixValue ^= 0x09;
    for (int i = 0; i < 10; i++) {}
  }

  void runEmptyLoop() {
    mixValue ^= 0x13;
    for (int i = 0; i < 10; i++) {}
  }
}
