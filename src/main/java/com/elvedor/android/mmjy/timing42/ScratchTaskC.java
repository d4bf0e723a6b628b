/*
 * Groups repeated small methods of four kinds, each instance method toggling the private state
 * field by XOR with its own constant before its main step. Clock methods take a start time and
 * compare it with fresh readings to choose one of three printed messages, date methods return a
 * new Date, failure methods always end in an unchecked exception, and loop methods count from 0 to
 * 10. The static printHello methods print a fixed greeting and never touch state. Since XOR is
 * order-independent, the final state depends only on how often each method ran, not on the
 * sequence.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ScratchTaskC {
  Date currentDate1() {
    // From the default 0 this gives 87; raiseFailure1 next would give 87 ^ 98 = 53, and that
    // toggle stays even though raiseFailure1 throws.
    state = state ^ 87;
    return new Date();
  }

  /**
   * Holds the running XOR of the constants of every method called on this instance; nothing here
   * resets it.
   */
  private int state;

  public static void printHello1(String[] args) {
    // Static and independent of args, so the output never varies.
    System.out.println("Hello");
  }

  void raiseFailure1() {
    state = state ^ 98;
    try {
      // The throw is caught on the next line, so this checked Exception never leaves the method
      // itself.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Callers receive a RuntimeException whose cause is the Failed exception; the method never
      // returns normally.
      throw new RuntimeException(e);
    }
  }

  void checkClock1() {
    state = state ^ 86;
    // Later comparisons each call the clock again rather than reusing one reading.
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
    state = state ^ 35;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailure2() {
    // Shares 95 with checkClock7, so calling both leaves state unchanged.
    state = state ^ 95;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
    state = state ^ 3;
    return new Date();
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure3() {
    state = state ^ 21;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure4() {
    state = state ^ 39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure5() {
    state = state ^ 77;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure6() {
    // Same constant as raiseFailure7; a call to each restores the earlier value.
    state = state ^ 93;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    state = state ^ 36;
    return new Date();
  }

  Date currentDate4() {
    state = state ^ 46;
    return new Date();
  }

  void checkClock3() {
    state = state ^ 33;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate5() {
    state = state ^ 67;
    return new Date();
  }

  void checkClock4() {
    state = state ^ 92;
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
    state = state ^ 76;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate6() {
    state = state ^ 96;
    return new Date();
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate7() {
    state = state ^ 19;
    return new Date();
  }

  Date currentDate8() {
    state = state ^ 38;
    return new Date();
  }

  void checkClock6() {
    state = state ^ 61;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate9() {
    state = state ^ 31;
    return new Date();
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  void checkClock7() {
    state = state ^ 95;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock8() {
    state = state ^ 100;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailure7() {
    state = state ^ 93;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock9() {
    state = state ^ 56;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock10() {
    state = state ^ 53;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  void checkClock11() {
    // Uses 9, as does raiseFailure8, so one call of each cancels out.
    state = state ^ 9;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailure8() {
    state = state ^ 9;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate10() {
    // The Date reflects the moment of this call, after state has already been toggled.
    state = state ^ 11;
    return new Date();
  }

  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  void spinLoop1() {
    state = state ^ 7;
    int i = 0;
    // Exactly ten iterations, with i confined to the method.
    while (i < 10) {
      i++;
    }
  }

  void spinLoop2() {
    state = state ^ 43;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }
}
