/*
 * Groups small instance methods that each fold a fixed constant into one private int with XOR and
 * then do one simple thing: sample the wall clock and print how the readings compare, return a
 * fresh Date, throw a wrapped exception, or run an empty loop. The static printHello methods stand
 * apart, ignoring their arguments and never touching the field. Because XOR is commutative and
 * undoes itself, the field's value depends only on which methods ran an odd number of times, not
 * on the order of calls. No shown method reads the field back.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeChecker3 {
  /**
   * Starts at 0 as an int field default and changes only through ^= with a per-method constant;
   * the update is an unsynchronized read-modify-write, so threads sharing one instance must
   * coordinate or an update can be lost.
   */
  private int state;

  void checkClock1() {
    // Applied before the clock is read, so it happens whichever branch prints; for example, from
    // 0, checkClock1 then checkClock2 leaves 0x59 ^ 0x10 = 0x49.
    state ^= 0x59;
    long time1 = System.currentTimeMillis();
    // Each comparison takes a new reading instead of reusing one: the first test compares a second
    // sample to time1 and the else-if compares a third; the equal-readings message prints only if
    // that third sample still falls in time1's millisecond, and the first branch fires only if the
    // wall clock was set back between reads.
    if (System.currentTimeMillis() < time1)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time1)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClock2() {
    state ^= 0x10;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time1)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClock3() {
    state ^= 0x19;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time1)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void raiseFailure1() {
    state ^= 0x20;
    try {
      // Thrown and caught at once, so the method always ends by throwing; callers get a
      // RuntimeException whose getCause() is this Exception with message "Failed", and the XOR
      // above has already been applied.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock4() {
    state ^= 0x17;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time1)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date currentDate1() {
    state ^= 0x43;
    // Each call builds a new Date holding the time of construction, so two calls never return the
    // same object.
    return new Date();
  }

  /**
   * Static and never reads args, so it runs the same with null or an empty array and changes no
   * instance's state.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate2() {
    state ^= 0x37;
    return new Date();
  }

  void checkClock5() {
    state ^= 0x5;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time1)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void raiseFailure2() {
    state ^= 0x3d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock6() {
    state ^= 0x55;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time1)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date currentDate3() {
    // Same constant as checkClock13, so calling both once leaves the field as it was before
    // either.
    state ^= 0x50;
    return new Date();
  }

  void checkClock7() {
    state ^= 0x8;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time1)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClock8() {
    state ^= 0x5e;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time1)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  void checkClock9() {
    state ^= 0x5c;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time1)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClock10() {
    state ^= 0x33;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time1)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void raiseFailure3() {
    state ^= 0x49;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  void checkClock11() {
    state ^= 0x18;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time1)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void raiseFailure4() {
    state ^= 0xb;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure5() {
    state ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate4() {
    state ^= 0x43;
    // Same constant as currentDate1: 0x43 ^ 0x43 = 0, so running both cancels their effect.
    return new Date();
  }

  void checkClock12() {
    state ^= 0x5a;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time1)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date currentDate5() {
    state ^= 0x5f;
    return new Date();
  }

  void raiseFailure6() {
    state ^= 0x1c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate6() {
    state ^= 0x25;
    return new Date();
  }

  void checkClock13() {
    state ^= 0x50;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time1)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date currentDate7() {
    state ^= 0xe;
    return new Date();
  }

  void spinLoop1() {
    state ^= 0x60;
    // The loop has an empty body and touches no outside variable, so the XOR is the only lasting
    // effect of each spinLoop method.
    for (int i = 0; i < 10; i++);
  }

  void spinLoop2() {
    state ^= 0x22;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop3() {
    state ^= 0x3e;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop4() {
    state ^= 0x36;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop5() {
    // Repeats spinLoop3's 0x3e, so the pair cancels out.
    state ^= 0x3e;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop6() {
    state ^= 0x48;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop7() {
    state ^= 0x5b;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop8() {
    // Shares 0x59 with checkClock1; the two together leave the field unchanged.
    state ^= 0x59;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop9() {
    state ^= 0x1f;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop10() {
    // From 0, spinLoop10 alone leaves 0x2b, and a second call restores 0.
    state ^= 0x2b;
    for (int i = 0; i < 10; i++);
  }

}
