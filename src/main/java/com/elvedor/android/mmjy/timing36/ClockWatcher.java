/*
 * Combines four kinds of small instance operations: returning a new Date, comparing successive
 * System.currentTimeMillis readings and printing which way the clock went, throwing a
 * RuntimeException that wraps a checked Exception, and spinning a ten-pass empty loop. Each
 * instance operation first XORs a method-specific constant into a private int that all of them
 * share. The static sayHello methods print a fixed word and leave that int alone. Every flip is
 * its own inverse, and the order of calls never changes the final value, only how many times each
 * method ran. No method requires another to run before it. Several methods use equal constants and
 * so cancel each other out.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockWatcher {
  /**
   * Holds the XOR of the constants of every instance method called so far, starting from 0. Pairs
   * with equal constants are throwFailure3/throwFailure7 (29), checkClockSkew2/currentDate4 (76),
   * throwFailure2/currentDate5 (64), idleLoop5/idleLoop6 (39), currentDate2/idleLoop1 (19),
   * checkClockSkew10 with nothing else here at 38, and idleLoop2 alone at 34.
   */
  private int accumulator;

  /**
   * The parameter is never read, so any array, including null, gives the same output line.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSkew1() {
    accumulator ^= 49;
    // Each call flips the bits of 49 (binary 110001). From 0, one call gives 49, and a following
    // checkClockSkew2 gives 49 ^ 76 = 125.
    long time = System.currentTimeMillis();
    // A smaller second reading is possible only when the wall clock is moved back between the two
    // calls. In the normal case the comparison is equal or greater.
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockSkew2() {
    accumulator ^= 76;
    long time = System.currentTimeMillis();
    // The else-if makes another currentTimeMillis call, so "stood still" means that this later
    // reading, not the one tested here, matched the saved time.
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void throwFailure1() {
    accumulator ^= 44;
    try {
      // The checked Exception never leaves the method. It exists only to be caught and rethrown
      // below.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Callers see a RuntimeException whose getCause is the Exception with message "Failed". The
      // flip above has already taken effect by then.
      throw new RuntimeException(e);
    }
  }

  void throwFailure2() {
    accumulator ^= 64;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure3() {
    accumulator ^= 29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure4() {
    accumulator ^= 59;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure5() {
    accumulator ^= 3;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * new Date captures the current wall-clock millisecond. Two calls in the same millisecond return
   * equal but distinct objects.
   */
  Date currentDate1() {
    accumulator ^= 36;
    return new Date();
  }

  void checkClockSkew3() {
    accumulator ^= 47;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate2() {
    accumulator ^= 19;
    return new Date();
  }

  Date currentDate3() {
    accumulator ^= 21;
    return new Date();
  }

  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSkew4() {
    accumulator ^= 89;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void throwFailure6() {
    accumulator ^= 60;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew5() {
    accumulator ^= 51;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date currentDate4() {
    // Uses the same 76 as checkClockSkew2, so calling both in any order leaves the field
    // unchanged.
    accumulator ^= 76;
    return new Date();
  }

  void throwFailure7() {
    // Shares the constant 29 with throwFailure3. Running both, even with each ending in an
    // exception, cancels their flips.
    accumulator ^= 29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew6() {
    accumulator ^= 45;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date currentDate5() {
    // Matches throwFailure2's 64, which flips only bit 6. One call of each returns the field to
    // its earlier value.
    accumulator ^= 64;
    return new Date();
  }

  void checkClockSkew7() {
    accumulator ^= 86;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date currentDate6() {
    accumulator ^= 41;
    return new Date();
  }

  void checkClockSkew8() {
    accumulator ^= 69;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date currentDate7() {
    accumulator ^= 42;
    return new Date();
  }

  void checkClockSkew9() {
    accumulator ^= 98;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockSkew10() {
    accumulator ^= 38;
    // 38 is binary 100110. From 0, this call gives 38, and a second call restores 0.
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSkew11() {
    accumulator ^= 32;
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void throwFailure8() {
    accumulator ^= 94;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop1() {
    accumulator ^= 19;
    // The loop runs for c = 0 through 9 with an empty body, so after the flip nothing observable
    // changes.
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop2() {
    accumulator ^= 34;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop3() {
    accumulator ^= 74;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop4() {
    accumulator ^= 46;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop5() {
    accumulator ^= 39;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop6() {
    // idleLoop5 also applies 39, so idleLoop5 followed by this method leaves the field where it
    // started.
    accumulator ^= 39;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop7() {
    accumulator ^= 22;
    for (int c = 0; c < 10; ++c) {
    }
  }

  void idleLoop8() {
    // From 0, this call alone leaves 11. Calling it after idleLoop1 gives 19 ^ 11 = 24.
    accumulator ^= 11;
    for (int c = 0; c < 10; ++c) {
    }
  }
}
