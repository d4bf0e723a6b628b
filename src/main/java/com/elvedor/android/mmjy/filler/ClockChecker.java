/*
 * Each instance method flips bits of one private int with its own XOR constant, then does one
 * fixed action: it prints a message picked by comparing clock readings, returns a fresh Date,
 * throws a wrapped exception, or runs an empty ten-step loop. The static Hello printers never
 * touch that int. No method calls another, and the int is the only shared state, so calls may come
 * in any order. XOR is its own inverse and order does not affect it, so after any run of calls the
 * int holds the XOR of every constant applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockChecker {
  /**
   * Starts at 0 and changes only by XOR with a per-method constant. For example, checkClockDrift21
   * (6) and then currentDate22 (6) take it to 6 and back to 0.
   */
  private int state;

  void checkClockDrift0() {
    // The toggle runs before the method's action, so it holds even when the method ends in an
    // exception.
    state ^= 0x32;;
    // One baseline reading. Each branch test below takes its own new reading, so the equality test
    // compares a third reading, not the one just checked for less-than.
    long t0_start = System.currentTimeMillis();
    // currentTimeMillis follows wall-clock time and is not monotonic, so this branch can fire only
    // if the system clock is set back between the two reads.
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and never reads args, so it runs without an instance, even with a null array.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped2() {
    state ^= 0x3d;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping the checked exception as the cause means no throws clause is needed. Every call
      // ends here, so callers must be ready for a RuntimeException whose cause has the message
      // "Failed".
      throw new RuntimeException(e);
    }
  }

  void throwWrapped4() {
    state ^= 0x37;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped5() {
    state ^= 0x1a;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift6() {
    state ^= 0x59;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate7() {
    state ^= 0x36;;
    // Each call builds a new Date from the current time, so every caller gets its own object, and
    // changing one affects no other result.
    return new Date();
  }

  void throwWrapped10() {
    state ^= 0x30;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift11() {
    state ^= 0x4e;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate15() {
    state ^= 0x5c;;
    return new Date();
  }

  void checkClockDrift16() {
    state ^= 0x5d;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate17() {
    state ^= 0xb;;
    return new Date();
  }

  public static void sayHello18(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate19() {
    state ^= 0x49;;
    return new Date();
  }

  public static void sayHello20(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift21() {
    state ^= 6;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate22() {
    state ^= 6;;
    return new Date();
  }

  Date currentDate23() {
    state ^= 0x1f;;
    return new Date();
  }

  Date currentDate24() {
    state ^= 0x12;;
    return new Date();
  }

  public static void sayHello25(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello28(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello30(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate31() {
    state ^= 5;;
    return new Date();
  }

  void spinWait32() {
    state ^= 0x4f;;
    // Ten iterations with an empty body. The method returns normally, and its only lasting effect
    // is the XOR on state.
    for (int i = 0; i < 10; i++) {}
  }

  void checkClockDrift33() {
    state ^= 8;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello34(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift35() {
    state ^= 0x31;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped36() {
    // Uses the same constant as throwWrapped39, so running both, with each exception caught,
    // leaves state as it was.
    state ^= 0x1b;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift37() {
    state ^= 0x3c;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate38() {
    state ^= 0x34;;
    return new Date();
  }

  void throwWrapped39() {
    state ^= 0x1b;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinWait12() {
    // spinWait29 also uses 0x63, so calling both cancels out.
    state ^= 0x63;;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait13() {
    state ^= 0x20;;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait9() {
    state ^= 0x18;;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait27() {
    state ^= 0x61;;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait26() {
    state ^= 0x36;;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait8() {
    state ^= 0x22;;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait3() {
    state ^= 0x48;;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait29() {
    state ^= 0x63;;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait14() {
    // From state 0 this gives 0x27, and a following spinWait3 (0x48) gives 0x6F.
    state ^= 0x27;;
    for (int i = 0; i < 10; i++) {}
  }

}
