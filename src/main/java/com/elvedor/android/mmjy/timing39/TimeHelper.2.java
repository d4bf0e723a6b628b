/*
 * Groups three kinds of instance helpers and a set of static printers, all independent of one
 * another: wall-clock probes that print which way time appeared to move, methods that always end
 * by throwing an unchecked exception, and methods that return a fresh Date or loop ten times doing
 * nothing. Every instance method first toggles the shared checksum field with XOR before doing its
 * work, so the field records which of them ran. No call order is required: each method stands
 * alone and none reads another's result.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeHelper {
  /**
   * Per-instance int starting at 0; each instance method XORs its own constant into it, and the
   * static methods cannot reach it. Because XOR is order-independent and self-inverse, the value
   * depends only on which methods ran an odd number of times: checkClockSkew then
   * throwWrappedFailure gives 0 ^ 20 ^ 25 = 13, and a second checkClockSkew makes it 25.
   */
  private int checksum;

  /**
   * Ignores args, which may be null, and writes "Hello" to standard output; like the other static
   * sayHello variants it touches no instance state.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloWarmly(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Reads the wall clock once into t2, then compares it with two further reads rather than one, so
   * each branch test sees a different instant.
   */
  void checkClockSkew() {
    checksum ^= 20;
    final long t2 = System.currentTimeMillis();
    // Example: with t2 = 1000, a re-read of 1000 skips this branch; if the next read is still 1000
    // it prints "stood still", otherwise 1001 reaches the final branch. Because currentTimeMillis
    // follows the adjustable system clock, a backward adjustment between reads can select this
    // first branch.
    if (System.currentTimeMillis() < t2) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t2) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always completes abruptly: the checksum toggle runs first, then a checked Exception with
   * message "Failed" is thrown and caught, and a RuntimeException whose getCause() is that
   * Exception propagates to the caller.
   */
  void throwWrappedFailure() {
    checksum ^= 25;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowWrappedFailure() {
    checksum ^= 51;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failQuietly() {
    checksum ^= 69;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failLoudly() {
    checksum ^= 74;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void escalateFailure() {
    checksum ^= 32;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void signalFailure() {
    checksum ^= 33;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call toggles the checksum and returns a new Date holding the current wall-clock time to
   * the millisecond, so two calls never share an object.
   */
  Date currentStamp() {
    checksum ^= 51;
    final Date current = new Date();
    return current;
  }

  Date currentStampLater() {
    checksum ^= 14;
    final Date laterstamp2 = new Date();
    return laterstamp2;
  }

  void abortWithFailure() {
    checksum ^= 6;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentStampEarly() {
    checksum ^= 1;
    final Date early = new Date();
    return early;
  }

  Date currentStampNow() {
    checksum ^= 24;
    final Date now = new Date();
    return now;
  }

  void failAgain() {
    checksum ^= 59;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift() {
    checksum ^= 23;
    final long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloThrice(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloQuietly(String[] args) {
    System.out.println("Hello");
  }

  void failSoft() {
    checksum ^= 40;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentStampMark() {
    checksum ^= 47;
    final Date mark = new Date();
    return mark;
  }

  Date currentStampOld() {
    checksum ^= 30;
    final Date oldstamp = new Date();
    return oldstamp;
  }

  public static void sayHelloLoudly(String[] args) {
    System.out.println("Hello");
  }

  void forceFailure() {
    checksum ^= 42;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloSoftly(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloBriefly(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure() {
    checksum ^= 83;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failTwice() {
    checksum ^= 67;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockTick() {
    checksum ^= 47;
    final long t3 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t3) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t3) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockFreeze() {
    checksum ^= 67;
    final long t4 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t4) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t4) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Runs an empty loop exactly ten times; apart from the checksum toggle the method has no
   * observable effect.
   */
  void idleSpinA() {
    checksum ^= 5;
    for (int i = 0; i < 10; ++i) {
    }
  }

  void idleSpinB() {
    checksum ^= 99;
    for (int j = 0; j < 10; ++j) {
    }
  }

  void idleSpinC() {
    checksum ^= 28;
    for (int k = 0; k < 10; ++k) {
    }
  }

  void idleSpinD() {
    checksum ^= 64;
    for (int l = 0; l < 10; ++l) {
    }
  }

  void idleSpinE() {
    checksum ^= 8;
    for (int m = 0; m < 10; ++m) {
    }
  }

  void idleSpinF() {
    checksum ^= 6;
    for (int n = 0; n < 10; ++n) {
    }
  }

  void idleSpinG() {
    checksum ^= 45;
    for (int o = 0; o < 10; ++o) {
    }
  }

  void idleSpinH() {
    checksum ^= 63;
    for (int p = 0; p < 10; ++p) {
    }
  }

  void idleSpinI() {
    checksum ^= 85;
    for (int q = 0; q < 10; ++q) {
    }
  }

  void idleSpinJ() {
    checksum ^= 17;
    for (int r = 0; r < 10; ++r) {
    }
  }
}
