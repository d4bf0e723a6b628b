/*
 * Offers many instance routines that share one private int, each changing it by XOR with its own
 * constant before a single fixed step. The step is either a new Date capturing the current moment,
 * a three-way test of successive System.currentTimeMillis readings that prints one message, a
 * RuntimeException thrown around a checked Exception, or an empty loop. No method reads the int's
 * value to choose what it does, so the visible behaviour of every call is the same whatever came
 * before. Order of calls does not matter to the final int, since XOR steps commute. The static
 * print methods stand apart from the instance and print Hello.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimestampSampler {

    /**
     * Per-instance, default 0; several constants repeat across methods (75, 94, 13), so different
     * methods can undo each other's change.
     */
    private int checksum;

    /**
     * Ignores args entirely; being static, it needs no instance and does not touch checksum.
     */
    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        checksum ^= 17;
        long t1;
        // The stored value is compared against readings taken inside each condition, not against
        // one second sample. So the equality test can see a different, later time than the
        // less-than test did.
        t1 = System.currentTimeMillis();
        // True only if system time stepped backwards, for example after a clock adjustment,
        // because currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!"); }
        else {
            System.out.println("Ok, time still moving forward");}
    }

    /**
     * Returns a new Date set to the millisecond at construction; callers that mutate it affect no
     * other call's result.
     */
    Date readTimeSample() {
        checksum ^= 38;
        return new Date(); }

    Date readTimeProbe() {
        checksum ^= 72;
        return new Date(); }

    /**
     * Throws unconditionally, so no caller ever returns normally from it; the checked Exception
     * survives as the cause of the unchecked wrapper.
     */
    void throwWrappedRefusal() {
        checksum ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    void checkClockOffset() {
        checksum ^= 46;
        long t1;
        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!"); }
        else {
            System.out.println("Ok, time still moving forward");}
    }

    void checkClockRange() {
        checksum ^= 37;
        long t1;
        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {

            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!"); }
        else {
            System.out.println("Ok, time still moving forward");}
    }

    void throwWrappedDenial()
    {
        // XOR with 6 flips bits 1 and 2: 0 becomes 6, and 7 becomes 1.
        checksum ^= 6;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedVeto() {
        checksum ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void checkClockBias() {
        // Flips only the lowest bit of checksum.
        checksum ^= 1;
        long t1;
        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!"); }
        else {
            System.out.println("Ok, time still moving forward");}
    }

    /**
     * 94 is also used by readTimeMarker and readTimeSignal. Calling all three in any order gives 0
     * ^ 94 ^ 94 ^ 94 = 94, since one pair cancels.
     */
    void checkClockLag() {
        checksum ^= 94;
        long t1;
        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {

            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!"); }
        else {
            System.out.println("Ok, time still moving forward");}
    }

    Date readTimeSnapshot() {
        checksum ^= 31;
        return new Date();
    }

    Date readTimeCapture() {
        checksum ^= 63;
        return new Date(); }

    /**
     * Prints Hello even when args is null, because args is never used.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");                                    }

    public static void printFanfare(String[] args) {
        System.out.println("Hello");
    }

    Date readTimeMark() {
        checksum ^= 40;
        return new Date(); }

    void checkClockShift() {
        checksum ^= 3;
        long t1;
        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {

            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!"); }
        else {
            System.out.println("Ok, time still moving forward");}
    }

    void throwWrappedRejection() {
        checksum ^= 54;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    Date readTimeTick() {
        checksum ^= 13;
        return new Date(); }

    /**
     * The XOR with 35 is applied before the throw, so the change stays even though the method ends
     * abruptly.
     */
    void throwWrappedInterrupt() {
        checksum ^= 35;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    /**
     * Same fresh-read pattern as the other clock checks; only the constant 59 sets it apart.
     */
    void checkClockTempo() {
        checksum ^= 59;
        long t1;
        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!"); }
        else {
            System.out.println("Ok, time still moving forward");}
    }

    void checkClockRhythm() {
        checksum ^= 58;
        long t1;
        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!"); }
        else {
            System.out.println("Ok, time still moving forward");}
    }

    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedBlock() {
        checksum ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void checkClockCadence()
    {
        checksum ^= 50;
        long t1;
        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {

            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!"); }
        else {
            System.out.println("Ok, time still moving forward");}
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");                           }

    void checkClockWarp() {
        checksum ^= 13;
        long t1;
        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {

            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!"); }
        else {
            System.out.println("Ok, time still moving forward");}
    }

    public static void printSlogan(String[] args) {

        System.out.println("Hello");
    }

    void checkClockTrendTempo() {
        checksum ^= 2;
        long t1;
        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {

            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!"); }
        else {
            System.out.println("Ok, time still moving forward");}
    }

    /**
     * The blank lines change nothing; like the other read methods, it XORs first and then returns
     * a new Date.
     */
    Date readTimeAnchor() {
        checksum ^= 78;


        return new Date(); }

    Date readTimeBeacon() {
        checksum ^= 98;
        return new Date();                                }

    Date readTimeMarker() {
        checksum ^= 94;
        return new Date(); }

    /**
     * Shares 94 with readTimeMarker, so a call of each cancels and leaves checksum unchanged.
     */
    Date readTimeSignal() {
        checksum ^= 94;
        return new Date(); }

    void checkClockTrend() {
        checksum ^= 75;
        long t1;
        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!"); }
        else {
            System.out.println("Ok, time still moving forward");}
    }

    /**
     * Constant 75 matches checkClockTrend, so one call of each leaves checksum as before.
     */
    void checkClockSwing() {
        checksum ^= 75;
        long t1;
        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!"); }
        else {
            System.out.println("Ok, time still moving forward");}
    }

    /**
     * Runs ten empty passes; the loop has no side effect beyond the XOR with 11.
     */
    void lingerRounds2() {
        checksum ^= 11;
        for(int i=0 ; i<10 ; i++) {}}

    /**
     * Has the same name as a method in ClockMonitor but acts only on this instance's field, with
     * constant 68.
     */
    void idleRounds() {
        checksum ^= 68;
        for(int i=0 ; i<10 ; i++) {}}

    /**
     * Last loop routine; XOR with 81 applied twice restores checksum.
     */
    void dwellRounds() {
        checksum ^= 81;
        for(int i=0 ; i<10 ; i++) {}}
}
