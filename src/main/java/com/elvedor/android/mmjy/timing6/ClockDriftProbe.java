/*
 * Keeps one int that each instance method updates with XOR against its own fixed mask before doing
 * a small task. The tasks are comparing successive wall-clock readings, wrapping a checked
 * exception into an unchecked one, returning a fresh Date, or running an empty ten-step loop. The
 * static greeting methods print a fixed line and never touch instance state. No method calls
 * another, so no call order is required. Because XOR is commutative and self-inverse, mixState
 * ends up depending only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockDriftProbe {
  /**
   * Starts at 0, Java's default for an int field. A mask applied twice cancels: calling only
   * checkClock twice gives 0 ^ 0x25 ^ 0x25 = 0. XOR on an int cannot overflow, so any number of
   * calls keeps it in range.
   */
  private int mixState;

  /**
   * Static, so it needs no instance and leaves mixState alone; it prints Hello and a line
   * separator to standard output, as does every sayHelloN below.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Picks one of three messages by comparing start against fresh reads of
   * System.currentTimeMillis. Each test takes its own read, so the equality test sees a later
   * reading than the less-than test. With start 1000 and reads 1000, 1000 it prints the
   * stood-still line; with reads 1000, 1001 it falls through to the last branch. Only a backward
   * change of the system clock between reads makes the first branch run.
   */
  void checkClock() {
    mixState ^= 0x00000025;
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
   * Never returns normally. The checked Exception is caught at once and rethrown wrapped as a
   * RuntimeException, so callers need no throws clause and can reach the original through
   * getCause(). The XOR into mixState has already happened when the exception leaves and is not
   * undone.
   */
  void throwFailure() {
    mixState ^= 0x00000054;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  void checkClock2() {
    mixState ^= 0x0000001D;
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

  void throwFailure2() {
    mixState ^= 0x00000060;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call allocates a distinct Date that holds the time of the call to millisecond precision.
   */
  Date currentDate() {
    mixState ^= 0x0000005E;
    return new Date();
  }

  Date currentDate2() {
    mixState ^= 0x00000011;
    return new Date();
  }

  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }

  void checkClock3() {
    mixState ^= 0x00000047;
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

  void throwFailure3() {
    mixState ^= 0x0000003E;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    mixState ^= 0x00000035;
    return new Date();
  }

  Date currentDate4() {
    // Uses 0x35, the same mask as currentDate3, so one call of each leaves mixState unchanged:
    // 0x10 ^ 0x35 ^ 0x35 = 0x10.
    mixState ^= 0x00000035;
    return new Date();
  }

  void throwFailure4() {
    mixState ^= 0x00000022;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock4() {
    mixState ^= 0x0000001F;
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
    mixState ^= 0x0000001C;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello9(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate5() {
    // Shares the mask 0x54 with throwFailure, so a completed call here cancels the toggle that
    // throwFailure leaves behind when it throws.
    mixState ^= 0x00000054;
    return new Date();
  }

  void checkClock6() {
    mixState ^= 0x0000002C;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure5() {
    mixState ^= 0x0000001E;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock7() {
    mixState ^= 0x0000003B;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello11(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure6() {
    mixState ^= 0x0000003D;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock8() {
    mixState ^= 0x00000058;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello12(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate6() {
    mixState ^= 0x00000002;
    return new Date();
  }

  /**
   * The loop body is empty and i stays local, so the XOR is this method's only lasting effect.
   * idleLoop7 applies the same 0x49, so the two cancel as a pair.
   */
  void idleLoop() {
    mixState ^= 0x00000049;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop2() {
    mixState ^= 0x0000004B;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop3() {
    mixState ^= 0x0000000C;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop4() {
    mixState ^= 0x00000046;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop5() {
    mixState ^= 0x00000044;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop6() {
    mixState ^= 0x00000038;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop7() {
    mixState ^= 0x00000049;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop8() {
    // Shares the mask 0x3B with checkClock7, so one call of each restores mixState: 0x3B ^ 0x3B =
    // 0.
    mixState ^= 0x0000003B;
    for (int i = 0; i < 10; i++) {
    }
  }
}
