/*
 * Holds nine clock-comparison methods alongside Date samplers, exception throwers, empty loops and
 * static greeting printers. Every instance method first XORs a fixed mask into the shared state
 * field and then performs its action. The clock checks store one millisecond reading, read the
 * clock again in each branch condition and print which relation held. Since XOR is commutative and
 * its own inverse, state reflects only which masks were applied an odd number of times, whatever
 * the order. The static methods run without an instance and never touch state.
 */
package com.elvedor.android.mmjy.timing21;

public class ClockChecker3 {
  /**
   * Default 0; all masks are below 128, so state stays in 0 to 127. Mask 97 appears in
   * checkClockFour, sampleDateFive and idleLoopEleven: from 0, calling all three leaves 97, since
   * two of them cancel.
   */
  private int state;

  /**
   * Static and independent of state; args is ignored and the call only prints Hello followed by a
   * line break.
   */
  public static void sayHello1(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockOne() {
    state ^= 22;
    // Only this first reading is stored; the later readings in the conditions are compared against
    // it.
    long stayClassyTime = System.currentTimeMillis();
    // True only if the system wall clock was moved back after the stored reading.
    if (System.currentTimeMillis() < stayClassyTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == stayClassyTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockTwo() {
    // Worked example: from 22, left by checkClockOne, mask 53 gives 35 (0010110 XOR 0110101 =
    // 0100011).
    state ^= 53;
    long unsavedGynormousness = System.currentTimeMillis();
    if (System.currentTimeMillis() < unsavedGynormousness) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == unsavedGynormousness) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello2(final String[] args) {
    System.out.println("Hello");
  }

  void raiseFailureOne() {
    // The XOR happens before the throw, so state keeps the change even though the method exits by
    // exception.
    state ^= 65;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Every call ends here. The Exception with message Failed becomes the cause of an unchecked
      // RuntimeException, so callers need not declare it and can reach it through getCause.
      throw new RuntimeException(e);
    }
  }

  public static void sayHello3(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockThree() {
    state ^= 16;
    long wasteOfJuice = System.currentTimeMillis();
    if (System.currentTimeMillis() < wasteOfJuice) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == wasteOfJuice) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date sampleDateOne() {
    state ^= 74;
    // Each call allocates a new Date set to the current time, so the caller owns it and may change
    // it freely.
    java.util.Date trashy = new java.util.Date();
    return trashy;
  }

  void raiseFailureTwo() {
    // Mask 23 occurs nowhere else in this class, so only a second call to this method undoes it.
    state ^= 23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  java.util.Date sampleDateTwo() {
    state ^= 6;
    java.util.Date stoopid = new java.util.Date();
    return stoopid;
  }

  public static void sayHello4(final String[] args) {
    System.out.println("Hello");
  }

  void raiseFailureThree() {
    state ^= 82;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello5(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockFour() {
    state ^= 97;
    // Same pattern as checkClockOne. The mask 97 here also matches sampleDateFive and
    // idleLoopEleven, so any two of these calls cancel each other in state.
    long likeReallyReallyClassyTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < likeReallyReallyClassyTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == likeReallyReallyClassyTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockFive() {
    state ^= 43;
    long yoMomTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < yoMomTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == yoMomTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSix() {
    state ^= 79;
    long soSimpleAnyoneCouldDoIt = System.currentTimeMillis();
    if (System.currentTimeMillis() < soSimpleAnyoneCouldDoIt) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == soSimpleAnyoneCouldDoIt) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSeven() {
    state ^= 49;
    long noOfficialRecord = System.currentTimeMillis();
    if (System.currentTimeMillis() < noOfficialRecord) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == noOfficialRecord) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date sampleDateThree() {
    state ^= 36;
    java.util.Date wroteSomethingNasty = new java.util.Date();
    return wroteSomethingNasty;
  }

  java.util.Date sampleDateFour() {
    state ^= 44;
    java.util.Date justGaveMeAFreeUpgrade = new java.util.Date();
    return justGaveMeAFreeUpgrade;
  }

  public static void sayHello6(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello7(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockEight() {
    state ^= 62;
    long whatWasInGoodOldDaysTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < whatWasInGoodOldDaysTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == whatWasInGoodOldDaysTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockNine() {
    state ^= 30;
    long sawIt = System.currentTimeMillis();
    if (System.currentTimeMillis() < sawIt) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == sawIt) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailureFour() {
    state ^= 50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello8(final String[] args) {
    System.out.println("Hello");
  }

  void raiseFailureFive() {
    state ^= 33;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello9(final String[] args) {
    System.out.println("Hello");
  }

  java.util.Date sampleDateFive() {
    state ^= 97;
    // Shares mask 97 with checkClockFour and idleLoopEleven; the returned Date is a new object
    // holding the current time.
    java.util.Date someTime = new java.util.Date();
    return someTime;
  }

  void idleLoopOne() {
    state ^= 40;
    // The empty loop runs ten times and leaves nothing behind; only the XOR has an effect.
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopTwo() {
    state ^= 41;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopThree() {
    state ^= 96;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopFour() {
    state ^= 60;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopFive() {
    state ^= 88;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopSix() {
    state ^= 55;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopSeven() {
    state ^= 32;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopEight() {
    // Mask 1 flips only the lowest bit, so each call switches state between even and odd and
    // leaves the other bits alone.
    state ^= 1;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopNine() {
    state ^= 42;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopTen() {
    state ^= 52;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopEleven() {
    state ^= 97;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopTwelve() {
    // Mask 45 is used only here, so this bit pattern in state changes only through this method.
    state ^= 45;
    for (int i = 0; i < 10; i++) {}
  }
}
