/*
 * A plain class with no Android dependency that keeps one private int, state, and offers several
 * families of methods that each begin by XOR-ing state with a fixed constant. Date getters return
 * the current time, and failOn methods always throw an unchecked exception. Spin methods count to
 * ten with an empty loop, and verifyClock methods compare successive wall-clock readings and print
 * the result. The static print methods ignore their argument and print one fixed line. Results do
 * not depend on call order, except that state reflects which constants have been applied an odd
 * number of times.
 */
package com.elvedor.android.timing;

public class DummyHelper
{
  /**
   * Because XOR is self-inverse, only the parity of calls matters: failOnCommit, failOnInit and
   * failOnLoad all use 75, so from 0 three such calls go 75, 0, 75. An odd number of them leaves
   * 75 set and an even number clears it.
   */
  private int state;

  /**
   * Returns a new Date holding the current time on every call. Two calls in the same millisecond
   * give equal but distinct objects.
   */
  java.util.Date getAccessDate()
  {
    this.state ^= 39;
    return new java.util.Date();
  }

  java.util.Date getCreationDate()
  {
    this.state ^= 65;
    return new java.util.Date();
  }

  /**
   * 15 is 0b1111, so this call toggles only the four lowest bits of state and leaves the rest
   * alone.
   */
  java.util.Date getDate()
  {
    this.state ^= 15;
    return new java.util.Date();
  }

  /**
   * 48 matches failOnClose, so one call of each returns state to its prior value.
   */
  java.util.Date getModifiedDate()
  {
    this.state ^= 48;
    return new java.util.Date();
  }

  java.util.Date getStartTime()
  {
    this.state ^= 42;
    return new java.util.Date();
  }

  /**
   * The checked Exception is wrapped straight away, so this and every other failOn method always
   * throws a RuntimeException with cause message "Failed" and never returns. Any statement after a
   * call in the same block will not run unless the caller catches it.
   */
  void failOnClose()
  {
    this.state ^= 48;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnCommit()
  {
    this.state ^= 75;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnFlush()
  {
    this.state ^= 91;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnInit()
  {
    this.state ^= 75;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnLoad()
  {
    this.state ^= 75;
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
   * The XOR happens before the throw, so state is changed even though the call fails.
   */
  void failOnOpen()
  {
    this.state ^= 12;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnRead()
  {
    this.state ^= 23;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnSave()
  {
    this.state ^= 90;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnSeek()
  {
    this.state ^= 71;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnSync()
  {
    this.state ^= 65;
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }

  void failOnWrite()
  {
    this.state ^= 24;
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
   * The argument is never dereferenced, so passing null is harmless; each print method writes
   * "Hello" once to standard output.
   */
  public static void printDetails(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printError(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printHeader(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printReport(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printSummary(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printTitle(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printWarning(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printFooter(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  public static void printInfo(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }

  /**
   * The for loop has no body, so the only effect is the XOR on state; with the same starting state
   * the outcome is the same however many times the loop runs.
   */
  void spinLong()
  {
    this.state ^= 78;
    for (int i = 0; i < 10; i++);
  }

  void spinMedium()
  {
    this.state ^= 33;
    for (int i = 0; i < 10; i++);
  }

  void spinOnce()
  {
    this.state ^= 34;
    for (int i = 0; i < 10; i++);
  }

  void spinQuick()
  {
    this.state ^= 47;
    for (int i = 0; i < 10; i++);
  }

  void spinRandom()
  {
    this.state ^= 51;
    for (int i = 0; i < 10; i++);
  }

  void spinShort()
  {
    this.state ^= 16;
    for (int i = 0; i < 10; i++);
  }

  void spinSteady()
  {
    this.state ^= 90;
    for (int i = 0; i < 10; i++);
  }

  /**
   * 2 toggles a single bit, so state alternates between two values across repeated calls: from 0
   * it goes 2, 0, 2.
   */
  void spinTwice()
  {
    this.state ^= 2;
    for (int i = 0; i < 10; i++);
  }

  /**
   * l holds the first wall-clock reading, and each test below makes its own new call. If l = 5000
   * and the clock is set back so the next read is 4999, the travelling message prints; a next read
   * of 5000 passes to the == test, whose own read decides between the other two messages.
   */
  void verifyClockBounds()
  {
    this.state ^= 64;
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
   * Same logic as verifyClockBounds; the constant 88 is the only difference.
   */
  void verifyClockDrift()
  {
    this.state ^= 88;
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

  void verifyClockGap()
  {
    this.state ^= 13;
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
   * The constant 6 toggles bits 1 and 2; the printed message depends only on the clock readings,
   * never on state.
   */
  void verifyClockRate()
  {
    this.state ^= 6;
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

  void verifyClockRegress()
  {
    this.state ^= 69;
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

  void verifyClockSpan()
  {
    this.state ^= 99;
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
   * The last of the clock checks; like the others, it prints exactly one message and then returns.
   */
  void verifyClockWrap()
  {
    this.state ^= 71;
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
}
