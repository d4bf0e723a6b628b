/*
 * Groups small instance methods that each flip bits of one shared int field with a fixed XOR mask
 * and then do one plain action. That action is one of four: read the clock and print how readings
 * compare, wrap a checked exception in an unchecked one, return a new Date, or count through an
 * empty loop. Static greeting methods sit alongside them and never touch the field. No method
 * reads the field or calls another, so calls may come in any order; because XOR is
 * order-independent, the field's value depends only on how often each masked method ran.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeTests {
  /**
   * Starts at 0 and changes only through ^= with constant masks; XOR is its own inverse, so
   * running a method twice restores the earlier value, e.g. 0 ^ 89 = 89, then 89 ^ 89 = 0. Methods
   * that share a mask, such as rethrowFailure1 and rethrowFailure6 with 19, also cancel each
   * other.
   */
  private int state;

  void checkClockOrder0() {
    state ^= 89;
    long mark = System.currentTimeMillis();
    // Each branch test takes a new clock reading, so the equality test compares a third reading
    // with mark. The first branch is reached only if the wall clock is set back between calls; the
    // last is reached when the millisecond ticks over.
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowFailure1() {
    // The mask is applied before the throw, so the change to the field stays even though this
    // method never returns normally.
    state ^= 19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Every call ends here; the RuntimeException keeps the "Failed" Exception as its cause and
      // lets the method omit a throws clause.
      throw new RuntimeException(e);
    }
  }

  void rethrowFailure2() {
    state ^= 95;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate4() {
    state ^= 77;
    // The Date holds the moment of construction in milliseconds, so two calls within one
    // millisecond give equal values but distinct objects.
    return new Date();
  }

  void rethrowFailure5() {
    state ^= 8;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailure6() {
    state ^= 19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailure7() {
    state ^= 79;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrder8() {
    state ^= 9;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and independent of any instance; args is never read, so a null or empty array behaves
   * the same.
   */
  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }

  void rethrowFailure12() {
    state ^= 58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello13(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello15(String[] args) {
    System.out.println("Hello");
  }

  void rethrowFailure16() {
    state ^= 25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello17(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder18() {
    state ^= 90;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello19(String[] args) {
    System.out.println("Hello");
  }

  void rethrowFailure20() {
    state ^= 35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello21(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello22(String[] args) {
    System.out.println("Hello");
  }

  void rethrowFailure23() {
    state ^= 42;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoop24() {
    state ^= 9;
    // The body is empty; i runs 0 through 9 and is then discarded, so the only lasting effect is
    // the mask on the field.
    for (int i = 0; i < 10; i++) {}
  }

  void rethrowFailure25() {
    state ^= 68;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello26(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder27() {
    state ^= 82;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello28(String[] args) {
    System.out.println("Hello");
  }

  void rethrowFailure29() {
    state ^= 14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate30() {
    state ^= 10;
    return new Date();
  }

  public static void sayHello31(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate32() {
    state ^= 8;
    return new Date();
  }

  void checkClockOrder33() {
    state ^= 9;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello34(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello35(String[] args) {
    System.out.println("Hello");
  }

  void rethrowFailure36() {
    state ^= 81;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailure37() {
    state ^= 94;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrder38() {
    state ^= 88;
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == mark) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate39() {
    state ^= 6;
    return new Date();
  }

  void spinLoop14() {
    state ^= 52;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoop9() {
    state ^= 21;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoop11() {
    state ^= 11;
    for (int i = 0; i < 10; i++) {}
  }

  void spinLoop3() {
    // With mask 22 here and 52 in spinLoop14, calling both from 0 leaves 22 ^ 52 = 34; calling
    // either one again removes just its own bits.
    state ^= 22;
    for (int i = 0; i < 10; i++) {}
  }
}
