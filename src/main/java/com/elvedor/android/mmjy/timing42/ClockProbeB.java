/*
 * Holds clock probes, Date getters, ten-step loops, wrapped-exception throwers and static printers
 * around one private state field, as ClockProbeA does, with its own set of constants. Each
 * instance method XORs its constant into state before doing its work, and the static printers
 * leave the field alone. No call order is required, because XOR gives the same state for any order
 * of the same calls.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockProbeB {
  /**
   * Changed only by XOR. getSystemDate and getOffsetDate both use 0x1c, so calling each once
   * restores the earlier value. getCurrentDate and loopTenTimes both use 0x32 and cancel in the
   * same way.
   */
  private int state;

  void spinTenTimes() {
    state ^= 0x08;
    int k = 0;
    while (k < 10) {
      k++;
    }
  }

  /**
   * Makes three separate clock reads: start, then one for each test. A millisecond tick between
   * the two tests can therefore send control to the forward branch even when the first re-read
   * matched start.
   */
  void checkClockSkew() {
    state ^= 0x09;
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockTick() {
    state ^= 0x27;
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
    state ^= 0x5f;
    return new Date();
  }

  Date getStampDate() {
    state ^= 0x43;
    return new Date();
  }

  void checkClockDirection() {
    state ^= 0x1b;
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
   * The throw inside try is caught by the catch just below it, so the method always exits with a
   * RuntimeException whose cause is the checked "Failed" Exception. By then state has already been
   * XORed with 0x39.
   */
  void throwWrappedFault() {
    state ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  void checkClockForward() {
    state ^= 0x5c;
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
   * Returns a fresh Date set to the time of the call. The XOR with 0x32 happens first, so it is
   * kept even if the caller discards the result.
   */
  Date getCurrentDate() {
    state ^= 0x32;
    return new Date();
  }

  Date getTickDate() {
    state ^= 0x19;
    return new Date();
  }

  void checkClockStall() {
    state ^= 0x20;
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
   * n++ compares the old value, so the loop makes ten passes and n ends at 11.
   */
  void idleTenTimes() {
    state ^= 0x37;
    int n = 0;
    while (n++ < 10) {
    }
  }

  void countTenTimes() {
    state ^= 0x60;
    int m = 0;
    while (m < 10) {
      m += 1;
    }
  }

  Date getSystemDate() {
    state ^= 0x1c;
    return new Date();
  }

  void pauseTenTimes() {
    state ^= 0x3a;
    int g = 0;
    while (g < 10) {
      g = g + 1;
    }
  }

  void throwWrappedFailure() {
    state ^= 0x0e;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedError() {
    state ^= 0x41;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void waitTenTimes() {
    state ^= 0x58;
    for (int n = 0; n < 10; n++) {
    }
  }

  /**
   * The do-while tests only after each pass, so i goes 1 through 10 and the loop stops once i
   * reaches 10.
   */
  void repeatTenTimes() {
    state ^= 0x34;
    int i = 0;
    do {
      i++;
    } while (i < 10);
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Makes ten empty passes with i from 0 to 9; apart from the XOR, nothing it does is visible
   * outside.
   */
  void sleepTenTimes() {
    state ^= 0x26;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Like the other static printers here, it ignores args, prints the same line and never reads or
   * writes state.
   */
  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  void stepTenTimesAlt() {
    state ^= 0x25;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopTenTimes() {
    state ^= 0x32;
    int j = 0;
    do {
      j += 1;
    } while (j < 10);
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void cycleTenTimes() {
    state ^= 0x0b;
    int p = 0;
    while (p < 10) {
      p = p + 1;
    }
  }

  void throwWrappedProblem() {
    state ^= 0x51;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void writeHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printMessage(String[] args) {
    System.out.println("Hello");
  }

  Date getLocalDate() {
    state ^= 0x1b;
    return new Date();
  }

  public static void sendHello(String[] args) {
    System.out.println("Hello");
  }

  Date getClockDate() {
    state ^= 0x17;
    return new Date();
  }

  Date getUtcDate() {
    state ^= 0x11;
    return new Date();
  }

  Date getOffsetDate() {
    state ^= 0x1c;
    return new Date();
  }

  public static void logHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * 0x62 is the same constant ClockProbeA uses in checkClockTick, but each class has its own state
   * field, so the two never affect each other.
   */
  Date getMomentDate() {
    state ^= 0x62;
    return new Date();
  }
}
