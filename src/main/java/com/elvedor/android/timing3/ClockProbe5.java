/*
 * Each instance method XORs its own fixed constant into one private int, then does one small job.
 * The job is one of four: compare successive wall-clock readings and print a verdict, return a
 * fresh Date, throw a wrapped checked exception, or run an empty counting loop. The mask is the
 * only shared state. XOR order does not matter, so the final mask depends only on how often each
 * method ran, not on call order. The static print methods read no fields and ignore their
 * arguments.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockProbe5 {
  /**
   * Starts at 0 as an int field default. Every instance method flips bits in it, so a constant
   * applied an even number of times cancels out. For example, the 0x40 from rethrowFailure and the
   * 0x40 from reportFailure together leave the mask unchanged.
   */
  private int xorMask;

  void checkClockNudge() {
    // On a fresh instance the mask becomes 0x60. A following checkTimeMonotonic XORs in 0x1F,
    // giving 0x7F. Running this method again after that clears those bits, leaving 0x1F.
    xorMask ^= 0x60;
    long start = System.currentTimeMillis();
    // Each branch test reads the clock anew, so up to three readings are taken. With start at
    // 1000, a second read of 1000 skips this branch. A third read of 1001 then fails the equality
    // test, so the forward-moving message prints even though the second read matched.
    if (System.currentTimeMillis() < start) {
      // currentTimeMillis follows the system wall clock, which can be set backwards, so this
      // branch is reachable when the clock is adjusted between readings.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeMonotonic() {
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

  /**
   * The array is never read, so an empty array or null works the same. No mask is touched, and the
   * same holds for every other static print method here.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  Date captureDate() {
    xorMask ^= 0x46;
    // Each call allocates a new Date holding the current time to the millisecond. Two calls in the
    // same millisecond return distinct objects that are equal by value.
    return new Date();
  }

  void wrapFailure() {
    xorMask ^= 0x51;
    try {
      // The checked Exception is caught at once and rethrown as the cause of an unchecked
      // RuntimeException. The method therefore never returns normally and callers need no throws
      // clause. The mask flip above has already happened when the throw occurs.
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void checkClockSkew() {
    xorMask ^= 0x39;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowFailure() {
    xorMask ^= 0x40;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  Date readDate() {
    xorMask ^= 0x59;
    return new Date();
  }

  void checkClockDrift() {
    xorMask ^= 0x19;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDate() {
    xorMask ^= 0x44;
    return new Date();
  }

  Date fetchDate() {
    xorMask ^= 0x5A;
    return new Date();
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  void checkClockRate() {
    xorMask ^= 0x3E;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date stampDate() {
    xorMask ^= 0x4C;
    return new Date();
  }

  void checkClockOrder() {
    xorMask ^= 0x41;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowError() {
    xorMask ^= 0x28;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void checkClockStep() {
    xorMask ^= 0x21;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }

  Date nowDate() {
    xorMask ^= 0x1C;
    return new Date();
  }

  Date takeDate() {
    xorMask ^= 0x12;
    return new Date();
  }

  Date grabDate() {
    xorMask ^= 0x3E;
    return new Date();
  }

  void throwFailure() {
    xorMask ^= 0x3F;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public static void printHail(String[] args) {
    System.out.println("Hello");
  }

  public static void printHowdy(String[] args) {
    System.out.println("Hello");
  }

  public static void printHola(String[] args) {
    System.out.println("Hello");
  }

  void escalateFailure() {
    xorMask ^= 0x1E;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  Date makeDate() {
    xorMask ^= 0x1F;
    return new Date();
  }

  void propagateFailure() {
    xorMask ^= 0x18;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  Date snapDate() {
    xorMask ^= 0x5C;
    return new Date();
  }

  Date peekDate() {
    xorMask ^= 0xB;
    return new Date();
  }

  void throwAlert() {
    xorMask ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public static void printHey(String[] args) {
    System.out.println("Hello");
  }

  void reportFailure() {
    xorMask ^= 0x40;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void abortFailure() {
    xorMask ^= 0x41;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public static void printYo(String[] args) {
    System.out.println("Hello");
  }

  void pauseShort() {
    xorMask ^= 0x5B;
    // The loop body is empty and the counter is local, so apart from the mask flip nothing
    // observable changes whether it runs zero or ten times.
    for (int i = 0; i < 10; i++) {}
  }

  void pauseMicro() {
    xorMask ^= 0x27;
    for (int i = 0; i < 10; i++) {}
  }

  void pauseLong() {
    xorMask ^= 0x1F;
    for (int i = 0; i < 10; i++) {}
  }

  void pauseBrief() {
    xorMask ^= 0x20;
    for (int i = 0; i < 10; i++) {}
  }
}
