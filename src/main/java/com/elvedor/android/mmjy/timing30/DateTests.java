/*
 * Follows one pattern throughout: an int field is toggled by constant XOR masks in the instance
 * methods. Each of those methods then returns a new Date, throws an unchecked wrapper around a
 * checked exception, prints which way the clock moved between readings, or runs an empty counted
 * loop. Static greeting methods print a fixed line and share nothing with the instances. Nothing
 * reads the field, so its value records only how many times each mask was applied, whatever the
 * order of calls.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class DateTests {
  /**
   * Begins at 0; each method flips the bits of its mask. currentDate0 and currentDate30 both use
   * 69, so calling one then the other returns the field to 0, while currentDate22 then
   * currentDate23 give 0 ^ 25 ^ 8 = 17.
   */
  private int state;

  Date currentDate0() {
    state ^= 69;
    // Each call allocates its own Date for the current millisecond; since Date is mutable, a
    // caller changing it does not affect results of other calls.
    return new Date();
  }

  void rethrowFailure1() {
    state ^= 53;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Every path ends in this throw; the original Exception is the cause, so its "Failed"
      // message is reachable through getCause().
      throw new RuntimeException(e);
    }
  }

  void rethrowFailure2() {
    state ^= 62;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Needs no instance and ignores args; it only writes one line to standard output.
   */
  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }

  void rethrowFailure4() {
    state ^= 25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder7() {
    state ^= 41;
    // mark is the baseline; the branches take fresh readings, so "Time stood still!" prints only
    // when the second reading is not earlier than mark and the third falls in the same
    // millisecond.
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate8() {
    state ^= 34;
    return new Date();
  }

  void checkClockOrder9() {
    state ^= 93;
    long mark = System.currentTimeMillis();
    // A reading below mark is possible only when the system clock is adjusted backwards, because
    // currentTimeMillis follows wall time rather than a monotonic source.
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate11() {
    state ^= 19;
    return new Date();
  }

  void rethrowFailure12() {
    state ^= 1;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello13(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder14() {
    state ^= 81;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder15() {
    state ^= 11;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowFailure16() {
    state ^= 93;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate17() {
    state ^= 80;
    return new Date();
  }

  public static void sayHello18(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello19(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder20() {
    state ^= 99;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder21() {
    state ^= 35;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate22() {
    state ^= 25;
    return new Date();
  }

  Date currentDate23() {
    state ^= 8;
    return new Date();
  }

  void checkClockOrder24() {
    state ^= 34;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello25(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate26() {
    state ^= 68;
    return new Date();
  }

  public static void sayHello27(String[] args) {
    System.out.println("Hello");
  }

  void spinLoop28() {
    state ^= 9;
    // Ten iterations with nothing inside; i is local, so apart from the mask of 9 the method
    // leaves no trace.
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoop29() {
    state ^= 43;
    for (int i = 0; i < 10; i++) {}
  }

  Date currentDate30() {
    state ^= 69;
    return new Date();
  }

  Date currentDate31() {
    state ^= 74;
    return new Date();
  }

  public static void sayHello32(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello33(String[] args) {
    System.out.println("Hello");
  }

  void rethrowFailure34() {
    // Applied first, so a caller that catches the RuntimeException still sees the field changed by
    // 37.
    state ^= 37;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoop10() {
    state ^= 26;
    for (int i = 0; i < 10; i++) {}
  }

  Date currentDate35() {
    state ^= 7;
    return new Date();
  }

  void checkClockOrder36() {
    state ^= 51;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate37() {
    state ^= 84;
    return new Date();
  }

  void spinLoop38() {
    state ^= 52;
    for (int i = 0; i < 10; i++) {}
  }

  Date currentDate39() {
    state ^= 35;
    return new Date();
  }
}
