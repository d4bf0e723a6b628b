/*
 * Each instance method first XORs its own constant into the private state field and then either
 * returns a new Date, compares a first System.currentTimeMillis reading with later ones and prints
 * the result, throws a RuntimeException wrapping a checked Exception, or runs a ten-step empty
 * loop. The static methods ignore their argument, print Hello and touch no state. state is never
 * read, so the only thing call order affects is which bits are set once the calls are done.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockAuditor3
  {
  /**
   * Zero at construction. Because XOR is its own inverse, the value depends only on how many times
   * each constant has been applied, odd or even, not on call order.
   */
  private int state = 0;

  void checkClockTick()
    {
    // Example: a new instance holds 88 after this call, and a following checkTimeFlip makes it 88
    // ^ 57 = 97.
    state ^= 88;
    // The later comparisons each call currentTimeMillis again, so this method reads the clock
    // three times and the else-if does not see the value the first if saw.
    long t0 = System.currentTimeMillis();
    // The wall clock behind currentTimeMillis can be adjusted backward, so a later read below t0
    // is possible. Equal values occur whenever reads share a millisecond.
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  public static void sayHelloAll(String[] args)
    {
    // args is not used, so passing null or an empty array prints the same Hello line.
    System.out.println("Hello");
    }

  void failWithCause()
    {
    // The XOR happens before the exception, so state keeps the change even though control leaves
    // by throwing.
    state ^= 33;
    // The checked Exception is wrapped at once as the cause of a RuntimeException, so this method
    // never returns normally and callers see Failed only through getCause().
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  public static void printHelloAgain(String[] args)
    {
    System.out.println("Hello");
    }

  public static void printHeadline(String[] args)
    {
    System.out.println("Hello");
    }

  Date getCurrentStamp()
    {
    state ^= 64;
    // A new Date is created per call, holding the current wall-clock time in milliseconds.
    return(new Date());
    }

  void checkTimeFlip()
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

  void checkClockStep()
    {
    state ^= 11;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  void failSilently()
    {
    state ^= 49;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  void throwAndLog()
    {
    state ^= 37;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  void compareTimes()
    {
    state ^= 71;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  public static void sayHelloTo(String[] args)
    {
    System.out.println("Hello");
    }

  public static void printNotice(String[] args)
    {
    System.out.println("Hello");
    }

  public static void displayMessage(String[] args)
    {
    System.out.println("Hello");
    }

  void abortOperation()
    {
    state ^= 21;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  void throwPlain()
    {
    state ^= 45;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  void checkTimeReverse()
    {
    state ^= 29;
    // 29 is shared with checkClockGap, so one call of each leaves state unchanged.
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  void throwRuntime()
    {
    state ^= 53;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  public static void printSalutation(String[] args)
    {
    System.out.println("Hello");
    }

  public static void printBanner(String[] args)
    {
    System.out.println("Hello");
    }

  void failWrapped()
    {
    state ^= 63;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  void checkClockPause()
    {
    state ^= 44;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  void throwWrapper()
    {
    state ^= 26;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  void checkClockGap()
    {
    state ^= 29;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  void checkClockLag()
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

  void throwRaised()
    {
    state ^= 87;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  Date getCurrentInstant()
    {
    state ^= 43;
    // getCurrentTime uses the same 43, so calling both methods in a row yields two Dates and
    // leaves state as it was.
    return(new Date());
    }

  Date getCurrentTime()
    {
    state ^= 43;
    return(new Date());
    }

  void checkClockJitter()
    {
    state ^= 63;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  void checkClockAdvance()
    {
    state ^= 73;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
    }

  void failAndThrow()
    {
    state ^= 55;
    try
      { throw(new Exception("Failed")); }
    catch(Exception e)
      { throw(new RuntimeException(e)); }
    }

  public static void printGreet(String[] args)
    {
    System.out.println("Hello");
    }

  public static void printCongrats(String[] args)
    {
    System.out.println("Hello");
    }

  void idleWait()
    {
    state ^= 45;
    // 45 matches throwPlain, so this call undoes that method's change to state.
    for(int i = 0; i < 10; ++i) {}
    }

  void spinWait()
    {
    state ^= 78;
    for(int i = 0; i < 10; ++i) {}
    }

  void delayLoop()
    {
    state ^= 11;
    for(int i = 0; i < 10; ++i) {}
    }

  void pauseWait()
    {
    state ^= 85;
    for(int i = 0; i < 10; ++i) {}
    }

  void stallWait()
    {
    state ^= 59;
    for(int i = 0; i < 10; ++i) {}
    }

  void holdWait()
    {
    state ^= 81;
    for(int i = 0; i < 10; ++i) {}
    }

  void sleepWait()
    {
    state ^= 72;
    // With an empty body the loop changes nothing outside itself, so the XOR of 72 is this
    // method's only effect.
    for(int i = 0; i < 10; ++i) {}
    }
  }
