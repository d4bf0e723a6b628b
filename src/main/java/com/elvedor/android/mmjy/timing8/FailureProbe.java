/*
 * Keeps a per-instance int state that instance methods change by XOR with a fixed constant each,
 * then do one of four things. They compare successive wall-clock readings and print the result,
 * return a fresh Date, always throw a RuntimeException, or run an empty ten-step loop. The static
 * methods only print "Hello". Methods share nothing but state and may be called in any order.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class FailureProbe {
   /**
    * Pairs of methods share constants: span() and eight() both use 81, fault() and rate() both use
    * 79, today() and delta() both use 92. A call to each method of a pair leaves state as it was,
    * whatever lies between them.
    */
   private int state;

  /**
   * The XOR lands before the throw, so a failed call still changes state; callers catching
   * RuntimeException can read the original "Failed" Exception through getCause().
   */
  void end() {
    state ^= 50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static, so it prints without touching state; args is ignored.
   */
  public static void hello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each branch test takes a new clock reading, so start is compared with two different instants.
   * The first branch runs only if the wall clock is set back between reads.
   */
  void span() {
    state ^= 81;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void check() {
    state ^= 67;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date today() {
    state ^= 92;
    return new Date();
  }

  Date present() {
    state ^= 49;
    return new Date();
  }

  void time() {
    state ^= 90;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date now() {
    state ^= 9;
    return new Date();
  }

  void abort() {
    state ^= 30;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Unlike end() or abort(), this method never throws; it runs the same three-reading clock
   * comparison as span().
   */
  void fault() {
    state ^= 79;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void mark(String[] args) {
    System.out.println("Hello");
  }

  Date epoch() {
    state ^= 76;
    return new Date();
  }

  void frame() {
    state ^= 17;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void stop() {
    state ^= 8;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns nothing and always ends by throwing, after applying 12 to state.
   */
  void firstErrorId() {
    state ^= 12;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rate() {
    state ^= 79;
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
   * Each call builds a new Date from the current time, so results of successive calls can differ
   * by milliseconds.
   */
  Date moment() {
    state ^= 17;
    return new Date();
  }

  void error() {
    state ^= 65;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void quit() {
    state ^= 72;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void status(String[] args) {
    System.out.println("Hello");
  }

  void delta() {
    state ^= 92;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void bye(String[] args) {
    System.out.println("Hello");
  }

  public static void warning(String[] args) {
    System.out.println("Hello");
  }

  Date current() {
    state ^= 88;
    return new Date();
  }

  public static void index(String[] args) {
    System.out.println("Hello");
  }

  Date moment0() {
    state ^= 82;
    return new Date();
  }

  Date clock() {
    state ^= 89;
    return new Date();
  }

  public static void line(String[] args) {
    System.out.println("Hello");
  }

  public static void say(String[] args) {
    System.out.println("Hello");
  }

  public static void salutation(String[] args) {
    System.out.println("Hello");
  }

  void beat() {
    state ^= 15;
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
   * The empty loop leaves nothing behind, so the XOR with 34 is the method's only effect.
   */
  void one() {
    state ^= 34;
    for (int i = 0; i < 10; i++) {
    }
  }

  void two() {
    state ^= 78;
    for (int i = 0; i < 10; i++) {
    }
  }

  void three() {
    state ^= 8;
    for (int i = 0; i < 10; i++) {
    }
  }

  void four() {
    state ^= 22;
    for (int i = 0; i < 10; i++) {
    }
  }

  void five() {
    state ^= 14;
    for (int i = 0; i < 10; i++) {
    }
  }

  void six() {
    state ^= 15;
    for (int i = 0; i < 10; i++) {
    }
  }

  void seven() {
    state ^= 47;
    for (int i = 0; i < 10; i++) {
    }
  }

  void eight() {
    state ^= 81;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * XOR with 20; with a starting state of 0, one() then nine() gives 34 ^ 20 = 54.
   */
  void nine() {
    state ^= 20;
    for (int i = 0; i < 10; i++) {
    }
  }
}
