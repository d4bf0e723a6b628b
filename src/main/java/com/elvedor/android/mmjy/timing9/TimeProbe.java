/*
 * Each instance method XORs its own constant into mixState and then does one of four things: it
 * returns the current time as a new Date, throws an unchecked exception, prints how the clock
 * moved, or runs an empty loop. The static methods each print a greeting. No method calls another,
 * and none uses a result from another, so only mixState is shared and no call order is required.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TimeProbe {
  // Toggled by each method; never read.
  private int mixState;

  /**
   * XOR undoes itself when applied twice. Starting from 0, currentDate gives 40, and a following
   * dateLater gives 40 ^ 46 = 6. Calling currentDate twice brings mixState back to 0.
   */
  Date currentDate() {
    mixState ^= 40;
    return new Date();
  }

  Date dateLater() {
    mixState ^= 46;
    return new Date();
  }

  /**
   * nowDate and stampDate XOR the same value, 98, so one call of each leaves mixState where it
   * was.
   */
  Date nowDate() {
    mixState ^= 98;
    return new Date();
  }

  /**
   * args is never read, so any array, or null, prints the same line.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  Date snapshotDate() {
    mixState ^= 52;
    return new Date();
  }

  Date dateNow() {
    mixState ^= 17;
    return new Date();
  }

  /**
   * Always ends by throwing. The checked Exception is caught at once and wrapped in a
   * RuntimeException, so no throws clause is needed. Callers get an unchecked exception whose
   * cause has the message Failed, and the XOR has already been applied by then.
   */
  void failOnPurpose() {
    mixState ^= 96;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreetingTwo(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each test takes a fresh clock reading, so the else-if compares a later reading than the if.
   * With start 1000, a second reading of 1000 and a third of 1001 print the forward message, not
   * Time stood still!. currentTimeMillis follows the wall clock, so the first branch prints only
   * if the system time is set back.
   */
  void checkClockDrift() {
    mixState ^= 65;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreetingThree(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingFour(String[] args) { System.out.println("Hello"); }

  Date readDate() {
    mixState ^= 39;
    return new Date();
  }

  public static void printGreetingFive(String[] args) { System.out.println("Hello"); }

  Date takeDate() {
    mixState ^= 8;
    return new Date();
  }

  public static void printGreetingSix(String[] args) { System.out.println("Hello"); }

  void failWithError() {
    mixState ^= 36;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchDate() {
    mixState ^= 7;
    return new Date();
  }

  Date lastDate() {
    mixState ^= 18;
    return new Date();
  }

  public static void printGreetingSeven(String[] args) { System.out.println("Hello"); }

  Date sampleDate() {
    mixState ^= 48;
    return new Date();
  }

  void failAlways() {
    mixState ^= 51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew() {
    mixState ^= 33;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failLoudly() {
    mixState ^= 13;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockTick() {
    mixState ^= 68;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date stampDate() {
    mixState ^= 98;
    return new Date();
  }

  void failQuietly() {
    mixState ^= 66;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreetingEight(String[] args) { System.out.println("Hello"); }

  Date getDate() {
    mixState ^= 22;
    return new Date();
  }

  void failHard() {
    mixState ^= 29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockFlow() {
    mixState ^= 6;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date clockDate() {
    mixState ^= 37;
    return new Date();
  }

  void failRaise() {
    mixState ^= 8;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The loop body is empty and i is not used after it, so the XOR on mixState is the only lasting
   * effect.
   */
  void spinIdle() {
    mixState ^= 83;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWait() {
    mixState ^= 41;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinPause() {
    mixState ^= 98;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop() {
    mixState ^= 2;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinTurn() {
    mixState ^= 96;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinRound() {
    mixState ^= 3;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCycle() {
    mixState ^= 12;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * spinBurn and sampleDate both XOR 48, so a call of each cancels out.
   */
  void spinBurn() {
    mixState ^= 48;
    for (int i = 0; i < 10; i++) {
    }
  }
}
