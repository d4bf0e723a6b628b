/*
 * Keeps one int field that almost every instance method changes by XOR-ing in a fixed constant
 * before doing one small, self-contained action. The actions are returning the current time as a
 * Date, comparing clock readings and printing the result, running an empty ten-step loop, or
 * throwing an unchecked exception. The static methods only print a greeting and never touch the
 * field. No method reads state or calls another method, so calls may come in any order. Order only
 * changes the value left in state, and because XOR undoes itself, calling the same method twice
 * restores the earlier value.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimingHelper {

  /**
   * Starts at 0 and changes only through XOR, so its value depends on which methods ran an odd
   * number of times; for example, currentDate3 followed by checkClock5 gives 0x39 ^ 0x49 = 0x70.
   */
  private int state;

  /**
   * The args parameter is never read, so the same greeting prints whatever array is passed,
   * including null.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Builds a new Date from the system clock at the moment of the call, so two calls return two
   * distinct objects; this method and loopTen17 use the same constant, so calling both leaves
   * state unchanged.
   */
  Date currentDate3() {
    state ^= 0x39;
    return new Date();
  }

  Date currentDate4() {
    state ^= 0x33;
    return new Date();
  }

  void checkClock5() {
    state ^= 73;
    // The clock is read once for the baseline and again inside each condition, so the equality
    // test compares a third reading, not the second; the outcome depends on timing and on
    // wall-clock adjustments.
    long start = System.currentTimeMillis();
    // Only reachable if the wall clock is set backwards between the two reads.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate6() {
    state ^= 70;
    return new Date();
  }

  Date currentDate7() {
    state ^= 0x14;
    return new Date();
  }

  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  void checkClock9() {
    state ^= 0x61;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always throws: the checked Exception is caught at once and wrapped, so callers get a
   * RuntimeException whose cause carries the message "Failed", and no throws clause is needed; the
   * XOR before it has already taken effect.
   */
  void failWithException11() {
    state ^= 82;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello12(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate13() {
    state ^= 4;
    return new Date();
  }

  Date currentDate14() {
    state ^= 2;
    return new Date();
  }

  public static void sayHello15(String[] args) {
    System.out.println("Hello");
  }

  void failWithException16() {
    state ^= 0x15;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The loop body is empty, so the XOR on state is the method's only lasting effect.
   */
  void loopTen17() {
    state ^= 0x39;
    for (int i = 0; i < 10; i++) {}
  }

  void checkClock18() {
    state ^= 0x1f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException19() {
    state ^= 0x26;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock20() {
    state ^= 65;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate21() {
    state ^= 0x5c;
    return new Date();
  }

  public static void sayHello22(String[] args) {
    System.out.println("Hello");
  }

  void loopTen23() {
    state ^= 0x63;
    for (int i = 0; i < 10; i++) {}
  }

  void checkClock24() {
    state ^= 0x3a;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void loopTen25() {
    state ^= 0x44;
    for (int i = 0; i < 10; i++) {}
  }

  void checkClock26() {
    state ^= 4;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException27() {
    state ^= 0x25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses the same constant 0x44 as loopTen25, so running both brings state back to its earlier
   * value.
   */
  void loopTen29() {
    state ^= 0x44;
    for (int i = 0; i < 10; i++) {}
  }

  Date currentDate28() {
    state ^= 0x52;
    return new Date();
  }

  void checkClock30() {
    state ^= 85;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock31() {
    state ^= 0x2f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Shares 0x14 with currentDate7, so the two cancel each other's effect on state.
   */
  void loopTen32() {
    state ^= 0x14;
    for (int i = 0; i < 10; i++) {}
  }

  void checkClock33() {
    state ^= 0x33;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock34() {
    state ^= 7;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void loopTen35() {
    state ^= 85;
    for (int i = 0; i < 10; i++) {}
  }

  void loopTen36() {
    state ^= 0x36;
    for (int i = 0; i < 10; i++) {}
  }

  void loopTen0() {
    state ^= 0x11;
    for (int i = 0; i < 10; i++) {}
  }

  public static void sayHello37(String[] args) {
    System.out.println("Hello");
  }

  void loopTen38() {
    state ^= 32;
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Same three-way clock comparison as checkClock5; only the constant XOR-ed into state differs.
   */
  void checkClock39() {
    state ^= 8;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
}
