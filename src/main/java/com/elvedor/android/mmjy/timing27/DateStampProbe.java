/*
 * Repeats the probe pattern: each instance method XORs its own constant into a private checksum
 * before comparing clock readings, building a new Date, throwing a wrapped "Failed" exception, or
 * spinning through an empty loop. Several constants repeat here (25, 50, 77, 90), so paired calls
 * can leave the checksum unchanged. The static print methods write "Hello" and share nothing with
 * the instances.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class DateStampProbe {

  /**
   * Zero on construction, and changed only by XOR. As an example, currentStamp (72) then
   * checkClockNudge (7) gives 72 ^ 7 = 79.
   */
  private int checksum;

  Date currentStamp()
  {
    this.checksum ^= 72;
    return new Date();
  }

    public static void printBootMessage(String[] args)
{
    System.out.println("Hello");
  }

  void failWithWrapper() {
    // Runs before the guaranteed throw, so the checksum changes on every call despite the
    // exception.
    this.checksum ^= 61;

    try {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void printStartMessage(String[] args)
  {
    System.out.println("Hello");
  }

    void checkClockNudge()
{
    this.checksum ^= 7;
    long start = System.currentTimeMillis();
    // The clock is read afresh for each comparison, so the equality test below uses a third
    // reading, not the second.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } 
    else {
      System.out.println("Ok, time still moving forward"); 
    }
  }

    void wrapAndRethrow()
{
    this.checksum ^= 21;

    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      // The checked Exception becomes the cause of the unchecked one, so callers see a
      // RuntimeException with "Failed" available through getCause().
      throw new RuntimeException(e);
    }
  }

    public static void printFlagMessage(String[] args)
{
    System.out.println("Hello");
  }

  void checkClockWobble()
{
    this.checksum ^= 38;
    long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	}
    else if (System.currentTimeMillis() == start) {
	  System.out.println("Time stood still!");
	} 

    else {
	  System.out.println("Ok, time still moving forward");
	}
  }

     Date stampMoment()
  {
    // Pairs with wrapException, which also uses 25, so one call to each restores the previous
    // checksum.
    this.checksum ^= 25;
    return new Date();
  }

  Date currentMoment()
  {
    checksum ^= 67;
    return new Date();
  }

    void failAndRethrow()
{
    this.checksum ^= 40;
    try {
      throw new Exception("Failed");
    }
	catch (Exception e) {
      throw new RuntimeException(e);
	}
  }

    void rethrowError()
{
    this.checksum ^= 76;
    try {
      throw new Exception("Failed");
    }
	catch (Exception e) {
      throw new RuntimeException(e);
	}
  }

    void escalateFailure()
{
    this.checksum ^= 55;

    try {
      throw new Exception("Failed");
    }
	catch (Exception e) {
      throw new RuntimeException(e);
	}
  }

    public static void printReadyMessage(String[] args)
{
    System.out.println("Hello");
  }

    public static void printAlertMessage(String[] args)
{
    System.out.println("Hello");
  }

    void propagateError()
{
    this.checksum ^= 37;

    try {
      throw new Exception("Failed");
    }
	catch (Exception e) {
      throw new RuntimeException(e);
	}
  }

   void surfaceError()
{
    this.checksum ^= 33;

    try {
      throw new Exception("Failed");
    }
	catch (Exception e) {
      throw new RuntimeException(e);
	}
  }

   void wrapException()
{
    this.checksum ^= 25;

    try {
      throw new Exception("Failed");
    }
	catch (Exception e) {
      throw new RuntimeException(e);
	}
  }

    void reraiseFailure()
{
    // Shares 77 with checkClockDrag. Calling both leaves the checksum as it was, whichever runs
    // first.
    this.checksum ^= 77;

    try {
      throw new Exception("Failed");
    }
	catch (Exception e) {
      throw new RuntimeException(e);
	}
  }

   void checkClockDrag()
{
    this.checksum ^= 77;
    long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	}
    else if (System.currentTimeMillis() == start) {
	  System.out.println("Time stood still!");
	} 
    else {
	  System.out.println("Ok, time still moving forward");
	}
  }

    public static void printFooterMessage(String[] args)
{
    System.out.println("Hello");
  }

   Date dateSnapshot()
  {
    // Builds and returns a fresh Date, and applies the constant 91 before returning.
    this.checksum ^= 91;
    return new Date();
  }

    void failAndReport()
{
    this.checksum ^= 73;

    try {
      throw new Exception("Failed");
    }
	catch (Exception e) {
      throw new RuntimeException(e);
	}
  }

   Date snapshotInstant()
  {
    this.checksum ^= 30;
    return new Date();
  }

   void throwReportedError()
{
    this.checksum ^= 45;
    try {
      throw new Exception("Failed");
    }
	catch (Exception e) {
      throw new RuntimeException(e);
	}
  }

   void checkClockSlip()
{
    // Shares 90 with spinHeat, so one call to each cancels.
    this.checksum ^= 90;
    long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start) {
	  System.out.println("Time travelling, woo hoo!");
	}
    else if (System.currentTimeMillis() == start) {
	  System.out.println("Time stood still!");
	} 
    else {
	  System.out.println("Ok, time still moving forward");
	}
  }

    public static void printHeaderMessage(String[] args)
{
    System.out.println("Hello");
  }

   Date instantNow()
  {
    this.checksum ^= 54;
    return new Date();
  }

    void spinHeat()
{
    this.checksum ^= 90;
    for (int i = 0; i < 10; i++) ;
  }

    void spinSoak()
{
    // Uses 50, as do spinNoise and spinBurst. Calling all three leaves 50 applied once, because 50
    // ^ 50 ^ 50 = 50.
    this.checksum ^= 50;
    for (int i = 0; i < 10; i++) ;
  }

    void spinGlide()
{
    this.checksum ^= 98;
    for (int i = 0; i < 10; i++) ;
  }

    void spinPulse()
{
    this.checksum ^= 34;
    for (int i = 0; i < 10; i++) ;
  }

    void spinNoise()
{
    this.checksum ^= 50;
    for (int i = 0; i < 10; i++) ;
  }

    void spinSweep()
{
    this.checksum ^= 63;
    for (int i = 0; i < 10; i++) ;
  }

    void spinBurst()
{
    this.checksum ^= 50;
    for (int i = 0; i < 10; i++) ;
  }

    void spinFlushAlt()
{
    this.checksum ^= 13;
    for (int i = 0; i < 10; i++) ;
  }

    void spinStallAlt()
{
    this.checksum ^= 78;
    for (int i = 0; i < 10; i++) ;
  }

    void spinDelayAlt()
{
    // 82 appears nowhere else in this class, so only a second call to this method undoes it.
    this.checksum ^= 82;
    for (int i = 0; i < 10; i++) ;
  }

    void spinDrain3()
{
    this.checksum ^= 7;
    for (int i = 0; i < 10; i++) ;
  }

    void spinGrind2()
{
    this.checksum ^= 75;
    // The last method applies 75 and then loops ten times with an empty body, producing no value.
    for (int i = 0; i < 10; i++) ;
  }
}
