/*
 * Has the same shape as the other probe classes: one private int checksum that each instance
 * method XORs with a fixed constant before doing a single fixed job. The jobs are printing a
 * clock-comparison message from repeated System.currentTimeMillis readings, returning a new Date,
 * always throwing a wrapped "Failed" exception, or running an empty loop. No method reads the
 * checksum or calls another method, so the methods are independent and may be called in any order.
 * The static print methods write "Hello" and ignore their argument.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class RetryPathProbe {

  /**
   * Belongs to each instance separately, so constants applied here never combine with those of
   * other classes or objects. Worked example: checkClockTick (60) then checkClockRate (23) gives
   * 60 ^ 23 = 43, and calling checkClockRate again returns it to 60.
   */
  private int checksum;

    void checkClockTick()
{
    this.checksum ^= 60;
    long start = System.currentTimeMillis();
    // Compares a second reading against start. Only a backward step of the system clock between
    // the two calls can make this true.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start) {
      // Reached when a third, separate reading equals start. This third reading is why a run can
      // print "moving forward" after the second reading had matched.
      System.out.println("Time stood still!");
    } 
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

    void checkClockRate()
{
    this.checksum ^= 23;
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

  Date currentInstant()
  {
    // Unlike the void methods, this gives the caller a result: a new Date built at this call.
    this.checksum ^= 95;
    return new Date();
  }

  void failAndWrap()
  {
    // Changed before the throw, so the update survives even though every call ends with an
    // exception.
    this.checksum ^= 96;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e1) {
      // Always thrown, since the try block cannot complete normally. The original exception is
      // kept as the cause.
      throw new RuntimeException(e1);
    }
  }

    void rethrowWrapped()
{
    this.checksum ^= 34;

    try {
      throw new Exception("Failed");
    }
    catch (Exception t) {
      // Same wrapping as failAndWrap, only with a different constant (34) applied first.
      throw new RuntimeException(t);
    }
  }

    void checkClockPulse()
{
    this.checksum ^= 8;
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

    void checkClockSpan()
{
    this.checksum ^= 16;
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

    /**
     * Static and stateless: it prints one line and ignores args, which may be null because it is
     * never read.
     */
    public static void printHelloMessage(String[] args)
{
    System.out.println("Hello");
  }

    void checkClockPhase()
{
    // Shares 25 with wrapError, so one call to each leaves the checksum unchanged.
    this.checksum ^= 25;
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

    void checkClockStep()
{
    this.checksum ^= 52;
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

    public static void printWelcomeNote(String[] args)
{
    System.out.println("Hello");
  }

    void checkClockRatio()
{
    // XOR with 1 flips only the lowest bit. Each call toggles the checksum between even and odd,
    // for example 42 to 43 and back.
    this.checksum ^= 1;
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

    public static void printHeaderText(String[] args)
{
    System.out.println("Hello");
  }

    public static void printFooterText(String[] args)
{
    System.out.println("Hello");
  }

    void raiseFailure()
{
    // Applied before the exception, like every other wrapping method in this class.
    this.checksum ^= 82;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

    void wrapAndThrow()
{
    this.checksum ^= 27;

    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printSplashText(String[] args)
  {
    System.out.println("Hello");
  }

    public static void printReadyText(String[] args)
{
    System.out.println("Hello");
  }

    void checkClockBias()
{
    this.checksum ^= 14;
    long start = System.currentTimeMillis();
    // Identical comparison logic to checkClockTick. Only the constant XORed above differs.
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

    public static void printStartupText(String[] args)
{
    System.out.println("Hello");
  }

    void checkClockDelay()
{
    this.checksum ^= 93;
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

    public static void printInfoText(String[] args)
{
    System.out.println("Hello");
  }

  Date stampCurrentDate()
  {
    checksum ^= 80;
    // Returns a new Date per call, so callers can hold onto it without seeing later calls change
    // it.
    return new Date();
  }

  Date snapshotDate()
  {
    checksum ^= 98;
    return new Date();
  }

    public static void printNoticeText(String[] args)
{
    System.out.println("Hello");
  }

    public static void printIntroText(String[] args)
{
    System.out.println("Hello");
  }

    void checkClockFlux()
{
    this.checksum ^= 15;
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

    public static void printPromptText(String[] args)
{
    System.out.println("Hello");
  }

  void checkClockShift()
{
    this.checksum ^= 49;
    long start = System.currentTimeMillis();
	// The condition is evaluated only once per call, so at most one of the three messages is
	// printed.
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

  void wrapError() {
    // Cancels checkClockPhase's change, since both use 25.
    this.checksum ^= 25;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  Date capturedNow()
  {
    checksum ^= 93;
    return new Date();
  }

    void checkClockLag()
{
    // Uses 21, the same constant as the last clock check in the other probe class, but the two
    // fields are separate, so they do not cancel.
    this.checksum ^= 21;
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

    void spinHalt()
{
    this.checksum ^= 53;
    // Ten empty iterations with no side effects. The method's only lasting effect is the XOR.
    for (int i = 0; i < 10; i++) ;
  }

    void spinFlush()
{
    this.checksum ^= 37;
    for (int i = 0; i < 10; i++) ;
  }

    void spinStall()
{
    this.checksum ^= 68;
    for (int i = 0; i < 10; i++) ;
  }

    void spinBurn()
{
    // Applies 87 to this instance's checksum only. Any other class's field using 87 is unaffected.
    this.checksum ^= 87;
    for (int i = 0; i < 10; i++) ;
  }

    void spinDelay()
{
    this.checksum ^= 57;
    for (int i = 0; i < 10; i++) ;
  }

    void spinGrip()
{
    this.checksum ^= 90;
    for (int i = 0; i < 10; i++) ;
  }

    void spinSettle()
{
    this.checksum ^= 15;
    for (int i = 0; i < 10; i++) ;
  }

    void spinFade()
{
    this.checksum ^= 67;
    // The final method changes the checksum by 67 and then runs the same empty loop as the other
    // spin methods.
    for (int i = 0; i < 10; i++) ;
  }
}
