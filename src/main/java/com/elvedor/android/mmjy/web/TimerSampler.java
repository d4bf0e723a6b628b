/*
 * Gathers independent routines around the private int checksumSeed: clock checks that take a
 * System.currentTimeMillis reading and print how later readings compare with it, methods returning
 * a new Date, methods that always throw a RuntimeException wrapping a checked one, static greeters
 * that only print, and empty loops. Each instance method XORs its own constant into checksumSeed
 * as its first step; the static greeters leave it alone. No method calls another, and since XOR is
 * commutative the final checksumSeed does not depend on the order of calls.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimerSampler
{

  /**
   * Int field default makes it 0 at construction; every constant below is less than 128, keeping
   * the value in 0..127. currentDate5 and throwWrappedFailure6 both apply 19, so one call of each
   * cancels out.
   */
  private int checksumSeed;

  /**
   * Sets t1 from the wall clock and prints one of three messages depending on how later readings
   * relate to it; checksumSeed changes first whichever message prints.
   */
  void checkClockSkew1()
  {
    checksumSeed ^= 98;
    long t1 = System.currentTimeMillis();
    // Every comparison calls currentTimeMillis afresh: t1 = 5000, second read 5000 is not less,
    // third read 5001 is not equal, so the forward message prints even though the second read
    // matched t1.
    if (System.currentTimeMillis() < t1)
    {
      // Reached only when system time is moved back between the readings; currentTimeMillis
      // reflects the wall clock and has no monotonic guarantee.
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
   * Reads nothing from args and touches no instance state, so it works on any array, including
   * null or an empty one.
   */
  public static void printGreeting1(String args[])
  {
    System.out.println("Hello");
  }

  void checkClockSkew2()
  {
    checksumSeed ^= 59;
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

  /**
   * The checked Exception is thrown and caught in the same method, then rethrown wrapped, so the
   * method compiles without a throws clause and every call ends in a RuntimeException.
   */
  void throwWrappedFailure1()
  {
    checksumSeed ^= 42;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      // Passing e as the cause keeps the "Failed" message and its stack trace reachable through
      // getCause().
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure2()
  {
    checksumSeed ^= 49;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  /**
   * Allocates a new Date per call with millisecond precision, so two calls in the same millisecond
   * give equal but distinct objects; checksumSeed 0 becomes 0 ^ 39 = 39 here.
   */
  Date currentDate1()
  {
    checksumSeed ^= 39;
    return new Date();
  }

  void throwWrappedFailure3()
  {
    checksumSeed ^= 57;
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
    checksumSeed ^= 28;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting2(String args[])
  {
    System.out.println("Hello");
  }

  void checkClockSkew3()
  {
    checksumSeed ^= 36;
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

  public static void printGreeting3(String args[])
  {
    System.out.println("Hello");
  }

  void checkClockSkew4()
  {
    checksumSeed ^= 69;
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

  void throwWrappedFailure5()
  {
    checksumSeed ^= 89;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  Date currentDate2()
  {
    checksumSeed ^= 38;
    return new Date();
  }

  void checkClockSkew5()
  {
    checksumSeed ^= 93;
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

  void checkClockSkew6()
  {
    checksumSeed ^= 18;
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
    checksumSeed ^= 17;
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

  Date currentDate3()
  {
    checksumSeed ^= 90;
    return new Date();
  }

  void throwWrappedFailure6()
  {
    // 19 here matches currentDate5, so together they leave checksumSeed unchanged, though this
    // call still ends in an exception.
    checksumSeed ^= 19;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew8()
  {
    checksumSeed ^= 73;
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

  public static void printGreeting4(String args[])
  {
    System.out.println("Hello");
  }

  void throwWrappedFailure7()
  {
    checksumSeed ^= 3;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting5(String args[])
  {
    System.out.println("Hello");
  }

  public static void printGreeting6(String args[])
  {
    System.out.println("Hello");
  }

  public static void printGreeting7(String args[])
  {
    System.out.println("Hello");
  }

  public static void printGreeting8(String args[])
  {
    System.out.println("Hello");
  }

  Date currentDate4()
  {
    checksumSeed ^= 44;
    return new Date();
  }

  void checkClockSkew9()
  {
    checksumSeed ^= 77;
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

  Date currentDate5()
  {
    checksumSeed ^= 19;
    return new Date();
  }

  public static void printGreeting9(String args[])
  {
    System.out.println("Hello");
  }

  void checkClockSkew10()
  {
    checksumSeed ^= 95;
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

  void checkClockSkew11()
  {
    // XOR with 1 flips only the lowest bit, so repeated calls of this method alone make
    // checksumSeed alternate, e.g. 0, 1, 0, 1.
    checksumSeed ^= 1;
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

  void checkClockSkew12()
  {
    checksumSeed ^= 79;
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

  /**
   * The empty statement after the for header means the loop body does nothing; the local i counts
   * 0..9 and is discarded, leaving the XOR as the only lasting effect.
   */
  void idleLoop1()
  {
    checksumSeed ^= 96;
    for (int i =0; i < 10; i++);
  }

  void idleLoop2()
  {
    checksumSeed ^= 63;
    for (int i =0; i < 10; i++);
  }

  void idleLoop3()
  {
    checksumSeed ^= 68;
    for (int i =0; i < 10; i++);
  }

  void idleLoop4()
  {
    checksumSeed ^= 66;
    for (int i =0; i < 10; i++);
  }

  void idleLoop5()
  {
    checksumSeed ^= 85;
    for (int i =0; i < 10; i++);
  }

  void idleLoop6()
  {
    // 14 is 0001110 in binary, so this flips bits 1, 2 and 3: starting from 0 the seed becomes 14,
    // and a second call restores 0.
    checksumSeed ^= 14;
    for (int i =0; i < 10; i++);
  }
}
