/*
 * Groups small routines that read the system clock, build Date objects, throw a wrapped exception
 * or run an empty counted loop. Every instance method first XORs its own constant into the private
 * state field, so that field's value depends only on how many times each method ran, not on the
 * order of the calls. The static printHello methods print a fixed line and never touch state. No
 * method takes input from another, so the calls may come in any order.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeChecker {
  /**
   * Starts at 0 as an int field default and changes only by XOR with a small constant. XOR undoes
   * itself, so an even number of calls to one method leaves no trace: state is 52 after one
   * checkClock1 call and back to 0 after a second.
   */
  private int state;

  /**
   * Static and ignores args. The JVM launcher looks only for a method named main, so this
   * signature alone does not make it an entry point.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Takes three separate clock readings: one is stored, a second is used for the less-than test
   * and a third for the equality test. If the clock ticks between the second and third reads
   * (stored 1000, second read 1000, third read 1001), neither of the first two branches fires and
   * the forward message prints.
   */
  void checkClock1() {
    state ^=52;
    long clockTime = System.currentTimeMillis();
    // currentTimeMillis follows wall-clock time, so this branch can be taken when the system clock
    // is set back between the two reads.
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * With state at 0, calling checkClock1 then checkClock2 gives 52 ^ 87 = 99, and the reverse
   * order gives the same 99.
   */
  void checkClock2() {
    state ^=87;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call returns a new Date holding the time in milliseconds at construction, so two results
   * compared with equals match only if both were made within the same millisecond.
   */
  Date createDate1() {
    state ^=50;
    return new java.util.Date();
  }

  void checkClock3() {
    state ^=15;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Never returns normally. The checked Exception is caught at once and rethrown inside an
   * unchecked RuntimeException, so callers need no throws clause and can reach the Failed message
   * through getCause. The XOR above runs before the throw, so state keeps the change.
   */
  void throwWrapped1() {
    state ^=94;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  void checkClock4() {
    state ^=89;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped2() {
    state ^=6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  void checkClock5() {
    state ^=1;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createDate2() {
    state ^=35;
    return new java.util.Date();
  }

  void checkClock6() {
    state ^=69;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped3() {
    state ^=73;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date createDate3() {
    state ^=63;
    return new java.util.Date();
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  void checkClock7() {
    state ^=8;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createDate4() {
    state ^=20;
    return new java.util.Date();
  }

  void checkClock8() {
    state ^=91;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock9() {
    state ^=81;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock10() {
    state ^=88;
    long clockTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clockTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Counts i from 0 to 9 with an empty body. The loop has no effect callers can see, so the XOR is
   * its only lasting result.
   */
  void spinLoop1() {
    state ^=34;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop2() {
    state ^=14;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop3() {
    state ^=60;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop4() {
    state ^=10;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop5() {
    state ^=75;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop6() {
    state ^=79;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop7() {
    state ^=40;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop8() {
    state ^=29;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop9() {
    state ^=59;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop10() {
    state ^=71;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop11() {
    state ^=6;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop12() {
    state ^=52;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop13() {
    state ^=37;
    for (int i=0; i < 10; i++) {}
  }

  void spinLoop14() {
    state ^=83;
    for (int i=0; i < 10; i++) {}
  }

  /**
   * spinLoop14 and spinLoop15 both XOR 83, so calling both, in either order, returns state to its
   * value before them.
   */
  void spinLoop15() {
    state ^=83;
    for (int i=0; i < 10; i++) {}
  }

    /**
     * Never returns normally. The XOR runs before the throw, so the toggle persists even though
     * the call fails. The checked Exception is caught at once and rethrown unchecked, which lets
     * callers skip a throws clause; the resulting RuntimeException's getCause() is the Exception
     * whose message is "Failed".
     */
    void throwFailure0() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date built from the clock at the moment of the call, so two calls give
     * separate objects and setTime on one leaves the other alone. From state 0, mask 9 gives 9;
     * throwFailure4 uses the same mask, so calling both returns state to 0.
     */
    Date currentDate1() {
        state ^= 9;
        Date date = new Date();
        return date;
    }

    /**
     * Takes one clock reading as the baseline and then compares it with two further readings,
     * because each condition calls currentTimeMillis again. Example: start is 1000, the first
     * comparison reads 1000 (not less), the second reads 1001 (not equal), so "moving forward"
     * prints even though the first later reading matched.
     */
    void checkTimeDirection2() {
        state ^= 0x4e;
        long startTime = System.currentTimeMillis();
        // This branch is reached only if the wall clock is set back between the two readings,
        // since currentTimeMillis follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it has no access to state, and args is ignored and may be null. Despite the
     * main-like signature, the JVM starts a program only from a method named main, so this runs
     * only when called directly.
     */
    void throwFailure4() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection5() {
        state ^= 0x23;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0x2b with currentDate34, so after one call of each, state is back where it
     * started, for example 5 becomes 46 and then 5 again.
     */
    Date currentDate6() {
        state ^= 0x2b;
        Date date = new Date();
        return date;
    }

    void throwFailure7() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection9() {
        state ^= 0x1e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection10() {
        state ^= 0x1b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same pattern as the other throwing helpers: the state change with mask 0x4a is kept, and the
     * caller always receives a RuntimeException, never the checked Exception itself.
     */
    void throwFailure12() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate13() {
        state ^= 0x55;
        Date date = new Date();
        return date;
    }

    void checkTimeDirection14() {
        state ^= 0x3c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate15() {
        state ^= 0x4c;
        Date date = new Date();
        return date;
    }

    Date currentDate16() {
        state ^= 0x40;
        Date date = new Date();
        return date;
    }

    void throwFailure18() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection20() {
        state ^= 0x38;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure21() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate23() {
        state ^= 0x14;
        Date date = new Date();
        return date;
    }

    /**
     * Mask 3 matches spinLoop35, so the pair cancels; e.g. state 6 becomes 5 here and 6 again
     * after spinLoop35.
     */
    Date currentDate26() {
        state ^= 3;
        Date date = new Date();
        return date;
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate28() {
        state ^= 0x31;
        Date date = new Date();
        return date;
    }

    Date currentDate30() {
        state ^= 0x12;
        Date date = new Date();
        return date;
    }

    /**
     * The outcome depends on timing between three clock reads. On a fast machine all three often
     * fall in the same millisecond, giving "Time stood still!".
     */
    void checkTimeDirection31() {
        state ^= 0xf;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate32() {
        state ^= 0x50;
        Date date = new Date();
        return date;
    }

    public static void printHello33(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate34() {
        state ^= 0x2b;
        Date date = new Date();
        return date;
    }

    void checkTimeDirection36() {
        state ^= 0x1c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello39(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the method's only lasting change is the XOR. Its
     * mask 0x40 equals currentDate16's, so the two calls together leave state unchanged.
     */
    void spinLoop25() {
        state ^= 0x40;
        for(int i=0; i<10; i++) { }
    }

    /**
     * Mask 0x12 matches currentDate30, so calling both restores state.
     */
    void spinLoop24() {
        state ^= 0x12;
        for(int i=0; i<10; i++) { }
    }

    void spinLoop17() {
        state ^= 0x42;
        for(int i=0; i<10; i++) { }
    }

    void spinLoop29() {
        state ^= 0x3e;
        for(int i=0; i<10; i++) { }
    }

    /**
     * Last of the looping helpers; as with the others, the loop neither reads nor writes state, so
     * only the XOR with 3 remains after it returns.
     */
    void spinLoop35() {
        state ^= 3;
        for(int i=0; i<10; i++) { }
    }
}
