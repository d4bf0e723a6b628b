/*
 * Collects small instance methods that each XOR a fixed constant into the private state field and
 * then do one thing. That thing is returning a fresh Date, reading System.currentTimeMillis three
 * times and printing how the later reads compare with the first, throwing a RuntimeException that
 * wraps a checked Exception, or running an empty ten-step loop. The static methods only print
 * Hello and never touch state. No method reads state, so call order only changes its final bit
 * pattern, which is the XOR of every constant applied so far.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockTimer
  {
  /**
   * Starts at zero and changes only through ^=, so its value is the XOR of the constants of all
   * calls made on this instance. It is not synchronized, so concurrent calls on one object can
   * lose an update.
   */
  private int state = 0;

  Date getCurrentDate()
    {
    // Example: on a new object this leaves state at 8, and a following getNowDate gives 8 ^ 67 =
    // 75. Calling getCurrentDate again would XOR the 8 back out, since applying one constant twice
    // cancels.
    state ^= 8;
    // A new Date is built on every call, so each caller gets its own object stamped with the
    // current wall-clock millisecond.
    return(new Date());
    }

  void throwWrapped()
    {
    // The XOR runs before the throw, so the change to state stays in place even though the method
    // never returns normally.
    state ^= 37;
    // The checked Exception is caught at once and rethrown as the cause of a RuntimeException.
    // Callers need no throws clause and can reach the Failed message through getCause().
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  Date getNowDate()
    {
    state ^= 67;
    return(new Date());
    }

  public static void sayHello(String[] args)
    {
    // The args array is never read, so null or an empty array both just print Hello followed by a
    // line separator.
    System.out.println("Hello");
    }

  void failWithError()
    {
    state ^= 34;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  public static void greetWorld(String[] args)
    {
    System.out.println("Hello");
    }

  public static void printGreeting(String[] args)
    {
    System.out.println("Hello");
    }

  void checkClockDrift()
    {
    state ^= 42;
    // t0 is the first of three separate clock reads, because each condition below calls
    // currentTimeMillis again instead of reusing one second sample.
    long t0 = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, which can be set backward, so this first branch is
    // reachable. At millisecond resolution the equal case is common. The else-if takes a newer
    // reading, so the final message may rest on a value later than the one tested here.
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  Date fetchDate()
    {
    state ^= 13;
    return(new Date());
    }

  void verifyTimeOrder()
    {
    state ^= 18;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  public static void printHelloMessage(String[] args)
    {
    System.out.println("Hello");
    }

  void compareWallClock()
    {
    state ^= 39;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  void checkTimeFlow()
    {
    state ^= 57;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  void raiseWrappedError()
    {
    state ^= 74;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  public static void sayHi(String[] args)
    {
    System.out.println("Hello");
    }

  Date readDate()
    {
    state ^= 49;
    return(new Date());
    }

  public static void showHello(String[] args)
    {
    System.out.println("Hello");
    }

  public static void outputHello(String[] args)
    {
    System.out.println("Hello");
    }

  public static void displayHello(String[] args)
    {
    System.out.println("Hello");
    }

  void triggerFailure()
    {
    // 57 is also checkTimeFlow's constant, so calling that method and then this one restores state
    // even though this call ends by throwing.
    state ^= 57;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  public static void echoHello(String[] args)
    {
    System.out.println("Hello");
    }

  Date provideDate()
    {
    state ^= 1;
    return(new Date());
    }

  void inspectClock()
    {
    state ^= 33;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  public static void printWelcome(String[] args)
    {
    System.out.println("Hello");
    }

  void failOperation()
    {
    state ^= 58;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  void checkTimeSkew()
    {
    state ^= 76;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  Date supplyDate()
    {
    state ^= 89;
    return(new Date());
    }

  void detectTimeJump()
    {
    state ^= 67;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  public static void sayGreeting(String[] args)
    {
    System.out.println("Hello");
    }

  void watchClock()
    {
    state ^= 58;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  void probeClock()
    {
    state ^= 31;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  void auditClock()
    {
    state ^= 17;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  void abortWithCause()
    {
    state ^= 9;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  void throwWrappedFailure()
    {
    state ^= 7;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  void monitorClock()
    {
    state ^= 64;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  public static void printSalute(String[] args)
    {
    System.out.println("Hello");
    }

  Date returnDate()
    {
    state ^= 33;
    return(new Date());
    }

  void idleSpin()
    {
    state ^= 21;
    // The loop body is empty and i never leaves the loop, so apart from the XOR above this method
    // has no visible effect.
    for(int i = 0; i < 10; ++i) {}
    }

  void pauseBriefly()
    {
    state ^= 31;
    for(int i = 0; i < 10; ++i) {}
    }

  void waitBriefly()
    {
    state ^= 95;
    for(int i = 0; i < 10; ++i) {}
    }
  }
