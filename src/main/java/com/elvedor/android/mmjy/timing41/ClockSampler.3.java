/*
 * Each instance method alters one private int, xorState, by XOR with its own constant and then
 * performs a fixed action. The action is one of four: printing one of three clock-comparison
 * messages, always throwing a RuntimeException that wraps a checked Exception, returning a freshly
 * built Date, or running a ten-pass empty loop. The static Hello printers take no part in that
 * state. Call order never matters to xorState, because XOR is commutative and self-inverse; only
 * how many times each method ran, odd or even, does.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockSampler {
  /**
   * Defaults to 0. Several methods share a constant and undo each other: nowDate and checkClockLag
   * both use 0xd, so from 0 calling both yields 0 again. checkClockDrift and raiseFailure share
   * 0x41, and fetchDate and checkClockTick share 0x46.
   */
  private int xorState;

  void throwFailure() {
    xorState ^= 0x26;
    try {
      // The catch just below covers Exception and catches this at once. Every call therefore ends
      // in a RuntimeException whose getCause is this exception.
      throw new Exception("Failed");
    } catch (Exception t) {
      throw new RuntimeException(t);
    }
  }

  void raiseFailure() {
    xorState ^= 0x41;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate() {
    xorState ^= 0x45;
    // A new Date per call, stamped when constructed; the XOR above has already been applied by the
    // time it is returned.
    return new Date();
  }

  Date nowDate() {
    xorState ^= 0xd;
    return new Date();
  }

  void forceFailure() {
    xorState ^= 0x1d;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date timestampValue() {
    xorState ^= 0x21;
    return new Date();
  }

  void checkClockSkew() {
    // Same constant as produceDate, so one call of each restores xorState to its prior value.
    xorState ^= 0x39;
    {
      // Baseline reading; the if and the else-if each read the clock again. Example with t0 = 500:
      // a second read of 499 prints the time-travelling line. Reads of 500 and 500 print the
      // stood-still line. A later third read prints the moving-forward line.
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

  void checkClockDrift() {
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

  Date fetchDate() {
    xorState ^= 0x46;
    return new Date();
  }

  void checkClockLag() {
    xorState ^= 0xd;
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

  void checkClockSpeed() {
    xorState ^= 0x32;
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

  /**
   * Static, ignores args and only prints Hello; it has no instance and so never affects xorState.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void triggerFailure() {
    xorState ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception ex1) {
      throw new RuntimeException(ex1);
    }
  }

  void wrapFailure() {
    xorState ^= 0x52;
    try {
      throw new Exception("Failed");
    } catch (Exception ex2) {
      throw new RuntimeException(ex2);
    }
  }

  void abortFailure() {
    // The change happens before the throw, so it sticks even when a caller catches the resulting
    // RuntimeException.
    xorState ^= 0x64;
    try {
      throw new Exception("Failed");
    } catch (Exception ability) {
      throw new RuntimeException(ability);
    }
  }

  void checkClockTick() {
    xorState ^= 0x46;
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
    xorState ^= 0x4b;
    return new Date();
  }

  Date readDate() {
    xorState ^= 0x2b;
    return new Date();
  }

  Date sampleDate() {
    xorState ^= 0x38;
    return new Date();
  }

  Date dateStamp() {
    xorState ^= 0x3c;
    return new Date();
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  void checkClockShift() {
    xorState ^= 0x29;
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

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOffset() {
    xorState ^= 0x57;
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

  void signalFailure() {
    xorState ^= 0x50;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date obtainDate() {
    xorState ^= 0x1b;
    return new Date();
  }

  void stopFailure() {
    xorState ^= 0x28;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date clockDate() {
    xorState ^= 0x4;
    return new Date();
  }

  void checkClockRate() {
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

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  Date produceDate() {
    xorState ^= 0x39;
    return new Date();
  }

  void checkClockPhase() {
    xorState ^= 0x53;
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

  void crashFailure() {
    xorState ^= 0x4c;
    try {
      throw new Exception("Failed");
    } catch (Exception ex2) {
      throw new RuntimeException(ex2);
    }
  }

  void faultFailure() {
    xorState ^= 0x4e;
    try {
      throw new Exception("Failed");
    } catch (Exception ex4) {
      throw new RuntimeException(ex4);
    }
  }

  void idleLoop() {
    xorState ^= 0x3f;
    // Ten passes with an empty body; nothing inside touches a field, so the XOR is the method's
    // only effect on state.
    for (int i = 0; i < 10; i++) { }
  }

  void busyLoop() {
    xorState ^= 0x13;
    for (int i = 0; i < 10; i++) { }
  }

  void pauseTen() {
    xorState ^= 0x31;
    for (int i = 0; i < 10; i++) { }
  }

  void waitTicks() {
    xorState ^= 0x1e;
    for (int i = 0; i < 10; i++) { }
  }

  void burnCycles() {
    // Shares 0x1e with waitTicks, so the two cancel when each runs once.
    xorState ^= 0x1e;
    for (int i = 0; i < 10; i++) { }
  }
}
