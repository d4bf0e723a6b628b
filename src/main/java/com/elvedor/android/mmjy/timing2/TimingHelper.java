/*
 * Keeps one int field that almost every instance method changes by XOR-ing in a fixed constant
 * before doing one small, self-contained action. The actions are returning the current time as a
 * Date, comparing clock readings and printing the result, running an empty ten-step loop, or
 * throwing an unchecked exception. The static methods only print a greeting and never touch the
 * field. No method reads state or calls another method, so calls may come in any order. Order only
 * changes the value left in state, and because XOR undoes itself, calling the same method twice
 * restores the earlier value.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimingHelper {

  /**
   * Starts at 0 and changes only through XOR, so its value depends on which methods ran an odd
   * number of times; for example, currentDate3 followed by checkClock5 gives 0x39 ^ 0x49 = 0x70.
   */
  private int state;

  /**
   * The args parameter is never read, so the same greeting prints whatever array is passed,
   * including null.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Builds a new Date from the system clock at the moment of the call, so two calls return two
   * distinct objects; this method and loopTen17 use the same constant, so calling both leaves
   * state unchanged.
   */
  Date currentDate3() {
    state ^= 0x39;
    return new Date();
  }

  Date currentDate4() {
    state ^= 0x33;
    return new Date();
  }

  void checkClock5() {
    state ^= 73;
    // The clock is read once for the baseline and again inside each condition, so the equality
    // test compares a third reading, not the second; the outcome depends on timing and on
    // wall-clock adjustments.
    long start = System.currentTimeMillis();
    // Only reachable if the wall clock is set backwards between the two reads.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate6() {
    state ^= 70;
    return new Date();
  }

  Date currentDate7() {
    state ^= 0x14;
    return new Date();
  }

  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  void checkClock9() {
    state ^= 0x61;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always throws: the checked Exception is caught at once and wrapped, so callers get a
   * RuntimeException whose cause carries the message "Failed", and no throws clause is needed; the
   * XOR before it has already taken effect.
   */
  void failWithException11() {
    state ^= 82;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello12(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate13() {
    state ^= 4;
    return new Date();
  }

  Date currentDate14() {
    state ^= 2;
    return new Date();
  }

  public static void sayHello15(String[] args) {
    System.out.println("Hello");
  }

  void failWithException16() {
    state ^= 0x15;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The loop body is empty, so the XOR on state is the method's only lasting effect.
   */
  void loopTen17() {
    state ^= 0x39;
    for (int i = 0; i < 10; i++) {}
  }

  void checkClock18() {
    state ^= 0x1f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException19() {
    state ^= 0x26;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock20() {
    state ^= 65;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate21() {
    state ^= 0x5c;
    return new Date();
  }

  public static void sayHello22(String[] args) {
    System.out.println("Hello");
  }

  void loopTen23() {
    state ^= 0x63;
    for (int i = 0; i < 10; i++) {}
  }

  void checkClock24() {
    state ^= 0x3a;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void loopTen25() {
    state ^= 0x44;
    for (int i = 0; i < 10; i++) {}
  }

  void checkClock26() {
    state ^= 4;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException27() {
    state ^= 0x25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses the same constant 0x44 as loopTen25, so running both brings state back to its earlier
   * value.
   */
  void loopTen29() {
    state ^= 0x44;
    for (int i = 0; i < 10; i++) {}
  }

  Date currentDate28() {
    state ^= 0x52;
    return new Date();
  }

  void checkClock30() {
    state ^= 85;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock31() {
    state ^= 0x2f;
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
   * Shares 0x14 with currentDate7, so the two cancel each other's effect on state.
   */
  void loopTen32() {
    state ^= 0x14;
    for (int i = 0; i < 10; i++) {}
  }

  void checkClock33() {
    state ^= 0x33;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock34() {
    state ^= 7;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void loopTen35() {
    state ^= 85;
    for (int i = 0; i < 10; i++) {}
  }

  void loopTen36() {
    state ^= 0x36;
    for (int i = 0; i < 10; i++) {}
  }

  void loopTen0() {
    state ^= 0x11;
    for (int i = 0; i < 10; i++) {}
  }

  public static void sayHello37(String[] args) {
    System.out.println("Hello");
  }

  void loopTen38() {
    state ^= 32;
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Same three-way clock comparison as checkClock5; only the constant XOR-ed into state differs.
   */
  void checkClock39() {
    state ^= 8;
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
     * Static, so it never touches state. The args array is ignored, so a null or empty array
     * prints the same line.
     */
    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    void spinFour() {
        // XOR with a fixed mask undoes itself. From 0, one call leaves 0x2E and a second call
        // returns state to 0. One call followed by spinFive gives 0x2E ^ 0x20 = 0x0E.
        state ^= 0x2E;
        // The body is empty, so the loop runs ten times with no observable effect beyond the state
        // change above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void failTwo() {
        // The toggle happens before the throw, so it stays applied even though every call ends in
        // an exception.
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException lets the method declare no checked exception. Callers
            // can get the original Exception, with message "Failed", from getCause().
            throw new RuntimeException(e);
        }
    }

    void failFour() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEight() {
        state ^= 0x15;
        // Up to three separate clock reads happen here: start, then one for the less-than test
        // and, only if that test fails, another for the equality test. The printed message
        // therefore depends on two different later readings.
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch is reachable only if the system
        // clock is set back between the reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        // Same three-way clock check as checkClockEight, differing only in the mask it XORs into
        // state.
        state ^= 0x2D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinFive() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockNine() {
        // Mask 0x31. Like every helper here, it applies the toggle before the clock reads, so
        // state changes even if printing fails.
        state ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinSix() {
        state ^= 0x2A;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateSeven() {
        // Returns a new Date holding the current time, with millisecond resolution, on each call.
        // Callers may mutate it without affecting any other caller.
        state ^= 0x22;
        return new Date();
    }

    Date currentDateFour() {
        state ^= 0x57;
        return new Date();
    }

    public static void greetSeven(String[] args) {
        // Prints regardless of args, like every greet method in this class.
        System.out.println("Hello");
    }

    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        state ^= 0x28;
        return new Date();
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        state ^= 0x13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSix() {
        // Uses mask 0x1D, the same as checkClockFive, so calling both leaves state unchanged.
        state ^= 0x1D;
        return new Date();
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        state ^= 0x3C;
        return new Date();
    }

    Date currentDateOne() {
        state ^= 0x9;
        return new Date();
    }

    void checkClockTwelve() {
        state ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinNine() {
        // Mask 0x5F, followed by ten empty iterations.
        state ^= 0x5F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockFive() {
        state ^= 0x1D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOne() {
        // Same as failTwo except for the mask. The exception still propagates after state has
        // changed.
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinSeven() {
        state ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEight() {
        state ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failThree() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEleven() {
        state ^= 0x3B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockThree() {
        // Mask 0x61 matches checkClockThirteen, so one call of each cancels out.
        state ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTwo() {
        state ^= 0x21;
        return new Date();
    }

    void checkClockThirteen() {
        state ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTen() {
        state ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOne() {
        state ^= 0x4C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinThree() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOne() {
        // Mask 0x64 is applied once per call, and ten empty iterations follow.
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSix() {
        state ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTwo() {
        state ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSeven() {
        // Mask 0x38. Calling this an even number of times leaves state where it was.
        state ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
