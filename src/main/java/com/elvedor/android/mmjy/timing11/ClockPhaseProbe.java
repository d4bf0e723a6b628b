/*
 * Holds probe methods that share a private int, state, and each instance method first XORs it with
 * a fixed mask of its own. Clock checks take a millisecond baseline and compare fresh clock
 * readings against it to choose one of three printed messages. Date factories return the current
 * time, throwing methods always end with a RuntimeException wrapping a checked one, and spin
 * methods run an empty ten-pass loop. The static print methods ignore both their argument and
 * state. The methods are independent of one another, so call order matters only for the value
 * state ends up with.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockPhaseProbe {

  /**
   * Written only through XOR, so each bit flips every time a method whose mask holds that bit
   * runs. Because XOR is its own inverse, state depends only on how many times each mask was
   * applied, not on the order of calls.
   */
  private int state;

  void checkClockEdge() {
    // Starting from 0, the mask 91 sets state to 91, and a second call with the same mask clears
    // those bits again.
    state ^= 91;
    // Baseline reading. The two if tests below each call the clock again, so they may see
    // different times, and the middle message needs the second fresh reading to equal t1 exactly.
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedSignal() {
    // Applied before the throw, so the flip persists even though the method never returns
    // normally.
    state ^= 20;
    try {
      // Caught right away by the surrounding catch, so the checked Exception never leaves the
      // method unwrapped. The caller receives a RuntimeException whose getCause is this Exception
      // with message Failed.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedTrouble() {
    state ^= 40;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static and never reads args, so it can be called without an instance and with any array,
   * including null.
   */
  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedBreak() {
    state ^= 17;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printReady(String[] args) {
    System.out.println("Hello");
  }

  Date createSignal() {
    // The mask is applied before the Date is built. The returned Date holds the current time in
    // milliseconds and is a new object on each call.
    state ^= 80;
    return new Date();
  }

  void checkClockSkip() {
    state ^= 95;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedGlitch() {
    state ^= 71;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printSpark(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedSlip() {
    state ^= 9;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockLead() {
    state ^= 13;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockHold() {
    state ^= 63;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHeader(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedStall() {
    state ^= 100;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockPhase() {
    // Uses the same mask, 56, as checkClockSync, so running checkClockPhase and then
    // checkClockSync leaves state as it was before both.
    state ^= 56;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printFooter(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSync() {
    state ^= 56;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printFlag(String[] args) {
    System.out.println("Hello");
  }

  void checkClockShift() {
    state ^= 85;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createReading() {
    state ^= 34;
    return new Date();
  }

  void throwWrappedHiccup() {
    state ^= 90;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printPing(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedGap() {
    state ^= 58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date createSample() {
    state ^= 12;
    return new Date();
  }

  Date createCapture() {
    state ^= 85;
    return new Date();
  }

  public static void printLine(String[] args) {
    System.out.println("Hello");
  }

  void checkClockPause() {
    state ^= 72;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockBurst() {
    state ^= 41;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createMoment() {
    state ^= 32;
    return new Date();
  }

  void checkClockSpan() {
    state ^= 51;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createMarker() {
    state ^= 87;
    return new Date();
  }

  void throwWrappedBlip() {
    state ^= 68;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkipAll() {
    state ^= 9;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinDrains() {
    state ^= 57;
    // Empty loop body: ten passes with no effect beyond counting i from 0 to 9.
    for (int i = 0; i < 10; i++) ;
  }

  void spinWheels() {
    state ^= 98;
    for (int i = 0; i < 10; i++) ;
  }

  void spinGears() {
    state ^= 88;
    for (int i = 0; i < 10; i++) ;
  }

  void spinSlots() {
    state ^= 45;
    for (int i = 0; i < 10; i++) ;
  }

  void spinLatches() {
    // A mask of 1 toggles only the lowest bit, so this call by itself flips state between even and
    // odd.
    state ^= 1;
    for (int i = 0; i < 10; i++) ;
  }

  void spinHolds() {
    state ^= 72;
    for (int i = 0; i < 10; i++) ;
  }
}
