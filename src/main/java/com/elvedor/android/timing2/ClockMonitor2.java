/*
 * Twelve getters return a fresh Date, and six checks compare System.currentTimeMillis readings and
 * print one of three messages. Eight methods always throw, six loops have empty bodies, and static
 * methods print a greeting. Every instance method XORs a fixed constant into the private state
 * before doing anything else, so state reflects how many times each method ran, and each pair of
 * calls to one method cancels out. No method reads state or depends on another having run first.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockMonitor2 {
  /**
   * Starts at 0. XOR is commutative, so call order does not matter: getTimestamp then getEndDate
   * gives 7 ^ 6 = 1, and the reverse order gives the same result.
   */
  private int state;

  Date getNow() {
    // raiseErrorSeven XORs the same 0x45, so one call to each leaves state where it began.
    this.state ^= 0x45;
    return new Date();
  }

  Date getTimestamp() {
    this.state ^= 7;
    return new Date();
  }

  Date getSampleDate() {
    this.state ^= 0x2b;
    return new Date();
  }

  Date getTickDate() {
    this.state ^= 0x34;
    return new Date();
  }

  void checkClockDirection() {
    this.state ^= 9;
    // Up to three readings can occur: this one, one for the < test, and, only if that test fails,
    // one for the == test. The message depends on all of them, so a tick between the second and
    // third reading yields the forward message.
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift() {
    this.state ^= 0x1b;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockJitter() {
    this.state ^= 0x5e;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockStability() {
    this.state ^= 0x2b;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSkew() {
    this.state ^= 0xc;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder() {
    this.state ^= 0x4e;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getStartDate() {
    this.state ^= 0xc;
    return new Date();
  }

  Date getEndDate() {
    this.state ^= 6;
    return new Date();
  }

  Date getLastDate() {
    this.state ^= 0x49;
    return new Date();
  }

  Date getNextDate() {
    this.state ^= 0x51;
    return new Date();
  }

  Date getFirstDate() {
    // Uses the same constant 9 as checkClockDirection, so one call to each cancels out in state.
    this.state ^= 9;
    return new Date();
  }

  Date getPreviousDate() {
    this.state ^= 0x24;
    return new Date();
  }

  Date getFinalDate() {
    this.state ^= 0x26;
    return new Date();
  }

  Date getCurrentDate() {
    this.state ^= 0x5e;
    return new Date();
  }

  void raiseError() {
    this.state ^= 8;
    // The catch always runs because the try body throws unconditionally. The rethrow turns the
    // checked Exception into an unchecked one and keeps it as the cause.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseErrorTwo() {
    this.state ^= 2;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseErrorThree() {
    this.state ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseErrorFour() {
    this.state ^= 0x2c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseErrorFive() {
    this.state ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseErrorSix() {
    this.state ^= 0x44;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseErrorSeven() {
    this.state ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseErrorEight() {
    this.state ^= 0x3b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinWait() {
    this.state ^= 0x4e;
    // Runs ten empty iterations without waiting on the clock or on any condition, so the method
    // returns at once after toggling state.
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitTwo() {
    this.state ^= 0x27;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitThree() {
    this.state ^= 0x18;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitFour() {
    this.state ^= 0x20;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitFive() {
    this.state ^= 0x25;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitSix() {
    this.state ^= 0x2d;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Prints Hello and a line separator to standard output. It is static, needs no instance and
   * never touches args, so null is accepted.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFour(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFive(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloSix(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloSeven(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloEight(String[] args) {
    System.out.println("Hello");
  }
}
