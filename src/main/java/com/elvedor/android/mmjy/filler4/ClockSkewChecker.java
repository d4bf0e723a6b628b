/*
 * Keeps a per-instance int, mixState, that each instance method XORs with a fixed constant on
 * entry, so its value records which constants have been applied an odd number of times. The
 * methods otherwise act alone: clock checks compare successive System.currentTimeMillis readings
 * and print the result, wrapper methods always throw a RuntimeException around a checked
 * Exception, date methods return a fresh java.util.Date, and idle loops count to ten. The static
 * printHello methods only print Hello.
 */
package com.elvedor.android.mmjy.filler4;

public class ClockSkewChecker
{
  /**
   * Starts at 0 for each instance; currentDate1 then checkClockDrift1 give 0x4d ^ 0x29 = 0x64, and
   * a following throwWrapped8 (0x64) brings it back to 0.
   */
  private int mixState;

  java.util.Date currentDate1()
  {
    mixState ^= 0x4d;
    // A new Date on every call, stamped with the current time, so two calls never return the same
    // object.
    return new java.util.Date();    
  }

  void checkClockDrift1()
  {
    mixState ^= 0x29;
    // t1 is taken after the XOR, and the tests below each read the clock again rather than
    // comparing against one shared value.
    long t1 = System.currentTimeMillis();
    
    // True only if the wall clock was moved back between the two reads, which currentTimeMillis
    // allows.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }    
  }

  java.util.Date currentDate2()
  {
    mixState ^= 0x2c;
    return new java.util.Date();    
  }

  void checkClockDrift2()
  {
    mixState ^= 0x2;
    long t1 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }    
  }

  java.util.Date currentDate3()
  {
    mixState ^= 0x3b;
    return new java.util.Date();    
  }

  void throwWrapped1()
  {
    // Applied before the throw, so mixState keeps the change even though no call to this method
    // returns normally.
    mixState ^= 0x44;

    try
    {
       throw new Exception("Failed");
    }
    catch (Exception e)
    {
      // The checked Exception becomes the cause, so its message Failed and its stack trace are
      // kept and the method needs no throws clause.
      throw new RuntimeException(e);
    }
  }

  void throwWrapped2()
  {
    mixState ^= 0x19;

    try
    {
       throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped3()
  {
    mixState ^= 0x5e;

    try
    {
       throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped4()
  {
    mixState ^= 0x3;

    try
    {
       throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static, so no instance is needed; args is never read and may be null.
   */
  public static void printHello1(String[] args) { System.out.println("Hello"); }

  void throwWrapped5()
  {
    mixState ^= 0x6;

    try
    {
       throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  java.util.Date currentDate4()
  {
    // 0x7 flips only the low three bits, so 0x4d becomes 0x4a.
    mixState ^= 0x7;
    return new java.util.Date();    
  }

  void throwWrapped6()
  {
    mixState ^= 0x4a;

    try
    {
       throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped7()
  {
    mixState ^= 0x2c;

    try
    {
       throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift3()
  {
    mixState ^= 0x31;
    long t1 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }    
  }

  public static void printHello2(String[] args) { System.out.println("Hello"); }

  void checkClockDrift4()
  {
    mixState ^= 0x1a;
    long t1 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }    
  }

  java.util.Date currentDate5()
  {
    mixState ^= 0x40;
    return new java.util.Date();    
  }

  void throwWrapped8()
  {
    mixState ^= 0x64;

    try
    {
       throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift5()
  {
    mixState ^= 0x3a;
    long t1 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }    
  }

  public static void printHello3(String[] args) { System.out.println("Hello"); }

  public static void printHello4(String[] args) { System.out.println("Hello"); }

  public static void printHello5(String[] args) { System.out.println("Hello"); }

  public static void printHello6(String[] args) { System.out.println("Hello"); }

  public static void printHello7(String[] args) { System.out.println("Hello"); }

  java.util.Date currentDate6()
  {
    mixState ^= 0x34;
    return new java.util.Date();    
  }

  void throwWrapped9()
  {
    mixState ^= 0x46;

    try
    {
       throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift6()
  {
    mixState ^= 0x27;
    long t1 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }    
  }

  void throwWrapped10()
  {
    mixState ^= 0x2d;

    try
    {
       throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  java.util.Date currentDate7()
  {
    mixState ^= 0x36;
    return new java.util.Date();    
  }

  public static void printHello8(String[] args) { System.out.println("Hello"); }

  java.util.Date currentDate8()
  {
    // Shares 0x2d with throwWrapped10, so calling both restores mixState.
    mixState ^= 0x2d;
    return new java.util.Date();    
  }

  void checkClockDrift7()
  {
    mixState ^= 0x51;
    long t1 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }    
  }

  void throwWrapped11()
  {
    mixState ^= 0x3b;

    try
    {
       throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void idleLoop1()
  {
    mixState ^= 0xc;

    // The loop variable is local and the body empty, so only the XOR above leaves a lasting
    // change.
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop2()
  {
    mixState ^= 0x61;

    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop3()
  {
    mixState ^= 0x3b;

    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop4()
  {
    mixState ^= 0x3a;

    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop5()
  {
    mixState ^= 0x47;

    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop6()
  {
    // Calling this twice XORs 0x56 twice, which leaves mixState unchanged.
    mixState ^= 0x56;

    for (int i = 0; i < 10; i++) {
    }
  }
 }
