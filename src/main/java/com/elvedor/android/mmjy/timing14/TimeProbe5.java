/*
 * Holds small instance methods that each XOR their own constant into one private int and then do
 * one fixed job: read the wall clock and print which way it moved, return a new Date, throw a
 * wrapped exception, or run an empty loop. The static printHello methods print one line and never
 * touch the field, so they need no instance. No call order is required: XOR commutes, so the
 * field's value after any set of calls depends only on how many times each constant was applied,
 * not on their order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeProbe5 {
  /**
   * Starts at 0 and changes only by XOR with a method's constant, so two calls to the same method
   * cancel out; for example, throwWrapped0 twice takes it to 0x23 and then back to 0.
   */
  private int mixKey;

  void throwWrapped0() {
    // The flip happens before the throw, so it stays applied even though this method never returns
    // normally.
    mixKey ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Every call ends here: the caller always gets an unchecked RuntimeException whose cause is
      // the checked Exception with message Failed.
      throw new RuntimeException(ex);
    }
  }

  void checkTimeFlow1() {
    mixKey ^= 0x5e;
    // Each later currentTimeMillis call is a fresh read, so the two tests may see different times.
    // With start 1000, a second read of 1000 fails the less-than test, and a third read of 1001
    // then fails the equality test, so the forward message prints.
    long start = System.currentTimeMillis();
    // System.currentTimeMillis follows the wall clock, which can step backwards when the system
    // time is set; that is the case this branch catches.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlow2() {
    mixKey ^= 0x62;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped3() {
    mixKey ^= 0x1e;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Static, and args is never read, so it can be called with null and leaves every instance's
   * field alone.
   */
  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  Date getCurrentDate6() {
    mixKey ^= 0xc;
    // Captures the current time at construction and returns a distinct object on each call, so
    // callers may change it without affecting other callers.
    return new Date();
  }

  void throwWrapped9() {
    mixKey ^= 0x20;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHello10(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeFlow11() {
    mixKey ^= 0x58;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDate12() {
    // XOR with 0x1 toggles only the lowest bit, so an even value becomes odd and an odd value
    // becomes even.
    mixKey ^= 0x1;
    return new Date();
  }

  void checkTimeFlow13() {
    mixKey ^= 0x3b;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDate14() {
    mixKey ^= 0x44;
    return new Date();
  }

  void throwWrapped15() {
    mixKey ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getCurrentDate16() {
    mixKey ^= 0x53;
    return new Date();
  }

  void throwWrapped17() {
    mixKey ^= 0x61;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped18() {
    mixKey ^= 0x17;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHello19(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeFlow20() {
    mixKey ^= 0x3f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDate21() {
    mixKey ^= 0x4c;
    return new Date();
  }

  public static void printHello22(String[] args) {
    System.out.println("Hello");
  }

  Date getCurrentDate23() {
    mixKey ^= 0x25;
    return new Date();
  }

  void throwWrapped24() {
    // Uses the same constant 0x4c as getCurrentDate21, so one call to each leaves the field as it
    // was.
    mixKey ^= 0x4c;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHello25(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello26(String[] args) {
    System.out.println("Hello");
  }

  Date getCurrentDate27() {
    mixKey ^= 0x13;
    return new Date();
  }

  public static void printHello29(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeFlow31() {
    // 0x1e matches throwWrapped3, so a call to each of the two cancels out.
    mixKey ^= 0x1e;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDate32() {
    mixKey ^= 0x4;
    return new Date();
  }

  void throwWrapped33() {
    mixKey ^= 0x4a;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getCurrentDate34() {
    mixKey ^= 0xe;
    return new Date();
  }

  void checkTimeFlow36() {
    mixKey ^= 0x51;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlow37() {
    mixKey ^= 0x47;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped38() {
    mixKey ^= 0x3a;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHello39(String[] args) {
    System.out.println("Hello");
  }

  void idleLoop30() {
    mixKey ^= 0x12;
    // The loop body is empty, so the XOR above is the method's only lasting effect; the count of
    // 10 changes nothing observable.
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop28() {
    // 0xe is also used by getCurrentDate34, so calling both restores the field.
    mixKey ^= 0xe;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop7() {
    mixKey ^= 0x2e;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop35() {
    mixKey ^= 0x37;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop8() {
    // 0x61 matches throwWrapped17, which makes another cancelling pair.
    mixKey ^= 0x61;
    for (int i = 0; i < 10; i++) {
    }
  }

}
