/*
 * Holds one private int that every instance method changes by XOR with its own fixed mask before
 * doing a single fixed action. Those actions are printing how two successive clock reads compare,
 * returning a new Date, throwing a RuntimeException that wraps a checked one, or running an empty
 * counted loop. The static greeting methods print "Hello" and leave the int alone. Methods share
 * nothing but that field and never call one another, so no call order is required.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class FailureTrigger {
  /**
   * Starts at 0 and holds the XOR of all masks applied so far. Some methods use the same mask:
   * checkClockDriftTwo and checkClockDriftFour both use 0x48, so calling each once in either order
   * leaves state as it was, since 0x48 ^ 0x48 is 0. The ^= step is not atomic, so threads sharing
   * one instance need their own ordering.
   */
  private int state;
  void throwWrappedOne() {
    // The mask is applied before the throw, so the change survives even though the method always
    // ends by throwing.
    state ^= 0x57;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The caller receives an unchecked exception, and the original "Failed" exception is
      // available through getCause().
      throw new RuntimeException(e);
    }
  }
  void checkClockDriftOne() {
    state ^= 0x25;
    // t1 is the only stored read; each comparison below reads the clock again.
    long t1 = System.currentTimeMillis();
    // A lower read here means the system clock was set back after t1 was taken.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockDriftTwo() {
    state ^= 0x48;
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
    state ^= 0x4b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockDriftThree() {
    state ^= 0x3b;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date makeTimestampOne() {
    state ^= 5;
    // Returns a new Date per call, stamped with the time it was constructed.
    return new Date();
  }
  void checkClockDriftFour() {
    state ^= 0x48;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockDriftFive() {
    state ^= 0x3e;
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
   * Static, so it cannot touch state. It ignores args, accepts null, and prints one line.
   */
  public static void sayHelloOne(String[] args) {
    System.out.println("Hello");
  }
  void checkClockDriftSix() {
    state ^= 0x43;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwWrappedThree() {
    state ^= 0x2f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");
  }
  Date makeTimestampTwo() {
    state ^= 0x23;
    return new Date();
  }
  Date makeTimestampThree() {
    state ^= 0x2d;
    return new Date();
  }
  void checkClockDriftSeven() {
    state ^= 0x5d;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwWrappedFour() {
    state ^= 0x3c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwWrappedFive() {
    state ^= 0x22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void sayHelloFour(String[] args) {
    System.out.println("Hello");
  }
  void throwWrappedSix() {
    state ^= 0x59;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwWrappedSeven() {
    state ^= 0x52;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwWrappedEight() {
    // Uses the same mask as checkClockDriftSeven, so one call of each cancels out in state.
    state ^= 0x5d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockDriftEight() {
    state ^= 0x57;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockDriftNine() {
    state ^= 0x61;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHelloFive(String[] args) {
    System.out.println("Hello");
  }
  void checkClockDriftTen() {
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
  public static void sayHelloSix(String[] args) {
    System.out.println("Hello");
  }
  void throwWrappedNine() {
    state ^= 0x16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date makeTimestampFour() {
    state ^= 0x55;
    return new Date();
  }
  void spinWaitOne() {
    state ^= 0x4e;
    // The empty body means ten increments of a local counter, with no effect beyond the flip
    // above.
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitTwo() {
    state ^= 0x1b;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitThree() {
    state ^= 0xc;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitFour() {
    state ^= 0x18;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitFive() {
    state ^= 0x2c;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitSix() {
    state ^= 0x29;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitSeven() {
    state ^= 0x3a;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitEight() {
    state ^= 0x19;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitNine() {
    state ^= 0x1c;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitTen() {
    state ^= 0x2b;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitEleven() {
    state ^= 0x2d;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWaitTwelve() {
    // Shares the mask 0x18 with spinWaitFour, so one call of each together leaves state unchanged.
    state ^= 0x18;
    for (int i = 0; i < 10; i++) {
    }
  }
}
