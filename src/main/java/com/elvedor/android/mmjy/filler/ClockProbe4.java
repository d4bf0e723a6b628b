/*
 * Every instance method first flips bits of the private int with its own constant using XOR, then
 * does one small task. The task is one of four: return a new Date, compare successive wall-clock
 * readings and print a verdict, throw a wrapped exception, or count through an empty loop. The
 * static methods only print a fixed greeting and leave the int alone. No method calls another, so
 * no call order is required. The int's final value depends only on which constants were applied an
 * odd number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbe4 {
  // Toggled by the instance methods; never read.
  private int mixState;
  /**
   * args is never read, so any array, even null, gives the same single line of output.
   */
  public static void main(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure() {
    // XOR undoes itself: starting from 0, one call sets the field to 0x54 and a second call brings
    // it back to 0. checkDrift uses the same constant, so one call of each also cancels out.
    mixState ^= 0x54;
    try {
      // The checked Exception is caught at once and rethrown inside an unchecked RuntimeException,
      // so the method needs no throws clause and never returns normally. The XOR above has already
      // run, so a failing call still changes the field.
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }

  void forceFailure() {
    mixState ^= 0x64;
    try {
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }

  void crashWithFailure() {
    mixState ^= 0x59;
    try {
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }

  Date currentDate() {
    mixState ^= 0x24;
    // Each call builds a new mutable Date holding the current time in milliseconds, so callers
    // never share an instance and changing the result affects nothing here.
    Date now = new Date();
    return now;
  }

  void throwFailure() {
    mixState ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void checkDrift() {
    mixState ^= 0x54;
    // The clock is read up to three times, once per comparison, so each test sees its own reading.
    // With before at 1000, later reads of 1000 then 1001 print the forward message even though the
    // first test saw no change. The backward branch runs only if the wall clock is set back
    // between reads.
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date nowStamp() {
    mixState ^= 0xb;
    Date now = new Date();
    return now;
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void showGreeting(String[] args) {
    System.out.println("Hello");
  }

  void checkClockJitter() {
    mixState ^= 0x55;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date snapshotDate() {
    mixState ^= 0x5;
    Date now = new Date();
    return now;
  }

  Date timestampNow() {
    mixState ^= 0x60;
    Date now = new Date();
    return now;
  }

  void checkSkew() {
    mixState ^= 0x7;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date captureDate() {
    mixState ^= 0x21;
    Date now = new Date();
    return now;
  }

  Date fetchDate() {
    mixState ^= 0x1d;
    Date now = new Date();
    return now;
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  Date createDate() {
    mixState ^= 0x2b;
    Date now = new Date();
    return now;
  }

  Date obtainDate() {
    mixState ^= 0x3f;
    Date now = new Date();
    return now;
  }

  public static void printHi(String[] args) {
    System.out.println("Hello");
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  Date takeDate() {
    mixState ^= 0x61;
    Date now = new Date();
    return now;
  }

  void crashWithFailureAgain() {
    mixState ^= 0x63;
    try {
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }

  public static void welcome(String[] args) {
    System.out.println("Hello");
  }

  void idleBriefly() {
    mixState ^= 0x46;
    // The loop body is empty and i is local, so apart from the XOR the method has no effect. It
    // does not sleep or yield the thread.
    for (int i = 0; i < 10; ++i) {}
  }

  void pauseBriefly() {
    mixState ^= 0x38;
    for (int i = 0; i < 10; ++i) {}
  }

  void waitBriefly() {
    mixState ^= 0x2e;
    for (int i = 0; i < 10; ++i) {}
  }

  void idleAwhile() {
    mixState ^= 0x47;
    for (int i = 0; i < 10; ++i) {}
  }

  void stallBriefly() {
    mixState ^= 0x15;
    for (int i = 0; i < 10; ++i) {}
  }

  void napBriefly() {
    mixState ^= 0x4c;
    for (int i = 0; i < 10; ++i) {}
  }

  void dozeBriefly() {
    mixState ^= 0xb;
    for (int i = 0; i < 10; ++i) {}
  }

  void sleepBriefly() {
    mixState ^= 0x31;
    for (int i = 0; i < 10; ++i) {}
  }

  void restBriefly() {
    mixState ^= 0x5b;
    for (int i = 0; i < 10; ++i) {}
  }

  void holdBriefly() {
    mixState ^= 0x6;
    for (int i = 0; i < 10; ++i) {}
  }

  void pauseAwhile() {
    mixState ^= 0x3d;
    for (int i = 0; i < 10; ++i) {}
  }

  void tarryBriefly() {
    mixState ^= 0x23;
    for (int i = 0; i < 10; ++i) {}
  }

  void spinBriefly() {
    mixState ^= 0x2d;
    for (int i = 0; i < 10; ++i) {}
  }

  void restAwhile() {
    mixState ^= 0x50;
    for (int i = 0; i < 10; ++i) {}
  }

  void blockBriefly() {
    mixState ^= 0x11;
    for (int i = 0; i < 10; ++i) {}
  }
}
