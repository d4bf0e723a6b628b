/*
 * Keeps one private int and a set of instance methods that each XOR it with a fixed constant and
 * then perform one short action: produce a new Date for now, print how successive clock reads
 * compare, throw a RuntimeException wrapping a checked Exception, or count through an empty loop.
 * The static greeting methods are independent of any instance. Callers may invoke the instance
 * methods in any order, and the shared state ends as the XOR of every constant applied.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ThirdHelper
{
  /**
   * Several constants repeat (8, 23, 51, 77, 82, 91), so pairs such as spinLoop9 and spinLoop24
   * cancel each other and state returns to its previous value.
   */
  private int state;

  Date currentDate0()
  {
    // From 0 this gives 76; following with currentDate1 gives 76^77=1, since the two constants
    // differ only in the lowest bit.
    this.state ^= 76;
    // The returned Date reflects the time this line runs, after the toggle.
    return new Date();
  }

  Date currentDate1()
  {
    this.state ^= 77;
    return new Date();
  }

  void checkClock2()
  {
    this.state ^= 11;
    // First of three reads; each condition below calls currentTimeMillis again rather than reusing
    // a stored second value.
    long clockTimeOne = System.currentTimeMillis();
    // Can hold only when the wall clock is adjusted backward between reads, because
    // currentTimeMillis is not monotonic.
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
      // With reads of 2000, 2001, 1999 this branch prints even though the third read went
      // backward.
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello3(String[] args)
  {
    System.out.println("Hello");
  }

  Date currentDate4()
  {
    this.state ^= 1;
    return new Date();
  }

  Date currentDate7()
  {
    this.state ^= 17;
    return new Date();
  }

  Date currentDate8()
  {
    this.state ^= 21;
    return new Date();
  }

  void failAndWrap10()
  {
    // The toggle happens first and stays in effect after the exception propagates.
    this.state ^= 41;
    try
    {
      // Caught by the handler just below, so only the unchecked wrapper leaves the method, and
      // every call ends by throwing.
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      // Passing e as the cause keeps its stack trace and message for callers that log or unwrap
      // it.
      throw new RuntimeException(e);
    }
  }

  void checkClock11()
  {
    this.state ^= 23;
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

  Date currentDate13()
  {
    this.state ^= 79;
    return new Date();
  }

  void failAndWrap14()
  {
    this.state ^= 33;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void failAndWrap15()
  {
    this.state ^= 8;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void printHello17(String[] args)
  {
    // A static method has no instance, so these greetings cannot alter state.
    System.out.println("Hello");
  }

  public static void printHello18(String[] args)
  {
    System.out.println("Hello");
  }

  public static void printHello19(String[] args)
  {
    System.out.println("Hello");
  }

  Date currentDate20()
  {
    this.state ^= 91;
    return new Date();
  }

  void failAndWrap21()
  {
    this.state ^= 69;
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
    this.state ^= 8;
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

  public static void printHello25(String[] args)
  {
    System.out.println("Hello");
  }

  void failAndWrap26()
  {
    this.state ^= 23;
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
    this.state ^= 12;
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

  Date currentDate29()
  {
    this.state ^= 26;
    return new Date();
  }

  void checkClock30()
  {
    this.state ^= 89;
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

  void failAndWrap32()
  {
    this.state ^= 88;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void printHello33(String[] args)
  {
    System.out.println("Hello");
  }

  Date currentDate34()
  {
    this.state ^= 82;
    return new Date();
  }

  void checkClock35()
  {
    // Same 82 as currentDate34, so those two calls cancel.
    this.state ^= 82;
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

  void checkClock36()
  {
    this.state ^= 53;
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

  void failAndWrap38()
  {
    this.state ^= 85;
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
    this.state ^= 96;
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

  void spinLoop16()
  {
    this.state ^= 14;
    // With the empty statement as its body, the loop stops after ten increments and leaves no
    // result.
    for (int i = 0; i < 10; i++);
  }

  void spinLoop6()
  {
    this.state ^= 73;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop9()
  {
    this.state ^= 51;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop5()
  {
    this.state ^= 97;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop22()
  {
    this.state ^= 100;
    // 100 is the largest constant here; it sets bits 2, 5 and 6 (4 plus 32 plus 64).
    for (int i = 0; i < 10; i++);
  }

  void spinLoop27()
  {
    this.state ^= 37;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop37()
  {
    this.state ^= 77;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop12()
  {
    this.state ^= 59;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop24()
  {
    this.state ^= 51;
    // Repeats spinLoop9's 51, so the pair restores state; 51 on its own flips bits 0, 1, 4 and 5.
    for (int i = 0; i < 10; i++);
  }
}
