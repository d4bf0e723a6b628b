/*
 * Holds one private int, mixState, which every instance method flips with XOR against its own
 * constant before doing a fixed action. The actions are reading the wall clock and printing
 * whether it went back, stood still or moved on; throwing a RuntimeException that wraps a checked
 * one; returning a new Date; or spinning ten empty loop steps. The static sayHello variants only
 * print and share nothing with instances. XOR is order-independent and undoes itself, so the state
 * after any series of calls depends only on whether each constant was applied an odd or even
 * number of times.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockSampler4
{
  /**
   * Zero after construction. Methods with equal constants cancel each other:
   * checkTimeDirectionThree and checkTimeDirectionSix both use 0x3a, so calling both leaves
   * mixState unchanged.
   */
  private int mixState;

  /**
   * Does nothing beyond the Object constructor, so mixState keeps its default of zero.
   */
  public ClockSampler4()
  {
    super();
  }

  /**
   * Ignores the array and any instance, so it can be called with null and before any ClockSampler4
   * exists.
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

  void checkTimeDirection()
  {
    mixState ^= 0x1a;
    // Takes the baseline reading; each branch test below reads the clock again instead of reusing
    // a single second sample.
    long j = System.currentTimeMillis();
    // A backwards result needs the wall clock to be set back between reads, since
    // System.currentTimeMillis follows system time rather than a monotonic counter.
    if (System.currentTimeMillis() < j)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == j)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkTimeDirectionTwo()
  {
    mixState ^= 0x21;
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
    mixState ^= 0x3a;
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
    mixState ^= 0x35;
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
    mixState ^= 0x63;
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
    mixState ^= 0x3a;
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
    mixState ^= 0x14;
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
    mixState ^= 0x40;
    long j = System.currentTimeMillis();
    if (System.currentTimeMillis() < j)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == j)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  /**
   * Same three-way clock check; from zero, toggling 0x55 here and then 0x14 in
   * checkTimeDirectionNine gives 0x41.
   */
  void checkTimeDirectionEleven()
  {
    mixState ^= 0x55;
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
    // Shares constant 0x14 with checkTimeDirectionSeven, so calling the two together has no net
    // effect on mixState.
    mixState ^= 0x14;
    long j = System.currentTimeMillis();
    if (System.currentTimeMillis() < j)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == j)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkTimeDirectionTen()
  {
    mixState ^= 0x3f;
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
    // State is updated first, and the exception that follows always propagates, so a caller that
    // catches it still sees this toggle applied.
    mixState ^= 0xb;
    try
    {
      // Thrown only to be caught by the handler just below, which makes the catch branch the sole
      // exit path.
      throw new Exception("Failed");
    }
    catch (Exception ex)
    {
      // The checked cause is kept, so getCause() returns the Exception with message Failed.
      throw new RuntimeException(ex);
    }
  }

  void failWrappedTwo()
  {
    mixState ^= 0x26;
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
    mixState ^= 0x5d;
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
    mixState ^= 0x5e;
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
    mixState ^= 0x6;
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
    mixState ^= 0x5d;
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
    mixState ^= 0x2;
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
    mixState ^= 0x43;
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
    // Uses 0x43, the same constant as failWrappedEight, so a currentDate call undoes that failed
    // call's toggle.
    mixState ^= 0x43;
    // Returns a fresh Date on each call; two calls in the same millisecond yield equal but
    // distinct objects.
    return new Date();
  }

  Date currentDateTwo()
  {
    mixState ^= 0x12;
    return new Date();
  }

  Date currentDateThree()
  {
    mixState ^= 0x51;
    return new Date();
  }

  Date currentDateFour()
  {
    mixState ^= 0x5d;
    return new Date();
  }

  Date currentDateFive()
  {
    mixState ^= 0x58;
    return new Date();
  }

  Date currentDateSix()
  {
    mixState ^= 0x4c;
    return new Date();
  }

  Date currentDateSeven()
  {
    mixState ^= 0x10;
    return new Date();
  }

  void spinLoop()
  {
    // Toggles before looping; the loop neither reads nor writes mixState.
    mixState ^= 0x40;
    int n = 10;
    int i;
    // Always ten iterations, because n is fixed at 10 locally; no input changes the count.
    for (i = 0; i < n; ++i)
    {
      //spin
    }
  }

  void spinLoopTwo()
  {
    mixState ^= 0x2b;
    int n = 10;
    int i;
    for (i = 0; i < n; ++i)
    {
      //spin
    }
  }

  void spinLoopThree()
  {
    mixState ^= 0x60;
    int n = 10;
    int i;
    for (i = 0; i < n; ++i)
    {
      //spin
    }
  }

  void spinLoopFour()
  {
    mixState ^= 0x35;
    int n = 10;
    int i;
    for (i = 0; i < n; ++i)
    {
      //spin
    }
  }

  void spinLoopFive()
  {
    // Uses 0x3f, as checkTimeDirectionTen does, so the pair cancels in mixState.
    mixState ^= 0x3f;
    int n = 10;
    int i;
    for (i = 0; i < n; ++i)
    {
      //spin
    }
  }

}
