/*
 * Each instance method here flips bits of one private int with XOR and then does one small thing.
 * It either returns a fresh Date, compares successive System.currentTimeMillis readings and prints
 * a verdict, runs an empty ten-step loop, or throws an unchecked exception that wraps a checked
 * one. The static print methods touch no instance and print the same fixed line. No method calls
 * another, so no call order is required. The XOR field is the only shared state, and its value
 * depends only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class TimeTester {
  /**
   * Starts at 0 and is changed only by XOR with a fixed mask per method. XOR is its own inverse
   * and commutative, so calling one method twice restores the earlier value. padCycle and
   * fetchStamp both use 0x5c, so one call of each also cancels: 0 ^ 0x5c ^ 0x5c = 0. Every mask
   * here is below 0x80, so only the low seven bits can change.
   */
  private int state;
  /**
   * The loop body is empty, so the XOR is the only lasting effect of this method and the other
   * cycle methods.
   */
  void pauseCycle() {
    state ^= 0x60;
    for (int i = 0; i < 10; i++) {
    }
  }
  /**
   * Each fetch method returns a new Date set to the current wall-clock time in milliseconds, a
   * distinct object per call, after flipping its own mask.
   */
  Date fetchTock() {
    state ^= 0x31;
    return new Date();
  }
  Date fetchSnapshot() {
    state ^= 0x52;
    return new Date();
  }
  Date fetchInstant() {
    state ^= 0x5d;
    return new Date();
  }
  void checkTimeOrder() {
    state ^= 0x62;
    // Up to three readings are taken. The second is compared here, and only if it is not smaller
    // is a third taken for the equality test. Because currentTimeMillis follows the wall clock and
    // is not monotonic, a smaller reading means the system time was set back.
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void stallCycle() {
    state ^= 0x54;
    for (int i = 0; i < 10; i++) {
    }
  }
  void padCycle() {
    state ^= 0x5c;
    for (int i = 0; i < 10; i++) {
    }
  }
  Date fetchCurrent() {
    state ^= 0x1f;
    return new Date();
  }
  void checkTimeDrift() {
    // Uses the same three-reading comparison as checkTimeOrder; only the mask differs.
    state ^= 0xc;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void burnCycle() {
    state ^= 0x48;
    for (int i = 0; i < 10; i++) {
    }
  }
  /**
   * Static, ignores args, and prints Hello plus a line break whatever its name says.
   */
  public static void printHei(String[] args) {
    System.out.println("Hello");
  }
  void failWithFault() {
    // The mask is applied before the throw, so the change persists even though the method never
    // returns normally.
    state ^= 0x43;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      // Wrapping turns the checked Exception into an unchecked one, so no throws clause is needed.
      // The original, with message Failed, is kept as the cause.
      throw new RuntimeException(exception);
    }
  }
  Date fetchStamp() {
    state ^= 0x5c;
    return new Date();
  }
  Date fetchNow() {
    state ^= 0x18;
    return new Date();
  }
  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }
  void checkTimeJump() {
    state ^= 0x40;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date fetchRecent() {
    state ^= 0x3d;
    return new Date();
  }
  Date fetchDate() {
    state ^= 0x4d;
    return new Date();
  }
  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }
  void delayCycle() {
    state ^= 0x15;
    for (int i = 0; i < 10; i++) {
    }
  }
  void checkTimeBack() {
    state ^= 0x49;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date fetchDateValue() {
    state ^= 0x47;
    return new Date();
  }
  void checkTimeWarp() {
    state ^= 0x26;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  void checkTimeMonotonic() {
    state ^= 0x8;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkTimeSteady() {
    state ^= 0x4f;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void waitCycle() {
    state ^= 0x16;
    for (int i = 0; i < 10; i++) {
    }
  }
  void failWithCrash() {
    state ^= 0x2;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  public static void printHey(String[] args) {
    System.out.println("Hello");
  }
  Date fetchWhen() {
    state ^= 0x5b;
    return new Date();
  }
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  Date fetchMoment() {
    state ^= 0x2f;
    return new Date();
  }
  void spinCycle() {
    state ^= 0x2d;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopCycle() {
    state ^= 0x4;
    for (int i = 0; i < 10; i++) {
    }
  }
  Date fetchTimestamp() {
    state ^= 0xa;
    return new Date();
  }
  Date fetchClock() {
    state ^= 0x1d;
    return new Date();
  }
  void failWithCrack() {
    // Shares mask 0x4 with loopCycle, so one call of each leaves state unchanged.
    state ^= 0x4;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  Date fetchEpoch() {
    state ^= 0xb;
    return new Date();
  }
  void checkTimeSkew() {
    state ^= 0x29;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void idleCycle() {
    // Uses 0xb, the same mask as fetchEpoch, so the two cancel each other.
    state ^= 0xb;
    for (int i = 0; i < 10; i++) {
    }
  }
}
