/*
 * Groups instance helpers that return the current time as a Date, compare successive millisecond
 * clock readings and print the outcome, always throw a wrapped exception, or count an empty loop
 * to ten, together with static greeters that print Hello. The only shared state is the int mask:
 * every instance method first XORs it with its own constant. Calling the same method twice cancels
 * its toggle. No method reads mask or calls another, so any call order is allowed.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockWatcher2 {
  /**
   * Starts at 0 and changes only by XOR; for example, currentDate then currentTime give 0x19 ^
   * 0x15 = 0x0c. The XOR is an unsynchronized read-modify-write, so concurrent callers on one
   * instance need outside locking to keep every toggle.
   */
  private int mask;

  /**
   * Each call allocates a fresh Date holding the current time in milliseconds, so a caller may
   * change the result without affecting other callers.
   */
  Date currentDate() {
    mask ^= 0x19;
    return new Date();
  }

  /**
   * Ignores ss entirely, so a null or empty array still prints Hello.
   */
  public static void greetPublic(String[] ss) {
    System.out.println("Hello");
  }

  /**
   * Never returns: the checked Exception is thrown and caught at once and rethrown wrapped in a
   * RuntimeException, so callers need no throws clause and reach the original message Failed
   * through getCause. The mask toggle happens before the throw and stays in effect.
   */
  void raiseFailure() {
    mask ^= 0x04;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetUser(String[] ss) {
    System.out.println("Hello");
  }

  void raiseError() {
    mask ^= 0x3b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentTime() {
    mask ^= 0x15;
    return new Date();
  }

  void raiseAlert() {
    mask ^= 0x3e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetGuest(String[] ss) {
    System.out.println("Hello");
  }

  public static void greetAdmin(String[] ss) {
    System.out.println("Hello");
  }

  /**
   * The clock is read up to three times: once for t0, once for the less-than test and again for
   * the equality test, so each branch compares t0 with its own fresh reading. With t0 = 500, a
   * second read of 500 and a third of 501, neither earlier test holds and the forward message
   * prints.
   */
  void checkClockDrift() {
    mask ^= 0x22;
    long t0 = System.currentTimeMillis();
    // Only true if the wall clock is set back between the two reads, since currentTimeMillis
    // follows the system clock and is not monotonic.
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSkew() {
    mask ^= 0x1e;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetVisitor(String[] ss) {
    System.out.println("Hello");
  }

  Date currentStamp() {
    mask ^= 0x4b;
    return new Date();
  }

  void checkClockJump() {
    mask ^= 0x53;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetMember(String[] ss) {
    System.out.println("Hello");
  }

  void checkClockTick() {
    mask ^= 0x27;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockShift() {
    mask ^= 0x51;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date snapshotDate() {
    mask ^= 0x18;
    return new Date();
  }

  void raiseIssue() {
    mask ^= 0x09;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetOwner(String[] ss) {
    System.out.println("Hello");
  }

  void checkClockStep() {
    mask ^= 0x51;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockRate() {
    mask ^= 0x22;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseProblem() {
    mask ^= 0x4e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFault() {
    mask ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date peekDate() {
    mask ^= 0x34;
    return new Date();
  }

  Date readDate() {
    mask ^= 0x4c;
    return new Date();
  }

  void checkClockSync() {
    mask ^= 0x0d;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockGap() {
    mask ^= 0x0c;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Counts i from 0 to 9 with an empty body; apart from the mask toggle it leaves no state behind.
   */
  void spinIdle() {
    mask ^= 0x62;
    for (int i = 0 ; i < 10; i++) {}
  }

  void idleSpin() {
    mask ^= 0x63;
    for (int i = 0 ; i < 10; i++) {}
  }

  void waitTicks() {
    mask ^= 0x38;
    for (int i = 0 ; i < 10; i++) {}
  }

  void busyWait() {
    mask ^= 0x1a;
    for (int i = 0 ; i < 10; i++) {}
  }

  void delayCycles() {
    mask ^= 0x51;
    for (int i = 0 ; i < 10; i++) {}
  }

  void burnCycles() {
    mask ^= 0x19;
    for (int i = 0 ; i < 10; i++) {}
  }

  void pauseCycles() {
    mask ^= 0x5f;
    for (int i = 0 ; i < 10; i++) {}
  }

  void idleCount() {
    mask ^= 0x09;
    for (int i = 0 ; i < 10; i++) {}
  }

  void loopTen() {
    mask ^= 0x29;
    for (int i = 0 ; i < 10; i++) {}
  }

  void spinCycles() {
    mask ^= 0x38;
    for (int i = 0 ; i < 10; i++) {}
  }

  void repeatTen() {
    mask ^= 0x40;
    for (int i = 0 ; i < 10; i++) {}
  }

  void sleepLoop() {
    mask ^= 0x44;
    for (int i = 0 ; i < 10; i++) {}
  }
}
