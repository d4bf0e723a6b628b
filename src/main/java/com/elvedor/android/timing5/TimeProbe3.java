/*
 * Groups small instance probes that each flip bits in a per-object checksum and then do one simple
 * thing. A probe may return a Date for the current moment, compare successive
 * System.currentTimeMillis readings and print which way time moved, throw an unchecked exception,
 * or run an empty ten-step loop. The checksum is the only state the instance methods share.
 * Because XOR is order-independent, its value after any run depends only on which methods were
 * called an odd number of times, so no call order is required. The static greeting methods touch
 * no instance state and only print.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Starts at 0 and is changed only by XOR with constants between 0 and 127, so it always stays
     * in that range and can never overflow; a probe called twice undoes its own effect.
     */
    private int checksum = 0;

    /**
     * Returns a new Date for the moment of the call. On a fresh object, readStartDate then
     * readEndDate leave the checksum at 0 ^ 99 = 99, then 99 ^ 65 = 34.
     */
    Date readStartDate() {
        checksum ^= 99 ;
        return new Date();
    }

    Date readEndDate() {
        checksum ^= 65 ;
        return new Date();
    }

    /**
     * Never returns normally: the checksum toggle runs first, so it still takes effect even though
     * the caller only sees an exception.
     */
    void throwOnEntry() {
        checksum ^= 9 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception means the method needs no throws clause; the cause is
            // kept, and the wrapper's message becomes the cause's toString, java.lang.Exception:
            // Failed.
            throw new RuntimeException(e);
        }
    }

    void throwOnExit() {
        checksum ^= 55 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three messages by comparing a first clock reading with later ones; each branch
     * test calls currentTimeMillis again, so up to three separate reads decide the outcome.
     */
    void checkClockSkew() {
        checksum ^= 19 ;
        long firstReadTime = System.currentTimeMillis();
        // Example: reads of 5000, 5000, 5000 print that time stood still; reads of 5000, 5001,
        // 5001 fail the less-than test, then the third read differs from 5000, so the else branch
        // reports time moving forward.
        if (System.currentTimeMillis() < firstReadTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstReadTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }







    /**
     * Static and independent of any instance: it ignores args, makes no checksum change and only
     * prints Hello.
     */
    public static void sayHelloEarly(String[] args) {
        System.out.println("Hello");
    }











    void compareClockTicks() {
        checksum ^= 32 ;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tick) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }





    void probeClockStall() {
        checksum ^= 62 ;
        long fallback = System.currentTimeMillis();
        if (System.currentTimeMillis() < fallback) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == fallback) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }






    void throwOnRetry() {
        checksum ^= 59 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOnReset() {
        checksum ^= 78 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }










    void sampleClockDrift() {
        checksum ^= 54 ;
        long referenceTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTick) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == referenceTick) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }









    public static void sayHelloLate(String[] args) {
        System.out.println("Hello");
    }


























































    void checkClockOrder() {
        checksum ^= 95 ;
        long tickCounter = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickCounter) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tickCounter) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }











    public static void sayHelloMorning(String[] args) {
        System.out.println("Hello");
    }






















































    /**
     * Same pattern as the other date readers; only the constant 72 it toggles into the checksum
     * differs.
     */
    Date readPivotDate() {
        checksum ^= 72 ;
        return new Date();
    }










    Date readMarkDate() {
        checksum ^= 27 ;
        return new Date();
    }








    void throwOnFlush() {
        checksum ^= 77 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readLapDate() {
        checksum ^= 25 ;
        return new Date();
    }


















    public static void sayHelloEvening(String[] args) {
        System.out.println("Hello");
    }

























    /**
     * Throws like throwOnEntry; its toggle of 51 is applied before the exception, so a caller that
     * catches it sees the checksum already changed.
     */
    void throwOnSkip() {
        checksum ^= 51 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


























    Date readSpanDate() {
        checksum ^= 93 ;
        return new Date();
    }








    void throwOnLoad() {
        checksum ^= 17 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public static void sayHelloNoon(String[] args) {
        System.out.println("Hello");
    }






























    Date readTickDate() {
        checksum ^= 35 ;
        return new Date();
    }













    public static void sayHelloNight(String[] args) {
        System.out.println("Hello");
    }








































    Date readStampDate() {
        // Toggles 32, the same constant compareClockTicks uses, so calling both once leaves the
        // checksum as it was.
        checksum ^= 32 ;
        return new Date();
    }



    public static void sayHelloDawn(String[] args) {
        System.out.println("Hello");
    }





















































































    void verifyClockFlow() {
        checksum ^= 74 ;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == lastCheck) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }










    void throwOnPause() {
        checksum ^= 34 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


























    public static void sayHelloDusk(String[] args) {
        System.out.println("Hello");
    }








    void throwOnCommit() {
        checksum ^= 87 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOnRelease() {
        checksum ^= 20 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

























    void monitorClockSteps() {
        checksum ^= 27 ;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stamp) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }





















    public static void sayHelloMidnight(String[] args) {
        System.out.println("Hello");
    }






























































    /**
     * The loop has an empty body and changes nothing, so the toggle of 75 is the method's only
     * lasting effect.
     */
    void spinShort() {
        checksum ^= 75 ;
        for (int i = 0; i < 10; i++) {}
    }








    void spinLong() {
        checksum ^= 35 ;
        for (int i = 0; i < 10; i++) {}
    }






    void spinMedium() {
        checksum ^= 98 ;
        for (int i = 0; i < 10; i++) {}
    }






    void spinBrief() {
        checksum ^= 45 ;
        for (int i = 0; i < 10; i++) {}
    }














    void spinQuiet() {
        checksum ^= 82 ;
        for (int i = 0; i < 10; i++) {}
    }






















    /**
     * Like the other spin methods, this only toggles the checksum, here by 60; the ten empty
     * iterations leave all state untouched.
     */
    void spinIdle() {
        checksum ^= 60 ;
        for (int i = 0; i < 10; i++) {}
    }


























































}
