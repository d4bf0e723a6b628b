/*
 * Holds a single int per instance that each instance method XORs with its own constant before a
 * fixed small action: an empty ten-pass loop, returning a fresh Date, throwing a RuntimeException
 * around a checked one, or printing how two wall-clock reads compare. The value reached depends
 * only on how many times each constant was applied, with any two equal constants cancelling out.
 * The nine static printHello methods print the same line, ignore their arguments and leave the
 * field alone.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockProbeB {

  /**
   * XOR keeps this a parity of calls: spinLoop8 and spinLoop11 both apply 0x61, so running each
   * once from 0 gives 0x61 and then 0 again; checkClockDrift5 and spinLoop12 share 0x13 the same
   * way.
   */
  private int checksum;

  void spinLoop() {
    checksum ^= 0x05;
    // The body is empty, so the ten passes change nothing outside their own counter.
    for (int i = 0; i < 10; i++) ;
  }

  void spinLoop2() {
    checksum ^= 0x26;
    for (int i = 0; i < 10; i++) ;
  }

  void throwFailure() {
    checksum ^= 0x0A;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Every call ends here with an unchecked exception whose cause is the Exception("Failed")
      // built just above; by then the XOR has been applied.
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift() {
    checksum ^= 0x33;
    // time1 is the only stored read; each condition below fetches the clock anew. If time1 is 5000
    // and the first reread gives 5000 while the second gives 5001, neither of the first two
    // branches matches and the forward message prints.
    long time1 = System.currentTimeMillis();
    // Reachable only when system time is moved backwards between reads, since currentTimeMillis
    // tracks the adjustable wall clock.
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift2() {
    checksum ^= 0x51;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop3() {
    checksum ^= 0x46;
    for (int i = 0; i < 10; i++) ;
  }

  void spinLoop4() {
    checksum ^= 0x18;
    for (int i = 0; i < 10; i++) ;
  }

  void spinLoop5() {
    checksum ^= 0x23;
    for (int i = 0; i < 10; i++) ;
  }

  public static void printHello(String[] args) {
    // Static, so no instance and no checksum are involved.
    System.out.println("Hello");
  }

  void spinLoop6() {
    checksum ^= 0x0D;
    for (int i = 0; i < 10; i++) ;
  }

  void spinLoop7() {
    checksum ^= 0x2B;
    for (int i = 0; i < 10; i++) ;
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate() {
    checksum ^= 0x5F;
    // The new Date captures the current time at construction; the XOR before it happens on every
    // call, whatever the caller does with the result.
    return new Date();
  }

  void throwFailure2() {
    checksum ^= 0x3A;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure3() {
    checksum ^= 0x5C;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoop8() {
    checksum ^= 0x61;
    for (int i = 0; i < 10; i++) ;
  }

  void spinLoop9() {
    checksum ^= 0x27;
    for (int i = 0; i < 10; i++) ;
  }

  void spinLoop10() {
    checksum ^= 0x1F;
    for (int i = 0; i < 10; i++) ;
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  void spinLoop11() {
    checksum ^= 0x61;
    for (int i = 0; i < 10; i++) ;
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure4() {
    checksum ^= 0x36;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate2() {
    checksum ^= 0x50;
    return new Date();
  }

  void spinLoop12() {
    checksum ^= 0x13;
    for (int i = 0; i < 10; i++) ;
  }

  void throwFailure5() {
    checksum ^= 0x06;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoop13() {
    checksum ^= 0x14;
    for (int i = 0; i < 10; i++) ;
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    checksum ^= 0x17;
    return new Date();
  }

  void checkClockDrift3() {
    // From 0 this leaves 0x02, and a second call returns the field to 0.
    checksum ^= 0x02;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure6() {
    checksum ^= 0x20;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate4() {
    checksum ^= 0x58;
    return new Date();
  }

  void checkClockDrift4() {
    checksum ^= 0x2A;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate5() {
    checksum ^= 0x43;
    return new Date();
  }

  void checkClockDrift5() {
    checksum ^= 0x13;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift6() {
    checksum ^= 0x16;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift7() {
    // Same two-read pattern as checkClockDrift; only the constant differs, so its printed output
    // matches the other drift checks and only its effect on checksum sets it apart.
    checksum ^= 0x25;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

}
