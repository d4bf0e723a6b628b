/*
 * Offers the same kinds of methods as TimeProbe, with its own private mixState and its own XOR
 * constants, plus date methods numbered up to 15. Each instance method first toggles mixState,
 * then returns a new Date, prints what its clock readings showed, counts through an empty loop, or
 * throws a wrapped exception. The static printHello methods only print a fixed line. State belongs
 * to each object, so two DateSampler instances never affect each other's mixState.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class DateSampler
{

  /**
   * Default 0. getCurrentDate6 and getCurrentDate10 both use 60, so calling each once gives 60 ^
   * 60 = 0 and returns the field to where it was.
   */
  private int mixState;

  Date getCurrentDate6()
  {
    mixState = mixState ^ 60;
    Date date = new Date();
    return date;
  }

  Date getCurrentDate10()
  {
    mixState = mixState ^ 60;
    Date date = new Date();
    return date;
  }

  void checkClockDirection2()
  {
    mixState = mixState ^ 73;
    // At most three clock reads happen here, and exactly one of the three messages is printed per
    // call.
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

  public static void printHello4(String[] args)
  {
    System.out.println("Hello");
  }

  Date getCurrentDate2()
  {
    // From 0 this sets 0b100011 (35); a second call clears those same bits back to 0.
    mixState = mixState ^ 35;
    Date date = new Date();
    return date;
  }

  void spinWait7()
  {
    mixState = mixState ^ 63;
    // i exists only inside the for header, so nothing outside sees the count; 63 flips the low six
    // bits, so 0 becomes 63 and 64 becomes 127.
    for(int i = 0; i < 10; i++);
  }

  public static void printHello7(String[] args)
  {
    System.out.println("Hello");
  }

  void checkClockDirection()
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

  Date getCurrentDate1()
  {
    mixState = mixState ^ 82;
    Date date = new Date();
    return date;
  }

  void checkClockDirection3()
  {
    mixState = mixState ^ 19;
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

  Date getCurrentDate15()
  {
    mixState = mixState ^ 89;
    Date date = new Date();
    return date;
  }

  Date getCurrentDate14()
  {
    mixState = mixState ^ 22;
    Date date = new Date();
    return date;
  }

  void throwWrapped3()
  {
    mixState = mixState ^ 78;

    // The inner throw always lands in the catch, which throws again, so code after a call to this
    // method runs only if the caller catches RuntimeException.
    try
    {
      throw new Exception("Failed");
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped4()
  {
    mixState = mixState ^ 52;

    try
    {
      throw new Exception("Failed");
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  Date getCurrentDate3()
  {
    mixState = mixState ^ 40;
    Date date = new Date();
    return date;
  }

  void spinWait1()
  {
    mixState = mixState ^ 87;
    for(int i = 0; i < 10; i++);
  }

  Date getCurrentDate7()
  {
    mixState = mixState ^ 41;
    Date date = new Date();
    return date;
  }

  void checkClockDirection4()
  {
    mixState = mixState ^ 11;
    long before = System.currentTimeMillis();
    if(System.currentTimeMillis() < before)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == before)
    {
      // Printed when the third reading equals before, meaning both later reads stayed within the
      // same millisecond.
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
    
  }

  void spinWait()
  {
    mixState = mixState ^ 93;
    // Empty body: the loop leaves no result, and only the XOR with 93 persists.
    for(int i = 0; i < 10; i++);
  }

  public static void printHello6(String[] args)
  {
    System.out.println("Hello");
  }

  Date getCurrentDate9()
  {
    // 100 is 0b1100100, so from 0 the field becomes 100, and a following getCurrentDate3 gives 100
    // ^ 40 = 76.
    mixState = mixState ^ 100;
    Date date = new Date();
    return date;
  }

  Date getCurrentDate5()
  {
    mixState = mixState ^ 21;
    Date date = new Date();
    return date;
  }

  void throwWrapped2()
  {
    mixState = mixState ^ 65;

    try
    {
      throw new Exception("Failed");
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  void spinWait4()
  {
    mixState = mixState ^ 22;
    for(int i = 0; i < 10; i++);
  }

  public static void printHello8(String[] args)
  {
    System.out.println("Hello");
  }

  Date getCurrentDate12()
  {
    mixState = mixState ^ 15;
    Date date = new Date();
    return date;
  }

  Date getCurrentDate8()
  {
    // Three methods here use 22 (this one, getCurrentDate14 and spinWait4), so any two of them
    // cancel and all three together leave a net toggle of 22.
    mixState = mixState ^ 22;
    Date date = new Date();
    return date;
  }

  void spinWait3()
  {
    mixState = mixState ^ 94;
    for(int i = 0; i < 10; i++);
  }

  public static void printHello2(String[] args)
  {
    System.out.println("Hello");
  }

  public static void printHello(String[] args)
  {
    System.out.println("Hello");
  }

  void spinWait5()
  {
    mixState = mixState ^ 75;
    for(int i = 0; i < 10; i++);
  }

  void throwWrapped()
  {
    mixState = mixState ^ 30;

    try
    {
      throw new Exception("Failed");
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
  }

  public static void printHello10(String[] args)
  {
    // Static, so it runs without a DateSampler instance and cannot change any object's mixState.
    System.out.println("Hello");
  }

  public static void printHello5(String[] args)
  {
    System.out.println("Hello");
  }

  Date getCurrentDate13()
  {
    mixState = mixState ^ 87;
    Date date = new Date();
    return date;
  }

  Date getCurrentDate11()
  {
    mixState = mixState ^ 75;
    Date date = new Date();
    return date;
  }

  void spinWait6()
  {
    mixState = mixState ^ 10;
    for(int i = 0; i < 10; i++);
  }

  Date getCurrentDate4()
  {
    mixState = mixState ^ 24;
    // From 0 this gives 24, and a later getCurrentDate2 makes it 24 ^ 35 = 59.
    Date date = new Date();
    return date;
  }

  public static void printHello3(String[] args)
  {
    System.out.println("Hello");
  }
}
