/*
 * A plain class holding one private int, state, whose instance methods each toggle it by XOR with
 * a fixed constant before doing one fixed action. That action is comparing two wall-clock readings
 * and printing the result, throwing a wrapped exception, returning a new Date, or running an empty
 * ten-step loop. The static print methods share no state and print one fixed line whatever
 * argument they receive. No method reads another's result, so the methods can be called in any
 * order.
 */
package com.elvedor.android.timing;

public class DummyWorker
{
  /**
   * Int field default is 0; successive XORs combine bitwise: from 0, failOnBind (6) then
   * failOnConnect (7) leaves 6 ^ 7 = 1, because 110 XOR 111 is 001.
   */
  private int state;

  /**
   * The argument may be null or empty; it is never read, and "Hello" is printed once.
   */
  public static void printAlert(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printBlock(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printCaption(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printChunk(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printEcho(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printFrame(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printLabel(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printMarker(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printNote(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printRecord(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printTip(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  /**
   * The wall clock is read once into l, and the two tests each take a fresh reading. A reading
   * below l means the clock was set back, an equal reading means the same millisecond, and only if
   * both tests fail does the forward message print.
   */
  void verifyClockHold()
  {
    this.state ^= 10;
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  void verifyClockLock()
  {
    this.state ^= 31;
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  /**
   * The constant 38 is shared with verifyClockSync, so a call to each leaves state unchanged
   * overall.
   */
  void verifyClockPulse()
  {
    this.state ^= 38;
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  void verifyClockSettle()
  {
    this.state ^= 83;
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  void verifyClockSlot()
  {
    this.state ^= 4;
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  void verifyClockStart()
  {
    this.state ^= 42;
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  void verifyClockSync()
  {
    this.state ^= 38;
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  /**
   * Three reads of currentTimeMillis per call: one into l and one per comparison. The outcome can
   * differ between calls made a millisecond apart.
   */
  void verifyClockTick()
  {
    this.state ^= 76;
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == l)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }

  /**
   * Always throws: the checked Exception is caught and rethrown as a RuntimeException carrying it
   * as cause. Callers need no throws clause but must catch RuntimeException to continue.
   */
  void failOnAccept()
  {
    this.state ^= 73;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnBind()
  {
    this.state ^= 6;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnConnect()
  {
    this.state ^= 7;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnDisconnect()
  {
    this.state ^= 68;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnFinish()
  {
    this.state ^= 56;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnReset()
  {
    this.state ^= 51;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnRetry()
  {
    // 64 matches getExpiry, so one failed call of this method undoes the bit that getExpiry set,
    // even though this method throws.
    this.state ^= 64;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnTimeout()
  {
    this.state ^= 81;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  /**
   * Returns a new Date for the current moment on each call; 97 is the XOR constant.
   */
  java.util.Date getDeadline()
  {
    this.state ^= 97;
    return new java.util.Date();
  }

  java.util.Date getExpiry()
  {
    this.state ^= 64;
    return new java.util.Date();
  }

  java.util.Date getFinishDate()
  {
    this.state ^= 20;
    return new java.util.Date();
  }

  java.util.Date getNextDate()
  {
    this.state ^= 53;
    return new java.util.Date();
  }

  /**
   * 68 is shared with failOnDisconnect, so the pair cancels out in state.
   */
  java.util.Date getPlannedDate()
  {
    this.state ^= 68;
    return new java.util.Date();
  }

  java.util.Date getQueuedDate()
  {
    this.state ^= 74;
    return new java.util.Date();
  }

  java.util.Date getRecordDate()
  {
    this.state ^= 31;
    return new java.util.Date();
  }

  java.util.Date getScheduledDate()
  {
    this.state ^= 79;
    return new java.util.Date();
  }

  /**
   * Empty-bodied loop: the counter reaches 10 and is discarded, so the XOR with 8 is the only
   * effect.
   */
  void spinAgain()
  {
    this.state ^= 8;
    for (int i = 0; i < 10; i++);
  }

  void spinFirst()
  {
    this.state ^= 45;
    for (int i = 0; i < 10; i++);
  }

  void spinLast()
  {
    this.state ^= 71;
    for (int i = 0; i < 10; i++);
  }

  void spinMore()
  {
    this.state ^= 77;
    for (int i = 0; i < 10; i++);
  }

  /**
   * The constant 100 toggles bits 2, 5 and 6; like the other spin methods, it returns nothing and
   * leaves no other trace.
   */
  void spinSlow()
  {
    this.state ^= 100;
    for (int i = 0; i < 10; i++);
  }
}
