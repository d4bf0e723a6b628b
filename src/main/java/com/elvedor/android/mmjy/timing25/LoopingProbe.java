/*
 * Collects instance methods that each first apply a fixed XOR mask to mixValue. They then either
 * spin an empty ten-step loop, return a new Date, compare three wall-clock reads and print a
 * message, or throw a RuntimeException that wraps a checked Exception. Static methods print a
 * greeting without touching any instance. Calls are independent; mixValue is the only state they
 * share, and XOR makes its final value independent of call order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class LoopingProbe {

  /**
   * The loop runs ten times with no body, so only the XOR above alters the object.
   */
  void spinLoopOne() {
    mixValue ^= 0x30;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopTwo() {
    mixValue ^= 0x2a;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopThree() {
    mixValue ^= 0x41;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopFour() {
    mixValue ^= 0x33;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopFive() {
    mixValue ^= 0x3d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopSix() {
    mixValue ^= 0x3b;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopSeven() {
    mixValue ^= 0x18;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopEight() {
    mixValue ^= 0x27;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * XOR with 0xe toggles three bits at once, so repeated calls flip between two values.
   */
  void spinLoopNine() {
    mixValue ^= 0xe;
    for (int i = 0; i < 10; i++) {
    }
  }

  // Toggled by every instance method; never read.
  private int mixValue;

  /**
   * Every call allocates a fresh Date for the current instant, so callers own the returned object.
   */
  Date returnDateOne() {
    mixValue ^= 0x2d;
    return new Date();
  }

  Date returnDateTwo() {
    mixValue ^= 0x33;
    return new Date();
  }

  Date returnDateThree() {
    mixValue ^= 0x26;
    return new Date();
  }

  Date returnDateFour() {
    mixValue ^= 0x63;
    return new Date();
  }

  Date returnDateFive() {
    mixValue ^= 0x13;
    return new Date();
  }

  Date returnDateSix() {
    mixValue ^= 0x5b;
    return new Date();
  }

  Date returnDateSeven() {
    mixValue ^= 0x54;
    return new Date();
  }

  Date returnDateEight() {
    mixValue ^= 0x40;
    return new Date();
  }

  Date returnDateNine() {
    mixValue ^= 0x44;
    return new Date();
  }

  /**
   * The mask here is small, but like the others it is applied before the Date is built and returns
   * with no other effect.
   */
  Date returnDateTen() {
    mixValue ^= 9;
    return new Date();
  }

  /**
   * Three separate reads of the wall clock drive one of three printed lines.
   */
  void checkClockOne() {
    mixValue ^= 0x3d;
    final long time = System.currentTimeMillis();
    // Only a backwards clock adjustment between reads can make this true.
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      // Tested against a fresh third read; if the clock ticked after the previous check, the final
      // branch prints instead.
      System.out.println("Time stood still!");
    } else {
      // Chosen when the clock had advanced by the time of the third read.
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockTwo() {
    mixValue ^= 0x17;
    final long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Prints hello.
   *
   * @param args command line arguments
   */
  public static void printHelloAlpha(String[] args) {
    // args is never read, so calling with null prints the same line.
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
    System.out.println("Hello");
  }

  /**
   * Always throws; the body has no path that returns.
   */
  void throwWrappedOne() {
    mixValue ^= 0x11;
    // Built ahead of the try so the catch wraps exactly this object.
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      // The catch turns the checked exception into a RuntimeException so no throws clause is
      // needed; getCause returns the exception with message "Failed".
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedTwo() {
    mixValue ^= 0x29;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedThree() {
    mixValue ^= 0x3f;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedFour() {
    mixValue ^= 0x5e;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedFive() {
    mixValue ^= 0xc;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedSix() {
    mixValue ^= 0x24;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedSeven() {
    mixValue ^= 0x1b;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedEight() {
    mixValue ^= 0x60;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedNine() {
    mixValue ^= 0x12;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedTen() {
    mixValue ^= 0x59;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  /**
   * Like the other wrapped throws, the XOR runs first, so mixValue changes even though the method
   * fails.
   */
  void throwWrappedEleven() {
    mixValue ^= 0x34;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      // Every call ends here, so callers must handle RuntimeException to keep going.
      throw new RuntimeException(exception);
    }
  }

}
