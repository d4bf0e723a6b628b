/*
 * Follows one pattern throughout: each instance method XORs its own constant into mixState and
 * then prints a clock comparison, throws a wrapped exception, returns a new Date or runs an empty
 * ten-step loop. The static sayHello variants print Hello and need no instance. No method's
 * outcome depends on mixState or on another method's result, so the methods can be called in any
 * order. Only how many times each constant was applied, odd or even, decides the final state.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TickSampler
{
  /**
   * Adds nothing to Object's constructor, so mixState starts at zero.
   */
  public TickSampler()
  {
    super();
  }

  /**
   * The parameter is never read, so any array, including null, gives the same single line of
   * output.
   */
  public static void sayHello(String [] s)
  {
    System.out.println("Hello");
  }

  public static void sayHelloTwo(String [] s)
  {
    System.out.println("Hello");
  }

  public static void sayHelloThree(String [] s)
  {
    System.out.println("Hello");
  }

  public static void sayHelloFour(String [] s)
  {
    System.out.println("Hello");
  }

  public static void sayHelloFive(String [] s)
  {
    System.out.println("Hello");
  }

  public static void sayHelloSix(String [] s)
  {
    System.out.println("Hello");
  }

  public static void sayHelloSeven(String [] s)
  {
    System.out.println("Hello");
  }

  public static void sayHelloEight(String [] s)
  {
    System.out.println("Hello");
  }

  public static void sayHelloNine(String [] s)
  {
    System.out.println("Hello");
  }

  public static void sayHelloTen(String [] s)
  {
    System.out.println("Hello");
  }

  public static void sayHelloEleven(String [] s)
  {
    System.out.println("Hello");
  }

  void checkTimeDirection()
  {
    // Pairs with currentDate, which also uses 0x2b, so calling both leaves mixState as it was.
    mixState ^= 0x2b;
    // This is the baseline wall-clock time; the comparisons below use new readings, so the three
    // outcomes reflect up to three separate samples.
    long j = System.currentTimeMillis();
    if (System.currentTimeMillis() < j)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == j)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkTimeDirectionTwo()
  {
    mixState ^= 0x52;
    long j = System.currentTimeMillis();
    if (System.currentTimeMillis() < j)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == j)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkTimeDirectionThree()
  {
    mixState ^= 0x46;
    long j = System.currentTimeMillis();
    if (System.currentTimeMillis() < j)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == j)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkTimeDirectionFour()
  {
    mixState ^= 0xb;
    long j = System.currentTimeMillis();
    if (System.currentTimeMillis() < j)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == j)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkTimeDirectionFive()
  {
    mixState ^= 0x31;
    long j = System.currentTimeMillis();
    if (System.currentTimeMillis() < j)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == j)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkTimeDirectionSix()
  {
    mixState ^= 0x2d;
    long j = System.currentTimeMillis();
    if (System.currentTimeMillis() < j)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == j)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkTimeDirectionSeven()
  {
    mixState ^= 0x30;
    long j = System.currentTimeMillis();
    if (System.currentTimeMillis() < j)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == j)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void failWrapped()
  {
    // The toggle is applied before the throw, so it survives the failure.
    mixState ^= 0x18;
    try
    {
      // Always caught by the handler below, so no path returns normally.
      throw new Exception("Failed");
    }
    catch (Exception ex)
    {
      // Wrapping keeps the original Exception as the cause, and callers need not catch or declare
      // a checked type.
      throw new RuntimeException(ex);
    }
  }

  void failWrappedTwo()
  {
    mixState ^= 0x29;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  void failWrappedThree()
  {
    mixState ^= 0x3;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  void failWrappedFour()
  {
    mixState ^= 0x1e;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate()
  {
    mixState ^= 0x2b;
    // Makes a new Date per call holding the time at construction; the caller owns the returned
    // object.
    return new Date();
  }

  Date currentDateTwo()
  {
    // From zero, calling currentDate and then currentDateTwo leaves mixState at 0x2b ^ 0x57 =
    // 0x7c.
    mixState ^= 0x57;
    return new Date();
  }

  Date currentDateThree()
  {
    mixState ^= 0x1d;
    return new Date();
  }

  Date currentDateFour()
  {
    mixState ^= 0x10;
    return new Date();
  }

  Date currentDateFive()
  {
    mixState ^= 0x14;
    return new Date();
  }

  Date currentDateSix()
  {
    mixState ^= 0x2c;
    return new Date();
  }

  Date currentDateSeven()
  {
    mixState ^= 0x24;
    return new Date();
  }

  Date currentDateEight()
  {
    mixState ^= 0x3b;
    return new Date();
  }

  Date currentDateNine()
  {
    mixState ^= 0x5d;
    return new Date();
  }

  Date currentDateTen()
  {
    mixState ^= 0x2a;
    return new Date();
  }

  Date currentDateEleven()
  {
    mixState ^= 0x50;
    return new Date();
  }

  void spinLoop()
  {
    // State flips before the loop, which touches nothing else.
    mixState ^= 0x45;
    int n = 10;
    int i;
    // Makes a fixed ten passes with i running 0 to 9; n is local, so no caller can change it.
    for (i = 0; i < n; ++i)
    {
      //spin
    }
  }

  void spinLoopTwo()
  {
    mixState ^= 0x54;
    int n = 10;
    int i;
    for (i = 0; i < n; ++i)
    {
      //spin
    }
  }

  void spinLoopThree()
  {
    mixState ^= 0x30;
    int n = 10;
    int i;
    for (i = 0; i < n; ++i)
    {
      //spin
    }
  }

  void spinLoopFour()
  {
    mixState ^= 0x9;
    int n = 10;
    int i;
    for (i = 0; i < n; ++i)
    {
      //spin
    }
  }

  void spinLoopFive()
  {
    mixState ^= 0x21;
    int n = 10;
    int i;
    for (i = 0; i < n; ++i)
    {
      //spin
    }
  }

  void spinLoopSix()
  {
    // Constant 0x3f appears only once in this class, so no single other method here undoes it.
    mixState ^= 0x3f;
    int n = 10;
    int i;
    for (i = 0; i < n; ++i)
    {
      //spin
    }
  }

  void spinLoopSeven()
  {
    // Calling spinLoopSeven twice from zero gives 0x11 and then 0, as with every toggle here.
    mixState ^= 0x11;
    int n = 10;
    int i;
    for (i = 0; i < n; ++i)
    {
      //spin
    }
  }

  /**
   * Declared after the methods that use it, which Java allows for fields; it defaults to zero, and
   * XOR is its only update.
   */
  private int mixState;

}
