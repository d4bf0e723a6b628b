/*
 * Clock helpers appear here in interleaved order. Ten methods compare System.currentTimeMillis
 * readings and print whether time moved backward, stood still or advanced, and seven getters
 * return a new Date. Seven methods always throw a RuntimeException, eight loops have empty bodies,
 * and nine static methods print Hello. Each instance method starts by XORing its own constant into
 * the private state field, and nothing else touches that field. Any call sequence is allowed, and
 * the only shared effect is the accumulated state.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockSampler6 {
  /**
   * Holds the running XOR of the applied constants. checkClockDirection and checkClockNine both
   * apply 5, so calling both from 0 gives 5 ^ 5 = 0; spinWaitTwo and checkClockSkew likewise share
   * 0x3f.
   */
  private int state;

  Date getNow() {
    this.state ^= 8;
    // A new Date is created on every call, and Date equality compares the captured millisecond
    // values. Two results can therefore be equal when both calls fall in the same millisecond.
    return new Date();
  }

  void checkClockDirection() {
    this.state ^= 5;
    // The first reading is kept in time, and later readings are compared against it directly. The
    // outcome rests on raw millisecond values with no tolerance.
    long time = System.currentTimeMillis();
    // currentTimeMillis follows the system wall clock, not a monotonic source, so this branch is
    // taken only if that clock was set back between readings.
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockTwo() {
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

  void raiseError() {
    this.state ^= 0x3a;
    // The unconditional throw inside try makes the catch the only exit. The wrapped exception
    // reaches the caller unchecked, with the original as its cause.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockJitter() {
    this.state ^= 0x5b;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseErrorTwo() {
    this.state ^= 6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseErrorThree() {
    this.state ^= 0x28;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseErrorFour() {
    this.state ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getTimestamp() {
    this.state ^= 0x31;
    return new Date();
  }

  Date getDateStamp() {
    this.state ^= 0x34;
    return new Date();
  }

  void checkClockStability() {
    this.state ^= 7;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getTickDate() {
    this.state ^= 0x61;
    return new Date();
  }

  void checkClockSkew() {
    this.state ^= 0x3f;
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
    this.state ^= 0x56;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSeven() {
    this.state ^= 0x59;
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
    this.state ^= 0x21;
    return new Date();
  }

  Date getEndDate() {
    this.state ^= 0x27;
    return new Date();
  }

  Date getLastDate() {
    this.state ^= 0x32;
    return new Date();
  }

  void raiseErrorFive() {
    this.state ^= 0x60;
    // Like every throwing method here, this one never completes normally, so any statement after a
    // call to it in the same block does not run.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseErrorSix() {
    this.state ^= 0x3e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseErrorSeven() {
    this.state ^= 0x49;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockEight() {
    this.state ^= 0x3c;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockNine() {
    this.state ^= 5;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinWait() {
    this.state ^= 0xc;
    // Counts i from 0 to 9 with nothing in the body. i is local, so the loop changes no field, and
    // the only visible result is the state toggle above.
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitTwo() {
    this.state ^= 0x3f;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitThree() {
    this.state ^= 0x34;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitFour() {
    this.state ^= 0x21;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitFive() {
    this.state ^= 0x14;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitSix() {
    this.state ^= 0x5a;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitSeven() {
    this.state ^= 0x13;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWaitEight() {
    this.state ^= 0x20;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Static and independent of state. args is ignored, so any array, empty or null, produces one
   * Hello line on standard output.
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

  /**
   * Its output is identical to that of the other greeting printers, so the output alone cannot
   * show which of them ran.
   */
  public static void printHelloNine(String[] args) {
    System.out.println("Hello");
  }
}
