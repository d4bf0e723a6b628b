/*
 * Collects instance methods that each toggle bits of a private int with XOR and then either return
 * a new Date, compare fresh System.currentTimeMillis readings and print one of three messages,
 * throw a RuntimeException wrapping a checked Exception, or run an empty ten-step loop. Static
 * methods just print Hello and ignore their argument. The methods are independent of one another
 * and of call order; the private int is the one piece of state they all change.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockTrials {
  /**
   * Because XOR is its own inverse, any method called an even number of times leaves no trace on
   * this value; captureDate and captureStamp both use 0x4a, so calling one after the other, from 0
   * to 0x4a and back to 0, restores the start.
   */
  private int state;

  Date readStamp() {
    state ^= 0x32;
    // Returns a new Date at the current millisecond; the XOR has already been applied when it
    // returns.
    return new Date();
  }

  void checkClock() {
    state ^= 0x5c;
    // The comparisons below each read the clock again, so the less-than test and the equality test
    // see different readings of the same start.
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start)
    	System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date sampleDate() {
    state ^= 0x17;
    return new Date();
  }

  void throwWrapped() {
    state ^= 0x35;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
     // The throw inside the try is always caught here and rethrown wrapped, so callers get a
     // RuntimeException whose getCause is the Exception with message Failed, and whose own message
     // is java.lang.Exception: Failed.
     throw new RuntimeException(e);
    }
  }

  void raiseWrapped() {
    state ^= 0x52;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void verifyClock() {
    state ^= 0x2b;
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
  public static void sayHello(String[] args) {
    // args is never used, so the output is the same for null, empty or filled arrays.
    System.out.println("Hello");
  }

  void rethrowFailure() {
    state ^= 0x0b;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void testClock() {
    state ^= 0x0c;
    long start = System.currentTimeMillis();
    
    // With start 5000, a first re-read of 5000 is not less, so the second re-read decides: 5000
    // prints the stood-still line and 5001 the moving-forward line.
    if (System.currentTimeMillis() < start)
    	System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date captureDate() {
    state ^= 0x4a;
    return new Date();
  }

  /**
   * Says hello.
   */
  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Prints hello.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  Date recordDate() {
    state ^= 0x54;
    return new Date();
  }

  Date stampDate() {
    state ^= 0x1b;
    return new Date();
  }

  void chainFailure() {
    state ^= 0x49;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowChained() {
    state ^= 0x55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints hello.
   */
  public static void announce(String[] args) {
    System.out.println("Hello");
  }

  void probeClock() {
    state ^= 0x53;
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

  void signalFailure() {
    state ^= 0x2a;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void inspectClock() {
    state ^= 0x0e;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start)
    	System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  /**
   * Shows hello.
   */
  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  void compareTime() {
    state ^= 0x30;
    long start = System.currentTimeMillis();
    
    // Braces only change layout; the logic matches the other clock checks, reading the clock once
    // for start and again in each test.
    if (System.currentTimeMillis() < start) {
    	System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date readDate() {
    state ^= 0x25;
    return new Date();
  }

  /**
   * Displays hello.
   */
  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  Date fetchDate() {
    state ^= 0x14;
    return new Date();
  }

  void compareClock() {
    state ^= 0x21;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start)
    	System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date peekDate() {
    state ^= 0x16;
    return new Date();
  }

  /**
   * XORs 0x44, a constant no other method here uses, so only a second call to this method undoes
   * it.
   */
  Date captureStamp2() {
    state ^= 0x44;
    return new Date();
  }

  void throwAgain() {
    state ^= 0x0a;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The XOR above has taken effect before this throw, so state changes even on this
      // always-failing path.
      throw new RuntimeException(e);
    }
  }

  void checkOrder() {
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
   * Prints hello.
   */
  public static void broadcastHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Prints hello.
   */
  public static void flushHello(String[] args) {
    System.out.println("Hello");
  }

  void verifyOrder() {
    state ^= 0x1f;
    // Same comparison as verifyClock, differing only in the constant 0x1f applied to state.
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date captureStamp() {
    state ^= 0x4a;
    return new Date();
  }

  void spin() {
    state ^= 0x3b;
    
    for (int i = 0; i < 10; i++) {
    }
  }

  void pause() {
    state ^= 0x1d;
    
    for (int i = 0; i < 10; i++) {
    }
  }

  void pauseAgain() {
    state ^= 0x40;
    
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop() {
    state ^= 0x34;
    
    for (int i = 0; i < 10; i++) {
    }
  }

  void delay() {
    state ^= 0x4d;
    
    // Ten empty passes; apart from the XOR with 0x4d nothing lasts, and a second call restores
    // state.
    for (int i = 0; i < 10; i++) {
    }
  }
}
