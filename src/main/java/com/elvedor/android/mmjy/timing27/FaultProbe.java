/*
 * Holds a private int, state, that each instance method flips with its own XOR constant before a
 * fixed task. Most methods here throw a RuntimeException wrapping an Exception with message
 * Failed; others return a new Date, compare successive clock reads and print the outcome, or spin
 * a ten-step loop. Each toggle is reversible, so state after any sequence of calls depends only on
 * how many times each constant was applied, counted mod two. The static print methods print Hello
 * and share nothing with the instances.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class FaultProbe
{
    /**
     * Starts at 0; all constants used are under 0x80. Example: throwFault sets it to 0x8, and then
     * delayLoop or holdLoop, which both use 0x8, sets it back to 0.
     */
    private int state;
    Date             currentDate      ()                { state ^= 0x4a; return new Date();             }
  /**
   * Never reads args, so null is accepted; the output is always Hello.
   */
  public static void printHello(        String[] args)  {
     
    System.out.println("Hello");
  }
/**
 * The toggle happens before the throw, so state changes even though this method always ends in a
 * RuntimeException whose cause is the Failed exception.
 */
void             throwFailure     ()                { state ^= 0x4b;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
void             throwFault       ()                { state ^= 0x8;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
void             throwError       ()                { state ^= 0x33;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
Date             snapshotDate     ()                { state ^= 0x36; return new Date();             }
void  checkTimeDrift() {
state ^= 0x2b;
    // start is read once and each test takes a new reading. The equality message therefore appears
    // only when the second read is not earlier than start and the third read falls in the same
    // millisecond as start.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printGreeting(     String[] args)  {
     
    System.out.println("Hello");
  }
Date             sampleDate       ()                { state ^= 0x20; return new Date();             }
/**
 * captureDate and throwSignal both use 0x64, so calling each once, with throwSignal's exception
 * caught, leaves state unchanged.
 */
Date             captureDate      ()                { state ^= 0x64; return new Date();             }
  public static void printFarewell(     String[] args)  {
     
    System.out.println("Hello");
  }
void             throwHitch       ()                { state ^= 0x6;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
/**
 * Shares 0x40 with throwGlitch; the two cancel.
 */
Date             readDate         ()                { state ^= 0x40; return new Date();             }
/**
 * Shares 0x2f with throwBreak; the two cancel.
 */
Date             fetchDate        ()                { state ^= 0x2f; return new Date();             }
void             throwSignal      ()                { state ^= 0x64;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
void  checkTimeSkew() {
state ^= 0x41;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
Date             obtainDate       ()                { state ^= 0x58; return new Date();             }
Date             produceDate      ()                { state ^= 0x56; return new Date();             }
void             throwProblem     ()                { state ^= 0x39;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
void             throwCrash       ()                { state ^= 0x23;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
void             throwTrap        ()                { state ^= 0x35;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
Date             buildDate        ()                { state ^= 0x31; return new Date();             }
  public static void printBanner(       String[] args)  {
     
    System.out.println("Hello");
  }
void             throwGlitch      ()                { state ^= 0x40;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
/**
 * Shares 0x1d with restLoop, so a caught throwOops followed by restLoop restores state.
 */
void             throwOops        ()                { state ^= 0x1d;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
void  checkTimeShift() {
state ^= 0x1e;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
void  checkTimeJump() {
state ^= 0x2;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printSalute(       String[] args)  {
     
    System.out.println("Hello");
  }
void  checkTimeWarp() {
state ^= 0x28;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
void             throwBreak       ()                { state ^= 0x2f;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
void             throwStop        ()                { state ^= 0x14;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
/**
 * The counter is local and the body is empty, so only the XOR remains in effect after the call.
 */
void             idleLoop         ()                { state ^= 0x55; for (int i = 0; i < 10; i++); }
void             spinLoop         ()                { state ^= 0x17; for (int i = 0; i < 10; i++); }
void             pauseLoop        ()                { state ^= 0x5f; for (int i = 0; i < 10; i++); }
void             waitLoop         ()                { state ^= 0x24; for (int i = 0; i < 10; i++); }
void             stallLoop        ()                { state ^= 0x49; for (int i = 0; i < 10; i++); }
void             delayLoop        ()                { state ^= 0x8;  for (int i = 0; i < 10; i++); }
/**
 * delayLoop and holdLoop apply the same 0x8, so calling both leaves state where it started.
 */
void             holdLoop         ()                { state ^= 0x8;  for (int i = 0; i < 10; i++); }
/**
 * Shares 0x2b with checkTimeDrift; the two cancel.
 */
void             parkLoop         ()                { state ^= 0x2b; for (int i = 0; i < 10; i++); }
void             restLoop         ()                { state ^= 0x1d; for (int i = 0; i < 10; i++); }
}
