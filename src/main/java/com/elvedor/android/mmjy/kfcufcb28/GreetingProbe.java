/*
 * Pairs the most static greeters with the same mix of state-toggling instance methods found in its
 * siblings. One private int field is XORed with a per-method constant at the start of every clock
 * check, date getter, throwing method and spin loop. The field's value depends only on how often
 * each method ran, not on call order. The greeters are static, ignore their array argument and
 * only print a fixed line.
 */
package com.elvedor.android.mmjy.kfcufcb28;

import java.util.Date;

/**
 *
 *
 * @see <code>ErrorProbe</code>
 * @see <code>ClockProbe</code>
 */
public class GreetingProbe {
  /**
   * Starts at 0. All constants here are below 128, so the value stays within 0..127. For example,
   * checkClock1 gives 0 ^ 2 = 2, and throwWrapped1 then gives 2 ^ 20 = 22.
   */
  private int state;
  void checkClock1() {
    state ^= 2;
    // Only this first reading is kept. The branch tests below each take their own reading, so the
    // equality test compares against a third sample rather than the one used for the backwards
    // test.
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  /**
   * Prints the same line on every call whatever array, or null, is passed in.
   */
  public static void sayHello1(String[] ideal) {
    System.out.println("Hello");
  }

  void throwWrapped1() {
    state ^= 20;
    try {
      // Always thrown and immediately wrapped, so this method never returns normally and callers
      // always see a RuntimeException with the "Failed" exception as its cause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate1() {
    state ^= 82;
    // A new Date is created for every call, reflecting the moment of construction.
    return new Date();
  }

  void throwWrapped2() {
    state ^= 86;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
    state ^= 98;
    return new Date();
  }

  void checkClock2() {
    // 64 is a single bit, so this call flips bit 6 and no other.
    state ^= 64;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  Date currentDate3() {
    state ^= 47;
    return new Date();
  }

  void throwWrapped3() {
    state ^= 43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate4() {
    state ^= 53;
    return new Date();
  }

  void throwWrapped4() {
    state ^= 80;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped5() {
    state ^= 91;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock3() {
    state ^= 27;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  Date currentDate5() {
    state ^= 81;
    return new Date();
  }

  public static void sayHello2(String[] ideal) {
    System.out.println("Hello");
  }

  void checkClock4() {
    state ^= 55;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  void checkClock5() {
    state ^= 19;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  void checkClock6() {
    // Uses 24, shared with spinLoop5, so calling both leaves state as it was.
    state ^= 24;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  public static void sayHello3(String[] ideal) {
    System.out.println("Hello");
  }

  void checkClock7() {
    // Uses 88, the same constant as throwWrapped6; the pair cancels even though throwWrapped6 ends
    // by throwing.
    state ^= 88;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  /**
   * Its parameter name differs from the other greeters, but its behaviour is the same.
   */
  public static void sayHello4(String[] did) {
    System.out.println("Hello");
  }

  public static void sayHello5(String[] ideal) {
    System.out.println("Hello");
  }

  void throwWrapped6() {
    state ^= 88;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello6(String[] ideal) {
    System.out.println("Hello");
  }

  void checkClock8() {
    state ^= 23;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  Date currentDate6() {
    state ^= 22;
    return new Date();
  }

  public static void sayHello7(String[] did) {
    System.out.println("Hello");
  }

  Date currentDate7() {
    // 99 is the largest constant in this class and still below 128, which keeps the range bound
    // stated for the field.
    state ^= 99;
    return new Date();
  }

  public static void sayHello8(String[] ideal) {
    System.out.println("Hello");
  }

  void throwWrapped7() {
    // Uses 3, shared with spinLoop8.
    state ^= 3;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello9(String[] did) {
    System.out.println("Hello");
  }

  void spinLoop1() {
    state ^= 87;
    // The loop has no body and its counter is scoped to the loop, so after ten passes only the
    // toggle remains as an effect.
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop2() {
    state ^= 28;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop3() {
    state ^= 34;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop4() {
    state ^= 63;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop5() {
    state ^= 24;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop6() {
    state ^= 42;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop7() {
    // spinLoop9 uses the same constant 21, so calling both restores the prior state: 21 ^ 21 = 0.
    state ^= 21;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop8() {
    state ^= 3;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop9() {
    // This is the last toggle in the class. Like every other, it is its own inverse, so calling it
    // twice in a row has no net effect.
    state ^= 21;
    for (int i = 0; i < 10; i++); 
  }
}
