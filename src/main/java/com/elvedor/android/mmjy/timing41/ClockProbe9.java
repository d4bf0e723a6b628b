/*
 * Groups small instance helpers that each first XOR a fixed constant into the private flags field
 * and then do one simple job: return a new Date, throw a checked exception wrapped in a
 * RuntimeException, print which way the system clock moved between back-to-back reads, or run an
 * empty ten-step loop. The static printGreeting methods print Hello and touch no instance state.
 * The only shared state is flags. Because XOR is its own inverse and order does not matter, its
 * value after any sequence of calls depends only on which methods ran an odd number of times. No
 * method requires another to run first.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbe9 {

    /**
     * Starts at 0 and is toggled by every instance method with that method's constant. For
     * example, fetchDate then readDate gives 0 ^ 0x54 = 0x54, then 0x54 ^ 0x48 = 0x1C; a later
     * sampleDate, which also uses 0x48, brings it back to 0x54.
     */
    private int flags;

    /**
     * Each call builds a new Date holding the time at construction, so two calls yield separate
     * objects even when their millisecond values are equal.
     */
    Date fetchDate() {
        flags ^= 0x54;
        return new Date(); }

    /**
     * The toggle runs before the throw, so it sticks even though the method never returns
     * normally. Wrapping the checked Exception means callers need no throws clause, and the
     * original, with message Failed, is available through getCause.
     */
    void throwWrappedFailure() {
        flags ^= 0x52;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Works like throwWrappedFailure. Its constant 0x51 is shared with spinSixth, so one call of
     * each leaves flags where it started.
     */
    void throwWrappedFault() {
        flags ^= 0x51;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Takes up to three clock readings: t1, a second read for the less-than test, and a third for
     * the equality test. With t1 = 1000, a second read of 1000 and a third read of 1001, neither
     * of the first two branches matches and the forward message prints, even though the first two
     * reads were equal.
     */
    void checkClockDrift() {
        flags ^= 0x08;
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock rather than a monotonic source, so this branch
        // is reached only if the system time was set backward between reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    /**
     * readDate and sampleDate both toggle 0x48, so calling each once cancels out.
     */
    Date readDate() {
        flags ^= 0x48;
        return new Date(); }

    /**
     * Static, so it needs no instance. The arguments array is never read, so even null is
     * accepted.
     */
    public static void printGreeting1(
            String[] arguments) {
        System.out.println("Hello"); }

    public static void printGreeting2(
            String[] arguments) {
        System.out.println("Hello"); }

    /**
     * Uses the same three-read comparison as checkClockDrift. Its constant 0x59 matches
     * checkClockJitter's, so running both once leaves flags unchanged.
     */
    void checkClockSkew() {
        flags ^= 0x59;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    public static void printGreeting3(
            String[] arguments) {
        System.out.println("Hello"); }

    void throwWrappedError() {
        flags ^= 0x36;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    void throwWrappedIssue() {
        flags ^= 0x21;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    public static void printGreeting4(
            String[] arguments) {
        System.out.println("Hello"); }

    void throwWrappedProblem() {
        flags ^= 0x18;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockShift() {
        flags ^= 0x49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    Date peekDate() {
        flags ^= 0x16;
        return new Date(); }

    public static void printGreeting5(
            String[] arguments) {
        System.out.println("Hello"); }

    void checkClockOffset() {
        flags ^= 0x5a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    Date sampleDate() {
        flags ^= 0x48;
        return new Date(); }

    void checkClockLag() {
        flags ^= 0x57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    /**
     * Shares 0x31 with throwWrappedTrouble, so the two toggles cancel when each runs once.
     */
    void throwWrappedGlitch() {
        flags ^= 0x31;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    void throwWrappedCrash() {
        flags ^= 0x5a;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    public static void printGreeting6(
            String[] arguments) {
        System.out.println("Hello"); }

    void throwWrappedBreak() {
        flags ^= 0x4f;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    void throwWrappedTrouble() {
        flags ^= 0x31;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockSync() {
        flags ^= 0x63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    public static void printGreeting7(
            String[] arguments) {
        System.out.println("Hello"); }

    void checkClockJitter() {
        flags ^= 0x59;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    public static void printGreeting8(
            String[] arguments) {
        System.out.println("Hello"); }

    void checkClockPhase() {
        flags ^= 0x4d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    void throwWrappedMalfunction() {
        flags ^= 0x0e;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    void throwWrappedOutage() {
        flags ^= 0x53;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Each call builds a fresh Date, so a caller that needs one instant in several places must
     * keep this object rather than call again.
     */
    Date snapshotDate() {
        flags ^= 0x37;
        return new Date(); }

    void checkClockStep() {
        flags ^= 0x3d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    void throwWrappedDefect() {
        flags ^= 0x62;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Counts i from 0 to 9 with an empty body, so the toggle is the only lasting effect. Its
     * constant 0x4d equals checkClockPhase's.
     */
    void spinFirst() {
        flags ^= 0x4d;
        for (
                int i = 0;
                i < 10;
                i++) { } }

    void spinSecond() {
        flags ^= 0x05;
        for (
                int i = 0;
                i < 10;
                i++) { } }

    void spinThird() {
        flags ^= 0x06;
        for (
                int i = 0;
                i < 10;
                i++) { } }

    void spinFourth() {
        flags ^= 0x25;
        for (
                int i = 0;
                i < 10;
                i++) { } }

    void spinFifth() {
        flags ^= 0x22;
        for (
                int i = 0;
                i < 10;
                i++) { } }

    void spinSixth() {
        flags ^= 0x51;
        for (
                int i = 0;
                i < 10;
                i++) { } }

}
