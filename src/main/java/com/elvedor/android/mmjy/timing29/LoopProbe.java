/*
 * Each instance method XORs a private counter with its own constant and then does one thing. It
 * either prints a comparison of successive wall-clock readings, returns a newly made Date, throws
 * a RuntimeException wrapping a checked Exception, or runs an empty ten-step loop. The static
 * methods print a fixed greeting without needing an instance. Apart from the counter nothing is
 * shared, and the methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class LoopProbe
{
  /**
   * Starts at 0 and is only ever XORed, so its value shows which methods ran an odd number of
   * times; the order of calls does not matter.
   */
  private int state = 0;

  void throwFault()
  {
    // The XOR runs before the throw, so the counter changes even though the method never returns
    // normally.
    this.state = this.state ^ 96;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      // Wrapping the caught checked Exception lets it leave a method that has no throws clause.
      // Callers see a RuntimeException whose cause carries the message Failed.
      throw new RuntimeException(local);
    }
  }

  Date readStamp()
  {
    this.state = this.state ^ 94;
    final Date local = new Date();
    return local;
  }

  Date currentSnap()
  {
    this.state = this.state ^ 60;
    final Date local = new Date();
    return local;
  }

  /**
   * Static and ignores args, so null is accepted and no LoopProbe is needed.
   */
  public static void greetPeople(String[] args)
  {
    System.out.println("Hello");
  }

  void checkTimeDrift()
  {
    this.state = this.state ^ 5;
    final long local = System.currentTimeMillis();
    // Each test reads the clock again rather than reusing one later reading. With a baseline of
    // 500, readings of 500 then 500 print the still message, while 500 then 501 print the forward
    // message. A reading below the baseline happens only if the wall clock is set back between
    // calls.
    if (System.currentTimeMillis() < local)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == local)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFault()
  {
    this.state = this.state ^ 63;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  public static void greet(String[] args)
  {
    System.out.println("Hello");
  }

  Date currentMoment()
  {
    this.state = this.state ^ 12;
    // Returns a separate Date on each call, capturing the moment of creation in milliseconds since
    // the epoch.
    final Date local = new Date();
    return local;
  }

  public static void announce(String[] args)
  {
    System.out.println("Hello");
  }

  void throwProblem()
  {
    this.state = this.state ^ 48;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  void verifyTimeFlow()
  {
    this.state = this.state ^ 56;
    final long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == local)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareTime()
  {
    this.state = this.state ^ 46;
    final long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == local)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date nowStamp()
  {
    this.state = this.state ^ 79;
    final Date local = new Date();
    return local;
  }

  void failWithError()
  {
    this.state = this.state ^ 31;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  public static void salute(String[] args)
  {
    System.out.println("Hello");
  }

  Date dateNow()
  {
    this.state = this.state ^ 16;
    final Date local = new Date();
    return local;
  }

  public static void wave(String[] args)
  {
    System.out.println("Hello");
  }

  Date snapshotDate()
  {
    this.state = this.state ^ 39;
    final Date local = new Date();
    return local;
  }

  void forceError()
  {
    this.state = this.state ^ 43;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  Date takeSnapshot()
  {
    this.state = this.state ^ 44;
    final Date local = new Date();
    return local;
  }

  Date timeOfDay()
  {
    this.state = this.state ^ 86;
    final Date local = new Date();
    return local;
  }

  Date clockDate()
  {
    this.state = this.state ^ 53;
    final Date local = new Date();
    return local;
  }

  void crashWithFault()
  {
    this.state = this.state ^ 21;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  public static void hail(String[] args)
  {
    System.out.println("Hello");
  }

  void raiseCrash()
  {
    this.state = this.state ^ 37;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  public static void welcome(String[] args)
  {
    System.out.println("Hello");
  }

  void triggerFault()
  {
    this.state = this.state ^ 99;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  void scanTimeDrift()
  {
    this.state = this.state ^ 60;
    // Toggles 60 like currentSnap, so one call to each restores the counter.
    final long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == local)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failNow()
  {
    this.state = this.state ^ 97;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  void spinWait()
  {
    this.state = this.state ^ 74;
    // The loop body is empty and the index is scoped to the loop, so nothing outside the counter
    // changes. countLoop uses the same constant 74, so calling both cancels out.
    for (int local = 0; local < 10; local = local + 1);
  }

  void idleLoop()
  {
    this.state = this.state ^ 38;
    for (int local = 0; local < 10; local = local + 1);
  }

  void pauseLoop()
  {
    this.state = this.state ^ 14;
    for (int local = 0; local < 10; local = local + 1);
  }

  void sleepShort()
  {
    this.state = this.state ^ 71;
    for (int local = 0; local < 10; local = local + 1);
  }

  void countLoop()
  {
    this.state = this.state ^ 74;
    for (int local = 0; local < 10; local = local + 1);
  }

  void waitLoop()
  {
    this.state = this.state ^ 52;
    for (int local = 0; local < 10; local = local + 1);
  }

  void tickLoop()
  {
    this.state = this.state ^ 17;
    for (int local = 0; local < 10; local = local + 1);
  }

  void spinFour()
  {
    this.state = this.state ^ 8;
    // XOR with 8 flips one bit: from 0 the counter becomes 8, and a second call brings it back to
    // 0.
    for (int local = 0; local < 10; local = local + 1);
  }

  void holdLoop()
  {
    this.state = this.state ^ 22;
    for (int local = 0; local < 10; local = local + 1);
  }

  void sleepLoop()
  {
    this.state = this.state ^ 68;
    for (int local = 0; local < 10; local = local + 1);
  }

  void stallLoop()
  {
    this.state = this.state ^ 97;
    // Shares 97 with failNow. If failNow ran once and threw, calling stallLoop afterwards returns
    // the counter to its prior value.
    for (int local = 0; local < 10; local = local + 1);
  }
}
