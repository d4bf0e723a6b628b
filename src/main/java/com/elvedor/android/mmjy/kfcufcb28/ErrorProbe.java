/*
 * Uses the same building blocks as its sibling probes, with its own constants and one private int
 * field shared by all instance methods. Clock checks print how successive system-clock readings
 * compare, date getters return a fresh Date, throwing methods always fail with a wrapped
 * exception, and spin loops count to ten without effect. Every instance method XORs its constant
 * into the field before doing anything else. The final value depends only on which methods ran an
 * odd number of times, not on their order. The static greeters sit outside this state and only
 * print.
 */
package com.elvedor.android.mmjy.kfcufcb28;

import java.util.Date;

/**
 * 异常拨测器
 *
 *
 * @see <code>ClockProbe</code>
 * @see <code>SpinProbe</code>
 */
public class ErrorProbe {
  /**
   * Defaults to 0, and every constant here is below 128, so XORs keep it within 0..127. For
   * example, throwWrapped1 gives 0 ^ 31 = 31, and checkClock1 then gives 31 ^ 16 = 15.
   */
  private int state;
  void throwWrapped1() {
    state ^= 31;
    try {
      // The exception is always thrown and caught on the next lines, so control never reaches the
      // end of the try block. The visible outcome is always a RuntimeException whose cause carries
      // the message "Failed".
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock1() {
    state ^= 16;
    // The elapsed time is never stored. Only the comparison with later clock reads decides which
    // line is printed.
    long before = System.currentTimeMillis();
    // The branches read the clock afresh: a second reading decides the backwards case and a third
    // decides the equal case. For example, readings of 500, 501 and 501 print the stood-still
    // line, because only the third reading is compared for equality.
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  void throwWrapped2() {
    state ^= 58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped3() {
    // Uses 52, the same constant as checkClock2, so calling both restores the earlier state.
    state ^= 52;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock2() {
    state ^= 52;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  void checkClock3() {
    state ^= 23;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  void checkClock4() {
    // Uses 33, shared with currentDate4; together they cancel: 33 ^ 33 = 0.
    state ^= 33;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  void checkClock5() {
    state ^= 62;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  Date currentDate1() {
    state ^= 5;
    // Each call allocates a new Date holding the time of construction, so callers may change the
    // returned object without affecting later calls.
    return new Date();
  }

  void checkClock6() {
    state ^= 97;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  void checkClock7() {
    state ^= 46;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  Date currentDate2() {
    state ^= 14;
    return new Date();
  }

  Date currentDate3() {
    state ^= 11;
    return new Date();
  }

  /**
   * Static and stateless; the array argument is ignored, so null is accepted.
   */
  public static void sayHello1(String[] ideal) {
    System.out.println("Hello");
  }

  Date currentDate4() {
    state ^= 33;
    return new Date();
  }

  void throwWrapped4() {
    state ^= 87;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped5() {
    // Toggles only bit 0. throwWrapped6 uses the same constant 1, so calling both leaves state
    // unchanged.
    state ^= 1;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello2(String[] ideal) {
    System.out.println("Hello");
  }

  Date currentDate5() {
    state ^= 73;
    return new Date();
  }

  void checkClock8() {
    state ^= 78;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  void throwWrapped6() {
    // Takes effect even though the method then throws, because the assignment completes before the
    // try block.
    state ^= 1;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Differs from the other greeters only in its parameter name and prints the same line.
   */
  public static void sayHello3(String[] did) {
    System.out.println("Hello");
  }

  void throwWrapped7() {
    state ^= 84;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped8() {
    state ^= 29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock9() {
    state ^= 27;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  Date currentDate6() {
    state ^= 59;
    return new Date();
  }

  void throwWrapped9() {
    // Uses 34. Like every throwing method here, it leaves its toggle applied after the exception
    // escapes.
    state ^= 34;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock10() {
    // Uses 4, shared with spinLoop1, so that pair cancels.
    state ^= 4;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  public static void sayHello4(String[] ideal) {
    System.out.println("Hello");
  }

  void spinLoop1() {
    state ^= 4;
    // The empty-bodied loop runs ten times and produces no value, so the toggle is the only
    // lasting change.
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop2() {
    state ^= 43;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop3() {
    state ^= 10;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop4() {
    state ^= 44;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop5() {
    state ^= 89;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop6() {
    state ^= 49;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop7() {
    state ^= 90;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop8() {
    state ^= 39;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop9() {
    state ^= 72;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop10() {
    state ^= 42;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop11() {
    // Uses 61; this is the final method, and its toggle combines with the others in the same
    // order-free way.
    state ^= 61;
    for (int i = 0; i < 10; i++); 
  }
}
