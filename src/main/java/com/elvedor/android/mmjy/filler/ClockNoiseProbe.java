/*
 * Independent methods toggle bits of one private int with a fixed XOR constant, then act. They
 * throw a wrapped unchecked exception, read the system clock repeatedly and print whether it went
 * back, held or advanced, return a new Date, or run an empty ten-pass loop. The static greeting
 * methods print the same line whatever their names suggest and never see the instance field.
 * Nothing here calls anything else, so callers may use the methods in any order, and the int is
 * the only state they share.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockNoiseProbe {
  /**
   * Zero until the first call. Because XOR is commutative and self-inverse, its value depends only
   * on which constants were applied an odd number of times, never on their order.
   */
  private int scratchValue;

  public static void sayGreeting(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedOops() {
    // Applied before the throw, so 51 is folded in even though the method always ends by throwing.
    scratchValue ^= 51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping lets the method omit a throws clause while keeping the original Exception as the
      // cause.
      throw new RuntimeException(e);
    }
  }

  void checkClockPhase() {
    scratchValue ^= 21;
    // Later reads are compared against this saved one. An earlier reading appears only if the wall
    // clock behind currentTimeMillis is set back between reads, since that clock is not monotonic.
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedMishap() {
    scratchValue ^= 74;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printIntro(String[] args) {
    System.out.println("Hello");
  }

  Date fetchDate() {
    scratchValue ^= 18;
    // Every Date method here creates a new object. A caller that keeps one sees a fixed instant,
    // while later calls return equal or later times unless the clock is set back.
    return new Date();
  }

  Date fetchNow() {
    scratchValue ^= 1;
    return new Date();
  }

  void throwWrappedGlitch() {
    scratchValue ^= 69;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockRate() {
    scratchValue ^= 60;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  void checkClockAdvance() {
    scratchValue ^= 31;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedHiccup() {
    scratchValue ^= 52;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedDefect() {
    scratchValue ^= 81;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  Date readDate() {
    scratchValue ^= 76;
    return new Date();
  }

  Date readTimestamp() {
    scratchValue ^= 44;
    return new Date();
  }

  Date readCurrentDate() {
    scratchValue ^= 89;
    return new Date();
  }

  void throwWrappedBug() {
    scratchValue ^= 4;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedNuisance() {
    scratchValue ^= 28;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockJump() {
    // Shares 89 with readCurrentDate, so from 0 calling both gives 89 and then 0.
    scratchValue ^= 89;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date readNowDate() {
    scratchValue ^= 98;
    return new Date();
  }

  /**
   * It prints the same greeting as the other static methods, and the argument is ignored.
   */
  public static void printFarewell(String[] args) {
    System.out.println("Hello");
  }

  Date snapshotDate() {
    scratchValue ^= 83;
    return new Date();
  }

  void checkClockHold() {
    scratchValue ^= 88;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockLag() {
    scratchValue ^= 8;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date sampleDate() {
    scratchValue ^= 9;
    return new Date();
  }

  Date captureDate() {
    // Same 28 as throwWrappedNuisance; calling this after that one from zero restores 0.
    scratchValue ^= 28;
    return new Date();
  }

  void checkClockLead() {
    scratchValue ^= 32;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }

  Date stampDate() {
    scratchValue ^= 52;
    return new Date();
  }

  void checkClockGap() {
    scratchValue ^= 25;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printFanfare(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSpan() {
    scratchValue ^= 65;
    long lastNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date makeStamp() {
    scratchValue ^= 61;
    return new Date();
  }

  void throwWrappedSnag() {
    // Same 92 as spinWait and spinHold, so calling all three from 0 gives 92, 0, 92. An odd count
    // of 92 toggles leaves those bits set.
    scratchValue ^= 92;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pauseSpin() {
    scratchValue ^= 78;
    // Ten iterations of an empty body yield no result, so only the preceding XOR changes state.
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void spinCount() {
    scratchValue ^= 10;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void spinWait() {
    scratchValue ^= 92;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void spinTally() {
    scratchValue ^= 63;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }

  void spinHold() {
    // Combined with pauseSpin from zero, the field ends at 78 ^ 92 = 18.
    scratchValue ^= 92;
    for (int i = 0; i < 10; i++) {
      // busy loop
    }
  }
}
