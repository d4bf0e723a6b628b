/*
 * Holds an int state that each instance method XORs with its own constant first. After that, a
 * method either compares consecutive wall-clock readings and prints the result, returns a new
 * Date, always throws, or loops ten times doing nothing. Static methods print "Hello" and ignore
 * both args and state. No method calls another; state is the only data that carries over between
 * calls.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class SpinProbe2 {
   /**
    * Several constants repeat: sync() and fault() use 73, lag() and one() use 59, stamp0() and
    * jam() use 39, swing() and six() use 26. timestamp(), lapse() and two() all use 21. Any even
    * number of applications of one constant cancels out, so after calling timestamp(), lapse() and
    * two() once each, state has changed by exactly 21.
    */
   private int state;

  /**
   * Three separate reads of currentTimeMillis; a backward wall-clock adjustment is the only way
   * into the first branch. A reading equal to start within the same millisecond picks the second.
   */
  void sync() {
    state ^= 73;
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
   * The XOR with 83 is applied before the throw and is not undone when the RuntimeException
   * propagates.
   */
  void halt() {
    state ^= 83;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void mark(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a new Date holding the time of this call, not of any earlier one.
   */
  Date last() {
    state ^= 10;
    return new Date();
  }

  void lag() {
    state ^= 59;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void trim() {
    state ^= 58;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date stamp0() {
    state ^= 39;
    return new Date();
  }

  public static void tag(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Throws like halt(), yet its XOR uses 73 like sync(), so sync() followed by a failed fault()
   * leaves state unchanged.
   */
  void fault() {
    state ^= 73;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void label(String[] args) {
    System.out.println("Hello");
  }

  void trouble() {
    state ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void tune() {
    state ^= 7;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date beginning() {
    state ^= 35;
    return new Date();
  }

  Date stamp() {
    state ^= 16;
    return new Date();
  }

  void jump() {
    state ^= 44;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date tock() {
    state ^= 28;
    return new Date();
  }

  public static void badge(String[] args) {
    System.out.println("Hello");
  }

  Date timestamp() {
    state ^= 21;
    return new Date();
  }

  public static void notice(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Despite the name, state is only XORed with 14, not cleared, and a new current Date is
   * returned.
   */
  Date reset() {
    state ^= 14;
    return new Date();
  }

  /**
   * Always throws, wrapping a checked Exception with message "Failed" as the cause.
   */
  void lapse() {
    state ^= 21;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void banner(String[] args) {
    System.out.println("Hello");
  }

  void settle() {
    state ^= 66;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void bug() {
    state ^= 79;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void align() {
    state ^= 54;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void jam() {
    state ^= 39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static printer like mark() and tag(); callable without an instance.
   */
  public static void sign(String[] args) {
    System.out.println("Hello");
  }

  void snag() {
    state ^= 12;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void beam() {
    state ^= 82;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void pulse() {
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

  void slip() {
    state ^= 33;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void ribbon(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same clock comparison as sync(); the else branch also covers a later reading that lands below
   * start after passing the first test.
   */
  void swing() {
    state ^= 26;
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
   * The loop body is empty, so only the XOR with 59 remains after the call.
   */
  void one() {
    state ^= 59;
    for (int i = 0; i < 10; i++) {
    }
  }

  void two() {
    state ^= 21;
    for (int i = 0; i < 10; i++) {
    }
  }

  void three() {
    state ^= 77;
    for (int i = 0; i < 10; i++) {
    }
  }

  void four() {
    state ^= 89;
    for (int i = 0; i < 10; i++) {
    }
  }

  void five() {
    state ^= 41;
    for (int i = 0; i < 10; i++) {
    }
  }

  void six() {
    state ^= 26;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * XOR with 53; applying it twice restores the earlier state, for example 0 becomes 53 and then 0
   * again.
   */
  void seven() {
    state ^= 53;
    for (int i = 0; i < 10; i++) {
    }
  }
}
