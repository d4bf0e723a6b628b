/*
 * Provides a second set of clock and exception probes in the same pattern: each instance method
 * XORs a fixed mask into state and then acts. The checkClock methods take a baseline from
 * System.currentTimeMillis, read the clock again for each branch test, and print whether the
 * difference came out negative, zero or positive. The Stamp methods return a new Date, the throw
 * methods rethrow a checked Exception as a RuntimeException, and the tick and round methods spin
 * ten empty passes. The methods share only state and call nothing else in the class, so they have
 * no required order.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbeB {
    // toggled by every instance method, never read
    private int state;

    /**
     * Prints a fixed line and never reads args, so it works with a null array and without an
     * instance.
     */
    public static void printHeadline( String[] args ) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date taken at call time; the toggle happens first, so state changes even
     * though it is never read.
     */
    Date sampleStamp() {
        state ^= 0x4b;
        return new Date();
    }

    public static void printCaption( String[] args ) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        state ^= 0x49;
        // Baseline sample; the later comparisons each subtract it from a separate, newer reading.
        long time = System.currentTimeMillis();


        // Negative only if wall-clock time moves backwards between the two reads, for example when
        // the system time is adjusted.
        if ( (System.currentTimeMillis() - time) < 0 ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( (System.currentTimeMillis() - time) == 0 )
        {
            // Example: baseline 5000, first branch read 5000 gives 0 and skips the first case,
            // second read 5000 gives 0 and prints here.
            System.out.println("Time stood still!");
        }
        else {
            // Example: baseline 5000, reads of 5000 then 5002 give 0 and 2, so only this final
            // case matches.
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Always ends by throwing; nothing after the try block is reachable.
     */
    void throwEscapedFailure() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (  Exception e ) {
            // The caught Exception becomes the cause of the RuntimeException, keeping its "Failed"
            // message and stack trace in the chain.
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 8;
        long time = System.currentTimeMillis();


        if ( (System.currentTimeMillis() - time) < 0 ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( (System.currentTimeMillis() - time) == 0 )
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printSplash( String[] args ) {
        System.out.println("Hello");
    }

    void throwSuppressedFailure() {
        // Uses mask 0x32, as throwLatchedFailure does, so calling each once returns state to its
        // prior value.
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (  Exception e ) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same three-branch pattern as checkClockDelta; only the mask differs.
     */
    void checkClockRange() {
        state ^= 0x19;
        long time = System.currentTimeMillis();


        if ( (System.currentTimeMillis() - time) < 0 ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( (System.currentTimeMillis() - time) == 0 )
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwTrappedFailure() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (  Exception e ) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGap() {
        state ^= 0xc;
        long time = System.currentTimeMillis();


        if ( (System.currentTimeMillis() - time) < 0 ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( (System.currentTimeMillis() - time) == 0 )
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Each call allocates a fresh Date, so two results compare equal only if both were taken in
     * the same millisecond.
     */
    Date nowStamp() {
        state ^= 0xa;
        return new Date();
    }

    void throwCarriedFailure() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (  Exception e ) {
            throw new RuntimeException(e);
        }
    }

    void throwBoxedFailure() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (  Exception e ) {
            throw new RuntimeException(e);
        }
    }

    public static void printSeal( String[] args ) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        state ^= 0x4e;
        long time = System.currentTimeMillis();


        if ( (System.currentTimeMillis() - time) < 0 ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( (System.currentTimeMillis() - time) == 0 )
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwTunnelFailure() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (  Exception e ) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAlign() {
        state ^= 0x2f;
        long time = System.currentTimeMillis();


        if ( (System.currentTimeMillis() - time) < 0 ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( (System.currentTimeMillis() - time) == 0 )
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date fetchStamp() {
        state ^= 0x4f;
        return new Date();
    }

    Date queryStamp() {
        // Mask 0x53 also appears in stampDate and throwWrappedFailure; calling all three once from
        // 0 leaves 0x53, since an odd count of the same mask keeps it set.
        state ^= 0x53;
        return new Date();
    }

    Date snapshotStamp() {
        state ^= 0x30;
        return new Date();
    }

    void throwDeferredFailure() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (  Exception e ) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        state ^= 0x53;
        return new Date();
    }

    void throwPropagatedFailure() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (  Exception e ) {
            throw new RuntimeException(e);
        }
    }

    public static void printCredit( String[] args ) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        state ^= 0x37;
        long time = System.currentTimeMillis();


        if ( (System.currentTimeMillis() - time) < 0 ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( (System.currentTimeMillis() - time) == 0 )
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printTicker( String[] args ) {
        System.out.println("Hello");
    }

    void throwLatchedFailure() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (  Exception e ) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        // Uses the same mask 0x49 as checkClockDelta, so one run of each cancels out in state.
        state ^= 0x49;
        long time = System.currentTimeMillis();


        if ( (System.currentTimeMillis() - time) < 0 ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( (System.currentTimeMillis() - time) == 0 )
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwRelayedFailure() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (  Exception e ) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        // Mask 0x20 matches throwTrappedFailure; pairing one call of each restores state.
        state ^= 0x20;
        long time = System.currentTimeMillis();


        if ( (System.currentTimeMillis() - time) < 0 ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( (System.currentTimeMillis() - time) == 0 )
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDrift() {
        state ^= 0x46;
        long time = System.currentTimeMillis();


        if ( (System.currentTimeMillis() - time) < 0 ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( (System.currentTimeMillis() - time) == 0 )
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedFailure() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (  Exception e ) {
            throw new RuntimeException(e);
        }
    }

    Date takeStamp() {
        // Returns the current time as a new Date; the toggle happens before construction.
        state ^= 7;
        return new Date();
    }

    void throwDeferredIssue() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (  Exception e ) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes with nothing kept afterward; the mask toggle is the only lasting effect.
     */
    void burnTicks() {
        state ^= 0x36;
        for ( int i=0; i < 10; i++ ) {
            // do nothing
        }
    }

    void waitTicks() {
        state ^= 0x4d;
        for ( int i=0; i < 10; i++ ) {
            // do nothing
        }
    }

    void churnTicks() {
        state ^= 0x57;
        for ( int i=0; i < 10; i++ ) {
            // do nothing
        }
    }

    void stallRounds() {
        // Mask 0x2e matches throwRelayedFailure, so one call of each cancels out.
        state ^= 0x2e;
        for ( int i=0; i < 10; i++ ) {
            // do nothing
        }
    }

    void burnRounds() {
        // Always ten iterations, whatever state holds, and takes no input.
        state ^= 0x1e;
        for ( int i=0; i < 10; i++ ) {
            // do nothing
        }
    }
}
