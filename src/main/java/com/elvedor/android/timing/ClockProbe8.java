/*
 * Provides small probes around the system clock on an instance that keeps one int of state. Each
 * instance method first XORs a fixed mask into that state and then does one thing: returns a fresh
 * Date, prints a verdict on successive System.currentTimeMillis() readings, runs an empty ten-step
 * loop, or throws a RuntimeException wrapping a checked Exception. XOR is its own inverse, so
 * state depends only on which masks were applied an odd number of times, never on call order. No
 * method reads state or calls another, and the static print methods ignore both the instance and
 * their arguments.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbe8 {
  /**
   * Starts at 0 and changes only through ^= with a constant. For example, createDate turns 0 into
   * 0x3c and a second createDate turns it back to 0. Each ^= is a plain read-modify-write, not an
   * atomic step, so an instance shared across threads needs outside synchronization for the flips
   * to combine.
   */
  private int state;

  /**
   * Each call allocates a new Date holding the current time to the millisecond, so two results are
   * separate objects and changing one does not affect the other.
   */
  Date createDate() {
    state ^= 0x3c;
    return new Date();
  }
  /**
   * Always ends by throwing, so no call returns normally. The checked Exception is caught at once
   * and rethrown as an unchecked RuntimeException whose getCause() is that Exception with message
   * "Failed", so callers need no throws clause. The state flip has already happened and is not
   * undone by the throw.
   */
  void rethrowSystem() {
    state ^= 0x46;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void clockCompare() {
    state ^= 0x12;
    // This first reading is the baseline. Each later test calls currentTimeMillis() again instead
    // of reusing one second sample. Example: baseline 1000, the < test reads 1000, and the == test
    // then reads 1001, so the last branch prints.
    long currentTimeMillis = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, which can be set backwards, so a later reading can
    // be smaller and this branch can run.
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void wrapCause() {
    state ^= 0x5f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void wrapChain() {
    // Uses the same mask as spinSleep, so one call of each leaves state unchanged: 0 ^ 0x51 ^ 0x51
    // = 0.
    state ^= 0x51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void raiseWrapped() {
    state ^= 0x11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void verifyStep() {
    state ^= 0x61;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void spinSleep() {
    state ^= 0x51;
    // The loop body is empty. i runs from 0 to 9 and the loop stops when i reaches 10, so the flip
    // above is the method's only lasting effect.
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinYield() {
    state ^= 0x52;
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinCycle() {
    // spinCycle and busyYield both apply 0xa, so calling each once cancels both flips.
    state ^= 0xa;
    for (int i = 0; i < 10; i++) {
    }
  }
  void releaseFailure() {
    state ^= 9;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // A caller catching RuntimeException reaches the original Exception through getCause(). The
      // wrapper's own stack trace begins inside this method.
      throw new RuntimeException(e);
    }
  }
  void clockDrift() {
    state ^= 0x1d;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void busyYield() {
    state ^= 0xa;
    for (int i = 0; i < 10; i++) {
    }
  }

  void compareClock() {
    state ^= 0x27;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void spinFor() {
    state ^= 0x20;
    for (int i = 0; i < 10; i++) {
    }
  }
  void probeClockOrder() {
    state ^= 0x21;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void rethrowError() {
    state ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void spinHere() {
    state ^= 0x2e;
    for (int i = 0; i < 10; i++) {
    }
  }
  void busySpinFor() {
    state ^= 0x4d;
    for (int i = 0; i < 10; i++) {
    }
  }
  void clockGate() {
    state ^= 0x60;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void clockSpike() {
    state ^= 0x22;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkInterval() {
    state ^= 0x2b;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void abortWithCause() {
    state ^= 0x2a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void abortWithChain() {
    state ^= 0x28;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDate() {
    state ^= 0x18;
    return new Date();
  }
  Date dateSample() {
    state ^= 0x1a;
    return new Date();
  }
  Date nowDate() {
    state ^= 0x2d;
    return new Date();
  }
  Date dateSnapshot() {
    state ^= 0x53;
    return new Date();
  }
  void checkForwardClock() {
    state ^= 0x33;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Static and tied to no instance. args is never read, so null or an empty array gives the same
   * result: one "Hello" line on System.out.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  void throwWrapped() {
    state ^= 0x3a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void probeForward() {
    state ^= 0xc;
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date dateSnapshotOrdered() {
    state ^= 0x50;
    return new Date();
  }
  Date queryDate() {
    state ^= 0x47;
    return new Date();
  }
  Date dateFromNow() {
    state ^= 0x56;
    return new Date();
  }
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }
  public static void printMessage(String[] args) {
    System.out.println("Hello");
  }
  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }
  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }
}
