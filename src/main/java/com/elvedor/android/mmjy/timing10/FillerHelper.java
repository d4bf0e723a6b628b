/*
 * Holds helpers with no Android dependency. They return the current time as a Date, print the
 * result of comparing clock readings, run short empty loops, always throw, or print "Hello" from
 * static methods. Each instance method first XORs the shared per-instance mixValue with its own
 * constant, so separate instances do not affect each other. Nothing in the class keeps the
 * returned Dates or branches on mixValue, so the methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class FillerHelper {
  /**
   * Starts at 0 and changes only by XOR. Two calls using the same constant cancel out: grabNow and
   * compareClock both use 0x43, so after one call each, the value is back where it was.
   */
  private int mixValue;

  /**
   * Allocates a new Date at the current millisecond on every call, so no two callers share the
   * same object.
   */
  Date grabNow() {
    mixValue ^= 0x43;
    return new Date();
  }

  /**
   * The second and third clock readings happen inside the conditions. "Time stood still!" prints
   * only when the third reading still equals the start, and a tick between readings sends control
   * to the last branch.
   */
  void probeClock() {
    mixValue ^= 0x46;
    long localStartTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < localStartTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == localStartTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Wraps a checked Exception with message "Failed" in a RuntimeException and throws it every
   * time. Normal return is impossible, and getCause gives back the inner exception.
   */
  void crashLoud() {
    mixValue ^= 0x3d;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  void sampleClock() {
    mixValue ^= 0x28;
    long localStartTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < localStartTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == localStartTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and ignores args, so any array, including null, gives the same single "Hello" line.
   */
  static public void printHello(String[] args) {
    System.out.println("Hello");
  }

  Date lastStamp() {
    mixValue ^= 9;
    return new Date();
  }

  Date fetchStamp() {
    mixValue ^= 0x2b;
    return new Date();
  }

  void compareClock() {
    mixValue ^= 0x43;
    long localStartTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < localStartTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == localStartTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failHard() {
    mixValue ^= 0x29;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  Date getTimestamp() {
    mixValue ^= 0x3f;
    return new Date();
  }

  Date nowDate() {
    mixValue ^= 0x31;
    return new Date();
  }

  static public void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClock() {
    mixValue ^= 0x13;
    long localStartTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < localStartTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == localStartTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure() {
    mixValue ^= 0x1e;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  static public void greet(String[] args) {
    System.out.println("Hello");
  }

  static public void greetConsole(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Applies XOR 2 to mixValue. Since 2 is a single bit, calling this twice restores the earlier
   * value, and one call flips just that bit: 0 becomes 2.
   */
  void inspectClock() {
    mixValue ^= 2;
    long localStartTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < localStartTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == localStartTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void watchClock() {
    mixValue ^= 0x59;
    long localStartTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < localStartTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == localStartTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  static public void logHello(String[] args) {
    System.out.println("Hello");
  }

  static public void echoHello(String[] args) {
    System.out.println("Hello");
  }

  Date lastDate() {
    mixValue ^= 0x3f;
    return new Date();
  }

  void raiseFailure() {
    mixValue ^= 0x5c;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  void abortWithError() {
    mixValue ^= 0x42;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  static public void showHello(String[] args) {
    System.out.println("Hello");
  }

  void wrapFailure() {
    mixValue ^= 0x3d;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  static public void writeHello(String[] args) {
    System.out.println("Hello");
  }

  static public void announceHello(String[] args) {
    System.out.println("Hello");
  }

  static public void emitHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The XOR with 0x50 stays applied even though the method exits by exception. tickLoop uses the
   * same constant, so running both cancels their combined effect.
   */
  void rethrowFailure() {
    mixValue ^= 0x50;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  Date makeDate() {
    mixValue ^= 0x13;
    return new Date();
  }

  void signalFailure() {
    mixValue ^= 0x43;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  static public void welcome(String[] args) {
    System.out.println("Hello");
  }

  Date freshDate() {
    mixValue ^= 4;
    return new Date();
  }

  void escalateFailure() {
    mixValue ^= 0x21;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  /**
   * Ten empty iterations. Apart from the XOR with 7, the method has no effect.
   */
  void idleLoop() {
    mixValue ^= 7;
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * countToTen and nowDate both use 0x31, so calling each once leaves mixValue unchanged.
   */
  void countToTen() {
    mixValue ^= 0x31;
    for (int i = 0; i < 10; i++) {}
  }

  void busyLoop() {
    mixValue ^= 0x49;
    for (int i = 0; i < 10; i++) {}
  }

  void emptyLoop() {
    mixValue ^= 6;
    for (int i = 0; i < 10; i++) {}
  }

  void tickLoop() {
    mixValue ^= 0x50;
    for (int i = 0; i < 10; i++) {}
  }

  void waitLoop() {
    mixValue ^= 0x2f;
    for (int i = 0; i < 10; i++) {}
  }
}
