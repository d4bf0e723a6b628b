/*
 * Keeps one int, mixState, that every instance method flips with an XOR by a fixed constant before
 * doing its own small task. Those tasks are throwing a wrapped exception, comparing clock
 * readings, returning the current Date, or counting to ten. Nothing here reads mixState back, so
 * its value depends only on which instance methods ran and how often, not on their order, because
 * XOR is commutative. The static sayHello methods print a fixed line and never touch the field. No
 * method calls another, so each can be called alone and in any order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimingProbe2
{
  /**
   * Starts at 0, as Java int fields do, and every constant XORed into it in this class is below
   * 128, so the value always stays within 0..127.
   */
  private int mixState;

  void raiseFailure0()
  {
    // Applying the same constant twice cancels out: on a fresh instance this takes the field from
    // 0 to 43, and raiseFailure1, which also uses 43, brings it back to 0.
    this.mixState ^= 43;
    try
    {
      // The toggle above has already run when this throw happens, so the field change persists
      // even though the method never returns normally.
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      // Wrapping the checked Exception lets the method skip a throws clause; callers get a
      // RuntimeException whose getCause() is the original carrying the message "Failed".
      throw new RuntimeException(e);
    }
  }

  void raiseFailure1()
  {
    this.mixState ^= 43;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure2()
  {
    // On a fresh instance, calling raiseFailure0 and then this method leaves 43 ^ 90 = 113, and
    // the throw below still happens.
    this.mixState ^= 90;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure3()
  {
    this.mixState ^= 36;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello0(String[] args)
  {
    // args is never dereferenced, so a null or empty array works the same; the only effect is one
    // line on standard output.
    System.out.println("Hello");
  }

  void checkClockSkew0()
  {
    // The toggle comes before the first clock read, so it is applied whichever branch ends up
    // printing.
    this.mixState ^= 74;
    long start = System.currentTimeMillis();
    // Each test makes its own currentTimeMillis call, and wall-clock time is not monotonic, so the
    // first branch is taken only if the clock was set back after start was read.
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void sayHello1(String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHello3(String[] args)
  {
    System.out.println("Hello");
  }

  void raiseFailure4()
  {
    this.mixState ^= 52;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure5()
  {
    this.mixState ^= 10;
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
    this.mixState ^= 63;
    long start = System.currentTimeMillis();
    // The two tests read the clock separately. If the first read equals start and the second
    // returns start + 1, neither test matches, and "moving forward" prints even though no time had
    // passed at the first check.
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void sayHello4(String[] args)
  {
    System.out.println("Hello");
  }

  Date currentDate0()
  {
    // On a fresh instance this gives 0 ^ 41 = 41. Calling it again restores 0.
    this.mixState ^= 41;
    // A new Date is built on every call and holds the time at its construction, so two calls
    // return distinct objects that can be changed independently.
    return new Date();
  }

  public static void sayHello5(String[] args)
  {
    System.out.println("Hello");
  }

  void raiseFailure6()
  {
    // XOR with 1 flips only the lowest bit: 0 becomes 1, and 1 becomes 0.
    this.mixState ^= 1;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew2()
  {
    this.mixState ^= 89;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date currentDate1()
  {
    this.mixState ^= 75;
    return new Date();
  }

  Date currentDate2()
  {
    this.mixState ^= 52;
    return new Date();
  }

  void raiseFailure7()
  {
    this.mixState ^= 70;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello6(String[] args)
  {
    System.out.println("Hello");
  }

  void checkClockSkew3()
  {
    this.mixState ^= 32;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void sayHello7(String[] args)
  {
    System.out.println("Hello");
  }

  void checkClockSkew4()
  {
    this.mixState ^= 2;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void raiseFailure8()
  {
    this.mixState ^= 3;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew5()
  {
    this.mixState ^= 52;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void sayHello8(String[] args)
  {
    System.out.println("Hello");
  }

  Date currentDate3()
  {
    this.mixState ^= 42;
    return new Date();
  }

  void checkClockSkew6()
  {
    this.mixState ^= 16;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void raiseFailure9()
  {
    this.mixState ^= 4;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello9(String[] args)
  {
    System.out.println("Hello");
  }

  void raiseFailure10()
  {
    this.mixState ^= 67;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure11()
  {
    this.mixState ^= 73;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void spinLoop0()
  {
    int i = 0;
    this.mixState ^= 69;
    // i goes from 0 to exactly 10 and is then discarded, so the toggle above is the only lasting
    // effect.
    while (i < 10)
      i++;
  }

  void spinLoop4()
  {
    int i = 0;
    this.mixState ^= 70;
    while (i < 10)
      i++;
  }

  void spinLoop1()
  {
    int i = 0;
    // 52 is also used by raiseFailure4, currentDate2, checkClockSkew5 and spinLoop5, so any two of
    // these together leave the field unchanged.
    this.mixState ^= 52;
    while (i < 10)
      i++;
  }

  void spinLoop5()
  {
    int i = 0;
    this.mixState ^= 52;
    while (i < 10)
      i++;
  }

  void spinLoop6()
  {
    int i = 0;
    this.mixState ^= 28;
    while (i < 10)
      i++;
  }

  void spinLoop3()
  {
    int i = 0;
    this.mixState ^= 48;
    while (i < 10)
      i++;
  }

  void spinLoop2()
  {
    int i = 0;
    // From 0 this sets the field to 97, the largest constant here; following it with spinLoop3
    // gives 97 ^ 48 = 81.
    this.mixState ^= 97;
    while (i < 10)
      i++;
  }
}
