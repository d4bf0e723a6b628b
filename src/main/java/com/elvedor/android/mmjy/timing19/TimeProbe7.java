/*
 * Groups the same four kinds of helper as the activity, with no Android dependencies: fresh Date
 * factories, three-way wall-clock checks that print a line, methods that always throw a wrapped
 * exception, and empty ten-step loops. Every instance method first XORs its own constant into the
 * private mixState field. Because XOR is commutative, that field depends only on how many times
 * each method has run, not on call order.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor. Each new instance starts with mixState at 0, and
 * instances share no state.
 */
public class TimeProbe7 {
    /**
     * createTimestamp then failFast gives 0x57 from 0, the same result as running them in the
     * reverse order.
     */
    private int mixState;
 
    
    /**
     * Throws unconditionally, so any caller that does not catch RuntimeException stops here. The
     * cause chain holds the checked Exception carrying the message Failed.
     */
    void failFast() 
    {
mixState = mixState ^ 0x37;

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
     * Each call allocates a new Date at the moment of the call; 0x60 flips bits 5 and 6 of
     * mixState.
     */
    Date createTimestamp() {
mixState = mixState ^ 0x60;

        return new Date();
    }
    
    
       public static void sayHelloOne( String[] args) {
        System.out.println("Hello");
    }
 
       
       /**
        * Shares 0x14 with readTimestamp. A caught crashHard plus one readTimestamp leave mixState
        * unchanged, even though crashHard throws.
        */
       void crashHard() 
       {
mixState = mixState ^ 0x14;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
     

       public static void sayHelloTwo( String[] args) {
        System.out.println("Hello");
    }
       
       
       Date readTimestamp() {
mixState = mixState ^ 0x14;

        return new Date();
    }
     
       
       
       Date currentStamp() {
mixState = mixState ^ 0x5D;

        return new Date();
    }
       
       
       
       public static void sayHelloNine( String[] args) {
        System.out.println("Hello");
    }
       
       
       /**
        * Same shape as the activity's throwWrapped, but with constant 0x4B. The two classes keep
        * separate mixState fields, so neither affects the other.
        */
       void throwWrapped() 
       {
mixState = mixState ^ 0x4B;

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
        * Prints one of three lines. With a baseline of 3000 and next reads of 3000 and 3000, the
        * equality branch wins.
        */
       void checkTimeDir()
       {
mixState = mixState ^ 0x4C;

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
       
       
       
       void checkTimeStall()
       {
mixState = mixState ^ 0x22;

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
       
       
       
       void checkTimeSkew()
       {
mixState = mixState ^ 0x28;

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
       
       
       
       Date nowStamp() {
mixState = mixState ^ 0x46;

        return new Date();
    }
       
       
       
       /**
        * From 0x4B, left by throwWrapped, this throws with mixState at 0x1B.
        */
       void abortRun() 
       {
mixState = mixState ^ 0x50;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
     
       

       Date snapshotStamp() {
mixState = mixState ^ 0x4D;

        return new Date();
    }
       
       
       
       
       
       /**
        * Fails the same way as crashHard: the exception is thrown to the caller, not logged or
        * swallowed.
        */
       void crashSoft() 
       {
mixState = mixState ^ 0x5E;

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
        * A backward wall-clock adjustment between the baseline and the next read is the only way
        * to reach the first message.
        */
       void checkTimeJump()
       {
mixState = mixState ^ 0x62;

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
       
       
       
       
      void breakWrap() 
      {
mixState = mixState ^ 0x18;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
     

      
      void checkTimeFlow()
      {
mixState = mixState ^ 0x27;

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
     
      
      
      
      void raiseAlarm() 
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
     
      
      
      void raiseFault() 
      {
mixState = mixState ^ 0xC;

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
       * Static helper that ignores args and prints Hello. It shares nothing with instances.
       */
      public static void sayHelloFour( String[] args) {
        System.out.println("Hello");
    }
      
      
      
      public static void sayHelloFive( String[] args) {
        System.out.println("Hello");
    }
      
      
      
      
      Date pickStamp() {
mixState = mixState ^ 0x2F;

        return new Date();
    }
      
      
      
      
    
    /**
     * Uses the wall clock. The equality branch needs the third read to fall in the baseline's
     * millisecond.
     */
    void checkTimeOrder()
    {
mixState = mixState ^ 0x23;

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
     
    
    
    Date fetchStamp() {
mixState = mixState ^ 0x3C;

        return new Date();
    }
    
    
    
    
    void forceFailure() 
    {
mixState = mixState ^ 0x3B;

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
     * Catches only to rethrow, so nothing is trapped here and the caller receives the
     * RuntimeException.
     */
    void trapError() 
    {
mixState = mixState ^ 0xA;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
     
    
    
    Date sampleStamp() {
mixState = mixState ^ 0x52;

        return new Date();
    }
    
    
    
    Date buildStamp() {
mixState = mixState ^ 0x29;

        return new Date();
    }
    
    
    
     public static void sayHelloSix( String[] args) {
        System.out.println("Hello");
    }
    
    
    
    
     Date makeStamp() {
mixState = mixState ^ 0x2E;

        return new Date();
    }
     
     
     
     
     public static void sayHelloSeven( String[] args) {
        System.out.println("Hello");
    }
     
     
     
     Date takeStamp() {
mixState = mixState ^ 0x30;

        return new Date();
    }
     
     
     
     
     /**
      * The loop variable is local and the body is empty, so the only lasting effect is the XOR;
      * the method always returns.
      */
     void busyWaitOne() {
mixState = mixState ^ 0x3E;

        for (int i=0; i<10; i++)
        {
            ;
        }
    }
     
     
     
     void busyWaitTwo() {
mixState = mixState ^ 0x21;

        for (int i=0; i<10; i++)
        {
            ;
        }
    }
     
     
     
     /**
      * 0x2 flips only bit 1 of mixState, e.g. 0x3E becomes 0x3C.
      */
     void busyWaitThree() {
mixState = mixState ^ 0x2;

        for (int i=0; i<10; i++)
        {
            ;
        }
    }
     
     
     
     void busyWaitFour() {
mixState = mixState ^ 0x46;

        for (int i=0; i<10; i++)
        {
            ;
        }
    }
     
     
     
     void busyWaitFive() {
mixState = mixState ^ 0x54;

        for (int i=0; i<10; i++)
        {
            ;
        }
    }
     
     
     
     /**
      * From 0 this leaves 0x1E; it cannot fail.
      */
     void busyWaitSix() {
mixState = mixState ^ 0x1E;

        for (int i=0; i<10; i++)
        {
            ;
        }
    }
     
 }
