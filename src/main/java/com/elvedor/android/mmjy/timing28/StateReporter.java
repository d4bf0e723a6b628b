/*
 * Holds one private int, reportState, that each instance method XORs with its own fixed constant
 * and then does a small job of its own: comparing clock readings and printing a line, returning a
 * new Date, throwing a RuntimeException, or running an empty loop. Several constants repeat across
 * methods (32 three times, and 37, 48 and 59 twice each), so those calls cancel in pairs. Because
 * XOR ignores order, the final reportState reflects only which constants were applied an odd
 * number of times. The static sayHello methods only print and share no state with the rest.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class StateReporter {
  
  /**
   * Starts at 0 by Java default. Worked example: checkClock gives 0 ^ 43 = 43, currentDate gives
   * 43 ^ 90 = 113, and currentDate2 gives 113 ^ 2 = 115. The updates are unsynchronized, so a
   * shared instance needs outside coordination.
   */
  private int reportState;

  // Code to check the time and report whether it moved forward
  void checkClock()
  {
    // Done before any clock read, so it happens whichever of the three lines is printed.
    reportState = reportState ^ 43;
    long startTime = System.currentTimeMillis();
    // System.currentTimeMillis follows the wall clock, which can be adjusted, so a later read can
    // be smaller than startTime.
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Needs no instance and reads neither args nor reportState; each of the sayHello variants prints
   * the same single line.
   */
  public static void sayHello(String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] args)
  {
    System.out.println("Hello");
  }

  // Code to return the current date
  Date currentDate()
  {
    reportState = reportState ^ 90;
    // Each call allocates a new Date holding the time at that moment, to millisecond precision.
    return new Date();
  }

  public static void sayHello3(String[] args)
  {
    System.out.println("Hello");
  }

  // Code to abort and fail early
  void rethrowFailure() {
    // 32 is shared with rethrowFailure3 and currentDate7. Any two of the three cancel, and all
    // three leave a net XOR of 32.
    reportState = reportState ^ 32;
    try
    {
      // Throwing and catching in the same method converts the checked Exception into an unchecked
      // one, so callers are never forced to declare or catch it.
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      // Always reached; the method has no normal return path.
      throw new RuntimeException(e);
    }
  }

  // Code to return the current date
  Date currentDate2()
  {
    reportState = reportState ^ 2;
    return new Date();
  }

  // Code to abort and fail early
  void rethrowFailure2() {
    reportState = reportState ^ 36;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  // Code to return the current date
  Date currentDate3()
  {
    reportState = reportState ^ 67;
    return new Date();
  }

  // Code to return the current date
  Date currentDate4()
  {
    // 59 matches checkClock6, so calling both restores reportState.
    reportState = reportState ^ 59;
    return new Date();
  }

  public static void sayHello4(String[] args)
  {
    System.out.println("Hello");
  }

  // Code to return the current date
  Date currentDate5()
  {
    reportState = reportState ^ 24;
    return new Date();
  }

  // Code to check the time and report whether it moved forward
  void checkClock2()
  {
    // From 0: 0 ^ 23 = 23.
    reportState = reportState ^ 23;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  // Code to return the current date
  Date currentDate6()
  {
    reportState = reportState ^ 82;
    return new Date();
  }

  // Code to check the time and report whether it moved forward
  void checkClock3()
  {
    reportState = reportState ^ 27;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  // Code to abort and fail early
  void rethrowFailure3() {
    reportState = reportState ^ 32;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  // Code to return the current date
  Date currentDate7()
  {
    // Same constant as rethrowFailure and rethrowFailure3, so this date lookup and either failure
    // cancel each other's flip.
    reportState = reportState ^ 32;
    return new Date();
  }

  // Code to check the time and report whether it moved forward
  void checkClock4()
  {
    reportState = reportState ^ 45;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  // Code to abort and fail early
  void rethrowFailure4() {
    // 37 is also checkClock5's constant; the flip stays even though the method throws.
    reportState = reportState ^ 37;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  // Code to check the time and report whether it moved forward
  void checkClock5()
  {
    // Paired with rethrowFailure4's 37, so running both leaves reportState unchanged.
    reportState = reportState ^ 37;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  // Code to return the current date
  Date currentDate8()
  {
    reportState = reportState ^ 88;
    return new Date();
  }

  // Code to abort and fail early
  void rethrowFailure5() {
    reportState = reportState ^ 60;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  // Code to return the current date
  Date currentDate9()
  {
    reportState = reportState ^ 75;
    return new Date();
  }

  // Code to check the time and report whether it moved forward
  void checkClock6()
  {
    // Same 59 as currentDate4.
    reportState = reportState ^ 59;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and stateless, so it can be called from any thread without affecting reportState.
   */
  public static void sayHello5(String[] args)
  {
    System.out.println("Hello");
  }

  // Code to check the time and report whether it moved forward
  void checkClock7()
  {
    // 33 appears nowhere else in this class, so only a second call undoes it.
    reportState = reportState ^ 33;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello6(String[] args)
  {
    System.out.println("Hello");
  }

  // Code to return the current date
  Date currentDate10()
  {
    reportState = reportState ^ 93;
    return new Date();
  }

  public static void sayHello7(String[] args)
  {
    System.out.println("Hello");
  }

  // Code to check the time and report whether it moved forward
  void checkClock8()
  {
    // 15 flips the low four bits: 0 becomes 15 and 15 becomes 0.
    reportState = reportState ^ 15;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  // Code to return the current date
  Date currentDate11()
  {
    reportState = reportState ^ 72;
    return new Date();
  }

  // Code to check the time and report whether it moved forward
  void checkClock9()
  {
    // The flip comes first, so reportState changes even if printing fails.
    reportState = reportState ^ 53;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  // Code to abort and fail early
  void rethrowFailure6() {
    reportState = reportState ^ 41;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  // Code to abort and fail early
  void rethrowFailure7() {
    // 48 matches spinLoop6, so the two cancel.
    reportState = reportState ^ 48;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  // Empty loop
  void spinLoop()
  {
    // 40 applied once per call; the empty loop after it leaves nothing else behind.
    reportState = reportState ^ 40;
    // The loop changes only its local i, which goes out of scope at the end.
    for(int i=0;i<10;i++) {
    }
  }

  // Empty loop
  void spinLoop2()
  {
    reportState = reportState ^ 100;
    for(int i=0;i<10;i++) {
    }
  }

  // Empty loop
  void spinLoop3()
  {
    reportState = reportState ^ 17;
    for(int i=0;i<10;i++) {
    }
  }

  // Empty loop
  void spinLoop4()
  {
    reportState = reportState ^ 64;
    for(int i=0;i<10;i++) {
    }
  }

  // Empty loop
  void spinLoop5()
  {
    reportState = reportState ^ 97;
    for(int i=0;i<10;i++) {
    }
  }

  // Empty loop
  void spinLoop6()
  {
    // Undoes a prior rethrowFailure7 flip, since both use 48.
    reportState = reportState ^ 48;
    for(int i=0;i<10;i++) {
    }
  }
}
