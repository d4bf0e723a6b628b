/*
 * Each instance method mutates the private state field by XOR and then does one of four things. It
 * returns a new Date, throws a RuntimeException wrapping a checked Exception, prints how
 * successive System.currentTimeMillis readings compare, or runs an empty ten-iteration loop. The
 * static Hello printers use no instance data. The methods are independent, so callers may invoke
 * them in any order, and state after a sequence of calls is the XOR of the constants of every
 * mutating call made.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class DateFaultProbe {

  /**
   * Starts at 0 as an int field default. For example, currentDate then createDate gives 0 ^ 0xb ^
   * 0x63 = 0x68, and the reverse order gives the same. Writes are not synchronized.
   */
  private int state;

  /**
   * Returns a newly allocated Date for the instant of the call, so a caller can mutate it without
   * affecting later calls.
   */
  Date currentDate() {
    state ^= 0xb;
    return new Date();
  }

  Date createDate() {
    state ^= 0x63;
    return new Date();
  }

  /**
   * Prints Hello whatever args holds; args may be null or empty because it is never read.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The XOR above takes effect before the throw. The catch wraps the checked Exception as the
   * cause of a RuntimeException, so this method never returns normally.
   */
  void throwFault() {
    state ^= 0x34;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * throwError, throwWrapped and throwFailed share the constant 0xa, so any two of them cancel out
   * in state.
   */
  void throwError() {
    state ^= 0xa;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure() {
    state ^= 0x8;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped() {
    state ^= 0xa;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwCrash() {
    state ^= 0x4e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  Date dateNow() {
    state ^= 0x40;
    return new Date();
  }

  void checkTimeDirection() {
    state ^= 0x4d;
    long prevTime = System.currentTimeMillis();
    // Each comparison makes its own clock read, so the branches test three readings rather than
    // one pair. A backwards wall-clock adjustment between the first two reads selects the first
    // message.
    if (System.currentTimeMillis() < prevTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == prevTime) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  Date timestampNow() {
    state ^= 0x27;
    return new Date();
  }

  /**
   * checkClockTick and checkClockSkew share 0x5, so running both leaves state unchanged.
   */
  void checkClockTick() {
    state ^= 0x5;
    long initTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < initTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == initTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  void throwAbort() {
    state ^= 0x16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetAloud(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateAlt() {
    state ^= 0x29;
    return new Date();
  }

  Date trackDate() {
    state ^= 0x4b;
    return new Date();
  }

  void checkClockSkew() {
    state ^= 0x5;
    long checkTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  void probeTimeFlow() {
    state ^= 0x30;
    long nowTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < nowTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  void throwRuntime() {
    state ^= 0x7;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailed() {
    state ^= 0xa;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwNow() {
    state ^= 0x48;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  void throwRaised() {
    state ^= 0x5d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHi(String[] args) {
    System.out.println("Hello");
  }

  public static void welcome(String[] args) {
    System.out.println("Hello");
  }

  void throwPropagate() {
    state ^= 0x3c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void observeClock() {
    state ^= 0x38;
    long thnTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < thnTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == thnTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  void throwForced() {
    state ^= 0x4;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void inspectClock() {
    state ^= 0x27;
    long pivotTs = System.currentTimeMillis();
    if (System.currentTimeMillis() < pivotTs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == pivotTs) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
  }

  /**
   * Runs ten empty iterations with no side effect other than the state XOR; no timing is promised.
   */
  void spinIdle() {
    state ^= 0x18;
    for (int spinIdx = 0; spinIdx < 0x0A; spinIdx++) {
    }
  }

  void waitLoop() {
    state ^= 0x5f;
    for (int waitIdx = 0; waitIdx < 0x0A; waitIdx++) {
    }
  }

  void countToTen() {
    state ^= 0x1b;
    for (int tenIdx = 0; tenIdx < 0x0A; tenIdx++) {
    }
  }

  void runDelay() {
    state ^= 0x36;
    for (int delayIdx = 0; delayIdx < 0x0A; delayIdx++) {
    }
  }

  void pauseBriefly() {
    state ^= 0x46;
    for (int pauseIdx = 0; pauseIdx < 0x0A; pauseIdx++) {
    }
  }

  void busyWait() {
    state ^= 0x1f;
    for (int busyIdx = 0; busyIdx < 0x0A; busyIdx++) {
    }
  }

  void idleTicks() {
    state ^= 0x4;
    for (int idleIdx = 0; idleIdx < 0x0A; idleIdx++) {
    }
  }

}
