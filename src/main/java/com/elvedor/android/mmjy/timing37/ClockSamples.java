/*
 * Groups small instance methods that each first flip bits of one private int by XOR with a fixed
 * constant and then do one job: return a new Date, compare repeated System.currentTimeMillis
 * readings and print the result, wrap a checked Exception in a RuntimeException and throw it, or
 * run an empty ten-step loop. Static methods only print Hello. No method calls another, so any
 * call order works, and the int is the only shared state.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockSamples {
  /**
   * Every method here changes this only by XOR with its own constant, so calling the same method
   * twice restores the prior value: from 0, currentDate gives 0x50 and a second call gives 0
   * again. throwWrapped, wrapFailure and burn share 0x2b and cancel each other the same way.
   */
  private int state;

  Date currentDate() {
    // The XOR runs before the Date is built, and each call returns a new Date at the current
    // millisecond, so a caller can change it without affecting later results.
    state ^= 0x50;
    return new Date();
  }

  Date sampleDate() {
    state ^= 0x54;
    return new Date();
  }

  void checkClock() {
    state ^= 0x53;
    // Each test below reads the clock again instead of reusing one reading, so the two conditions
    // compare different readings with start: with start 1000, a re-read of 1000 fails the
    // less-than test, and a further re-read of 1001 then reaches the last message.
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start)
    	System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void throwWrapped() {
    // The XOR comes before the try, so it stays applied even though this method never returns
    // normally.
    state ^= 0x2b;
    
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      // Wrapping lets a checked Exception leave a method with no throws clause; the wrapper's
      // message is the cause's toString, java.lang.Exception: Failed, and getCause returns the
      // original.
      throw new RuntimeException(e);
    }
  }

  Date captureDate() {
    state ^= 0xd;
    return new Date();
  }

  void verifyClock() {
    state ^= 0x2c;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start)
    	System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void testClock() {
	  state ^= 0x13;
	  long start = System.currentTimeMillis();
	  
	  if (System.currentTimeMillis() < start)
	  	System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == start)
	    System.out.println("Time stood still!");
	  else
	    System.out.println("Ok, time still moving forward");
  }

  void raiseWrapped() {
    state ^= 0x56;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Says hello.
   */
  public static void sayHello(String[] args) {
    // args is never read, so null, an empty array or any other array prints the same single line.
    System.out.println("Hello");
  }

  void rethrowFailure() {
    state ^= 0x0f;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
     throw new RuntimeException(e);
    }
  }

  Date recordDate() {
    state ^= 0x52;
    return new Date();
  }

  Date stampDate() {
    state ^= 0x3c;
    return new Date();
  }

  /**
   * Says hello.
   */
  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  void chainFailure() {
    state ^= 0x30;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void probeClock() {
    state ^= 0x27;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start)
    	System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void wrapFailure() {
    state ^= 0x2b;
    
    try {
      throw new Exception("Failed");
    } catch  (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void inspectClock() {
    state ^= 0x1a;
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
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Prints hello.
   */
  public static void announce(String[] args) {
    System.out.println("Hello");
  }

  void signalFailure() {
    state ^= 0x09;
    
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void examineClock() {
    state ^= 0x60;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start)
    	System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date readDate() {
    state ^= 0x27;
    return new Date();
  }

  /**
   * Says hello.
   */
  public static void welcome(String[] args) {
    System.out.println("Hello");
  }

  Date fetchDate() {
    state ^= 0x5d;
    return new Date();
  }

  /**
   * Shows hello.
   */
  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Displays hello.
   */
  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  Date peekDate() {
    state ^= 0x56;
    return new Date();
  }

  /**
   * Prints hello.
   */
  public static void broadcastHello(String[] args) {
    System.out.println("Hello");
  }

  void spin() {
    state ^= 0x51;
    
    // The loop has no body, so after ten passes the only lasting change is the XOR above.
    for (int i = 0; i < 10; i++) {
    }
  }

  void pause() {
    state ^= 0x07;
    
    for (int i = 0; i < 10; i++) {
    }
  }

  void waitBriefly() {
    state ^= 0x1d;
    
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop() {
    state ^= 0x09;
    
    for (int i = 0; i < 10; i++) {
    }
  }

  void delay() {
    state ^= 0x61;
    for (int i = 0; i < 10; i++) {
    }
  }

  void stall() {
    state ^= 0x1b;
    
    for (int i = 0; i < 10; i++) {
    }
  }

  void busyWait() {
    state ^= 0x02;
    
    for (int i = 0; i < 10; i++) {
    }
  }

  void burn() {
    state ^= 0x2b;
    
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleWait() {
    state ^= 0x39;
    for (int i = 0; i < 10; i++) {
    }
  }

  void hold() {
    state ^= 0x11;
    for (int i = 0; i < 10; i++) {
    }
  }

  void pauseBriefly() {
    state ^= 0x49;
    
    for (int i = 0; i < 10; i++) {
    }
  }

  void pauseLoop() {
    // From state 0 this leaves 0x25, and a second call brings state back to 0.
    state ^= 0x25;
    
    for (int i = 0; i < 10; i++) {
    }
  }
}
