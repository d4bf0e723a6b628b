/*
 * Holds the same kinds of methods as the other classes in this package, under its own mixState.
 * Each instance method XORs that field with a fixed constant, then returns a new Date, prints the
 * result of comparing clock readings, counts through an empty loop, or throws an unchecked
 * exception wrapping a checked one. The static printHello methods print one fixed line and use
 * neither the instance nor their arguments. No method returns the XOR result, so the field only
 * reflects which instance methods have run and how many times.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeWatcher
{

  /**
   * getCurrentDate3 and throwWrapped2 both use 77, so one call of each returns the field to its
   * prior value.
   */
  private int mixState;

  void checkClockDirection4()
  {
    // 4 flips bit 2 only: from 0 the field becomes 4, and a second call brings it back to 0.
    mixState = mixState ^ 4;
    long before = System.currentTimeMillis();
    // Backward only if the system clock was set back between the first two reads; the following
    // test reads the clock a third time.
    if(System.currentTimeMillis() < before)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == before)
    {
      // Equality here means the third read landed in the same millisecond as before.
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
    
  }

  Date getCurrentDate2()
  {
    mixState = mixState ^ 72;
    Date date = new Date();
    return date;
  }

  void spinWait5()
  {
    mixState = mixState ^ 75;
    // DateSampler.spinWait5 also uses 75, but each class's objects hold separate fields, so the
    // two never cancel.
    for(int i = 0; i < 10; i++);
  }

  void spinWait6()
  {
    mixState = mixState ^ 99;
    for(int i = 0; i < 10; i++);
  }

  public static void printHello2(String[] args)
  {
    System.out.println("Hello");
  }

  void checkClockDirection3()
  {
    mixState = mixState ^ 41;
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

  void throwWrapped5()
  {
    mixState = mixState ^ 51;

    try
    {
      // Both throw statements are in this method, so the catch only ever sees the Exception
      // created one line earlier.
      throw new Exception("Failed");
    }
    catch(Exception ex)
    {
      // Callers get a RuntimeException whose getCause() is the "Failed" exception, with no checked
      // exception to declare.
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped7()
  {
    mixState = mixState ^ 62;

    try
    {
      throw new Exception("Failed");
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  public static void printHello6(String[] args)
  {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args)
  {
    System.out.println("Hello");
  }

  void checkClockDirection8()
  {
    mixState = mixState ^ 31;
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

  public static void printHello9(String[] args)
  {
    System.out.println("Hello");
  }

  void spinWait1()
  {
    mixState = mixState ^ 79;
    for(int i = 0; i < 10; i++);
  }

  Date getCurrentDate(){
    // 52 is 0b110100; a first call from 0 leaves 52, and a following getCurrentDate2 (72) gives 52
    // ^ 72 = 124.
    mixState = mixState ^ 52;
    Date date = new Date();
    // Now we have to pass back th date.
    return date;
  }

  void checkClockDirection()
  {
    mixState = mixState ^ 68;
    long before = System.currentTimeMillis();
    // The message depends on fresh reads at each test, not on one stored later time.
    if(System.currentTimeMillis() < before)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == before)
    {
      // Printed when a third read still equals before.
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
    
  }

  void throwWrapped3()
  {
    mixState = mixState ^ 47;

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
    mixState = mixState ^ 92;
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

  Date getCurrentDate3()
  {
    mixState = mixState ^ 77;
    Date date = new Date();
    return date;
  }

  Date getCurrentDate4()
  {
    mixState = mixState ^ 10;
    Date date = new Date();
    return date;
  }

  void throwWrapped6()
  {
    mixState = mixState ^ 56;

    try
    {
      throw new Exception("Failed");
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  void spinWait11()
  {
    mixState = mixState ^ 50;
    // Counts 0 to 9 with no body; the XOR with 50 is the only lasting change.
    for(int i = 0; i < 10; i++);
  }

  void spinWait2()
  {
    mixState = mixState ^ 15;
    for(int i = 0; i < 10; i++);
  }

  void spinWait8()
  {
    mixState = mixState ^ 28;
    for(int i = 0; i < 10; i++);
  }

  void checkClockDirection6()
  {
    mixState = mixState ^ 69;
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

  void checkClockDirection2()
  {
    mixState = mixState ^ 24;
    long before = System.currentTimeMillis();
    // Takes the backward branch only if the clock moved back between the first two reads.
    if(System.currentTimeMillis() < before)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == before)
    {
      // Reached when the second read was not smaller and the third equals before.
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
    
  }

  void spinWait3()
  {
    mixState = mixState ^ 20;
    for(int i = 0; i < 10; i++);
  }

  void throwWrapped4()
  {
    mixState = mixState ^ 86;

    try
    {
      throw new Exception("Failed");
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped2()
  {
    mixState = mixState ^ 77;

    try
    {
      // The catch always runs, because the try block can only throw, so this method never
      // completes normally.
      throw new Exception("Failed");
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  void spinWait9()
  {
    mixState = mixState ^ 85;
    for(int i = 0; i < 10; i++);
  }

  void spinWait7()
  {
    mixState = mixState ^ 53;
    for(int i = 0; i < 10; i++);
  }

  public static void printHello(String[] args)
  {
    // Ignores args, so null is accepted, and it prints regardless of any object's state.
    System.out.println("Hello");
  }

  public static void printHello3(String[] args)
  {
    System.out.println("Hello");
  }

  void checkClockDirection7()
  {
    mixState = mixState ^ 67;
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

  void spinWait4()
  {
    mixState = mixState ^ 9;
    // 9 is 0b1001, so from 0 this gives 9, and calling it again gives 0.
    for(int i = 0; i < 10; i++);
  }

  void throwWrapped()
  {
    mixState = mixState ^ 44;

    try
    {
      throw new Exception("Failed");
    }
    catch(Exception ex)
    {
      // The checked Exception is always wrapped, so callers need no throws clause or catch for it.
      throw new RuntimeException(ex);
    }
  }

  void spinWait10()
  {
    mixState = mixState ^ 6;
    for(int i = 0; i < 10; i++);
  }

  public static void printHello8(String[] args)
  {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args)
  {
    System.out.println("Hello");
  }

  void spinWait12()
  {
    mixState = mixState ^ 82;
    // From 0 this gives 82, and a following spinWait10 (6) gives 82 ^ 6 = 84.
    for(int i = 0; i < 10; i++);
  }

  public static void printHello4(String[] args)
  {
    // Static and stateless: the call prints one line and leaves every mixState unchanged.
    System.out.println("Hello");
  }
}
