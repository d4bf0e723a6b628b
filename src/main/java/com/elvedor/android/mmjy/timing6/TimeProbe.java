/*
 * Groups independent instance helpers. Each one flips bits of a single int field with XOR, then
 * does one of four things: returns a fresh Date, compares successive clock readings and prints the
 * result, runs an empty ten-pass loop, or throws a checked exception rewrapped as a
 * RuntimeException. The static methods ignore their argument arrays and print Hello. No method
 * calls another, so no call order is required. The only shared state is mixState. Because XOR with
 * the same constant twice cancels, its value depends only on whether each constant was applied an
 * odd or even number of times.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0. The order of calls does not matter because XOR is commutative: currentDate
     * (0x53) and dateStamp (0x1c) give 0x4f whichever runs first.
     */
    private int mixState;


    /**
     * Never reads args, so null or an empty array works; prints Hello followed by a line separator
     * to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }


    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new mutable Date holding the current time to the millisecond, so callers
     * never share an instance.
     */
    Date currentDate() {
        mixState ^= 0x53;
        return new Date();
    }

    /**
     * Reads the clock once, then each test reads it again, so the two comparisons see different
     * instants. With a base of 1000, a second read of 1000 fails the less-than test and a third
     * read of 1001 fails the equality test, so the forward message prints. The backward branch
     * needs the wall clock to be set back between reads.
     */
    void checkClockOrder() {
        mixState ^= 0x1c;
        // Holds an absolute epoch-millisecond reading, not a difference.
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty passes; apart from the XOR the method changes nothing and returns nothing.
     */
    void spinWait() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; i++) {

        }
    }

    Date dateLater() {
        mixState ^= 0x56;
        Date date = new Date();
        return date;
    }

    /**
     * Always throws. The try throws a checked Exception with message Failed, and the catch wraps
     * it as the cause of a RuntimeException, so callers need no throws clause and can reach the
     * original through getCause.
     */
    void throwWrapped() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        mixState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    Date dateFresh() {
        mixState ^= 0xf;
        Date date = new Date();
        return date;
    }

    Date dateNow() {
        mixState ^= 0x62;
        Date date = new Date();
        return date;
    }

    void rethrowAsRuntime() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Applies the same 0x1c as checkClockOrder, so calling both leaves mixState unchanged.
     */
    Date dateStamp() {
        mixState ^= 0x1c;
        Date date = new Date();
        return date;
    }

    Date dateReading() {
        mixState ^= 0x2c;
        Date date = new Date();
        return date;
    }


    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }


    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date dateInstant() {
        mixState ^= 0x2;
        Date date = new Date();
        return date;
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date dateMoment() {
        mixState ^= 0x3a;
        Date date = new Date();
        return date;
    }


    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date dateCapture() {
        mixState ^= 0x50;
        Date date = new Date();
        return date;
    }

    Date dateSample() {
        mixState ^= 0x59;
        Date date = new Date();
        return date;
    }

    void throwRuntimeFailure() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }


    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        mixState ^= 0x9;
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndRethrow() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }


    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x9 like checkClockTick, so one call of each cancels out in mixState.
     */
    void throwAndWrap() {
        mixState ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void throwPlain() {
        // Shares 0xa with rethrowFailure and, like it, leaves the XOR applied even though it then
        // throws.
        mixState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }


    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        mixState ^= 0x3b;
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinRetry() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinBurn() {
        mixState ^= 0x2f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinCounter() {
        mixState ^= 0x16;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinDelay() {
        mixState ^= 0x42;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWarmup() {
        mixState ^= 0x8;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinPause() {
        mixState ^= 0xd;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSettle() {
        mixState ^= 0x22;
        for (int i = 0; i < 10; i++) {

        }
    }

    void checkClockFlow() {
        mixState ^= 0x18;
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinHold() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {

        }
    }

}
