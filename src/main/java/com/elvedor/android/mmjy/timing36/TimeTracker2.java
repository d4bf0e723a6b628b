/*
 * A set of instance methods that each XOR a fixed constant into the private int before doing one
 * small job: returning a fresh Date, printing "Hello", comparing two clock readings, throwing a
 * wrapped exception, or running an empty counted loop. The only state the methods share is that
 * int, and XOR makes every flip its own inverse, so calling the same method twice restores the
 * value. The order of calls does not change the final value, because XOR is commutative and
 * associative. The static sayHello methods do not touch the field.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeTracker2 {
  /**
   * Starts at 0 for each new instance and changes only by XOR. After any series of calls it holds
   * the XOR of the constants of the methods called an odd number of times.
   */
  private int state;

  void throwFailure1() {
    // The flip happens before the throw, so it stays in effect even though this method never
    // returns normally.
    state ^= 93;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping the checked Exception in a RuntimeException lets the method skip a throws clause.
      // Callers always get a RuntimeException whose cause has the message "Failed".
      throw new RuntimeException(e);
    }
  }

  /**
   * The array is never read, so null, an empty array or any contents all give the same single line
   * of output.
   */
  public static void sayHello1(String[] ss) {
    System.out.println("Hello");
  }

  Date currentDate1() {
    state ^= 6;
    // Each call builds a new Date holding the wall-clock millisecond at construction, so callers
    // can change the returned object without affecting later results.
    return new Date();
  }

  void throwFailure2() {
    state ^= 13;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello2(String[] ss) {
    System.out.println("Hello");
  }

  public static void sayHello3(String[] ss) {
    System.out.println("Hello");
  }

  void checkClockSkew1() {
    state ^= 10;
    long time = System.currentTimeMillis();
    // System.currentTimeMillis is wall-clock time, so a later reading can be smaller than an
    // earlier one if the system clock is set back. That is the only way the first branch runs.
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void sayHello4(String[] ss) {
    System.out.println("Hello");
  }

  void throwFailure3() {
    state ^= 8;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
    // Worked example: from 0, currentDate1 (6) then this method (68) leaves 6 ^ 68 = 66, and
    // calling this method again returns it to 6.
    state ^= 68;
    return new Date();
  }

  public static void sayHello5(String[] ss) {
    System.out.println("Hello");
  }

  public static void sayHello6(String[] ss) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    state ^= 99;
    return new Date();
  }

  Date currentDate4() {
    state ^= 64;
    return new Date();
  }

  Date currentDate5() {
    state ^= 42;
    return new Date();
  }

  void throwFailure4() {
    state ^= 3;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate6() {
    state ^= 74;
    return new Date();
  }

  Date currentDate7() {
    state ^= 47;
    return new Date();
  }

  public static void sayHello7(String[] ss) {
    System.out.println("Hello");
  }

  void checkClockSkew2() {
    state ^= 23;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void throwFailure5() {
    state ^= 49;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate8() {
    state ^= 99;
    return new Date();
  }

  public static void sayHello8(String[] ss) {
    System.out.println("Hello");
  }

  Date currentDate9() {
    state ^= 60;
    return new Date();
  }

  Date currentDate10() {
    state ^= 34;
    return new Date();
  }

  public static void sayHello9(String[] ss) {
    System.out.println("Hello");
  }

  public static void sayHello10(String[] ss) {
    System.out.println("Hello");
  }

  void throwFailure6() {
    state ^= 42;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop1() {
    state ^= 50;
    // The body is empty, so the ten passes (c = 0 through 9) change nothing. The method's only
    // effect is the flip above.
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop2() {
    state ^= 44;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop3() {
    state ^= 55;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop4() {
    state ^= 72;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop5() {
    state ^= 24;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop6() {
    state ^= 45;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop7() {
    state ^= 18;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop8() {
    state ^= 9;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop9() {
    state ^= 21;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop10() {
    // idleLoop9 uses the same constant, so calling both leaves the field as it was.
    state ^= 21;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop11() {
    state ^= 81;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop12() {
    state ^= 18;
    for (int c = 0; c < 10; ++c) {
    }
  }
}
