/*
 * Holds the same kinds of helpers as the other classes: Date producers, clock comparisons printed
 * to standard output, empty loops, methods that always throw, and static "Hello" printers. Every
 * instance method XORs the per-instance mixValue with its own constant before acting. Since no
 * method reads that counter or keeps returned objects, call order changes only the counter's bits.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class NoopUtils {
  /**
   * Starts at 0 for each instance. pickMoment and abortWithError both use 0x46, so one call to
   * each restores the prior value, even though abortWithError throws after its XOR.
   */
  private int mixValue;

  /**
   * Always throws a RuntimeException wrapping a checked Exception with message "Failed". Callers
   * handle it as unchecked and can reach the inner exception through getCause.
   */
  void crashSoft() {
    mixValue ^= 0x32;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  void failHard() {
    mixValue ^= 0x2e;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  /**
   * Static printer that ignores args. It prints "Hello" once per call whatever array is passed.
   */
  static public void printHello(String[] args) {
    System.out.println("Hello");
  }

  static public void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure() {
    mixValue ^= 0x5d;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  /**
   * Returns a freshly allocated Date for the current millisecond. Separate calls in the same
   * millisecond give equal but distinct objects.
   */
  Date pickNow() {
    mixValue ^= 0x25;
    return new Date();
  }

  Date pickMoment() {
    mixValue ^= 0x46;
    return new Date();
  }

  Date pickSnapshot() {
    mixValue ^= 8;
    return new Date();
  }

  void raiseFailure() {
    mixValue ^= 0x57;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  static public void greet(String[] args) {
    System.out.println("Hello");
  }

  static public void greetConsole(String[] args) {
    System.out.println("Hello");
  }

  Date pickLatest() {
    mixValue ^= 0x1f;
    return new Date();
  }

  Date pickWhen() {
    mixValue ^= 0xd;
    return new Date();
  }

  static public void logHello(String[] args) {
    System.out.println("Hello");
  }

  static public void echoHello(String[] args) {
    System.out.println("Hello");
  }

  void abortWithError() {
    mixValue ^= 0x46;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  /**
   * Compares a start reading with fresh readings taken in each condition. The middle branch needs
   * the third reading to still match the start, and the first branch is reached only if the wall
   * clock moves backward.
   */
  void probeClock() {
    mixValue ^= 0x63;
    long localStartTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < localStartTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == localStartTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void wrapFailure() {
    mixValue ^= 0x1b;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  Date pickEpoch() {
    mixValue ^= 0x60;
    return new Date();
  }

  static public void showHello(String[] args) {
    System.out.println("Hello");
  }

  void rethrowFailure() {
    mixValue ^= 0x35;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  void sampleClock() {
    mixValue ^= 0x37;
    long localStartTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < localStartTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == localStartTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void signalFailure() {
    mixValue ^= 0x37;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  Date pickSpan() {
    mixValue ^= 0x31;
    return new Date();
  }

  static public void writeHello(String[] args) {
    System.out.println("Hello");
  }

  static public void announceHello(String[] args) {
    System.out.println("Hello");
  }

  void compareClock() {
    mixValue ^= 0xe;
    long localStartTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < localStartTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == localStartTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void escalateFailure() {
    mixValue ^= 0x16;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  void reportFailure() {
    mixValue ^= 0xd;
    try{throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
  }

  static public void emitHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClock() {
    mixValue ^= 8;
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
   * Ten empty iterations, whose only effect is the XOR with 0x42.
   */
  void idleLoop() {
    mixValue ^= 0x42;
    for (int i = 0; i < 10; i++) {}
  }

  void countToTen() {
    mixValue ^= 0x38;
    for (int i = 0; i < 10; i++) {}
  }

  void busyLoop() {
    mixValue ^= 0x54;
    for (int i = 0; i < 10; i++) {}
  }

  void emptyLoop() {
    mixValue ^= 0x18;
    for (int i = 0; i < 10; i++) {}
  }

  void tickLoop() {
    mixValue ^= 3;
    for (int i = 0; i < 10; i++) {}
  }

  void waitLoop() {
    mixValue ^= 0x55;
    for (int i = 0; i < 10; i++) {}
  }

  void shortLoop() {
    mixValue ^= 0x3e;
    for (int i = 0; i < 10; i++) {}
  }

  void dummyLoop() {
    mixValue ^= 9;
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Uses the same 0x38 as countToTen, so calling both once leaves mixValue unchanged.
   */
  void loopTen() {
    mixValue ^= 0x38;
    for (int i = 0; i < 10; i++) {}
  }
}
