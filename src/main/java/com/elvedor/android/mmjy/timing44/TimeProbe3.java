/*
 * Each instance method flips bits of one private int with a fixed XOR mask before doing one small
 * job: it compares successive wall-clock readings and prints the outcome, builds a new Date,
 * throws a wrapped checked exception, or runs an empty counting loop. The static methods only
 * print a greeting. No method reads the field in order to decide what it does, so the calls are
 * independent and may run in any order. Applying the same mask twice restores the earlier value,
 * so the final value of the field depends only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeProbe3 {
  /**
   * Defaults to 0 and is changed only by XOR; for example, checkClockOrder1 then checkClockOrder2
   * gives 0 ^ 57 = 57, then 57 ^ 17 = 40.
   */
  private int mixState;

  void checkClockOrder1() {
    mixState ^= 57;
    // The clock is read once here, then again for the less-than test and a third time for the
    // equality test, so those two tests do not compare against the same value.
    long currentTime = System.currentTimeMillis();
    // Reached only when the wall clock is moved back between the first two reads, since
    // currentTimeMillis follows the system clock.
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder2() {
    mixState ^= 17;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder3() {
    mixState ^= 65;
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
   * Ignores args and the instance field; the name is not main, so it is not a program entry point.
   */
  static public void printHello1(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder4() {
    mixState ^= 95;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  static public void printHello3(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder5() {
    mixState ^= 54;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate1() {
    mixState ^= 7;
    // Returns a new Date set to the current time each call; results from calls in the same
    // millisecond are equal.
    return new Date();
  }

  static public void printHello2(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure1() {
    // The XOR is applied before the throw, so its effect remains after the exception leaves the
    // method.
    mixState ^= 93;
    try {
      // Caught straight away and rewrapped, so the method always ends by throwing an unchecked
      // RuntimeException with this exception as its cause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  static public void printHello4(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate2() {
    mixState ^= 47;
    return new Date();
  }

  void throwFailure2() {
    mixState ^= 74;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrder6() {
    mixState ^= 84;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder7() {
    mixState ^= 89;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder8() {
    // currentDate7 uses the same mask 18, so running both leaves the field unchanged.
    mixState ^= 18;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder9() {
    mixState ^= 63;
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
    mixState ^= 37;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  static public void printHello5(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder10() {
    mixState ^= 79;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder11() {
    mixState ^= 29;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  static public void printHello6(String[] args) {
    System.out.println("Hello");
  }

  static public void printHello7(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    mixState ^= 85;
    return new Date();
  }

  Date currentDate4() {
    mixState ^= 51;
    return new Date();
  }

  Date currentDate5() {
    mixState ^= 78;
    return new Date();
  }

  Date currentDate6() {
    mixState ^= 58;
    return new Date();
  }

  static public void printHello8(String[] args) {
    System.out.println("Hello");
  }

  static public void printHello9(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder12() {
    // checkClockOrder5 also uses 54, so running both leaves the field unchanged.
    mixState ^= 54;
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate7() {
    mixState ^= 18;
    return new Date();
  }

  static public void printHello10(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate8() {
    mixState ^= 99;
    return new Date();
  }

  void spinDelay1() {
    mixState ^= 20;
    // The empty loop counts i from 0 to 9 and does nothing else, so its running time gives no
    // fixed delay.
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelay2() {
    mixState ^= 21;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelay3() {
    mixState ^= 15;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelay4() {
    mixState ^= 87;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelay5() {
    mixState ^= 61;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelay6() {
    mixState ^= 67;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDelay7() {
    mixState ^= 22;
    // The loop variable is local to this call, so only the toggle of the field outlasts the
    // method.
    for (int i = 0; i < 10; i++) {
    }
  }
}
