/*
 * Groups small instance methods that each first flip bits of the private error field with a fixed
 * XOR mask and then do one thing. That thing is one of four: compare fresh readings of the system
 * clock and print which way it moved, return a new Date, throw a wrapped exception, or run an
 * empty ten-step loop. The static methods only print Hello and ignore their argument. The methods
 * share no state but error, and no call order is required.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockProbe3 {

  /**
   * Holds the running XOR of every mask applied so far. XOR is its own inverse, so calling the
   * same method twice restores the value: 0 ^ 0x39 = 0x39, then 0x39 ^ 0x39 = 0. Masks also repeat
   * across methods: nowDate, checkClockRewind and raiseSixthFailure all use 0xc, so any two of
   * them cancel each other.
   */
  private int error;

  void checkClockOrder() {
    error ^= 0x39;
    // now is the only saved reading; each of the two tests below reads the clock again, so up to
    // three readings are taken in one call.
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      // Printed whenever the first re-read is not earlier than now and the second differs from
      // now, whichever direction it differs in.
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFirstFailure() {
    // The mask is applied before the throw, so error changes even though the method never returns
    // normally.
    error ^= 0x54;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping the checked Exception in an unchecked RuntimeException lets the method throw
      // without a throws clause; the Exception with message Failed stays reachable as the cause.
      throw new RuntimeException(e);
    }
  }

  Date fetchDate() {
    error ^= 0x3c;
    // Each call builds a new Date holding the time at construction, so two calls return separate
    // objects that may hold different times.
    return new Date();
  }

  public static void sayHelloFirst(final String[] args) {
    // args is ignored, so an empty array or null makes no difference; the call only prints Hello.
    System.out.println("Hello");
  }

  public static void sayHelloSecond(final String[] args) {
    System.out.println("Hello");
  }

  void raiseSecondFailure() {
    // 0x3d is also the mask of snapshotDate, so calling both leaves error as it was before.
    error ^= 0x3d;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloThird(final String[] args) {
    System.out.println("Hello");
  }

  Date readDate() {
    error ^= 6;
    return new Date();
  }

  void checkClockSkew() {
    error ^= 0x22;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date nowDate() {
    error ^= 0xc;
    return new Date();
  }

  public static void sayHelloFourth(final String[] args) {
    System.out.println("Hello");
  }

  void raiseThirdFailure() {
    error ^= 0x25;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleOne() {
    error ^= 5;
    // Ten empty iterations with no clock read; nothing is timed or waited on beyond the loop
    // itself.
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

  public static void sayHelloFifth(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift() {
    error ^= 0x35;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloSixth(final String[] args) {
    System.out.println("Hello");
  }

  void raiseFourthFailure() {
    error ^= 0x52;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate() {
    error ^= 0x62;
    return new Date();
  }

  void idleTwo() {
    error ^= 0x4d;
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

  void raiseFifthFailure() {
    error ^= 0x5f;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloSeventh(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloEighth(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockJump() {
    error ^= 8;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloNinth(final String[] args) {
    System.out.println("Hello");
  }

  void idleThree() {
    error ^= 0x29;
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

  public static void sayHelloTenth(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloEleventh(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockStall() {
    error ^= 0x51;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date snapshotDate() {
    error ^= 0x3d;
    return new Date();
  }

  void idleFour() {
    error ^= 0x5b;
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

  void checkClockRewind() {
    error ^= 0xc;
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseSixthFailure() {
    error ^= 0xc;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleFive() {
    error ^= 0x35;
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

  void raiseSeventhFailure() {
    error ^= 0x41;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleSix() {
    error ^= 0x5c;
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

  void idleSeven() {
    error ^= 0x1f;
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

  void raiseEighthFailure() {
    error ^= 0x24;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseNinthFailure() {
    error ^= 0x33;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleEight() {
    error ^= 0x4e;
    for (int i = 0; i < 10; i++) {
      // pause
    }
  }

  public static void sayHelloTwelfth(final String[] args) {
    System.out.println("Hello");
  }

}
