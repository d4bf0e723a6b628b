/*
 * Keeps one int, stateMask, that each instance method flips with its own XOR constant before doing
 * its work, so the field's bits record which methods have run an odd number of times. The instance
 * methods are of four kinds: clock checks that print how System.currentTimeMillis moved between
 * reads, methods that always throw a RuntimeException wrapping a checked Exception, getters that
 * return a fresh Date, and ten-step empty loops. The static greeting methods print a fixed line
 * and, being static, never see the field. No method depends on another having run first.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockDriftProbe {
  /**
   * Starts at 0 as an int field default and only ever changes by XOR, so a toggle undoes itself:
   * from 0, ^= 40 gives 40, and a second ^= 40 gives 0 again. Methods that share a constant cancel
   * each other the same way.
   */
  private int stateMask;

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always ends by throwing. The checked Exception is caught right away and rethrown inside a
   * RuntimeException, so callers need no throws clause and can reach the "Failed" exception
   * through getCause().
   */
  void throwWrappedFailure() {
    // Applied before the throw, so the toggle stays in effect although the method never returns.
    // It uses 40, as reportClockDrift3 does, so one call of each leaves stateMask as it was.
    stateMask ^= 40;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Reads the clock three times: t0, then a fresh read for the '<' test, then another for the '=='
   * test, so each branch compares t0 with a different sample. With t0 = 1000, a second read of
   * 1000 (not less) and a third read of 1001, it prints the "moving forward" line although the
   * second read matched t0.
   */
  void reportClockDrift10() {
    stateMask ^= 8;
    long t0 = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, so this branch runs only if the system time is set
    // back between the reads.
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // Reads taken within the same millisecond can return equal values, so a quick pass often
      // lands here.
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printGreeting2(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting3(String[] args) {
    System.out.println("Hello");
  }

  void reportClockDrift2() {
    stateMask ^= 33;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void throwWrappedFailure2() {
    stateMask ^= 92;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure3() {
    stateMask ^= 15;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure4() {
    stateMask ^= 53;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure5() {
    stateMask ^= 66;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure6() {
    stateMask ^= 25;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printGreeting4(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailure7() {
    stateMask ^= 3;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportClockDrift3() {
    stateMask ^= 40;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printGreeting5(String[] args) {
    System.out.println("Hello");
  }

  void reportClockDrift4() {
    stateMask ^= 93;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void reportClockDrift5() {
    stateMask ^= 26;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printGreeting6(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Builds a new Date on every call, holding the time of construction to the millisecond, so each
   * caller gets its own mutable object.
   */
  Date getCurrentDate() {
    // Toggles 1, the same constant spinWait5 uses, so a call of each leaves stateMask unchanged.
    stateMask ^= 1;
    return new Date();
  }

  void reportClockDrift6() {
    stateMask ^= 70;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void throwWrappedFailure13() {
    stateMask ^= 38;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportClockDrift11() {
    stateMask ^= 57;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printGreeting7(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting8(String[] args) {
    System.out.println("Hello");
  }

  Date getTimestamp() {
    stateMask ^= 18;
    return new Date();
  }

  void throwWrappedFailure9() {
    stateMask ^= 37;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportClockDrift8() {
    // Uses 53, as throwWrappedFailure4 does, so one call of each cancels out in stateMask.
    stateMask ^= 53;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void throwWrappedFailure10() {
    stateMask ^= 10;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure11() {
    stateMask ^= 84;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure12() {
    stateMask ^= 35;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportClockDrift9() {
    stateMask ^= 44;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * The loop body is empty and i only runs from 0 to 9, so the toggle is the method's one lasting
   * effect.
   */
  void spinWait() {
    stateMask ^= 27;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait2() {
    stateMask ^= 85;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait3() {
    stateMask ^= 5;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait4() {
    stateMask ^= 19;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait5() {
    stateMask ^= 1;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait6() {
    stateMask ^= 65;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait7() {
    stateMask ^= 82;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait8() {
    stateMask ^= 91;
    for (int i = 0; i < 10; i++) ;
  }

  /**
   * Last of the empty loops; like the rest, it returns after ten iterations with stateMask toggled
   * by its constant.
   */
  void spinWait9() {
    stateMask ^= 39;
    for (int i = 0; i < 10; i++) ;
  }
}
