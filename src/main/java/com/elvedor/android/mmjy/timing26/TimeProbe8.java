/*
 * Keeps one private int, mask, that every instance method flips with its own fixed XOR constant
 * before doing its small task. The tasks are: compare fresh clock reads against a starting read
 * and print a verdict, return a new Date, throw a wrapped exception, or run a ten-step loop with
 * an empty body. XOR undoes itself, so mask after any run of calls depends only on which constants
 * were applied an odd number of times, not on their order. The static print methods share no state
 * with the instances and always print Hello. No call order is required.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeProbe8
{
    /**
     * Starts at 0 as an int field; every constant used below is under 0x80, so only the low seven
     * bits ever change. Example: checkTimeDrift gives 0x43, then throwFailure gives 0x43 ^ 0x33 =
     * 0x70, and checkTimeFlow, which also uses 0x33, brings it back to 0x43.
     */
    private int mask;
    void  checkTimeDrift() {
mask ^= 0x43;
    // Each comparison below reads the clock again, so the branches test different instants against
    // start. Example: start is 1000 and the second read is 1000, so the first test fails; the
    // third read is 1001, so equality fails too and the forward message prints. The backwards
    // message prints only if the second read is earlier than start.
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
   * The toggle runs before the throw, so mask changes even though the call never returns normally.
   * The checked Exception is caught at once and rethrown inside a RuntimeException, so callers
   * need no throws clause and can reach the Failed exception through getCause.
   */
  void             throwFailure     ()                { mask ^= 0x33;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Ignores args, so a null or empty array still prints Hello; it touches no instance state and
   * needs no object.
   */
  public static void printHello(        String[] args)  {
     
    System.out.println("Hello");
  }
void  checkTimeShift() {
// Runs the same clock comparison as checkTimeDrift; only the XOR constant 0x2b differs.
mask ^= 0x2b;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
void  checkTimeSkew() {
// Shares 0x2e with readDate, so calling both once leaves mask as it was.
mask ^= 0x2e;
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
 * Each call builds a new Date holding the clock at that moment, after the toggle, so two calls
 * never return the same object.
 */
Date             currentDate      ()                { mask ^= 0x5d;  return new Date();            }
Date             snapshotDate     ()                { mask ^= 0x5;   return new Date();            }
Date             sampleDate       ()                { mask ^= 0x16;  return new Date();            }
void             throwFault       ()                { mask ^= 0x11;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printHi(           String[] args)  {
     
    System.out.println("Hello");
  }
void  checkTimeJump() {
mask ^= 0x45;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
void  checkTimeBend() {
// Shares 0x25 with tickLoop; calling one after the other restores mask.
mask ^= 0x25;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
Date             captureDate      ()                { mask ^= 0x14;  return new Date();            }
/**
 * Shares 0x30 with parkLoop, so the pair cancels even when this call ends in its RuntimeException.
 */
void             throwError       ()                { mask ^= 0x30;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
void  checkTimeLapse() {
mask ^= 0x53;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printNotice(       String[] args)  {
     
    System.out.println("Hello");
  }
  public static void printBanner(       String[] args)  {
     
    System.out.println("Hello");
  }
void             throwIssue       ()                { mask ^= 0x4a;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
Date             readDate         ()                { mask ^= 0x2e;  return new Date();            }
Date             fetchDate        ()                { mask ^= 0x1f;  return new Date();            }
  public static void printSalute(       String[] args)  {
     
    System.out.println("Hello");
  }
void  checkTimeFlow() {
// Uses 0x33, the same constant as throwFailure, so a completed check here undoes a throwFailure
// toggle.
mask ^= 0x33;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
void  checkTimeTick() {
mask ^= 0xd;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
Date             obtainDate       ()                { mask ^= 0x4c;  return new Date();            }
void  checkTimeStep() {
mask ^= 0x39;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
void             throwSignal      ()                { mask ^= 0x52;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
Date             produceDate      ()                { mask ^= 0x41;  return new Date();            }
Date             buildDate        ()                { mask ^= 0x5b;  return new Date();            }
void  checkTimeSync() {
mask ^= 0x7;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
Date             stampDate        ()                { mask ^= 0x51;  return new Date();            }
  public static void printWelcome(      String[] args)  {
     
    System.out.println("Hello");
  }
/**
 * The counter is local and the body is empty, so the call leaves nothing behind but the toggle.
 */
void             tickLoop         ()                { mask ^= 0x25;  for (int i = 0; i < 10; i++); }
void             spinLoop         ()                { mask ^= 0x1c;  for (int i = 0; i < 10; i++); }
void             pauseLoop        ()                { mask ^= 0x3d;  for (int i = 0; i < 10; i++); }
void             waitLoop         ()                { mask ^= 0x59;  for (int i = 0; i < 10; i++); }
void             stallLoop        ()                { mask ^= 0x4f;  for (int i = 0; i < 10; i++); }
void             delayLoop        ()                { mask ^= 0x10;  for (int i = 0; i < 10; i++); }
void             holdLoop         ()                { mask ^= 0xe;   for (int i = 0; i < 10; i++); }
void             parkLoop         ()                { mask ^= 0x30;  for (int i = 0; i < 10; i++); }
/**
 * 0x60 sets bits 5 and 6; applied to 0x43 it gives 0x23, and applied again it gives 0x43 back.
 */
void             restLoop         ()                { mask ^= 0x60;  for (int i = 0; i < 10; i++); }
}
