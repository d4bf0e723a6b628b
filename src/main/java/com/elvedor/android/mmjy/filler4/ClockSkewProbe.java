/*
 * Keeps one int, mixState, that every instance method XORs with its own constant before doing its
 * work, so the field ends up as the XOR of the constants of all calls made, in any order. Apart
 * from that field, the instance methods fall into four independent groups: clock checks that read
 * System.currentTimeMillis and print which way time moved, methods that always throw a
 * RuntimeException wrapping a checked Exception, methods that return a new java.util.Date, and
 * empty ten-pass loops. The static printHello methods print Hello and touch no state, and no
 * method needs another to be called first.
 */
package com.elvedor.android.mmjy.filler4;

public class ClockSkewProbe
{
  /**
   * Starts at 0 and changes only by XOR, so running the same method twice cancels its effect; for
   * example checkClockDrift1 then throwWrapped1 leave 0xd ^ 0x3 = 0xe (14).
   */
  private int mixState;

  /**
   * Static and never reads args, so null or an empty array both work; it writes Hello and a line
   * separator to System.out.
   */
  public static void printHello1(String[] args) { System.out.println("Hello"); }

  public static void printHello2(String[] args) { System.out.println("Hello"); }

  void checkClockDrift1()
  {
    // The XOR runs before the clock is read, so it takes effect on every call whichever branch
    // prints.
    mixState ^= 0xd;
    long t1 = System.currentTimeMillis();
    
    // Each test takes a fresh reading instead of reusing one, so t1 is compared against two
    // different later times; readings are in milliseconds, so equal values are common.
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

  void throwWrapped1()
  {
    // The XOR happens before the throw, so the change to mixState persists although the method
    // never returns normally.
    mixState ^= 0x3;

    try
    {
       throw new Exception("Failed");
    }
    catch (Exception e)
    {
      // Wrapping keeps the checked Exception as the cause, so callers catch a RuntimeException
      // whose getCause().getMessage() is Failed, and the method needs no throws clause.
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift2()
  {
    mixState ^= 0x47;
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

  void throwWrapped2()
  {
    mixState ^= 0xd;

    try
    {
       throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  java.util.Date currentDate1()
  {
    mixState ^= 0x4a;
    // Each call builds a new Date holding the current time in milliseconds since the epoch; the
    // caller gets its own mutable object.
    return new java.util.Date();    
  }

  java.util.Date currentDate2()
  {
    mixState ^= 0xa;
    return new java.util.Date();    
  }

  public static void printHello3(String[] args) { System.out.println("Hello"); }

  java.util.Date currentDate3()
  {
    mixState ^= 0x39;
    return new java.util.Date();    
  }

  void throwWrapped3()
  {
    mixState ^= 0x44;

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
    mixState ^= 0x3d;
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

  void checkClockDrift4()
  {
    mixState ^= 0x18;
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

  void throwWrapped4()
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

  void throwWrapped5()
  {
    mixState ^= 0x23;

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
    mixState ^= 0x46;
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

  void throwWrapped6()
  {
    mixState ^= 0xc;

    try
    {
       throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void printHello4(String[] args) { System.out.println("Hello"); }

  public static void printHello5(String[] args) { System.out.println("Hello"); }

  void throwWrapped7()
  {
    mixState ^= 0x8;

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
    // 0x44 is also the constant in throwWrapped3, so calling both leaves mixState as it was
    // before.
    mixState ^= 0x44;
    return new java.util.Date();    
  }

  void checkClockDrift6()
  {
    mixState ^= 0x29;
    long t1 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t1) {
      // Reached only when the second reading is below t1, meaning the system clock was set back
      // between the two calls.
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }    
  }

  public static void printHello6(String[] args) { System.out.println("Hello"); }

  void checkClockDrift7()
  {
    mixState ^= 0x3b;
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

  void checkClockDrift8()
  {
    mixState ^= 0x17;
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

  void throwWrapped8()
  {
    mixState ^= 0x29;

    try
    {
       throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped9()
  {
    mixState ^= 0x35;

    try
    {
       throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift9()
  {
    mixState ^= 0x3c;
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
    mixState ^= 0x35;
    // Shares 0x35 with throwWrapped9, so one call of each cancels out in mixState.
    return new java.util.Date();    
  }

  void checkClockDrift10()
  {
    mixState ^= 0x43;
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

  public static void printHello7(String[] args) { System.out.println("Hello"); }

  void checkClockDrift11()
  {
    mixState ^= 0x62;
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

  public static void printHello8(String[] args) { System.out.println("Hello"); }

  public static void printHello9(String[] args) { System.out.println("Hello"); }

  void idleLoop1()
  {
    mixState ^= 0x23;

    // The body is empty and i is local, so the ten passes change nothing; the XOR above is the
    // method's only lasting effect.
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop2()
  {
    mixState ^= 0x22;

    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop3()
  {
    mixState ^= 0x17;

    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop4()
  {
    mixState ^= 0x45;

    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop5()
  {
    mixState ^= 0xe;

    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop6()
  {
    mixState ^= 0xf;

    // 0xf flips the low four bits, so a mixState of 0x5 becomes 0xa.
    for (int i = 0; i < 10; i++) {
    }
  }
 }
