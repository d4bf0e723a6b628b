/*
 * Collects instance probes that first XOR a constant into a shared checksum field and then do one
 * thing. That may be returning a current Date, printing how consecutive currentTimeMillis readings
 * compare, throwing a wrapped exception, or running an empty loop; static greeting printers sit
 * alongside them. Since XOR commutes and cancels itself, the checksum reflects only the parity of
 * calls to each method. No call order is needed.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockWatcher4 {
    /**
     * Private to the instance and changed only through XOR with constants from 1 to 93, so it
     * never leaves the range 0 to 127.
     */
    private int checksum = 0;

    /**
     * On a fresh object this sets the checksum to 0 ^ 1 = 1 before throwing; the exception always
     * escapes to the caller.
     */
    void throwOnStart() {
        checksum ^= 1 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped Exception stays reachable through getCause, and the RuntimeException
            // message is java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it runs without an instance and cannot change any checksum; args is never read.
     */
    public static void sayHelloDelta(String[] args) {
        System.out.println("Hello");
    }




    /**
     * Outcome examples: reads of 7000 then 6999 print time travelling; 7000, 7000, 7000 print time
     * stood still; 7000, 7000, 7001 fall through to the moving-forward message, since the equality
     * test uses its own read.
     */
    void probeClockLeap() {
        checksum ^= 67 ;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == baseline) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }





































    /**
     * Returns a new Date per call, so two calls give separate objects even when they hold the same
     * millisecond.
     */
    Date readOpenDate() {
        checksum ^= 77 ;
        return new Date();
    }












    void checkClockTrend() {
        checksum ^= 81 ;
        long counter = System.currentTimeMillis();
        if (System.currentTimeMillis() < counter) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == counter) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }




















    Date readCloseDate() {
        checksum ^= 47 ;
        return new Date();
    }
















    Date readRollDate() {
        checksum ^= 80 ;
        return new Date();
    }










    public static void sayHelloStone(String[] args) {
        System.out.println("Hello");
    }




























    Date readCycleDate() {
        checksum ^= 18 ;
        return new Date();
    }






















    void scanClockPhase() {
        checksum ^= 26 ;
        long stableTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stableTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stableTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }




























    void throwOnWrap() {
        checksum ^= 7 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }








    /**
     * Toggles 93, the same constant traceClockBeat uses, so one call of each restores the
     * checksum.
     */
    Date readSliceDate() {
        checksum ^= 93 ;
        return new Date();
    }








































































    void verifyClockPulse() {
        checksum ^= 79 ;
        long expectedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < expectedTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == expectedTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }






























    void traceClockBeat() {
        checksum ^= 93 ;
        long earlyRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlyRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == earlyRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }











    Date readFrameDate() {
        checksum ^= 22 ;
        return new Date();
    }




































    void throwOnSeal() {
        checksum ^= 91 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }








    /**
     * XOR with 64 flips only bit 6, the highest bit the checksum can hold here; the throw that
     * follows always leaves that toggle in place.
     */
    void throwOnLock() {
        checksum ^= 64 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }





















    Date readSignalDate() {
        checksum ^= 79 ;
        return new Date();
    }




















    void throwOnMark() {
        checksum ^= 2 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }







    Date readEpochDate() {
        checksum ^= 36 ;
        return new Date();
    }














    public static void sayHelloBridge(String[] args) {
        System.out.println("Hello");
    }





























    void sampleClockRun() {
        checksum ^= 75 ;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }



















    Date readStopDate() {
        checksum ^= 78 ;
        return new Date();
    }



























    Date readWindowDate() {
        checksum ^= 26 ;
        return new Date();
    }












    void checkClockHold() {
        checksum ^= 52 ;
        long keyTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < keyTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == keyTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }



























    void checkClockWarp() {
        checksum ^= 17 ;
        long timeMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMarker) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeMarker) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }







































































    public static void sayHelloCliff(String[] args) {
        System.out.println("Hello");
    }



















    public static void sayHelloLagoon(String[] args) {
        System.out.println("Hello");
    }








    void throwOnBind() {
        checksum ^= 87 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

















































    public static void sayHelloPrairie(String[] args) {
        System.out.println("Hello");
    }






























































    /**
     * Works like probeClockLeap but toggles 15; the stored first read is compared with a fresh
     * read in each test.
     */
    void probeClockBurst() {
        checksum ^= 15 ;
        long useful = System.currentTimeMillis();
        if (System.currentTimeMillis() < useful) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == useful) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }



























    /**
     * Only the XOR with 68 has an effect; the ten empty iterations change nothing.
     */
    void idleBriefly() {
        checksum ^= 68 ;
        for (int i = 0; i < 10; i++) {}
    }











    void idleLonger() {
        checksum ^= 4 ;
        for (int i = 0; i < 10; i++) {}
    }


















    void idleMid() {
        checksum ^= 32 ;
        for (int i = 0; i < 10; i++) {}
    }


















    void idleShort() {
        checksum ^= 81 ;
        for (int i = 0; i < 10; i++) {}
    }














    void idleTiny() {
        checksum ^= 98 ;
        for (int i = 0; i < 10; i++) {}
    }











    void idleLong() {
        checksum ^= 28 ;
        for (int i = 0; i < 10; i++) {}
    }




















    void idleRest() {
        checksum ^= 56 ;
        for (int i = 0; i < 10; i++) {}
    }











    void idleBrief() {
        checksum ^= 92 ;
        for (int i = 0; i < 10; i++) {}
    }











    /**
     * A second call of idleSpan leaves the checksum as it was before the first, since 24 ^ 24 = 0.
     */
    void idleSpan() {
        checksum ^= 24 ;
        for (int i = 0; i < 10; i++) {}
    }





















}
