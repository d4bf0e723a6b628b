/*
 * Groups three kinds of small instance routines around one int field, xorState: clock checks that
 * compare System.currentTimeMillis readings and print which way time moved, methods that return a
 * new Date for the current moment, and methods that always throw a RuntimeException wrapping a
 * checked Exception. Every instance method first XORs a fixed constant into xorState, so calls in
 * any order change that one field. The static methods touch no field and only print to standard
 * output.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeSkewProbe {
  // Toggled by every instance method; never read
  private int xorState;

  /**
   * Takes three separate clock readings rather than one: t1, then a fresh reading for the
   * less-than test, then another for the equality test. With t1 = 1000, a second read of 1000
   * fails the first test; if the third read is 1001, the equality test fails too and the forward
   * message prints. Only a clock set backwards between reads can reach the first branch.
   */
  void checkClockMove() {
    // XOR with a fixed mask flips the same bits each time, so two calls restore the prior value: 0
    // ^ 7 = 7, then 7 ^ 7 = 0.
    xorState ^= 7;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Never reads args and writes Hello plus a line separator to standard output. The name is not
   * main, so the JVM will not use it as a start point.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always ends by throwing. The checked Exception is caught at once by its own catch and rethrown
   * wrapped, so callers get an unchecked RuntimeException whose getCause() is the Exception with
   * message Failed, and no throws clause is needed. The XOR on xorState runs first and stays
   * applied.
   */
  void throwNested() {
    xorState ^= 0x30;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetWorld(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same three-reading comparison as checkClockMove; only the mask differs, 0x37.
   */
  void checkClockSkew() {
    xorState ^= 0x37;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure() {
    xorState ^= 0x17;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a new Date set to the current time in milliseconds. Each call builds a separate
   * object, so a caller that changes it affects no other caller.
   */
  Date freshDate() {
    xorState ^= 0x34;
    return new Date();
  }

  void raiseFailure() {
    xorState ^= 0x4e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printPrompt(String[] args) {
    System.out.println("Hello");
  }

  void checkClockJitter() {
    xorState ^= 0x3b;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printMotd(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift() {
    xorState ^= 0x19;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwRuntime() {
    xorState ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithException() {
    xorState ^= 0x2c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateNow() {
    xorState ^= 9;
    return new Date();
  }

  void checkClockTicks() {
    xorState ^= 0x3e;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void abortWithError() {
    xorState ^= 3;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date timestampNow() {
    xorState ^= 0x1c;
    return new Date();
  }

  void checkClockStall() {
    xorState ^= 0xc;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printFooter(String[] args) {
    System.out.println("Hello");
  }

  Date dateSnapshot() {
    xorState ^= 0x57;
    return new Date();
  }

  void checkClockRewind() {
    xorState ^= 0x13;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockLeap() {
    xorState ^= 0x3d;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Because each branch test takes its own reading, which message prints depends on when the later
   * reads happen, not on one sampled gap.
   */
  void checkClockRunning() {
    xorState ^= 0x35;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHeader(String[] args) {
    System.out.println("Hello");
  }

  void throwChecked() {
    xorState ^= 0x44;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentInstant() {
    xorState ^= 0x10;
    return new Date();
  }

  void failChecked() {
    xorState ^= 3;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  Date nowDate() {
    xorState ^= 0x13;
    return new Date();
  }

  void throwIoFailure() {
    xorState ^= 0x53;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkip() {
    xorState ^= 1;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Mask 0x59 equals spinDelay's, so lastDate followed by spinDelay returns xorState to where it
   * was.
   */
  Date lastDate() {
    xorState ^= 0x59;
    return new Date();
  }

  /**
   * The loop counts i from 0 to 9 with an empty body, so the XOR on xorState is the method's only
   * effect on object state.
   */
  void spinDelay() {
    xorState ^= 0x59;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWait() {
    xorState ^= 0x5c;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop() {
    xorState ^= 0x40;
    for (int i = 0; i < 10; i++) {
    }
  }

  void busyLoop() {
    xorState ^= 0x29;
    for (int i = 0; i < 10; i++) {
    }
  }

  void pauseLoop() {
    xorState ^= 0x13;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Mask 0x3e matches checkClockTicks, so calling both once leaves xorState unchanged, since 0x3e
   * ^ 0x3e = 0.
   */
  void waitLoop() {
    xorState ^= 0x3e;
    for (int i = 0; i < 10; i++) {
    }
  }
}
