/*
 * Gathers the same kinds of probes as the rest of this package. Clock-direction checks print one
 * of three messages, and throw helpers always raise a RuntimeException wrapping a checked "Failed"
 * Exception. Date factories return the current moment, spin methods loop ten times with no body,
 * and static methods print "Hello". Each instance method first XORs its own constant into
 * mixState, the class's only state. The net value after any run is therefore the XOR of the
 * constants of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class DateStamper {

    /**
     * Toggled by every instance method; never read.
     */
    private int mixState;

    /**
     * args is never read, so any array, empty or null, gives the same output.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The Date reflects the clock at construction and is a new object on each call, so a caller
     * may change it without affecting later results.
     */
    Date nowTimestamp() {
        mixState ^= 0x56;
        return new Date();
    }

    public static void printLogo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * start is compared against two further clock reads, not one. If the clock advances between
     * them, a first read equal to start and a second read one millisecond later both fail their
     * tests, and the forward message prints.
     */
    void checkClockRange() {
        mixState ^= 0x40;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    Date currentMoment() {
        mixState ^= 0x1d;
        return new Date();
    }

    Date snapshotStamp() {
        mixState ^= 0x57;
        return new Date();
    }

    /**
     * Throws on every call; the inner Exception is the RuntimeException's cause, so
     * getCause().getMessage() returns "Failed".
     */
    void throwFailureChain() {
        mixState ^= 0x3f;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSubtitle(String[] args) {
        System.out.println("Hello");
    }

    void wrapAndRaise() {
        mixState ^= 0x5f;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockParity() {
        // 0x3f is also throwFailureChain's constant, so one call of each leaves mixState as
        // before: x ^ 0x3f ^ 0x3f = x.
        mixState ^= 0x3f;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public static void printDivider(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        // 0xa flips bits 1 and 3 before the new Date is returned; the Date itself does not depend
        // on mixState.
        mixState ^= 0xa;
        return new Date();
    }

    void checkClockTick() {
        mixState ^= 0xb;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    void throwNested() {
        mixState ^= 0x21;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBounce() {
        mixState ^= 0x2c;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    Date dateNow() {
        mixState ^= 0x63;
        return new Date();
    }

    void checkClockLeap() {
        // dateStamp also XORs 0x5b, so this check and that factory cancel each other's effect on
        // mixState.
        mixState ^= 0x5b;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public static void printVersion(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        mixState ^= 0x24;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public static void printUsage(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSign() {
        // With mixState at 0, one call gives 0xe, and a following checkClockRange (0x40) gives
        // 0x4e. Swapping the order of the two calls gives the same result.
        mixState ^= 0xe;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public static void printCopyright(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        mixState ^= 0x5b;
        return new Date();
    }

    public static void printDetails(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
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

    /**
     * As with the other throw helpers, the catch block is the only exit, so a caller that
     * continues after this must catch RuntimeException.
     */
    void throwCaughtFailure() {
        mixState ^= 0x17;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        mixState ^= 0x3a;
        return new Date();
    }

    /**
     * The loop runs i from 0 to 9 with no body, so the XOR is the method's only effect on object
     * state.
     */
    void spinFirst() {
        mixState ^= 0x2b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSecond() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinThird() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFourth() {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFifth() {
        mixState ^= 8;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSixth() {
        mixState ^= 9;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSeventh() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEighth() {
        mixState ^= 0x4d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinNinth() {
        mixState ^= 0x3b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTenth() {
        // XOR with 2 flips only bit 1; for example, 0x4e becomes 0x4c.
        mixState ^= 2;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEleventh() {
        mixState ^= 0x30;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same pattern as the other spin methods; its constant 0x52 toggles bits 1, 4 and 6.
     */
    void spinTwelfth() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {

        }
    }
}
