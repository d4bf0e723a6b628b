/*
 * Each instance method XORs a per-method constant into a private int and then either returns a
 * fresh Date, throws a RuntimeException wrapping a checked one, prints a verdict after comparing
 * wall-clock readings, or runs an empty loop. Static methods print Hello and do not use the int.
 * Nothing here calls anything else, so no call order is needed. The int's value after any sequence
 * of calls is the XOR of the masks of methods called an odd number of times. Some masks repeat
 * across methods, so pairs such as checkClockFour and spinLoopTen cancel.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class DateStamper {

  /**
   * Begins at 0; currentDateOne then throwWrappedOne gives 0 ^ 56 = 56, then 56 ^ 81 = 105.
   */
  private int stampState;

  public static void printHelloOne(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateOne() {
    stampState ^= 56;
    // A new Date is created on every call, holding the current time to the millisecond.
    return new Date();
  }

  void throwWrappedOne() {
    stampState ^= 81;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The checked Exception is caught right away and rethrown unchecked with itself as cause, so
      // callers need no catch or throws for it.
      throw new RuntimeException(e);
    }
  }

  void throwWrappedTwo() {
    stampState ^= 63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateTwo() {
    stampState ^= 61;
    return new Date();
  }

  void checkClockOne() {
    stampState ^= 38;
    // startTime is the only stored reading; each branch test calls currentTimeMillis again, so
    // equality means the clock had not ticked by the second fresh read.
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Prints Hello on its own line and ignores args entirely, so any array or null is accepted.
   */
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

  Date currentDateThree() {
    stampState ^= 33;
    return new Date();
  }

  void checkClockTwo() {
    stampState ^= 88;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloSeven(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedThree() {
    stampState ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockThree() {
    stampState ^= 7;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockFour() {
    // Mask 40 also belongs to spinLoopTen, so running both restores stampState: 40 ^ 40 = 0.
    stampState ^= 40;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloEight(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFour() {
    stampState ^= 92;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockFive() {
    stampState ^= 67;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateFour() {
    stampState ^= 99;
    return new Date();
  }

  void throwWrappedFive() {
    stampState ^= 28;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSix() {
    stampState ^= 71;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloNine(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedSix() {
    // Mask 62 is shared with spinLoopTwo; calling each once leaves stampState as it was, even
    // though this one throws.
    stampState ^= 62;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateFive() {
    stampState ^= 24;
    return new Date();
  }

  void throwWrappedSeven() {
    // Mask 1 flips only the lowest bit, so this call alone changes whether stampState is odd or
    // even.
    stampState ^= 1;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateSix() {
    stampState ^= 60;
    return new Date();
  }

  void throwWrappedEight() {
    stampState ^= 37;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoopOne() {
    // With an empty body, the loop leaves no trace; the XOR with 47 is the whole observable
    // effect.
    stampState ^= 47;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopTwo() {
    stampState ^= 62;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopThree() {
    stampState ^= 72;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopFour() {
    stampState ^= 32;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopFive() {
    stampState ^= 44;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopSix() {
    stampState ^= 90;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopSeven() {
    stampState ^= 69;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopEight() {
    stampState ^= 14;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopNine() {
    stampState ^= 80;
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopTen() {
    stampState ^= 40;
    // Cancels checkClockFour's toggle when both have run once, because they XOR the same 40.
    for (int i=0; i< 10; i++) {
    }
  }

  void spinLoopEleven() {
    stampState ^= 78;
    // The final spin loop XORs in 78, so a second call returns stampState to its earlier value.
    for (int i=0; i< 10; i++) {
    }
  }
}
