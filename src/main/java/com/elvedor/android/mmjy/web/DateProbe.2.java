/*
 * Bundles self-contained routines: clock checks comparing System.currentTimeMillis readings,
 * methods returning a new Date, methods that always end in a wrapped RuntimeException, static
 * greeters, and empty loops. The greeters never read or write mixer; every instance method XORs a
 * fixed constant into it before its own work. Nothing here calls anything else, so there is no
 * required call order, and mixer is the only state that persists between calls.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class DateProbe
{

  /**
   * Starts at 0; all constants used below are under 128, so mixer stays within 0..127. Several
   * methods share a constant and cancel one another: checkClockSkew1 and checkClockSkew4 both
   * apply 83, and throwWrappedFailure6 and throwWrappedFailure7 both apply 100.
   */
  private int mixer;

  /**
   * Always throws: the checked Exception built inside the try is caught straight away and rethrown
   * as the cause of a RuntimeException, so the method needs no throws clause and callers can still
   * read "Failed" via getCause().
   */
  void throwWrappedFailure1()
  {
    // Placed before the try so the XOR survives the exception that ends every call.
    mixer ^= 10;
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
   * Static and independent of mixer; the args array is never read, so even null is accepted.
   */
  public static void printGreeting1(String args[])
  {
    System.out.println("Hello");
  }

  /**
   * Returns a new Date for the current millisecond; with mixer at 0, this call leaves 86, and a
   * following currentDate2 makes it 86 ^ 2 = 84.
   */
  Date currentDate1()
  {
    mixer ^= 86;
    return new Date();
  }

  void throwWrappedFailure2()
  {
    mixer ^= 64;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure3()
  {
    mixer ^= 85;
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
   * Samples the clock into t1, then chooses among three messages using further readings; exactly
   * one message prints per call.
   */
  void checkClockSkew1()
  {
    mixer ^= 83;
    long t1 = System.currentTimeMillis();
    // Backward movement between t1 and this second reading can only come from a system clock
    // adjustment, since currentTimeMillis tracks wall time.
    if (System.currentTimeMillis() < t1)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t1)
    {
      // Reached when a third reading equals t1, that is, no millisecond boundary passed since t1
      // was taken; the second reading is not reused here.
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate2()
  {
    mixer ^= 2;
    return new Date();
  }

  void checkClockSkew2()
  {
    mixer ^= 32;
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
    mixer ^= 92;
    return new Date();
  }

  void checkClockSkew3()
  {
    mixer ^= 42;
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
   * Uses 83 like checkClockSkew1, so calling both returns mixer to its prior value.
   */
  void checkClockSkew4()
  {
    mixer ^= 83;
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

  Date currentDate4()
  {
    mixer ^= 43;
    return new Date();
  }

  public static void printGreeting2(String args[])
  {
    System.out.println("Hello");
  }

  void checkClockSkew5()
  {
    mixer ^= 98;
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

  void throwWrappedFailure4()
  {
    mixer ^= 8;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure5()
  {
    mixer ^= 56;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew6()
  {
    mixer ^= 76;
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
    mixer ^= 40;
    return new Date();
  }

  /**
   * Shares 100 with throwWrappedFailure7; since both end in an exception, a caller that catches
   * both leaves mixer unchanged overall.
   */
  void throwWrappedFailure6()
  {
    mixer ^= 100;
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
   * XOR with 60 pairs with checkClockSkew10, which applies the same value.
   */
  Date currentDate6()
  {
    mixer ^= 60;
    return new Date();
  }

  void checkClockSkew7()
  {
    mixer ^= 91;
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

  Date currentDate7()
  {
    mixer ^= 42;
    return new Date();
  }

  void checkClockSkew8()
  {
    mixer ^= 79;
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

  void checkClockSkew9()
  {
    mixer ^= 94;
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

  Date currentDate8()
  {
    mixer ^= 20;
    return new Date();
  }

  void checkClockSkew10()
  {
    mixer ^= 60;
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

  void throwWrappedFailure7()
  {
    mixer ^= 100;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew11()
  {
    mixer ^= 99;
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

  Date currentDate9()
  {
    mixer ^= 34;
    return new Date();
  }

  /**
   * The trailing semicolon makes the loop body empty, so it just counts the local i through 0..9
   * and falls out; only the XOR above has a lasting effect.
   */
  void idleLoop1()
  {
    mixer ^= 89;
    for (int i =0; i < 10; i++);
  }

  void idleLoop2()
  {
    mixer ^= 27;
    for (int i =0; i < 10; i++);
  }

  void idleLoop3()
  {
    mixer ^= 5;
    for (int i =0; i < 10; i++);
  }

  void idleLoop4()
  {
    mixer ^= 11;
    for (int i =0; i < 10; i++);
  }

  void idleLoop5()
  {
    mixer ^= 50;
    for (int i =0; i < 10; i++);
  }

  void idleLoop6()
  {
    mixer ^= 8;
    for (int i =0; i < 10; i++);
  }

  void idleLoop7()
  {
    mixer ^= 65;
    for (int i =0; i < 10; i++);
  }

  void idleLoop8()
  {
    mixer ^= 3;
    for (int i =0; i < 10; i++);
  }

  void idleLoop9()
  {
    // With mixer at 0, this leaves 39; a second call brings it back to 0.
    mixer ^= 39;
    for (int i =0; i < 10; i++);
  }
}
