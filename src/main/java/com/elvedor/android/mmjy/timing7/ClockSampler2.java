/*
 * Collects instance methods that each XOR a fixed constant into the digest field and then either
 * print a clock-direction message from System.currentTimeMillis, return a new Date, throw a
 * RuntimeException wrapping a checked Exception, or spin through ten empty iterations. Static
 * greeting methods print Hello and never touch digest. Since XOR is order-independent and
 * self-inverse, the final digest depends only on how many times each method was called, not on
 * call order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockSampler2 {
  /**
   * Starts at 0 per instance. For example, sampleDate then checkClockTick gives 0x64 ^ 0x35 =
   * 0x51, and a second sampleDate leaves 0x35.
   */
  private int digest;
  /**
   * Static and argument-free in effect: args is never read, so null is accepted.
   */
  public static void greetBeginner(String[] args) {
    System.out.println("Hello");
  }
  public static void greetVeteran(String[] args) {
    System.out.println("Hello");
  }
  public static void greetNeighbor(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Updates digest, then returns a Date for the current millisecond.
   */
  Date sampleDate() {
    digest ^= 0x64;
    return new Date();
  }
  void checkClockTick() {
    digest ^= 0x35;
    // Millisecond baseline; each of the two tests that follow takes its own clock reading instead
    // of reusing one value.
    long startNs = System.currentTimeMillis();
    // Prints the "travelling" message only if the wall clock was set back between the baseline
    // read and this read. Equal or later readings move on to the next test, which reads the clock
    // again.
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date obtainDate() {
    digest ^= 0x49;
    return new Date();
  }
  public static void greetFriend(String[] args) {
    System.out.println("Hello");
  }
  public static void greetColleague(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Always ends by throwing a RuntimeException whose cause is the checked "Failed" Exception, and
   * the XOR of 0x5D is kept.
   */
  void throwFailureLedger() {
    digest ^= 0x5D;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockRatio() {
    // 0x4C is also used by checkClockWobble, so one call of each cancels in digest.
    digest ^= 0x4C;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockWobble() {
    digest ^= 0x4C;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockRefresh() {
    digest ^= 0x55;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Returns a new Date after XORing in 0x04.
   */
  Date buildDate() {
    digest ^= 0x04;
    return new Date();
  }
  void throwFailureSocket() {
    digest ^= 0x63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date stampDate() {
    digest ^= 0x5B;
    return new Date();
  }
  void checkClockPulse() {
    digest ^= 0x5A;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwFailureBuffer() {
    digest ^= 0x5C;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockSync() {
    digest ^= 0x17;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockSkewBand() {
    digest ^= 0x58;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void greetSpeaker(String[] args) {
    System.out.println("Hello");
  }
  Date recordDate() {
    digest ^= 0x09;
    return new Date();
  }
  void checkClockTrend() {
    digest ^= 0x28;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void greetDeveloper(String[] args) {
    System.out.println("Hello");
  }
  void checkClockCycle() {
    digest ^= 0x02;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void greetTester(String[] args) {
    System.out.println("Hello");
  }
  Date deriveDate() {
    // Shares 0x49 with obtainDate; calling both once restores digest.
    digest ^= 0x49;
    return new Date();
  }
  public static void greetReviewer(String[] args) {
    System.out.println("Hello");
  }
  void checkClockPeriod() {
    digest ^= 0x0B;
    long startNs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startNs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startNs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void greetUserAgain(String[] args) {
    System.out.println("Hello");
  }
  /**
   * The loop has no body, runs ten times and changes nothing else; only the XOR of 0x13 persists.
   */
  void spinWarmup() {
    digest ^= 0x13;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
  void spinStall() {
    digest ^= 0x14;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
  void spinIdleCycle() {
    digest ^= 0x33;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
  void spinCountdown() {
    digest ^= 0x37;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
  void spinHandoff() {
    digest ^= 0x2C;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
  void spinLatch() {
    digest ^= 0x2B;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
  void spinQueue() {
    digest ^= 0x19;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
  void spinTick() {
    digest ^= 0x10;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
  void spinBlock() {
    digest ^= 0x0D;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
  void spinYieldLoop() {
    digest ^= 0x01;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
  /**
   * Like every spin method here, its only effect is its constant, 0x40, which toggles a single bit
   * of digest on each call.
   */
  void spinFlush() {
    digest ^= 0x40;
    for (int spin = 0; spin < 10; spin++) {
    }
  }
}
