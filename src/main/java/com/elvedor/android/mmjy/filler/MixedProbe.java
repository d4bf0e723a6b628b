/*
 * Arranges the same standalone operations differently: fresh Date objects for the current time,
 * three-way reports on how back-to-back wall-clock reads compare, methods that always throw a
 * RuntimeException wrapping a checked Exception, and empty counted loops. The only shared state is
 * the private int that each instance method XORs with its own constant on entry. Calls are
 * therefore independent and may come in any order. The static sayHello methods take an array they
 * never read and print a constant line.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

/**
 * XOR masks pair up here too: throwWrapped and throwWrapped3 both use 0x3f, currentDate and
 * currentDate9 both use 0x3c, and currentDate4 and currentDate6 both use 0xf, so each pair
 * cancels. Starting from 0, checkClock then throwWrapped leaves 1 ^ 0x3f = 0x3e.
 */
public class MixedProbe {
  // Toggled by each instance method; never read.
  private int state;

  /**
   * Static and ignores args, so no instance is needed and state is untouched.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each test takes its own reading. For reads 7000, 6999, 7000 the first test is true and prints
   * the backward message. For 7000, 7000, 7000 the second read fails the first test and the equal
   * third read picks the still branch.
   */
  void checkClock() {
    state ^= 1;
    long startMs = System.currentTimeMillis();
    // Possible when the system clock is adjusted backwards, because currentTimeMillis is not
    // monotonic.
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Throws on every call; the catch block turns the checked Exception into an unchecked one and
   * keeps it as the cause, so its "Failed" message survives.
   */
  void throwWrapped() {
    // Comes before the throw, so the state flip is kept even though the method never returns.
    state ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped2() {
    state ^= 0x21;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Constructs a new Date at call time; two calls give two objects whose times may differ by a few
   * milliseconds.
   */
  Date currentDate() {
    state ^= 0x3c;
    return new Date();
  }

  Date currentDate2() {
    state ^= 0x3b;
    return new Date();
  }

  void throwWrapped3() {
    state ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    state ^= 0x2c;
    return new Date();
  }

  void checkClock2() {
    state ^= 0x23;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate4() {
    state ^= 0xf;
    return new Date();
  }

  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }

  void checkClock3() {
    state ^= 0x34;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock4() {
    state ^= 0x4f;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped4() {
    state ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped5() {
    state ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate5() {
    state ^= 0x13;
    return new Date();
  }

  Date currentDate6() {
    state ^= 0xf;
    return new Date();
  }

  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello7(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped6() {
    state ^= 0x15;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock5() {
    state ^= 0xe;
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
    state ^= 0x31;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate7() {
    state ^= 0x3d;
    return new Date();
  }

  Date currentDate8() {
    state ^= 0x1e;
    return new Date();
  }

  void checkClock7() {
    state ^= 0xa;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate9() {
    state ^= 0x3c;
    return new Date();
  }

  Date currentDate10() {
    state ^= 0x4c;
    return new Date();
  }

  /**
   * Ten empty iterations with a local counter; apart from the XOR the method changes nothing.
   */
  void spin1() {
    state ^= 0x1d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin2() {
    state ^= 0x60;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin3() {
    state ^= 5;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin4() {
    // Mask 0x61 equals spin9's, so spin4 followed by spin9 leaves state as it was.
    state ^= 0x61;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin5() {
    state ^= 0x22;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin6() {
    state ^= 0x1b;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin7() {
    state ^= 0x5d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin8() {
    state ^= 0x59;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin9() {
    state ^= 0x61;
    for (int i = 0; i < 10; i++) {
    }
  }
}
