/*
 * Holds a set of instance and static helpers with no inputs and no results beyond a Date. The
 * static ones print Hello, and the instance ones change the private mixState field by XOR before
 * doing their work. That work is comparing clock reads, returning the time, throwing a wrapped
 * exception or running an empty loop. No helper calls another, so callers may invoke them in any
 * order.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class SampleHelperOne {
  /**
   * Defaults to 0 and is changed only by XOR with constants below 128, so it stays within 0..127;
   * e.g. failWrappedOne gives 84, then checkClockOne gives 84 ^ 61 = 105.
   */
  private int mixState;

  /**
   * The XOR runs before the throw, so mixState changes even though the call always ends in a
   * RuntimeException.
   */
  void failWrappedOne() {
    {mixState ^= 84;};
    // Wrapping turns the checked Exception into an unchecked one, so the method needs no throws
    // clause; the original is kept as the cause.
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  /**
   * Static and ignores its argument, so any array, null included, gives the same output.
   */
  public static void greetOne(String[] array) {
    { System.out.println("Hello"); };
  }

  void checkClockOne() {
    {mixState ^= 61;};
    // The later tests compare fresh clock reads against this one, not against each other.
    long millis = (long) (System.currentTimeMillis());
    // The equality test below reads the clock a third time, so a tie on this read can still end in
    // the else branch if the clock ticks in between.
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockTwo() {
    {mixState ^= 56;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetTwo(String[] array) {
    { System.out.println("Hello"); };
  }

  void checkClockThree() {
    {mixState ^= 88;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a newly allocated Date for the current time; the XOR is its only other effect.
   */
  Date currentDateOne() {
    {mixState ^= 19;};
    return new Date();
  }

  public static void greetThree(String[] array) {
    { System.out.println("Hello"); };
  }

  Date currentDateTwo() {
    {mixState ^= 21;};
    return new Date();
  }

  void failWrappedTwo() {
    {mixState ^= 19;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  void failWrappedThree() {
    {mixState ^= 55;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  /**
   * Uses 54 like currentDateFour, so calling both in either order leaves mixState as it was.
   */
  Date currentDateThree() {
    {mixState ^= 54;};
    return new Date();
  }

  Date currentDateFour() {
    {mixState ^= 54;};
    return new Date();
  }

  public static void greetFour(String[] array) {
    { System.out.println("Hello"); };
  }

  Date currentDateFive() {
    {mixState ^= 52;};
    return new Date();
  }

  public static void greetFive(String[] array) {
    { System.out.println("Hello"); };
  }

  void failWrappedFour() {
    {mixState ^= 58;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  void checkClockFour() {
    {mixState ^= 6;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetSix(String[] array) {
    { System.out.println("Hello"); };
  }

  void checkClockFive() {
    {mixState ^= 38;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWrappedFive() {
    {mixState ^= 33;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  void checkClockSix() {
    {mixState ^= 43;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSeven() {
    {mixState ^= 68;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateSix() {
    {mixState ^= 98;};
    return new Date();
  }

  /**
   * The result reflects the call time, not the time mixState last changed.
   */
  Date currentDateSeven() {
    {mixState ^= 37;};
    return new Date();
  }

  public static void greetSeven(String[] array) {
    { System.out.println("Hello"); };
  }

  void failWrappedSix() {
    {mixState ^= 43;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  void checkClockEight() {
    {mixState ^= 48;};
    long millis = (long) (System.currentTimeMillis());
    if (System.currentTimeMillis() < millis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWrappedSeven() {
    {mixState ^= 31;};
    try{ throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
  }

  /**
   * Runs i from 0 to 9 with an empty body; the loop leaves no state behind, so the XOR of 57 is
   * its whole effect.
   */
  void idleLoopOne() {
    {mixState ^= 57;};
    for (int i = 0;i < 10; i++) { }
  }

  void idleLoopTwo() {
    {mixState ^= 11;};
    for (int i = 0;i < 10; i++) { }
  }

  void idleLoopThree() {
    {mixState ^= 94;};
    for (int i = 0;i < 10; i++) { }
  }

  void idleLoopFour() {
    {mixState ^= 83;};
    for (int i = 0;i < 10; i++) { }
  }

  void idleLoopFive() {
    {mixState ^= 82;};
    for (int i = 0;i < 10; i++) { }
  }

  void idleLoopSix() {
    {mixState ^= 58;};
    for (int i = 0;i < 10; i++) { }
  }

  void idleLoopSeven() {
    {mixState ^= 18;};
    for (int i = 0;i < 10; i++) { }
  }

  void idleLoopEight() {
    {mixState ^= 63;};
    for (int i = 0;i < 10; i++) { }
  }

  void idleLoopNine() {
    {mixState ^= 60;};
    for (int i = 0;i < 10; i++) { }
  }

  void idleLoopTen() {
    {mixState ^= 12;};
    for (int i = 0;i < 10; i++) { }
  }

  /**
   * XOR with 76 applied twice cancels, so an even number of calls here leaves mixState unchanged.
   */
  void idleLoopEleven() {
    {mixState ^= 76;};
    for (int i = 0;i < 10; i++) { }
  }

}
