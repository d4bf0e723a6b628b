/*
 * Bundles clock checks, Date factories, always-throwing methods and empty loops behind a single
 * mutable field. Each instance method XORs a fixed constant into mixState before doing its work,
 * so the field's bits depend only on how many times, odd or even, each constant has been applied,
 * not on order. The clock checks compare three separate currentTimeMillis readings and print one
 * of three messages; the static greet methods only print and need no instance. None of the methods
 * call each other.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class DateTicker {
  /**
   * Defaults to 0; because XOR commutes, applying the same set of constants in any order gives the
   * same value, and selectDate and throwThrice both apply 100, so one call of each cancels out.
   */
  private int mixState;
  Date stampDate() {
    mixState ^= 25;
    // A fresh Date per call, capturing the time at construction, so two calls a millisecond apart
    // return different values.
    return new Date();
  }

  void checkClockA() {
    // checkClockA and spinA both apply 98, so after one call of each mixState is back where it
    // began.
    mixState ^= 98;
    long start = System.currentTimeMillis();
    // The first branch needs a reading below start, which happens only if the wall clock is
    // adjusted backwards between the two reads.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockB() {
    mixState ^= 5;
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
   * Prints Hello whatever argv holds, including null, since argv is never read.
   */
  public static void greetA(String[] argv) {
    System.out.println("Hello");
  }

  public static void greetB(String[] argv) {
    System.out.println("Hello");
  }

  void checkClockC() {
    mixState ^= 27;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockD() {
    mixState ^= 44;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date markDate() {
    mixState ^= 3;
    return new Date();
  }

  Date pickDate() {
    mixState ^= 10;
    return new Date();
  }

  Date selectDate() {
    mixState ^= 100;
    return new Date();
  }

  void throwWrapped() {
    mixState ^= 85;
    try {
      // Throwing and catching locally turns a checked exception into an unchecked one; the
      // RuntimeException built from a cause takes cause.toString() as its message, giving
      // java.lang.Exception: Failed.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date nowDate() {
    mixState ^= 57;
    return new Date();
  }

  void checkClockE() {
    mixState ^= 13;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwSixth() {
    mixState ^= 32;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date makeDate() {
    mixState ^= 27;
    return new Date();
  }

  void checkClockF() {
    mixState ^= 57;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockG() {
    mixState ^= 93;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetC(String[] argv) {
    System.out.println("Hello");
  }

  public static void greetD(String[] argv) {
    System.out.println("Hello");
  }

  public static void greetE(String[] argv) {
    System.out.println("Hello");
  }

  void throwOnce() {
    // The toggle happens before the throw, so mixState still changes even though the call never
    // returns normally.
    mixState ^= 23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date providedDate() {
    mixState ^= 36;
    return new Date();
  }

  public static void greetF(String[] argv) {
    System.out.println("Hello");
  }

  void throwTwice() {
    mixState ^= 6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetG(String[] argv) {
    System.out.println("Hello");
  }

  void throwThrice() {
    mixState ^= 100;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwQuad() {
    mixState ^= 84;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockH() {
    mixState ^= 22;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwQuin() {
    mixState ^= 8;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date lastDate() {
    mixState ^= 42;
    return new Date();
  }

  public static void greetH(String[] argv) {
    System.out.println("Hello");
  }

  public static void greetI(String[] argv) {
    System.out.println("Hello");
  }

  void spinA() {
    mixState ^= 98;
    // Ten empty iterations with a local counter leave nothing behind besides the bits flipped
    // above.
    for (int i=0; i<10; i++)
      ;
  }

  void spinB() {
    mixState ^= 84;
    for (int i=0; i<10; i++)
      ;
  }

  void spinC() {
    mixState ^= 37;
    for (int i=0; i<10; i++)
      ;
  }

  void spinD() {
    mixState ^= 19;
    for (int i=0; i<10; i++)
      ;
  }

  void spinE() {
    mixState ^= 1;
    for (int i=0; i<10; i++)
      ;
  }

  void spinF() {
    mixState ^= 11;
    for (int i=0; i<10; i++)
      ;
  }

  void spinG() {
    mixState ^= 70;
    for (int i=0; i<10; i++)
      ;
  }

  void spinH() {
    // Matches providedDate's constant, so the two calls cancel each other in mixState.
    mixState ^= 36;
    for (int i=0; i<10; i++)
      ;
  }
}
