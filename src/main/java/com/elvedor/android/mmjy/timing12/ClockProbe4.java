/*
 * Holds standalone routines that print a greeting, compare successive clock readings, return Date
 * snapshots, spin an empty loop or throw a checked failure wrapped in a RuntimeException. Every
 * instance method XORs its own constant into mixKey before doing its work, so the field reflects
 * which methods ran and how many times, independent of order. No method depends on another, so
 * calls can come in any order, and the static greeting methods never touch mixKey.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockProbe4 {
  /**
   * Starts at 0 as an int field default; because it changes only by XOR, any method called an even
   * number of times contributes nothing to its value.
   */
  private int mixKey;

  public static void showSalutation(String[] args) {
    // Prints Hello and a line separator; args is never read, so null is accepted.
    String note = "Hello";
    System.out.println(note);
  }

  void throwRuntimeFailure() {
    // The mask is applied before the throw, so a failing call still changes mixKey: from 0, this
    // call gives 0x5, and a following abortOnFailure gives 0x5 ^ 0x50 = 0x55.
    mixKey = mixKey ^ 0x5;
    try {
      // Thrown and caught in the same method; the RuntimeException keeps it as its cause, so the
      // method never returns normally and needs no throws clause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void abortOnFailure() {
    mixKey = mixKey ^ 0x50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pauseLoop() {
    mixKey = mixKey ^ 0x5a;
    // Exactly ten empty iterations, i from 0 to 9; the only lasting effect of the call is the XOR
    // above.
    for (int i = 0; i < 10; i++) {
      
    }
  }

  Date dateFromNow() {
    mixKey = mixKey ^ 0x5f;
    // A new Date stamped with the current time in milliseconds; each call returns its own object.
    Date current = new Date();
    return current;
  }

  void compareClockTicks() {
    mixKey = mixKey ^ 0x19;
    // baseline is the first of three separate clock reads; each comparison below takes its own
    // fresh reading.
    long baseline = System.currentTimeMillis();
    // True only if system time is set back between the reads, because currentTimeMillis follows
    // the wall clock.
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void emitSalutation(String[] args) {
    String note = "Hello";
    System.out.println(note);
  }

  void validateClockOrder() {
    mixKey = mixKey ^ 0x29;
    long baseline = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockAhead() {
    mixKey = mixKey ^ 0x1e;
    long baseline = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void detectClockRegress() {
    mixKey = mixKey ^ 0x17;
    long baseline = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void sleepCycles() {
    mixKey = mixKey ^ 0x30;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  Date nowDateValue() {
    // 0x5 is also throwRuntimeFailure's mask, so one call of each leaves mixKey unchanged.
    mixKey = mixKey ^ 0x5;
    Date current = new Date();
    return current;
  }

  void raiseFailureCase() {
    mixKey = mixKey ^ 0x1b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void repeatDelay() {
    mixKey = mixKey ^ 0x3e;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void failWithWrapper() {
    mixKey = mixKey ^ 0x4d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateForNow() {
    mixKey = mixKey ^ 0x32;
    // dateForNow and monitorClockSync both use 0x32, so one call of each cancels in mixKey.
    Date current = new Date();
    return current;
  }

  void explodeWithCause() {
    mixKey = mixKey ^ 0x6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwChainedError() {
    mixKey = mixKey ^ 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printSalutation(String[] args) {
    String note = "Hello";
    System.out.println(note);
  }

  Date dateSnapshot() {
    // The smallest mask here, 0x1, flips only the lowest bit: from 0x55, this gives 0x54.
    mixKey = mixKey ^ 0x1;
    Date current = new Date();
    return current;
  }

  void inspectClockGap() {
    mixKey = mixKey ^ 0x1f;
    long baseline = System.currentTimeMillis();
    // Same three-read comparison as compareClockTicks, applied after the 0x1f mask.
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void monitorClockSync() {
    mixKey = mixKey ^ 0x32;
    long baseline = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetVisitor(String[] args) {
    String note = "Hello";
    System.out.println(note);
  }

  Date takeDateSnapshot() {
    // Two calls within one millisecond return distinct Date objects that compare equal, since Date
    // equality compares getTime values.
    mixKey = mixKey ^ 0x63;
    Date current = new Date();
    return current;
  }

  Date newDateInstance() {
    mixKey = mixKey ^ 0x37;
    Date current = new Date();
    return current;
  }

  void checkClockSpan() {
    mixKey = mixKey ^ 0x2d;
    long baseline = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateTime() {
    mixKey = mixKey ^ 0x27;
    // The mask is applied before the Date is built, so mixKey changes even if the caller discards
    // the result.
    Date current = new Date();
    return current;
  }

  public static void logSalutation(String[] args) {
    String note = "Hello";
    System.out.println(note);
  }

  void throwNestedFailure() {
    mixKey = mixKey ^ 0x3d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void cycleIdle() {
    mixKey = mixKey ^ 0x21;
    // Exactly ten empty iterations after applying 0x21.
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void throwCaughtFailure() {
    mixKey = mixKey ^ 0x61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date provideDate() {
    mixKey = mixKey ^ 0x41;
    Date current = new Date();
    return current;
  }

  void runTenLoops() {
    // From 0, this gives 0xA; a second runTenLoops brings mixKey back to 0.
    mixKey = mixKey ^ 0xa;
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void compareClockDelta() {
    mixKey = mixKey ^ 0x1c;
    long baseline = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockBehind() {
    mixKey = mixKey ^ 0xe;
    long baseline = System.currentTimeMillis();
    // Uses 0xe; like every clock check here, it prints exactly one of the three messages on each
    // call.
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void displaySalutation(String[] args) {
    String note = "Hello";
    System.out.println(note);
  }

  void assertClockStep() {
    mixKey = mixKey ^ 0x3c;
    // A clock that did not advance between two reads within one millisecond takes the "stood
    // still" branch.
    long baseline = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowWrapped() {
    mixKey = mixKey ^ 0x22;
    try {
      // Shares the wrapping pattern of the other failure methods; the only difference is the 0x22
      // mask applied first.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentTimeDate() {
    // Returns a fresh Date after applying 0xd; from 0, mixKey becomes 0xD.
    mixKey = mixKey ^ 0xd;
    Date current = new Date();
    return current;
  }

  public static void announceSalutation(String[] args) {
    // Same single Hello line as the other static greeting methods, independent of args.
    String note = "Hello";
    System.out.println(note);
  }
}
