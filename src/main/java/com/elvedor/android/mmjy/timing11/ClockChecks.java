/*
 * Each instance method first XORs a fixed constant into the private mixState field. It then does
 * one small task: return a fresh Date, print which of three clock comparisons held, throw a
 * wrapped exception, or run an empty ten-step loop. The static print methods touch no state and
 * all print the same line. mixState is the only thing the methods share. Because XOR is
 * commutative, its value after a set of calls does not depend on their order, and calling any one
 * method twice leaves it unchanged.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockChecks {

    /**
     * As an int field it starts at 0. The relation x ^ k ^ k == x lets calls with equal constants
     * cancel. For example, checkClockJump and checkClockShift both use 30, so after one of each,
     * mixState is back where it started.
     */
    private int mixState;

    /**
     * A new Date is allocated on every call, so a caller that mutates the result does not affect
     * any later result.
     */
    Date fetchCurrentDate() {
        mixState ^= 11;
        return new Date();
    }

    /**
     * The clock is read once into before, and each condition then makes its own fresh
     * System.currentTimeMillis() call. The first branch fires only if the wall clock was set back
     * between reads. The second fires when the read lands in the same millisecond, which is common
     * on a fast device.
     */
    void checkClockForward() {
        mixState ^= 77;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestamp() {
        mixState ^= 70;
        return new Date();
    }

    /**
     * This method always ends by throwing. The checked Exception is caught at once and rethrown as
     * a RuntimeException with it as the cause, so callers need no throws clause. The XOR has
     * already happened, so the change to mixState stays.
     */
    void failFirst() {
        mixState ^= 96;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateNow() {
        mixState ^= 78;
        return new Date();
    }

    void checkClockSteady() {
        mixState ^= 14;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateStamp() {
        mixState ^= 69;
        return new Date();
    }

    /**
     * The RuntimeException(Throwable) constructor sets the new message to the cause's toString, so
     * the thrown message is "java.lang.Exception: Failed".
     */
    void failSecond() {
        mixState ^= 97;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This uses 73, the same constant as fetchDateValue, so one call of each returns mixState to
     * its previous value.
     */
    void failThird() {
        mixState ^= 73;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mixState ^= 41;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The method is static and the markers argument is never read, so a null or empty array prints
     * the same line.
     */
    public static void printHello(String[] markers) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        mixState ^= 30;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] markers) {
        System.out.println("Hello");
    }

    Date fetchDateValue() {
        mixState ^= 73;
        return new Date();
    }

    void failFourth() {
        mixState ^= 79;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] markers) {
        System.out.println("Hello");
    }

    /**
     * The constant 30 pairs with checkClockJump. For example, 5 ^ 30 = 27 and 27 ^ 30 = 5, in
     * either order.
     */
    void checkClockShift() {
        mixState ^= 30;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    void failFifth() {
        mixState ^= 12;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSixth() {
        mixState ^= 82;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        mixState ^= 8;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLatency() {
        mixState ^= 15;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateSnapshot() {
        mixState ^= 52;
        return new Date();
    }

    void checkClockOffset() {
        mixState ^= 9;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The constant 59 is shared with failSeventh. failSeventh toggles before it throws, so calling
     * both still restores mixState even though one call ends in an exception.
     */
    Date fetchDateInstant() {
        mixState ^= 59;
        return new Date();
    }

    void failSeventh() {
        mixState ^= 59;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateMoment() {
        mixState ^= 31;
        return new Date();
    }

    Date fetchDateReading() {
        mixState ^= 96;
        return new Date();
    }

    public static void printHi(String[] markers) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        mixState ^= 3;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateSample() {
        mixState ^= 72;
        return new Date();
    }

    public static void printBanner(String[] markers) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] markers) {
        System.out.println("Hello");
    }

    void failEighth() {
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBeat() {
        mixState ^= 71;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
        	System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop counts x from 0 to 9 with an empty body, so the XOR with 98 is the only lasting
     * effect. delayLoop also uses 98, so the two calls cancel.
     */
    void spinWait() {
        mixState ^= 98;
        for(int x = 0; x < 10; x++) {
        }
    }

    void waitCycle() {
        mixState ^= 26;
        for(int x = 0; x < 10; x++) {
        }
    }

    void waitTurn() {
        mixState ^= 93;
        for(int x = 0; x < 10; x++) {
        }
    }

    void busyWait() {
        mixState ^= 54;
        for(int x = 0; x < 10; x++) {
        }
    }

    void idleSpin() {
        mixState ^= 70;
        for(int x = 0; x < 10; x++) {
        }
    }

    void delayLoop() {
        mixState ^= 98;
        for(int x = 0; x < 10; x++) {
        }
    }

}
