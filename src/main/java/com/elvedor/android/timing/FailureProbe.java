/*
 * Keeps one int, mixState2, which each instance method XORs with its own constant before it
 * returns a new Date, prints a clock comparison, throws a wrapped exception or runs a ten-step
 * empty loop. Since XOR is its own inverse, the field shows only which constants have been applied
 * an odd number of times. The static greeting methods print a fixed line and cannot reach the
 * field. No method relies on another having run first.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class FailureProbe {
  /**
   * Zero until first toggled. Three methods share 84 (getCreationDate2, reportClockDrift4,
   * spinWait5), so calling all three from 0 gives 84 ^ 84 ^ 84 = 84.
   */
  private int mixState2;

  Date getCreationDate() {
    mixState2 ^= 77;
    return new Date();
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Compares t0 against two separate later reads: the '<' test and the '==' test each call
   * currentTimeMillis again, so the result depends on when each read falls. With t0 = 20, reads of
   * 21 then 21 print the "moving forward" line, and reads of 20 then 20 print "Time stood still!".
   */
  void reportClockDrift() {
    mixState2 ^= 45;
    long t0 = System.currentTimeMillis();
    // True only if the wall clock is moved back between the reads, since currentTimeMillis is not
    // monotonic.
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printGreeting2(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Throws every time. The checked Exception is caught and wrapped so it can leave this method
   * without a throws clause, and callers catch a RuntimeException with "Failed" as its cause.
   */
  void throwWrappedFailure() {
    mixState2 ^= 20;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportClockDrift2() {
    mixState2 ^= 15;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date getCreationDate2() {
    mixState2 ^= 84;
    return new Date();
  }

  void reportClockDrift3() {
    mixState2 ^= 32;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printGreeting3(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailure2() {
    mixState2 ^= 2;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure3() {
    mixState2 ^= 95;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure4() {
    // Shares 80 with spinWait7, so a call of each cancels out.
    mixState2 ^= 80;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure5() {
    mixState2 ^= 7;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportClockDrift4() {
    mixState2 ^= 84;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date getCreationDate3() {
    mixState2 ^= 60;
    return new Date();
  }

  public static void printGreeting4(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting5(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailure6() {
    mixState2 ^= 43;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportClockDrift5() {
    mixState2 ^= 98;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date getCreationDate4() {
    mixState2 ^= 29;
    return new Date();
  }

  public static void printGreeting6(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting7(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a new Date on every call, so changing the returned object affects no other caller.
   */
  Date getCreationDate5() {
    mixState2 ^= 14;
    return new Date();
  }

  public static void printGreeting8(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailure7() {
    mixState2 ^= 48;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getCreationDate6() {
    mixState2 ^= 71;
    return new Date();
  }

  Date getCreationDate7() {
    mixState2 ^= 53;
    return new Date();
  }

  public static void printGreeting9(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting10(String[] args) {
    System.out.println("Hello");
  }

  void reportClockDrift6() {
    mixState2 ^= 26;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * The empty loop runs i from 0 to 9 and changes nothing outside it, so only the toggle remains
   * after the call.
   */
  void spinWait() {
    mixState2 ^= 69;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait2() {
    mixState2 ^= 7;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait3() {
    mixState2 ^= 88;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait4() {
    mixState2 ^= 91;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait5() {
    mixState2 ^= 84;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait6() {
    mixState2 ^= 30;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait7() {
    mixState2 ^= 80;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait8() {
    // 71 is also used by spinWait10 and getCreationDate6, so any two of those three calls cancel.
    mixState2 ^= 71;
    for (int i = 0; i < 10; i++) ;
  }

  void spinWait9() {
    mixState2 ^= 65;
    for (int i = 0; i < 10; i++) ;
  }

  /**
   * Ends the set of loops. Like the others, it returns after ten empty iterations, leaving only
   * its toggle.
   */
  void spinWait10() {
    mixState2 ^= 71;
    for (int i = 0; i < 10; i++) ;
  }
}
