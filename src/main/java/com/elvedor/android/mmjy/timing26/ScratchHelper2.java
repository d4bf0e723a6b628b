/*
 * Groups package-level helpers with no link to each other beyond the shared private field
 * mixState. The static sayHello variants print a fixed greeting. The instance methods each XOR
 * mixState with their own constant and then spin a short loop, throw a wrapped exception, return a
 * new Date or compare clock readings. The helpers call one another nowhere, so no call order is
 * required.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ScratchHelper2 {
  /**
   * args is ignored, so any array, including null, gives the same output. Each static greeting
   * here prints one identical line.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloOnce(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTwice(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThrice(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloLoud(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSoft(String[] args) {
    System.out.println("Hello");
  }

  /**
   * XOR with a constant is its own inverse: applying 0x3c twice returns mixState to its prior
   * value, so 0 becomes 0x3c and then 0 again. The empty ten-pass loop has no other effect.
   */
  void idleSpinOne() {
    mixState ^= 0x3c;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleSpinTwo() {
    mixState ^= 0x51;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleSpinThree() {
    mixState ^= 0x62;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleSpinFour() {
    mixState ^= 0x35;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleSpinFive() {
    mixState ^= 0x2a;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleSpinSix() {
    mixState ^= 0x19;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleSpinSeven() {
    mixState ^= 0x26;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleSpinEight() {
    mixState ^= 0x11;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Always throws a RuntimeException that wraps a checked Exception with the message "Failed". The
   * XOR has already been applied when the exception leaves.
   */
  void failOnce() {
    mixState ^= 0x36;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failTwice() {
    mixState ^= 0x31;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failThrice() {
    mixState ^= 0x41;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Behaves like the other fail helpers despite the different name; only the XOR constant differs.
   */
  void failFourth2() {
    mixState ^= 0x1b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failFifth() {
    mixState ^= 0x5a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failSixth() {
    mixState ^= 0x38;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failSeventh() {
    mixState ^= 7;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failEighth() {
    mixState ^= 6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failNinth() {
    mixState ^= 0x5e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failTenth() {
    mixState ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call allocates a new Date for the current time. Callers holding an earlier result keep
   * their own object.
   */
  Date todayDate() {
    mixState ^= 0x20;
    return new Date();
  }

  Date timestampDate() {
    mixState ^= 0x1e;
    return new Date();
  }

  Date nowDate() {
    mixState ^= 0x62;
    return new Date();
  }

  Date currentDate() {
    mixState ^= 0x3a;
    return new Date();
  }

  Date clockDate() {
    mixState ^= 0x36;
    return new Date();
  }

  Date systemDate() {
    mixState ^= 0x16;
    return new Date();
  }

  Date epochDate() {
    mixState ^= 4;
    return new Date();
  }

  Date utcDate() {
    mixState ^= 0x58;
    return new Date();
  }

  /**
   * Prints exactly one of three lines, depending on how the later clock readings compare with
   * before.
   */
  void checkClockForward() {
    mixState ^= 0x13;
    long before = System.currentTimeMillis();
    // Each comparison reads the clock afresh. With before = 500, a second read of 500 fails the <
    // test, and a third read of 500 prints the stood-still line.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
      return;
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
      return;
    }
    // Reached only when the second read is not below before and the third differs from it.
    System.out.println("Ok, time still moving forward");
  }

  void checkClockSync() {
    mixState ^= 0x31;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
      return;
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  void checkClockRate() {
    mixState ^= 0x61;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
      return;
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  void checkClockSkew() {
    mixState ^= 4;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
      return;
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  void checkClockLag() {
    mixState ^= 0x34;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
      return;
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  void checkClockJump() {
    mixState ^= 0x5e;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
      return;
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  void checkClockDrift() {
    mixState ^= 0x3d;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
      return;
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  // Toggled by the filler methods; never read.
  private int mixState;
}
