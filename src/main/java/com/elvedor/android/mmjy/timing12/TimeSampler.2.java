/*
 * Offers, under many names, the same few small behaviours. These are returning a new Date for the
 * present moment, printing whether the millisecond clock went back, stood still or moved on
 * between readings, throwing a RuntimeException that wraps a checked Exception, and spinning
 * through an empty ten-step loop. Each instance method first XORs its own constant into the
 * private state field, the only data the methods share. The static methods print a fixed greeting,
 * need no instance, and can be called in any order.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeSampler {

  /**
   * Starts at 0 and changes only by XOR, so it always equals the XOR of the constants of all
   * instance calls made so far. sampleDate and peekDate both use 24, so calling both leaves state
   * unchanged.
   */
  private int state;

  /**
   * Creates a new Date on each call, capturing the time of that call. Two calls return distinct
   * objects even if they fall in the same millisecond.
   */
  Date currentDate() {
    state ^= 55;
    return new Date();
  }

  Date fetchDate() {
    state ^= 16;
    return new Date();
  }

  Date readDate() {
    state ^= 11;
    return new Date();
  }

  Date sampleDate() {
    state ^= 24;
    return new Date();
  }

  Date stampDate() {
    state ^= 62;
    return new Date();
  }

  Date grabDate() {
    state ^= 27;
    return new Date();
  }

  Date peekDate() {
    state ^= 24;
    return new Date();
  }

  Date takeDate() {
    state ^= 25;
    return new Date();
  }

  Date captureDate() {
    state ^= 68;
    return new Date();
  }

  Date issueDate() {
    state ^= 12;
    return new Date();
  }

  Date recordDate() {
    state ^= 37;
    return new Date();
  }

  void checkClock() {
    state ^= 90;

    {
      // startTime is read once, and each following test reads the clock again. The backwards
      // branch covers a wall clock set back between readings. The last branch catches any second
      // reading not equal to startTime.
      long startTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void inspectClock() {
    state ^= 15;

    {
      long startTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void probeClock() {
    state ^= 97;

    {
      long startTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void scanClock() {
    state ^= 14;

    {
      long startTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Static and stateless. args is not read, and every static greeting in this class prints the
   * same line.
   */
  public static void run(String[] args) {
    System.out.println("Hello");
  }

  public static void launch(String[] args) {
    System.out.println("Hello");
  }

  public static void start(String[] args) {
    System.out.println("Hello");
  }

  public static void help(String[] args) {
    System.out.println("Hello");
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  public static void gleam(String[] args) {
    System.out.println("Hello");
  }

  public static void greetHello(String[] args) {
    System.out.println("Hello");
  }

  public static void shout(String[] args) {
    System.out.println("Hello");
  }

  public static void noticeHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The XOR runs first and stays applied because the exception is thrown after it. Catching the
   * checked Exception and wrapping it turns it into an unchecked one, so neither this method nor
   * its callers must declare it. The original Exception is kept as the cause.
   */
  void throwFailure() {
    state ^= 2;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void causeFailure() {
    state ^= 4;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void triggerFailure() {
    state ^= 30;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void raiseFailure() {
    state ^= 23;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void breakFailure() {
    state ^= 46;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void crashNow() {
    state ^= 10;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void abortNow() {
    // abortNow XORs 68, the same constant captureDate uses, so one call of each restores state
    // even though abortNow ends by throwing.
    state ^= 68;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void failNow() {
    state ^= 99;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void panicNow() {
    state ^= 32;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void forceFailure() {
    state ^= 17;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  /**
   * An empty-bodied loop of ten steps with no result. spin and the loop methods after it differ
   * only in the constant they XOR into state.
   */
  void spin() {
    state ^= 48;
    for (int i = 0; i < 10; i++) ;
  }

  void idle() {
    state ^= 21;
    for (int i = 0; i < 10; i++) ;
  }

  void stall() {
    state ^= 13;
    for (int i = 0; i < 10; i++) ;
  }

  void delay() {
    state ^= 70;
    for (int i = 0; i < 10; i++) ;
  }

  void burn() {
    state ^= 37;
    for (int i = 0; i < 10; i++) ;
  }

  void churn() {
    state ^= 58;
    for (int i = 0; i < 10; i++) ;
  }
}
