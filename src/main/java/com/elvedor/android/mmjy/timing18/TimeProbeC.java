/*
 * Bundles probes of time and failure handling. Each instance method toggles a per-object integer
 * with a fixed XOR constant. It then hands back a newly made Date, prints which of three outcomes
 * its clock comparisons saw, converts a checked exception into an unchecked one and throws it, or
 * counts through an empty loop. The static methods only print a line and ignore their argument
 * array. Calls are independent and unordered, and the integer ends up as the XOR of the constants
 * of every method called an odd number of times.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeProbeC {
  /**
   * Worked example from a new object: checkClock29 sets it to 0x3b, and checkClock38 uses the same
   * 0x3b and brings it back to 0. throwFailure6 and throwFailure21 pair up the same way with 0x56,
   * and throwFailure18 and sampleDate39 with 0x5c.
   */
  private int stateMask;

  void throwFailure0() {
    // The XOR runs before the throw, so a caller that catches the RuntimeException still sees
    // stateMask changed.
    stateMask ^= 0x4f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping lets a checked Exception leave a method with no throws clause; getCause() on the
      // thrown RuntimeException returns the original, whose message is "Failed".
      throw new RuntimeException(e);
    }
  }

  void checkClock1() {
    stateMask ^= 0x2a;
    // If the clock does not advance during the call, every reading equals before and the middle
    // message prints. The less-than case needs a backwards clock adjustment between readings.
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date sampleDate2() {
    stateMask ^= 0x63;
    final Date date = new Date();

    return date;
  }

  public static void printHello3(final String[] args) {
    System.out.println("Hello");
  }

  void throwFailure5() {
    stateMask ^= 0x3c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure6() {
    stateMask ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure7() {
    stateMask ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleDate8() {
    stateMask ^= 0x13;
    final Date date = new Date();

    // Returns a fresh Date each time, so two calls in the same millisecond give equal but distinct
    // objects.
    return date;
  }

  Date sampleDate9() {
    stateMask ^= 0x3a;
    final Date date = new Date();

    return date;
  }

  void throwFailure10() {
    // 5 flips bits 0 and 2: after throwFailure0 alone (0x4f), this call gives 0x4a.
    stateMask ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock15() {
    stateMask ^= 0x5f;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date sampleDate16() {
    stateMask ^= 0x1e;
    final Date date = new Date();

    return date;
  }

  void checkClock17() {
    stateMask ^= 0x34;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure18() {
    stateMask ^= 0x5c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock19() {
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

  void checkClock20() {
    stateMask ^= 9;
    final long before = System.currentTimeMillis();

    // Each condition reads the clock separately, so the equality branch is judged on a later
    // reading than the less-than branch.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure21() {
    stateMask ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock22() {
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

  /**
   * Static and argument-free in effect: args may be null or empty because it is never read, and no
   * instance field is touched.
   */
  public static void printHello23(final String[] args) {
    System.out.println("Hello");
  }

  void checkClock25() {
    stateMask ^= 0x1a;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure26() {
    stateMask ^= 0x33;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleDate27() {
    stateMask ^= 0x58;
    final Date date = new Date();

    return date;
  }

  void throwFailure28() {
    stateMask ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock29() {
    stateMask ^= 0x3b;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello30(final String[] args) {
    System.out.println("Hello");
  }

  void checkClock31() {
    stateMask ^= 0x55;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello32(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHello33(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHello35(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHello36(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHello37(final String[] args) {
    System.out.println("Hello");
  }

  void checkClock38() {
    stateMask ^= 0x3b;
    final long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date sampleDate39() {
    stateMask ^= 0x5c;
    final Date date = new Date();

    return date;
  }

  void idleLoop24() {
    stateMask ^= 0x5b;
    // The empty loop leaves no trace; only the XOR above changes state.
    for (int idx = 0; idx < 10; idx++) {
    }
  }

  void idleLoop13() {
    stateMask ^= 0x43;
    for (int idx = 0; idx < 10; idx++) {
    }
  }

  void idleLoop4() {
    stateMask ^= 0x29;
    for (int idx = 0; idx < 10; idx++) {
    }
  }

  void idleLoop11() {
    stateMask ^= 0x2a;
    for (int idx = 0; idx < 10; idx++) {
    }
  }

  void idleLoop14() {
    // Shares 0x43 with idleLoop13, so one call of each cancels out. 0x1e is used by sampleDate16,
    // checkClock19 and idleLoop12, so any two of those also cancel.
    stateMask ^= 0x43;
    for (int idx = 0; idx < 10; idx++) {
    }
  }

  void idleLoop34() {
    stateMask ^= 0xd;
    for (int idx = 0; idx < 10; idx++) {
    }
  }

  void idleLoop12() {
    stateMask ^= 0x1e;
    // Ten passes with no body; the method's whole effect is flipping the 0x1e bits of stateMask.
    for (int idx = 0; idx < 10; idx++) {
    }
  }

}
