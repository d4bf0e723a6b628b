/*
 * Repeats the probe pattern under a private state field: clock checks that compare fresh
 * currentTimeMillis readings with a saved start, getters that return a new Date, ten-step loops,
 * methods that always throw a RuntimeException wrapping a checked Exception, and static printers.
 * Each instance method XORs its own constant into state before its work, so even a call that
 * throws leaves its mark. State belongs to each instance, so two ClockProbeC objects track their
 * calls separately, and the static methods do not touch it.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockProbeC {
  /**
   * Starts at 0 and changes only by XOR. getNowDate and pauseTenTimes both use 0x48,
   * checkClockForward and checkClockDrift both use 0x14, and getLocalDate and stepTenTimes both
   * use 0x12, so each pair cancels when both members run once. A single throwWrappedFailure call
   * takes a fresh instance from 0 to 0x01.
   */
  private int state;

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The XOR with 0x01 runs before the throw, so state changes even though the method always exits
   * with a RuntimeException whose cause is the "Failed" Exception.
   */
  void throwWrappedFailure() {
    state ^= 0x01;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedError() {
    state ^= 0x1f;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getCurrentDate() {
    state ^= 0x19;
    return new Date();
  }

  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  /**
   * start holds the first reading, and each branch test takes its own new reading. With start
   * 5000, readings of 5000 and then 5000 print the stood-still message, while 5000 then 5001
   * prints the forward one.
   */
  void checkClockTick() {
    state ^= 0x0e;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSkew() {
    state ^= 0x5d;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDirection() {
    state ^= 0x0c;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockStall() {
    state ^= 0x58;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFault() {
    state ^= 0x4a;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Each call creates a new Date holding the current time, so callers own the object they get
   * back.
   */
  Date getLocalDate() {
    state ^= 0x12;
    return new Date();
  }

  Date getNowDate() {
    state ^= 0x48;
    return new Date();
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockForward() {
    state ^= 0x14;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinTenTimes() {
    state ^= 0x26;
    int k = 0;
    while (k < 10) {
      k++;
    }
  }

  void throwWrappedTrouble() {
    state ^= 0x2c;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockDrift() {
    state ^= 0x14;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The test n++ < 10 passes for n from 0 to 9, so the empty body runs ten times and n leaves at
   * 11.
   */
  void idleTenTimes() {
    state ^= 0x07;
    int n = 0;
    while (n++ < 10) {
    }
  }

  void checkClockOrder() {
    state ^= 0x62;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void pauseTenTimes() {
    state ^= 0x48;
    int g = 0;
    while (g < 10) {
      g = g + 1;
    }
  }

  /**
   * A stood-still result is common, because both re-reads often fall in the same millisecond as
   * start; which message prints depends on timing and is not fixed.
   */
  void checkClockSync() {
    state ^= 0x2a;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getUtcDate() {
    state ^= 0x64;
    return new Date();
  }

  public static void printMessage(String[] args) {
    System.out.println("Hello");
  }

  /**
   * An empty for loop with j from 0 to 9; with 0x12 it undoes the XOR applied by getLocalDate.
   */
  void stepTenTimes() {
    state ^= 0x12;
    for (int j = 0; j < 10; j++) {
    }
  }

  void throwWrappedCrash() {
    state ^= 0x0d;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void countTenTimes() {
    state ^= 0x43;
    int m = 0;
    while (m < 10) {
      m += 1;
    }
  }

  void throwWrappedIssue() {
    state ^= 0x1b;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The do-while makes its first pass before testing, so j takes the values 1 through 10 and the
   * loop stops once j reaches 10.
   */
  void loopTenTimes() {
    state ^= 0x39;
    int j = 0;
    do {
      j += 1;
    } while (j < 10);
  }

  void throwWrappedBreak() {
    state ^= 0x38;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void writeHello(String[] args) {
    System.out.println("Hello");
  }

  void cycleTenTimes() {
    state ^= 0x3c;
    int p = 0;
    while (p < 10) {
      p = p + 1;
    }
  }

  public static void sendHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Unlike ClockProbeA's do-while of the same name, this is a for loop that tests before every
   * pass; with a bound of 10 it still makes ten passes.
   */
  void repeatTenTimes() {
    state ^= 0x1c;
    for (int n = 0; n < 10; n++) {
    }
  }

  void checkClockJump() {
    state ^= 0x2d;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedSnag() {
    state ^= 0x44;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Uses 0x47, the same constant as throwWrappedGlitch in ClockProbeA, but the state fields are
   * separate instance fields, so a call here never changes a ClockProbeA object.
   */
  void throwWrappedGlitch() {
    state ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Static like the other printers: it ignores args, prints one line and works without an
   * instance.
   */
  public static void logHello(String[] args) {
    System.out.println("Hello");
  }
}
