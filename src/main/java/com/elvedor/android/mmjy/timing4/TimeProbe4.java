/*
 * Keeps one private int that every instance method flips with XOR before doing a small fixed
 * action. The actions are: reading the wall clock twice or three times and printing how the
 * readings compare, returning a fresh Date, throwing a wrapped exception, or running an empty
 * counted loop. The static sayHello methods touch no state and only print. Because XOR undoes
 * itself, the field's value depends only on which methods ran an odd number of times, not on their
 * order.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeProbe4
{
  /**
   * Starts at 0 for each new instance and changes only through the XOR steps below, which carry no
   * locking. Calling any one method twice restores the earlier value, for example 0 ^ 0x3 ^ 0x3 =
   * 0.
   */
  private int checksum;
  
  /**
   * Never returns normally: every call ends in a RuntimeException, so a caller that wants to go on
   * must catch it.
   */
  void failWrapped1()
  {
    // The XOR runs before the throw, so the field still changes even though the call fails. After
    // a single call from 0 it holds 3.
    this.checksum ^= 0x3;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception error)
    {
      // Wrapping turns the checked Exception into an unchecked one, so this method needs no throws
      // clause. The original exception, with message "Failed", is available through getCause().
      throw new RuntimeException(error);
    }
  }
  
  /**
   * Reads the clock up to three times. The second read decides the "travelling" case, and only if
   * that read is not earlier does a third read decide between "stood still" and "moving forward".
   */
  void checkClockOrder1()
  {
    this.checksum ^= 0xC;
    long before = System.currentTimeMillis();
    // currentTimeMillis follows the system wall clock, which can be set backwards. A later read
    // can therefore be smaller than the first, which is what this branch reports.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  /**
   * Ignores args and always prints the same line. Being static, it needs no instance and leaves
   * the checksum alone. Its name is not main, so the JVM will not use it as a start point.
   */
  public static void sayHello1(String[] args)
  {
    System.out.println("Hello");
  }
  
  void checkClockOrder2()
  {
    this.checksum ^= 0x2C;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public static void sayHello2(String[] args)
  {
    System.out.println("Hello");
  }
  
  void checkClockOrder3()
  {
    this.checksum ^= 0x64;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  /**
   * Each call builds a new, mutable Date holding the current time, so callers can change the
   * result without affecting any other call.
   */
  Date currentDate1()
  {
    this.checksum ^= 0x3C;
    return new Date();
  }
  
  void failWrapped2()
  {
    this.checksum ^= 0x1;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception error)
    {
      throw new RuntimeException(error);
    }
  }
  
  void checkClockOrder4()
  {
    this.checksum ^= 0x4E;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void failWrapped3()
  {
    this.checksum ^= 0x29;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception error)
    {
      throw new RuntimeException(error);
    }
  }
  
  void failWrapped4()
  {
    this.checksum ^= 0x44;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception error)
    {
      throw new RuntimeException(error);
    }
  }
  
  public static void sayHello3(String[] args)
  {
    System.out.println("Hello");
  }
  
  void checkClockOrder5()
  {
    this.checksum ^= 0xA;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public static void sayHello4(String[] args)
  {
    System.out.println("Hello");
  }
  
  void failWrapped5()
  {
    this.checksum ^= 0x5D;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception error)
    {
      throw new RuntimeException(error);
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
  
  void checkClockOrder6()
  {
    this.checksum ^= 0x2A;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  Date currentDate2()
  {
    this.checksum ^= 0x50;
    return new Date();
  }
  
  void failWrapped6()
  {
    this.checksum ^= 0x1D;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception error)
    {
      throw new RuntimeException(error);
    }
  }
  
  void failWrapped7()
  {
    this.checksum ^= 0x39;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception error)
    {
      throw new RuntimeException(error);
    }
  }
  
  void checkClockOrder7()
  {
    this.checksum ^= 0x62;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void failWrapped8()
  {
    this.checksum ^= 0x5;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception error)
    {
      throw new RuntimeException(error);
    }
  }
  
  void failWrapped9()
  {
    this.checksum ^= 0x49;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception error)
    {
      throw new RuntimeException(error);
    }
  }
  
  void checkClockOrder8()
  {
    this.checksum ^= 0x36;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  /**
   * This method uses the same mask, 0x20, as checkClockOrder11. Calling both from 0 gives 0x20 and
   * then 0, so together they leave the field unchanged.
   */
  void checkClockOrder9()
  {
    this.checksum ^= 0x20;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void checkClockOrder10()
  {
    this.checksum ^= 0x5F;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public static void sayHello7(String[] args)
  {
    System.out.println("Hello");
  }
  
  void checkClockOrder11()
  {
    this.checksum ^= 0x20;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public static void sayHello8(String[] args)
  {
    System.out.println("Hello");
  }
  
  void failWrapped10()
  {
    this.checksum ^= 0x58;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception error)
    {
      throw new RuntimeException(error);
    }
  }
  
  /**
   * Uses 0xC like checkClockOrder1, so these two likewise cancel each other in the checksum.
   */
  void checkClockOrder12()
  {
    this.checksum ^= 0xC;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void checkClockOrder13()
  {
    this.checksum ^= 0x2D;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  Date currentDate3()
  {
    this.checksum ^= 0x4A;
    return new Date();
  }
  
  public static void sayHello9(String[] args)
  {
    System.out.println("Hello");
  }
  
  /**
   * Apart from the XOR, nothing here has an effect other code can see. The loop counter is local
   * and is discarded when the method returns.
   */
  void spinLoop1()
  {
    this.checksum ^= 0x43;
    // Runs exactly ten times, with i going from 0 to 9, and has an empty body.
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop2()
  {
    this.checksum ^= 0x2F;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop3()
  {
    this.checksum ^= 0x49;
    for (int i = 0; i < 10; i++) {}
  }
  
  void spinLoop4()
  {
    this.checksum ^= 0x35;
    for (int i = 0; i < 10; i++) {}
  }
  
  /**
   * The last mask, 0x2E, is distinct from every other mask in this class, so this call cannot be
   * cancelled by a single call to another method.
   */
  void spinLoop5()
  {
    this.checksum ^= 0x2E;
    for (int i = 0; i < 10; i++) {}
  }
}
