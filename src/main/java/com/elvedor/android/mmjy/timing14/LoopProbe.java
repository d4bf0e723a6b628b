/*
 * Keeps one private int that each instance method XORs with a fixed constant before doing its
 * work. That work is an empty counting loop, building a Date, reading the clock three times and
 * printing how the later readings compare with the first, or throwing a checked Exception wrapped
 * as a RuntimeException. The static sayHello methods print and touch no state. Repeating a method,
 * or pairing two with the same constant, cancels its effect on the int. Methods can be called in
 * any order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class LoopProbe {
  /**
   * Only XOR changes this field, so its value is always the combined XOR of the constants applied
   * an odd number of times.
   */
  private int state;
  void raiseFailure0() {
    // Same constant as raiseFailure12, so calling both cancels out even though each ends by
    // throwing.
    state ^= 0xd;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }
  Date createDate2() {
    state ^= 0x22;
    // Each call returns a distinct Date taken at construction time, after the XOR with 0x22.
    return new Date();
  }
  void work3() {
    state ^= 0x20;
    // Ten empty iterations; the XOR with 0x20 is the method's only effect on the object.
    for (int i = 0; i < 10; i++) {}
  }
  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }
  Date createDate5() {
    state ^= 0x60;
    return new Date();
  }
  void raiseFailure6() {
    state ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date createDate7() {
    state ^= 0xe;
    return new Date();
  }
  Date createDate8() {
    state ^= 0x47;
    return new Date();
  }
  void work9() {
    state ^= 0x24;
    for (int i = 0; i < 10; i++) {}
  }
  Date createDate10() {
    state ^= 0x5f;
    return new Date();
  }
  void checkClock11() {
    state ^= 0x5b;
    long before = System.currentTimeMillis();
    // A later reading below before happens only if the clock moves backward between calls;
    // otherwise the equality test, on another fresh reading, chooses between the other two
    // messages.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void raiseFailure12() {
    state ^= 0xd;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClock13() {
    state ^= 0x57;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void work14() {
    state ^= 0x1a;
    for (int i = 0; i < 10; i++) {}
  }
  public static void sayHello15(String[] args) {
    System.out.println("Hello");
  }
  Date createDate16() {
    state ^= 0x61;
    return new Date();
  }
  Date createDate17() {
    state ^= 0x50;
    return new Date();
  }
  void raiseFailure18() {
    state ^= 0x30;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void work19() {
    state ^= 9;
    for (int i = 0; i < 10; i++) {}
  }
  void checkClock20() {
    // XOR with 1 flips only the lowest bit, so from 0 this gives 1 and a second call gives 0
    // again.
    state ^= 1;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHello21(String[] args) {
    System.out.println("Hello");
  }
  void checkClock22() {
    state ^= 8;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void work23() {
    state ^= 7;
    for (int i = 0; i < 10; i++) {}
  }
  Date createDate24() {
    state ^= 0x51;
    return new Date();
  }
  void raiseFailure25() {
    state ^= 0x37;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClock26() {
    state ^= 0x3c;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void work27() {
    state ^= 0x15;
    for (int i = 0; i < 10; i++) {}
  }
  Date createDate28() {
    state ^= 0x32;
    return new Date();
  }
  void checkClock29() {
    state ^= 0x35;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClock30() {
    state ^= 0x5f;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date createDate31() {
    state ^= 0x27;
    return new Date();
  }
  void work32() {
    state ^= 0x57;
    for (int i = 0; i < 10; i++) {}
  }
  void work33() {
    state ^= 0x43;
    for (int i = 0; i < 10; i++) {}
  }
  void raiseFailure34() {
    state ^= 0x5d;
    try {
      // Exception is built and thrown here only to be caught on the next line, so a caller only
      // ever sees the RuntimeException wrapping it.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void raiseFailure35() {
    state ^= 0x2d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void raiseFailure36() {
    // 0x1c shows up nowhere else in this class, so only a second call to this method undoes it.
    state ^= 0x1c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void work37() {
    state ^= 0x23;
    for (int i = 0; i < 10; i++) {}
  }
  void raiseFailure38() {
    state ^= 0x32;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void raiseFailure39() {
    state ^= 0x50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Like every raiseFailure method here, this one never returns normally, but its XOR with
      // 0x50 stays in effect.
      throw new RuntimeException(e);
    }
  }
}
