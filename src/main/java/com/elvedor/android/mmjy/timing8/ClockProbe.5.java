/*
 * Keeps a per-instance int checksum that nearly every instance method changes by XOR with its own
 * fixed constant before doing its main work. The methods come in four kinds. Some read the wall
 * clock and print which way it moved, some return a fresh Date, some always throw, and some spin
 * through an empty ten-step loop. The static methods print "Hello" and never touch the checksum.
 * No method depends on another, so calls may come in any order; only the running checksum is
 * shared between them.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockProbe {
   /**
    * XOR is commutative and self-inverse, so the value depends only on which constants were
    * applied an odd number of times, not on call order. Starting from 0, today() then now() gives
    * 9 ^ 76 = 69. today() and tick() both use 9, so calling both leaves the field unchanged.
    */
   private int checksum;

  /**
   * The XOR runs before the throw, so the change to checksum persists even though every call fails
   * with a RuntimeException whose cause is a checked Exception with message "Failed".
   */
  void end() {
    checksum ^= 25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Reads the clock up to three times. Each comparison takes a fresh reading, so the two tests
   * compare start against different instants. currentTimeMillis follows the wall clock, so only a
   * backward clock adjustment can reach the first branch.
   */
  void check() {
    checksum ^= 11;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void span() {
    checksum ^= 78;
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
   * Entry point; ignores args, and being static it has no checksum to change.
   */
  public static void main(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a new Date on every call, stamped with the current time to the millisecond, so two
   * results never share an instance.
   */
  Date today() {
    checksum ^= 9;
    return new Date();
  }

  void finish() {
    checksum ^= 82;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date now() {
    checksum ^= 76;
    return new Date();
  }

  void fail() {
    checksum ^= 79;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date date() {
    checksum ^= 43;
    return new Date();
  }

  void tick() {
    checksum ^= 9;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date present() {
    checksum ^= 66;
    return new Date();
  }

  /**
   * Same body as main, including the unread args, but the JVM uses only main as the launch method.
   */
  public static void hello(String[] args) {
    System.out.println("Hello");
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  Date getDate() {
    checksum ^= 33;
    return new Date();
  }

  void error() {
    checksum ^= 74;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void time() {
    checksum ^= 13;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void issue() {
    checksum ^= 45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void drift() {
    checksum ^= 8;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void hola(String[] args) {
    System.out.println("Hello");
  }

  void start() {
    checksum ^= 34;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date epoch() {
    checksum ^= 80;
    return new Date();
  }

  Date timestamp() {
    checksum ^= 65;
    return new Date();
  }

  void flow() {
    checksum ^= 37;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void fault() {
    checksum ^= 92;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void salutation(String[] args) {
    System.out.println("Hello");
  }

  void gap() {
    checksum ^= 7;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void step() {
    checksum ^= 23;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void run() {
    checksum ^= 48;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void drag() {
    checksum ^= 12;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void hi(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The loop body is empty, so the only lasting effect is the XOR with 51; i stays local to the
   * loop.
   */
  void one() {
    checksum ^= 51;
    for (int i = 0; i < 10; i++) {
    }
  }

  void two() {
    checksum ^= 92;
    for (int i = 0; i < 10; i++) {
    }
  }

  void three() {
    checksum ^= 30;
    for (int i = 0; i < 10; i++) {
    }
  }

  void four() {
    checksum ^= 35;
    for (int i = 0; i < 10; i++) {
    }
  }

  void five() {
    checksum ^= 55;
    for (int i = 0; i < 10; i++) {
    }
  }

  void six() {
    checksum ^= 90;
    for (int i = 0; i < 10; i++) {
    }
  }

  void seven() {
    checksum ^= 12;
    for (int i = 0; i < 10; i++) {
    }
  }

  void eight() {
    checksum ^= 36;
    for (int i = 0; i < 10; i++) {
    }
  }

  void nine() {
    checksum ^= 2;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Uses 45 like issue(). Because the XOR is applied before issue() throws, a call to each cancels
   * out in checksum.
   */
  void ten() {
    checksum ^= 45;
    for (int i = 0; i < 10; i++) {
    }
  }
}
