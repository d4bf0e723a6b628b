/*
 * Holds the same kinds of methods around a private int: each instance method XORs the field with
 * its own constant, then either throws a RuntimeException wrapping a checked Exception, returns a
 * fresh Date, prints one of three messages from successive currentTimeMillis readings, or spins an
 * empty ten-step loop. The static greeting methods print Hello and touch no instance state. No
 * method depends on another having run first. Several methods share an XOR constant, so pairs of
 * calls can cancel each other's effect on the field.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class NoopTaskSet {
  /**
   * Starts at 0. checkClockOrder and compareClockReadings both apply 3, so running each once
   * returns salt to its earlier value, for example 0 to 3 and back to 0.
   */
  private int salt;

  /**
   * Takes t1, then compares two further independent readings against it. Exactly one of the three
   * messages prints on each call.
   */
  void checkClockOrder() {
    salt ^= 3;
    long t1 = System.currentTimeMillis();
    // Wall-clock time can move backwards when the system clock is reset, which is the only way
    // this branch runs.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * args is ignored, so any array, including null, gives the same output.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Shares 0x3a with rethrowFailure. From 0, snapshotDate then rethrowFailure leaves salt at 0
   * again.
   */
  Date snapshotDate() {
    salt ^= 0x3a;
    return new Date();
  }

  /**
   * Applies 0x5c, the same constant as peekDate, so one call of each leaves salt unchanged.
   */
  void verifyClockMonotonic() {
    salt ^= 0x5c;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  Date readDate() {
    salt ^= 0x1a;
    return new Date();
  }

  void checkClockDrift() {
    salt ^= 0x23;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetNow(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always ends by throwing. salt has already been XORed with 0x13 by the time the exception
   * leaves.
   */
  void failFast() {
    salt ^= 0x13;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Turns the checked Exception into an unchecked one. Callers can recover the original
      // through getCause().
      throw new RuntimeException(e);
    }
  }

  void compareClockReadings() {
    salt ^= 3;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Shares 0x36 with pauseLoop. Besides the XOR, it returns a new Date for the current moment.
   */
  Date takeTimestamp() {
    salt ^= 0x36;
    return new Date();
  }

  Date peekDate() {
    salt ^= 0x5c;
    return new Date();
  }

  public static void showGreeting(String[] args) {
    System.out.println("Hello");
  }

  void probeClockStep() {
    salt ^= 0x0e;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Shares 0x1f with crashWithFailure, so those two calls cancel on salt.
   */
  Date fetchDate() {
    salt ^= 0x1f;
    return new Date();
  }

  /**
   * An empty ten-step loop over a local counter. Only the XOR changes object state.
   */
  void spinIdle() {
    salt ^= 0x0a;
    for (int i = 0; i < 10; i++) { }
  }

  void crashWithFailure() {
    salt ^= 0x1f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void stallCycles() {
    salt ^= 0x5f;
    for (int i = 0; i < 10; i++) { }
  }

  void panicWithFailure() {
    salt ^= 0x03;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void logHello(String[] args) {
    System.out.println("Hello");
  }

  public static void emitGreeting(String[] args) {
    System.out.println("Hello");
  }

  void delayLoop() {
    salt ^= 0x34;
    for (int i = 0; i < 10; i++) { }
  }

  void runEmptyLoop() {
    // 7 flips the low three bits: a salt of 3 becomes 4, and 4 becomes 3 again.
    salt ^= 7;
    for (int i = 0; i < 10; i++) { }
  }

  void raiseRuntimeFailure() {
    salt ^= 0x62;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pauseLoop() {
    salt ^= 0x36;
    for (int i = 0; i < 10; i++) { }
  }

  void rethrowFailure() {
    salt ^= 0x3a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same three-reading comparison as the other clock methods, with 0x29 as its constant.
   */
  void probeClockDrift() {
    salt ^= 0x29;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetWorld(String[] args) {
    System.out.println("Hello");
  }

  void verifyClockStep() {
    salt ^= 0x50;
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
    salt ^= 0x2d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleSpin() {
    salt ^= 0x56;
    for (int i = 0; i < 10; i++) { }
  }

  void signalFailure() {
    salt ^= 0x42;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void wrapFailure() {
    salt ^= 0x2f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Applies 0x23 like checkClockDrift. Calling the two in either order nets no change to salt.
   */
  void checkClockStall() {
    salt ^= 0x23;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void probeClockOrder() {
    salt ^= 0x55;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void escalateFailure() {
    salt ^= 0x2e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Runs the same empty loop as the other idle methods. Its effect on salt is the XOR with 0x3d.
   */
  void burnCycles() {
    salt ^= 0x3d;
    for (int i = 0; i < 10; i++) { }
  }

  /**
   * Never completes normally. The thrown RuntimeException's message is the cause's toString(), so
   * it includes "Failed".
   */
  void propagateFailure() {
    salt ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void testClockOrder() {
    // From 0, this makes salt 5. A following checkClockOrder gives 5 ^ 3 = 6.
    salt ^= 5;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
}
