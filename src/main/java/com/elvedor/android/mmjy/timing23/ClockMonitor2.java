/*
 * Collects clock probes, Date factories, greeting printers, empty loops and methods that always
 * fail with a wrapped exception. Each instance method starts by XORing a fixed constant into
 * flags, and that field is the only state shared between them. Since XOR undoes itself, two calls
 * that use the same constant cancel, whatever else runs in between. The static printHello methods
 * are independent of any instance. The throwFailure methods never return normally, so callers must
 * catch RuntimeException to keep going.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockMonitor2
{
  // Toggled by every instance method; never read.
  private int flags;

  void checkClock1()
  {
    // From the default 0 this gives 0x33; a following checkClock2 (0xF) would make it 0x33 ^ 0xF =
    // 0x3C.
    this.flags ^= 0x33;
    // startMillis is the only stored reading; both comparisons below take new readings, so three
    // clock calls happen in total.
    long startMillis = System.currentTimeMillis();
    // System.currentTimeMillis follows wall-clock time, which can be adjusted, so this branch is
    // reachable when the system clock is set back.
    if (System.currentTimeMillis() < startMillis)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    // When the third reading is still in the same millisecond as startMillis, this branch wins; a
    // fast machine will often land here.
    if (System.currentTimeMillis() == startMillis)
    {
      System.out.println("Time stood still!");
      return;
    }
    // The final message requires the third reading to be strictly later than startMillis.
    System.out.println("Ok, time still moving forward");
  }
  
  void checkClock2()
  {
    this.flags ^= 0xF;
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
    this.flags ^= 0x1A;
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
    this.flags ^= 0x54;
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
    this.flags ^= 0x25;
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
    this.flags ^= 0x2D;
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
    // Toggles with 9; flags returns to its prior value only after an even number of calls to this
    // method, absent others.
    this.flags ^= 9;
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
    this.flags ^= 0x5F;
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
  
  void checkClock9()
  {
    this.flags ^= 0x3A;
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
    // currentDate1 and currentDate7 both XOR 0x5B, so calling both leaves flags unchanged.
    this.flags ^= 0x5B;
    // Each call makes a new Date for the moment of construction; the caller holds the only
    // reference.
    return new Date();
  }
  
  Date currentDate2()
  {
    this.flags ^= 0x47;
    return new Date();
  }
  
  Date currentDate3()
  {
    this.flags ^= 5;
    return new Date();
  }
  
  Date currentDate4()
  {
    this.flags ^= 0x4A;
    return new Date();
  }
  
  Date currentDate5()
  {
    this.flags ^= 0x34;
    return new Date();
  }
  
  Date currentDate6()
  {
    this.flags ^= 0x37;
    return new Date();
  }
  
  Date currentDate7()
  {
    this.flags ^= 0x5B;
    return new Date();
  }
  
  Date currentDate8()
  {
    this.flags ^= 7;
    return new Date();
  }
  
  public static void printHello1(String[] args)
  {
    // Static and not named main, so it is never a launch entry point; args is not read, so null is
    // accepted.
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
  
  void spinLoop1()
  {
    this.flags ^= 0x3B;
    // The empty body means the loop does nothing beyond counting i from 0 to 10; the 0x3B toggle
    // is the only lasting effect.
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop2()
  {
    this.flags ^= 0x2B;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop3()
  {
    this.flags ^= 0xC;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop4()
  {
    this.flags ^= 0x20;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop5()
  {
    this.flags ^= 0x3F;
    for (int i = 0; i < 10; i++) {}
  }
  
  void throwFailure1()
  {
    // Toggled before the throw, so flags changes even though the call fails: from 0 it becomes
    // 0x41 and stays so.
    this.flags ^= 0x41;
    try
    {
      // Thrown and caught inside the same method, so the checked Exception never needs a throws
      // clause.
      Exception failure = new Exception("Failed");
      throw failure;
    }
    catch (Exception failure)
    {
      // Every path ends here; the caller sees a RuntimeException with the "Failed" Exception as
      // its cause.
      throw new RuntimeException(failure);
    }
  }
  
  void throwFailure10()
  {
    // throwFailure10 and throwFailure11 both XOR 2, so one call of each, with their exceptions
    // caught, cancels out: 0x41 ^ 2 ^ 2 is still 0x41.
    this.flags ^= 2;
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
  
  void throwFailure11()
  {
    this.flags ^= 2;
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
  
  void throwFailure12()
  {
    this.flags ^= 0x19;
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
  
  void throwFailure13()
  {
    this.flags ^= 0x1A;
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
  
  void throwFailure2()
  {
    this.flags ^= 0xF;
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
    this.flags ^= 0x4F;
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
    this.flags ^= 0x1F;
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
    // The XOR runs once per call regardless of the exception, so two calls with caught failures
    // return flags to its earlier value.
    this.flags ^= 0x4D;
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
    this.flags ^= 0x39;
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
    this.flags ^= 6;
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
    this.flags ^= 0x2E;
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
  
  void throwFailure9()
  {
    // 0x54 here matches checkClock4, so one call of each restores flags.
    this.flags ^= 0x54;
    try
    {
      Exception failure = new Exception("Failed");
      throw failure;
    }
    catch (Exception failure)
    {
      // Like every throwFailure method, this one always throws and never returns a value.
      throw new RuntimeException(failure);
    }
  }
}
