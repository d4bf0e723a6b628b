/*
 * Holds probes that flip bits in a per-instance checksum and then read the clock, build a Date for
 * now, throw an unchecked exception, or idle through a fixed empty loop. Static methods alongside
 * them only print a greeting. Each instance method applies its XOR before anything else, so the
 * checksum records which methods have run an odd number of times, whatever the order or whether
 * they threw.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockSampler5 {
    /**
     * Begins at 0; because every constant XORed into it here is below 128, its value always lies
     * between 0 and 127.
     */
    private int checksum = 0;



































    /**
     * Compares one stored reading against fresh reads: reads of 200 then 199 report time
     * travelling, and 200, 200, 200 report that time stood still.
     */
    void probeClockTilt() {
        checksum ^= 15 ;
        long referenceRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == referenceRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }




















    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message Failed;
     * the toggle of 33 has already been applied when it propagates.
     */
    void throwOnBegin() {
        checksum ^= 33 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



































    void throwOnFinish() {
        checksum ^= 2 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }










    void throwOnAbort() {
        checksum ^= 52 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }





    /**
     * The equality test takes its own read, so a second read equal to the first followed by a
     * third that has ticked on still ends in the moving-forward branch.
     */
    void watchClockDrift() {
        checksum ^= 27 ;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }






























    /**
     * Ignores its argument array and has no effect beyond printing Hello.
     */
    public static void sayHelloRiver(String[] args) {
        System.out.println("Hello");
    }




















































    public static void sayHelloForest(String[] args) {
        System.out.println("Hello");
    }






















































    /**
     * Each call returns a distinct Date object for the current time; with the checksum at 0, one
     * call leaves it at 20.
     */
    Date readBeginDate() {
        checksum ^= 20 ;
        return new Date();
    }











    void compareClockSpeed() {
        checksum ^= 92 ;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }






















    Date readCheckDate() {
        checksum ^= 24 ;
        return new Date();
    }












































    Date readSyncDate() {
        checksum ^= 54 ;
        return new Date();
    }






    Date readBaseDate() {
        checksum ^= 61 ;
        return new Date();
    }






































































    public static void sayHelloHarbor(String[] args) {
        System.out.println("Hello");
    }











    void throwOnDrain() {
        checksum ^= 91 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }










    void checkClockRate() {
        checksum ^= 28 ;
        long freshRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < freshRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == freshRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }























    Date readSeedDate() {
        checksum ^= 75 ;
        return new Date();
    }




















    Date readTrackDate() {
        checksum ^= 73 ;
        return new Date();
    }


























































    public static void sayHelloValley(String[] args) {
        System.out.println("Hello");
    }






    Date readAnchorDate() {
        checksum ^= 81 ;
        return new Date();
    }










    /**
     * Toggles 15, as probeClockTilt and throwOnSplit also do, so running any two of the three once
     * each cancels their effect: 0 ^ 15 ^ 15 = 0.
     */
    Date readGateDate() {
        checksum ^= 15 ;
        return new Date();
    }






































    public static void sayHelloMeadow(String[] args) {
        System.out.println("Hello");
    }










    void throwOnMerge() {
        checksum ^= 32 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its toggle of 15 survives the throw, so a caller that catches this exception finds the
     * checksum's low four bits flipped.
     */
    void throwOnSplit() {
        checksum ^= 15 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }












































































    public static void sayHelloCanyon(String[] args) {
        System.out.println("Hello");
    }


































    public static void sayHelloGrove(String[] args) {
        System.out.println("Hello");
    }




























































    Date readPeakDate() {
        checksum ^= 36 ;
        return new Date();
    }


























    public static void sayHelloRidge(String[] args) {
        System.out.println("Hello");
    }



















    Date readValleyDate() {
        checksum ^= 3 ;
        return new Date();
    }
















    public static void sayHelloShore(String[] args) {
        System.out.println("Hello");
    }






































    void throwOnSwap() {
        checksum ^= 76 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


































    void throwOnTrim() {
        checksum ^= 59 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }








    void watchClockEdge() {
        checksum ^= 89 ;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == base) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }






















    void throwOnPatch() {
        checksum ^= 28 ;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



























    /**
     * Ten empty iterations follow the toggle; nothing in the loop reads or writes any state.
     */
    void pauseBriefly() {
        checksum ^= 36 ;
        for (int i = 0; i < 10; i++) {}
    }













    void pauseLonger() {
        checksum ^= 89 ;
        for (int i = 0; i < 10; i++) {}
    }





    void pauseMid() {
        checksum ^= 19 ;
        for (int i = 0; i < 10; i++) {}
    }











    void pauseShort() {
        checksum ^= 100 ;
        for (int i = 0; i < 10; i++) {}
    }






    void pauseTiny() {
        checksum ^= 29 ;
        for (int i = 0; i < 10; i++) {}
    }






    void pauseLong() {
        checksum ^= 63 ;
        for (int i = 0; i < 10; i++) {}
    }


























    /**
     * Its only lasting effect is the XOR with 12, which a second call reverses.
     */
    void pauseRest() {
        checksum ^= 12 ;
        for (int i = 0; i < 10; i++) {}
    }












}
