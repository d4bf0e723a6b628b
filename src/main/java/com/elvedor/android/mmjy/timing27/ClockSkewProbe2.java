/*
 * Holds one private int, checksum, which every instance method XORs with its own constant before
 * doing one fixed job. The jobs are comparing fresh System.currentTimeMillis readings and printing
 * one of three messages, returning a new java.util.Date, always throwing a RuntimeException that
 * wraps a checked Exception, or running an empty ten-step loop. The static print methods only
 * write "Hello" and touch no state. XOR is order-independent and undoes itself, so the final
 * checksum depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockSkewProbe2 {

  /**
   * Starts at 0, the int field default. As an example, checkClockDrift (94) followed by
   * currentDate (88) leaves 94 ^ 88 = 6.
   */
  private int checksum;

    void wrapFailureAlt()
{
    // The XOR runs before the throw, so the checksum keeps this change even though the method
    // never returns normally.
    this.checksum ^= 28;
    try
    {
    throw new Exception("Failed");
    }
    catch (Exception e1) 
    { 
        // Always reached, because the try block throws unconditionally. The checked Exception
        // becomes the cause, so callers need no throws clause and can recover the "Failed" message
        // through getCause().
        throw new RuntimeException(e1);
      }
  }

  /**
   * Ignores args and reads no instance state. Every other static print method in this class
   * behaves the same way.
   */
  public static void printGreeting(String[] args)
  {
    System.out.println("Hello");
  }

  void checkClockDrift()
{
    this.checksum ^= 94;
    // Each condition below reads the clock again, so up to three readings take part, not two.
    long start = System.currentTimeMillis();
    // Traced with start = 1000: a second reading of 1000 fails this test, and the else-if then
    // takes a third reading. If that reading is 1001, the method prints the moving-forward message
    // even though the second reading matched start.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start) {
      // Reached only when the third reading equals start, which happens whenever the calls fall
      // within the same millisecond.
      System.out.println("Time stood still!");
    } 
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate()
  {
    checksum ^= 88;
    // Builds a new Date on each call, holding the time of that call, so repeated calls return
    // distinct objects.
    return new Date();
  }

  void checkClockSkew() {
    this.checksum ^= 43;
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

  void raiseWrapped()
  {
    this.checksum ^= 99;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  Date nowStamp()
  {
    this.checksum ^= 90;
    return new Date();
  }

  public static void printBanner(String[] args)
  {
    System.out.println("Hello");
  }

    Date timestampNow()
{
    this.checksum ^= 2;
    return new Date();
  }

    void rethrowFailure()
{
    this.checksum ^= 47;

    try {
      throw new Exception("Failed");
    }
    catch (Exception e2) {
      throw new RuntimeException(e2);
    }
  }

  public static void printWelcome(String[] args)
  {
    System.out.println("Hello");
  }

    void checkClockRegress()
{
    this.checksum ^= 67;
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

  Date stampInstant()
  {
    checksum ^= 21;
    return new Date();
  }

    void checkClockJitter()
{
    // Uses the same constant as stampInstant, so one call to each leaves the checksum unchanged:
    // 21 ^ 21 = 0.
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

    Date dateSnapshot()
{
    checksum ^= 56;
    return new Date();
  }

    Date dateProbe()
{
    checksum ^= 82;
    return new Date();
  }

  public static void printHello(String[] args)
  {
    System.out.println("Hello");
  }

  public static void printStartup(String[] args)
  {
    System.out.println("Hello");
  }

    void wrapFailure()
{
    this.checksum ^= 58;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  void checkClockTrend()
{
     checksum ^= 51;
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

    public static void printAlert(String[] args)
{
    System.out.println("Hello");
  }

  void propagateFailure() {
    this.checksum ^= 1;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e1)
    {
      throw new RuntimeException(e1);
    }
  }

  public static void printIntro(String[] args)
  {
    System.out.println("Hello");
  }

  public static void printSplash(String[] args)
  {
    System.out.println("Hello");
  }

  Date dateCurrent()
  {
    checksum ^= 26;
    return new Date();
  }

    void checkClockOffset()
{
    // Shares 94 with checkClockDrift, so calling both cancels out.
    this.checksum ^= 94;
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

  public static void printReady(String[] args)
  {
    System.out.println("Hello");
  }
    void spinIdle()
{
    this.checksum ^= 87;
    // The loop body is empty and produces nothing. Only the XOR above changes state.
    for (int i = 0; i < 10; i++) ;
  }

    void spinWait()
{
    this.checksum ^= 11;
    for (int i = 0; i < 10; i++) ;
  }

    void spinDrain()
{
    this.checksum ^= 40;
    for (int i = 0; i < 10; i++) ;
  }

    void spinCycles()
{
    this.checksum ^= 81;
    for (int i = 0; i < 10; i++) ;
  }

    void spinMedium()
{
    this.checksum ^= 60;
    for (int i = 0; i < 10; i++) ;
  }

    void spinTicks()
{
    this.checksum ^= 9;
    for (int i = 0; i < 10; i++) ;
  }

    void spinRound()
{
    this.checksum ^= 42;
    for (int i = 0; i < 10; i++) ;
  }

    void spinLoop()
{
    this.checksum ^= 47;
    for (int i = 0; i < 10; i++) ;
  }

    void spinBrief()
{
    this.checksum ^= 5;
    for (int i = 0; i < 10; i++) ;
  }

    void spinQuick()
{
    this.checksum ^= 100;
    for (int i = 0; i < 10; i++) ;
  }

    void spinPause()
{
    this.checksum ^= 33;
    for (int i = 0; i < 10; i++) ;
  }

    void spinHold()
{
    // Shares 81 with spinCycles, so one call to each restores the previous checksum.
    this.checksum ^= 81;
    for (int i = 0; i < 10; i++) ;
  }

    void spinRest()
{
    this.checksum ^= 74;
    // Applies 74, a constant no other method in this class uses, so it can only be undone by
    // calling this method again.
    for (int i = 0; i < 10; i++) ;
  }
}
