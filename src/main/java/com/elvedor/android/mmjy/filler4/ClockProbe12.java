/*
 * Holds one private int that every instance method changes by XOR with its own fixed constant
 * before doing one of four things: returning a new Date, printing how two readings of the system
 * clock compare, throwing a RuntimeException that wraps a checked Exception, or running an empty
 * ten-step loop. No method reads clockState or uses another method's result, so the methods can be
 * called in any order and in any number. XOR undoes itself, so the field's value after any run
 * depends only on which masks were applied an odd number of times. The static Hello printers
 * ignore their arguments and touch no instance state.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockProbe12 {
  /**
   * Starts at 0 and changes only through XOR with a small constant; nothing shown reads it.
   * Example: currentDate then takeDate leaves 0x22 ^ 0x34 = 0x16.
   */
  private int clockState;

  Date currentDate() {
    clockState ^= 0x22;
    // Each call builds a new Date holding the current time to the millisecond, so two calls never
    // return the same object.
    return new Date();
  }

  void reportClockDrift() {
    clockState ^= 0x3b;
    // start is read once, but the clock is read again on its own for the < test and for the ==
    // test. The two comparisons can therefore see different times, and the last branch prints
    // whenever neither test held at its own reading.
    long start = System.currentTimeMillis();
    // currentTimeMillis is wall-clock time, so this branch can print only if the system time is
    // set backward between the two reads.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailure() {
    clockState ^= 0x43;
    // The checked Exception is caught at once and rethrown as the cause of an unchecked
    // RuntimeException, so the method needs no throws clause. It never returns normally; callers
    // always get a RuntimeException whose getCause() is the "Failed" Exception, and clockState has
    // already been toggled.
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void wrapFailure() {
    clockState ^= 0x4a;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  /**
   * The signature matches main, but the name is not main, so the JVM will not start here; it only
   * prints Hello.
   */
  public static void greetAlpha(String[] args) {
    System.out.println("Hello");
  }

  Date takeDate() {
    clockState ^= 0x34;
    return new Date();
  }

  Date sampleDate() {
    clockState ^= 0x17;
    return new Date();
  }

  void reportClockSkew() {
    clockState ^= 0x4d;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped() {
    // Uses the same mask as reportClockJump, so if a caller catches this throw and then calls
    // reportClockJump, clockState is back where it started.
    clockState ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  public static void greetBeta(String[] args) {
    System.out.println("Hello");
  }

  void reportClockJump() {
    clockState ^= 0x39;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClockTick() {
    clockState ^= 0x33;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithCause() {
    clockState ^= 0x2c;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  public static void greetGamma(String[] args) {
    System.out.println("Hello");
  }

  void failRuntime() {
    clockState ^= 0x41;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  public static void greetDelta(String[] args) {
    System.out.println("Hello");
  }

  void failNested() {
    clockState ^= 0x1c;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void failChained() {
    // failLoudly and failRepeatedlyAgain use the same 0x56 mask, so any two of these three cancel,
    // and all three together leave 0x56.
    clockState ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void failWrapped() {
    clockState ^= 0x58;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  Date stampSecond() {
    // Matches failNested's 0x1c, so the pair cancels.
    clockState ^= 0x1c;
    return new Date();
  }

  void failRepeatedly() {
    clockState ^= 0x24;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void failLoudly() {
    clockState ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void failRepeatedlyAgain() {
    clockState ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  public static void greetKappa(String[] args) {
    System.out.println("Hello");
  }

  public static void greetZeta(String[] args) {
    System.out.println("Hello");
  }

  Date stampDate() {
    clockState ^= 0x11;
    return new Date();
  }

  Date stampTime() {
    clockState ^= 0x3d;
    return new Date();
  }

  public static void greetEta(String[] args) {
    System.out.println("Hello");
  }

  void failAbruptly() {
    clockState ^= 0x49;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  Date stampFourth() {
    // Same mask as stampTime, so calling both restores clockState.
    clockState ^= 0x3d;
    return new Date();
  }

  void spinWaitA() {
    clockState ^= 0x43;
    // The loop body is empty; i only counts from 0 to 9, so the XOR is the method's only lasting
    // effect.
    for (int i = 0; i < 10; i++);
  }

  void spinWaitB() {
    clockState ^= 0x55;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitC() {
    clockState ^= 0x5f;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitD() {
    clockState ^= 0x31;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitE() {
    clockState ^= 0x25;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitF() {
    clockState ^= 0x5c;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitG() {
    clockState ^= 0x23;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitH() {
    clockState ^= 0x2d;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitI() {
    clockState ^= 0x29;
    for (int i = 0; i < 10; i++);
  }

  void spinWaitJ() {
    clockState ^= 0x3c;
    for (int i = 0; i < 10; i++);
  }
}
