/*
 * Provides standalone helpers of the same kinds as the other helper classes: wall-clock probes
 * that print one of three messages, methods that return a new Date, methods that always throw a
 * RuntimeException wrapping a checked Exception, empty ten-step loops, and static methods that
 * print "Hello". Each instance method first XORs its own constant into the per-instance checksum,
 * the only state the methods share. The methods can be called in any order, and none depends on
 * the result of another.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeHelper2 {
  /**
   * Begins at 0 and is changed only by XOR toggles, so calling a method twice undoes its effect;
   * for example currentStamp then checkClockSkew leaves 55 ^ 99 = 84, and repeating currentStamp
   * makes it 99.
   */
  private int checksum;

  /**
   * Static, so it cannot touch the checksum; it ignores args and prints "Hello" on standard
   * output.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  Date currentStamp() {
    checksum ^= 55;
    final Date current = new Date();
    return current;
  }

  /**
   * Takes tc from the wall clock and compares it with two separate later readings, one per
   * condition, instead of storing a single second sample.
   */
  void checkClockSkew() {
    checksum ^= 99;
    final long tc = System.currentTimeMillis();
    // True only when the system clock was set backward between the reads; with tc = 5000, readings
    // of 5000 then 5000 print "stood still", while 5000 then 5001 print "moving forward".
    if (System.currentTimeMillis() < tc) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tc) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift() {
    checksum ^= 13;
    final long td = System.currentTimeMillis();
    if (System.currentTimeMillis() < td) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == td) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Toggles the checksum, then always ends abruptly with a RuntimeException whose cause is an
   * Exception with message "Failed"; callers need no throws clause because the wrapper is
   * unchecked.
   */
  void throwWrappedFailure() {
    checksum ^= 29;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockJump() {
    checksum ^= 95;
    final long t5 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t5) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t5) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloTwice(String[] args) {
    System.out.println("Hello");
  }

  void rethrowWrappedFailure() {
    checksum ^= 70;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failSilently() {
    checksum ^= 19;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a new Date capturing the current wall-clock millisecond; callers receive a separate
   * object on each call.
   */
  Date currentStampLater() {
    checksum ^= 62;
    final Date laterstamp2 = new Date();
    return laterstamp2;
  }

  void checkClockFreeze() {
    checksum ^= 14;
    final long t3 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t3) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t3) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloKindly(String[] args) {
    System.out.println("Hello");
  }

  void propagateFailure() {
    checksum ^= 27;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloQuietly(String[] args) {
    System.out.println("Hello");
  }

  Date currentStampEarly() {
    checksum ^= 72;
    final Date early = new Date();
    return early;
  }

  void failAgain() {
    checksum ^= 10;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloLoudly(String[] args) {
    System.out.println("Hello");
  }

  void signalFailure() {
    checksum ^= 42;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentStampNow() {
    checksum ^= 13;
    final Date now = new Date();
    return now;
  }

  public static void sayHelloFully(String[] args) {
    System.out.println("Hello");
  }

  void abortWithFailure() {
    checksum ^= 62;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failHard() {
    checksum ^= 90;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloBriefly(String[] args) {
    System.out.println("Hello");
  }

  void checkClockGap() {
    checksum ^= 8;
    final long t8 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t8) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t8) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloSoftly(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloNow(String[] args) {
    System.out.println("Hello");
  }

  Date currentStampMid() {
    checksum ^= 21;
    final Date midstamp = new Date();
    return midstamp;
  }

  public static void sayHelloOnce(String[] args) {
    System.out.println("Hello");
  }

  void forceFailure() {
    checksum ^= 75;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentStampLast() {
    checksum ^= 36;
    final Date laststamp = new Date();
    return laststamp;
  }

  public static void sayHelloAloud(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSkewAlt() {
    checksum ^= 57;
    final long tb = System.currentTimeMillis();
    if (System.currentTimeMillis() < tb) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tb) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Empty loop of ten iterations; apart from the checksum toggle it changes nothing.
   */
  void idleSpinA() {
    checksum ^= 83;
    for (int i = 0; i < 10; ++i) {
    }
  }

  void idleSpinB() {
    checksum ^= 8;
    for (int j = 0; j < 10; ++j) {
    }
  }

  void idleSpinC() {
    checksum ^= 33;
    for (int k = 0; k < 10; ++k) {
    }
  }

  void idleSpinD() {
    checksum ^= 7;
    for (int l = 0; l < 10; ++l) {
    }
  }

  void idleSpinE() {
    checksum ^= 4;
    for (int m = 0; m < 10; ++m) {
    }
  }

  void idleSpinF() {
    checksum ^= 60;
    for (int n = 0; n < 10; ++n) {
    }
  }

  /**
   * Ten empty iterations after toggling the checksum.
   */
  void idleSpinG() {
    checksum ^= 87;
    for (int o = 0; o < 10; ++o) {
    }
  }
}
