/*
 * Groups small instance methods that each XOR a fixed constant into the shared checksum field and
 * then do one thing. That one thing is one of four jobs: compare System.currentTimeMillis readings
 * and print which way the clock seemed to move, return a new Date, throw a RuntimeException that
 * wraps a checked Exception, or run an empty ten-step loop. Separate static methods print Hello,
 * ignore their argument array and never touch the field. No method calls another, so no call order
 * is required; the checksum depends only on which constants have been applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockProbe4 {
  /**
   * Starts at 0 for each new instance and is changed only by XOR. XOR is commutative and
   * self-inverse, so the result does not depend on call order, and applying the same constant
   * twice cancels it. For example, checkClockDrift run twice gives 0 ^ 0x4F ^ 0x4F = 0.
   */
  private int checksum;
  /**
   * The XOR on the next line runs before the clock is read, so the field changes even though the
   * method only prints. Each later check* method follows the same pattern with a different
   * constant.
   */
  void checkClockDrift() {
    checksum ^= 0x4F;
    // The value is a millisecond reading from the wall clock, despite the variable name, and it is
    // the baseline for both comparisons below.
    long startNs = System.currentTimeMillis();
    // Each comparison makes a fresh clock call, so the two branches test different readings. If
    // this read equals startNs and the next is startNs + 1, control falls through to the "moving
    // forward" message rather than "stood still".
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Uses 0x1A, the same constant as throwWrappedError, so one call of each (with the exception
   * caught) leaves the checksum as it was.
   */
  void checkClockSkew() {
    checksum ^= 0x1A;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * The XOR happens first, then a Date holding the current time at millisecond precision is
   * returned. Two calls within the same millisecond can yield equal dates.
   */
  Date currentDate() {
    checksum ^= 0x49;
    return new Date();
  }
  /**
   * Static, so it cannot reach checksum; args may be null or empty because it is never read.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }
  Date snapshotDate() {
    checksum ^= 0x31;
    return new Date();
  }
  void checkClockJitter() {
    checksum ^= 0x4D;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void greetOnlooker(String[] args) {
    System.out.println("Hello");
  }
  void checkClockStability() {
    checksum ^= 0x41;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date timestampNow() {
    checksum ^= 0x01;
    return new Date();
  }
  void checkClockWarp() {
    checksum ^= 0x20;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockRate() {
    checksum ^= 0x18;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockOffset() {
    checksum ^= 0x4C;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Always completes abruptly: the checked Exception with message "Failed" is caught straight away
   * and rethrown as its cause inside a RuntimeException. The method therefore needs no throws
   * clause, and callers can recover the original through getCause().
   */
  void throwWrappedFailure() {
    // This update is kept even though the method then throws, because it runs before the try block
    // and nothing undoes it on the way out.
    checksum ^= 0x38;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date stampNow() {
    checksum ^= 0x09;
    return new Date();
  }
  void checkClockLag() {
    checksum ^= 0x46;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwWrappedError() {
    checksum ^= 0x1A;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void rethrowFailure() {
    checksum ^= 0x15;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockSpan() {
    // 0x41 is also applied by checkClockStability, so calling both cancels their effect on
    // checksum.
    checksum ^= 0x41;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockPhase() {
    // Shares 0x31 with snapshotDate; calling one of each restores the prior checksum.
    checksum ^= 0x31;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHelloAgain(String[] args) {
    System.out.println("Hello");
  }
  void checkClockLatency() {
    checksum ^= 0x4C;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwFailureChain() {
    checksum ^= 0x3A;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockGap() {
    checksum ^= 0x25;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Uses 0x49 like currentDate, so the two Date methods cancel each other in checksum when each is
   * called once.
   */
  Date createDate() {
    checksum ^= 0x49;
    return new Date();
  }
  void throwFailureWrap() {
    checksum ^= 0x1D;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }
  public static void greetWorld(String[] args) {
    System.out.println("Hello");
  }
  Date dateSnapshot() {
    checksum ^= 0x22;
    return new Date();
  }
  void throwFailureNested() {
    checksum ^= 0x32;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureRetry() {
    checksum ^= 0x0D;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureLoop() {
    checksum ^= 0x57;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void greetCrowd(String[] args) {
    System.out.println("Hello");
  }
  Date captureDate() {
    checksum ^= 0x48;
    return new Date();
  }
  void throwFailureFrame() {
    checksum ^= 0x13;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwFailureTrail() {
    checksum ^= 0x3E;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date yieldDate() {
    checksum ^= 0x0C;
    return new Date();
  }
  /**
   * The loop below has an empty body and runs exactly ten times with spin going 0 through 9. The
   * only lasting effect of the method is the XOR of 0x0F.
   */
  void spinIdle() {
    checksum ^= 0x0F;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
  void spinPause() {
    checksum ^= 0x5E;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
  void spinRetry() {
    checksum ^= 0x15;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
  /**
   * Same shape as the other spin methods; only the constant 0x3F differs, which is the sole
   * observable difference between them.
   */
  void spinYield() {
    checksum ^= 0x3F;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
}
