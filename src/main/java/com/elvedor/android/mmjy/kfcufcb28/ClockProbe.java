/*
 * Holds one private int field and four kinds of small, self-contained instance methods: clock
 * checks that read the system clock and print which way it moved, getters that return a fresh
 * Date, methods that always throw an unchecked exception, and empty counting loops. It also has
 * static greeters that print a fixed line. Every instance method first XORs a fixed constant into
 * the shared field. The field therefore ends up as the XOR of the constants of every method called
 * an odd number of times. Because XOR is commutative, call order never changes the result, and no
 * method needs another to run first.
 */
package com.elvedor.android.mmjy.kfcufcb28;

import java.util.Date;

/**
 * 时钟拨测器
 *
 *
 * @see <code>ErrorProbe</code>
 * @see <code>SpinProbe</code>
 */
public class ClockProbe {
  /**
   * Starts at 0, the default for an int field. Each toggle flips bits and is undone by repeating
   * it. For example, throwWrapped1 gives 0 ^ 3 = 3, and currentDate1 then gives 3 ^ 61 = 62. Every
   * constant in this class is below 128, so the value always stays within 0..127.
   */
  private int state;
  /**
   * Static, so it cannot touch state. The array argument is never read, so any value, including
   * null, is accepted. Each call prints Hello followed by the line separator.
   */
  public static void sayHello1(String[] ideal) {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] ideal) {
    System.out.println("Hello");
  }

  void throwWrapped1() {
    // The toggle runs before the throw, so it stays applied even though the method never returns
    // normally.
    state ^= 3;
    try {
      // This line always throws. The checked Exception is caught at once and rethrown inside a
      // RuntimeException, so callers need no throws clause and can reach the original "Failed"
      // exception through getCause().
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate1() {
    state ^= 61;
    // A new Date is built from the current time on each call, so two calls return distinct objects
    // whose values may differ by the elapsed milliseconds.
    return new Date();
  }

  void checkClock1() {
    state ^= 44;
    // currentTimeMillis is wall-clock time, so a later reading can be smaller if the system clock
    // is set back; that is the only way the first branch can print.
    long before = System.currentTimeMillis();
    // Each condition reads the clock again: the less-than test uses a second reading and the
    // equality test a third. For example, with before at 1000, a second read of 1000 is not less,
    // and a third read of 1001 is not equal, so the moving-forward line prints even though the
    // second read matched.
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  void checkClock2() {
    state ^= 69;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  void checkClock3() {
    // Uses 68, the same constant as spinLoop4, so calling both leaves state as it was.
    state ^= 68;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  void throwWrapped2() {
    // Uses 54, the same constant as checkClock13, so one call of each cancels out: 54 ^ 54 = 0.
    state ^= 54;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped3() {
    state ^= 21;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello3(String[] ideal) {
    System.out.println("Hello");
  }

  public static void sayHello4(String[] ideal) {
    System.out.println("Hello");
  }

  void checkClock4() {
    // Uses 43, shared with currentDate2; running checkClock4 and then currentDate2 restores state.
    state ^= 43;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  Date currentDate2() {
    state ^= 43;
    return new Date();
  }

  void checkClock5() {
    state ^= 39;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  /**
   * Behaves like the other static greeters: the argument is ignored and exactly one line is
   * printed per call.
   */
  public static void sayHello5(String[] ideal) {
    System.out.println("Hello");
  }

  void checkClock6() {
    state ^= 37;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  Date currentDate3() {
    state ^= 97;
    return new Date();
  }

  void checkClock7() {
    state ^= 20;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  void throwWrapped4() {
    state ^= 62;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The parameter name differs from the other greeters, but the behaviour is identical.
   */
  public static void sayHello6(String[] did) {
    System.out.println("Hello");
  }

  void throwWrapped5() {
    state ^= 98;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  void throwWrapped6() {
    // Toggles only the lowest bit, so state switches between even and odd on every call.
    state ^= 1;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped7() {
    state ^= 35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate4() {
    state ^= 84;
    return new Date();
  }

  Date currentDate5() {
    state ^= 15;
    return new Date();
  }

  void checkClock9() {
    state ^= 49;
    long before = System.currentTimeMillis();
    // Like the other clock checks, this prints exactly one of the three lines per call and returns
    // nothing.
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  public static void sayHello7(String[] ideal) {
    System.out.println("Hello");
  }

  Date currentDate6() {
    state ^= 92;
    return new Date();
  }

  void checkClock10() {
    state ^= 14;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  void checkClock11() {
    state ^= 12;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  void checkClock12() {
    state ^= 41;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  public static void sayHello8(String[] ideal) {
    System.out.println("Hello");
  }

  void checkClock13() {
    // Uses 54, shared with throwWrapped2.
    state ^= 54;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == before)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");

  }

  void spinLoop1() {
    state ^= 48;
    // The loop has an empty body and i is scoped to the for statement, so after ten iterations
    // nothing observable remains; the toggle above is the method's only lasting effect.
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop2() {
    state ^= 4;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop3() {
    state ^= 73;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop4() {
    state ^= 68;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop5() {
    state ^= 32;
    for (int i = 0; i < 10; i++); 
  }

  void spinLoop6() {
    state ^= 27;
    // Uses 27; this is the last toggle in the class, and it changes state in the same
    // self-cancelling way as the rest.
    for (int i = 0; i < 10; i++); 
  }
}
