/*
 * Groups independent methods around one private int, helperKey. Every instance method XORs a fixed
 * mask into it, then idles through an empty ten-step loop, returns a new Date, prints the outcome
 * of comparing clock reads, or throws a RuntimeException wrapping an Exception. Each method stands
 * alone, so they can be called in any order; their only shared effect is the accumulated XOR,
 * where masks applied an even number of times cancel. printHello1 is static and touches no
 * instance state.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class DateHelper {
  /**
   * args is ignored; each call writes "Hello" plus a line separator to System.out.
   */
  public static void printHello1(final String[] args) {
    System.out.println("Hello");
  }

  void idleLoop1() {
    // Mask 5 flips bits 0 and 2: from 0, one call gives 5 and a second gives 0.
    helperKey ^= 5;
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure1() {
    // Every call throws. The RuntimeException carries the checked Exception as its cause, so
    // callers need no throws clause, and the message "Failed" is reached through getCause().
    helperKey ^= 0x1c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * A new Date with the current time is built and returned on each call.
   */
  Date currentDate1() {
    helperKey ^= 0x4f;
    return new Date();
  }

  void idleLoop2() {
    // 0x3f is also idleLoop7's mask, so running both once leaves helperKey unchanged.
    helperKey ^= 0x3f;
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure2() {
    helperKey ^= 0x43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
    helperKey ^= 0x40;
    return new Date();
  }

  void idleLoop3() {
    helperKey ^= 0x33;
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure3() {
    helperKey ^= 0x22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate3() {
    helperKey ^= 0x10;
    return new Date();
  }

  void idleLoop4() {
    // 0x15 is shared with idleLoop5 and throwFailure8. Running all three once leaves 0x15 flipped,
    // since two of the three applications cancel.
    helperKey ^= 0x15;
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure4() {
    helperKey ^= 0x32;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate4() {
    helperKey ^= 0x22;
    return new Date();
  }

  void idleLoop5() {
    helperKey ^= 0x15;
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure5() {
    helperKey ^= 0x1f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate5() {
    helperKey ^= 0x53;
    return new Date();
  }

  void idleLoop6() {
    helperKey ^= 0x2c;
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure6() {
    helperKey ^= 0xb;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate6() {
    helperKey ^= 0x39;
    return new Date();
  }

  void idleLoop7() {
    helperKey ^= 0x3f;
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure7() {
    helperKey ^= 0x60;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate7() {
    helperKey ^= 0x18;
    return new Date();
  }

  void idleLoop8() {
    helperKey ^= 0x4c;
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure8() {
    helperKey ^= 0x15;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate8() {
    helperKey ^= 0x43;
    return new Date();
  }

  void idleLoop9() {
    helperKey ^= 0x62;
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure9() {
    helperKey ^= 0x46;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate9() {
    // Same mask 0x53 as currentDate5, so those two cancel.
    helperKey ^= 0x53;
    return new Date();
  }

  Date currentDate10() {
    helperKey ^= 0x1f;
    return new Date();
  }

  Date currentDate11() {
    helperKey ^= 0x64;
    return new Date();
  }

  Date currentDate12() {
    helperKey ^= 0x33;
    return new Date();
  }

  Date currentDate13() {
    helperKey ^= 0x34;
    return new Date();
  }

  /**
   * The first read is t1, and the < and == tests each read the clock again, so they may see
   * different times. The < test can hold only if the system clock is set back between reads.
   */
  void compareClock1() {
    helperKey ^= 0x12;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock2() {
    helperKey ^= 0x59;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock3() {
    helperKey ^= 0x2d;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock4() {
    helperKey ^= 0x52;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock5() {
    helperKey ^= 0x36;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock6() {
    helperKey ^= 0x49;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock7() {
    helperKey ^= 0xd;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Example: t1 = 2000 with both later reads at 2000 prints "Time stood still!", while a third
   * read of 2001 after a second read of 2000 prints the forward message.
   */
  void compareClock8() {
    helperKey ^= 0x1a;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  // Scratch value toggled by the filler methods; never read.
  private int helperKey;

}
