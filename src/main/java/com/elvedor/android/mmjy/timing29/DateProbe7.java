/*
 * Each instance method toggles bits of one private int with a fixed XOR mask and then acts. It
 * either compares successive wall-clock readings and prints the outcome, returns a new Date for
 * now, throws a RuntimeException wrapping a checked Exception, or counts through an empty ten-step
 * loop. The static greeters print one fixed line and need no object. Only the counter is shared,
 * and no call order is required.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DateProbe7
{
  /**
   * Starts at 0 and is changed only by XOR. Any two calls that use the same mask undo each other,
   * and the final value is the same whatever order the calls ran in.
   */
  private int state = 0;

  public static void sayHello(String[] args)
  {
    // Static and never reads args, so an empty array or null works equally well.
    System.out.println("Hello");
  }

  void throwIssue()
  {
    // Mask 9 is also used by forceIssue, so after one call of each the counter is back to its
    // earlier value, even though both calls throw.
    this.state = this.state ^ 9;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      // Rethrowing as a RuntimeException keeps the checked Exception as the cause and removes the
      // need for a throws clause. The method has no path that returns normally.
      throw new RuntimeException(local);
    }
  }

  void checkClock()
  {
    this.state = this.state ^ 6;
    // Wall-clock time in milliseconds. Because the system can set this clock back, a later reading
    // below this one is possible, and it prints the first message.
    final long local = System.currentTimeMillis();
    // Both tests take fresh readings. With a baseline of 2000, a first reading of 2001 skips the
    // first branch, and a second reading of 2001 skips the second, so the forward message is
    // printed.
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

  void crashOnce()
  {
    this.state = this.state ^ 58;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  void verifyClock()
  {
    this.state = this.state ^ 48;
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

  Date currentDate()
  {
    this.state = this.state ^ 85;
    // Each call creates a new Date at the current millisecond, so callers never share one
    // instance.
    final Date local = new Date();
    return local;
  }

  void compareClock()
  {
    this.state = this.state ^ 16;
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

  void testClock()
  {
    this.state = this.state ^ 22;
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

  void monitorClock()
  {
    this.state = this.state ^ 74;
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

  Date readDate()
  {
    this.state = this.state ^ 59;
    final Date local = new Date();
    return local;
  }

  public static void greet(String[] args)
  {
    System.out.println("Hello");
  }

  public static void announce(String[] args)
  {
    System.out.println("Hello");
  }

  public static void salute(String[] args)
  {
    System.out.println("Hello");
  }

  Date fetchDate()
  {
    this.state = this.state ^ 37;
    final Date local = new Date();
    return local;
  }

  public static void wave(String[] args)
  {
    System.out.println("Hello");
  }

  void crashIssue()
  {
    this.state = this.state ^ 82;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  void throwCrash()
  {
    this.state = this.state ^ 60;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  void failIssue()
  {
    this.state = this.state ^ 12;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  void forceIssue()
  {
    this.state = this.state ^ 9;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  void triggerIssue()
  {
    this.state = this.state ^ 19;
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

  void probeClock()
  {
    this.state = this.state ^ 70;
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

  public static void welcome(String[] args)
  {
    System.out.println("Hello");
  }

  void throwFailureNow()
  {
    this.state = this.state ^ 76;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  void crashNow()
  {
    this.state = this.state ^ 47;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  Date timeStamp()
  {
    this.state = this.state ^ 68;
    // Mask 68 matches dateOfDay, so calling both leaves the counter unchanged: 68 ^ 68 = 0.
    final Date local = new Date();
    return local;
  }

  void inspectClock()
  {
    this.state = this.state ^ 8;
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

  public static void hello(String[] args)
  {
    System.out.println("Hello");
  }

  Date getStamp()
  {
    this.state = this.state ^ 72;
    final Date local = new Date();
    return local;
  }

  public static void signal(String[] args)
  {
    System.out.println("Hello");
  }

  Date snapshotNow()
  {
    this.state = this.state ^ 67;
    final Date local = new Date();
    return local;
  }

  void failFast()
  {
    this.state = this.state ^ 10;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  Date dateOfDay()
  {
    this.state = this.state ^ 68;
    final Date local = new Date();
    return local;
  }

  void idleSpin()
  {
    this.state = this.state ^ 47;
    // Ten empty iterations with a loop-local index leave no trace. The object changes only through
    // the XOR above, whose mask 47 matches crashNow.
    for (int local = 0; local < 10; local = local + 1);
  }

  void spinFive()
  {
    this.state = this.state ^ 85;
    // Mask 85 matches currentDate, so one call of each cancels out.
    for (int local = 0; local < 10; local = local + 1);
  }

  void waitSpin()
  {
    this.state = this.state ^ 15;
    for (int local = 0; local < 10; local = local + 1);
  }

  void busySpin()
  {
    this.state = this.state ^ 94;
    for (int local = 0; local < 10; local = local + 1);
  }

  void pauseSpin()
  {
    this.state = this.state ^ 71;
    // From 0, XOR with 71 gives 71, and calling pauseSpin again gives 0.
    for (int local = 0; local < 10; local = local + 1);
  }

  void stallSpin()
  {
    this.state = this.state ^ 20;
    for (int local = 0; local < 10; local = local + 1);
  }

  void tickSpin()
  {
    this.state = this.state ^ 23;
    // Like the other spin methods, it returns nothing, and its only effect is flipping bits of the
    // counter with 23.
    for (int local = 0; local < 10; local = local + 1);
  }
}
