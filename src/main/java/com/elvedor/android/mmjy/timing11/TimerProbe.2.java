/*
 * Holds the same kinds of self-contained helpers as ClockProbe7, built around one int field,
 * stateBucket. Static methods print "Hello". Date methods return the current time, clock methods
 * compare successive System.currentTimeMillis readings, failure methods always throw an unchecked
 * exception, and spin methods run an empty ten-step loop. Each instance method XORs its own
 * constant into stateBucket before its work, so the field reflects how many times each constant
 * was applied rather than the order of calls. No call order is required between these methods.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimerProbe {
  /**
   * Separate from ClockProbe7's field of the same name. Because XOR does not depend on order,
   * currentDate then probeClockSkew (both 51) returns the field to its start, and so does the pair
   * stallLoop and idleLoop (both 93).
   */
  private int stateBucket;

  /**
   * Reads nothing from args, so even a null array prints the same line.
   */
  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void greetOnce(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call allocates a new Date, so changing the returned object affects no other caller or
   * later call.
   */
  Date currentDate() {
    stateBucket ^= 51;
    return new Date();
  }

  Date timestampNow() {
    stateBucket ^= 20;
    return new Date();
  }

  Date fetchDate() {
    stateBucket ^= 74;
    return new Date();
  }

  Date sampleDate() {
    stateBucket ^= 67;
    return new Date();
  }

  Date stampTime() {
    stateBucket ^= 59;
    return new Date();
  }

  Date captureDate() {
    stateBucket ^= 63;
    return new Date();
  }

  Date lookupDate() {
    stateBucket ^= 93;
    return new Date();
  }

  Date peekDate() {
    stateBucket ^= 15;
    return new Date();
  }

  /**
   * Three separate clock reads take part: start, one for the < test and one for the == test. "Time
   * stood still!" therefore needs the third reading to equal start, whatever the second was.
   */
  void checkClockDrift() {
    stateBucket ^= 80;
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
   * The catch block always runs because the try block can only throw, so the method ends with a
   * RuntimeException carrying the original Exception as its cause.
   */
  void failWithWrapped() {
    stateBucket ^= 58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockJitter() {
    stateBucket ^= 42;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClockTicks() {
    stateBucket ^= 14;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockOrder() {
    stateBucket ^= 52;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void probeClockSkew() {
    stateBucket ^= 51;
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
   * The rethrown exception's message is the cause's toString, java.lang.Exception: Failed, and its
   * stack trace comes from this method.
   */
  void raiseError() {
    stateBucket ^= 89;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwQuietly() {
    stateBucket ^= 36;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void inspectClock() {
    stateBucket ^= 73;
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
    stateBucket ^= 70;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void sampleClock() {
    stateBucket ^= 97;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void triggerFailure() {
    stateBucket ^= 98;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void signalFailure() {
    stateBucket ^= 48;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void testClockMonotonic() {
    stateBucket ^= 62;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void measureClockStep() {
    stateBucket ^= 24;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlow() {
    stateBucket ^= 65;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped() {
    stateBucket ^= 31;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * i exists only inside the loop, and the body is empty, so the XOR with 20 is the method's only
   * lasting effect.
   */
  void waitLoop() {
    stateBucket ^= 20;
    for (int i = 0; i < 10; i++) {}
  }

  void waitTicks() {
    stateBucket ^= 49;
    for (int i = 0; i < 10; i++) {}
  }

  void burnCycles() {
    stateBucket ^= 7;
    for (int i = 0; i < 10; i++) {}
  }

  void waitBriefly() {
    stateBucket ^= 23;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait() {
    stateBucket ^= 69;
    for (int i = 0; i < 10; i++) {}
  }

  void pauseLoop() {
    stateBucket ^= 41;
    for (int i = 0; i < 10; i++) {}
  }

  void busyWait() {
    stateBucket ^= 84;
    for (int i = 0; i < 10; i++) {}
  }

  void tickWait() {
    stateBucket ^= 53;
    for (int i = 0; i < 10; i++) {}
  }

  void yieldSlice() {
    stateBucket ^= 73;
    for (int i = 0; i < 10; i++) {}
  }

  void stallLoop() {
    stateBucket ^= 93;
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * idleLoop matches stallLoop exactly, including the constant 93, so calling either one undoes
   * the other's effect on stateBucket.
   */
  void idleLoop() {
    stateBucket ^= 93;
    for (int i = 0; i < 10; i++) {}
  }

}
