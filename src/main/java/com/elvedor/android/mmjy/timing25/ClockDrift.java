/*
 * Runs small independent probes of the JVM clock and exception path. Each instance method first
 * XORs one constant into a shared int, then does its own work: it builds a Date for the current
 * moment, throws a wrapped failure, compares clock reads or counts through an empty loop. No
 * method calls another, so calls may come in any order. The mask's value after any sequence of
 * calls depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockDrift {
  /**
   * Starts at 0 as an int field default. Applying the same constant twice cancels it:
   * sampleDateOne and throwWrappedFailureOne both apply 0x5e, so calling both brings the mask back
   * to 0.
   */
  private int driftMask;

  /**
   * Ignores its array parameter, reads no fields and needs no instance; it only writes one fixed
   * line to standard output.
   */
  public static void printGreetingOne(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDateOne() {
    // From a fresh object, calling sampleDateOne then sampleDateTwo leaves 0x5e ^ 0x20 = 0x7e.
    driftMask ^= 0x5e;
    // The Date holds the wall-clock time at construction to the millisecond, so two calls within
    // one millisecond return equal dates.
    return new Date();
  }

  Date sampleDateTwo() {
    driftMask ^= 0x20;
    return new Date();
  }

  public static void printGreetingTwo(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDateThree() {
    driftMask ^= 0x10;
    return new Date();
  }

  Date sampleDateFour() {
    driftMask ^= 0x43;
    return new Date();
  }

  Date sampleDateFive() {
    driftMask ^= 0x4e;
    return new Date();
  }

  public static void printGreetingThree(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDateSix() {
    driftMask ^= 0x47;
    return new Date();
  }

  public static void printGreetingFour(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
   * RuntimeException with the original as its cause, so callers need no throws clause.
   */
  void throwWrappedFailureOne() {
    // The toggle runs before the throw, so it stays applied even though the call ends in an
    // exception.
    driftMask ^= 0x5e;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureTwo() {
    driftMask ^= 0x5d;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureThree() {
    driftMask ^= 0x58;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureFour() {
    driftMask ^= 0x37;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date sampleDateSeven() {
    driftMask ^= 0xa;
    return new Date();
  }

  public static void printGreetingFive(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDateEight() {
    driftMask ^= 0x44;
    return new Date();
  }

  Date sampleDateNine() {
    driftMask ^= 7;
    return new Date();
  }

  public static void printGreetingSix(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureFive() {
    driftMask ^= 0x4e;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureSix() {
    driftMask ^= 0x2b;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureSeven() {
    driftMask ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date sampleDateTen() {
    driftMask ^= 2;
    return new Date();
  }

  public static void printGreetingSeven(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureEight() {
    driftMask ^= 0x50;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printGreetingEight(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureNine() {
    driftMask ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureTen() {
    driftMask ^= 0x46;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printGreetingNine(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureEleven() {
    driftMask ^= 0x52;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printGreetingTen(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Reads the clock once up front, then again inside each comparison, so the equality test sees a
   * third reading, not the one the less-than test used.
   */
  void checkClockMonotonicOne() {
    driftMask ^= 0x29;
    long t1 = System.currentTimeMillis();

    // currentTimeMillis follows the system wall clock, which can be set backwards, so this branch
    // can be taken.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonicTwo() {
    driftMask ^= 0x34;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonicThree() {
    driftMask ^= 0x23;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonicFour() {
    driftMask ^= 0x22;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonicFive() {
    driftMask ^= 4;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Counts i from 0 through 9 with an empty body; apart from the toggle, nothing it does is
   * visible to other methods.
   */
  void spinLoopOne() {
    driftMask ^= 0x63;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopTwo() {
    driftMask ^= 0x50;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopThree() {
    driftMask ^= 0x1f;
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinLoopFour() {
    // Applies 0x37, the same constant as throwWrappedFailureFour, so calling both leaves the mask
    // as it was.
    driftMask ^= 0x37;
    for (int i = 0; i < 10; i++) {

    }
  }
}
