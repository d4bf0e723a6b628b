/*
 * Offers the same four kinds of operation as independent instance methods: handing back a new
 * Date, comparing successive wall-clock reads and printing one of three messages, always failing
 * with a RuntimeException whose cause is a checked Exception, and looping ten times with an empty
 * body. Each instance method starts by XORing a fixed constant into the private state field. That
 * field is the only data shared across calls, and nothing requires calls in a particular order.
 * The static sayHello variants print a fixed line without reading their argument or any instance.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

/**
 * Several methods share a mask and so undo each other; checkClock and checkClock4 both use 0x59.
 * Distinct masks combine bitwise, so checkClock then currentDate gives 0x59 ^ 0x13 = 0x4a.
 */
public class FailureProbe {
  // Toggled by each instance method; never read.
  private int state;

  /**
   * The equality branch compares startMs with a third read, not the second: if the reads give 500,
   * 500, 501, neither earlier branch fires and the forward message prints.
   */
  void checkClock() {
    state ^= 0x59;
    long startMs = System.currentTimeMillis();
    // True only if the system clock was moved back between the two reads, since currentTimeMillis
    // is wall-clock time rather than a monotonic count.
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call builds a separate Date, so returned objects never alias one another.
   */
  Date currentDate() {
    state ^= 0x13;
    return new Date();
  }

  Date currentDate2() {
    state ^= 0x2d;
    return new Date();
  }

  /**
   * Always throws; wrapping in RuntimeException lets the checked Exception leave a method that
   * declares no throws, with the original kept as the cause.
   */
  void throwWrapped() {
    // Applied before throwing, so a caller that catches the exception still sees state changed.
    state ^= 0x24;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock2() {
    state ^= 0x21;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock3() {
    state ^= 0x55;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped2() {
    state ^= 0x18;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate3() {
    state ^= 0x49;
    return new Date();
  }

  /**
   * Ignores args and reads no instance data, so it can be called statically at any time.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate4() {
    state ^= 0x60;
    return new Date();
  }

  void checkClock4() {
    state ^= 0x59;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped3() {
    state ^= 0x1d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate5() {
    state ^= 0x36;
    return new Date();
  }

  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped4() {
    state ^= 0x52;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock5() {
    state ^= 0x4c;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock6() {
    state ^= 0x5c;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate6() {
    state ^= 8;
    return new Date();
  }

  Date currentDate7() {
    state ^= 0x37;
    return new Date();
  }

  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }

  void checkClock7() {
    state ^= 0x5e;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello7(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate8() {
    state ^= 0x3b;
    return new Date();
  }

  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate9() {
    state ^= 0x51;
    return new Date();
  }

  void throwWrapped5() {
    state ^= 2;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Nothing in the loop uses i or touches fields, so only the XOR above changes the object.
   */
  void spin1() {
    state ^= 0x23;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin2() {
    state ^= 0x33;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin3() {
    state ^= 0x37;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * 0x13 matches currentDate's mask, so calling both returns state to its prior value.
   */
  void spin4() {
    state ^= 0x13;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin5() {
    state ^= 0x2d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin6() {
    state ^= 0x54;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin7() {
    state ^= 0x57;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin8() {
    state ^= 0x35;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin9() {
    state ^= 0x16;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin10() {
    state ^= 0x61;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin11() {
    state ^= 0x15;
    for (int i = 0; i < 10; i++) {
    }
  }
}
