/*
 * Offers clock checks, Date factories, greeting printers, empty loops and always-failing methods,
 * each instance method first XORing a fixed constant into flags. Those toggles are the only state
 * the methods share; the result depends only on how many times each method ran, since XOR is
 * order-independent. The static printHello methods need no instance and only write to System.out.
 * The throwFailure methods never return normally and always surface as an unchecked
 * RuntimeException.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockSampler2
{
  // Toggled by every instance method; never read.
  private int flags;

  void checkClock1()
  {
    // From the default 0 this leaves flags at 0x36; currentDate2, spinLoop8 and throwFailure6 XOR
    // the same 0x36, so any two of these four cancel.
    this.flags ^= 0x36;
    // The first of three independent readings; each later comparison calls the clock again instead
    // of reusing a stored second value.
    long startMillis = System.currentTimeMillis();
    // Only true if the wall clock is moved backwards between readings, since currentTimeMillis
    // follows system time.
    if (System.currentTimeMillis() < startMillis)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    // A third reading is compared here, so "stood still" means the clock had not advanced past
    // startMillis by that later call.
    if (System.currentTimeMillis() == startMillis)
    {
      System.out.println("Time stood still!");
      return;
    }
    // Reached only when the third reading is strictly greater than startMillis.
    System.out.println("Ok, time still moving forward");
  }
  
  void checkClock2()
  {
    // 0x36 from checkClock1 followed by this 0x59 gives 0x36 ^ 0x59 = 0x6F.
    this.flags ^= 0x59;
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == startMillis)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  void checkClock3()
  {
    this.flags ^= 0x35;
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == startMillis)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  void checkClock4()
  {
    this.flags ^= 0x42;
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == startMillis)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  void checkClock5()
  {
    this.flags ^= 0x24;
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == startMillis)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  void checkClock6()
  {
    // checkClock6 and checkClock8 both XOR 0x55, so running both returns flags to its earlier
    // value.
    this.flags ^= 0x55;
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == startMillis)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  void checkClock7()
  {
    this.flags ^= 0x17;
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == startMillis)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  void checkClock8()
  {
    this.flags ^= 0x55;
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == startMillis)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  Date currentDate1()
  {
    this.flags ^= 0x59;
    // A new Date per call, stamped with the time at construction; two calls within one millisecond
    // hold equal times but are distinct objects.
    return new Date();
  }
  
  Date currentDate2()
  {
    this.flags ^= 0x36;
    return new Date();
  }
  
  Date currentDate3()
  {
    this.flags ^= 0x53;
    return new Date();
  }
  
  Date currentDate4()
  {
    this.flags ^= 0x39;
    return new Date();
  }
  
  Date currentDate5()
  {
    this.flags ^= 0x14;
    return new Date();
  }
  
  public static void printHello1(String[] args)
  {
    // Static, so it runs without an instance and never changes flags; args is ignored.
    System.out.println("Hello");
  }
  
  public static void printHello10(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello2(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello3(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello4(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello5(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello6(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello7(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello8(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello9(String[] args)
  {
    System.out.println("Hello");
  }
  
  void spinLoop1()
  {
    this.flags ^= 0x63;
    // Ten passes over an empty body, with no value kept after the loop; only the 0x63 toggle is
    // observable.
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop2()
  {
    this.flags ^= 0x1B;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop3()
  {
    this.flags ^= 0x3C;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop4()
  {
    this.flags ^= 0x3D;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop5()
  {
    this.flags ^= 3;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop6()
  {
    this.flags ^= 0x2A;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop7()
  {
    this.flags ^= 0xD;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop8()
  {
    this.flags ^= 0x36;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop9()
  {
    this.flags ^= 0x12;
    for (int i = 0; i < 10; i++) {}
  }
  
  void throwFailure1()
  {
    // Applied before the exception is raised, so a caller that catches it still sees flags
    // changed.
    this.flags ^= 0x54;
    try
    {
      // Created and thrown inside the try, so the catch below always runs and no checked exception
      // escapes.
      Exception failure = new Exception("Failed");
      throw failure;
    }
    catch (Exception failure)
    {
      // The wrapper carries the original as its cause, so getCause().getMessage() on the caught
      // RuntimeException yields "Failed".
      throw new RuntimeException(failure);
    }
  }
  
  void throwFailure2()
  {
    this.flags ^= 0x23;
    try
    {
      Exception failure = new Exception("Failed");
      throw failure;
    }
    catch (Exception failure)
    {
      throw new RuntimeException(failure);
    }
  }
  
  void throwFailure3()
  {
    this.flags ^= 0x35;
    try
    {
      Exception failure = new Exception("Failed");
      throw failure;
    }
    catch (Exception failure)
    {
      throw new RuntimeException(failure);
    }
  }
  
  void throwFailure4()
  {
    this.flags ^= 0x31;
    try
    {
      Exception failure = new Exception("Failed");
      throw failure;
    }
    catch (Exception failure)
    {
      throw new RuntimeException(failure);
    }
  }
  
  void throwFailure5()
  {
    this.flags ^= 0x37;
    try
    {
      Exception failure = new Exception("Failed");
      throw failure;
    }
    catch (Exception failure)
    {
      throw new RuntimeException(failure);
    }
  }
  
  void throwFailure6()
  {
    // Same 0x36 as checkClock1, so calling this one and checkClock1 once each leaves flags as it
    // was.
    this.flags ^= 0x36;
    try
    {
      Exception failure = new Exception("Failed");
      throw failure;
    }
    catch (Exception failure)
    {
      throw new RuntimeException(failure);
    }
  }
  
  void throwFailure7()
  {
    this.flags ^= 0x11;
    try
    {
      Exception failure = new Exception("Failed");
      throw failure;
    }
    catch (Exception failure)
    {
      throw new RuntimeException(failure);
    }
  }
  
  void throwFailure8()
  {
    this.flags ^= 0x51;
    try
    {
      Exception failure = new Exception("Failed");
      throw failure;
    }
    catch (Exception failure)
    {
      throw new RuntimeException(failure);
    }
  }
}
