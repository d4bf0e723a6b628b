/*
 * Holds small helpers that sample the wall clock, return the current time as a Date, print a fixed
 * greeting, run an empty counting loop, or raise a wrapped exception. Every instance method first
 * XORs its own constant into flags and then does its work, so flags is the only state the methods
 * share. Its value depends on which methods ran an odd number of times, not on the order they ran
 * in. No method calls another, so callers may invoke them in any order, and the static greeting
 * methods touch no instance state at all.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockProbe6
{
  // Toggled by every instance method; never read.
  private int flags;

  void checkClock1()
  {
    // flags starts at the int default of 0, so this first toggle makes it 0x10, and a later
    // checkClock10 (0xB) would leave 0x10 ^ 0xB = 0x1B.
    this.flags ^= 0x10;
    // The check takes three separate clock readings: startMillis here, then a fresh one inside
    // each if, so the equality test compares startMillis with a third reading rather than the
    // second.
    long startMillis = System.currentTimeMillis();
    // System.currentTimeMillis reports wall-clock time, so a reading below startMillis can only
    // come from the system clock being set back between the two calls.
    if (System.currentTimeMillis() < startMillis)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    // Readings taken within the same millisecond are equal, so on a fast call this branch is the
    // likely result; the last message needs the third reading to land at least one millisecond
    // later.
    if (System.currentTimeMillis() == startMillis)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  void checkClock10()
  {
    // XOR with 0xB twice restores the earlier value: 0 becomes 0xB, then 0 again.
    this.flags ^= 0xB;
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
  
  void checkClock2()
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
  
  void checkClock3()
  {
    this.flags ^= 0xC;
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
    this.flags ^= 0x4A;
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
    this.flags ^= 6;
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
    this.flags ^= 3;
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
    this.flags ^= 8;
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
    // Uses 0x52, the same constant as currentDate6, so one call of each leaves flags where it
    // started.
    this.flags ^= 0x52;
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
    this.flags ^= 0x2E;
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
    this.flags ^= 0x3F;
    // Builds a new Date holding the current time to the millisecond on each call; nothing is
    // cached, so each caller gets its own object.
    return new Date();
  }
  
  Date currentDate10()
  {
    this.flags ^= 0x34;
    return new Date();
  }
  
  Date currentDate11()
  {
    // Shares 0x3A with currentDate5, so calling both cancels out: 0x3A ^ 0x3A is 0.
    this.flags ^= 0x3A;
    return new Date();
  }
  
  Date currentDate2()
  {
    this.flags ^= 0x19;
    return new Date();
  }
  
  Date currentDate3()
  {
    this.flags ^= 1;
    return new Date();
  }
  
  Date currentDate4()
  {
    this.flags ^= 0x1A;
    return new Date();
  }
  
  Date currentDate5()
  {
    this.flags ^= 0x3A;
    return new Date();
  }
  
  Date currentDate6()
  {
    this.flags ^= 0x52;
    return new Date();
  }
  
  Date currentDate7()
  {
    this.flags ^= 0x1E;
    return new Date();
  }
  
  Date currentDate8()
  {
    this.flags ^= 0x29;
    return new Date();
  }
  
  Date currentDate9()
  {
    this.flags ^= 0xF;
    return new Date();
  }
  
  public static void printHello1(String[] args)
  {
    // Named printHello1 rather than main, so the JVM never starts here; args is never read and may
    // be null or empty.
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
  
  void spinLoop1()
  {
    this.flags ^= 0xE;
    // The loop body is empty and i is local, so the ten passes leave no trace; the flags toggle
    // above is the method's only state change.
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop2()
  {
    this.flags ^= 0x12;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop3()
  {
    this.flags ^= 0x60;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop4()
  {
    this.flags ^= 0x43;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop5()
  {
    this.flags ^= 0x20;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop6()
  {
    this.flags ^= 0x45;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop7()
  {
    this.flags ^= 0x34;
    // Uses 0x34 like currentDate10, so running both restores flags.
    for (int i = 0; i < 10; i++) {}
  }
  
  void throwFailure1()
  {
    // The toggle runs before the throw, so it stays applied even though the method never returns
    // normally.
    this.flags ^= 0x3E;
    try
    {
      // The checked Exception is thrown and caught within this method, so no throws clause is
      // needed; only the unchecked wrapper leaves.
      Exception failure = new Exception("Failed");
      throw failure;
    }
    catch (Exception failure)
    {
      // Every call ends here: callers receive a RuntimeException whose getCause() is the Exception
      // with message "Failed".
      throw new RuntimeException(failure);
    }
  }
  
  void throwFailure2()
  {
    this.flags ^= 0x1B;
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
    // Uses the same 0x3E as throwFailure1, so one call of each, with both exceptions caught by the
    // caller, leaves flags unchanged.
    this.flags ^= 0x3E;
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
    this.flags ^= 0x49;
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
    this.flags ^= 0x32;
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
