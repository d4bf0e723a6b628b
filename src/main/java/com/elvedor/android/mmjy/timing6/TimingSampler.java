/*
 * Pairs a private int, toggled by XOR, with small routines. These read the wall clock three times
 * and print how the readings compare, throw a wrapped unchecked exception, hand back a new Date,
 * or count through an empty loop. Every instance method applies its fixed mask first and then does
 * its task, with no calls between methods and no required order. The static sayHello methods only
 * print a greeting. Several masks repeat, so certain pairs of calls leave mixState unchanged.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimingSampler {
  /**
   * Zero until the first instance call. Each call flips the bits of its mask, so the value after
   * any sequence equals the XOR of the masks of the methods that ran an odd number of times.
   */
  private int mixState;

  /**
   * start is the first read and each branch test makes a new read. Reads within the same
   * millisecond take the equality branch, a later millisecond takes the last branch, and only a
   * clock set backward between reads reaches the first.
   */
  void checkClock() {
    mixState ^= 0x00000018;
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
   * Always ends by throwing a RuntimeException whose cause is the freshly created checked
   * Exception with message Failed. Callers therefore see an unchecked failure, and the mixState
   * toggle stays applied.
   */
  void throwFailure() {
    mixState ^= 0x00000025;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure2() {
    // The mask 0x04 is also used by throwFailure4 and idleLoop4. Any two of these calls cancel,
    // while all three leave a net 0x04 ^ 0x04 ^ 0x04 = 0x04.
    mixState ^= 0x00000004;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock2() {
    mixState ^= 0x0000005A;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure3() {
    mixState ^= 0x0000003B;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock3() {
    mixState ^= 0x0000002E;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure4() {
    mixState ^= 0x00000004;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static and stateless: it prints Hello on its own line whatever it is passed, like each
   * sayHelloN here.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate() {
    // Applies 0x3B, the same mask as throwFailure3, so one call of each returns mixState to its
    // previous value. The returned Date is new on every call.
    mixState ^= 0x0000003B;
    return new Date();
  }

  Date currentDate2() {
    mixState ^= 0x0000001D;
    return new Date();
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    // currentDate2 applies the same 0x1D, so calling both restores mixState.
    mixState ^= 0x0000001D;
    return new Date();
  }

  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate4() {
    mixState ^= 0x0000002B;
    return new Date();
  }

  void checkClock4() {
    mixState ^= 0x0000002C;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock5() {
    // The masks 0x57 here and 0x56 in checkClock7 differ only in bit 0. Calling both flips just
    // that bit: 0x57 ^ 0x56 = 0x01.
    mixState ^= 0x00000057;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }

  void checkClock6() {
    mixState ^= 0x00000024;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock7() {
    mixState ^= 0x00000056;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate5() {
    mixState ^= 0x00000007;
    return new Date();
  }

  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure5() {
    mixState ^= 0x00000046;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure6() {
    mixState ^= 0x00000026;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure7() {
    mixState ^= 0x00000027;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate6() {
    mixState ^= 0x0000003A;
    return new Date();
  }

  void throwFailure8() {
    mixState ^= 0x0000005E;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop() {
    // Ten empty iterations take no input and produce no result; the XOR with 0x34 is the only
    // effect, and a second call undoes it.
    mixState ^= 0x00000034;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop2() {
    mixState ^= 0x0000000B;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop3() {
    mixState ^= 0x0000001F;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop4() {
    mixState ^= 0x00000004;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop5() {
    mixState ^= 0x00000013;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop6() {
    mixState ^= 0x00000021;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop7() {
    mixState ^= 0x00000040;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop8() {
    // Same mask 0x56 as checkClock7, so one call of each cancels in mixState.
    mixState ^= 0x00000056;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop9() {
    mixState ^= 0x0000005B;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop10() {
    mixState ^= 0x00000063;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop11() {
    mixState ^= 0x0000005D;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop12() {
    mixState ^= 0x00000015;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop13() {
    // 0x49 appears nowhere else in this class, so only another call of this method can undo its
    // toggle.
    mixState ^= 0x00000049;
    for (int i = 0; i < 10; i++) {
    }
  }
}
