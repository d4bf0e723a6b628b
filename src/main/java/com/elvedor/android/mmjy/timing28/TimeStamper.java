/*
 * Keeps one private int, stampState, that every instance method XORs with a fixed constant before
 * returning a new Date, comparing clock readings and printing one of three lines, throwing a
 * wrapped exception, or spinning an empty loop. XOR is self-inverse and order-free, so matching
 * constants cancel: 84, 80, 81 and 6 each appear in two methods. The first three date methods
 * together apply 75, which spinLoop5 then undoes. The static sayHello methods only print and never
 * touch stampState.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeStamper {
  /**
   * Starts at 0 by Java default. Worked example: currentDate gives 0 ^ 68 = 68, currentDate2 gives
   * 68 ^ 91 = 31, currentDate3 gives 31 ^ 84 = 75, and spinLoop5 gives 75 ^ 75 = 0. The field has
   * no locking, so a shared instance needs outside coordination.
   */
  private int stampState;

  // Code to return the current date
  Date currentDate()
  {
    stampState = stampState ^ 68;
    // A fresh Date every call, so callers own the returned object and may change it.
    return new Date();
  }

  // Code to return the current date
  Date currentDate2()
  {
    // Continues the example: 68 ^ 91 = 31 when currentDate ran first.
    stampState = stampState ^ 91;
    return new Date();
  }

  // Code to return the current date
  Date currentDate3()
  {
    // 84 is also checkClock8's constant, so those two calls cancel.
    stampState = stampState ^ 84;
    return new Date();
  }

  // Code to check the time and report whether it moved forward
  void checkClock()
  {
    // Applied once per call, whatever branch is printed after it.
    stampState = stampState ^ 38;
    long startTime = System.currentTimeMillis();
    // Each branch reads System.currentTimeMillis anew. This one runs only if the wall clock moved
    // back after startTime was taken.
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and independent of stampState. args is never read, so null or an empty array are both
   * accepted.
   */
  public static void sayHello5(String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] args)
  {
    System.out.println("Hello");
  }

  // Code to check the time and report whether it moved forward
  void checkClock2()
  {
    // From 0: 0 ^ 18 = 18.
    stampState = stampState ^ 18;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  // Code to abort and fail early
  void rethrowFailure() {
    // The flip runs before the throw and is kept, so a caller that catches the failure still sees
    // stampState changed by 11.
    stampState = stampState ^ 11;
    try
    {
      // The checked Exception is caught at once and wrapped, so no throws clause is needed.
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      // Callers always get a RuntimeException whose getCause() holds the "Failed" Exception.
      throw new RuntimeException(e);
    }
  }

  // Code to check the time and report whether it moved forward
  void checkClock3()
  {
    stampState = stampState ^ 40;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  // Code to check the time and report whether it moved forward
  void checkClock4()
  {
    // 81 matches spinLoop3, so calling both restores stampState.
    stampState = stampState ^ 81;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  // Code to check the time and report whether it moved forward
  void checkClock5()
  {
    // 24 is used only here; a second call undoes it.
    stampState = stampState ^ 24;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello3(String[] args)
  {
    System.out.println("Hello");
  }

  // Code to check the time and report whether it moved forward
  void checkClock6()
  {
    // The flip is kept whichever of the three lines gets printed.
    stampState = stampState ^ 56;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  // Code to check the time and report whether it moved forward
  void checkClock7()
  {
    stampState = stampState ^ 66;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  // Code to check the time and report whether it moved forward
  void checkClock8()
  {
    // Same 84 as currentDate3.
    stampState = stampState ^ 84;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  // Code to check the time and report whether it moved forward
  void checkClock9()
  {
    // 80 is shared with rethrowFailure3; the pair cancels even though rethrowFailure3 throws.
    stampState = stampState ^ 80;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello4(String[] args)
  {
    System.out.println("Hello");
  }

  // Code to return the current date
  Date currentDate4()
  {
    // 93 is applied once per call; two calls leave stampState unchanged.
    stampState = stampState ^ 93;
    return new Date();
  }

  // Code to check the time and report whether it moved forward
  void checkClock10()
  {
    // 6 matches spinLoop4.
    stampState = stampState ^ 6;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  // Code to return the current date
  Date currentDate5()
  {
    stampState = stampState ^ 5;
    return new Date();
  }

  /**
   * Same behaviour as the other sayHello methods: one printed line, no state read or written.
   */
  public static void sayHello1(String[] args)
  {
    System.out.println("Hello");
  }

  // Code to check the time and report whether it moved forward
  void checkClock11()
  {
    // 49 is unique in this class, so only a repeat call restores the prior value.
    stampState = stampState ^ 49;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  // Code to abort and fail early
  void rethrowFailure2() {
    // 7 flips the three low bits: 0 becomes 7 and 7 becomes 0.
    stampState = stampState ^ 7;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  // Code to abort and fail early
  void rethrowFailure3() {
    // Paired with checkClock9 through the shared 80.
    stampState = stampState ^ 80;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  // Code to abort and fail early
  void rethrowFailure4() {
    stampState = stampState ^ 63;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  // Code to return the current date
  Date currentDate6()
  {
    // 54 applied before the Date is built.
    stampState = stampState ^ 54;
    return new Date();
  }

  // Code to return the current date
  Date currentDate7()
  {
    // 2 flips one bit only: 75 becomes 73 and 73 becomes 75.
    stampState = stampState ^ 2;
    return new Date();
  }

  // Code to return the current date
  Date currentDate8()
  {
    // 3 flips the two low bits: 75 becomes 72.
    stampState = stampState ^ 3;
    return new Date();
  }

  // Code to check the time and report whether it moved forward
  void checkClock12()
  {
    stampState = stampState ^ 8;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello6(String[] args)
  {
    System.out.println("Hello");
  }

  // Code to check the time and report whether it moved forward
  void checkClock13()
  {
    stampState = stampState ^ 96;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
    {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime)
    {
      System.out.println("Time stood still!");
    }
    else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello7(String[] args)
  {
    System.out.println("Hello");
  }

  // Code to abort and fail early
  void rethrowFailure5() {
    // The wrapped exception leaves this method after stampState has taken the 47 flip.
    stampState = stampState ^ 47;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello8(String[] args)
  {
    System.out.println("Hello");
  }

  // Code to return the current date
  Date currentDate9()
  {
    stampState = stampState ^ 22;
    // Returns a new Date for the moment of the call.
    return new Date();
  }

  // Empty loop
  void spinLoop()
  {
    // The loop after this flip has no body, so 79 is the method's only lasting effect.
    stampState = stampState ^ 79;
    // Runs exactly ten times and changes nothing but its local i.
    for(int i=0;i<10;i++) {
    }
  }

  // Empty loop
  void spinLoop2()
  {
    stampState = stampState ^ 16;
    for(int i=0;i<10;i++) {
    }
  }

  // Empty loop
  void spinLoop3()
  {
    // 81 is also checkClock4's constant.
    stampState = stampState ^ 81;
    for(int i=0;i<10;i++) {
    }
  }

  // Empty loop
  void spinLoop4()
  {
    // Undoes a prior checkClock10 flip, since both use 6.
    stampState = stampState ^ 6;
    for(int i=0;i<10;i++) {
    }
  }

  // Empty loop
  void spinLoop5()
  {
    // 75 equals 68 ^ 91 ^ 84, so it reverses the combined effect of currentDate, currentDate2 and
    // currentDate3.
    stampState = stampState ^ 75;
    for(int i=0;i<10;i++) {
    }
  }
}
