/*
 * Holds one int, mixState, that each instance method toggles by XOR with its own constant before
 * throwing a wrapped exception, printing a clock comparison, returning a Date or counting to ten.
 * The field is never read here, so only the set of calls and how many times each ran matter, not
 * their order. The static sayHello methods only print and leave the field alone.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimingHelper
{
  /**
   * Per instance, so two TimingHelper objects never affect each other. Every constant used here is
   * under 128, which keeps the value in 0..127.
   */
  private int mixState;

  public static void sayHello0(String[] args)
  {
    // Being static, this has no instance and cannot reach mixState. It ignores args, so null is
    // accepted.
    System.out.println("Hello");
  }

  public static void sayHello1(String[] args)
  {
    System.out.println("Hello");
  }

  void raiseFailure0()
  {
    // From 0 this gives 91. raiseFailure1 then applies 90, and 91 ^ 90 = 1, because the two
    // constants differ only in the lowest bit.
    this.mixState ^= 91;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      // A caller catching Exception receives this RuntimeException, and getCause() returns the
      // inner Exception with the message "Failed". The toggle above is not undone.
      throw new RuntimeException(e);
    }
  }

  public static void sayHello2(String[] args)
  {
    System.out.println("Hello");
  }

  void checkClockSkew0()
  {
    this.mixState ^= 27;
    long start = System.currentTimeMillis();
    // start and each of the two comparisons use separate currentTimeMillis reads, so the printed
    // branch reflects up to three different instants.
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void sayHello3(String[] args)
  {
    System.out.println("Hello");
  }

  void raiseFailure1()
  {
    this.mixState ^= 90;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello4(String[] args)
  {
    System.out.println("Hello");
  }

  void raiseFailure2()
  {
    this.mixState ^= 65;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure3()
  {
    this.mixState ^= 44;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello5(String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHello6(String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHello7(String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHello8(String[] args)
  {
    System.out.println("Hello");
  }

  Date currentDate0()
  {
    // currentDate0 toggles by 75 and then returns a freshly built Date holding the time of this
    // call.
    this.mixState ^= 75;
    return new Date();
  }

  void checkClockSkew1()
  {
    this.mixState ^= 85;
    long start = System.currentTimeMillis();
    // The first branch needs the wall clock to have moved backwards between reads. Several calls
    // within one millisecond produce the "stood still" branch.
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockSkew2()
  {
    this.mixState ^= 4;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public static void sayHello9(String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHello10(String[] args)
  {
    System.out.println("Hello");
  }

  void checkClockSkew3()
  {
    this.mixState ^= 56;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  Date currentDate1()
  {
    this.mixState ^= 58;
    // 58 is also used by spinLoop7 and spinLoop9. Calling all three leaves a net XOR of 58,
    // because an odd count of the same constant does not cancel.
    return new Date();
  }

  void raiseFailure4()
  {
    this.mixState ^= 40;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      // The method always ends here, so no code placed after the try/catch could run.
      throw new RuntimeException(e);
    }
  }

  Date currentDate2()
  {
    this.mixState ^= 89;
    return new Date();
  }

  void checkClockSkew4()
  {
    this.mixState ^= 35;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void raiseFailure5()
  {
    this.mixState ^= 21;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew5()
  {
    // 96 sets bits 5 and 6 only, so it leaves the five low bits of the field unchanged.
    this.mixState ^= 96;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void spinLoop0()
  {
    int i = 0;
    this.mixState ^= 89;
    // The loop always runs ten times and has no effect outside i. spinLoop0's 89 is the same
    // constant as currentDate2's, so those two calls cancel.
    while (i < 10)
      i++;
  }

  void spinLoop1()
  {
    int i = 0;
    this.mixState ^= 80;
    while (i < 10)
      i++;
  }

  void spinLoop2()
  {
    int i = 0;
    this.mixState ^= 38;
    while (i < 10)
      i++;
  }

  void spinLoop3()
  {
    int i = 0;
    this.mixState ^= 85;
    while (i < 10)
      i++;
  }

  void spinLoop4()
  {
    int i = 0;
    this.mixState ^= 47;
    while (i < 10)
      i++;
  }

  void spinLoop5()
  {
    int i = 0;
    this.mixState ^= 15;
    while (i < 10)
      i++;
  }

  void spinLoop6()
  {
    int i = 0;
    this.mixState ^= 42;
    while (i < 10)
      i++;
  }

  void spinLoop7()
  {
    int i = 0;
    this.mixState ^= 58;
    while (i < 10)
      i++;
  }

  void spinLoop8()
  {
    int i = 0;
    this.mixState ^= 20;
    while (i < 10)
      i++;
  }

  void spinLoop9()
  {
    int i = 0;
    this.mixState ^= 58;
    while (i < 10)
      i++;
  }

  void spinLoop10()
  {
    int i = 0;
    this.mixState ^= 80;
    // spinLoop1 also uses 80, so calling both restores the field.
    while (i < 10)
      i++;
  }

  void spinLoop11()
  {
    int i = 0;
    this.mixState ^= 71;
    while (i < 10)
      i++;
  }

  void spinLoop12()
  {
    int i = 0;
    // From 0 this gives 99. A later spinLoop13 makes it 99 ^ 22 = 117.
    this.mixState ^= 99;
    while (i < 10)
      i++;
  }

  void spinLoop13()
  {
    int i = 0;
    // The toggle always happens before the ten-step count, so the field change is in place even if
    // the loop bound is changed.
    this.mixState ^= 22;
    while (i < 10)
      i++;
  }
}
