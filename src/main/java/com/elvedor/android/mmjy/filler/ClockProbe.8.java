/*
 * Bundles four kinds of independent one-step operations: returning a fresh Date for the current
 * time, sampling the wall clock and printing how successive reads compared, throwing a
 * RuntimeException that wraps a checked Exception, and running an empty ten-step loop. Every
 * instance method first XORs its own constant into the private state field. That field is the only
 * state shared between calls, so no call depends on another and any order works. The static
 * sayHello variants ignore their argument and only print a fixed line.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

/**
 * Because XOR is its own inverse, repeating a method restores state: 0 ^ 0x3a = 0x3a, then 0x3a ^
 * 0x3a = 0. Different masks combine bitwise, so currentDate then currentDate2 gives 0x3a ^ 0x4d =
 * 0x77.
 */
public class ClockProbe {
  // Toggled by each instance method; never read.
  private int state;

  /**
   * Returns a new Date per call, so each caller gets its own object stamped with the time it was
   * constructed.
   */
  Date currentDate() {
    state ^= 0x3a;
    return new Date();
  }

  /**
   * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
   * an unchecked RuntimeException, so callers need no throws clause and can reach the "Failed"
   * message through getCause().
   */
  void throwWrapped() {
    // Runs before the throw, so the state change persists even though every call ends in an
    // exception.
    state ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
    state ^= 0x4d;
    return new Date();
  }

  /**
   * Reads the clock three times, so each comparison uses a fresh sample: with startMs = 1000, a
   * second read of 1000 skips the first branch, and a third read of 1001 then fails the equality
   * test, printing the forward message.
   */
  void checkClock() {
    state ^= 0x2b;
    long startMs = System.currentTimeMillis();
    // Reachable because currentTimeMillis follows the wall clock, which can be set backwards
    // between reads.
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped2() {
    state ^= 0x5b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock2() {
    state ^= 0x3c;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate3() {
    state ^= 0x3f;
    return new Date();
  }

  /**
   * Static and ignores args, so it needs no instance and leaves state alone.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClock3() {
    state ^= 0x58;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped3() {
    state ^= 0x3b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped4() {
    state ^= 0x3c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped5() {
    state ^= 0x33;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate4() {
    state ^= 1;
    return new Date();
  }

  void checkClock4() {
    state ^= 0x2f;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate5() {
    state ^= 0x28;
    return new Date();
  }

  Date currentDate6() {
    state ^= 0x55;
    return new Date();
  }

  void throwWrapped6() {
    state ^= 0x25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate7() {
    state ^= 3;
    return new Date();
  }

  Date currentDate8() {
    state ^= 0xb;
    return new Date();
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate9() {
    state ^= 0x1c;
    return new Date();
  }

  void checkClock5() {
    // Same mask as currentDate4, so one call to each leaves state unchanged.
    state ^= 1;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate10() {
    state ^= 0x10;
    return new Date();
  }

  void checkClock6() {
    state ^= 0x2b;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock7() {
    state ^= 0x41;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate11() {
    state ^= 0x47;
    return new Date();
  }

  Date currentDate12() {
    state ^= 0x56;
    return new Date();
  }

  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The empty body and local counter leave the XOR as each spin method's only lasting effect.
   */
  void spin1() {
    state ^= 0x4c;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin2() {
    state ^= 0x5a;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin3() {
    state ^= 0x53;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin4() {
    state ^= 7;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin5() {
    state ^= 0x58;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin6() {
    state ^= 0x27;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin7() {
    state ^= 0x16;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin8() {
    state ^= 8;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin9() {
    state ^= 0x58;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin10() {
    state ^= 0x49;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin11() {
    state ^= 0xc;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin12() {
    state ^= 0x25;
    for (int i = 0; i < 10; i++) {
    }
  }
}
