/*
 * Groups small instance routines that each flip bits of one shared private int by XOR with a fixed
 * constant. After the flip, each routine compares successive clock readings, builds a Date, throws
 * an unchecked exception or runs an empty ten-step loop; the static routines only print Hello. No
 * routine calls another and none reads the shared int, so calls can come in any order. The int's
 * value after a run of calls depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ScratchTimeUtils {
   /**
    * Starts at 0 as an int field default and is only ever changed by XOR, which is its own
    * inverse, so two routines with the same constant cancel: compareClockInitial (13) then
    * throwFailureSeventh (13) returns it to 0, while 13 then 24 gives 21.
    */
   private int mixState;
  /**
   * Ignores args entirely, so a null or empty array behaves the same; every printHello variant
   * below does exactly this.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Takes one timestamp and then reads the clock again for each test, so the less-than and equal
   * tests look at two different later readings. With time1 = 1000, a first reread of 1000 fails
   * the first test and a second reread of 1001 fails the equal test, which prints the
   * moving-forward message. The travelling branch is reached only if the wall clock is set back
   * between reads, since currentTimeMillis follows system time.
   */
  void compareClockInitial() {
    this.mixState ^= 13;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same three-way clock comparison as compareClockInitial, differing only in the XOR constant 24.
   */
  void compareClockSecond() {
    this.mixState ^= 24;
    long time2 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time2) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time2) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The XOR runs before the throw, so the bit change stays even though the method never returns
   * normally; every call ends with a RuntimeException whose cause is the checked Exception
   * carrying the message Failed.
   */
  void throwFailureFirst() {
    this.mixState ^= 18;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping lets the checked Exception leave a method with no throws clause; callers catch
      // RuntimeException and reach the original through getCause.
      throw new RuntimeException(e);
    }
  }

  void throwFailureSecond() {
    this.mixState ^= 36;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  void throwFailureThird() {
    this.mixState ^= 20;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloThree(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a new Date holding the time of the call, so each call yields its own instance, and two
   * calls in the same millisecond compare equal.
   */
  Date currentDateFirst() {
    this.mixState ^= 63;
    Date date1 = new Date();
    return date1;
  }

  public static void printHelloFour(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFive(String[] args) {
    System.out.println("Hello");
  }

  void throwFailureFourth() {
    this.mixState ^= 22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockThird() {
    this.mixState ^= 4;
    long time3 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time3) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time3) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateSecond() {
    this.mixState ^= 65;
    Date date2 = new Date();
    return date2;
  }

  void throwFailureFifth() {
    this.mixState ^= 66;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailureSixth() {
    this.mixState ^= 97;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloSix(String[] args) {
    System.out.println("Hello");
  }

  void compareClockFourth() {
    this.mixState ^= 25;
    long time4 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time4) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time4) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailureSeventh() {
    // Uses 13, the same constant as compareClockInitial, so calling both leaves mixState as it was
    // before either.
    this.mixState ^= 13;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailureEighth() {
    this.mixState ^= 9;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockFifth() {
    this.mixState ^= 43;
    long time5 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time5) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time5) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateThird() {
    this.mixState ^= 8;
    Date date3 = new Date();
    return date3;
  }

  void throwFailureNinth() {
    this.mixState ^= 36;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateFourth() {
    this.mixState ^= 81;
    Date date4 = new Date();
    return date4;
  }

  void compareClockSixth() {
    this.mixState ^= 19;
    long time6 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time6) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time6) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateFifth() {
    this.mixState ^= 63;
    Date date5 = new Date();
    return date5;
  }

  void compareClockSeventh() {
    this.mixState ^= 16;
    long time7 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time7) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time7) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClockEighth() {
    this.mixState ^= 76;
    long time8 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time8) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time8) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailureTenth() {
    this.mixState ^= 10;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockNinth() {
    this.mixState ^= 30;
    long time9 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time9) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time9) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailureEleventh() {
    this.mixState ^= 98;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloSeven(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The loop body is empty and the counter is local, so ten iterations leave nothing behind; the
   * XOR with 14 is the only lasting effect.
   */
  void idleLoopFirst() {
    this.mixState ^= 14;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoopSecond() {
    this.mixState ^= 67;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoopThird() {
    this.mixState ^= 88;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoopFourth() {
    this.mixState ^= 33;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoopFifth() {
    this.mixState ^= 78;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoopSixth() {
    this.mixState ^= 21;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoopSeventh() {
    this.mixState ^= 100;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoopEighth() {
    // Uses 33 like idleLoopFourth, so those two calls together cancel out on mixState.
    this.mixState ^= 33;
    for (int i = 0; i < 10; i++) {
    }
  }
}
