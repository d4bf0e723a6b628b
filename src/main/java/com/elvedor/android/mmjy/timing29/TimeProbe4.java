/*
 * Each instance method flips bits of one private counter with an XOR and then does one fixed
 * thing. It either prints which way the wall clock moved between readings, returns a fresh Date
 * for the current moment, throws an unchecked exception wrapping a checked one, or runs an empty
 * ten-step loop. The static greeting methods print a fixed line and touch no instance data. The
 * counter is the only shared state, and no method needs another to run first.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimeProbe4
{
  /**
   * Changed only by XOR with a constant, so its value depends on how many times each method ran,
   * not on their order, and a method run twice cancels itself out. It starts at 0, and no method
   * here reads it back.
   */
  private int state = 0;

  void checkClock()
  {
    // Toggles the bits of 67 in the counter: from 0 this gives 67, and a second call takes it back
    // to 0.
    this.state = this.state ^ 67;
    // Baseline reading of wall-clock time in milliseconds. A system clock change can move that
    // clock back, so the first branch below can be reached.
    final long local = System.currentTimeMillis();
    // Each condition takes its own fresh reading, so the two tests may see different times. With a
    // baseline of 1000, if this call returns 1000 and the next returns 1001, the forward-motion
    // message is printed.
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
    this.state = this.state ^ 51;
    // A new Date holds the current time to the millisecond, and each call hands out its own
    // object, so one caller changing it does not affect another.
    final Date local = new Date();
    return local;
  }

  /**
   * Static and never reads args, so it needs no instance and works with any array or null; the
   * counter is left alone.
   */
  public static void sayHello(String[] args)
  {
    System.out.println("Hello");
  }

  void throwBoom()
  {
    // The counter is updated before the throw, so the XOR stays in effect even though the call
    // fails.
    this.state = this.state ^ 7;
    // The checked Exception is caught at once and rethrown inside a RuntimeException, keeping the
    // original as the cause. This way the method needs no throws clause, and it always ends by
    // throwing.
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  Date readDate()
  {
    this.state = this.state ^ 53;
    final Date local = new Date();
    return local;
  }

  public static void hiThere(String[] args)
  {
    System.out.println("Hello");
  }

  Date fetchDate()
  {
    this.state = this.state ^ 40;
    final Date local = new Date();
    return local;
  }

  void raiseError()
  {
    this.state = this.state ^ 100;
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
    this.state = this.state ^ 6;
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

  void raiseFailure()
  {
    // Uses the same constant as checkClock, so calling both leaves the counter where it began: 67
    // ^ 67 = 0.
    this.state = this.state ^ 67;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  Date timestampNow()
  {
    this.state = this.state ^ 23;
    final Date local = new Date();
    return local;
  }

  Date takeDate()
  {
    this.state = this.state ^ 17;
    final Date local = new Date();
    return local;
  }

  void compareClock()
  {
    this.state = this.state ^ 81;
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

  public static void announce(String[] args)
  {
    System.out.println("Hello");
  }

  public static void salute(String[] args)
  {
    System.out.println("Hello");
  }

  void testClock()
  {
    this.state = this.state ^ 5;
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

  void raiseTrouble()
  {
    this.state = this.state ^ 79;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  Date todayDate()
  {
    // Toggles 79, the same value raiseTrouble uses, so one call of each cancels out.
    this.state = this.state ^ 79;
    final Date local = new Date();
    return local;
  }

  void monitorClock()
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

  public static void wave(String[] args)
  {
    System.out.println("Hello");
  }

  void probeClock()
  {
    this.state = this.state ^ 73;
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

  public static void hail(String[] args)
  {
    System.out.println("Hello");
  }

  void triggerException()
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

  public static void welcome(String[] args)
  {
    System.out.println("Hello");
  }

  void inspectClock()
  {
    this.state = this.state ^ 31;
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

  void examineClock()
  {
    this.state = this.state ^ 20;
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

  void scanClock()
  {
    this.state = this.state ^ 59;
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

  Date nowDate()
  {
    this.state = this.state ^ 10;
    final Date local = new Date();
    return local;
  }

  void throwSnag()
  {
    this.state = this.state ^ 51;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  Date currentStamp()
  {
    this.state = this.state ^ 86;
    final Date local = new Date();
    return local;
  }

  void forceFailure()
  {
    this.state = this.state ^ 8;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception local)
    {
      throw new RuntimeException(local);
    }
  }

  Date getDateValue()
  {
    this.state = this.state ^ 65;
    final Date local = new Date();
    return local;
  }

  Date dateOfNow()
  {
    this.state = this.state ^ 57;
    final Date local = new Date();
    return local;
  }

  Date recentDate()
  {
    this.state = this.state ^ 26;
    final Date local = new Date();
    return local;
  }

  void spinOnce()
  {
    this.state = this.state ^ 67;
    // The loop body is empty and the index lives only inside the loop, so ten steps pass with no
    // lasting effect. Only the XOR above changes the object.
    for (int local = 0; local < 10; local = local + 1);
  }

  void spinTwice()
  {
    this.state = this.state ^ 75;
    for (int local = 0; local < 10; local = local + 1);
  }

  void idleTen()
  {
    this.state = this.state ^ 47;
    for (int local = 0; local < 10; local = local + 1);
  }

  void busyWait()
  {
    this.state = this.state ^ 9;
    for (int local = 0; local < 10; local = local + 1);
  }

  void loopTen()
  {
    // Same constant as spinOnce, so calling loopTen after spinOnce returns the counter to its
    // earlier value.
    this.state = this.state ^ 67;
    for (int local = 0; local < 10; local = local + 1);
  }

  void countToTen()
  {
    this.state = this.state ^ 2;
    // XOR with 2 flips a single bit: 0 becomes 2, and 2 becomes 0.
    for (int local = 0; local < 10; local = local + 1);
  }
}
