/*
 * Exposes four kinds of small operations, each repeated with only a different constant: clock
 * comparisons that print a message, calls that return the current Date, calls that always throw,
 * and a ten-step counting loop. Every instance method first XORs the private state field with its
 * own constant and then does its work, so state records which of these methods ran an odd number
 * of times. The static printHello methods print a fixed line and never touch state. No method
 * depends on another having run first.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ScratchTaskA {
  void checkClock1() {
    // XOR with a constant toggles exactly the bits set in it, so a second call undoes the first;
    // starting from the default 0, checkClock1 leaves 79, and a following checkClock2 gives 79 ^
    // 70 = 9.
    state = state ^ 79;
    long start = System.currentTimeMillis();
    // currentTimeMillis reads the wall clock, which can be set backwards, so the first branch can
    // be taken.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Starts at 0 as an int field default and is changed only by XOR; because XOR is commutative and
   * associative, its value depends only on which methods ran an odd number of times, not on their
   * order.
   */
  private int state;

  /**
   * Static, so it cannot reach state; args is ignored and may be null.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  void checkClock2() {
    state = state ^ 70;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate1() {
    state = state ^ 45;
    // Each call builds a new Date holding the time at construction, to the millisecond.
    return new Date();
  }

  void raiseFailure1() {
    // The toggle happens before the throw and is not undone, so state changes even though the
    // method never returns normally.
    state = state ^ 29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping the checked Exception lets the method declare no throws clause; callers always
      // get a RuntimeException whose cause carries the message Failed.
      throw new RuntimeException(e);
    }
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure2() {
    state = state ^ 58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock3() {
    state = state ^ 17;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate2() {
    state = state ^ 21;
    return new Date();
  }

  void raiseFailure3() {
    state = state ^ 55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure4() {
    state = state ^ 77;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure5() {
    state = state ^ 72;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure6() {
    state = state ^ 63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  void checkClock4() {
    state = state ^ 46;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock5() {
    state = state ^ 97;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock6() {
    state = state ^ 16;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock7() {
    state = state ^ 81;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    // Uses the same constant as checkClock7, so calling both, in either order, returns state to
    // its prior value.
    state = state ^ 81;
    return new Date();
  }

  Date currentDate4() {
    // Shares 16 with checkClock6 and spinLoop8; any two of the three cancel out.
    state = state ^ 16;
    return new Date();
  }

  Date currentDate5() {
    state = state ^ 7;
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

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure7() {
    state = state ^ 12;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate6() {
    state = state ^ 36;
    return new Date();
  }

  void raiseFailure8() {
    state = state ^ 76;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  void checkClock8() {
    state = state ^ 39;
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
    state = state ^ 47;
    return new Date();
  }

  void spinLoop1() {
    state = state ^ 18;
    int i = 0;
    // Runs exactly ten times and leaves i at 10; i is local, so only the state toggle above is
    // visible after the call.
    while (i < 10) {
      i++;
    }
  }

  void spinLoop2() {
    state = state ^ 26;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void spinLoop3() {
    state = state ^ 5;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void spinLoop4() {
    state = state ^ 33;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void spinLoop5() {
    state = state ^ 73;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void spinLoop6() {
    state = state ^ 14;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void spinLoop7() {
    state = state ^ 97;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void spinLoop8() {
    state = state ^ 16;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }
}
