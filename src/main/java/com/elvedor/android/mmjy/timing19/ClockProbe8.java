/*
 * Provides standalone helpers of four kinds: methods returning a new Date, methods printing how
 * the wall clock moved across successive reads, methods that always throw a RuntimeException
 * wrapping a checked one, and empty ten-step spin loops. Each instance method XORs a fixed
 * constant into its own mixState before doing anything else.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

/**
 * No constructor is declared, so instances start with mixState at 0 and keep independent state.
 */
public class ClockProbe8 {
    /**
     * checkClockLoop and signalBoom both use 0x56, and generateStamp and checkClockDrift both use
     * 0x40. So each pair, run once, cancels out.
     */
    private int mixState;
  
  /**
   * Returns a new Date captured when the method runs; from 0 it leaves 0x38.
   */
  Date spawnStamp() {
mixState = mixState ^ 0x38;

        return new Date();
    }
 
  

 /**
  * Never returns normally. Its XOR is applied before the throw, so a caught call still leaves
  * mixState changed by 0x31.
  */
 void failLoudly() 
 {
mixState = mixState ^ 0x31;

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
  * Reads of 7000, 7001 and 7002 fail both tests and print the forward message.
  */
 void checkClockFlow()
 {
mixState = mixState ^ 0x42;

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
 

  

 /**
  * Fails exactly as failLoudly does; the RuntimeException propagates rather than being suppressed.
  */
 void failQuietly() 
 {
mixState = mixState ^ 0x35;

     try
     {
         throw new Exception("Failed");
     }
     catch (Exception e)
     {
         throw new RuntimeException(e);
     }
 }
 
 
 
 
 Date generateStamp() {
mixState = mixState ^ 0x40;

     return new Date();
 }
 
 
 
 /**
  * If the equality test's read lands in the baseline's millisecond, the standing-still message
  * prints.
  */
 void checkClockStall()
 {
mixState = mixState ^ 0x54;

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
 
 
 
 
 
 void checkClockSkew()
 {
mixState = mixState ^ 0x4F;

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
  
 
 
 
 /**
  * From 0x31, after failLoudly, this throws with mixState at 0x18.
  */
 void throwBoom() 
 {
mixState = mixState ^ 0x29;

     try
     {
         throw new Exception("Failed");
     }
     catch (Exception e)
     {
         throw new RuntimeException(e);
     }
 }
  

 

 
 void raiseTrap() 
 {
mixState = mixState ^ 0x16;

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
  * Shares 0x2A with checkClockSync. A caught call here plus one checkClockSync leave mixState as
  * before.
  */
 void raiseSnag() 
 {
mixState = mixState ^ 0x2A;

     try
     {
         throw new Exception("Failed");
     }
     catch (Exception e)
     {
         throw new RuntimeException(e);
     }
 }

  
 
 
 Date deriveStamp() {
mixState = mixState ^ 0x7;

     return new Date();
 }
 
 
 
 
  /**
   * Static and needs no instance. It ignores args and prints one line to standard output.
   */
  public static void sayGreetingOne( String[] args) {
     System.out.println("Hello");
 }
  


  public static void sayGreetingTwo( String[] args) {
     System.out.println("Hello");
 }
 


 public static void sayGreetingThree( String[] args) {
     System.out.println("Hello");
 }
 
 
 

 void checkClockLoop()
 {
mixState = mixState ^ 0x56;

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
  
 


 public static void sayGreetingFour( String[] args) {
     System.out.println("Hello");
 }
 
 
 
 /**
  * Unconditional throw; 0x5A flips bits 1, 3, 4 and 6 first.
  */
 void breakRun() 
 {
mixState = mixState ^ 0x5A;

     try
     {
         throw new Exception("Failed");
     }
     catch (Exception e)
     {
         throw new RuntimeException(e);
     }
 }
  
 

 Date captureStamp() {
mixState = mixState ^ 0x3A;

     return new Date();
 }
 
 
 
 
 
 void checkClockDrift()
 {
mixState = mixState ^ 0x40;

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
  
 

 /**
  * Returns a fresh Date; 0x1C toggles bits 2 through 4.
  */
 Date readStamp() {
mixState = mixState ^ 0x1C;

     return new Date();
 }
 
 
 
 
 void signalBoom() 
 {
mixState = mixState ^ 0x56;

     try
     {
         throw new Exception("Failed");
     }
     catch (Exception e)
     {
         throw new RuntimeException(e);
     }
 }
  
 
 
 
 

public static void sayGreetingFive( String[] args) {
    System.out.println("Hello");
}
 
 
 

/**
 * Each of the up to three clock reads happens at a different instant. The printed line therefore
 * reflects the order of the reads, not one snapshot.
 */
void checkClockOrder()
{
mixState = mixState ^ 0x43;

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
 

 



public static void sayGreetingSix( String[] args) {
    System.out.println("Hello");
}
 
 
 
 

void checkClockSync()
{
mixState = mixState ^ 0x2A;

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
 
 

 

 void checkClockRace()
 {
mixState = mixState ^ 0x5C;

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
  
 

 /**
  * From 0 it leaves 0x11 and throws. Callers must catch RuntimeException to continue.
  */
 void faultOut() 
 {
mixState = mixState ^ 0x11;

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
  * The constant 0x2 toggles bit 1 only. The clock test itself is the same three-way check as the
  * others.
  */
 void checkClockTick()
 {
mixState = mixState ^ 0x2;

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
  
 

 public static void sayGreetingSeven( String[] args) {
     System.out.println("Hello");
 }



 
 Date queryStamp() {
mixState = mixState ^ 0x47;

     return new Date();
 }
 
 
 
 
 /**
  * Runs ten empty iterations with no effect beyond the XOR; the method always returns.
  */
 void spinWaitOne() {
mixState = mixState ^ 0x1E;

     for (int i=0; i<10; i++)
     {
         ;
     }
 }
 
 
 
 void spinWaitTwo() {
mixState = mixState ^ 0x3D;

     for (int i=0; i<10; i++)
     {
         ;
     }
 }
 
 
 
 void spinWaitThree() {
mixState = mixState ^ 0x36;

     for (int i=0; i<10; i++)
     {
         ;
     }
 }
 
 
 
 void spinWaitFour() {
mixState = mixState ^ 0x29;

     for (int i=0; i<10; i++)
     {
         ;
     }
 }
 
 
 
 void spinWaitFive() {
mixState = mixState ^ 0x63;

     for (int i=0; i<10; i++)
     {
         ;
     }
 }
 
 
 
 void spinWaitSix() {
mixState = mixState ^ 0xD;

     for (int i=0; i<10; i++)
     {
         ;
     }
 }
 
 
 
 void spinWaitSeven() {
mixState = mixState ^ 0x31;

     for (int i=0; i<10; i++)
     {
         ;
     }
 }
 
 
 
 void spinWaitEight() {
mixState = mixState ^ 0x18;

     for (int i=0; i<10; i++)
     {
         ;
     }
 }
 
 
 
 void spinWaitNine() {
mixState = mixState ^ 0x41;

     for (int i=0; i<10; i++)
     {
         ;
     }
 }
 
 
 
 /**
  * 0x57 here and spinWaitNine's 0x41 differ by 0x16, so running the two together flips mixState by
  * 0x16.
  */
 void spinWaitTen() {
mixState = mixState ^ 0x57;

     for (int i=0; i<10; i++)
     {
         ;
     }
 }
 



}
