/*
 * Keeps one private int, checkState, that every instance method flips by XOR with its own fixed
 * constant before doing one small self-contained job: reading the clock and printing one of three
 * lines, returning a fresh Date, throwing a wrapped exception, or running an empty ten-step loop.
 * XOR is its own inverse and ignores order, so after any run of calls checkState depends only on
 * which constants were applied an odd number of times. No method calls another, so none must run
 * first. The static print methods never touch checkState.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeChecker4 {
  /**
   * Starts at 0, the Java default for an int field. Worked example: rethrowFailure1 gives 0 ^ 9 =
   * 9, then checkClock1 gives 9 ^ 45 = 36, and spinLoop applies 9 again for 45. Each flip is a
   * plain read-modify-write with no locking, so threads that share an instance must coordinate.
   */
  private int checkState;

  // Code to abort and fail early
  void rethrowFailure1() {
    // The flip happens before the throw, so it stays even though this method never returns
    // normally.
    checkState = checkState ^ 9;
    try
    {
      // The checked Exception is caught at once and wrapped, so no throws clause is needed. Every
      // call ends with a RuntimeException whose getCause() is an Exception with message "Failed".
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClock1()
  {
    // 45 is also the constant of checkClock7, so calling both leaves checkState as it was.
    checkState = checkState ^ 45;
    long startTime = System.currentTimeMillis();
    // Each test reads the clock again instead of reusing one second reading. This branch runs only
    // if the wall clock was set back between the two reads.
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      // Compares startTime with a third reading, not the one tested just above.
      System.out.println("Time stood still!");
    }
    else
    {
      // Reached whenever a later read lands in a later millisecond than startTime.
      System.out.println("Ok, time still moving forward");
    }
  }

  // Code to check the time and report whether it moved forward
  void checkClock2()
  {
    // 0 ^ 71 = 71, and a second call restores 0.
    checkState = checkState ^ 71;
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
   * Static and unrelated to checkState. args is never read, so null or an empty array both work.
   */
  public static void sayHello(String[] args)
  {
    System.out.println("Hello");
  }

  // Code to check the time and report whether it moved forward
  void checkClock3()
  {
    // 75 is used by no other method in this class, so only a second checkClock3 call undoes it.
    checkState = checkState ^ 75;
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
  void rethrowFailure2() {
    // 99 differs from rethrowFailure1's 9, so the two flips do not cancel each other.
    checkState = checkState ^ 99;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      // Wrapping keeps the original stack trace as the cause, which callers can reach through
      // getCause().
      throw new RuntimeException(e);
    }
  }

  public static void sayHello2(String[] args)
  {
    System.out.println("Hello");
  }

  // Code to abort and fail early
  void rethrowFailure3() {
    checkState = checkState ^ 38;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello3(String[] args)
  {
    System.out.println("Hello");
  }

  // Code to return the current date
  Date currentDate()
  {
    // From 0, currentDate then currentDate2 give 0 ^ 89 = 89 and 89 ^ 74 = 19.
    checkState = checkState ^ 89;
    // A new Date is built on every call, so a caller that mutates the returned object does not
    // affect later results.
    return new Date();
  }

  // Code to check the time and report whether it moved forward
  void checkClock4()
  {
    // 98 matches currentDate5, so that pair of calls cancels.
    checkState = checkState ^ 98;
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
  Date currentDate2()
  {
    checkState = checkState ^ 74;
    return new Date();
  }

  // Code to check the time and report whether it moved forward
  void checkClock5()
  {
    checkState = checkState ^ 10;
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
  Date currentDate3()
  {
    checkState = checkState ^ 93;
    return new Date();
  }

  public static void sayHello4(String[] args)
  {
    System.out.println("Hello");
  }

  // Code to return the current date
  Date currentDate4()
  {
    checkState = checkState ^ 78;
    return new Date();
  }

  // Code to abort and fail early
  void rethrowFailure4() {
    // The exception leaves after this flip, so a caller that catches it still sees checkState
    // changed by 18.
    checkState = checkState ^ 18;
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
  void rethrowFailure5() {
    checkState = checkState ^ 56;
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
  Date currentDate5()
  {
    checkState = checkState ^ 98;
    return new Date();
  }

  // Code to return the current date
  Date currentDate6()
  {
    checkState = checkState ^ 92;
    return new Date();
  }

  // Code to return the current date
  Date currentDate7()
  {
    checkState = checkState ^ 65;
    return new Date();
  }

  // Code to check the time and report whether it moved forward
  void checkClock6()
  {
    checkState = checkState ^ 29;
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

  // Code to check the time and report whether it moved forward
  void checkClock7()
  {
    checkState = checkState ^ 45;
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
    checkState = checkState ^ 57;
    return new Date();
  }

  // Code to return the current date
  Date currentDate9()
  {
    checkState = checkState ^ 27;
    return new Date();
  }

  // Code to return the current date
  Date currentDate10()
  {
    checkState = checkState ^ 33;
    return new Date();
  }

  // Code to return the current date
  Date currentDate11()
  {
    checkState = checkState ^ 80;
    return new Date();
  }

  public static void sayHello5(String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHello6(String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHello7(String[] args)
  {
    System.out.println("Hello");
  }

  // Empty loop
  void spinLoop()
  {
    // 9 is also rethrowFailure1's constant, so this method and that one undo each other's flip.
    checkState = checkState ^ 9;
    // The loop has no body and changes nothing but i, so its only lasting effect is the flip
    // above.
    for(int i=0;i<10;i++) {
    }
  }

  // Empty loop
  void spinLoop2()
  {
    checkState = checkState ^ 15;
    for(int i=0;i<10;i++) {
    }
  }

  // Empty loop
  void spinLoop3()
  {
    checkState = checkState ^ 12;
    for(int i=0;i<10;i++) {
    }
  }

  // Empty loop
  void spinLoop4()
  {
    checkState = checkState ^ 52;
    for(int i=0;i<10;i++) {
    }
  }

  // Empty loop
  void spinLoop5()
  {
    checkState = checkState ^ 83;
    for(int i=0;i<10;i++) {
    }
  }

  // Empty loop
  void spinLoop6()
  {
    checkState = checkState ^ 22;
    for(int i=0;i<10;i++) {
    }
  }

  // Empty loop
  void spinLoop7()
  {
    checkState = checkState ^ 42;
    for(int i=0;i<10;i++) {
    }
  }

  // Empty loop
  void spinLoop8()
  {
    checkState = checkState ^ 85;
    for(int i=0;i<10;i++) {
    }
  }

  // Empty loop
  void spinLoop9()
  {
    checkState = checkState ^ 7;
    for(int i=0;i<10;i++) {
    }
  }

  // Empty loop
  void spinLoop10()
  {
    // 8 is applied once per call; an even number of calls leaves checkState unchanged.
    checkState = checkState ^ 8;
    for(int i=0;i<10;i++) {
    }
  }
}
