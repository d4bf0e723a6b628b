/*
 * Methods each apply one XOR constant to a private int and then perform a fixed action. Most
 * compare a saved currentTimeMillis reading with fresh readings and print one of three messages.
 * Others wrap a thrown Exception in a RuntimeException, return a new Date, or count through an
 * empty loop. The static printers take a String array they never use and print one fixed line. No
 * method calls another and no order is required; the int is the sole shared state, and it is
 * changed but never returned or printed.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockNoiseChecker {
  /**
   * Updates are XOR only, so the bits record parity. spinRound and spinLatch both use 47, so one
   * call of each returns the field to its prior value.
   */
  private int scratchCounter;

  void checkClockSign() {
    // 45 is 32 + 8 + 4 + 1, so this toggles those four bits; from 0 the field becomes 45.
    scratchCounter ^= 45;
    // The baseline for both comparisons below. Each comparison reads the clock again rather than
    // reusing one second value.
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static, so it shares nothing with the instance methods; the argument may be null without
   * effect.
   */
  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  void checkClockShift() {
    scratchCounter ^= 37;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printAlert(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedLapse() {
    scratchCounter ^= 62;
    try {
      // The checked Exception exists only to be wrapped. The RuntimeException built here carries
      // it as the cause and ends the call.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreet(String[] args) {
    System.out.println("Hello");
  }

  public static void printSign(String[] args) {
    System.out.println("Hello");
  }

  Date formatDate() {
    scratchCounter ^= 38;
    // No formatting takes place; it returns a new Date for the current instant after the XOR.
    return new Date();
  }

  void throwWrappedRupture() {
    scratchCounter ^= 26;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedSlip() {
    // Pairs with throwWrappedDrop: 100 ^ 96 = 4, so after both from zero only one bit remains set.
    scratchCounter ^= 100;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentStamp() {
    scratchCounter ^= 35;
    return new Date();
  }

  void throwWrappedDrop() {
    // Shares 96 with selectDate, so calling both from 0 gives 96 and then 0.
    scratchCounter ^= 96;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockNudge() {
    scratchCounter ^= 5;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrop() {
    scratchCounter ^= 74;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockTilt() {
    scratchCounter ^= 40;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSkip() {
    scratchCounter ^= 94;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date pickDate() {
    scratchCounter ^= 25;
    return new Date();
  }

  void throwWrappedFlaw() {
    scratchCounter ^= 71;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockPace() {
    scratchCounter ^= 61;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date selectDate() {
    scratchCounter ^= 96;
    return new Date();
  }

  void checkClockBeat() {
    scratchCounter ^= 88;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockTurn() {
    scratchCounter ^= 20;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printRemark(String[] args) {
    System.out.println("Hello");
  }

  Date fetchStamp() {
    scratchCounter ^= 46;
    return new Date();
  }

  Date acquireDate() {
    scratchCounter ^= 83;
    return new Date();
  }

  Date pullDate() {
    // Same 26 as throwWrappedRupture, so one call of each cancels, even though that method throws.
    scratchCounter ^= 26;
    return new Date();
  }

  void checkClockWobble() {
    scratchCounter ^= 95;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedTrip() {
    scratchCounter ^= 58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printNote(String[] args) {
    System.out.println("Hello");
  }

  void checkClockEcho() {
    scratchCounter ^= 3;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockRoll() {
    scratchCounter ^= 23;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinDrain() {
    // Ten passes with nothing in the body; the XOR is the method's only lasting effect.
    scratchCounter ^= 13;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void spinRound() {
    scratchCounter ^= 47;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void spinPulse() {
    // Shares 50 with spinSweep, so the two toggles cancel: 0, 50, 0.
    scratchCounter ^= 50;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void spinGrind() {
    scratchCounter ^= 44;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void spinSweep() {
    scratchCounter ^= 50;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void spinShift() {
    scratchCounter ^= 87;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void spinLatch() {
    scratchCounter ^= 47;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void spinFlux() {
    scratchCounter ^= 81;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void spinFade() {
    // Like every spin method here it returns nothing; after spinFlux from zero the field is 81 ^
    // 42 = 123.
    scratchCounter ^= 42;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }
}
