/*
 * Holds a set of small independent probes. The static methods print a fixed greeting. Each
 * instance method first XORs its own constant into the private checksum, then does one thing:
 * compares successive wall-clock reads, returns a fresh Date, counts a local variable up to ten,
 * or throws. The instance methods share only checksum, and none of them reads it. No method calls
 * another, so they can run in any order. Because XOR is its own inverse, the final checksum
 * depends only on which methods ran an odd number of times, not on the order they ran in.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbe5 {
  /**
   * Starts at 0 as an int field default, and each instance method flips the bits of its constant.
   * For example, checkClock takes it from 0 to 0x14 (0 ^ 0x14), and a second call returns it to 0.
   */
  private int checksum;

  /**
   * Ignores params entirely, so null or an empty array behave the same; it only writes Hello and a
   * line separator to standard output.
   */
  public static void welcome(String[] params) {
    System.out.println("Hello");
  }

  public static void welcomeAgain(String[] params) {
    System.out.println("Hello");
  }

  public static void greet(String[] params) {
    System.out.println("Hello");
  }

  public static void salute(String[] params) {
    System.out.println("Hello");
  }

  public static void hail(String[] params) {
    System.out.println("Hello");
  }

  public static void showHello(String[] params) {
    System.out.println("Hello");
  }

  public static void sendHello(String[] params) {
    System.out.println("Hello");
  }

  public static void sayHello(String[] params) {
    System.out.println("Hello");
  }

  public static void displayHello(String[] params) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] params) {
    System.out.println("Hello");
  }

  public static void broadcast(String[] params) {
    System.out.println("Hello");
  }

  public static void introduce(String[] params) {
    System.out.println("Hello");
  }

  public static void greetAgain(String[] params) {
    System.out.println("Hello");
  }

  void checkClock() {
    // The XOR runs before any clock read, so it takes effect on every call regardless of which
    // branch prints.
    checksum ^= 0x14;
    long before = System.currentTimeMillis();
    // The clock is read again for each test, so the second and third reads may differ from each
    // other. A later read below before happens only when the system clock is set back between the
    // calls.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      // Reached when the second read was not earlier and the third read, a separate call, equals
      // before. If a millisecond passed in the meantime, the last branch prints instead.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure() {
    checksum ^= 0x63;
    try {
      // The checked Exception is caught right away and rethrown wrapped, so callers need no throws
      // clause. They receive a RuntimeException whose cause carries the message Failed, and the
      // method never returns normally.
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkTimeFlow() {
    // Uses the same constant as loopPause, so calling both once leaves checksum unchanged: 0x51 ^
    // 0x51 = 0.
    checksum ^= 0x51;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void monitorClock() {
    checksum ^= 0x15;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void observeClock() {
    checksum ^= 0x27;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock() {
    checksum ^= 0x2e;
    long pivot = System.currentTimeMillis();
    if (System.currentTimeMillis() < pivot) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == pivot) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockAgain() {
    checksum ^= 0x57;
    long pivot = System.currentTimeMillis();
    if (System.currentTimeMillis() < pivot) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == pivot) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate() {
    checksum ^= 0x3f;
    // Each call builds a new mutable Date holding the current time in milliseconds, so callers can
    // change the returned object without affecting later calls.
    return new Date();
  }

  Date timestamp() {
    checksum ^= 0x22;
    return new Date();
  }

  Date todayDate() {
    checksum ^= 0x40;
    return new Date();
  }

  Date snapshotDate() {
    checksum ^= 0x4c;
    return new Date();
  }

  void pause() {
    checksum ^= 0x1d;
    int i = 0;
    // Runs exactly ten iterations, with i taking the values 1 through 10, and keeps nothing
    // afterwards. The pause it gives is a few increments, not a fixed duration.
    while (i < 10) {
      i += 1;
    }
  }

  void burnCycles() {
    checksum ^= 0x2c;
    int iter = 0;
    while (iter < 10) {
      iter += 1;
    }
  }

  void idleWait() {
    checksum ^= 0x21;
    int k = 0;
    while (k < 10) {
      k += 1;
    }
  }

  void spinWait() {
    checksum ^= 0x28;
    int t = 0;
    while (t < 10) {
      t += 1;
    }
  }

  void delayBriefly() {
    checksum ^= 0x59;
    int m = 0;
    while (m < 10) {
      m += 1;
    }
  }

  void waitCycle() {
    checksum ^= 0x4a;
    int n = 0;
    while (n < 10) {
      n += 1;
    }
  }

  void rest() {
    checksum ^= 0x23;
    int q = 0;
    while (q < 10) {
      q += 1;
    }
  }

  void loopPause() {
    checksum ^= 0x51;
    int r = 0;
    while (r < 10) {
      r += 1;
    }
  }

  void dwell() {
    checksum ^= 0x56;
    int s = 0;
    while (s < 10) {
      s += 1;
    }
  }

  void stall() {
    checksum ^= 0x18;
    int v = 0;
    while (v < 10) {
      v += 1;
    }
  }

  void hold() {
    checksum ^= 0x37;
    int w = 0;
    while (w < 10) {
      w += 1;
    }
  }

  void idleSpin() {
    checksum ^= 0x1d;
    int x = 0;
    while (x < 10) {
      x += 1;
    }
  }

  void crashTask() {
    // The checksum flip happens before the throw, so it persists even though the call fails; the
    // constant 0x3f is the same one currentDate uses.
    checksum ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void raiseError() {
    checksum ^= 0x3b;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void haltRun() {
    checksum ^= 0x18;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void abortRun() {
    checksum ^= 0x54;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
}
