/*
 * Groups small instance helpers that each flip bits of one private int with XOR and then do one
 * fixed action: report how two clock reads compare, build a Date for the current moment, throw a
 * wrapped exception, or run an empty ten-step loop. The static greeting helpers print "Hello" and
 * never touch that int, because static methods cannot reach an instance field. No method calls
 * another, so callers may use them in any order. The only thing linking one call to the next is
 * the XOR value that builds up in state.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockDriftChecker {
  /**
   * Holds the XOR of every mask applied so far and starts at 0. XOR undoes itself, so calling the
   * same method twice restores the earlier value: 0 ^ 0x5d ^ 0x5d is 0. The ^= update is a
   * separate read and write, so calls on one instance from several threads need outside ordering,
   * or some flips can be lost.
   */
  private int state;
  void throwWrappedOne() {
    // The flip happens before the throw, so it stays applied even though this method never returns
    // normally.
    state ^= 0x5d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping the checked exception in an unchecked one means callers need no throws clause,
      // and the original "Failed" exception stays reachable through getCause().
      throw new RuntimeException(e);
    }
  }
  /**
   * Ignores args, including a null array, and writes one line to standard output.
   */
  public static void sayHelloOne(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");
  }
  Date makeTimestampOne() {
    state ^= 0x2a;
    // Each call builds a fresh Date holding the current time in milliseconds, so no two calls
    // share the returned object.
    return new Date();
  }
  public static void sayHelloThree(String[] args) {
    System.out.println("Hello");
  }
  void checkClockDriftOne() {
    state ^= 0x18;
    // Only this first read is kept; each condition below takes a new read of its own.
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwWrappedTwo() {
    state ^= 6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date makeTimestampTwo() {
    state ^= 0x53;
    return new Date();
  }
  void throwWrappedThree() {
    state ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date makeTimestampThree() {
    state ^= 1;
    return new Date();
  }
  public static void sayHelloFour(String[] args) {
    System.out.println("Hello");
  }
  void throwWrappedFour() {
    state ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void sayHelloFive(String[] args) {
    System.out.println("Hello");
  }
  void throwWrappedFive() {
    state ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwWrappedSix() {
    state ^= 0x3e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void sayHelloSix(String[] args) {
    System.out.println("Hello");
  }
  Date makeTimestampFour() {
    state ^= 0x51;
    return new Date();
  }
  void throwWrappedSeven() {
    state ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwWrappedEight() {
    state ^= 0x4c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockDriftTwo() {
    state ^= 0x15;
    long t1 = System.currentTimeMillis();
    // A later read can only be lower than t1 if the system clock was set back between the two
    // calls.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHelloSeven(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloEight(String[] args) {
    System.out.println("Hello");
  }
  void throwWrappedNine() {
    state ^= 4;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date makeTimestampFive() {
    state ^= 0xc;
    return new Date();
  }
  void throwWrappedTen() {
    state ^= 0x3c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockDriftThree() {
    state ^= 0xf;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwWrappedEleven() {
    state ^= 0x2b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwWrappedTwelve() {
    state ^= 0x17;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockDriftFour() {
    state ^= 0x63;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date makeTimestampSix() {
    state ^= 0x1b;
    return new Date();
  }
  void checkClockDriftFive() {
    state ^= 0x4f;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockDriftSix() {
    state ^= 0x32;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date makeTimestampSeven() {
    state ^= 0x36;
    return new Date();
  }
  void spinWaitOne() {
    state ^= 0x33;
    // The loop body is empty and i is local, so apart from the flip above the method leaves no
    // lasting effect.
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitTwo() {
    state ^= 0x1b;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitThree() {
    state ^= 0x32;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitFour() {
    state ^= 0x63;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitFive() {
    state ^= 0xd;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitSix() {
    state ^= 0x1e;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitSeven() {
    state ^= 0x42;
    for (int i = 0; i < 10; i++) {
    }
  }
}
