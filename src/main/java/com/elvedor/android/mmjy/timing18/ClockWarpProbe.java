/*
 * Collects clock checks, Date factories, failure throwers and empty delay loops on one instance,
 * each of which first XORs its own constant into the private mixState field. Clock checks take one
 * System.currentTimeMillis reading as the reference, compare two further readings against it and
 * print one message. Failure methods always leave with a RuntimeException, and static print
 * methods write Hello whatever their argument. No call order is needed, and mixState is the only
 * state kept between calls.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockWarpProbe {
    /**
     * Holds the XOR of the constants of all calls so far on this instance; for example,
     * checkClockTick then checkClockRun gives 0x40 ^ 0x29 = 0x69.
     */
    private int mixState;
    /**
     * Example: before = 5000. If the second reading is 5001 the less test fails, and if the third
     * is 5001 the equal test fails too, so the forward message prints.
     */
    void checkClockTick()
    {
        mixState ^= 0x40;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
       
    }
    /**
     * The checked Exception never escapes unwrapped, so callers receive an unchecked
     * RuntimeException whose cause carries the message Failed.
     */
    void raiseFailureCase()
    {
        mixState ^= 0x5f;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints Hello without reading args, so null and empty arrays behave the same.
     */
    public static void printSplash(String[] args) 
    {
        System.out.println("Hello");
    }
    public static void printHeader(String[] args) 
    {
        System.out.println("Hello");
    }
    void throwSimulatedFault() 
    {
        mixState ^= 0x3b;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClockRun()
    {
        mixState ^= 0x29;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    public static void printTicker(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printFlourish(String[] args) 
    {
        System.out.println("Hello");
    }
    /**
     * Returns a new Date holding the current millisecond time; the change to mixState by 0x2 has
     * no bearing on the value returned.
     */
    Date stampCurrentDate()
    {
        mixState ^= 0x2;
        return new Date();
    }
    Date timeSnapshot() 
    {
        mixState ^= 0x37;
        return new Date();
    }
    void verifyClockPace() 
    {
        mixState ^= 0x62;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    Date readInstant()
    {
        mixState ^= 0x2a;
        return new Date();
    }
    Date nowDateValue()
    {
        mixState ^= 0xc;
        return new Date();
    }
    void verifyClockFlow() 
    {
        mixState ^= 0x1b;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }

    Date sampleNowDate()
    {
        mixState ^= 0x52;
        return new Date();
    }
    public static void printRibbon(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Output goes only to standard output and nothing is returned, so callers cannot test the
     * outcome in code.
     */
    void checkClockRate() {
        mixState ^= 0x33;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    public static void printSubtitle(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * The readings live only in locals, so no skew is stored or carried from one call to the next.
     */
    void probeClockSkew()
    {
        mixState ^= 0x39;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    
    public static void printSidebar(String[] args) 
    {
        System.out.println("Hello");
    }
    Date currentTimestamp()
    {
        mixState ^= 0x5e;
        return new Date();
    }

    Date dateAtNow()
    {
        mixState ^= 0x56;
        return new Date();
    }
    Date latestTimestamp() 
    {
        mixState ^= 0x64;
        return new Date();
    }

     /**
      * The stood-still message means the third reading, taken after the less test, matched before
      * exactly, as happens when both fall in the same millisecond.
      */
     void checkClockDelta() 
    {
       mixState ^= 0x25;
       long before = System.currentTimeMillis();

       if (System.currentTimeMillis() < before)
          System.out.println("Time travelling, woo hoo!");
       else
          if (System.currentTimeMillis() == before)
             System.out.println("Time stood still!");
          else
             System.out.println("Ok, time still moving forward");
        
    }


    void verifyClockMotion() 
    {
        mixState ^= 0x6;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    /**
     * No logging happens here: the exception is simply wrapped and rethrown, and mixState changes
     * by 0x2c first.
     */
    void raiseLoggedError() 
    {
        mixState ^= 0x2c;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void printFooterNote(String[] args) 
    {
        System.out.println("Hello");
    }

    /**
     * Every call raises the RuntimeException, so code that calls it and must keep going needs a
     * catch around the call.
     */
    void throwTestFailure()
    {
        mixState ^= 0x3d;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

     Date readNowDate() 
    {
        mixState ^= 0x13;
        return new Date();
    }
    /**
     * Makes ten passes of an empty loop and returns normally after toggling mixState by 0x1c.
     */
    void idleCycle()
    {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++);
    }
    void spinBriefly()
    {
        mixState ^= 0x56;
        for (int i = 0; i < 10; i++);
    }
    void waitCycles() 
    {
        mixState ^= 0x54;
        for (int i = 0; i < 10; i++);
    }
    void pauseTicks() 
    {
        mixState ^= 0x38;
        for (int i = 0; i < 10; i++);
    }
    void spinLoop()
    {
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++);
    }
    void spinDelay() 
    {
        mixState ^= 0x5e;
        for (int i = 0; i < 10; i++);
    }
    void burnTime() 
    {
        mixState ^= 0x55;
        for (int i = 0; i < 10; i++);
    }
    void idleTicks() 
    {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++);
    }
    void waitBriefly() 
    {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++);
    }
    void spinIdleTicks() 
    {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++);
    }
    /**
     * Calling it twice cancels its own toggle, since 0x32 ^ 0x32 = 0, which leaves mixState as it
     * was.
     */
    void delayLoop()
    {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++);
    }
}
