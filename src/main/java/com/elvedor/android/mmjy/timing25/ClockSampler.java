/*
 * Exercises the clock, exception wrapping and empty loops through many near-identical instance
 * methods. Each method first XORs its own constant into one shared int field, then does its work.
 * Date samplers return the current time and failure methods always throw an unchecked exception
 * wrapping a checked one. Monotonic checks print a message chosen from up to three clock reads,
 * and spin loops only count. The static greeting methods stand apart from this state and only
 * print.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockSampler {
  /**
   * Starts at 0 and changes only through XOR, so it is a parity record of calls. Any constant
   * applied twice drops out, and the order of calls never matters.
   */
  private int samplerMask;
  public static void printGreetingOne(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDateOne() {
    // The same 0x59 is applied by throwWrappedFailureOne and checkClockMonotonicEight. One call to
    // each of the three leaves 0x59, because the count is odd; two of them give 0.
    samplerMask ^= 0x59;
    // Returns a new Date each call, holding the moment of construction to the millisecond.
    return new Date();
  }

  Date sampleDateTwo() {
    samplerMask ^= 0xf;
    return new Date();
  }

  public static void printGreetingTwo(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDateThree() {
    samplerMask ^= 0x10;
    return new Date();
  }

  Date sampleDateFour() {
    samplerMask ^= 0x19;
    return new Date();
  }

  Date sampleDateFive() {
    samplerMask ^= 0x54;
    return new Date();
  }

  public static void printGreetingThree(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDateSix() {
    samplerMask ^= 0xc;
    return new Date();
  }

  Date sampleDateSeven() {
    samplerMask ^= 0x24;
    return new Date();
  }

  Date sampleDateEight() {
    samplerMask ^= 0xa;
    return new Date();
  }

  Date sampleDateNine() {
    samplerMask ^= 0x34;
    return new Date();
  }

  /**
   * The toggle lands before the throw, so a caller catching the RuntimeException still sees the
   * mask changed.
   */
  void throwWrappedFailureOne() {
    samplerMask ^= 0x59;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      // The wrapped original is reachable through getCause(), keeping its message "Failed" and its
      // stack trace.
      throw new RuntimeException(ex);
    }
  }

  public static void printGreetingFour(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureTwo() {
    // Applies 6, the same as throwWrappedFailureSix, so calling both leaves the mask unchanged
    // even though each call throws.
    samplerMask ^= 6;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureThree() {
    samplerMask ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureFour() {
    samplerMask ^= 0x44;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * From 0, this alone gives 0x3a; a later sampleDateEleven gives 0x3a ^ 0x2e = 0x14.
   */
  Date sampleDateTen() {
    samplerMask ^= 0x3a;
    return new Date();
  }

  void throwWrappedFailureFive() {
    samplerMask ^= 0x42;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureSix() {
    samplerMask ^= 6;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureSeven() {
    samplerMask ^= 0x48;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureEight() {
    samplerMask ^= 0xc;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureNine() {
    samplerMask ^= 0x28;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date sampleDateEleven() {
    samplerMask ^= 0x2e;
    return new Date();
  }

  Date sampleDateTwelve() {
    samplerMask ^= 0x36;
    return new Date();
  }

  /**
   * Makes two or three separate clock reads: one for t1, one for the less-than test and, only if
   * that fails, one more for equality.
   */
  void checkClockMonotonicOne() {
    samplerMask ^= 0x51;
    long t1 = System.currentTimeMillis();

    // True only if the wall clock was moved back after t1 was taken, since currentTimeMillis
    // follows system time.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonicTwo() {
    samplerMask ^= 0x18;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonicThree() {
    samplerMask ^= 0xd;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonicFour() {
    samplerMask ^= 0x1b;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonicFive() {
    samplerMask ^= 0x16;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonicSix() {
    samplerMask ^= 0x4f;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonicSeven() {
    samplerMask ^= 0xb;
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
   * Third use of 0x59 in this class, alongside sampleDateOne and throwWrappedFailureOne.
   */
  void checkClockMonotonicEight() {
    samplerMask ^= 0x59;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonicNine() {
    samplerMask ^= 0x5e;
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
   * Shares 0x51 with checkClockMonotonicOne, so calling both cancels in the mask; the loop itself
   * does ten empty passes.
   */
  void spinLoopOne() {
    samplerMask ^= 0x51;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopTwo() {
    samplerMask ^= 0x2c;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopThree() {
    samplerMask ^= 4;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopFour() {
    samplerMask ^= 0x45;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopFive() {
    samplerMask ^= 0x19;
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Applies 0x2e, the same as sampleDateEleven, so the pair leaves the mask unchanged.
   */
  void spinLoopSix() {
    samplerMask ^= 0x2e;
    for (int i = 0; i < 10; i++) {

    }
  }
}
