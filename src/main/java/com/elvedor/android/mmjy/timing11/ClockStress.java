/*
 * The check methods compare a saved currentTimeMillis reading with fresh readings and print one of
 * three messages. The fail methods always end by throwing a RuntimeException around a checked
 * Exception. Two methods return new Dates, and the spin methods run an empty ten-step loop. Each
 * instance method first XORs its own constant into mTickBiasMs, the only shared state, so the
 * field reflects how many times each constant was applied, odd or even, rather than any clock
 * reading. The static methods print "Hello" and use no state.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockStress {
  /**
   * Changed only by XOR toggles; e.g. 0 ^ 0x1f from checkClockMark gives 0x1f, and ^ 0x1e from
   * checkClockPulse then gives 0x01, because the two constants differ only in the lowest bit.
   */
  private int mTickBiasMs;

  void checkClockMark() {
    // The branches report a backward step first. If the second read is not below beforeMs, a third
    // read decides between equal and later, so when the clock has not ticked, e.g. all three reads
    // return 5000, "Time stood still!" is printed.
    mTickBiasMs ^= 0x1f;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockPulse() {
    mTickBiasMs ^= 0x1e;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Throwing and catching within the method turns a checked Exception into an unchecked one;
   * callers see a RuntimeException whose cause carries "Failed", and the 0x23 toggle stays because
   * it happened before the throw.
   */
  void failFlow() {
    mTickBiasMs ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a new Date; its 0x3f toggle equals the one in failAlign, so one call of each leaves
   * mTickBiasMs unchanged.
   */
  Date dateArm() {
    mTickBiasMs ^= 0x3f;
    return new Date();
  }

  Date dateWindow() {
    mTickBiasMs ^= 0x50;
    return new Date();
  }

  void failAlign() {
    mTickBiasMs ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockStep() {
    mTickBiasMs ^= 0x30;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * args is never read, so ClockStress.sayHowdy(null) prints "Hello" without error.
   */
  public static void sayHowdy(String[] args) {
    System.out.println("Hello");
  }

  void failShift() {
    mTickBiasMs ^= 0x3d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockFold() {
    mTickBiasMs ^= 0x1b;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failStall() {
    mTickBiasMs ^= 0x2f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHey(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHiThere(String[] args) {
    System.out.println("Hello");
  }

  void failBreak() {
    mTickBiasMs ^= 0x6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockWarp() {
    mTickBiasMs ^= 0x40;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failBind() {
    mTickBiasMs ^= 0x7;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockRun() {
    mTickBiasMs ^= 0x45;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockRate() {
    mTickBiasMs ^= 0x32;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayCheers(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHiHome(String[] args) {
    System.out.println("Hello");
  }

  void failGate() {
    // 0x45 is also used by checkClockRun and spinDrift; any two of these three calls cancel, and
    // all three together leave 0x45 set.
    mTickBiasMs ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift() {
    mTickBiasMs ^= 0xb;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockLoop() {
    mTickBiasMs ^= 0x43;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateSpot() {
    mTickBiasMs ^= 0x46;
    return new Date();
  }

  void failSpill() {
    mTickBiasMs ^= 0x51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinBase() {
    mTickBiasMs ^= 0x4b; for (int i = 0; i < 10; i++) {}
  }

  void spinTwirl() {
    mTickBiasMs ^= 0x58; for (int i = 0; i < 10; i++) {}
  }

  /**
   * Shares 0x2d with spinRoll, so calling both restores mTickBiasMs.
   */
  void spinSlow() {
    mTickBiasMs ^= 0x2d; for (int i = 0; i < 10; i++) {}
  }

  void spinRing() {
    mTickBiasMs ^= 0x32; for (int i = 0; i < 10; i++) {}
  }

  void spinCoil() {
    mTickBiasMs ^= 0x1a; for (int i = 0; i < 10; i++) {}
  }

  void spinRoll() {
    mTickBiasMs ^= 0x2d; for (int i = 0; i < 10; i++) {}
  }

  void spinTurn() {
    mTickBiasMs ^= 0x52; for (int i = 0; i < 10; i++) {}
  }

  void spinLag() {
    mTickBiasMs ^= 0x23; for (int i = 0; i < 10; i++) {}
  }

  void spinLoad() {
    mTickBiasMs ^= 0x5; for (int i = 0; i < 10; i++) {}
  }

  void spinKeep() {
    mTickBiasMs ^= 0x26; for (int i = 0; i < 10; i++) {}
  }

  void spinTurnover() {
    mTickBiasMs ^= 0x63; for (int i = 0; i < 10; i++) {}
  }

  void spinRoute() {
    mTickBiasMs ^= 0x3e; for (int i = 0; i < 10; i++) {}
  }

  void spinMid() {
    mTickBiasMs ^= 0x54; for (int i = 0; i < 10; i++) {}
  }

  void spinGlow() {
    mTickBiasMs ^= 0x47; for (int i = 0; i < 10; i++) {}
  }

  /**
   * After the 0x45 toggle, i runs from 0 to 9 with an empty body, so the method returns with no
   * result and no other state changed.
   */
  void spinDrift() {
    mTickBiasMs ^= 0x45; for (int i = 0; i < 10; i++) {}
  }
}
