/*
 * Groups small instance methods that each first XOR a constant of their own into the private int
 * field and then do one thing: sample the wall clock, build a Date, throw a wrapped exception or
 * run an empty ten-step loop. The field is the only state the instance methods share. Because
 * every update is an XOR, calling the same method twice leaves the field as it was. No method
 * relies on another having run first. The static methods print a fixed line and touch neither the
 * field nor their argument.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbe15 {
  /**
   * Starts at 0 as an int field default, and XOR is its only update. After checkClockMonotonic
   * alone it holds 0x52, and a second call brings it back to 0.
   */
  private int scramble;

  /**
   * Compares one reading of System.currentTimeMillis() with a fresh reading taken for each branch
   * test, so the tests may see different instants. With l1 = 1000, a second read of 1000 fails the
   * less-than test, and a third read of 1001 then fails the equality test, so the forward message
   * prints. Only a clock set back between reads reaches the first message.
   */
  void checkClockMonotonic() {
    scramble ^= 0x52;
    long l1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < l1)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == l1)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  /**
   * Always ends abruptly. The checked Exception is caught at once and rethrown as an unchecked
   * RuntimeException with it as the cause, so callers need no throws clause and
   * getCause().getMessage() gives "Failed".
   */
  void throwFailure() {
    scramble ^= 0x29;
    try { throw new Exception("Failed"); }
    catch(Exception t) { throw new RuntimeException(t); }
  }

  void rethrowFailure() {
    scramble ^= 0x49;
    try { throw new Exception("Failed"); }
    catch(Exception t) { throw new RuntimeException(t); }
  }

  void escapeFailure() {
    scramble ^= 0x5c;
    try { throw new Exception("Failed"); }
    catch(Exception t) { throw new RuntimeException(t); }
  }

  /**
   * Never reads its argument, so a null array works as well as any other.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift() {
    scramble ^= 0x5c;
    long l1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < l1)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == l1)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  /**
   * Each call returns a new Date holding the current time in milliseconds, taken after the XOR
   * step.
   */
  Date snapshotDate() {
    scramble ^= 0x24;
    return new Date();
  }

  void wrapFailure() {
    scramble ^= 0x1b;
    try { throw new Exception("Failed"); }
    catch(Exception t) { throw new RuntimeException(t); }
  }

  Date captureDate() {
    scramble ^= 0x4d;
    return new Date();
  }

  Date readDate() {
    scramble ^= 0x4e;
    return new Date();
  }

  Date fetchDate() {
    scramble ^= 0x30;
    return new Date();
  }

  Date provideDate() {
    scramble ^= 0x17;
    return new Date();
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  Date pickDate() {
    scramble ^= 0x1a;
    return new Date();
  }

  Date makeDate() {
    scramble ^= 0x4e;
    return new Date();
  }

  void checkClockSkew() {
    scramble ^= 0x9;
    long l1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < l1)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == l1)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void escalateFailure() {
    scramble ^= 0x12;
    try { throw new Exception("Failed"); }
    catch(Exception t) { throw new RuntimeException(t); }
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockJitter() {
    scramble ^= 0x2c;
    long l1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < l1)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == l1)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date newDate() {
    scramble ^= 0x32;
    return new Date();
  }

  Date stampDate() {
    scramble ^= 0xf;
    return new Date();
  }

  void propagateFailure() {
    scramble ^= 0x16;
    try { throw new Exception("Failed"); }
    catch(Exception t) { throw new RuntimeException(t); }
  }

  public static void announce(String[] args) {
    System.out.println("Hello");
  }

  void signalFailure() {
    scramble ^= 0x64;
    try { throw new Exception("Failed"); }
    catch(Exception t) { throw new RuntimeException(t); }
  }

  void forwardFailure() {
    scramble ^= 0x2b;
    try { throw new Exception("Failed"); }
    catch(Exception t) { throw new RuntimeException(t); }
  }

  Date queryDate() {
    scramble ^= 0xa;
    return new Date();
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  Date sampleDate() {
    scramble ^= 0x40;
    return new Date();
  }

  /**
   * The loop body is empty, so the ten iterations add nothing beyond the XOR step on the field.
   */
  void spinShort() {
    scramble ^= 0xc;
    for(int x = 0; x < 10; x++) {
    }
  }

  void spinLong() {
    scramble ^= 0x49;
    for(int n = 0; n < 10; n++) {
    }
  }

  void pauseBriefly() {
    scramble ^= 0x4f;
    for(int o = 0; o < 10; o++) {
    }
  }

  void pauseLonger() {
    scramble ^= 0x56;
    for(int k = 0; k < 10; k++) {
    }
  }

  void stall() {
    scramble ^= 0x25;
    for(int z = 0; z < 10; z++) {
    }
  }

  void churn() {
    scramble ^= 0x3a;
    for(int s = 0; s < 10; s++) {
    }
  }

  void idleCycle() {
    scramble ^= 0x41;
    for(int y = 0; y < 10; y++) {
    }
  }

  void tickCycle() {
    scramble ^= 0x56;
    for(int d = 0; d < 10; d++) {
    }
  }

  void runLoop() {
    scramble ^= 0x9;
    for(int p = 0; p < 10; p++) {
    }
  }

  void countUp() {
    scramble ^= 0x26;
    for(int q = 0; q < 10; q++) {
    }
  }

  /**
   * The counter rises from 0 to 9 like every other loop here; only the XOR constant sets this
   * method apart.
   */
  void countDown() {
    scramble ^= 0x58;
    for(int l = 0; l < 10; l++) {
    }
  }

}
