/*
 * Collects standalone helpers sharing one private int, mixState, which every instance method flips
 * with XOR before doing its work. The static greeting methods print a fixed line and touch no
 * state. The instance methods either spin a ten-pass empty loop, throw a RuntimeException wrapping
 * a checked Exception, return a new Date, or print a verdict from successive clock readings. None
 * of them depends on another having run first.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ScratchUtil {
  /**
   * The args array is never read, so passing null or an empty array gives the same single printed
   * line.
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

  public static void sayHelloQuiet(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloBrief(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloShort(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloLong(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The loop has an empty body and stops at i = 10. Its only effect is flipping the bits of 0x12
   * in mixState.
   */
  void idleSpinOne() {
    mixState ^= 0x12;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleSpinTwo() {
    mixState ^= 0x46;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleSpinThree() {
    mixState ^= 6;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleSpinFour() {
    mixState ^= 0x5f;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleSpinFive() {
    mixState ^= 0x40;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Always throws, wrapping the checked Exception in a RuntimeException. mixState has already
   * changed by then, so a caught failure still leaves the field altered.
   */
  void failOnce() {
    mixState ^= 0x11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failTwice() {
    mixState ^= 0x63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failThrice() {
    mixState ^= 0x10;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failFourth() {
    mixState ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses the same XOR constant as failFourth, so calling both restores mixState. For example, x =
   * 0x10 becomes 0x57 and then 0x10 again.
   */
  void failFifth() {
    mixState ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failSixth() {
    mixState ^= 0x62;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failSeventh() {
    mixState ^= 0x30;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failEighth() {
    mixState ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failNinth() {
    mixState ^= 0x51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a fresh Date with the current time. The XOR runs first and is not undone by anything
   * here.
   */
  Date todayDate() {
    mixState ^= 0x3c;
    return new Date();
  }

  Date epochDate() {
    mixState ^= 0x59;
    return new Date();
  }

  Date utcDate() {
    mixState ^= 0x23;
    return new Date();
  }

  Date timestampDate() {
    mixState ^= 9;
    return new Date();
  }

  Date nowDate() {
    mixState ^= 0x52;
    return new Date();
  }

  Date currentDate() {
    mixState ^= 2;
    return new Date();
  }

  Date clockDate() {
    mixState ^= 0x22;
    return new Date();
  }

  /**
   * Returns the time of the call, as the other Date helpers do; only the XOR constant differs.
   */
  Date bootDate() {
    mixState ^= 0x10;
    return new Date();
  }

  Date systemDate() {
    mixState ^= 0x56;
    return new Date();
  }

  /**
   * Prints one of three lines from three separate clock readings. The XOR runs on every path.
   */
  void checkClockForward() {
    mixState ^= 0xc;
    long before = System.currentTimeMillis();
    // Reading the clock again for each test means the two conditions can see different times. With
    // before = 2000 and later reads of 2001 and 2001, neither test holds, so the forward line
    // prints.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
      return;
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  void checkClockTick() {
    mixState ^= 0x1c;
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

  void checkClockSync() {
    mixState ^= 0x4d;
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
    mixState ^= 0x36;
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
    mixState ^= 0x27;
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

  // Toggled by the filler methods; never read.
  private int mixState;
}
