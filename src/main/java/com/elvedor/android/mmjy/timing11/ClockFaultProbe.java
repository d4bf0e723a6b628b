/*
 * Every instance method XORs its own constant into the private state int and then does one thing.
 * It throws a RuntimeException whose cause is a checked Exception, prints a comparison of
 * successive System.currentTimeMillis readings, returns a new Date, or runs an empty ten-step
 * loop. The static Hello printers take an unused args array and never see an instance. No call
 * depends on an earlier one. The only effect carried between calls is state, and because XOR
 * commutes the result is the same for any order of the same calls.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockFaultProbe {

  /**
   * Written only through ^=, so each mutating call toggles the bits of its constant. For example,
   * throwAbort then throwFailed, which both use 0x3a, return state to its value before them.
   */
  private int state;

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The exception is created and caught in the same block. Rethrowing it wrapped in a
   * RuntimeException turns the checked type into an unchecked one, so callers need no catch or
   * throws clause but must expect every call to throw.
   */
  void throwFault() {
    state ^= 0x2b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Allocates a fresh Date on each call, set to the millisecond clock at construction.
   */
  Date currentDate() {
    state ^= 0x2;
    return new Date();
  }

  /**
   * prevTime is the first of three clock reads, and each comparison reads the clock again. Reads
   * of 2000 then 1999 print the travelling message, while 2000, 2000, 2000 print the still
   * message.
   */
  void checkTimeDirection() {
    state ^= 0x2a;
    long prevTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < prevTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == prevTime) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  void throwError() {
    state ^= 0x1c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockTick() {
    state ^= 0x28;
    long initTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < initTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == initTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  void throwFailure() {
    state ^= 0x24;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped() {
    state ^= 0x3d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwCrash() {
    state ^= 0x2c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * throwAbort, throwFailed, compareClockTime and createDate all XOR 0x3a, so an even number of
   * calls among them cancels their effect on state.
   */
  void throwAbort() {
    state ^= 0x3a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwRuntime() {
    state ^= 0xe;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailed() {
    state ^= 0x3a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockTime() {
    state ^= 0x3a;
    long checkTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Follows the same wrap-and-throw path as the other throw methods; only the XOR constant
   * differs.
   */
  void throwNow() {
    state ^= 0x52;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void probeTimeFlow() {
    state ^= 0x62;
    long nowTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < nowTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  /**
   * Uses the same three-read logic as checkTimeDirection. Reads 1000, 1000, 999 also print the
   * forward message, because the else branch covers any third read that differs from the first.
   */
  void checkClockRate() {
    state ^= 0x6;
    long startTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  /**
   * Static, ignores args and prints Hello. It is not a JVM entry point because it is not named
   * main.
   */
  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  void monitorTimeOrder() {
    state ^= 0xb;
    long nowTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < nowTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  void throwRaised() {
    state ^= 0x31;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void trackTimeShift() {
    state ^= 0x3c;
    long recTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < recTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == recTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  Date createDate() {
    state ^= 0x3a;
    return new Date();
  }

  void observeClock() {
    state ^= 0x11;
    long thnTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < thnTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == thnTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  Date timestampNow() {
    state ^= 0x5f;
    return new Date();
  }

  void checkClockShift() {
    state ^= 0x2a;
    long pivotTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < pivotTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == pivotTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  void throwPropagate() {
    state ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwForced() {
    state ^= 0x3e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwUnwrap() {
    state ^= 0x49;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void probeClockOrder() {
    state ^= 0x2e;
    long checkTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  public static void welcome(String[] args) {
    System.out.println("Hello");
  }

  void inspectTimeFlow() {
    state ^= 0x48;
    long startTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  void throwSignal() {
    state ^= 0x30;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwGuard() {
    state ^= 0x21;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Runs ten empty iterations; apart from the XOR it has no observable effect and no fixed
   * duration.
   */
  void spinWait() {
    state ^= 0x2a;
    for (int spinIdx = 0; spinIdx < 0x0A; spinIdx++) {
    }
  }

  void waitLoop() {
    state ^= 0x15;
    for (int waitIdx = 0; waitIdx < 0x0A; waitIdx++) {
    }
  }

  void countToTen() {
    state ^= 0x31;
    for (int tenIdx = 0; tenIdx < 0x0A; tenIdx++) {
    }
  }

  void runDelay() {
    state ^= 0x29;
    for (int delayIdx = 0; delayIdx < 0x0A; delayIdx++) {
    }
  }

  void pauseBriefly() {
    state ^= 0x1;
    for (int pauseIdx = 0; pauseIdx < 0x0A; pauseIdx++) {
    }
  }

  /**
   * The same empty ten-step loop as spinWait, with its own constant.
   */
  void busyWait() {
    state ^= 0xe;
    for (int busyIdx = 0; busyIdx < 0x0A; busyIdx++) {
    }
  }

}
