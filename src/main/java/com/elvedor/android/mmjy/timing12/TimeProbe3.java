/*
 * Groups small standalone routines that print a fixed greeting, read the system clock, build Date
 * snapshots, spin an empty counted loop or throw a wrapped failure. Every instance method first
 * XORs its own constant into mixState, so the field's value depends on which methods ran and how
 * many times, but not on their order, because XOR is commutative. No method calls another, so any
 * call order is allowed, and the static greeting methods touch no instance state.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbe3 {
  /**
   * Starts at 0 as the Java default for an int field and changes only by XOR with a per-method
   * constant, so running the same method twice cancels its effect, e.g. busyWait twice gives 0 ^
   * 0x37 ^ 0x37 = 0.
   */
  private int mixState;

  public static void printHello(String[] args) {
    // The args parameter is never read, so a null or empty array prints the same single line to
    // standard output.
    String rawMessage = "Hello";
    System.out.println(rawMessage);
  }

  void busyWait() {
    // Example from a fresh instance: 0 ^ 0x37 = 0x37, and a later detectClockShift gives 0x37 ^
    // 0xE = 0x39.
    mixState = mixState ^ 0x37;
    // Runs exactly ten iterations, i from 0 to 9, with an empty body, so the call returns nothing
    // and changes nothing beyond the XOR above.
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void detectClockShift() {
    mixState = mixState ^ 0xe;
    // Three separate clock reads happen here: start, one for the less-than test and a fresh one
    // for the equality test, so the two branches can see different instants.
    long start = System.currentTimeMillis();
    // True only if the wall clock is set back between the two reads, because currentTimeMillis
    // follows system time rather than a monotonic counter.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockForward() {
    mixState = mixState ^ 0x58;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void waitCycles() {
    mixState = mixState ^ 0x22;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  public static void logGreeting(String[] args) {
    // Same behaviour as printHello: one line of Hello on standard output, whatever args holds.
    String rawMessage = "Hello";
    System.out.println(rawMessage);
  }

  Date dateOfNow() {
    mixState = mixState ^ 0x43;
    // A new Date holds the current time to millisecond precision, so two calls within one
    // millisecond return distinct objects that still compare equal.
    Date now = new Date();
    return now;
  }

  void verifyClockOrder() {
    mixState = mixState ^ 0x44;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void burnCycles() {
    mixState = mixState ^ 0xb;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  public static void sayHello(String[] args) {
    String rawMessage = "Hello";
    System.out.println(rawMessage);
  }

  Date readDate() {
    mixState = mixState ^ 0x28;
    Date now = new Date();
    return now;
  }

  void pauseTenTimes() {
    mixState = mixState ^ 0x1;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void checkClockDrift() {
    // Same three-read comparison as detectClockShift; compareClockSkew also uses 0x8, so one call
    // of each leaves mixState as it was.
    mixState = mixState ^ 0x8;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void emitHello(String[] args) {
    String rawMessage = "Hello";
    System.out.println(rawMessage);
  }

  void idleLoop() {
    mixState = mixState ^ 0x15;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void runIdleCycles() {
    mixState = mixState ^ 0x3c;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void compareClockSkew() {
    mixState = mixState ^ 0x8;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinDelay() {
    mixState = mixState ^ 0x19;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void propagateFailure() {
    mixState = mixState ^ 0x35;
    // The XOR runs before the throw, so mixState changes on every call even though this method
    // never returns normally.
    try {
      // The checked Exception is thrown and caught in the same method; wrapping it as the cause of
      // a RuntimeException means no throws clause is needed, and callers reach the original
      // "Failed" message through getCause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void showHello(String[] args) {
    String rawMessage = "Hello";
    System.out.println(rawMessage);
  }

  void signalFailure() {
    // 0xb is also used by burnCycles, so one call of each cancels in mixState, and the same holds
    // for the 0x21 pair wrapAndThrow and failWithCause.
    mixState = mixState ^ 0xb;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void wrapAndThrow() {
    mixState = mixState ^ 0x21;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void probeTimeDirection() {
    // Shares 0x19 with spinDelay, so a spinDelay followed by this probe leaves mixState unchanged.
    mixState = mixState ^ 0x19;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date makeDate() {
    mixState = mixState ^ 0x5f;
    Date now = new Date();
    return now;
  }

  Date snapshotDate() {
    mixState = mixState ^ 0x1d;
    Date now = new Date();
    return now;
  }

  void abortWithFailure() {
    mixState = mixState ^ 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void countToTen() {
    mixState = mixState ^ 0x5;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void stallLoop() {
    mixState = mixState ^ 0x60;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  public static void announceHello(String[] args) {
    String rawMessage = "Hello";
    System.out.println(rawMessage);
  }

  Date currentDate() {
    mixState = mixState ^ 0x50;
    Date now = new Date();
    return now;
  }

  void failWithCause() {
    mixState = mixState ^ 0x21;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetUser(String[] args) {
    String rawMessage = "Hello";
    System.out.println(rawMessage);
  }

  public static void printWelcome(String[] args) {
    String rawMessage = "Hello";
    System.out.println(rawMessage);
  }

  void failFast() {
    // Shares 0x22 with waitCycles; as with every failure method here, the caller receives a
    // RuntimeException whose cause is a plain Exception.
    mixState = mixState ^ 0x22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseRuntimeError() {
    mixState = mixState ^ 0x26;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchDate() {
    mixState = mixState ^ 0x40;
    Date now = new Date();
    return now;
  }

  void throwWrappedFailure() {
    mixState = mixState ^ 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date createDate() {
    mixState = mixState ^ 0x2f;
    // Each call allocates a fresh Date, so a caller that mutates it with setTime does not affect
    // values returned later.
    Date now = new Date();
    return now;
  }

  public static void printGreeting(String[] args) {
    String rawMessage = "Hello";
    System.out.println(rawMessage);
  }

  public static void greetWorld(String[] args) {
    // Identical to the other static greeting methods: prints Hello plus a line separator and
    // returns nothing.
    String rawMessage = "Hello";
    System.out.println(rawMessage);
  }
}
