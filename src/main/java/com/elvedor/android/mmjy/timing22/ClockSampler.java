/*
 * Holds instance methods that each XOR a fixed constant into the field and then do one thing:
 * compare wall-clock readings and print a verdict, return a new Date, throw a wrapped exception or
 * spin an empty loop. The field is the only shared state. Since XOR undoes itself, the field's
 * value depends only on which constants were applied an odd number of times, not on call order.
 * The static methods only print a fixed line.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockSampler {
  /**
   * Begins at 0. Some methods share a constant and so cancel each other: readDate and captureDate
   * both use 0x17, so calling both, in either order, restores the earlier value.
   */
  private int salt;

  /**
   * The checked Exception never leaves the method. It is wrapped as the cause of a
   * RuntimeException, which is always thrown, so the method never returns normally and the XOR
   * before it has already taken effect.
   */
  void throwFailure() {
    salt ^= 0x58;
    try { throw new Exception("Failed"); }
    catch(Exception t) { throw new RuntimeException(t); }
  }

  /**
   * Returns a new Date for the current millisecond on every call. Two calls can return equal Dates
   * when they fall within the same millisecond.
   */
  Date readDate() {
    salt ^= 0x17;
    return new Date();
  }

  Date captureDate() {
    salt ^= 0x17;
    return new Date();
  }

  /**
   * Takes a base reading, then reads the clock again for the less-than test and again for the
   * equality test, so one pass can make up to three calls. Base 500, reads 500 then 500 prints the
   * standing-still line; reads 500 then 502 prints the forward line.
   */
  void checkClockDrift() {
    salt ^= 0x49;
    long l1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < l1)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == l1)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void checkClockRewind() {
    salt ^= 0x29;
    long l1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < l1)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == l1)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void rethrowFailure() {
    salt ^= 0x16;
    try { throw new Exception("Failed"); }
    catch(Exception t) { throw new RuntimeException(t); }
  }

  void checkClockJitter() {
    salt ^= 0x56;
    long l1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < l1)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == l1)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  /**
   * Prints the same fixed line whatever the array holds, including an empty or null one, and
   * leaves the field untouched because it is static.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockStep() {
    salt ^= 0x28;
    long l1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < l1)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == l1)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date fetchDate() {
    salt ^= 0xd;
    return new Date();
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure() {
    salt ^= 0x59;
    try { throw new Exception("Failed"); }
    catch(Exception t) { throw new RuntimeException(t); }
  }

  /**
   * Uses 0x43, the same constant as checkClockLag, so one call of each leaves the field unchanged.
   */
  void checkClockTick() {
    salt ^= 0x43;
    long l1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < l1)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == l1)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date provideDate() {
    salt ^= 0x44;
    return new Date();
  }

  void wrapFailure() {
    salt ^= 0x1;
    try { throw new Exception("Failed"); }
    catch(Exception t) { throw new RuntimeException(t); }
  }

  public static void sayWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHi(String[] args) {
    System.out.println("Hello");
  }

  Date issueDate() {
    salt ^= 0x1c;
    return new Date();
  }

  void checkClockRate() {
    salt ^= 0xb;
    long l1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < l1)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == l1)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOffset() {
    salt ^= 0x34;
    long l1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < l1)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == l1)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  Date makeDate() {
    salt ^= 0x4d;
    return new Date();
  }

  void checkClockLag() {
    salt ^= 0x43;
    long l1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < l1)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == l1)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date newDate() {
    salt ^= 0x56;
    return new Date();
  }

  void checkClockGap() {
    salt ^= 0x63;
    long l1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < l1)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == l1)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date sampleDate() {
    salt ^= 0x5b;
    return new Date();
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void checkClockPhase() {
    salt ^= 0x61;
    long l1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < l1)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == l1)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  /**
   * Uses 0x58 like throwFailure, so their steps cancel. The clock comparison reads
   * currentTimeMillis afresh per branch, just as the other checks do.
   */
  void checkClockSpan() {
    salt ^= 0x58;
    long l1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < l1)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == l1)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  /**
   * With an empty body, the ten passes have no effect apart from the XOR step that comes first.
   */
  void spinShort() {
    salt ^= 0x26;
    for(int c = 0; c < 10; c++) {
    }
  }

  void spinLong() {
    salt ^= 0xc;
    for(int e = 0; e < 10; e++) {
    }
  }

  void pauseBriefly() {
    salt ^= 0x3d;
    for(int b = 0; b < 10; b++) {
    }
  }

  void spinMedium() {
    salt ^= 0x8;
    for(int z = 0; z < 10; z++) {
    }
  }

  void stall() {
    salt ^= 0x4f;
    for(int x = 0; x < 10; x++) {
    }
  }

  void churn() {
    salt ^= 0x5f;
    for(int k = 0; k < 10; k++) {
    }
  }

  void idleCycle() {
    salt ^= 0x11;
    for(int r = 0; r < 10; r++) {
    }
  }

  void tickCycle() {
    salt ^= 0x41;
    for(int a = 0; a < 10; a++) {
    }
  }

  void runLoop() {
    salt ^= 0x23;
    for(int y = 0; y < 10; y++) {
    }
  }

  /**
   * Changes nothing but the field; the loop variable is local and discarded.
   */
  void countUp() {
    salt ^= 0x57;
    for(int z = 0; z < 10; z++) {
    }
  }

}
