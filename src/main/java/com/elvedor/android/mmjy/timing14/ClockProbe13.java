/*
 * Small instance routines that each first fold a fixed constant into the private seed by XOR and
 * then do one job. The job is one of four: return a new Date, compare later
 * System.currentTimeMillis readings with a first one and print a verdict, throw a wrapped failure,
 * or count to ten. Static methods print Hello and ignore their args. The methods share only seed
 * and none reads another's result, so they can be called in any order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockProbe13
{
  /**
   * Changed only by XOR with per-method constants, so one method called twice restores it: 0 ^ 34
   * = 34, then 34 ^ 34 = 0. Because XOR is order-independent, the final value does not depend on
   * call order.
   */
  private int seed;

  /**
   * Never reads args, so any array, including null, gives the same output.
   */
  public static void sayHello(String[] args)
  {
    System.out.println("Hello");
  }

  public static void greetWorld(String[] args)
  {
    System.out.println("Hello");
  }

  Date obtainDate()
  {
    // The seed update happens before the Date is built; the Date holds the wall-clock time of this
    // call in milliseconds and each call returns a new object.
    this.seed ^= 34;
    return new Date();
  }

  void inspectClock()
  {
    this.seed ^= 46;
    // Each later comparison calls currentTimeMillis again rather than reusing one reading. With
    // start = 1000, readings of 1000 then 1001 pass the first test, fail the second and reach the
    // forward message.
    long start = System.currentTimeMillis();
    // Taken only when the wall clock is set back between the two reads.
    if (System.currentTimeMillis() < start)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    // Millisecond resolution makes an equal reading common when the calls run close together.
    if (System.currentTimeMillis() == start)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  void probeClock()
  {
    // Same three-way check as inspectClock, differing only in the XOR constant.
    this.seed ^= 37;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == start)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  public static void printHello(String[] args)
  {
    System.out.println("Hello");
  }

  void triggerFailure()
  {
    this.seed ^= 11;
    try
    {
      // The checked exception is caught at once and rethrown unchecked, so the method needs no
      // throws clause and callers always receive a RuntimeException whose cause carries the
      // message Failed. The seed change above is kept because it runs first.
      throw new Exception("Failed");
    }
    catch (Exception exception)
    {
      throw new RuntimeException(exception);
    }
  }

  void testClock()
  {
    this.seed ^= 97;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == start)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  public static void announce(String[] args)
  {
    System.out.println("Hello");
  }

  Date makeDate()
  {
    this.seed ^= 84;
    return new Date();
  }

  void raiseError()
  {
    // Same wrap-and-rethrow as triggerFailure; seed changes before the throw.
    this.seed ^= 9;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception exception)
    {
      throw new RuntimeException(exception);
    }
  }

  Date createDate()
  {
    this.seed ^= 53;
    return new Date();
  }

  Date readDate()
  {
    this.seed ^= 48;
    return new Date();
  }

  Date queryDate()
  {
    this.seed ^= 68;
    return new Date();
  }

  Date loadDate()
  {
    this.seed ^= 70;
    return new Date();
  }

  Date buildDate()
  {
    this.seed ^= 68;
    return new Date();
  }

  public static void showHello(String[] args)
  {
    System.out.println("Hello");
  }

  Date provideDate()
  {
    this.seed ^= 98;
    return new Date();
  }

  public static void displayHi(String[] args)
  {
    System.out.println("Hello");
  }

  Date currentStamp()
  {
    this.seed ^= 77;
    return new Date();
  }

  Date issueDate()
  {
    this.seed ^= 24;
    return new Date();
  }

  void throwFailure()
  {
    this.seed ^= 7;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception exception)
    {
      throw new RuntimeException(exception);
    }
  }

  public static void emitHello(String[] args)
  {
    System.out.println("Hello");
  }

  void examineClock()
  {
    this.seed ^= 72;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == start)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  Date takeDate()
  {
    this.seed ^= 91;
    return new Date();
  }

  Date pickDate()
  {
    this.seed ^= 26;
    return new Date();
  }

  public static void salute(String[] args)
  {
    System.out.println("Hello");
  }

  void forceFailure()
  {
    this.seed ^= 51;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception exception)
    {
      throw new RuntimeException(exception);
    }
  }

  void checkClock()
  {
    this.seed ^= 67;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == start)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  void failOnPurpose()
  {
    this.seed ^= 33;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception exception)
    {
      throw new RuntimeException(exception);
    }
  }

  public static void hailWorld(String[] args)
  {
    System.out.println("Hello");
  }

  void spinWait()
  {
    this.seed ^= 70;
    // The header has no condition; the if below is the only exit, returning when i reaches 10
    // after ten empty passes with i from 0 to 9.
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }

  void idleLoop()
  {
    this.seed ^= 30;
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }

  void pauseBriefly()
  {
    this.seed ^= 20;
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }

  void burnCycles()
  {
    this.seed ^= 28;
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }

  void countTen()
  {
    this.seed ^= 84;
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }

  void busyWait()
  {
    this.seed ^= 41;
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }

  void delayTick()
  {
    this.seed ^= 60;
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }

  void loopTen()
  {
    this.seed ^= 5;
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }

  void wasteTime()
  {
    this.seed ^= 80;
    // Same count-to-ten exit as spinWait.
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }
}
