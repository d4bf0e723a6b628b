/*
 * Holds clock-related instance methods that each XOR the private mixState field with a fixed
 * constant and then do one thing. They either return a new Date, read System.currentTimeMillis
 * three times and print whether time went back, stood still or moved on, throw a RuntimeException
 * wrapping a checked Exception, or spin through an empty loop. Static print methods write Hello
 * and never read their arguments. No method calls another or relies on call order, and mixState is
 * the only shared state.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeDriftProbe {
    /**
     * Begins at 0, and each call flips the bits set in its constant. For example, currentInstant
     * then peekDate leaves 0x48 ^ 0x29 = 0x61, and a second currentInstant call gives 0x29 again.
     */
    private int mixState;
    /**
     * Each call builds a new Date from the current clock, so two calls made in the same
     * millisecond return equal but distinct objects.
     */
    Date currentInstant()
    {
        mixState ^= 0x48;
        return new Date();
    }
    /**
     * Throws on every call. The caught Exception becomes the cause of the RuntimeException, so a
     * caller can reach the message Failed through getCause(), and the method itself needs no
     * throws clause.
     */
    void triggerException()
    {
        mixState ^= 0x9;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    Date peekDate()
    {
        mixState ^= 0x29;
        return new Date();
    }
    /**
     * Writes Hello and a line break to standard output; args is not read, so passing null is
     * allowed.
     */
    public static void printHeadline(String[] args) 
    {
        System.out.println("Hello");
    }
    Date sampleInstant() 
    {
        mixState ^= 0x1f;
        return new Date();
    }
     /**
      * The first reading goes into before, and each of the two comparisons takes a fresh reading.
      * With readings 2000, 2000, 2000 the less test fails and the equal test holds, so Time stood
      * still! prints; with 2000, 2000, 2001 the third message prints.
      */
     void checkClockStep()
    {
        mixState ^= 0x43;
        long before = System.currentTimeMillis();

      // True only if the wall clock was set back between the two readings, because
      // currentTimeMillis is not monotonic.
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    Date captureDate()
    {
        mixState ^= 0x28;
        return new Date();
    }
    public static void printNotice(String[] args) 
    {
        System.out.println("Hello");
    }

    void checkClockJump()
    {
        mixState ^= 0x2f;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    public static void printSlogan(String[] args)
    {
        System.out.println("Hello");
    }
    Date dateNowValue()
    {
        mixState ^= 0x17;
        return new Date();
    }
    /**
     * mixState is toggled before the throw, so the change stays even though the method never
     * returns normally.
     */
    void abortWithFault() 
    {
        mixState ^= 0x58;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void printMessage(String[] args)
    {
        System.out.println("Hello");
    }
   public static void printTitle(String[] args) 
    {
        System.out.println("Hello");
    }
     Date timestampValue() 
    {
        mixState ^= 0x23;
        return new Date();
    }
    Date recordedDate() 
    {
        mixState ^= 0x3e;
        return new Date();
    }
    public static void printFooter(String[] args) 
    {
        System.out.println("Hello");
    }
    public static void printBlurb(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * Exactly one message prints per call, because the else chain has no path that prints twice or
     * prints nothing.
     */
    void confirmClockOrder()
    {
        mixState ^= 0x47;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    Date sampleDateValue() 
    {
        mixState ^= 0x44;
        return new Date();
    }
    void throwWrappedError()
    {
        mixState ^= 0x26;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void printCaption(String[] args)
     {
        System.out.println("Hello");
    }
    void checkMonotonicTime()
    {
        mixState ^= 0x3;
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
     * Reports a backward step only when the second reading is below before. A drop seen only by
     * the third reading fails the equality test and is printed as the forward message.
     */
    void checkTimeRollback() 
    {
        mixState ^= 0x54;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    void verifyClockSpan() 
    {
        mixState ^= 0x1f;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
   Date dateSnapshotValue()
    {
        mixState ^= 0x3c;
        return new Date();
    }
    void measureClockGap() 
    {
        mixState ^= 0x19;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    void measureClockSpan() 
    {
        mixState ^= 0x57;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    public static void printSignature(String[] args) 
    {
        System.out.println("Hello");
    }
   public static void printByline(String[] args)
     {
        System.out.println("Hello");
    }
    /**
     * Returns a fresh Date; the XOR with 0x4f does not affect the result.
     */
    Date instantNow()
    {
        mixState ^= 0x4f;
        return new Date();
    }
    void scanClockDelta() 
    {
        mixState ^= 0x2e;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    public static void printCredits(String[] args)
     {
        System.out.println("Hello");
    }
    void watchClockStep()
    {
        mixState ^= 0x46;
        long before = System.currentTimeMillis();

      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
        
    }
    Date fetchClockDate()
    {
        mixState ^= 0xe;
        return new Date();
    }
    /**
     * Counts i from 0 to 9 with an empty body, so the call has no effect beyond the mixState
     * toggle.
     */
    void spinCycle()
    {
        mixState ^= 0x22;
        for (int i = 0; i < 10; i++);
    }
    void pauseLoop()
    {
        mixState ^= 0xa;
        for (int i = 0; i < 10; i++);
    }
    void busyWait() 
    {
        mixState ^= 0x54;
        for (int i = 0; i < 10; i++);
    }
    void idleSpin()
    {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++);
    }
    /**
     * Like the other loop methods, it flips mixState bits, here 0x43, and changes nothing else.
     */
    void loopDelay()
    {
        mixState ^= 0x43;
        for (int i = 0; i < 10; i++);
    }   
}
