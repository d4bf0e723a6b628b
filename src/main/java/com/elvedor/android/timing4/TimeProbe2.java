/*
 * Keeps one int, state, that every instance method changes by XOR with its own fixed constant
 * before it does its visible work. That work is one of four kinds: it prints how the clock moved
 * between readings, returns a new Date, always throws an unchecked exception, or runs an empty
 * counting loop. The static printHello methods print "Hello" and never touch state. Because XOR is
 * commutative and undoes itself, the order of calls does not matter; the final value depends only
 * on which methods ran an odd number of times.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbe2 {

  /**
   * Starts at 0 by default, and every constant XORed in here is below 0x80, so the value always
   * stays within 0..127.
   */
  private int state;
  
  void failWrapped1() {
    // The XOR runs before the throw, so the change to state is kept even though this method never
    // returns normally.
    state ^= 0x54;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping the checked Exception in a RuntimeException lets the method leave out a throws
      // clause; callers get an unchecked exception whose cause carries the message "Failed".
      throw new RuntimeException(e);
    }
  }

  void failWrapped2() {
    state ^= 0x18;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimeOrder1() {
    // Starting from 0 this gives 0x3b; currentDate5 XORs the same 0x3b, so one call of each puts
    // state back to 0.
    state ^= 0x3b;
    long t1 = System.currentTimeMillis();
    // Each test reads the clock again, so the two comparisons see different readings. With t1 =
    // 1000, a second read of 1000 fails the less-than test; if the third read is 1001, the
    // equality test fails too and the output is "moving forward" rather than "stood still".
    if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void checkTimeOrder2() {
    state ^= 0x34;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date currentDate1() {
    state ^= 0x43;
    // A new Date is built on every call and holds the time at construction, so each caller gets
    // its own object.
    return new Date();
  }

  void checkTimeOrder3() {
    state ^= 0x21;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void checkTimeOrder4() {
    state ^= 0x13;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void failWrapped3() {
    state ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Being static, it cannot reach state, and it ignores args.
   */
  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeOrder5() {
    state ^= 0x63;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  
  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  void failWrapped4() {
    // failWrapped5 and spinLoop4 use the same 0x29, so running any two of these three leaves state
    // as it was.
    state ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
    state ^= 8;
    return new Date();
  }

  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    state ^= 0x4b;
    return new Date();
  }
  
  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }


  void checkTimeOrder6() {
    // spinLoop13 also XORs 0x5f, so one call of each cancels out.
    state ^= 0x5f;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void checkTimeOrder7() {
    state ^= 0x10;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date currentDate4() {
    state ^= 6;
    return new Date();
  }

  void checkTimeOrder8() {
    state ^= 7;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  
  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeOrder9() {
    state ^= 0x3c;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate5() {
    state ^= 0x3b;
    return new Date();
  }

  void checkTimeOrder10() {
    state ^= 0x1f;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void failWrapped5() {
    state ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoop1() {
    state ^= 0x1a;
    // The loop body is empty, so only the local counter changes, running from 0 to 10; no field is
    // touched.
    for (int i = 0; i < 10; i++);
  }

  void spinLoop2() {
    state ^= 0x1b;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop3() {
    state ^= 0xa;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop11() {
    state ^= 0x17;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop5() {
    state ^= 0x37;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop6() {
    state ^= 0x1f;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop7() {
    state ^= 0x22;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop8() {
    state ^= 0x30;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop9() {
    state ^= 6;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop10() {
    state ^= 0x38;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop4() {
    state ^= 0x29;
    for (int i = 0; i < 10; i++);
  }
  void spinLoop12() {
    state ^= 0x5a;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop13() {
    state ^= 0x5f;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop14() {
    state ^= 0x54;
    for (int i = 0; i < 10; i++);
  }


}
