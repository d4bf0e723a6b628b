/*
 * Groups instance methods that each flip bits of one private int with XOR and then do one small
 * self-contained action: build a Date for now, sample the system clock and print which way it
 * moved, throw a checked exception wrapped as unchecked, or run an empty ten-step loop. Static
 * methods beside them print a greeting and touch no state. No method calls another, so no call
 * order is required, but all instance methods on one object share the state field, whose value
 * after any sequence of calls is the XOR of the constants applied, in whatever order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class FirstHelper
{
  /**
   * Starts at 0 by Java default and changes only through XOR, so each method's constant toggles
   * the same bits on every call; from a fresh object, currentDate1 then checkClock2 gives 0^37=37,
   * then 37^5=32.
   */
  private int state;

  /**
   * Static, so it reads and changes no instance state; args is never dereferenced, so a null or
   * empty array prints the same line.
   */
  public static void printHello0(String[] args)
  {
    System.out.println("Hello");
  }

  Date currentDate1()
  {
    // Toggled before the Date is built; a second call restores state, since x^37^37 equals x.
    this.state ^= 37;
    // Each call makes a new mutable Date set to the moment of construction, so a caller may change
    // it without affecting what other calls return.
    return new Date();
  }

  void checkClock2()
  {
    // The XOR is a read-modify-write with no synchronization, so an instance shared across threads
    // needs outside locking for every toggle to be kept.
    this.state ^= 5;
    // Three separate clock reads happen: this one, then one in each comparison below, so the
    // else-if tests a fresh reading rather than the one the first test saw.
    long clockTimeOne = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, which can be set back while running, so this
    // branch is reachable even though time normally moves forward.
    if (System.currentTimeMillis() < clockTimeOne)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == clockTimeOne)
    {
      // Common in practice because millisecond resolution often puts the first and third reads in
      // the same tick.
      System.out.println("Time stood still!");
    }
    else
    {
      // Taken whenever the third read differs from the first and the second was not earlier; reads
      // of 1000, 1000, 1001 land here even though the second matched.
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate3()
  {
    this.state ^= 70;
    return new Date();
  }

  void failAndWrap4()
  {
    // The XOR runs before the throw and is not undone by it, so state changes even though the
    // method never returns normally.
    this.state ^= 86;
    try
    {
      // Thrown and caught locally, so the checked exception never escapes as it is and the method
      // needs no throws clause.
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      // Wrapping keeps the original as getCause(); the RuntimeException's message becomes the
      // cause's toString, so callers see the exception class name followed by Failed.
      throw new RuntimeException(e);
    }
  }

  void failAndWrap5()
  {
    this.state ^= 50;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  Date currentDate6()
  {
    this.state ^= 1;
    return new Date();
  }

  void checkClock7()
  {
    this.state ^= 22;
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

  public static void printHello8(String[] args)
  {
    System.out.println("Hello");
  }

  Date currentDate9()
  {
    this.state ^= 68;
    return new Date();
  }

  void checkClock10()
  {
    this.state ^= 22;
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

  public static void printHello12(String[] args)
  {
    System.out.println("Hello");
  }

  void failAndWrap15()
  {
    this.state ^= 2;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  Date currentDate17()
  {
    this.state ^= 30;
    return new Date();
  }

  void checkClock19()
  {
    this.state ^= 45;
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

  void failAndWrap22()
  {
    // Uses the same constant as failAndWrap4, so calling both leaves state where it started:
    // 0^86^86 is 0.
    this.state ^= 86;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  Date currentDate23()
  {
    this.state ^= 67;
    return new Date();
  }

  Date currentDate24()
  {
    this.state ^= 42;
    return new Date();
  }

  void checkClock25()
  {
    this.state ^= 57;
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

  void checkClock26()
  {
    this.state ^= 61;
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

  void failAndWrap27()
  {
    this.state ^= 50;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClock28()
  {
    this.state ^= 69;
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

  void checkClock29()
  {
    this.state ^= 39;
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

  Date currentDate31()
  {
    this.state ^= 61;
    return new Date();
  }

  public static void printHello32(String[] args)
  {
    System.out.println("Hello");
  }

  void checkClock33()
  {
    this.state ^= 25;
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

  void checkClock34()
  {
    this.state ^= 58;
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

  public static void printHello35(String[] args)
  {
    System.out.println("Hello");
  }

  void failAndWrap36()
  {
    this.state ^= 43;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void printHello37(String[] args)
  {
    System.out.println("Hello");
  }

  void failAndWrap38()
  {
    this.state ^= 32;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClock39()
  {
    this.state ^= 77;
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

  void spinLoop21()
  {
    this.state ^= 56;
    // The trailing semicolon is the whole loop body, so i counts 0 to 9 and the method has no
    // effect beyond the state toggle.
    for (int i = 0; i < 10; i++);
  }

  void spinLoop16()
  {
    this.state ^= 66;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop13()
  {
    this.state ^= 26;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop30()
  {
    this.state ^= 5;
    // Same constant 5 as checkClock2, so those two calls together cancel.
    for (int i = 0; i < 10; i++);
  }

  void spinLoop20()
  {
    this.state ^= 55;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop11()
  {
    this.state ^= 35;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop14()
  {
    this.state ^= 16;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop18()
  {
    this.state ^= 77;
    // 77 matches checkClock39's constant; either call alone flips bits 0, 2, 3 and 6 (1 plus 4
    // plus 8 plus 64), and the pair cancels.
    for (int i = 0; i < 10; i++);
  }
}
