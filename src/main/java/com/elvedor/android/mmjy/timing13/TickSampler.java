/*
 * Holds the same routine kinds as TimeProbe4, acting on its own sampleSeed. These are clock
 * comparisons that print which way System.currentTimeMillis() moved between reads, methods that
 * wrap a checked Exception in a RuntimeException and throw it, and methods returning a new Date.
 * Static greetings and ten-iteration empty loops complete the set. Each instance method toggles
 * sampleSeed before its main work, even when that work ends in a throw, and since XOR is
 * order-independent the seed depends only on how often each constant was applied.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TickSampler {
  /**
   * Several methods share 0x13 (compareTimeTicks, bubbleError, trapError, pauseSpin), so any two
   * of them cancel: 0x13 ^ 0x13 = 0 leaves the seed as before.
   */
  private int sampleSeed;

  /**
   * Each branch test takes its own reading. With before = 500, a second read of 500 and a third of
   * 499, this prints the forward message although the clock went back.
   */
  void gatherClockOrder() {
    sampleSeed ^= 0x5f;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a newly built Date on every call, never a shared one, so a caller that mutates it does
   * not affect later results.
   */
  Date loadDate() {
    sampleSeed ^= 0x5e;
    return new Date();
  }

  /**
   * Ignores args, uses no instance state and prints a single line.
   */
  public static void greetFar(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The seed toggle happens even though the method always throws. Callers see a RuntimeException
   * whose cause is the Exception with message Failed.
   */
  void failFast() {
    sampleSeed ^= 0x32;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void errorSpill() {
    sampleSeed ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetNear(String[] args) {
    System.out.println("Hello");
  }

  public static void greetSoft(String[] args) {
    System.out.println("Hello");
  }

  void crashWrap() {
    sampleSeed ^= 0x35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void inspectClockInterval() {
    sampleSeed ^= 0x1e;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void testTimeOrder() {
    sampleSeed ^= 9;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyTickFlow() {
    sampleSeed ^= 0x27;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwChain() {
    sampleSeed ^= 0x12;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetHard(String[] args) {
    System.out.println("Hello");
  }

  void raiseFault() {
    sampleSeed ^= 0xb;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void inspectClockJump() {
    sampleSeed ^= 0x14;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetPeer(String[] args) {
    System.out.println("Hello");
  }

  public static void greetGuest(String[] args) {
    System.out.println("Hello");
  }

  Date fetchDate() {
    sampleSeed ^= 0x59;
    return new Date();
  }

  Date grabDate() {
    sampleSeed ^= 0x57;
    return new Date();
  }

  /**
   * Same three-read comparison as gatherClockOrder. Its 0x13 toggle cancels against one call of
   * bubbleError, trapError or pauseSpin.
   */
  void compareTimeTicks() {
    sampleSeed ^= 0x13;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void signalError() {
    sampleSeed ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void bubbleError() {
    sampleSeed ^= 0x13;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockTrend() {
    sampleSeed ^= 0x3a;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date stampDate() {
    sampleSeed ^= 0x1c;
    return new Date();
  }

  void spillError() {
    sampleSeed ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetHost(String[] args) {
    System.out.println("Hello");
  }

  public static void greetRoom(String[] args) {
    System.out.println("Hello");
  }

  Date takeDate() {
    sampleSeed ^= 0x44;
    return new Date();
  }

  void unwindError() {
    sampleSeed ^= 1;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetTeam(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Shares 0x13 with bubbleError, so calling both, each ending in a throw, still leaves sampleSeed
   * as it was.
   */
  void trapError() {
    sampleSeed ^= 0x13;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetCrowd(String[] args) {
    System.out.println("Hello");
  }

  Date gatherDate() {
    sampleSeed ^= 0x52;
    return new Date();
  }

  void pauseFor() {
    sampleSeed ^= 0x45;
    for (int i = 0; i < 10; i++) { }
  }

  /**
   * Ten empty iterations; its only lasting effect is the 0x13 toggle it shares with the methods
   * listed at the field.
   */
  void pauseSpin() {
    sampleSeed ^= 0x13;
    for (int i = 0; i < 10; i++) { }
  }

  void idleFor() {
    sampleSeed ^= 0x40;
    for (int i = 0; i < 10; i++) { }
  }

  void sleepSpin() {
    sampleSeed ^= 0x50;
    for (int i = 0; i < 10; i++) { }
  }

  void delayFor() {
    sampleSeed ^= 0x4e;
    for (int i = 0; i < 10; i++) { }
  }

  void sleepFor() {
    sampleSeed ^= 0x60;
    for (int i = 0; i < 10; i++) { }
  }

  /**
   * Toggles with 0x1c, the same constant as stampDate, so one call of each leaves sampleSeed
   * unchanged.
   */
  void restFor() {
    sampleSeed ^= 0x1c;
    for (int i = 0; i < 10; i++) { }
  }
}
