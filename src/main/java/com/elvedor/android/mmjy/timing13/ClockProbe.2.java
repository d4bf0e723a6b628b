/*
 * Holds groups of small, independent probes. Some read the system clock several times and print
 * which way it moved. Some build a checked Exception and rethrow it wrapped in a RuntimeException.
 * Some return a fresh Date, some run a ten-step loop with an empty body, and static helpers print
 * a fixed greeting. The only shared state is mixState, which every instance method XORs with its
 * own constant before doing its work. As a result, the field's value depends only on how many
 * times each method has run, not on call order, and no method needs another to be called first.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockProbe {

    /**
     * Toggled by every instance method; never read.
     */
    private int mixState;

    /**
     * Ignores args entirely, so a null or empty array behaves the same; the other static print
     * helpers here share this body.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The branches test separate clock reads, not one saved value. With start = 1000, a first read
     * of 1000 fails the less-than test. If the clock then ticks to 1001 before the second read,
     * the equality also fails, and the forward message prints even though the first comparison saw
     * no change.
     */
    void checkClockOrder() {
        // XOR toggles, so two calls of this method put mixState back where it was: 0 ^ 0x15 =
        // 0x15, then 0x15 ^ 0x15 = 0.
        mixState ^= 0x15;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and passed on as the cause
     * of an unchecked RuntimeException, so no throws clause is needed and callers reach the inner
     * "Failed" exception through getCause().
     */
    void throwWrappedFailure() {
        mixState ^= 0x3d;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            // The mixState toggle has already happened when this throws, so a call that fails
            // still changes the field.
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        mixState ^= 0x16;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHint(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped() {
        mixState ^= 7;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        mixState ^= 0x3e;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        mixState ^= 0x54;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date fixed at the moment of construction; two calls in the same
     * millisecond give equal but separate objects.
     */
    Date currentDate() {
        mixState ^= 2;
        return new Date();
    }

    void breakWithError() {
        mixState ^= 6;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateError() {
        mixState ^= 0x35;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTime() {
        mixState ^= 0x29;
        return new Date();
    }

    Date currentStamp() {
        mixState ^= 0x2b;
        return new Date();
    }

    Date currentInstant() {
        mixState ^= 0x22;
        return new Date();
    }

    /**
     * Same clock comparison as checkClockOrder; only the constant XORed into mixState differs.
     */
    void checkClockDrift() {
        mixState ^= 0x46;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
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

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void throwCaught() {
        mixState ^= 0x49;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAfterCatch() {
        mixState ^= 0x53;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        // 0x20 is also used by wrapFailureChain and spinLong, so one call of this and one of
        // either cancel out in mixState.
        mixState ^= 0x20;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void raiseNested() {
        mixState ^= 0x40;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * mixState is toggled before the Date is built, but the order has no visible effect because
     * neither step reads the other's result.
     */
    Date nowDate() {
        mixState ^= 0x64;
        return new Date();
    }

    void checkClockSpan() {
        mixState ^= 0x63;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void checkClockRange() {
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

    void failAndWrap() {
        mixState ^= 0x2f;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapAndThrow() {
        mixState ^= 0x14;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailureChain() {
        mixState ^= 0x20;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other wrap-and-throw helpers, this never returns normally, so caller code placed
     * after it runs only if the RuntimeException is caught.
     */
    void throwTrailing() {
        mixState ^= 0x52;
        try {
            final Exception e = new Exception("Failed");
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        mixState ^= 0x5b;
        return new Date();
    }

    /**
     * The loop body is empty and i stays local, so the only lasting effect of a call is the XOR on
     * mixState.
     */
    void spinStart() {
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinMedium() {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLong() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinBrief() {
        mixState ^= 0xf;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinPause() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinRest() {
        mixState ^= 0x62;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The toggle 0x25 follows the same XOR rule: calling this method an even number of times
     * leaves mixState unchanged.
     */
    void spinTail() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {

        }
    }
}
