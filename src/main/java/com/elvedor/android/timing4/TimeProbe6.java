/*
 * Groups small routines that each first flip bits of the shared mixState field with XOR and then
 * do one fixed action: spin an empty ten-step loop, sample the wall clock more than once and print
 * which way it moved, throw a wrapped exception, or return a new Date. The static sayHello
 * variants print a greeting and touch no instance state. Every instance method goes through the
 * same XOR step, so mixState ends up as the XOR of the constants of all calls made, whatever their
 * order. No call sequence is required.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbe6
{
  /**
   * Static, so it reads no instance field, and the argument array is never read, so null or empty
   * input still just prints Hello.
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

  /**
   * Starts at zero by Java default and changes only by XOR with a per-method constant, so two
   * calls to the same method cancel out: spinLoop takes 0 to 0x54, and a second spinLoop brings it
   * back to 0.
   */
  private int mixState;

  void spinLoop()
  {
    // The toggle happens before the loop, so the state changes even though the loop body does
    // nothing.
    mixState ^= 0x54;
    int n = 10;
    int i;
    // Runs exactly ten empty iterations, i from 0 to 9, and leaves i at 10; nothing else depends
    // on the count.
    for (i = 0; i < n; ++i)
    {
      //spin
    }
  }

  void spinLoopTwo()
  {
    // Toggles combine: from zero, spinLoop then spinLoopTwo leaves mixState at 0x54 ^ 0x5 = 0x51.
    mixState ^= 0x5;
    int n = 10;
    int i;
    for (i = 0; i < n; ++i)
    {
      //spin
    }
  }

  void spinLoopThree()
  {
    mixState ^= 0x20;
    int n = 10;
    int i;
    for (i = 0; i < n; ++i)
    {
      //spin
    }
  }

  void spinLoopFour()
  {
    mixState ^= 0x2e;
    int n = 10;
    int i;
    for (i = 0; i < n; ++i)
    {
      //spin
    }
  }

  void checkTimeDirection()
  {
    mixState ^= 0x52;
    // j holds the first wall-clock reading; each comparison below takes a fresh reading, so up to
    // three samples are taken in all.
    long j = System.currentTimeMillis();
    // The later reading is smaller than j only if the system clock was set back between reads. The
    // else-if compares yet another reading, not this one: with j = 1000, a second read of 1000
    // skips this branch and a third read of 1001 skips the next, so the forward message prints.
    if (System.currentTimeMillis() < j)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == j)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkTimeDirectionTwo()
  {
    mixState ^= 0x60;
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
    mixState ^= 0x1e;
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
    mixState ^= 0x5a;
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
    mixState ^= 0x58;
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
    mixState ^= 0x39;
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
    mixState ^= 0xf;
    long j = System.currentTimeMillis();
    if (System.currentTimeMillis() < j)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == j)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkTimeDirectionEight()
  {
    mixState ^= 0x5f;
    long j = System.currentTimeMillis();
    if (System.currentTimeMillis() < j)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == j)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkTimeDirectionNine()
  {
    mixState ^= 0x47;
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
    // The XOR runs before the throw and is not undone, so the state change persists even though
    // the call fails.
    mixState ^= 0x1a;
    try
    {
      // The checked Exception is thrown and caught at once, so control always reaches the catch
      // block and the method never returns normally.
      throw new Exception("Failed");
    }
    catch (Exception ex)
    {
      // Wrapping in RuntimeException lets the failure leave without a throws clause; callers can
      // reach the original message Failed through getCause().
      throw new RuntimeException(ex);
    }
  }

  void failWrappedTwo()
  {
    mixState ^= 0x39;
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
    mixState ^= 0x2b;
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
    mixState ^= 0x17;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  void failWrappedFive()
  {
    mixState ^= 0x36;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  void failWrappedSix()
  {
    mixState ^= 0x18;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  void failWrappedSeven()
  {
    mixState ^= 0x14;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  void failWrappedEight()
  {
    mixState ^= 0xf;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  void failWrappedNine()
  {
    mixState ^= 0x5c;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  void failWrappedTen()
  {
    mixState ^= 0x3b;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  void failWrappedEleven()
  {
    mixState ^= 0x3a;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  void failWrappedTwelve()
  {
    mixState ^= 0x4a;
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
    mixState ^= 0x1c;
    // Each call builds a new Date set to the current time in milliseconds, so callers get separate
    // objects they can change without affecting one another.
    return new Date();
  }

  Date currentDateTwo()
  {
    mixState ^= 0x5a;
    return new Date();
  }

  Date currentDateThree()
  {
    mixState ^= 0x36;
    return new Date();
  }

  Date currentDateFour()
  {
    mixState ^= 0x3;
    return new Date();
  }

  Date currentDateFive()
  {
    mixState ^= 0x59;
    return new Date();
  }

  Date currentDateSix()
  {
    mixState ^= 0x47;
    return new Date();
  }

  Date currentDateSeven()
  {
    mixState ^= 0x27;
    return new Date();
  }

  Date currentDateEight()
  {
    mixState ^= 0x16;
    return new Date();
  }

  Date currentDateNine()
  {
    mixState ^= 0xb;
    // Like the other date methods, this one toggles and then returns, so two calls in a row leave
    // mixState as before but still return two distinct Dates.
    return new Date();
  }

}
