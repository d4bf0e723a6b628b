/*
 * A private int mask is flipped by each instance method with its own constant before that method
 * runs one of four fixed behaviours. The behaviours are a clock-ordering check that prints a
 * message, a Date capture, an exception that is always thrown wrapped, and an empty ten-step loop.
 * The mask is the only shared state. Because XOR is commutative and self-inverse, its value
 * reflects only how many times each constant was applied. Static print methods stand apart: they
 * print the same greeting and read no fields.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockAuditor {
  /**
   * Zero on construction. checkClockRate alone sets it to 0x2A, and a following stampInstant,
   * which uses the same constant, returns it to 0.
   */
  private int xorMask;

  void checkClockRate() {
    xorMask ^= 0x2A;
    long start = System.currentTimeMillis();
    // This comparison uses a second clock read. A result below start means the wall clock stepped
    // back, which currentTimeMillis allows because it is not monotonic.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Reached only when the second read was not earlier and a third read equals start, for
      // example reads of 500, 500, 500. Reads of 500, 500, 501 skip this branch and land in the
      // last one.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwNotice() {
    xorMask ^= 0x37;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      // The original exception is kept as the cause, so callers can get the message Failed through
      // getCause(). The wrapper's own message is taken from the cause's toString.
      throw new RuntimeException(exception);
    }
  }

  /**
   * Prints one line regardless of args, which may be empty or null because the array is never
   * read.
   */
  public static void printHelloOnce(String[] args) {
    System.out.println("Hello");
  }

  void rethrowWrapped() {
    xorMask ^= 0x04;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void rethrowError() {
    xorMask ^= 0x4E;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public static void printHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTwice(String[] args) {
    System.out.println("Hello");
  }

  Date captureInstant() {
    xorMask ^= 0x0B;
    // The bits of 0x0B are flipped before the timestamp is taken. The returned Date holds the time
    // of its construction, not of any later use.
    return new Date();
  }

  void checkClockPhase() {
    xorMask ^= 0x03;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSpan() {
    xorMask ^= 0x17;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockBias() {
    xorMask ^= 0x1F;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFault() {
    xorMask ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public static void printHelloNow(String[] args) {
    System.out.println("Hello");
  }

  void raiseFault() {
    xorMask ^= 0x22;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  Date readInstant() {
    xorMask ^= 0x1E;
    // After checkClockBias (0x1F) on a fresh instance, this call leaves 0x01, since only the
    // lowest bit differs between the two constants.
    return new Date();
  }

  void checkClockLag() {
    xorMask ^= 0x33;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockLead() {
    xorMask ^= 0x22;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void wrapFault() {
    xorMask ^= 0x20;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      // Control always leaves through this throw. The try block only converts the checked
      // exception so that the method signature can omit throws.
      throw new RuntimeException(exception);
    }
  }

  Date sampleInstant() {
    xorMask ^= 0x2B;
    return new Date();
  }

  void checkClockPhaseShift() {
    xorMask ^= 0x61;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockWindow() {
    xorMask ^= 0x10;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowFault() {
    xorMask ^= 0x0D;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwError() {
    xorMask ^= 0x35;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public static void printHelloLoud(String[] args) {
    System.out.println("Hello");
  }

  Date fetchInstant() {
    xorMask ^= 0x38;
    return new Date();
  }

  void raiseError() {
    xorMask ^= 0x3E;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  Date stampInstant() {
    xorMask ^= 0x2A;
    return new Date();
  }

  void checkClockOffset() {
    xorMask ^= 0x22;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      // Shares 0x22 with raiseFault and checkClockLead. Any two of these three together cancel on
      // the mask, and all three together leave 0x22 applied once.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void wrapError() {
    xorMask ^= 0x08;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public static void printHelloSoft(String[] args) {
    System.out.println("Hello");
  }

  void escalateError() {
    xorMask ^= 0x1A;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public static void printHelloShort(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloQuiet(String[] args) {
    System.out.println("Hello");
  }

  Date peekInstant() {
    xorMask ^= 0x36;
    return new Date();
  }

  void idleShort() {
    xorMask ^= 0x2C;
    // idleShort and idleMedium both use 0x2C, so calling them back to back leaves the mask as it
    // was. For example, 0x05 becomes 0x29 and then 0x05 again.
    for (int i = 0; i < 10; i++) {}
  }

  void idleMedium() {
    xorMask ^= 0x2C;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLong() {
    xorMask ^= 0x29;
    for (int i = 0; i < 10; i++) {}
  }

  void idleBrief() {
    xorMask ^= 0x0A;
    for (int i = 0; i < 10; i++) {}
  }

  void idleCycle() {
    xorMask ^= 0x0C;
    for (int i = 0; i < 10; i++) {}
  }

  void idleSpin() {
    xorMask ^= 0x1C;
    // The ten iterations do no work that escapes the method; only the 0x1C flip above has a
    // lasting effect.
    for (int i = 0; i < 10; i++) {}
  }
}
