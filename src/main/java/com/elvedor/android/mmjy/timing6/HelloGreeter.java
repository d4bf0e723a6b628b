/*
 * Holds a private int that each instance method flips with XOR against its own fixed mask before
 * running one of four routines. Those routines print a message from three wall-clock reads, throw
 * a checked exception wrapped as unchecked, return a new Date, or run an empty ten-step loop. The
 * static sayHello methods print a greeting and never touch the field. Methods are independent, so
 * any order is allowed. A few masks are shared, which lets those pairs of calls cancel in
 * mixState.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class HelloGreeter {
  /**
   * Begins at 0 by Java's default. Because XOR is its own inverse, the field records only the
   * parity of calls per mask: for example, checkClock then checkClock5 gives 0x49 ^ 0x18 = 0x51.
   */
  private int mixState;

  /**
   * The toggle with 0x10 runs before the throw and persists. The method then always exits with a
   * RuntimeException whose getCause() is the checked Exception with message Failed, so callers
   * need no throws clause.
   */
  void throwFailure() {
    mixState ^= 0x00000010;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure2() {
    mixState ^= 0x00000017;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static, so it runs without an instance, prints Hello and a line separator, and leaves mixState
   * unchanged; the other sayHelloN copies match it.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure3() {
    mixState ^= 0x0000004C;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate() {
    // Shares 0x16 with idleLoop, so one call of each leaves mixState as it was. The returned Date
    // is a new object stamped with the current millisecond.
    mixState ^= 0x00000016;
    return new Date();
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Every branch test reads the clock again instead of reusing a single value. Reads of 1000, 1000
   * against start 1000 print the stood-still line, reads of 1000, 1001 print the forward line, and
   * a first read below start appears only if the system clock is set back.
   */
  void checkClock() {
    mixState ^= 0x00000049;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure4() {
    mixState ^= 0x0000000E;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock2() {
    mixState ^= 0x00000008;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }

  void checkClock3() {
    mixState ^= 0x00000045;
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
    mixState ^= 0x00000062;
    return new Date();
  }

  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    mixState ^= 0x0000004E;
    return new Date();
  }

  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate4() {
    // currentDate5 also uses 0x0B, so calling both restores mixState: 0x20 ^ 0x0B ^ 0x0B = 0x20.
    mixState ^= 0x0000000B;
    return new Date();
  }

  void checkClock4() {
    mixState ^= 0x00000042;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }

  void checkClock5() {
    mixState ^= 0x00000018;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello7(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure5() {
    // Uses 0x54 like idleLoop3, so a throw here followed by that loop cancels the toggle.
    mixState ^= 0x00000054;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure6() {
    mixState ^= 0x0000003C;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate5() {
    mixState ^= 0x0000000B;
    return new Date();
  }

  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure7() {
    mixState ^= 0x00000053;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure8() {
    mixState ^= 0x00000012;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello9(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello11(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate6() {
    mixState ^= 0x00000058;
    return new Date();
  }

  void checkClock6() {
    mixState ^= 0x00000020;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure9() {
    mixState ^= 0x0000002F;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello12(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The empty loop has no side effect; the XOR is what changes the object's state.
   */
  void idleLoop() {
    mixState ^= 0x00000016;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop2() {
    mixState ^= 0x00000006;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop3() {
    mixState ^= 0x00000054;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop4() {
    mixState ^= 0x0000004A;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop5() {
    mixState ^= 0x0000001C;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop6() {
    mixState ^= 0x00000024;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop7() {
    // Its only effect is the toggle with 0x5A, which no other method here uses, so only a second
    // call reverses it.
    mixState ^= 0x0000005A;
    for (int i = 0; i < 10; i++) {
    }
  }
}
