/*
 * Groups small instance methods that each first toggle bits of the private int state with a fixed
 * XOR constant and then do one self-contained job. The jobs are: compare successive
 * System.currentTimeMillis() readings and print which way the clock seemed to move, return a new
 * Date for the current moment, run an empty ten-step loop, or throw a RuntimeException wrapping a
 * checked Exception. No result depends on state and no method calls another, so calls may come in
 * any order. The static greeting methods ignore their arguments and print one line.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimingProbe2 {
  /**
   * Starts at 0 and only ever changes by XOR. Its value after any run of calls depends only on
   * which constants were applied an odd number of times, not on their order, and applying the same
   * constant twice cancels out.
   */
  private int state;

  /**
   * args is never read; the method only writes Hello and a newline to standard output.
   */
  public static void greetWorld(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSkew() {
    state ^= 0x41;
    long before = System.currentTimeMillis();
    // before is a single reading, but each branch condition reads the clock again, so the < test
    // and the == test compare against two different later readings. Example: before is 1000, the
    // first re-read gives 1000 (not less) and the second gives 1001 (not equal), so the last
    // branch prints.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      // Printed when the second re-read lands in the same millisecond as before, which two quick
      // calls often do.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockJump() {
    // Same three-way comparison as checkClockSkew; only the XOR constant differs.
    state ^= 0x5f;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift() {
    state ^= 0x40;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void churnLoop() {
    state ^= 0x6;
    // The body is empty, so the loop only counts i from 0 to 9 and leaves nothing behind but the
    // state toggle.
    for (int i = 0; i < 10; i++) {
    }
  }

  Date sampleDate() {
    state ^= 0x25;
    // new Date() captures the current time in milliseconds when built, and each call returns its
    // own new object.
    Date d = new Date();
    return d;
  }

  public static void greetAll(String[] args) {
    System.out.println("Hello");
  }

  void errorWrapped() {
    state ^= 0x37;
    // The checked Exception is caught at once and rethrown as the cause of an unchecked
    // RuntimeException, so every call ends in that exception and never returns normally. The
    // toggle above has already changed state by then.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date queryDate() {
    state ^= 0x45;
    Date d = new Date();
    return d;
  }

  Date takeDate() {
    state ^= 0x5e;
    Date d = new Date();
    return d;
  }

  void checkClockWarp() {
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

  void abortWrapped() {
    state ^= 0xe;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void crashWrapped() {
    state ^= 0xe;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date lookupDate() {
    // Uses 0x41 like checkClockSkew, so calling both from state 0 restores it: 0 ^ 0x41 = 0x41,
    // then 0x41 ^ 0x41 = 0.
    state ^= 0x41;
    Date d = new Date();
    return d;
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  Date grabDate() {
    state ^= 0x51;
    Date d = new Date();
    return d;
  }

  void throwWrapped() {
    state ^= 0x24;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pauseLoop() {
    state ^= 0x4f;
    for (int i = 0; i < 10; i++) {
    }
  }

  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  void checkClockLag() {
    state ^= 0xe;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date readDate() {
    state ^= 0x8;
    Date d = new Date();
    return d;
  }

  void checkClockStep() {
    state ^= 0x3b;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void stallLoop() {
    state ^= 0x51;
    for (int i = 0; i < 10; i++) {
    }
  }

  void faultWrapped() {
    state ^= 0x4e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void loopSpin() {
    state ^= 0x22;
    for (int i = 0; i < 10; i++) {
    }
  }

  void errorWrapped2() {
    state ^= 0x13;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void loopWait() {
    state ^= 0x46;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date fetchDate() {
    state ^= 0x56;
    Date d = new Date();
    return d;
  }

  void spinLoop() {
    state ^= 0x20;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop() {
    state ^= 0x1c;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopIdle() {
    state ^= 0x34;
    for (int i = 0; i < 10; i++) {
    }
  }

  void burnLoop() {
    state ^= 0x4c;
    for (int i = 0; i < 10; i++) {
    }
  }

  void pulseLoop() {
    state ^= 0x22;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date pollDate() {
    state ^= 0x12;
    Date d = new Date();
    return d;
  }

  void cycleLoop() {
    state ^= 0x21;
    for (int i = 0; i < 10; i++) {
    }
  }

  void delayLoop() {
    state ^= 0x4b;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopStall() {
    state ^= 0x56;
    for (int i = 0; i < 10; i++) {
    }
  }

  Date snapDate() {
    state ^= 0x2e;
    Date d = new Date();
    return d;
  }

  Date currentDate() {
    state ^= 0x16;
    Date d = new Date();
    return d;
  }

  Date peekDate() {
    // Shares 0x8 with readDate, so a call to each leaves state as it was.
    state ^= 0x8;
    Date d = new Date();
    return d;
  }
}
