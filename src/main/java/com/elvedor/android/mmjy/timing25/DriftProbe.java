/*
 * Holds a set of unrelated instance methods that each flip bits of mixValue with their own XOR
 * mask. After that, a method either runs a ten-step empty loop, returns a new Date, compares three
 * wall-clock reads and prints one message, or throws a RuntimeException around a checked one. The
 * static greeting methods stand apart and share no state. No call depends on another, and the only
 * effect of order is the bit pattern left in mixValue.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class DriftProbe {
  // Toggled by every instance method; never read.
  private int mixValue;

  /**
   * Only the mask is observable; the loop variable is scoped to the loop and nothing inside it
   * runs.
   */
  void spinLoopOne() {
    mixValue ^= 0x4c;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopTwo() {
    mixValue ^= 0x32;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopThree() {
    mixValue ^= 5;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopFour() {
    // Repeated calls alternate mixValue between two states, e.g. 0 to 8 to 0, since XOR with the
    // same mask is its own inverse.
    mixValue ^= 8;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopFive() {
    mixValue ^= 9;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopSix() {
    mixValue ^= 0x5b;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopSeven() {
    mixValue ^= 0x1b;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopEight() {
    mixValue ^= 0x27;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Prints hello.
   *
   * @param args command line arguments
   */
  public static void printHelloAlpha(String[] args) {
    // Prints "Hello" plus the platform line separator and ignores args, so any array, null
    // included, gives the same output.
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
    // Static like its siblings, so it can be called without constructing a DriftProbe.
    System.out.println("Hello");
  }

  /**
   * Returns a newly allocated Date for the current instant, so the result is never shared between
   * calls.
   */
  Date returnDateOne() {
    mixValue ^= 0x38;
    return new Date();
  }

  Date returnDateTwo() {
    mixValue ^= 0x59;
    return new Date();
  }

  Date returnDateThree() {
    mixValue ^= 0x5c;
    return new Date();
  }

  Date returnDateFour() {
    mixValue ^= 1;
    return new Date();
  }

  Date returnDateFive() {
    mixValue ^= 0x18;
    return new Date();
  }

  Date returnDateSix() {
    mixValue ^= 0x3b;
    return new Date();
  }

  Date returnDateSeven() {
    mixValue ^= 0x43;
    // The value returned reflects the clock when the Date is built, which comes after the XOR has
    // already changed the field.
    return new Date();
  }

  void checkClockOne() {
    mixValue ^= 0xe;
    // Baseline taken once; the two checks below each take their own later read against it.
    final long time = System.currentTimeMillis();
    // True only if the wall clock was set back between the two reads.
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      // Default branch: any later read greater than the baseline ends here.
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockTwo() {
    mixValue ^= 0x60;
    final long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockThree() {
    mixValue ^= 0x3e;
    final long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockFour() {
    mixValue ^= 0x37;
    final long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockFive() {
    mixValue ^= 0x2a;
    final long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSix() {
    mixValue ^= 0x52;
    final long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSeven() {
    mixValue ^= 0x47;
    final long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockEight() {
    mixValue ^= 0x13;
    final long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockNine() {
    // This method and spinLoopEight in TimeSkewProbe share a mask, but the two fields belong to
    // different objects and never affect each other.
    mixValue ^= 0x30;
    final long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedOne() {
    mixValue ^= 0x44;
    // Created outside the try so the catch sees exactly this instance as its cause.
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      // Converts the checked exception to an unchecked one, so the method needs no throws clause.
      // Callers receive a RuntimeException whose cause has the message "Failed".
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedTwo() {
    mixValue ^= 0xc;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedThree() {
    mixValue ^= 0x62;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedFour() {
    mixValue ^= 0x28;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedFive() {
    mixValue ^= 0x42;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedSix() {
    // The field changes before the throw, so a failed call still leaves mixValue altered.
    mixValue ^= 8;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedSeven() {
    mixValue ^= 0x13;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  void throwWrappedEight() {
    mixValue ^= 0x5e;
    Exception exceptionToWrapAndThrow = new Exception("Failed");
    try {
      throw exceptionToWrapAndThrow;
    } catch (Exception exception) {
      // No path reaches the end of the method; every call ends in this throw.
      throw new RuntimeException(exception);
    }
  }

}
