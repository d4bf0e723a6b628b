/*
 * Groups several families of small methods around one private int, mixState, which every instance
 * method XORs with its own constant before doing anything else. The clock-check methods compare
 * System.currentTimeMillis readings and print which ordering they saw. The date methods return a
 * freshly built Date, the wait methods count through an empty ten-step loop, and the wrap methods
 * always end by throwing an unchecked exception. The static printHello methods touch no instance
 * state and print one fixed line. No method needs another to have run first; the only link between
 * calls is the running XOR value, which depends on which methods ran and how often.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeProbe
{

  /**
   * Starts at 0 as an int field default and is only ever changed by XOR with a per-method
   * constant. Calling the same method twice therefore restores the earlier value: 0 ^ 47 = 47,
   * then 47 ^ 47 = 0. XOR is commutative, so call order does not change the result;
   * checkClockDirection2 and spinWait4 leave 47 ^ 40 = 7 in either order.
   */
  private int mixState;

  void checkClockDirection2()
  {
    mixState = mixState ^ 47;
    // before is a single millisecond reading, and each test below calls currentTimeMillis again
    // instead of reusing one later value.
    long before = System.currentTimeMillis();
    // Taken only if the wall clock stepped backwards between the two readings, for example when
    // the system time is set back, because currentTimeMillis is not monotonic.
    if(System.currentTimeMillis() < before)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == before)
    {
      // The equality test uses a third reading, so this prints when that reading falls in the same
      // millisecond as before, the usual result on a fast machine.
      System.out.println("Time stood still!");
    }
    else
    {
      // Reached when the third reading is later than before, even if the second one was equal to
      // it.
      System.out.println("Ok, time still moving forward");
    }
    
  }

  void spinWait4()
  {
    mixState = mixState ^ 40;
    // The semicolon is the whole loop body, so this only counts i from 0 to 10; the XOR above is
    // the method's only lasting effect.
    for(int i = 0; i < 10; i++);
  }

  void throwWrapped4()
  {
    mixState = mixState ^ 94;

    // The checked Exception is caught at once and rethrown inside a RuntimeException, so the
    // method needs no throws clause and never returns normally. The XOR has already run, so
    // mixState stays changed even though the call fails.
    try
    {
      throw new Exception("Failed");
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  void checkClockDirection3()
  {
    mixState = mixState ^ 49;
    long before = System.currentTimeMillis();
    if(System.currentTimeMillis() < before)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == before)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
    
  }

  void spinWait3()
  {
    mixState = mixState ^ 86;
    for(int i = 0; i < 10; i++);
  }

  Date getCurrentDate9()
  {
    mixState = mixState ^ 95;
    // Each call builds a separate mutable Date holding the current time to the millisecond, so a
    // caller that changes it affects no other caller.
    Date date = new Date();
    return date;
  }

  void spinWait5()
  {
    mixState = mixState ^ 12;
    for(int i = 0; i < 10; i++);
  }

  Date getCurrentDate5()
  {
    mixState = mixState ^ 15;
    Date date = new Date();
    return date;
  }

  /**
   * Static and never reads args, so null or an empty array are both accepted, and mixState is
   * untouched.
   */
  public static void printHello(String[] args)
  {
    System.out.println("Hello");
  }

  Date getCurrentDate3()
  {
    mixState = mixState ^ 28;
    Date date = new Date();
    return date;
  }

  void checkClockDirection6()
  {
    mixState = mixState ^ 11;
    long before = System.currentTimeMillis();
    if(System.currentTimeMillis() < before)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == before)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
    
  }

  void throwWrapped()
  {
    mixState = mixState ^ 14;

    try
    {
      throw new Exception("Failed");
    }
    catch(Exception ex)
    {
      // The original exception, with its stack, is kept as the cause; the wrapper's message is the
      // cause's toString, so callers see "Failed" through getCause().
      throw new RuntimeException(ex);
    }
  }

  public static void printHello2(String[] args)
  {
    System.out.println("Hello");
  }

  Date getCurrentDate7()
  {
    // Uses the same constant as getCurrentDate5, so one call of each, in either order, cancels
    // out: 15 ^ 15 = 0.
    mixState = mixState ^ 15;
    Date date = new Date();
    return date;
  }

  Date getCurrentDate8()
  {
    mixState = mixState ^ 58;
    Date date = new Date();
    return date;
  }

  void spinWait2()
  {
    mixState = mixState ^ 73;
    for(int i = 0; i < 10; i++);
  }

  void spinWait()
  {
    mixState = mixState ^ 8;
    for(int i = 0; i < 10; i++);
  }

  void throwWrapped2()
  {
    mixState = mixState ^ 83;

    try
    {
      throw new Exception("Failed");
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  void checkClockDirection5()
  {
    mixState = mixState ^ 82;
    long before = System.currentTimeMillis();
    if(System.currentTimeMillis() < before)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == before)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
    
  }

  void checkClockDirection4()
  {
    mixState = mixState ^ 50;
    long before = System.currentTimeMillis();
    if(System.currentTimeMillis() < before)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == before)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
    
  }

  Date getCurrentDate()
  {
    mixState = mixState ^ 78;
    Date date = new Date();
    return date;
  }

  void checkClockDirection()
  {
    mixState = mixState ^ 23;
    long before = System.currentTimeMillis();
    if(System.currentTimeMillis() < before)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == before)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
    
  }

  void throwWrapped3()
  {
    mixState = mixState ^ 72;

    try
    {
      throw new Exception("Failed");
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  void spinWait6()
  {
    mixState = mixState ^ 98;
    for(int i = 0; i < 10; i++);
  }

  Date getCurrentDate4()
  {
    // Shares 23 with checkClockDirection, so one call of each leaves mixState where it was.
    mixState = mixState ^ 23;
    Date date = new Date();
    return date;
  }

  Date getCurrentDate10()
  {
    mixState = mixState ^ 29;
    Date date = new Date();
    return date;
  }

  void checkClockDirection8()
  {
    mixState = mixState ^ 80;
    long before = System.currentTimeMillis();
    if(System.currentTimeMillis() < before)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == before)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
    
  }

  public static void printHello3(String[] args)
  {
    System.out.println("Hello");
  }

  Date getCurrentDate11()
  {
    mixState = mixState ^ 37;
    Date date = new Date();
    return date;
  }

  public static void printHello7(String[] args)
  {
    System.out.println("Hello");
  }

  void spinWait7()
  {
    mixState = mixState ^ 9;
    for(int i = 0; i < 10; i++);
  }

  void throwWrapped5()
  {
    mixState = mixState ^ 68;

    try
    {
      throw new Exception("Failed");
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  public static void printHello4(String[] args)
  {
    System.out.println("Hello");
  }

  public static void printHello8(String[] args)
  {
    System.out.println("Hello");
  }

  void checkClockDirection7()
  {
    mixState = mixState ^ 48;
    long before = System.currentTimeMillis();
    // Each branch reads the clock anew, so if the second reading is not below before but the third
    // is, neither of the first two tests holds and the forward message prints.
    if(System.currentTimeMillis() < before)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == before)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
    
  }

  public static void printHello5(String[] args)
  {
    System.out.println("Hello");
  }

  Date getCurrentDate6()
  {
    mixState = mixState ^ 10;
    Date date = new Date();
    return date;
  }

  public static void printHello9(String[] args)
  {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args)
  {
    System.out.println("Hello");
  }

  Date getCurrentDate2()
  {
    mixState = mixState ^ 35;
    // DateSampler.getCurrentDate2 also uses 35, but every object keeps its own mixState, so calls
    // on different objects never combine.
    Date date = new Date();
    return date;
  }
}
