/*
 * The instance methods each toggle bits of the private int xorState with a fixed XOR constant and
 * then do one fixed job. The jobs are printing a verdict from comparing clock readings, throwing
 * an unchecked wrapper around a checked exception, handing back a new Date, or spinning through an
 * empty ten-step loop. Static Hello printers stand apart and touch no state. Since XOR is
 * commutative and self-inverse, the final xorState depends only on which methods ran an odd number
 * of times.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockTracker {
  /**
   * Starts at 0. Pairs sharing a constant cancel: checkClockDrift and checkClockShift (0x12),
   * throwFailure and haltFailure (0x2), fetchDate and raiseFailure (0x26), checkClockPhase and
   * readDate (0x56).
   */
  private int xorState;

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSkew() {
    xorState ^= 0x22;
    {
      // t0 is compared with two later, separate reads. Example: t0 = 2000, the if reads 2000, so
      // the first test is false; the else-if reads 2001, so the else branch runs.
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t0) {
        // Reached when the third read lands in the same millisecond as t0, which back-to-back
        // calls often do.
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date currentDate() {
    xorState ^= 0x1f;
    return new Date();
  }

  void checkClockDrift() {
    xorState ^= 0x12;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  Date nowDate() {
    xorState ^= 0x40;
    return new Date();
  }

  Date timestampValue() {
    xorState ^= 0x1c;
    return new Date();
  }

  void throwFailure() {
    // Applied before the throw, so the new value of xorState survives the exception.
    xorState ^= 0x2;
    try {
      // Caught immediately by the catch below and rethrown wrapped, so this method always throws a
      // RuntimeException carrying the message Failed as its cause.
      throw new Exception("Failed");
    } catch (Exception t) {
      throw new RuntimeException(t);
    }
  }

  void checkClockJitter() {
    xorState ^= 0x28;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void checkClockTrend() {
    xorState ^= 0x2c;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date fetchDate() {
    xorState ^= 0x26;
    return new Date();
  }

  void checkClockTick() {
    xorState ^= 0x41;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void raiseFailure() {
    xorState ^= 0x26;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void haltFailure() {
    xorState ^= 0x2;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockShift() {
    xorState ^= 0x12;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void triggerFailure() {
    xorState ^= 0x1a;
    try {
      throw new Exception("Failed");
    } catch (Exception ex1) {
      throw new RuntimeException(ex1);
    }
  }

  void checkClockOffset() {
    xorState ^= 0x17;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date snapshotDate() {
    xorState ^= 0x14;
    return new Date();
  }

  void checkClockRate() {
    xorState ^= 0xc;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void checkClockPhase() {
    xorState ^= 0x56;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  Date readDate() {
    xorState ^= 0x56;
    // Uses the same constant as checkClockPhase; from 0, calling both returns xorState to 0.
    return new Date();
  }

  void checkClockLag() {
    xorState ^= 0x15;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void wrapFailure() {
    xorState ^= 0x18;
    try {
      throw new Exception("Failed");
    } catch (Exception ex2) {
      throw new RuntimeException(ex2);
    }
  }

  Date sampleDate() {
    xorState ^= 0x23;
    return new Date();
  }

  /**
   * Static and ignores args; every call prints Hello and leaves xorState alone.
   */
  public static void sendHello(String[] args) {
    System.out.println("Hello");
  }

  Date dateStamp() {
    xorState ^= 0x31;
    return new Date();
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  void idleLoop() {
    xorState ^= 0x5f;
    // The body is empty and i is local, so the only lasting change is the XOR above.
    for (int i = 0; i < 10; i++) { }
  }

  void spinIdle() {
    xorState ^= 0x3c;
    for (int i = 0; i < 10; i++) { }
  }

  void pauseTen() {
    xorState ^= 0x35;
    for (int i = 0; i < 10; i++) { }
  }

  void waitTicks() {
    xorState ^= 0x30;
    for (int i = 0; i < 10; i++) { }
  }

  void burnCycles() {
    xorState ^= 0x61;
    for (int i = 0; i < 10; i++) { }
  }

  void stallLoop() {
    xorState ^= 0x32;
    for (int i = 0; i < 10; i++) { }
  }

  void spinWait() {
    xorState ^= 0x4f;
    for (int i = 0; i < 10; i++) { }
  }

  void idleTicks() {
    xorState ^= 0x45;
    for (int i = 0; i < 10; i++) { }
  }

  void loopTen() {
    xorState ^= 0x16;
    for (int i = 0; i < 10; i++) { }
  }

  void countTen() {
    xorState ^= 0x38;
    for (int i = 0; i < 10; i++) { }
  }

  void busyWait() {
    xorState ^= 0x5c;
    for (int i = 0; i < 10; i++) { }
  }

  void restLoop() {
    xorState ^= 0x9;
    // From 0, restLoop alone leaves 0x9, and a second call returns it to 0.
    for (int i = 0; i < 10; i++) { }
  }
}
