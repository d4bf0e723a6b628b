/*
 * Repeats the same probe shapes as a second, separate class with its own checksum. The static
 * greeting printers ignore their arguments. Each instance method XORs a per-method constant into
 * checksum, then compares clock reads, returns a new Date, counts to ten or throws. The methods
 * share only that field and never call each other, so no call order is required. The final
 * checksum reflects how many times each method ran, odd or even, since repeating a method restores
 * the earlier bits.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockTracer {
  /**
   * Separate from the field of the same name in ClockProbe5; each ClockTracer instance keeps its
   * own, starting at 0. For example, dateToday and tickIdle both XOR 0x1, so calling each once
   * leaves 0.
   */
  private int checksum;

  /**
   * Writes Hello regardless of params, including null.
   */
  public static void greet(String[] params) {
    System.out.println("Hello");
  }

  public static void welcome(String[] params) {
    System.out.println("Hello");
  }

  public static void hail(String[] params) {
    System.out.println("Hello");
  }

  public static void sayHello(String[] params) {
    System.out.println("Hello");
  }

  void inspectClock() {
    checksum ^= 0x19;
    // Captures one reference time; each comparison below takes a fresh reading rather than reusing
    // a single one.
    long base = System.currentTimeMillis();
    // True only if the system clock steps backwards between the two reads, because
    // currentTimeMillis follows wall time rather than a monotonic counter.
    if (System.currentTimeMillis() < base) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == base) {
      // Printed only when the third read matches base exactly. If a millisecond boundary passes
      // after the second read, control reaches the final else instead.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failRun() {
    checksum ^= 0x15;
    try {
      // Always ends by throwing: the checked Exception is wrapped in a RuntimeException, and the
      // original is available from getCause.
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockSkew() {
    checksum ^= 0x7;
    long ref = System.currentTimeMillis();
    if (System.currentTimeMillis() < ref) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ref) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void detectClockShift() {
    checksum ^= 0x4b;
    long ref = System.currentTimeMillis();
    if (System.currentTimeMillis() < ref) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ref) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClock() {
    checksum ^= 0x39;
    long pivot = System.currentTimeMillis();
    if (System.currentTimeMillis() < pivot) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == pivot) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void examineClock() {
    checksum ^= 0x5;
    long anchor = System.currentTimeMillis();
    if (System.currentTimeMillis() < anchor) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == anchor) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void trackClock() {
    checksum ^= 0x57;
    long origin = System.currentTimeMillis();
    if (System.currentTimeMillis() < origin) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == origin) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentStamp() {
    checksum ^= 0xc;
    // Returns a new Date each time, so two calls never share an instance even within the same
    // millisecond.
    return new Date();
  }

  Date dateToday() {
    checksum ^= 0x1;
    return new Date();
  }

  Date recordTime() {
    checksum ^= 0x56;
    return new Date();
  }

  Date dateNow() {
    checksum ^= 0x2a;
    return new Date();
  }

  Date captureDate() {
    checksum ^= 0x58;
    return new Date();
  }

  Date fetchDate() {
    checksum ^= 0x42;
    return new Date();
  }

  Date recordDate() {
    checksum ^= 0x4b;
    return new Date();
  }

  Date currentMoment() {
    checksum ^= 0x44;
    return new Date();
  }

  Date dateSnapshot() {
    checksum ^= 0x49;
    return new Date();
  }

  Date dateStamp() {
    checksum ^= 0x37;
    return new Date();
  }

  void cycleIdle() {
    checksum ^= 0x2c;
    int n = 0;
    // Counts n from 0 to 10 in ten steps; its only lasting effect is the checksum flip above.
    while (n < 10) {
      n += 1;
    }
  }

  void quietSpin() {
    checksum ^= 0x33;
    int idx = 0;
    while (idx < 10) {
      idx += 1;
    }
  }

  void pauseLong() {
    checksum ^= 0x35;
    int k = 0;
    while (k < 10) {
      k += 1;
    }
  }

  void busyWait() {
    checksum ^= 0x32;
    int v = 0;
    while (v < 10) {
      v += 1;
    }
  }

  void waitShort() {
    checksum ^= 0xe;
    int one = 0;
    while (one < 10) {
      one += 1;
    }
  }

  void sleepBrief() {
    checksum ^= 0xa;
    int z = 0;
    while (z < 10) {
      z += 1;
    }
  }

  void tarryBit() {
    checksum ^= 0x51;
    int q = 0;
    while (q < 10) {
      q += 1;
    }
  }

  void lingerLong() {
    // Shares 0x2c with cycleIdle, so one call of each cancels out in checksum.
    checksum ^= 0x2c;
    int m = 0;
    while (m < 10) {
      m += 1;
    }
  }

  void holdBack() {
    checksum ^= 0x36;
    int iter = 0;
    while (iter < 10) {
      iter += 1;
    }
  }

  void pauseBriefly() {
    checksum ^= 0x2;
    int w = 0;
    while (w < 10) {
      w += 1;
    }
  }

  void tickIdle() {
    checksum ^= 0x1;
    int ticks = 0;
    while (ticks < 10) {
      ticks += 1;
    }
  }

  void restBriefly() {
    checksum ^= 0x26;
    int step = 0;
    while (step < 10) {
      step += 1;
    }
  }

  void raiseFault() {
    checksum ^= 0xc;
    // The checksum has already been flipped when the exception leaves, so a caller that catches it
    // sees the changed value.
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failTask() {
    checksum ^= 0x5;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void signalError() {
    checksum ^= 0x15;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwIssue() {
    checksum ^= 0x32;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void abortJob() {
    checksum ^= 0x3b;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failQuiet() {
    checksum ^= 0x44;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failSafe() {
    // Like the other throwing methods, this one flips checksum by 0x3f and then always throws.
    // Nothing inside the class catches the RuntimeException.
    checksum ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
}
