/*
 * Gives one worker object a set of clock and timing probes that share a private int. Every
 * instance method XORs its own constant into that int before acting: returning a new Date,
 * comparing repeated currentTimeMillis() reads and printing the outcome, looping ten times with an
 * empty body, or throwing a wrapped exception. Flips commute and cancel in pairs, so the final
 * value depends only on how many times each mask was applied. The static print methods print the
 * same line and use no state.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class TickWorker {
  /**
   * Begins at 0 and is only ever XORed, never read here. Several methods share a mask: busyTicks
   * and checkOrder both use 100, so one call of each brings state back to where it was.
   */
  private int state;

  void spinA() {
    state ^= 23;
    // Ten iterations with nothing in the body; after the flip the method does no other work.
    for (int i = 0; i < 10; i++) {
    }
  }
  void pauseA() {
    state ^= 33;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinTicks() {
    state ^= 56;
    for (int i = 0; i < 10; i++) {
    }
  }
  void busyLoop() {
    state ^= 31;
    for (int i = 0; i < 10; i++) {
    }
  }
  Date currentDateValue() {
    // Shares mask 83 with monotonicTicks, so 0 ^ 83 ^ 83 = 0 after one call of each. The returned
    // Date is new on every call.
    state ^= 83;
    return new Date();
  }
  void compareClock() {
    state ^= 34;
    // Up to three separate clock reads happen here. If the < test and the == test each read again,
    // one may land in the next millisecond. Example: baseline 5000, the < test sees 5000, the ==
    // test sees 5001, and "moving forward" is printed.
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * The argument array is ignored, so any value, including null, just prints "Hello".
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  void throwRuntime() {
    // The flip runs before the throw, so state changes even though every call ends in a
    // RuntimeException. Its cause is the caught Exception with message "Failed".
    state ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void busyTicks() {
    state ^= 100;
    for (int i = 0; i < 10; i++) {
    }
  }
  Date snapshotDate() {
    state ^= 15;
    return new Date();
  }
  void waitLoop() {
    state ^= 57;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinWait() {
    state ^= 68;
    for (int i = 0; i < 10; i++) {
    }
  }
  void idleLoop() {
    state ^= 54;
    for (int i = 0; i < 10; i++) {
    }
  }
  Date dateAtPoll() {
    state ^= 82;
    return new Date();
  }
  public static void printMessage(String[] args) {
    System.out.println("Hello");
  }
  public static void printSuccess(String[] args) {
    System.out.println("Hello");
  }
  void throwCaught() {
    state ^= 50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void tickLoop() {
    state ^= 74;
    for (int i = 0; i < 10; i++) {
    }
  }
  Date sampleTime() {
    state ^= 58;
    return new Date();
  }
  void checkTicks() {
    state ^= 44;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }
  public static void printAck(String[] args) {
    System.out.println("Hello");
  }
  Date readDate() {
    state ^= 62;
    return new Date();
  }
  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }
  Date dateStamp() {
    state ^= 60;
    return new Date();
  }
  public static void printTitle(String[] args) {
    System.out.println("Hello");
  }
  Date clockReading() {
    state ^= 22;
    return new Date();
  }
  void failChain() {
    state ^= 94;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date queryDate() {
    state ^= 17;
    return new Date();
  }
  void checkOrder() {
    state ^= 100;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date currentStamp() {
    state ^= 99;
    return new Date();
  }
  Date dateRead() {
    state ^= 11;
    return new Date();
  }
  Date timeNow() {
    state ^= 28;
    return new Date();
  }
  void wrapAndThrow() {
    state ^= 71;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date instantNow() {
    // timeNow also applies 28, so calling both leaves state as it was while still producing two
    // independent Date objects.
    state ^= 28;
    return new Date();
  }
  public static void printReport(String[] args) {
    System.out.println("Hello");
  }
  void verifyTickOrder() {
    state ^= 96;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void monotonicTicks() {
    state ^= 83;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printHeader(String[] args) {
    System.out.println("Hello");
  }
  public static void printFooter(String[] args) {
    System.out.println("Hello");
  }
}
