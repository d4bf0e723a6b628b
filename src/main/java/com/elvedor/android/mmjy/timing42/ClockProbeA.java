/*
 * Groups clock probes, current-time getters, fixed ten-step loops, always-throwing methods and
 * static one-line printers under one private state field. Every instance method first XORs its own
 * constant into state and then does its own work, so the field records which methods ran an odd
 * number of times, whatever order they ran in. The probes and getters read the wall clock through
 * System.currentTimeMillis and new Date, while the loops and throwers touch nothing but state. The
 * static printers never touch state, and no method needs another to have run first.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockProbeA {
  /**
   * Starts at 0 and changes only by XOR, so the result of a set of calls does not depend on their
   * order, and two calls to the same method cancel out. For example, checkClockSkew then
   * checkClockTick gives 0x08 ^ 0x62 = 0x6a, and a second checkClockSkew brings it back to 0x62.
   */
  private int state;

  /**
   * Reads the clock once into start and then once more for each comparison, so the equality test
   * uses a fresh reading. With start 1000, a first re-read of 1000 fails the less-than test, and a
   * second re-read of 1001 fails the equality test, so the forward message prints.
   */
  void checkClockSkew() {
    state ^= 0x08;
    final long start = System.currentTimeMillis();
    // currentTimeMillis follows the system wall clock, not a monotonic source, so this branch is
    // reached only when the clock is set back between the two reads.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockTick() {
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

  /**
   * Static, and never reads args; it prints one line and leaves state untouched, so it needs no
   * instance.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call builds a new Date holding the time of that call, so getters called one after another
   * return distinct objects whose times can differ by the gap between calls.
   */
  Date getUtcDate() {
    state ^= 0x58;
    return new Date();
  }

  void checkClockDrift() {
    state ^= 0x31;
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

  void checkClockBackward() {
    state ^= 0x3b;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getNowDate() {
    state ^= 0x18;
    return new Date();
  }

  Date getSystemDate() {
    state ^= 0x33;
    return new Date();
  }

  Date getLocalDate() {
    state ^= 0x4b;
    return new Date();
  }

  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  void checkClockForward() {
    state ^= 0x4f;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getTickDate() {
    state ^= 0x5b;
    return new Date();
  }

  Date getStampDate() {
    state ^= 0x16;
    return new Date();
  }

  /**
   * Uses the same 0x31 as checkClockDrift, so running both once leaves state as it was before
   * them.
   */
  Date getClockDate() {
    state ^= 0x31;
    return new Date();
  }

  /**
   * Counts k from 0 up to 10 and exits with k at 10; only the XOR above outlasts the call.
   */
  void spinTenTimes() {
    state ^= 0x0f;
    int k = 0;
    while (k < 10) {
      k++;
    }
  }

  void waitTenTimes() {
    state ^= 0x24;
    for (int n = 0; n < 10; n++) {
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

  /**
   * A do-while runs its body before the first test, so it would run once even with a bound of 0;
   * with 10 it makes ten passes, as the while loops do.
   */
  void repeatTenTimes() {
    state ^= 0x41;
    int i = 0;
    do {
      i++;
    } while (i < 10);
  }

  /**
   * The post-increment tests n before adding one, so the empty body runs ten times. Tests at 0
   * through 9 pass, and the test at 10 fails but still bumps n, which ends at 11.
   */
  void idleTenTimes() {
    state ^= 0x1c;
    int n = 0;
    while (n++ < 10) {
    }
  }

  void loopTenTimes() {
    state ^= 0x2a;
    int j = 0;
    do {
      j += 1;
    } while (j < 10);
  }

  void checkClockJump() {
    state ^= 0x2f;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void pauseTenTimes() {
    state ^= 0x0a;
    int g = 0;
    while (g < 10) {
      g = g + 1;
    }
  }

  void checkClockOrder() {
    state ^= 0x33;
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
   * Always ends by throwing. The checked Exception is caught at once and rethrown as a
   * RuntimeException with it as the cause, so callers need no throws clause and can reach the
   * "Failed" message through getCause(). The XOR runs before the throw and is kept.
   */
  void throwWrappedBreak() {
    state ^= 0x0b;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void countTenTimes() {
    state ^= 0x11;
    int m = 0;
    while (m < 10) {
      m += 1;
    }
  }

  void throwWrappedError() {
    state ^= 0x3c;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFault() {
    state ^= 0x64;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedIssue() {
    state ^= 0x1a;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void cycleTenTimes() {
    state ^= 0x3f;
    int p = 0;
    while (p < 10) {
      p = p + 1;
    }
  }

  void throwWrappedBreakAlt() {
    state ^= 0x15;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Shares 0x0b with throwWrappedBreak, so if both run once their XORs cancel, even though both
   * calls throw.
   */
  void throwWrappedMistake() {
    state ^= 0x0b;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedOops() {
    state ^= 0x3c;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedProblem() {
    state ^= 0x28;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedTrouble() {
    state ^= 0x37;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedCrash() {
    state ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedGlitch() {
    state ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * 0x63 applied after getUtcDate's 0x58 on a fresh instance gives 0x3b, which is the same value
   * checkClockBackward alone would produce.
   */
  Date getMomentDate() {
    state ^= 0x63;
    return new Date();
  }

  void throwWrappedSnag() {
    state ^= 0x4e;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getInstantDate() {
    state ^= 0x29;
    return new Date();
  }
}
