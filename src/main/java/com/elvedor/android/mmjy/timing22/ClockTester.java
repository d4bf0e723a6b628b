/*
 * Gathers instance methods that start by XORing a fixed constant into the field and then check
 * wall-clock order with printed results, hand back a fresh Date, throw an unchecked wrapper around
 * a checked exception, or run an empty loop. The field is their only shared state, and paired
 * constants cancel out. Nothing requires a call order. The static methods print one fixed line
 * each.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockTester {
  /**
   * Starts at 0 and changes only by XOR. Equal constants cancel: currentDate and checkClockStep
   * both use 0x42, and provideDate and checkClockTick both use 0xb.
   */
  private int mixCounter;

  /**
   * Wraps the checked Exception as the cause of a RuntimeException and always throws it. The
   * message of the wrapper comes from the cause, so it reads "java.lang.Exception: Failed".
   */
  void rethrowFailure() {
    mixCounter ^= 0x35;
    try { throw new Exception("Failed"); }
    catch(Exception m) { throw new RuntimeException(m); }
  }

  /**
   * The equality branch reads the clock again rather than reusing the second reading. With start =
   * 2000, reads of 2001 and then 2001 print the forward line, and reads of 2000 and then 2000
   * print the standing-still line.
   */
  void checkClockDrift() {
    mixCounter ^= 0x23;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date readDate() {
    mixCounter ^= 0x1f;
    return new Date();
  }

  void throwFailure() {
    mixCounter ^= 0xa;
    try { throw new Exception("Failed"); }
    catch(Exception t) { throw new RuntimeException(t); }
  }

  Date captureDate() {
    mixCounter ^= 0x4f;
    return new Date();
  }

  void checkClockSkew() {
    mixCounter ^= 0x28;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  /**
   * Static, so it can run with no instance. It ignores the array and prints one fixed line.
   */
  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure() {
    mixCounter ^= 0x2f;
    try { throw new Exception("Failed"); }
    catch(Exception t) { throw new RuntimeException(t); }
  }

  void wrapFailure() {
    mixCounter ^= 0x5a;
    try { throw new Exception("Failed"); }
    catch(Exception t) { throw new RuntimeException(t); }
  }

  void bubbleFailure() {
    mixCounter ^= 0x41;
    try { throw new Exception("Failed"); }
    catch(Exception t) { throw new RuntimeException(t); }
  }

  Date provideDate() {
    mixCounter ^= 0xb;
    return new Date();
  }

  void propagateFailure() {
    mixCounter ^= 0x2;
    try { throw new Exception("Failed"); }
    catch(Exception t) { throw new RuntimeException(t); }
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void sayGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call creates and returns a new Date at the current time, so callers may change it without
   * affecting later calls.
   */
  Date currentDate() {
    mixCounter ^= 0x42;
    return new Date();
  }

  void checkClockMonotonic() {
    mixCounter ^= 0x49;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void signalFailure() {
    mixCounter ^= 0x51;
    try { throw new Exception("Failed"); }
    catch(Exception t) { throw new RuntimeException(t); }
  }

  Date issueDate() {
    mixCounter ^= 0x4a;
    return new Date();
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void checkClockStep() {
    mixCounter ^= 0x42;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void checkClockTick() {
    mixCounter ^= 0xb;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void sayGoodbye(String[] args) {
    System.out.println("Hello");
  }

  Date obtainDate() {
    mixCounter ^= 0x5f;
    return new Date();
  }

  Date sampleDate() {
    mixCounter ^= 0x33;
    return new Date();
  }

  /**
   * Uses 0x44 like countDown, so the pair cancels. The empty loop only iterates from 0 to 9.
   */
  void pauseMid() {
    mixCounter ^= 0x44;
    for(int i = 0; i < 10; i++) {
    }
  }

  void spinLong() {
    mixCounter ^= 0x27;
    for(int i = 0; i < 10; i++) {
    }
  }

  void pauseBriefly() {
    mixCounter ^= 0x62;
    for(int i = 0; i < 10; i++) {
    }
  }

  void pauseLonger() {
    mixCounter ^= 0x4a;
    for(int i = 0; i < 10; i++) {
    }
  }

  void stall() {
    mixCounter ^= 0x26;
    for(int i = 0; i < 10; i++) {
    }
  }

  void churn() {
    mixCounter ^= 0x40;
    for(int i = 0; i < 10; i++) {
    }
  }

  void idleCycle() {
    mixCounter ^= 0x1c;
    for(int i = 0; i < 10; i++) {
    }
  }

  void tickCycle() {
    mixCounter ^= 0x31;
    for(int i = 0; i < 10; i++) {
    }
  }

  void runLoop() {
    mixCounter ^= 0xe;
    for(int i = 0; i < 10; i++) {
    }
  }

  void countUp() {
    mixCounter ^= 0x12;
    for(int i = 0; i < 10; i++) {
    }
  }

  void countDown() {
    mixCounter ^= 0x44;
    for(int i = 0; i < 10; i++) {
    }
  }

  void waitFor() {
    mixCounter ^= 0x32;
    for(int i = 0; i < 10; i++) {
    }
  }

  /**
   * Like the other loop methods, its only lasting effect is the XOR step on the field.
   */
  void rest() {
    mixCounter ^= 0x56;
    for(int i = 0; i < 10; i++) {
    }
  }

}
