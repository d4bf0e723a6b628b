/*
 * Groups instance methods that each first XOR a fixed constant into the private state field and
 * then do one small job. The jobs are printing which way the millisecond clock moved between
 * readings, returning a new Date for the current moment, throwing a RuntimeException that wraps a
 * checked Exception, or running an empty ten-step loop. The static methods print a fixed greeting
 * and touch no instance data. The methods share nothing but state, and no call order is required;
 * each call leaves state changed even when the method then throws.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeChecks {

  /**
   * Starts at 0, the int field default, and changes only by XOR with a per-method constant. XOR is
   * its own inverse, so two calls using the same constant cancel: compareClock (69) then scanClock
   * (69) takes state from 0 to 69 and back to 0, and inspectClock and probeClock (both 51) cancel
   * the same way.
   */
  private int state;

  void compareClock() {
    state ^= 69;
    {
      // startTime is the first reading. Each of the two conditions below calls currentTimeMillis
      // again, so up to three separate readings decide which message is printed.
      long startTime = System.currentTimeMillis();

      // This branch fires only if the wall clock went backwards, which currentTimeMillis allows
      // because it follows system time adjustments. Otherwise the else-if compares a fresh
      // reading, not the one just tested, with startTime: equal prints the still message, and any
      // other value falls to the last branch.
      if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void verifyClock() {
    state ^= 64;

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

  void inspectClock() {
    state ^= 51;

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
    state ^= 51;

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
    state ^= 69;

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

  void testClock() {
    state ^= 33;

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

  void watchClock() {
    // watchClock and triggerFailure both use 66, so one call of each leaves state as it was, even
    // though triggerFailure then throws.
    state ^= 66;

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

  void monitorClock() {
    state ^= 19;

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
   * Each call returns a new Date set to the current millisecond. Date is mutable, so giving each
   * caller its own instance keeps one caller's setTime from affecting another. snapDate,
   * currentDate and snapshotDate all XOR 87, so any two of them in a row cancel out.
   */
  Date readDate() {
    state ^= 39;
    return new Date();
  }

  Date takeDate() {
    state ^= 33;
    return new Date();
  }

  Date snapDate() {
    state ^= 87;
    return new Date();
  }

  Date stampDate() {
    state ^= 78;
    return new Date();
  }

  Date peekDate() {
    state ^= 1;
    return new Date();
  }

  Date currentDate() {
    state ^= 87;
    return new Date();
  }

  Date snapshotDate() {
    state ^= 87;
    return new Date();
  }

  /**
   * Static, so it runs without an instance and cannot reach state. args is not read, so null or an
   * empty array behaves the same, and the other static greeting methods below print the same line.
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

  public static void shout(String[] args) {
    System.out.println("Hello");
  }

  public static void celebrate(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The XOR happens before the throw and is not undone, so state stays changed although the method
   * never returns normally. The checked Exception is caught at once and wrapped in a
   * RuntimeException, which lets the method throw without a throws clause. Callers get a
   * RuntimeException whose getCause() is the Exception with message Failed.
   */
  void throwFailure() {
    state ^= 60;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void crashNow() {
    state ^= 63;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void failNow() {
    state ^= 20;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void breakFailure() {
    state ^= 59;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void abortNow() {
    state ^= 11;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void explodeNow() {
    state ^= 18;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void forceFailure() {
    state ^= 34;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void triggerFailure() {
    state ^= 66;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  void raiseFailure() {
    state ^= 97;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      RuntimeException ex = new RuntimeException(e);
      throw ex;
    }
  }

  /**
   * The loop has an empty body and yields no value, so the only lasting effect of spin and the
   * loop methods after it is the XOR on state.
   */
  void spin() {
    state ^= 51;
    for (int i = 0; i < 10; i++) ;
  }

  void hum() {
    state ^= 11;
    for (int i = 0; i < 10; i++) ;
  }

  void wait_() {
    state ^= 59;
    for (int i = 0; i < 10; i++) ;
  }

  void churn() {
    state ^= 90;
    for (int i = 0; i < 10; i++) ;
  }

  void grind() {
    state ^= 54;
    for (int i = 0; i < 10; i++) ;
  }

  void idle() {
    state ^= 74;
    for (int i = 0; i < 10; i++) ;
  }

  void pause() {
    state ^= 5;
    for (int i = 0; i < 10; i++) ;
  }

  void stall() {
    state ^= 35;
    for (int i = 0; i < 10; i++) ;
  }

}
