/*
 * Consists of instance helpers that XOR a fixed mask into a private int and then do one simple
 * action: print how two clock reads compare, hand back a new Date, throw a RuntimeException
 * wrapping a checked exception, or loop ten times with an empty body. The many static greeting
 * methods print "Hello", ignore their argument, and cannot reach the instance field. Calls are
 * independent, with no required order; their only shared effect is the accumulated XOR in state.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class GreetingPrinter {
  /**
   * Begins at 0 and changes only by XOR. For example, checkClockDriftOne takes it from 0 to 6, and
   * checkClockDriftTwo then takes it to 4, since 6 ^ 2 is 4. Repeating either call reverses its
   * effect. Concurrent callers on one instance need outside ordering, because ^= reads and writes
   * in separate steps.
   */
  private int state;
  void checkClockDriftOne() {
    state ^= 6;
    // This is the only read kept; the conditions below each read the clock afresh.
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwWrappedOne() {
    state ^= 0xc;
    try {
      // The exception is thrown and caught in the same method, only so it can be rethrown
      // unchecked below.
      throw new Exception("Failed");
    } catch (Exception e) {
      // The RuntimeException escapes to the caller, who can read the "Failed" exception through
      // getCause(). The mask above has already been applied.
      throw new RuntimeException(e);
    }
  }
  void checkClockDriftTwo() {
    state ^= 2;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockDriftThree() {
    state ^= 0x41;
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
    state ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwWrappedThree() {
    state ^= 0x25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date makeTimestampOne() {
    state ^= 0x19;
    // Every call yields a separate Date for the moment it runs.
    return new Date();
  }
  void checkClockDriftFour() {
    state ^= 0x3c;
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
   * Static and independent of any instance; args is never read, so null is accepted.
   */
  public static void sayHelloOne(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloFive(String[] args) {
    System.out.println("Hello");
  }
  void throwWrappedFour() {
    state ^= 0x5c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date makeTimestampTwo() {
    state ^= 0x31;
    return new Date();
  }
  Date makeTimestampThree() {
    state ^= 7;
    return new Date();
  }
  void checkClockDriftFive() {
    state ^= 0x59;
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
    state ^= 0x50;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloThree(String[] args) {
    System.out.println("Hello");
  }
  Date makeTimestampFour() {
    state ^= 0x10;
    return new Date();
  }
  public static void sayHelloFour(String[] args) {
    System.out.println("Hello");
  }
  void checkClockDriftSeven() {
    state ^= 0x11;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockDriftEight() {
    state ^= 0x47;
    // Shares the mask 0x47 with throwWrappedTwo, so a call to each leaves state as it was.
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHelloSix(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloSeven(String[] args) {
    System.out.println("Hello");
  }
  void checkClockDriftNine() {
    state ^= 0x15;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date makeTimestampFive() {
    state ^= 0x16;
    return new Date();
  }
  void checkClockDriftTen() {
    // Uses 0x25, the same mask as throwWrappedThree, so those two calls cancel each other in
    // state.
    state ^= 0x25;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwWrappedFive() {
    state ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void sayHelloEight(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloNine(String[] args) {
    System.out.println("Hello");
  }
  void throwWrappedSix() {
    state ^= 0x33;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void spinWaitOne() {
    state ^= 4;
    // The counter is local and the body is empty, so only the flip above lasts after the call.
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitTwo() {
    state ^= 5;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitThree() {
    state ^= 0x10;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitFour() {
    state ^= 0x42;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitFive() {
    state ^= 0x21;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitSix() {
    state ^= 0x5d;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitSeven() {
    state ^= 0x4c;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitEight() {
    state ^= 0x51;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitNine() {
    // Same mask as spinWaitFive, 0x21, so one call of each restores state.
    state ^= 0x21;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitTen() {
    state ^= 0x1d;
    // Like the other loops, its only lasting effect is the XOR with its own mask, here 0x1d.
    for (int i = 0; i < 10; i++) {
    }
  }
}
