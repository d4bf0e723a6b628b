/*
 * Offers the same probe pattern as the other testers against a private int. Each instance method
 * XORs a fixed mask into it, then returns a new Date, compares wall-clock readings and prints a
 * verdict, loops ten times doing nothing, or throws a wrapped exception. The static print methods
 * just print Hello. Nothing here calls anything else, so methods may be used in any order; the
 * field records only which ones ran an odd number of times.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class DateTester {
  /**
   * Several methods share masks, so their effects cancel or stack. failWithAbort, failWithBreak
   * and checkTimeRise all use 0x24, so calling all three gives 0 ^ 0x24 ^ 0x24 ^ 0x24 = 0x24.
   * fetchEpoch and fetchMoment2 both use 0x30.
   */
  private int state;
  void failWithAbort() {
    state ^= 0x24;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      // The checked Exception is caught immediately and rethrown unchecked with it as the cause.
      // The method therefore always ends by throwing, after the mask has been applied.
      throw new RuntimeException(exception);
    }
  }
  Date fetchInstant() {
    state ^= 0x38;
    return new Date();
  }
  Date fetchClock() {
    state ^= 0x1f;
    return new Date();
  }
  Date fetchTimestamp() {
    state ^= 0x57;
    return new Date();
  }
  Date fetchWhen() {
    state ^= 0x2a;
    return new Date();
  }
  public static void printHowdy(String[] args) {
    // Static, so no instance or state is involved; it prints Hello whatever args holds.
    System.out.println("Hello");
  }
  void failWithBreak() {
    state ^= 0x24;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  public static void printDear(String[] args) {
    System.out.println("Hello");
  }
  void failWithJam() {
    state ^= 0x42;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  void burnCycle() {
    state ^= 0x7;
    // An empty loop; only the XOR with 0x7 has a lasting effect.
    for (int i = 0; i < 10; i++) {
    }
  }
  Date fetchMoment() {
    state ^= 0x2f;
    return new Date();
  }
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  public static void printYo(String[] args) {
    System.out.println("Hello");
  }
  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }
  Date fetchDate() {
    state ^= 0x29;
    return new Date();
  }
  void checkTimeHold() {
    state ^= 0x38;
    long before = System.currentTimeMillis();
    // Compares a second reading with the baseline, and only if that is not lower takes a third
    // reading for the equality test. A lower value means the system wall clock moved backwards
    // between reads.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date fetchEpoch() {
    state ^= 0x30;
    return new Date();
  }
  void loopCycle() {
    state ^= 0xa;
    for (int i = 0; i < 10; i++) {
    }
  }
  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }
  Date fetchSnapshot() {
    state ^= 0xe;
    return new Date();
  }
  Date fetchMoment2() {
    // Same mask 0x30 as fetchEpoch, so calling both restores the field while returning two
    // separate Date objects.
    state ^= 0x30;
    return new Date();
  }
  void stallCycle() {
    state ^= 0x3e;
    for (int i = 0; i < 10; i++) {
    }
  }
  void failWithGlitch() {
    state ^= 0x3d;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  Date fetchDateValue() {
    state ^= 0x3b;
    return new Date();
  }
  void checkTimeLeap() {
    state ^= 0x3a;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void pauseCycle() {
    state ^= 0x4b;
    for (int i = 0; i < 10; i++) {
    }
  }
  public static void printHey(String[] args) {
    System.out.println("Hello");
  }
  void checkTimeRise() {
    state ^= 0x24;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void failWithStop() {
    state ^= 0x6;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  void checkTimeFall() {
    state ^= 0x5a;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkTimeSpan() {
    // Uses the mask 0x57 shared with fetchTimestamp, so one call of each cancels, whichever
    // message is printed.
    state ^= 0x57;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void printAhoy(String[] args) {
    System.out.println("Hello");
  }
  void failWithHalt() {
    state ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  void spinCycle() {
    state ^= 0x2c;
    for (int i = 0; i < 10; i++) {
    }
  }
  public static void printHi(String[] args) {
    System.out.println("Hello");
  }
  public static void printHola(String[] args) {
    System.out.println("Hello");
  }
  Date fetchStamp() {
    // Shares 0x3d with failWithGlitch; likewise failWithHalt and fetchDate share 0x29.
    state ^= 0x3d;
    return new Date();
  }
  Date fetchTick() {
    state ^= 0x1c;
    return new Date();
  }
  Date fetchNow() {
    // Like every fetch method, it returns a new current Date, so two quick calls may hold equal
    // millisecond values yet be distinct objects.
    state ^= 0x47;
    return new Date();
  }
}
