/*
 * Mixes static methods that print a fixed greeting with instance methods that each XOR a constant
 * into the private state field. After the XOR, an instance method either builds a new Date, prints
 * the result of comparing successive System.currentTimeMillis reads, throws a wrapped exception,
 * or runs an empty loop. state is the only data the instance methods share. XOR is commutative, so
 * only how many times each mask is applied matters, never the order. The static methods stand
 * apart from state entirely.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class Greeter {

  /**
   * Starts at 0 and is changed only by XOR. For example, currentDate2 (mask 1) followed by
   * currentDate8 (mask 3) leaves 0x02, and calling currentDate2 again gives 0x03.
   */
  private int state;

  /**
   * Static, so it prints the same line whatever array is passed, including null.
   */
  public static void sayHello1(final String[] s) {
    System.out.println("Hello");
  }

  Date currentDate2() {
    // Flips only the lowest bit, and does so before the Date is created, so the change sticks even
    // if the result is ignored.
    state ^= 1;
    return new Date();
  }

  public static void sayHello3(final String[] s) {
    System.out.println("Hello");
  }

  void spin4() {
    state ^= 0xf;
    for (int i = 0; i < 10; i++) {
    }
  }

  void failWithException5() {
    state ^= 0x24;
    // The checked Exception is wrapped at once, so callers receive a RuntimeException whose
    // getCause() is the Exception with message "Failed"; the method has no normal return path.
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spin6() {
    // Mask 9 flips bits 0 and 3; the empty loop that follows changes nothing.
    state ^= 9;
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClock7() {
    state ^= 0x52;
    // The clock is read three times. Example: start=500, and the next read is also 500, so the
    // first test fails. A third read of 500 prints the stood-still message; had it been 501, the
    // forward message would print.
    long start = System.currentTimeMillis();
    // Only reachable when the wall clock is set back between reads, since System.currentTimeMillis
    // is not monotonic.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate8() {
    state ^= 3;
    return new Date();
  }

  void failWithException9() {
    state ^= 0x33;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock10() {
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

  void checkClock11() {
    state ^= 0x50;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock12() {
    state ^= 0x42;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate13() {
    state ^= 0x4c;
    return new Date();
  }

  Date currentDate14() {
    state ^= 0x3c;
    return new Date();
  }

  void failWithException15() {
    state ^= 0x1b;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello16(final String[] s) {
    System.out.println("Hello");
  }

  void checkClock17() {
    state ^= 0x4b;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock18() {
    state ^= 0x53;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spin19() {
    state ^= 0x3f;
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClock20() {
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

  public static void sayHello21(final String[] s) {
    System.out.println("Hello");
  }

  void checkClock22() {
    state ^= 0x11;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock23() {
    state ^= 0x46;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello24(final String[] s) {
    System.out.println("Hello");
  }

  void spin25() {
    state ^= 0x30;
    for (int i = 0; i < 10; i++) {
    }
  }

  public static void sayHello26(final String[] s) {
    System.out.println("Hello");
  }

  void spin28() {
    state ^= 0x44;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin27() {
    state ^= 0x4a;
    for (int i = 0; i < 10; i++) {
    }
  }

  public static void sayHello29(final String[] s) {
    System.out.println("Hello");
  }

  Date currentDate30() {
    state ^= 0x64;
    return new Date();
  }

  void checkClock31() {
    state ^= 0x1e;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock32() {
    state ^= 0x20;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello33(final String[] s) {
    System.out.println("Hello");
  }

  void failWithException34() {
    state ^= 0x4e;
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello35(final String[] s) {
    System.out.println("Hello");
  }

  Date currentDate36() {
    state ^= 0x54;
    return new Date();
  }

  Date currentDate37() {
    // Mask 0x37 matches the one currentDate0 in Timekeeper applies, but each class has its own
    // state field, so the two never cancel.
    state ^= 0x37;
    return new Date();
  }

  Date currentDate38() {
    state ^= 0x22;
    return new Date();
  }

  void spin0() {
    // Mask 4 flips bit 2 only; combined with the 0xf of spin4 it gives 0xb.
    state ^= 4;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin39() {
    state ^= 0x2c;
    // The loop body is empty, so state is the only thing this call alters.
    for (int i = 0; i < 10; i++) {
    }
  }
}
