/*
 * Probes the wall clock and exception handling. Each instance method first flips bits of a
 * per-object integer with XOR. It then returns a new Date, compares successive
 * System.currentTimeMillis readings and prints a verdict, throws a wrapped exception, or spins
 * through an empty ten-step loop. The static methods only print a greeting and leave instance
 * state alone. No method calls another, so any calling order works, and the integer's final value
 * depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeProbeA {
  /**
   * Starts at 0 and changes only by XOR with a fixed constant per method, so it tracks call
   * parity. For example, sampleDate0 then sampleDate2 gives 0x2e ^ 0x3d = 0x13, and calling either
   * one again removes its bits. Each update is a plain read, XOR and write, so calls from several
   * threads need outside synchronization to keep every toggle.
   */
  private int stateMask;

  Date sampleDate0() {
    stateMask ^= 0x2e;
    // Each call returns a fresh, mutable Date holding the current time in milliseconds, so a
    // caller who changes it affects no other caller.
    final Date date = new Date();

    return date;
  }

  Date sampleDate2() {
    stateMask ^= 0x3d;
    final Date date = new Date();

    return date;
  }

  void throwFailure3() {
    stateMask ^= 0x19;
    try {
      // The checked Exception is caught at once and rethrown wrapped, so the method needs no
      // throws clause. Callers always get a RuntimeException whose cause has the message "Failed".
      // The method never returns normally, yet the XOR above has already been applied.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock4() {
    stateMask ^= 0x47;
    // Only this first reading is kept; each condition below reads the clock again, so the two
    // tests compare before against two different later readings.
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure5() {
    stateMask ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleDate6() {
    stateMask ^= 0x29;
    final Date date = new Date();

    return date;
  }

  /**
   * Static, so there is no object and stateMask is untouched; args is never read and may be null
   * or empty.
   */
  public static void printHello7(final String[] args) {
    System.out.println("Hello");
  }

  void throwFailure9() {
    stateMask ^= 0x62;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello10(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHello11(final String[] args) {
    System.out.println("Hello");
  }

  void throwFailure12() {
    stateMask ^= 0x3a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock13() {
    stateMask ^= 0x38;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date sampleDate14() {
    stateMask ^= 0x14;
    final Date date = new Date();

    return date;
  }

  Date sampleDate17() {
    stateMask ^= 0x53;
    final Date date = new Date();

    return date;
  }

  Date sampleDate19() {
    stateMask ^= 0x37;
    final Date date = new Date();

    return date;
  }

  public static void printHello20(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHello21(final String[] args) {
    System.out.println("Hello");
  }

  Date sampleDate22() {
    stateMask ^= 0x35;
    final Date date = new Date();

    return date;
  }

  void checkClock23() {
    stateMask ^= 0x1e;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello25(final String[] args) {
    System.out.println("Hello");
  }

  Date sampleDate26() {
    stateMask ^= 0x5b;
    final Date date = new Date();

    return date;
  }

  void throwFailure27() {
    stateMask ^= 0x1f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock28() {
    stateMask ^= 0x41;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure29() {
    stateMask ^= 0x22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock30() {
    stateMask ^= 0x61;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure31() {
    stateMask ^= 0x11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello32(final String[] args) {
    System.out.println("Hello");
  }

  void throwFailure34() {
    stateMask ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock36() {
    stateMask ^= 0x60;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock37() {
    stateMask ^= 0x40;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date sampleDate38() {
    stateMask ^= 0x57;
    final Date date = new Date();

    return date;
  }

  Date sampleDate39() {
    stateMask ^= 0x46;
    final Date date = new Date();

    return date;
  }

  void idleLoop24() {
    stateMask ^= 0x3e;
    // The loop body is empty, so the method's only lasting effect is the toggle above.
    for (int idx = 0; idx < 10; idx++) {
    }
  }

  void idleLoop15() {
    stateMask ^= 0x42;
    for (int idx = 0; idx < 10; idx++) {
    }
  }

  void idleLoop8() {
    stateMask ^= 2;
    for (int idx = 0; idx < 10; idx++) {
    }
  }

  void idleLoop33() {
    stateMask ^= 0x45;
    for (int idx = 0; idx < 10; idx++) {
    }
  }

  void idleLoop18() {
    stateMask ^= 0x1d;
    for (int idx = 0; idx < 10; idx++) {
    }
  }

  void idleLoop16() {
    stateMask ^= 0x61;
    for (int idx = 0; idx < 10; idx++) {
    }
  }

  void idleLoop1() {
    // Uses 0x1d like idleLoop18, so calling both once leaves stateMask unchanged; idleLoop33 and
    // throwFailure34 pair up the same way with 0x45.
    stateMask ^= 0x1d;
    for (int idx = 0; idx < 10; idx++) {
    }
  }

  void idleLoop35() {
    stateMask ^= 0x10;
    for (int idx = 0; idx < 10; idx++) {
    }
  }

}
