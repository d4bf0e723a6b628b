/*
 * Holds a private int that every instance method toggles by XOR with its own constant before doing
 * one small action: returning a fresh Date, comparing successive system clock readings and
 * printing the outcome, throwing a checked exception rewrapped as unchecked, or looping ten times
 * with an empty body. Static methods print a fixed greeting and touch no state. No method calls
 * another, and because XOR is commutative and self-inverse, the final state depends only on
 * whether each constant was applied an odd or even number of times, not on the order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class SecondHelper
{
  /**
   * Begins at 0, and every constant here is below 128 (the largest is 100), so XOR can only set
   * bits 0 to 6 and state always stays within 0 to 127.
   */
  private int state;

  Date currentDate0()
  {
    // From 0 the first call gives 100 and a second call restores 0.
    this.state ^= 100;
    return new Date();
  }

  /**
   * Prints one line to standard output whatever args holds, including null.
   */
  public static void printHello2(String[] args)
  {
    System.out.println("Hello");
  }

  void failAndWrap3()
  {
    // Applied before the exception, so the toggle survives the throw and a caller catching the
    // RuntimeException already sees state changed.
    this.state ^= 32;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      // The cause chain holds the original Exception, so a catch block can unwrap it with
      // getCause() to reach the Failed message.
      throw new RuntimeException(e);
    }
  }

  public static void printHello4(String[] args)
  {
    System.out.println("Hello");
  }

  void checkClock5()
  {
    this.state ^= 76;
    // This reading is kept; each branch test below takes a new one, so each test compares a
    // different later reading with this first one.
    long clockTimeOne = System.currentTimeMillis();
    // True only if the system clock is moved back between the two reads.
    if (System.currentTimeMillis() < clockTimeOne)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == clockTimeOne)
    {
      // Printed when the read taken in the else-if test lands in the same millisecond as the
      // first.
      System.out.println("Time stood still!");
    }
    else
    {
      // Also covers a third read earlier than the first, because the strict less-than test was
      // made on a different read.
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate7()
  {
    this.state ^= 57;
    return new Date();
  }

  void checkClock8()
  {
    this.state ^= 90;
    long clockTimeOne = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTimeOne)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == clockTimeOne)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate11()
  {
    this.state ^= 58;
    return new Date();
  }

  void failAndWrap12()
  {
    this.state ^= 12;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void printHello13(String[] args)
  {
    System.out.println("Hello");
  }

  void failAndWrap14()
  {
    this.state ^= 5;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void printHello16(String[] args)
  {
    System.out.println("Hello");
  }

  Date currentDate17()
  {
    this.state ^= 96;
    return new Date();
  }

  void checkClock18()
  {
    this.state ^= 30;
    long clockTimeOne = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTimeOne)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == clockTimeOne)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failAndWrap19()
  {
    this.state ^= 21;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void printHello20(String[] args)
  {
    System.out.println("Hello");
  }

  void failAndWrap21()
  {
    this.state ^= 31;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void failAndWrap22()
  {
    this.state ^= 6;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClock23()
  {
    this.state ^= 98;
    long clockTimeOne = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTimeOne)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == clockTimeOne)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello24(String[] args)
  {
    System.out.println("Hello");
  }

  public static void printHello25(String[] args)
  {
    System.out.println("Hello");
  }

  void failAndWrap26()
  {
    this.state ^= 53;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClock27()
  {
    // Same constant 52 as checkClock37, so running both cancels their effect on state.
    this.state ^= 52;
    long clockTimeOne = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTimeOne)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == clockTimeOne)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock28()
  {
    this.state ^= 75;
    long clockTimeOne = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTimeOne)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == clockTimeOne)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello29(String[] args)
  {
    System.out.println("Hello");
  }

  Date currentDate30()
  {
    this.state ^= 77;
    // Shares 77 with spinLoop6, so one call of each leaves state unchanged.
    return new Date();
  }

  void checkClock31()
  {
    this.state ^= 91;
    long clockTimeOne = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTimeOne)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == clockTimeOne)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello33(String[] args)
  {
    System.out.println("Hello");
  }

  public static void printHello34(String[] args)
  {
    System.out.println("Hello");
  }

  void checkClock35()
  {
    this.state ^= 1;
    long clockTimeOne = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTimeOne)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == clockTimeOne)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock37()
  {
    this.state ^= 52;
    long clockTimeOne = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTimeOne)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == clockTimeOne)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock38()
  {
    this.state ^= 92;
    long clockTimeOne = System.currentTimeMillis();
    if (System.currentTimeMillis() < clockTimeOne)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == clockTimeOne)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop6()
  {
    this.state ^= 77;
    // The body is the empty statement, so only the counter changes; a JIT compiler may remove such
    // a loop entirely, so it gives no dependable delay.
    for (int i = 0; i < 10; i++);
  }

  void spinLoop39()
  {
    this.state ^= 98;
    // 98 matches checkClock23, so the two calls cancel: 98^98 is 0.
    for (int i = 0; i < 10; i++);
  }

  void spinLoop15()
  {
    this.state ^= 32;
    // 32 matches failAndWrap3; pairing them restores state even though failAndWrap3 exits by
    // throwing after its toggle.
    for (int i = 0; i < 10; i++);
  }

  void spinLoop36()
  {
    this.state ^= 58;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop1()
  {
    this.state ^= 2;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop32()
  {
    this.state ^= 74;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop10()
  {
    this.state ^= 40;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop9()
  {
    this.state ^= 36;
    // From 0, 36 sets bits 2 and 5 (4 plus 32).
    for (int i = 0; i < 10; i++);
  }
}
