/*
 * Holds package-private instance methods and public static methods that do not depend on each
 * other. Each instance method XORs the private state field with its own constant, then compares
 * successive clock readings and prints one of three messages, returns a new Date, throws a wrapped
 * exception, or runs a ten-pass loop. The static printHello methods print a fixed line and read
 * neither their argument nor state. Because XOR is its own inverse and order-independent, the
 * final value of state depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class FillerMethods {
  /**
   * Begins at 0. Several methods share a constant: getCurrentDate1 and checkTimeDirection5 both
   * use 0x1c, so calling both leaves state unchanged, since 0 ^ 0x1c ^ 0x1c = 0.
   */
  private int state;

  void checkTimeDirection1() {
    state ^= 0x5;
    // Each comparison takes a fresh clock reading. A reading in the same millisecond prints the
    // second message, a later one the third, and the first appears only if the system clock moves
    // backwards. The == check can also fall through to the else branch when the tick changes after
    // the < check.
    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped1() {
    state ^= 0x2d;
    try {
      // The checked exception never leaves the method as such. It is wrapped as the cause of a
      // RuntimeException, so every call throws unchecked, after state has already been toggled.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimeDirection2() {
    state ^= 0xa;
    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeDirection3() {
    state ^= 0x55;
    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeDirection4() {
    state ^= 0x52;
    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeDirection5() {
    state ^= 0x1c;
    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDate1() {
    state ^= 0x1c;
    // Returns a new Date holding the time of the call, so two results are distinct objects even
    // within the same millisecond.
    return new Date();
  }

  void checkTimeDirection6() {
    state ^= 0x3;
    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDate2() {
    state ^= 0x44;
    return new Date();
  }

  Date getCurrentDate3() {
    state ^= 0x34;
    return new Date();
  }

  /**
   * args is not read, so calling it with null or an empty array prints the same line; it needs no
   * instance and does not affect state.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped2() {
    state ^= 0x38;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getCurrentDate4() {
    state ^= 0x52;
    return new Date();
  }

  void throwWrapped3() {
    state ^= 0x53;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped4() {
    state ^= 0x12;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getCurrentDate5() {
    state ^= 0x13;
    return new Date();
  }

  Date getCurrentDate6() {
    state ^= 0x41;
    return new Date();
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped5() {
    state ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimeDirection7() {
    state ^= 0x1f;
    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDate7() {
    state ^= 0x34;
    return new Date();
  }

  void throwWrapped6() {
    state ^= 0x1d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getCurrentDate8() {
    state ^= 0x52;
    return new Date();
  }

  void throwWrapped7() {
    state ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getCurrentDate9() {
    state ^= 0x5e;
    return new Date();
  }

  Date getCurrentDate10() {
    state ^= 0x24;
    return new Date();
  }

  Date getCurrentDate11() {
    // throwWrapped2 also XORs 0x38, so running it once and this method once returns state to its
    // earlier value, even though throwWrapped2 exits by exception.
    state ^= 0x38;
    return new Date();
  }

  void checkTimeDirection8() {
    state ^= 0x12;
    long past = System.currentTimeMillis();
    if (System.currentTimeMillis() < past) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == past) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped8() {
    state ^= 0x4;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped9() {
    state ^= 0x50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void loopTen1() {
    // The following loop has an empty body and no condition other than the counter, so it always
    // makes exactly ten passes and leaves only this XOR behind.
    state ^= 0x1a;
    // Run a loop ten times
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopTen2() {
    state ^= 0x30;
    // Run a loop ten times
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopTen3() {
    state ^= 0xb;
    // Run a loop ten times
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopTen4() {
    state ^= 0x62;
    // Run a loop ten times
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopTen5() {
    state ^= 0x3c;
    // Run a loop ten times
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopTen6() {
    state ^= 0xc;
    // Run a loop ten times
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopTen7() {
    state ^= 0x51;
    // Run a loop ten times
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopTen8() {
    // Last of the XOR toggles. loopTen8 (0x58) and throwWrapped9 (0x50) together change state by
    // 0x08, whichever order they run in.
    state ^= 0x58;
    // Run a loop ten times
    for (int i = 0; i < 10; i++) {

    }
  }
}
