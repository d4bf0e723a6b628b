/*
 * Each instance method toggles bits of one private int with its own fixed XOR mask and then does
 * one small job: it reads the wall clock and prints how later readings compare with the first,
 * returns a fresh Date, throws a wrapped exception, or counts through an empty loop. The static
 * methods print a fixed greeting and touch no state. The int field is the only state the methods
 * share. XOR is its own inverse and order-independent, so the field's final value depends only on
 * which masks were applied an odd number of times, never on the order of the calls.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockProbe9 {
  /**
   * Starts at 0 as an int field default and is changed only by XOR with constants, so repeating a
   * mask undoes it: 0 ^ 41 = 41, then 41 ^ 41 = 0, so two calls of throwFailure1 leave the field
   * as it was.
   */
  private int clockState;

  void throwFailure1() {
    // The toggle runs before the throw, so it stays applied even though this method never returns
    // normally.
    clockState ^= 41;
    try {
      // The checked Exception is caught at once and wrapped, so callers receive an unchecked
      // RuntimeException whose cause carries the message "Failed" and need no throws clause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate1() {
    // currentDate2 and currentDate3 both use mask 78, so calling the two of them cancels out,
    // since 78 ^ 78 = 0.
    clockState ^= 89;
    // Each call makes a new Date holding the current wall-clock time in milliseconds, so two
    // results taken within the same millisecond compare equal.
    return new Date();
  }

  void throwFailure2() {
    clockState ^= 17;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrder1() {
    clockState ^= 67;
    // Only this first reading is kept; each branch test below calls the clock again instead of
    // reusing one second value.
    long currentTime = System.currentTimeMillis();
    // currentTimeMillis is wall-clock time, so this branch is taken only when the system clock is
    // set back between the two reads.
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder2() {
    clockState ^= 7;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure3() {
    clockState ^= 58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
    clockState ^= 78;
    return new Date();
  }

  void throwFailure4() {
    clockState ^= 24;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrder3() {
    clockState ^= 42;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure5() {
    clockState ^= 68;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrder4() {
    clockState ^= 63;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and unrelated to the field; the args array is ignored, and because the method is not
   * named main the JVM will not start the program here.
   */
  static public void printHello1(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure6() {
    clockState ^= 93;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrder5() {
    clockState ^= 99;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder6() {
    clockState ^= 23;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  static public void printHello2(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder7() {
    clockState ^= 74;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate3() {
    clockState ^= 78;
    return new Date();
  }

  void throwFailure9() {
    // Uses the same mask 74 as checkClockOrder7, so calling both leaves those bits unchanged.
    clockState ^= 74;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure7() {
    clockState ^= 95;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  static public void printHello3(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder8() {
    clockState ^= 96;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  static public void printHello4(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure8() {
    clockState ^= 47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate4() {
    clockState ^= 31;
    return new Date();
  }

  Date currentDate5() {
    clockState ^= 29;
    return new Date();
  }

  static public void printHello5(String[] args) {
    System.out.println("Hello");
  }

  static public void printHello6(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder9() {
    clockState ^= 65;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder10() {
    // checkClockOrder11 also XORs 22, so calling both methods cancels: 22 ^ 22 = 0.
    clockState ^= 22;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  static public void printHello7(String[] args) {
    System.out.println("Hello");
  }

  static public void printHello8(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate6() {
    clockState ^= 24;
    return new Date();
  }

  Date currentDate7() {
    clockState ^= 8;
    return new Date();
  }

  void checkClockOrder11() {
    clockState ^= 22;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinDelay1() {
    clockState ^= 18;
    // The loop body is empty, so the method only toggles the field and counts i from 0 to 9; it
    // does no other work and gives no dependable pause.
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelay2() {
    clockState ^= 32;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelay3() {
    clockState ^= 11;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelay4() {
    clockState ^= 84;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelay5() {
    // Mask 100 is 64 + 32 + 4 in binary, so this call flips exactly bits 2, 5 and 6 of the field.
    clockState ^= 100;
    for (int i = 0; i < 10; i++) {
    }
  }
}
