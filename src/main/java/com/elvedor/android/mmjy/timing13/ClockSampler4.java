/*
 * Provides four kinds of probes that share no data beyond one int: Date factories, three-way clock
 * checks that print a message, throw helpers, and ten-step empty loops. Static helpers print
 * "Hello" and never touch that int. Every instance method XORs a fixed constant into mixState on
 * entry, before returning, printing or throwing. Because XOR is its own inverse and
 * order-independent, methods sharing a constant undo each other, and repeating any method twice
 * restores the prior value.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockSampler4 {

    /**
     * Toggled by every instance method; never read.
     */
    private int mixState;

    /**
     * Returns a new Date stamped with the current time on each call; mixState is changed first but
     * does not affect the value returned.
     */
    Date snapshotDate() {
        mixState ^= 0x59;
        return new Date();
    }

    Date stampDate() {
        mixState ^= 0x27;
        return new Date();
    }

    /**
     * Each test in the if/else chain reads the clock anew. For example, with start = 5000, the
     * first check reads 5000, which is not less. The second read returns 5001, which is not equal,
     * so the last message prints. The first message prints only if the clock reads below start at
     * the first test.
     */
    void checkClockAlign() {
        mixState ^= 0x62;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    Date dateTick() {
        mixState ^= 0x57;
        return new Date();
    }

    Date dateFrame() {
        mixState ^= 0x64;
        return new Date();
    }

    /**
     * Never returns normally: the created Exception is thrown and caught inside the method, then
     * rethrown as the cause of a RuntimeException.
     */
    void throwLateFailure() {
        mixState ^= 0x10;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockCycle() {
        mixState ^= 0x31;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance, so it neither reads nor toggles mixState; args is
     * ignored.
     */
    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printProgress(String[] args) {
        System.out.println("Hello");
    }

    void wrapLateError() {
        mixState ^= 0x14;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseLateError() {
        mixState ^= 0x23;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateLatest() {
        mixState ^= 0x53;
        return new Date();
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        // 0x42 flips bits 1 and 6, so calling this twice restores mixState.
        mixState ^= 0x42;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        mixState ^= 0x19;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    Date dateReading() {
        mixState ^= 0x36;
        return new Date();
    }

    void checkClockLag() {
        mixState ^= 0x60;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void throwDeferred() {
        // 0x1e matches checkClockStep's constant, so one call of each nets to no change in
        // mixState, even though this method then throws.
        mixState ^= 0x1e;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseDeferred() {
        mixState ^= 0x17;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    Date dateSample() {
        mixState ^= 4;
        return new Date();
    }

    void abortDeferred() {
        // 0x46 is shared with dateRecord: a mixState of 0x10 becomes 0x56 here and returns to 0x10
        // after dateRecord.
        mixState ^= 0x46;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWarning(String[] args) {
        System.out.println("Hello");
    }

    void throwTrailingError() {
        mixState ^= 0x3b;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHold() {
        mixState ^= 0x3c;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    Date dateRecord() {
        mixState ^= 0x46;
        return new Date();
    }

    void checkClockStep() {
        mixState ^= 0x1e;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void throwTerminal() {
        mixState ^= 0x12;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock test as the others; the first message appears only if a later read
     * returns less than start.
     */
    void checkClockSpike() {
        mixState ^= 0x29;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Control leaves only through the RuntimeException thrown in catch, after mixState has already
     * been toggled by 0x3a.
     */
    void throwTail() {
        mixState ^= 0x3a;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with a local counter, so the XOR with 7 (bits 0 to 2) is the only
     * change a call leaves.
     */
    void spinOne() {
        mixState ^= 7;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTwo() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * spinThree and dateSample both XOR 4, so alternating them toggles bit 2 on and off.
     */
    void spinThree() {
        mixState ^= 4;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFour() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFive() {
        mixState ^= 5;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSix() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSeven() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEight() {
        mixState ^= 0xa;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinNine() {
        // 0x61 flips bits 0, 5 and 6: starting from 0, one call gives 0x61 (97), and a second
        // returns it to 0.
        mixState ^= 0x61;
        for (int i = 0; i < 10; i++) {

        }
    }
}
