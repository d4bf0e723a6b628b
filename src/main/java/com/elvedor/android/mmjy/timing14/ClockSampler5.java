/*
 * Instance methods XOR a constant into seed and then take one of four paths. They sample
 * System.currentTimeMillis three times and print whether time went back, stood still or advanced;
 * return a new Date; throw a RuntimeException wrapping a checked Exception; or count from 0 to 10.
 * Static methods print Hello and never read args. seed is the only shared state, and since XOR is
 * order-independent the methods can run in any sequence with the same final seed.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockSampler5
{
  /**
   * Starts at 0; every constant used here is below 128, so only the low seven bits ever change,
   * e.g. 0 ^ 71 = 71, then 71 ^ 83 = 20.
   */
  private int seed;

  void inspectClockA()
  {
    this.seed ^= 71;
    // start is read once; each of the two conditions below makes its own new call, so the message
    // depends on two separate later samples.
    long start = System.currentTimeMillis();
    // Taken only if the wall clock is set back between the two reads.
    if (System.currentTimeMillis() < start)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    // With start = 500, a second read of 500 skips the first branch and a third read of 500 lands
    // here; a third read of 501 falls through to the forward message.
    if (System.currentTimeMillis() == start)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  public static void sayHelloSampler(String[] args)
  {
    System.out.println("Hello");
  }

  void probeClockA()
  {
    this.seed ^= 83;
    // Identical check to inspectClockA; only the seed constant differs.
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

  void testClockA()
  {
    this.seed ^= 46;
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

  void examineClockA()
  {
    this.seed ^= 100;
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

  Date obtainDateA()
  {
    this.seed ^= 95;
    // The Date reflects the time of this call at millisecond precision, and a new instance is
    // returned every time.
    return new Date();
  }

  void watchClockA()
  {
    this.seed ^= 40;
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

  public static void sendHello(String[] args)
  {
    System.out.println("Hello");
  }

  void scanClock()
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

  public static void wave(String[] args)
  {
    System.out.println("Hello");
  }

  void triggerFailureA()
  {
    this.seed ^= 23;
    try
    {
      // The catch wraps this, so no checked Exception escapes and the method needs no throws
      // clause; the caller sees a RuntimeException whose getCause() holds the message Failed.
      throw new Exception("Failed");
    }
    catch (Exception exception)
    {
      throw new RuntimeException(exception);
    }
  }

  public static void greetAll(String[] args)
  {
    System.out.println("Hello");
  }

  void testClockB()
  {
    // Uses 23, the same constant as triggerFailureA, so calling both cancels their effect on seed:
    // 23 ^ 23 = 0.
    this.seed ^= 23;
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

  void probeClockB()
  {
    this.seed ^= 5;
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

  Date fetchDateA()
  {
    this.seed ^= 40;
    return new Date();
  }

  public static void showGreeting(String[] args)
  {
    System.out.println("Hello");
  }

  public static void displayGreeting(String[] args)
  {
    System.out.println("Hello");
  }

  public static void emitGreeting(String[] args)
  {
    System.out.println("Hello");
  }

  void crashNow()
  {
    // Seed is updated first, so the change survives even though the method always ends by
    // throwing.
    this.seed ^= 73;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception exception)
    {
      throw new RuntimeException(exception);
    }
  }

  Date createDateA()
  {
    this.seed ^= 96;
    return new Date();
  }

  public static void announceSampler(String[] args)
  {
    System.out.println("Hello");
  }

  void forceFailureA()
  {
    this.seed ^= 13;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception exception)
    {
      throw new RuntimeException(exception);
    }
  }

  Date readDateA()
  {
    this.seed ^= 79;
    return new Date();
  }

  void examineClockB()
  {
    this.seed ^= 36;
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

  void watchClockB()
  {
    this.seed ^= 33;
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

  Date queryDateA()
  {
    this.seed ^= 22;
    return new Date();
  }

  public static void sayHi(String[] args)
  {
    System.out.println("Hello");
  }

  void inspectClockC()
  {
    this.seed ^= 18;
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

  Date fetchDateB()
  {
    this.seed ^= 58;
    return new Date();
  }

  void spinWaitA()
  {
    this.seed ^= 51;
    // The for header has no condition; the method returns only from the if, after i has taken the
    // values 0 through 9 with no work done.
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }

  void idleLoopA()
  {
    this.seed ^= 79;
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }

  void pauseBrieflyA()
  {
    this.seed ^= 43;
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }

  void burnCyclesA()
  {
    this.seed ^= 30;
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }

  void countTenA()
  {
    // XOR with 4 flips only bit 2 of seed.
    this.seed ^= 4;
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }

  void busyWaitA()
  {
    this.seed ^= 40;
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }

  void waitLoop()
  {
    this.seed ^= 72;
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }

  void stallA()
  {
    this.seed ^= 35;
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }

  void wasteTimeA()
  {
    this.seed ^= 55;
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }

  void pauseBrieflyB()
  {
    // Uses 20, the same constant as pauseBriefly in the probe class, but each object keeps its own
    // seed, so the two never interact.
    this.seed ^= 20;
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }

  void spinWaitB()
  {
    // Exits at i = 10 like the other counters; nothing inside the loop depends on seed.
    this.seed ^= 52;
    for (int i = 0; ; i++)
    {
      if (i >= 10)
        return;
    }
  }
}
