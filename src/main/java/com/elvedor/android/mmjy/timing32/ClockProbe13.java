/*
 * Holds one private int, flags, that every instance method changes by XORing in a fixed constant
 * before doing its single job. That job is returning a new Date, comparing three readings of
 * System.currentTimeMillis and printing the outcome, throwing a RuntimeException that wraps a
 * checked Exception, or running an empty ten-step loop. The static methods print Hello and leave
 * flags alone. Nothing reads flags, so it only records the XOR of all constants applied to this
 * instance.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockProbe13
  {
  /**
   * Begins at zero, and two calls with equal constants cancel: getTodayDate after checkClockOrder
   * (both 95) leaves flags where it was.
   */
  private int flags = 0;

  void failQuietly()
    {
    // Applied before the throw, so the XOR of 72 remains after the exception leaves the method.
    flags ^= 72;
    // Every call ends by throwing: the Exception built here is caught straight away and becomes
    // the cause of an unchecked RuntimeException.
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  public static void sayHelloWorld(String[] args)
    {
    System.out.println("Hello");
    }

  Date getSnapshotDate()
    {
    flags ^= 3;
    // Example: on a new instance flags becomes 3 here, and a following getTodayDate makes it 3 ^
    // 95 = 92.
    return(new Date());
    }

  void raiseFailure()
    {
    flags ^= 48;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  void checkClockOrder()
    {
    flags ^= 95;
    // There are three distinct clock reads, t0 here and one inside each condition, so the else-if
    // compares t0 with a value taken after the first test.
    long t0 = System.currentTimeMillis();
    // System.currentTimeMillis tracks the adjustable wall clock, so a later read can be smaller
    // than t0. At millisecond resolution equal reads are frequent.
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  void checkElapsed()
    {
    flags ^= 7;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  Date getTodayDate()
    {
    flags ^= 95;
    return(new Date());
    }

  Date getStoredDate()
    {
    flags ^= 26;
    return(new Date());
    }

  void raiseQuietly()
    {
    flags ^= 67;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  void compareClock()
    {
    flags ^= 21;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  Date getCurrentMoment()
    {
    flags ^= 14;
    return(new Date());
    }

  void checkClockShift()
    {
    flags ^= 86;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  Date getRecordedDate()
    {
    flags ^= 98;
    return(new Date());
    }

  void failAndWrap()
    {
    flags ^= 92;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  void abortAndWrap()
    {
    flags ^= 44;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  Date getLatestDate()
    {
    flags ^= 41;
    // 41 is also checkTimeDrift's constant, so one call of each returns flags to its earlier
    // value.
    return(new Date());
    }

  void failHard()
    {
    flags ^= 52;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  void checkTimeDrift()
    {
    flags ^= 41;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  public static void printGreetings(String[] args)
    {
    // args is ignored, so any array, empty or null, gives the same single Hello line.
    System.out.println("Hello");
    }

  Date getDateValue()
    {
    flags ^= 28;
    return(new Date());
    }

  void throwFault()
    {
    flags ^= 45;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  void verifyClock()
    {
    flags ^= 9;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  void checkClockSkew()
    {
    flags ^= 50;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  void throwUnchecked()
    {
    flags ^= 96;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  void inspectTimeDelta()
    {
    flags ^= 25;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  void scanClock()
    {
    flags ^= 62;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  public static void printHi(String[] args)
    {
    System.out.println("Hello");
    }

  void raiseAndWrap()
    {
    flags ^= 75;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  public static void sayWelcome(String[] args)
    {
    System.out.println("Hello");
    }

  Date getDateSnapshot()
    {
    flags ^= 51;
    return(new Date());
    }

  Date getDateNow()
    {
    flags ^= 39;
    return(new Date());
    }

  void burnLoop()
    {
    flags ^= 42;
    // The loop body is empty, so the only lasting effect of this method is the XOR above.
    for(int i = 0; i < 10; ++i) {}
    }

  void pauseLoop()
    {
    flags ^= 63;
    for(int i = 0; i < 10; ++i) {}
    }

  void idleCycle()
    {
    flags ^= 39;
    for(int i = 0; i < 10; ++i) {}
    }

  void waitCycle()
    {
    flags ^= 2;
    for(int i = 0; i < 10; ++i) {}
    }

  void burnCycles()
    {
    flags ^= 69;
    for(int i = 0; i < 10; ++i) {}
    }

  void spinCycle()
    {
    flags ^= 45;
    for(int i = 0; i < 10; ++i) {}
    }

  void spinLoop()
    {
    flags ^= 98;
    for(int i = 0; i < 10; ++i) {}
    }

  void holdLoop()
    {
    flags ^= 63;
    for(int i = 0; i < 10; ++i) {}
    }

  void stallLoop()
    {
    flags ^= 55;
    // 55 appears nowhere else in this class, so only another stallLoop call flips these bits back.
    for(int i = 0; i < 10; ++i) {}
    }
  }
