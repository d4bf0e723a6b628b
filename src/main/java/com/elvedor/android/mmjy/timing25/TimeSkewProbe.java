/*
 * Groups instance methods that each first flip bits of the private int mixValue with a fixed XOR
 * mask and then do one of four things: sample the wall clock and print a message, run an empty
 * ten-step loop, return a fresh Date, or throw a wrapped exception. The static methods print a
 * fixed greeting and touch no instance state. Apart from mixValue, the methods share no data and
 * need no particular call order. The order of calls only decides which bits of mixValue are set at
 * a given moment.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimeSkewProbe {

  /**
   * Reads the system clock, compares later reads against it and prints whether time has passed,
   * stood still, or gone backwards.
   */
  void checkClockOne() {
    // XOR toggles the same bits on every call, so two calls cancel out: starting from 0 the field
    // becomes 0x64, then 0 again.
    mixValue ^= 0x64;
    // The baseline is read once and kept final. Each comparison below takes a fresh reading
    // against it rather than reusing one later reading.
    final long timeMs = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, which can move backwards when the system time is
    // set back. That is the only way this branch is taken.
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      // Reached only when a third read still equals the baseline. For example, baseline 1000,
      // second read 1000 and third read 1000 print this, but a third read of 1001 falls through to
      // the last branch.
      System.out.println("Time stood still!");
    } else {
      // Printed whenever neither comparison matched, which includes a second read equal to the
      // baseline followed by a third read that had advanced.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Reads the system clock, compares later reads against it and prints whether time has passed,
   * stood still, or gone backwards.
   */
  void checkClockTwo() {
    // Same three-read sequence as checkClockOne; only the mask differs, so a different set of bits
    // in mixValue flips.
    mixValue ^= 5;
    final long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Reads the system clock, compares later reads against it and prints whether time has passed,
   * stood still, or gone backwards.
   */
  void checkClockThree() {
    // Masks differ between methods but never interact, because XOR is order-independent: applying
    // 1 then 0x21 gives the same field value as 0x21 then 1.
    mixValue ^= 1;
    final long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Reads the system clock, compares later reads against it and prints whether time has passed,
   * stood still, or gone backwards.
   */
  void checkClockFour() {
    // Each clock method takes three reads per call, and two calls that land in the same
    // millisecond can print different lines depending on where a tick boundary falls.
    mixValue ^= 0x21;
    final long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Reads the system clock, compares later reads against it and prints whether time has passed,
   * stood still, or gone backwards.
   */
  void checkClockFive() {
    mixValue ^= 8;
    final long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Reads the system clock, compares later reads against it and prints whether time has passed,
   * stood still, or gone backwards.
   */
  void checkClockSix() {
    mixValue ^= 0x26;
    final long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Reads the system clock, compares later reads against it and prints whether time has passed,
   * stood still, or gone backwards.
   */
  void checkClockSeven() {
    mixValue ^= 0x5d;
    final long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Reads the system clock, compares later reads against it and prints whether time has passed,
   * stood still, or gone backwards.
   */
  void checkClockEight() {
    // Like the other clock methods, this prints exactly one of three lines per call and returns
    // nothing, so results can only be observed on standard output.
    mixValue ^= 0x2e;
    final long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Only the XOR changes state. The loop counter is local, runs i from 0 through 9, and its empty
   * body leaves nothing behind.
   */
  void spinLoopOne() {
    mixValue ^= 0x38;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopTwo() {
    mixValue ^= 0x36;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopThree() {
    mixValue ^= 0x45;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopFour() {
    mixValue ^= 0x27;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopFive() {
    mixValue ^= 0x53;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopSix() {
    // Mask 2 touches a single bit, so the field alternates between two values for this method
    // alone: 0 to 2 to 0.
    mixValue ^= 2;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopSeven() {
    mixValue ^= 0x4f;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopEight() {
    mixValue ^= 0x30;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Prints hello.
   *
   * @param args command line arguments
   */
  public static void printHelloAlpha(String[] args) {
    // args is never read, so a null or empty array behaves the same as any other.
    System.out.println("Hello");
  }

  /**
   * Prints hello.
   *
   * @param args command line arguments
   */
  public static void printHelloBeta(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Prints hello.
   *
   * @param args command line arguments
   */
  public static void printHelloGamma(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Prints hello.
   *
   * @param args command line arguments
   */
  public static void printHelloDelta(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Prints hello.
   *
   * @param args command line arguments
   */
  public static void printHelloEpsilon(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Prints hello.
   *
   * @param args command line arguments
   */
  public static void printHelloZeta(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Prints hello.
   *
   * @param args command line arguments
   */
  public static void printHelloEta(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Prints hello.
   *
   * @param args command line arguments
   */
  public static void printHelloTheta(String[] args) {
    // Static, so it runs without an instance and leaves every mixValue untouched.
    System.out.println("Hello");
  }

  // Toggled by every instance method; never read.
  private int mixValue;

  /**
   * Each call allocates a new Date holding the time at construction, to the millisecond. Two calls
   * never return the same object, so callers may change theirs without affecting others.
   */
  Date returnDateOne() {
    mixValue ^= 0x1d;
    return new Date();
  }

  Date returnDateTwo() {
    mixValue ^= 0x19;
    return new Date();
  }

  Date returnDateThree() {
    mixValue ^= 0x37;
    return new Date();
  }

  Date returnDateFour() {
    mixValue ^= 8;
    return new Date();
  }

  Date returnDateFive() {
    mixValue ^= 0x62;
    return new Date();
  }

  Date returnDateSix() {
    mixValue ^= 0x29;
    return new Date();
  }

  Date returnDateSeven() {
    // This mask equals returnDateOne's, so a call to each restores mixValue to its prior value.
    mixValue ^= 0x1d;
    return new Date();
  }

  Date returnDateEight() {
    mixValue ^= 0x60;
    return new Date();
  }

  /**
   * Always exits by throwing; callers that need to continue must catch RuntimeException.
   */
  void throwWrappedOne() {
    mixValue ^= 0x3a;
    // The exception is built before the try, so the throw inside always fires and the method never
    // returns normally.
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      // Wrapping in RuntimeException lets the method omit a throws clause; without this catch the
      // checked throw would not compile. The inner exception, with message "Failed", stays
      // reachable through getCause.
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedTwo() {
    mixValue ^= 0x60;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedThree() {
    mixValue ^= 9;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedFour() {
    mixValue ^= 0x4c;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedFive() {
    mixValue ^= 0x3b;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedSix() {
    mixValue ^= 0x18;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedSeven() {
    mixValue ^= 0x2f;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedEight() {
    // The XOR still runs before the throw, so mixValue changes even though the call fails.
    mixValue ^= 0x4b;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

}
