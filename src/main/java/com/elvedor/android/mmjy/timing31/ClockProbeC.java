/*
 * Tracks one int per instance that every instance method XORs with a constant of its own, then
 * runs a fixed action: an empty ten-pass loop, creating and returning a Date, throwing a wrapped
 * exception, or comparing later clock reads against a stored one and printing the outcome. Order
 * of calls does not matter to the field, only how often each constant is applied. Several pairs of
 * methods share a constant and so undo each other. The static printHello methods stand apart,
 * needing no instance and not reading or writing the field.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockProbeC {

  /**
   * Begins at 0. Example: spinLoop5 applies 0x41, making it 0x41; throwFailure7 applies 0x41 again
   * and restores 0, even though that call throws. spinLoop3 and checkClockDrift6 pair up on 0x34
   * in the same way.
   */
  private int checksum;

  void spinLoop() {
    checksum ^= 0x04;
    // An empty-bodied loop; once it finishes, the only trace of the call is the XOR.
    for (int i = 0; i < 10; i++) ;
  }

  void spinLoop2() {
    checksum ^= 0x21;
    for (int i = 0; i < 10; i++) ;
  }

  Date currentDate() {
    // The XOR is applied before the Date is built, so it counts even if the caller ignores the
    // returned value.
    checksum ^= 0x64;
    return new Date();
  }

  public static void printHello(String[] args) {
    // Static and argument-free in effect: args is never read and checksum is out of reach.
    System.out.println("Hello");
  }

  void throwFailure() {
    checksum ^= 0x22;
    try {
      // The XOR above has already run, so the throw cannot undo it.
      throw new Exception("Failed");
    } catch (Exception e) {
      // The checked Exception is caught and rethrown as a RuntimeException carrying it as the
      // cause, so no throws clause is needed and callers see "Failed" through getCause().
      throw new RuntimeException(e);
    }
  }

  void spinLoop3() {
    checksum ^= 0x34;
    for (int i = 0; i < 10; i++) ;
  }

  void throwFailure2() {
    // 0x27 is also applied by spinLoop7, so one call of each leaves checksum unchanged.
    checksum ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
    checksum ^= 0x17;
    return new Date();
  }

  void spinLoop4() {
    checksum ^= 0x1D;
    for (int i = 0; i < 10; i++) ;
  }

  void spinLoop5() {
    checksum ^= 0x41;
    for (int i = 0; i < 10; i++) ;
  }

  void spinLoop6() {
    checksum ^= 0x2E;
    for (int i = 0; i < 10; i++) ;
  }

  void spinLoop7() {
    checksum ^= 0x27;
    for (int i = 0; i < 10; i++) ;
  }

  void spinLoop8() {
    checksum ^= 0x20;
    for (int i = 0; i < 10; i++) ;
  }

  void checkClockDrift() {
    checksum ^= 0x48;
    // Later tests do not reuse this value: each one calls currentTimeMillis again. With time1 at
    // 2000, a first reread of 2000 and a second of 2001, the output is the forward message.
    long time1 = System.currentTimeMillis();
    // Only a backward change of the system clock between reads can make this true, since
    // currentTimeMillis reports wall-clock time.
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift2() {
    checksum ^= 0x19;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure3() {
    checksum ^= 0x55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    checksum ^= 0x14;
    return new Date();
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure4() {
    checksum ^= 0x61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure5() {
    checksum ^= 0x4E;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoop9() {
    checksum ^= 0x62;
    for (int i = 0; i < 10; i++) ;
  }

  Date currentDate4() {
    checksum ^= 0x45;
    return new Date();
  }

  Date currentDate5() {
    checksum ^= 0x26;
    return new Date();
  }

  Date currentDate6() {
    checksum ^= 0x3A;
    return new Date();
  }

  void checkClockDrift3() {
    checksum ^= 0x1E;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate7() {
    checksum ^= 0x42;
    return new Date();
  }

  void throwFailure6() {
    checksum ^= 0x0A;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure7() {
    checksum ^= 0x41;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift4() {
    checksum ^= 0x49;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift5() {
    checksum ^= 0x12;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate8() {
    checksum ^= 0x13;
    return new Date();
  }

  void checkClockDrift6() {
    checksum ^= 0x34;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure8() {
    checksum ^= 0x0C;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure9() {
    checksum ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate9() {
    checksum ^= 0x4C;
    return new Date();
  }

  void checkClockDrift7() {
    checksum ^= 0x33;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure10() {
    // 0x20 is the same constant spinLoop8 applies, so these two calls cancel on checksum,
    // whichever runs first.
    checksum ^= 0x20;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift8() {
    checksum ^= 0x4F;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      // Any reread later than time1 lands here, the usual case once the millisecond value has
      // moved between the calls.
      System.out.println("Ok, time still moving forward");
    }
  }

}
