/*
 * Holds small independent routines: static greeters that print one fixed line, clock checks that
 * compare successive System.currentTimeMillis readings and print which case held, methods
 * returning a fresh Date, methods that always end by throwing an unchecked wrapper, and empty
 * counting loops. Every instance method first XORs its own constant into the private int state and
 * then does its work, so state is the only thing shared between calls. No method calls another, so
 * they can be invoked in any order.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbe2
{

  /**
   * Begins at 0 as an int field default. Every constant XORed in below is under 128, so only the
   * low seven bits change and the value stays within 0..127. The result is the XOR of the
   * constants of methods run an odd number of times, e.g. 0 ^ 25 = 25 after throwWrappedFailure1,
   * then 25 ^ 28 = 5 after currentDate1.
   */
  private int state;

  /**
   * Ignores args and writes "Hello" plus the line separator to standard output; the parameter list
   * matches main, but under this name the JVM will not launch from it.
   */
  public static void printGreeting1(String args[])
  {
    System.out.println("Hello");
  }

  public static void printGreeting2(String args[])
  {
    System.out.println("Hello");
  }

  public static void printGreeting3(String args[])
  {
    System.out.println("Hello");
  }

  /**
   * Never returns normally: the checked Exception is caught at once and rethrown wrapped in a
   * RuntimeException, so no throws clause is needed and callers reach the "Failed" message through
   * getCause().
   */
  void throwWrappedFailure1()
  {
    // Runs ahead of the throw, so this XOR persists even though the call ends in an exception.
    state ^= 25;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew1()
  {
    state ^= 79;
    long t1 = System.currentTimeMillis();
    // Each test makes its own clock call, so the else-if compares t1 with a third reading: with t1
    // = 1000, a second read of 1000 fails the < test, a third read of 1001 fails ==, and the
    // forward message prints.
    if (System.currentTimeMillis() < t1)
    {
      // Possible only if system time is set back between readings, since currentTimeMillis follows
      // the wall clock rather than a monotonic source.
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t1)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call allocates a new Date stamped with the current time in milliseconds, so separate
   * results are distinct objects even when they hold equal times.
   */
  Date currentDate1()
  {
    state ^= 28;
    return new Date();
  }

  Date currentDate2()
  {
    state ^= 98;
    return new Date();
  }

  public static void printGreeting4(String args[])
  {
    System.out.println("Hello");
  }

  void checkClockSkew2()
  {
    state ^= 82;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t1)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailure2()
  {
    state ^= 23;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  Date currentDate3()
  {
    state ^= 92;
    return new Date();
  }

  Date currentDate4()
  {
    state ^= 53;
    return new Date();
  }

  public static void printGreeting5(String args[])
  {
    System.out.println("Hello");
  }

  Date currentDate5()
  {
    state ^= 58;
    return new Date();
  }

  public static void printGreeting6(String args[])
  {
    System.out.println("Hello");
  }

  void checkClockSkew3()
  {
    state ^= 71;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t1)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailure3()
  {
    state ^= 16;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure4()
  {
    state ^= 42;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew4()
  {
    // Applies 71 exactly as checkClockSkew3 does, so running both, in either order, leaves state
    // where it started.
    state ^= 71;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t1)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting7(String args[])
  {
    System.out.println("Hello");
  }

  public static void printGreeting8(String args[])
  {
    System.out.println("Hello");
  }

  public static void printGreeting9(String args[])
  {
    System.out.println("Hello");
  }

  void checkClockSkew5()
  {
    state ^= 37;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t1)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting10(String args[])
  {
    System.out.println("Hello");
  }

  void throwWrappedFailure5()
  {
    state ^= 78;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting11(String args[])
  {
    System.out.println("Hello");
  }

  void checkClockSkew6()
  {
    state ^= 29;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t1)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSkew7()
  {
    state ^= 96;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t1)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate6()
  {
    state ^= 81;
    return new Date();
  }

  public static void printGreeting12(String args[])
  {
    System.out.println("Hello");
  }

  /**
   * The semicolon right after the for header is an empty body, so the loop only steps the local i
   * from 0 to 9 and exits with no effect beyond the XOR above.
   */
  void idleLoop1()
  {
    state ^= 28;
    for (int i =0; i < 10; i++);
  }

  void idleLoop2()
  {
    state ^= 43;
    for (int i =0; i < 10; i++);
  }

  void idleLoop3()
  {
    state ^= 12;
    for (int i =0; i < 10; i++);
  }

  void idleLoop4()
  {
    state ^= 21;
    for (int i =0; i < 10; i++);
  }

  void idleLoop5()
  {
    state ^= 51;
    for (int i =0; i < 10; i++);
  }

  void idleLoop6()
  {
    // 71 is also used by checkClockSkew3 and checkClockSkew4, so an even number of calls spread
    // across these three cancels out.
    state ^= 71;
    for (int i =0; i < 10; i++);
  }

  void idleLoop7()
  {
    state ^= 89;
    for (int i =0; i < 10; i++);
  }

  void idleLoop8()
  {
    state ^= 69;
    for (int i =0; i < 10; i++);
  }

  void idleLoop9()
  {
    state ^= 37;
    for (int i =0; i < 10; i++);
  }

  void idleLoop10()
  {
    state ^= 85;
    for (int i =0; i < 10; i++);
  }
}
