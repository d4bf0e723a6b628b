/*
 * Holds independent instance methods that each XOR a private int with a fixed constant before
 * doing one thing: returning a fresh Date, printing how repeated millisecond clock readings
 * compare, throwing a checked Exception wrapped in a RuntimeException, or looping ten times with
 * no body. Static methods print Hello and touch no state. Nothing calls anything else here, so the
 * methods need no order, and the int is all they share.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockDrills {
  /**
   * Several methods share a constant and so undo one another: sampleDate, recordDate and delay all
   * use 0x0e, so sampleDate followed by recordDate leaves state as it was; chainFailure,
   * rethrowAgain and throwAgain share 0x57, and rethrowFailure and readDate share 0x45.
   */
  private int state;

  /**
   * Says hello.
   */
  public static void sayHello(String[] args) {
    // args is ignored, so a null or empty array still prints exactly one Hello line.
    System.out.println("Hello");
  }

  void rethrowFailure() {
    // The XOR happens before the throw, so state keeps the change even though the caller only ever
    // sees the exception.
    state ^= 0x45;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The RuntimeException needs no throws clause; its message is the cause's toString,
      // java.lang.Exception: Failed, and getCause gives back the original Exception.
      throw new RuntimeException(e);
    }
  }

  /**
   * Says hello.
   */
  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate() {
    state ^= 0x33;
    // A new Date is made on every call, holding the current time in milliseconds, so two calls
    // never return the same object.
    return new Date();
  }

  Date sampleDate() {
    state ^= 0x0e;
    return new Date();
  }

  void checkClock() {
    state ^= 0x2a;
    // start is the baseline; each condition below takes a new clock reading rather than one shared
    // value.
    long start = System.currentTimeMillis();
    
    // If this reading is not earlier, the next test reads the clock again: start 1000, this read
    // 1000, next read 1001 prints the moving-forward line, while 1000 for both re-reads prints the
    // stood-still line.
    if (System.currentTimeMillis() < start)
    	System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date captureDate() {
    state ^= 0x55;
    return new Date();
  }

  /**
   * Prints hello.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  Date recordDate() {
    state ^= 0x0e;
    return new Date();
  }

  /**
   * Prints hello.
   */
  public static void announce(String[] args) {
    System.out.println("Hello");
  }

  void verifyClock() {
    state ^= 0x33;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start)
    	System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  /**
   * Says hello.
   */
  public static void welcome(String[] args) {
    System.out.println("Hello");
  }

  Date stampDate() {
    state ^= 0x2b;
    return new Date();
  }

  void chainFailure() {
    state ^= 0x57;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints hello.
   */
  public static void replyHello(String[] args) {
    System.out.println("Hello");
  }

  void checkTime() {
    state ^= 0x47;
    long start = System.currentTimeMillis();
    
    // Same three-way comparison as checkClock, differing only in the XOR constant 0x47.
    if (System.currentTimeMillis() < start)
    	System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void wrapFailure() {
    state ^= 0x41;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void probeClock() {
    state ^= 0x22;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start)
    	System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void signalFailure() {
    state ^= 0x02;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped() {
    state ^= 0x0b;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseWrapped() {
    state ^= 0x10;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowAgain() {
    // Like the other throwing methods, this always leaves by exception; code after a call to it in
    // the same block runs only if the caller catches the RuntimeException.
    state ^= 0x57;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void chainAgain() {
    state ^= 0x5b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void wrapAgain() {
    state ^= 0x50;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date readDate() {
    state ^= 0x45;
    return new Date();
  }

  Date fetchDate() {
    state ^= 0x23;
    return new Date();
  }

  void signalAgain() {
    state ^= 0x39;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void inspectClock() {
    state ^= 0x46;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start)
    	System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date peekDate() {
    state ^= 0x35;
    return new Date();
  }

  void examineClock() {
    state ^= 0x53;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start)
    	System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void throwAgain() {
    state ^= 0x57;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseAgain() {
    state ^= 0x42;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spin() {
    state ^= 0x1d;
    // Ten passes with an empty body; the XOR is the only effect that remains after return.
    for (int i = 0; i < 10; i++) {
    }
  }

  void pause() {
    state ^= 0x1c;
    for (int i = 0; i < 10; i++) {
    }
  }

  void waitBriefly() {
    state ^= 0x11;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop() {
    state ^= 0x05;
    for (int i = 0; i < 10; i++) {
    }
  }

  void delay() {
    state ^= 0x0e;
    for (int i = 0; i < 10; i++) {
    }
  }

  void stall() {
    state ^= 0x08;
    for (int i = 0; i < 10; i++) {
    }
  }

  void busyWait() {
    state ^= 0x38;
    for (int i = 0; i < 10; i++) {
    }
  }

  void burn() {
    state ^= 0x2d;
    // From state 0 this leaves 0x2d, and calling it again returns state to 0.
    for (int i = 0; i < 10; i++) {
    }
  }
}
