/*
 * Groups small instance checks around the system clock. Each one first XORs its own constant into
 * the private mixState field, then does one job: return a fresh Date, compare
 * System.currentTimeMillis readings and print how they relate, throw a wrapped exception, or run
 * an empty ten-step loop. The static print methods write Hello and ignore their arguments. No
 * method needs another to run first, and mixState is the only state the methods share.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockSkewProbe {
    /**
     * Starts at 0 and changes only by XOR, so it always holds the XOR of the constants of every
     * call made on this instance. For example, currentDate then sampleDate gives 0x22 ^ 0x5b =
     * 0x79, and a second currentDate call brings it back to 0x5b.
     */
    private int mixState;
    /**
     * Each call builds a separate Date set to the clock time in milliseconds at that moment, so
     * changing one returned Date leaves every other unchanged.
     */
    Date currentDate()
    {
        mixState ^= 0x22;
        return new Date();
    }
    Date snapshotDate()
    {
        mixState ^= 0x30;
        return new Date();
    }
    /**
     * Never reads args, so null or an empty array is accepted; it writes Hello and a line
     * separator to standard output.
     */
    public static void printHello(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * Reads the clock once into before, and each comparison takes a fresh reading, so the two
     * tests see different values. Example: before = 1000, the first test reads 1000 (not less) and
     * the second reads 1001 (not equal), so the moving-forward message prints.
     */
    void verifyClockForward() 
    {
      mixState ^= 0x64;

      long before = System.currentTimeMillis();

      // True only if the wall clock was set back after before was read, which currentTimeMillis
      // allows. The equality branch below needs the third reading to fall in the same millisecond
      // as before.
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    void verifyClockBackward() 
    {
      mixState ^= 0x4a;

      long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }


    Date timeStampNow()
    {
        mixState ^= 0x3f;
        return new Date();
    }
    public static void printWelcome(String[] args)
    {
        System.out.println("Hello");
    }
    Date readClockValue() 
    {
        mixState ^= 0x18;
        return new Date();
    }
    Date sampleDate() 
    {
        mixState ^= 0x5b;
        return new Date();
    }

     void auditClockSkew() 
    {
      mixState ^= 0x2a;

      long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    public static void printBanner(String[] args)
     {
        System.out.println("Hello");
    }
    Date queryDate()
     {
        mixState ^= 0x22;
        return new Date();
    }
    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed and callers get a RuntimeException whose
     * getCause() is the Exception with message Failed. The XOR above has already been applied by
     * then.
     */
    void raiseWrappedFailure()
    {
        mixState ^= 0x18;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop body is empty, so once it ends the only lasting change is the toggle of mixState by
     * 0x35.
     */
    void spinIdle()
    {
        mixState ^= 0x35;
        for (int i = 0; i < 10; i++);
    }
    void spinWait()
    {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++);
    }
    void burnCycles()
    {
        mixState ^= 0x5f;
        for (int i = 0; i < 10; i++);
    }
    void pauseBriefly() 
    {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++);
    }
    void spinRound() 
    {
        mixState ^= 0x4;
        for (int i = 0; i < 10; i++);
    }
    void checkClockStill()
    {
        mixState ^= 0x3c;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    void triggerFailure()
    {
        mixState ^= 0x35;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    Date stampDate()
    {
        mixState ^= 0x21;
        return new Date();
    }
    void forceRuntimeError() 
    {
        mixState ^= 0x63;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    void throwChainedFailure()
    {
        mixState ^= 0x5f;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    Date dateSnapshotNow() 
    {
        mixState ^= 0x5b;
        return new Date();
    }
    /**
     * Runs the same three-reading comparison as the other clock checks; only its mixState constant
     * differs, so what it prints depends on the clock alone.
     */
    void compareClockTicks()
    {
        mixState ^= 0x1e;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    void abortWithError()
    {
        mixState ^= 0x25;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void printSalutation(String[] args) 
    {
        System.out.println("Hello");
    }

    void checkTimeOrder() 
    {
      mixState ^= 0x4f;
      long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    Date readTimestamp() 
    {
        mixState ^= 0x2a;
        return new Date();
    }
    /**
     * Exactly one message prints per call, because the else chain covers less, equal and greater.
     * Readings taken a few instructions apart often share a millisecond, so the stood-still
     * message is common.
     */
    void testClockMonotonic()
    {
        mixState ^= 0x28;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    void testClockResolution()
    {
        mixState ^= 0xa;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    public static void printIntro(String[] args) 
    {
        System.out.println("Hello");
    }
    Date readCurrentTime() 
    {
        mixState ^= 0x43;
        return new Date();
    }
    void observeClockJitter() 
    {
      mixState ^= 0x48;
      long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    void failOnPurpose() 
    {
        mixState ^= 0x5d;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    void raiseSimulatedError()
    {
        mixState ^= 0x54;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    Date latestDate() 
    {
        mixState ^= 0x4;
        return new Date();
    }
    public static void printTagline(String[] args) 
    {
        System.out.println("Hello");
    }

     /**
      * The returned Date reflects only the clock; the toggle of mixState here has no bearing on
      * it.
      */
     Date dateFromClock() 
    {
        mixState ^= 0x1a;
        return new Date();
    }
}
