/*
 * Groups small instance helpers around the system clock. Six checks compare successive
 * System.currentTimeMillis readings and print a verdict, eight getters return a fresh Date, seven
 * methods always throw, and ten loops have empty bodies; static methods print a greeting. Every
 * instance method first XORs its own constant into the private state field, so state depends on
 * which methods ran and how many times each, not on their order. The instance methods share no
 * other data, and none must be called before another.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbe13 {
  /**
   * Holds the XOR of every constant applied by instance calls and starts at 0. Because XOR undoes
   * itself, calling the same method twice restores the earlier value: 0 ^ 0x4d = 0x4d, then 0x4d ^
   * 0x4d = 0.
   */
  private int state;

  void checkClockDirection() {
    this.state ^= 0x4d;
    // This is the baseline reading. Each comparison below takes a new reading instead of reusing
    // one, so the < test and the == test can see different clock values.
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
    this.state ^= 0x5f;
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
    this.state ^= 0x57;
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
    this.state ^= 0x61;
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
    this.state ^= 0x58;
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
    this.state ^= 0x1c;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each getter returns a newly constructed Date holding the time of construction. The caller owns
   * this mutable object, and no two calls share an instance.
   */
  Date getNow() {
    this.state ^= 0x5e;
    return new Date();
  }

  Date getTimestamp() {
    this.state ^= 0x4e;
    return new Date();
  }

  Date getDateStamp() {
    this.state ^= 0x52;
    return new Date();
  }

  Date getTickDate() {
    this.state ^= 0x60;
    return new Date();
  }

  Date getStartDate() {
    this.state ^= 0x2c;
    return new Date();
  }

  Date getEndDate() {
    this.state ^= 0x3e;
    return new Date();
  }

  Date getLastDate() {
    this.state ^= 0x52;
    return new Date();
  }

  Date getNextDate() {
    this.state ^= 0x10;
    return new Date();
  }

  void raiseError() {
    this.state ^= 0x23;
    // Wrapping the checked Exception in a RuntimeException means the method needs no throws
    // clause. It never returns normally: callers see the RuntimeException, whose cause carries the
    // message Failed, and the state toggle above has already happened.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseErrorTwo() {
    this.state ^= 0x13;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseErrorThree() {
    this.state ^= 0x2f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseErrorFour() {
    this.state ^= 0x62;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseErrorFive() {
    this.state ^= 0xb;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseErrorSix() {
    this.state ^= 0x3d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseErrorSeven() {
    this.state ^= 0x16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinWait() {
    this.state ^= 0x57;
    // The loop body is empty, so the method's only lasting effect is the state toggle. It neither
    // sleeps nor reads the clock.
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitTwo() {
    this.state ^= 0x3d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitThree() {
    this.state ^= 0x24;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitFour() {
    this.state ^= 0x5c;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitFive() {
    this.state ^= 0x31;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitSix() {
    this.state ^= 0x1d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitSeven() {
    this.state ^= 0xa;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitEight() {
    this.state ^= 0x5f;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitNine() {
    this.state ^= 0x2e;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitTen() {
    this.state ^= 0x54;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Being static, it leaves every instance's state untouched. args is never read, so a null or
   * empty array prints the same line.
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

  public static void printHelloNine(String[] args) {
    System.out.println("Hello");
  }
}
