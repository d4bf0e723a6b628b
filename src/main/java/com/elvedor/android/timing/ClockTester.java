/*
 * Holds the same kinds of probe as the other testers: XOR a fixed mask into a private int, then do
 * one simple action. The actions are wrapping a thrown checked exception in a RuntimeException,
 * comparing two or three wall-clock readings and printing which case held, spinning an empty
 * ten-step loop, or returning a new Date. The many failWith methods all behave alike apart from
 * their masks, and none of them returns normally. The static print methods share no state with
 * instances and differ only in name. Calls may come in any order; only how many times each method
 * ran, odd or even, shows in the field.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockTester {
  /**
   * Each method toggles its own mask in here. Because XOR cancels in pairs, the value after any
   * sequence depends only on call parity. For example, checkTimeFall and delayCycle both use 0x3f,
   * so 0 ^ 0x3f ^ 0x3f = 0. The largest mask is 0x64 in waitCycle, so bit 7 and above stay 0.
   */
  private int state;
  void checkTimeRise() {
    state ^= 0x10;
    // The first reading is the baseline. The if takes a second reading, and a third is taken only
    // when that second one is not below the baseline.
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void failWithTrip() {
    // The mask is toggled before the throw, so callers that catch the RuntimeException still see
    // the state change.
    state ^= 0x1d;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      // Every failWith method rethrows a RuntimeException whose cause is a new Exception with
      // message Failed. Callers can catch the unchecked type and inspect getCause.
      throw new RuntimeException(exception);
    }
  }
  void failWithSnag() {
    state ^= 0x4e;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  /**
   * The ten iterations do nothing, so timing depends on the runtime and is not a fixed delay.
   */
  void pauseCycle() {
    state ^= 0x31;
    for (int i = 0; i < 10; i++) {
    }
  }
  Date fetchWhen() {
    // Returns a fresh Date for the current time, so callers may mutate it without affecting later
    // calls.
    state ^= 0x63;
    return new Date();
  }
  void failWithDrop() {
    state ^= 0x40;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  void stallCycle() {
    state ^= 0x24;
    for (int i = 0; i < 10; i++) {
    }
  }
  void failWithTrap() {
    state ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  void checkTimeFall() {
    state ^= 0x3f;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Ignores args and always prints the same Hello line, as do printBonjour, printHi, printHello,
   * printSalute and printHey.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  void delayCycle() {
    state ^= 0x3f;
    for (int i = 0; i < 10; i++) {
    }
  }
  void failWithStall() {
    state ^= 0x59;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  public static void printBonjour(String[] args) {
    System.out.println("Hello");
  }
  public static void printHi(String[] args) {
    System.out.println("Hello");
  }
  void failWithGlitch() {
    // failWithGlitch and failWithHalt both use 0x4, so one call of each cancels. Because both also
    // throw, a caller must catch twice to see that result.
    state ^= 0x4;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  void failWithRaise() {
    state ^= 0x57;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  Date fetchDate() {
    state ^= 0x9;
    return new Date();
  }
  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }
  void padCycle() {
    state ^= 0x27;
    for (int i = 0; i < 10; i++) {
    }
  }
  Date fetchInstant() {
    state ^= 0x2b;
    return new Date();
  }
  Date fetchStamp() {
    state ^= 0x20;
    return new Date();
  }
  void failWithAbort() {
    state ^= 0x1a;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  void failWithHitch() {
    state ^= 0x16;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  Date fetchMoment() {
    state ^= 0x21;
    return new Date();
  }
  void spinCycle() {
    state ^= 0x48;
    for (int i = 0; i < 10; i++) {
    }
  }
  void failWithHalt() {
    state ^= 0x4;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  void failWithStop() {
    state ^= 0x12;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  void burnCycle() {
    state ^= 0xf;
    for (int i = 0; i < 10; i++) {
    }
  }
  void checkTimeSpan() {
    state ^= 0x53;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkTimeHold() {
    state ^= 0x47;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date fetchNow() {
    state ^= 0x36;
    return new Date();
  }
  void waitCycle() {
    // 0x64 is the largest mask in this class; 0 ^ 0x64 = 0x64, and a second call returns the field
    // to 0.
    state ^= 0x64;
    for (int i = 0; i < 10; i++) {
    }
  }
  void idleCycle() {
    state ^= 0x2c;
    for (int i = 0; i < 10; i++) {
    }
  }
  void failWithJam() {
    state ^= 0x17;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  void failWithPanic() {
    state ^= 0x61;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  void checkTimeRise2() {
    // Identical to checkTimeRise apart from the mask 0x5c, so both print from the same three-way
    // comparison.
    state ^= 0x5c;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkTimeLeap() {
    state ^= 0x35;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void failWithBust() {
    // Like the other failWith methods, it never completes normally; the RuntimeException
    // propagates to the caller.
    state ^= 0xe;
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
  public static void printHey(String[] args) {
    // Prints the fixed greeting regardless of args, even when args is null, since the parameter is
    // never read.
    System.out.println("Hello");
  }
}
