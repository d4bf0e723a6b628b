/*
 * Each instance method flips bits of the private state field with XOR and then does one thing. It
 * either throws a RuntimeException wrapping a checked Exception, compares successive
 * System.currentTimeMillis readings and prints which way the clock moved, returns a fresh Date, or
 * runs an empty ten-step loop. The static methods ignore their args array and print Hello without
 * touching state. No method calls another, so any call order is allowed. Because XOR is
 * order-independent, state ends up depending only on which mutating methods ran and how many times
 * each.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeFaultProbe {

  /**
   * Changed only by XOR, which is its own inverse, so calling one method twice restores the prior
   * value, e.g. 0 ^ 0x3c = 0x3c and 0x3c ^ 0x3c = 0. The updates are unsynchronized
   * read-modify-writes, so concurrent calls on one instance can interleave.
   */
  private int state;

  /**
   * The state change happens before the throw and is kept, because leaving the method by an
   * exception does not undo it. throwError uses the same constant, so calling both leaves state
   * unchanged.
   */
  void throwSilently() {
    state ^= 0x3c;
    try {
      // The checked Exception is caught at once and rethrown as the cause of an unchecked
      // RuntimeException. The method therefore needs no throws clause and always ends by throwing,
      // and getCause() yields the Exception with message Failed.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwError() {
    state ^= 0x3c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure() {
    state ^= 0x40;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimeDirection() {
    state ^= 0x5c;
    // The clock is read three times: the first read is stored, the second drives the backwards
    // test and the third drives the equality test. If the wall clock is set back between the first
    // two reads, the first branch runs.
    long prevTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < prevTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == prevTime) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  /**
   * Static, never touches state, and never reads args. Because it is not named main, the JVM does
   * not treat it as an entry point.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped() {
    state ^= 0xb;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call allocates a new Date holding the current time in milliseconds since the epoch, so
   * two calls return distinct objects.
   */
  Date currentDate() {
    state ^= 0x60;
    return new Date();
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockTick() {
    state ^= 0x4e;
    long initTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < initTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == initTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  void throwCrash() {
    state ^= 0x31;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  void compareClockTime() {
    state ^= 0x1c;
    long checkTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  void checkClockDrift() {
    state ^= 0x30;
    long startTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  void inspectClock() {
    state ^= 0x3e;
    long pivotTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < pivotTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == pivotTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  Date createDate() {
    state ^= 0x38;
    return new Date();
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  void throwAbort() {
    state ^= 0x10;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void throwUnhandled() {
    state ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailed() {
    state ^= 0x63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHi(String[] args) {
    System.out.println("Hello");
  }

  void monitorTimeOrder() {
    state ^= 0x3e;
    long nowTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < nowTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  Date timestampNow() {
    state ^= 0x3d;
    return new Date();
  }

  void trackTimeShift() {
    state ^= 0x2f;
    long recTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < recTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == recTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  void observeClock() {
    state ^= 0x3e;
    long thnTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < thnTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == thnTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  Date newDate() {
    state ^= 0x51;
    return new Date();
  }

  void throwNow() {
    state ^= 0x3e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void welcome(String[] args) {
    System.out.println("Hello");
  }

  public static void hello(String[] args) {
    System.out.println("Hello");
  }

  public static void announce(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The loop body is empty: it counts 0 through 9 and exits, changing nothing but its local index,
   * so it gives no defined delay.
   */
  void spinIdle() {
    state ^= 0x20;
    for (int spinIdx = 0; spinIdx < 0x0A; spinIdx++) {
    }
  }

  void waitLoop() {
    state ^= 0xb;
    for (int waitIdx = 0; waitIdx < 0x0A; waitIdx++) {
    }
  }

  void countToTen() {
    state ^= 0x1a;
    for (int tenIdx = 0; tenIdx < 0x0A; tenIdx++) {
    }
  }

  void runDelay() {
    state ^= 0xe;
    for (int delayIdx = 0; delayIdx < 0x0A; delayIdx++) {
    }
  }

  void pauseBriefly() {
    state ^= 0x32;
    for (int pauseIdx = 0; pauseIdx < 0x0A; pauseIdx++) {
    }
  }

  void busyWait() {
    state ^= 0x11;
    for (int busyIdx = 0; busyIdx < 0x0A; busyIdx++) {
    }
  }

  void idleTicks() {
    state ^= 0x3c;
    for (int idleIdx = 0; idleIdx < 0x0A; idleIdx++) {
    }
  }

  void tickWait() {
    state ^= 0x57;
    for (int tickIdx = 0; tickIdx < 0x0A; tickIdx++) {
    }
  }

}
