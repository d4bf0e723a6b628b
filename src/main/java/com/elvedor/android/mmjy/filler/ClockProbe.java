/*
 * Holds several kinds of self-contained routines that share one private int, state. Clock checks
 * read System.currentTimeMillis and print one of three fixed lines. Other routines always end by
 * throwing a RuntimeException, some return a fresh Date, static methods print Hello, and short
 * loops have empty bodies. Every instance method first XORs state with its own constant, so state
 * records which methods ran an odd number of times. No method uses another's result, and no call
 * order or setup is required.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 because Java zeroes int fields. XOR undoes itself and ignores order, so the
     * value depends only on how often each method ran. For example, checkClockGap then
     * checkClockNudge gives 0x4B ^ 0x44 = 0x0F, and the reverse order gives the same. A second
     * checkClockGap call removes its 0x4B again.
     */
    private int state;

    /**
     * Takes up to three clock readings: start, a second read tested with <, and, only when that
     * test fails, a third read tested with ==. With reads 1000, 1000, 1000 it prints Time stood
     * still!, but a third read of 1001 sends it to the last line. The first branch can be reached
     * only if the wall clock is set back between the first two reads, because currentTimeMillis
     * follows system time.
     */
    void checkClockGap() {
        state ^= 0x4B;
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
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause. The state toggle runs before the throw
     * and is kept. A caller that catches it sees getMessage() as java.lang.Exception: Failed,
     * taken from the cause's toString, and getCause() as the original Exception.
     */
    void throwWrappedError() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    void checkClockNudge() {
        state ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state ^= 0x35;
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
     * Follows the same throw-and-wrap path as throwWrappedError. Its 0x60 equals the constant used
     * by makeDateFour and pauseSixth, so any two of these three calls cancel.
     */
    void throwAbortError() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    /**
     * Static, so it needs no instance and never touches state. args is never dereferenced, so null
     * or an empty array both just print Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current wall-clock time to the millisecond, so each caller
     * gets its own mutable object. Its 0x44 equals checkClockNudge's, so one call of each leaves
     * state unchanged.
     */
    Date currentTimestamp() {
        state ^= 0x44;
        Date d = new Date();
        return d;
    }

    void throwEndError() {
        state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    void throwQuitError() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    Date makeDate() {
        state ^= 0x52;
        Date d = new Date();
        return d;
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBeat() {
        state ^= 0x1F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateTwo() {
        state ^= 0x58;
        Date d = new Date();
        return d;
    }

    void checkClockPhase() {
        state ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOtherError() {
        state ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    void throwStartError() {
        state ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    void throwBoundaryError() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    Date makeDateThree() {
        state ^= 0x50;
        Date d = new Date();
        return d;
    }

    void throwExtraError() {
        state ^= 0x0D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    Date makeDateFour() {
        state ^= 0x60;
        Date d = new Date();
        return d;
    }

    Date makeDateFive() {
        state ^= 0x37;
        Date d = new Date();
        return d;
    }

    Date makeDateSix() {
        state ^= 0x1D;
        Date d = new Date();
        return d;
    }

    /**
     * Uses the same three-read test as checkClockGap, so the line printed depends only on the
     * clock readings, never on state or earlier calls.
     */
    void checkClockDrift() {
        state ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateSeven() {
        state ^= 0x36;
        Date d = new Date();
        return d;
    }

    void checkClockTrend() {
        state ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLoadError() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    void checkClockSpan() {
        state ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNoticeError() {
        state ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            throw r;
        }
    }

    void checkClockOffset() {
        state ^= 0x3A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateEight() {
        state ^= 0x3D;
        Date d = new Date();
        return d;
    }

    Date makeDateNine() {
        state ^= 0x3C;
        Date d = new Date();
        return d;
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles state, then counts i from 0 to 9 with an empty body. The loop prints nothing and
     * changes nothing outside the method, so the XOR is its only lasting effect.
     */
    void pauseFirst() {
        state ^= 0x2F;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseSecond() {
        state ^= 0x32;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseThird() {
        state ^= 0x20;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseFourth() {
        state ^= 0x58;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseFifth() {
        state ^= 0x1B;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseSixth() {
        state ^= 0x60;

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

  /**
   * Returns a new Date per call, so each caller gets its own object stamped with the time it was
   * constructed.
   */
  Date currentDate() {
    state ^= 0x3a;
    return new Date();
  }

  /**
   * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
   * an unchecked RuntimeException, so callers need no throws clause and can reach the "Failed"
   * message through getCause().
   */
  void throwWrapped() {
    // Runs before the throw, so the state change persists even though every call ends in an
    // exception.
    state ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
    state ^= 0x4d;
    return new Date();
  }

  /**
   * Reads the clock three times, so each comparison uses a fresh sample: with startMs = 1000, a
   * second read of 1000 skips the first branch, and a third read of 1001 then fails the equality
   * test, printing the forward message.
   */
  void checkClock() {
    state ^= 0x2b;
    long startMs = System.currentTimeMillis();
    // Reachable because currentTimeMillis follows the wall clock, which can be set backwards
    // between reads.
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped2() {
    state ^= 0x5b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock2() {
    state ^= 0x3c;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate3() {
    state ^= 0x3f;
    return new Date();
  }

  /**
   * Static and ignores args, so it needs no instance and leaves state alone.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClock3() {
    state ^= 0x58;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped3() {
    state ^= 0x3b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped4() {
    state ^= 0x3c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped5() {
    state ^= 0x33;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate4() {
    state ^= 1;
    return new Date();
  }

  void checkClock4() {
    state ^= 0x2f;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate5() {
    state ^= 0x28;
    return new Date();
  }

  Date currentDate6() {
    state ^= 0x55;
    return new Date();
  }

  void throwWrapped6() {
    state ^= 0x25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate7() {
    state ^= 3;
    return new Date();
  }

  Date currentDate8() {
    state ^= 0xb;
    return new Date();
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate9() {
    state ^= 0x1c;
    return new Date();
  }

  void checkClock5() {
    // Same mask as currentDate4, so one call to each leaves state unchanged.
    state ^= 1;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate10() {
    state ^= 0x10;
    return new Date();
  }

  void checkClock6() {
    state ^= 0x2b;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock7() {
    state ^= 0x41;
    long startMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate11() {
    state ^= 0x47;
    return new Date();
  }

  Date currentDate12() {
    state ^= 0x56;
    return new Date();
  }

  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The empty body and local counter leave the XOR as each spin method's only lasting effect.
   */
  void spin1() {
    state ^= 0x4c;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin2() {
    state ^= 0x5a;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin3() {
    state ^= 0x53;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin4() {
    state ^= 7;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin5() {
    state ^= 0x58;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin6() {
    state ^= 0x27;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin7() {
    state ^= 0x16;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin8() {
    state ^= 8;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin9() {
    state ^= 0x58;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin10() {
    state ^= 0x49;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin11() {
    state ^= 0xc;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin12() {
    state ^= 0x25;
    for (int i = 0; i < 10; i++) {
    }
  }

}
