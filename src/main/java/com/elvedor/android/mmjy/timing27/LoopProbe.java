/*
 * Keeps one private int, state, that every instance method flips with a fixed XOR constant before
 * its task. The tasks are: throw a RuntimeException around an Exception named Failed, return a new
 * Date, compare fresh clock reads to a starting read and print a verdict, or run a ten-step empty
 * loop. Several methods share a constant, so pairs of calls can cancel and state depends only on
 * the odd-counted constants. The static print methods print Hello regardless of their argument.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class LoopProbe
{
    /**
     * Starts at 0. Example: currentDate gives 0x5c, then throwError gives 0x5c ^ 0x42 = 0x1e, and
     * idleLoop, which also uses 0x42, returns it to 0x5c.
     */
    private int state;
    /**
     * Toggles first, then always throws, so callers see the state change together with a
     * RuntimeException whose cause carries the message Failed.
     */
    void             throwFailure     ()                { state ^= 0x19;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
/**
 * Returns a new Date after the toggle; shares 0x5c with checkTimeJump, so the two calls cancel.
 */
Date             currentDate      ()                { state ^= 0x5c; return new Date();             }
  /**
   * args is never read, so null or empty input still prints Hello; no instance is needed.
   */
  public static void printHello(        String[] args)  {
     
    System.out.println("Hello");
  }
/**
 * Shares 0x54 with cycleLoop, so a caught throwJam followed by cycleLoop restores state.
 */
void             throwJam         ()                { state ^= 0x54;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
void             throwError       ()                { state ^= 0x42;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
void  checkTimeDrift() {
state ^= 0xf;
    // Every test below reads the clock afresh. Example: start is 500, the second read is 500 and
    // the third is 501, so neither test matches and the forward message prints.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
void  checkTimeShift() {
state ^= 0x57;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
/**
 * snapshotDate and captureDate both use 0xa, so calling each once restores state: 0 becomes 0xa,
 * then 0 again.
 */
Date             snapshotDate     ()                { state ^= 0xa; return new Date();              }
  public static void printGreeting(     String[] args)  {
     
    System.out.println("Hello");
  }
void             throwIssue       ()                { state ^= 0x2;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printNotice(       String[] args)  {
     
    System.out.println("Hello");
  }
  public static void printBanner(       String[] args)  {
     
    System.out.println("Hello");
  }
void  checkTimeSkew() {
state ^= 0x51;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
Date             sampleDate       ()                { state ^= 0x47; return new Date();             }
  public static void printHowdy(        String[] args)  {
     
    System.out.println("Hello");
  }
void             throwSignal      ()                { state ^= 0x38;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printWelcome(      String[] args)  {
     
    System.out.println("Hello");
  }
  public static void printAlarm(        String[] args)  {
     
    System.out.println("Hello");
  }
Date             captureDate      ()                { state ^= 0xa; return new Date();              }
Date             readDate         ()                { state ^= 0x5e; return new Date();             }
void  checkTimeJump() {
state ^= 0x5c;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
/**
 * Shares 0x46 with checkTimeWarp; the two cancel.
 */
Date             fetchDate        ()                { state ^= 0x46; return new Date();             }
Date             obtainDate       ()                { state ^= 0x9; return new Date();              }
Date             produceDate      ()                { state ^= 0x2f; return new Date();             }
  public static void printAlert(        String[] args)  {
     
    System.out.println("Hello");
  }
void             throwProblem     ()                { state ^= 0x45;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
void  checkTimeWarp() {
state ^= 0x46;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printTitle(        String[] args)  {
     
    System.out.println("Hello");
  }
/**
 * Uses 0x42 like throwError; the counter is local and the body is empty, so only the toggle
 * persists.
 */
void             idleLoop         ()                { state ^= 0x42; for (int i = 0; i < 10; i++); }
void             spinLoop         ()                { state ^= 0x2b; for (int i = 0; i < 10; i++); }
void             pauseLoop        ()                { state ^= 0x2a; for (int i = 0; i < 10; i++); }
void             waitLoop         ()                { state ^= 0x12; for (int i = 0; i < 10; i++); }
void             stallLoop        ()                { state ^= 0x43; for (int i = 0; i < 10; i++); }
void             delayLoop        ()                { state ^= 0x4e; for (int i = 0; i < 10; i++); }
void             holdLoop         ()                { state ^= 0x4b; for (int i = 0; i < 10; i++); }
void             parkLoop         ()                { state ^= 0x1a; for (int i = 0; i < 10; i++); }
void             restLoop         ()                { state ^= 0x13; for (int i = 0; i < 10; i++); }
void             yieldLoop        ()                { state ^= 0x3e; for (int i = 0; i < 10; i++); }
void             sleepLoop        ()                { state ^= 0x59; for (int i = 0; i < 10; i++); }
/**
 * 0x54 matches throwJam; applied to 0 it gives 0x54, and applied again it gives 0.
 */
void             cycleLoop        ()                { state ^= 0x54; for (int i = 0; i < 10; i++); }
}
