/*
 * Offers the same four kinds of operation as its sibling classes with different XOR constants:
 * printing clock-comparison results, returning a new Date, throwing a wrapped exception and
 * counting to ten. Each instance method toggles the shared private state field before its main
 * step, so the field ends up reflecting the parity of calls to each method. Static printHello
 * methods print a fixed line and stay apart from state.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ScratchTaskB {
  Date currentDate1() {
    // Starting from 0, this yields 29; a later currentDate2 gives 29 ^ 13 = 16.
    state = state ^ 29;
    return new Date();
  }

  /**
   * Written only through XOR, so it always holds the XOR of the constants of the methods called an
   * odd number of times.
   */
  private int state;

  Date currentDate2() {
    state = state ^ 13;
    return new Date();
  }

  public static void printHello1(String[] args) {
    // Static and ignores args; its output is the same on every call.
    System.out.println("Hello");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    state = state ^ 80;
    return new Date();
  }

  void raiseFailure1() {
    state = state ^ 10;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Always throws: the checked Exception is caught at once and rethrown as its
      // RuntimeException cause.
      throw new RuntimeException(e);
    }
  }

  void raiseFailure2() {
    // Shares 5 with raiseFailure6, so a call to each leaves state as it was before both.
    state = state ^ 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate4() {
    state = state ^ 59;
    return new Date();
  }

  void raiseFailure3() {
    state = state ^ 73;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure4() {
    // Same constant as raiseFailure3; the toggle applies even though the method then throws.
    state = state ^ 73;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate5() {
    state = state ^ 7;
    return new Date();
  }

  void raiseFailure5() {
    state = state ^ 91;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate6() {
    state = state ^ 25;
    return new Date();
  }

  void checkClock1() {
    state = state ^ 66;
    // The timestamp taken here is compared with up to two later readings, one per condition.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock2() {
    state = state ^ 62;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate7() {
    state = state ^ 93;
    return new Date();
  }

  void checkClock3() {
    state = state ^ 24;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailure6() {
    state = state ^ 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure7() {
    state = state ^ 30;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate8() {
    state = state ^ 22;
    return new Date();
  }

  Date currentDate9() {
    state = state ^ 23;
    return new Date();
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  void checkClock4() {
    state = state ^ 26;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello10(String[] args) {
    System.out.println("Hello");
  }

  void spinLoop1() {
    state = state ^ 81;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void spinLoop2() {
    state = state ^ 37;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void spinLoop3() {
    state = state ^ 82;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void spinLoop4() {
    state = state ^ 48;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void spinLoop5() {
    state = state ^ 7;
    int i = 0;
    // Ten increments from 0; the loop has no effect beyond the method.
    while (i < 10) {
      i++;
    }
  }

  void spinLoop6() {
    state = state ^ 89;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void spinLoop7() {
    state = state ^ 43;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void spinLoop8() {
    state = state ^ 65;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void spinLoop9() {
    state = state ^ 46;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void spinLoop10() {
    // Flips only the lowest bit of state, so from 0 two calls go to 1 and back to 0.
    state = state ^ 1;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }
}
