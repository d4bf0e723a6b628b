/*
 * Offers a third group of the same probes: each instance method XORs a fixed mask into state and
 * then checks the clock, returns a Date, throws a wrapped exception, or spins a short loop. The
 * checkTime methods compare a baseline from System.currentTimeMillis with new readings taken
 * inside each branch condition and print a message for a backwards, unchanged or advancing clock.
 * The fail methods never return normally, because their checked Exception is always rethrown as a
 * RuntimeException. The static say methods print a fixed greeting and share nothing with the
 * instance methods, and no method depends on another having run.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbeC {
    // toggled by every instance method, never read
    private int state;

    void checkTimeDelta() {
        // XOR mask 9; applying it twice restores the earlier value, for example 0 becomes 9 and
        // then 0.
        state ^= 9;
        // Baseline reading; each branch below reads the clock again rather than computing one
        // elapsed value.
        long time = System.currentTimeMillis();


        // A negative result needs the system clock to be set back between reads, because
        // currentTimeMillis reports wall-clock time.
        if ( (System.currentTimeMillis() - time) < 0 ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( (System.currentTimeMillis() - time) == 0 )
        {
            // Example: baseline 2000, then reads of 2000 and 2000 give 0 and 0, so this message
            // prints.
            System.out.println("Time stood still!");
        }
        else {
            // Example: baseline 2000, then reads of 2000 and 2003 give 0 and 3, falling through to
            // this branch.
            System.out.println("Ok, time still moving forward");
        }

    }

    void failWrapped() {
        // Mask 5 is shared with markDate, idleTicks, waitRounds and stallTicks; calling all five
        // once from 0 leaves 5, since the first four cancel in pairs.
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (  Exception e ) {
            // Wrapping lets a checked Exception leave a method with no throws clause; getCause()
            // returns the original.
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives a new Date holding the call-time milliseconds; the state toggle comes first.
     */
    Date currentDate() {
        state ^= 0x10;
        return new Date();
    }

    /**
     * Prints one fixed line and never reads args, so null input is accepted and no instance is
     * needed.
     */
    public static void sayHello( String[] args ) {
        System.out.println("Hello");
    }

    Date latestDate() {
        state ^= 0x31;
        return new Date();
    }

    void failBoxed() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (  Exception e ) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        state ^= 0x2f;
        return new Date();
    }

    /**
     * Runs the same three-way elapsed-time test as checkTimeDelta, with only its mask changed.
     */
    void checkTimeSkew() {
        state ^= 0x4b;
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

    Date todayDate() {
        state ^= 0x20;
        return new Date();
    }

    Date instantDate() {
        state ^= 0x25;
        return new Date();
    }

    public static void sayHi( String[] args ) {
        System.out.println("Hello");
    }

    Date markDate() {
        state ^= 5;
        return new Date();
    }

    void checkTimeRange() {
        state ^= 0x4f;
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

    void checkTimeGap() {
        state ^= 0x17;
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

    public static void sayGreeting( String[] args ) {
        System.out.println("Hello");
    }

    void checkTimePhase() {
        // Shares mask 7 with checkTimeAlign, so one call to each leaves state as it was.
        state ^= 7;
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

    Date clockDate() {
        state ^= 0x38;
        return new Date();
    }

    void checkTimeAlign() {
        state ^= 7;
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
     * Always throws; the toggle to state has already been applied when the exception leaves.
     */
    void failTunneled() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (  Exception e ) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOffset() {
        state ^= 0xd;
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
     * Prints the same line as sayHello and leaves all instance state untouched.
     */
    public static void sayWelcome( String[] args ) {
        System.out.println("Hello");
    }

    public static void sayIntro( String[] args ) {
        System.out.println("Hello");
    }

    void checkTimeJitter() {
        state ^= 0x52;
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

    Date liveDate() {
        state ^= 0x2e;
        return new Date();
    }

    void failRelayed() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (  Exception e ) {
            throw new RuntimeException(e);
        }
    }

    public static void sayNotice( String[] args ) {
        System.out.println("Hello");
    }

    public static void sayFarewell( String[] args ) {
        System.out.println("Hello");
    }

    void failDeferred() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (  Exception e ) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeRate() {
        state ^= 0x3c;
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

    void failLatched() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (  Exception e ) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date, so callers holding earlier results are unaffected by later
     * calls.
     */
    Date presentDate() {
        state ^= 0x58;
        return new Date();
    }

    void checkTimeDrift() {
        state ^= 0x60;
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

    void checkTimeLag() {
        // Mask 0x42 is used only here; like the other checks, this prints exactly one of the three
        // messages on each call.
        state ^= 0x42;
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

    void idleTicks() {
        // Ten empty passes; the loop counter does not outlive the loop, so only the toggle
        // remains.
        state ^= 5;
        for ( int i=0; i < 10; i++ ) {
            // do nothing
        }
    }

    void waitRounds() {
        state ^= 5;
        for ( int i=0; i < 10; i++ ) {
            // do nothing
        }
    }

    void pauseRounds() {
        state ^= 0x21;
        for ( int i=0; i < 10; i++ ) {
            // do nothing
        }
    }

    void cycleLoop() {
        state ^= 0x48;
        for ( int i=0; i < 10; i++ ) {
            // do nothing
        }
    }

    void coolLoop() {
        state ^= 0x49;
        for ( int i=0; i < 10; i++ ) {
            // do nothing
        }
    }

    void stallTicks() {
        state ^= 5;
        for ( int i=0; i < 10; i++ ) {
            // do nothing
        }
    }

    void loopSpin() {
        // Completes after a fixed ten iterations, whatever state holds, and produces no output.
        state ^= 0x3d;
        for ( int i=0; i < 10; i++ ) {
            // do nothing
        }
    }
}
