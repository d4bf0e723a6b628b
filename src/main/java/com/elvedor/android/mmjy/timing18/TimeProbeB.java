/*
 * Holds time and failure probes whose instance methods each XOR-toggle an integer field with a
 * method-specific constant. After the toggle, a method samples the current Date, compares clock
 * readings and prints which case held, throws an unchecked wrapper around a checked exception, or
 * runs an empty counted loop. The static greeting methods stand apart from that state. Nothing
 * here calls anything else in the class, so methods can run in any order; only the field's final
 * bits record which ones ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeProbeB {
  /**
   * Each object has its own copy, starting at 0. Several methods share a constant: checkClock10,
   * sampleDate19 and throwFailure27 all use 0x37. Calling any two of them leaves the value as it
   * was, while calling all three once gives 0x37.
   */
  private int stateMask;

  void checkClock0() {
    stateMask ^= 0x17;
    // before is read once; each test below reads the clock anew, so the branches compare against
    // separate later readings.
    final long before = System.currentTimeMillis();

    // True only if the system clock is set back between readings, because currentTimeMillis
    // follows wall-clock time rather than a monotonic counter.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date sampleDate1() {
    stateMask ^= 0x34;
    // A new Date per call records the current millisecond; the returned object is mutable and is
    // not kept by this class.
    final Date date = new Date();

    return date;
  }

  void checkClock3() {
    stateMask ^= 0x3d;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date sampleDate4() {
    stateMask ^= 0x43;
    final Date date = new Date();

    return date;
  }

  /**
   * Has the shape of a main method but ignores args; being static, it cannot reach stateMask.
   */
  public static void printHello5(final String[] args) {
    System.out.println("Hello");
  }

  Date sampleDate6() {
    stateMask ^= 0x20;
    final Date date = new Date();

    return date;
  }

  void throwFailure7() {
    stateMask ^= 0x29;
    try {
      // The throw goes straight into the catch below, which wraps it. Callers see a
      // RuntimeException with this Exception as its cause, and the method has no normal return
      // path.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello8(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHello9(final String[] args) {
    System.out.println("Hello");
  }

  void checkClock10() {
    stateMask ^= 0x37;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date sampleDate11() {
    stateMask ^= 0x23;
    final Date date = new Date();

    return date;
  }

  public static void printHello12(final String[] args) {
    System.out.println("Hello");
  }

  void checkClock13() {
    stateMask ^= 0x47;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello14(final String[] args) {
    System.out.println("Hello");
  }

  void checkClock15() {
    stateMask ^= 0x16;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock16() {
    stateMask ^= 0x59;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date sampleDate17() {
    stateMask ^= 0x52;
    final Date date = new Date();

    return date;
  }

  public static void printHello18(final String[] args) {
    System.out.println("Hello");
  }

  Date sampleDate19() {
    stateMask ^= 0x37;
    final Date date = new Date();

    return date;
  }

  void throwFailure20() {
    // The constant 4 flips only bit 2: from 0 one call gives 4 and a second call returns 0.
    stateMask ^= 4;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello21(final String[] args) {
    System.out.println("Hello");
  }

  void checkClock22() {
    stateMask ^= 0x49;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure23() {
    stateMask ^= 0x64;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleDate24() {
    stateMask ^= 0x38;
    final Date date = new Date();

    return date;
  }

  void checkClock26() {
    stateMask ^= 0x26;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure27() {
    stateMask ^= 0x37;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello28(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHello29(final String[] args) {
    System.out.println("Hello");
  }

  void throwFailure31() {
    stateMask ^= 0x15;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleDate33() {
    stateMask ^= 0x53;
    final Date date = new Date();

    return date;
  }

  void checkClock34() {
    stateMask ^= 0x57;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello36(final String[] args) {
    System.out.println("Hello");
  }

  Date sampleDate37() {
    stateMask ^= 0x32;
    final Date date = new Date();

    return date;
  }

  Date sampleDate38() {
    stateMask ^= 0x2c;
    final Date date = new Date();

    return date;
  }

  public static void printHello39(final String[] args) {
    System.out.println("Hello");
  }

  void idleLoop32() {
    stateMask ^= 7;
    // Ten empty passes with idx from 0 to 9; the effect is the XOR with 7, which flips the three
    // lowest bits.
    for (int idx = 0; idx < 10; idx++) {
    }
  }

  void idleLoop35() {
    stateMask ^= 0x19;
    for (int idx = 0; idx < 10; idx++) {
    }
  }

  void idleLoop2() {
    // Shares 0x43 with sampleDate4, so one call of each cancels out.
    stateMask ^= 0x43;
    for (int idx = 0; idx < 10; idx++) {
    }
  }

  void idleLoop25() {
    stateMask ^= 0x1e;
    for (int idx = 0; idx < 10; idx++) {
    }
  }

  void idleLoop30() {
    // 0xf flips the low four bits; after only sampleDate4 has run (0x43), this gives 0x43 ^ 0xf =
    // 0x4c.
    stateMask ^= 0xf;
    for (int idx = 0; idx < 10; idx++) {
    }
  }

}
