/*
 * Applies the same pattern with different constants: each instance method XORs mixValue with its
 * own value and then does one of four things. It throws an unchecked wrapper around a checked
 * exception, checks the wall clock, returns a fresh Date, or spins ten empty iterations. Most
 * methods here throw, so a caller running several in a row must catch each RuntimeException or the
 * later calls never run. The static greeting methods print "Hello", ignore args and use no
 * instance state.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class FailureProbe {

  /**
   * Separate from the same-named field in the other classes; each FailureProbe object has its own,
   * starting at 0. Example: throwAltFailure then throwWrappedError gives 0x34 ^ 0x44 = 0x70, and
   * calling throwAltFailure again restores 0x44.
   */
  private int mixValue;

  /**
   * Prints exactly one of three messages per call, chosen by two readings taken after start, so
   * two calls in a row can print different lines.
   */
  void checkClockReverse() {
    mixValue ^= 0x29;
    long start = System.currentTimeMillis();
    // Only reached if the wall clock was set back between the two reads.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The args parameter is never read, so null or an empty array both just print the line.
   */
  public static void printGreetingTwo(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTwo(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Every call ends in a RuntimeException whose cause is a new Exception with message "Failed";
   * the cause's stack trace points into this method.
   */
  void throwAltFailure() {
    mixValue ^= 0x34;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping keeps the original as the cause, so getCause().getMessage() gives "Failed", while
      // the wrapper's own message is the cause's toString().
      throw new RuntimeException(e);
    }
  }

  void throwWrappedError() {
    mixValue ^= 0x44;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void showGreetingTwo(final String[] args) {
    System.out.println("Hello");
  }

  void throwCaughtFailure() {
    mixValue ^= 0x2b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwBoxedFailure() {
    mixValue ^= 0x57;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The Date is built after the XOR, so its time is read after mixValue has changed; each call
   * gives a separate object.
   */
  Date currentDateTwo() {
    mixValue ^= 0x06;
    return new Date();
  }

  void throwTrappedFailure() {
    mixValue ^= 0x04;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwPropagatedFailure() {
    mixValue ^= 0x4f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleDateTwo() {
    mixValue ^= 0x02;
    return new Date();
  }

  /**
   * Apart from its constant 0x59, this check behaves exactly like checkClockReverse.
   */
  void checkClockCycle() {
    mixValue ^= 0x59;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwStackedFailure() {
    mixValue ^= 0x3d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwTunneledFailure() {
    mixValue ^= 0x5a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwUnwrappedFailure() {
    mixValue ^= 0x12;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwDeferredFailure() {
    mixValue ^= 0x57;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreetingFour(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Throws like the other throwing methods; by the time the exception leaves, mixValue already
   * carries 0x50.
   */
  void throwSilentFailure() {
    mixValue ^= 0x50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void showGreetingThree(final String[] args) {
    System.out.println("Hello");
  }

  Date readDateTwo() {
    mixValue ^= 0x19;
    return new Date();
  }

  void checkClockPause() {
    mixValue ^= 0x12;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void announceHelloTwo(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockLag() {
    mixValue ^= 0x2f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloTwo(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayGreeting(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFour(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockLead() {
    mixValue ^= 0x18;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date stampDateTwo() {
    mixValue ^= 0x2c;
    return new Date();
  }

  public static void announceHelloThree(final String[] args) {
    System.out.println("Hello");
  }

  void throwDelayedFailure() {
    mixValue ^= 0x1f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSpan() {
    mixValue ^= 0x0e;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloThree(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFour(final String[] args) {
    System.out.println("Hello");
  }

  Date timestampNowTwo() {
    mixValue ^= 0x2f;
    return new Date();
  }

  /**
   * Always runs ten empty iterations and returns; no value from the loop is kept.
   */
  void spinIdleTwo() {
    mixValue ^= 0x5a;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopTwo() {
    mixValue ^= 0x4e;
    for (int i = 0; i < 10; i++) {}
  }

  void pauseCycleTwo() {
    mixValue ^= 0x28;
    for (int i = 0; i < 10; i++) {}
  }

  void runEmptyLoopTwo() {
    mixValue ^= 0x54;
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Shares 0x2f with checkClockLag and timestampNowTwo, so any two of these three calls cancel out
   * in mixValue.
   */
  void stallLoopTwo() {
    mixValue ^= 0x2f;
    for (int i = 0; i < 10; i++) {}
  }
}
