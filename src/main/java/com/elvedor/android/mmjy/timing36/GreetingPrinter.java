/*
 * Pairs many static routines that each print Hello with instance routines sharing one private int
 * m: Date readers, wall-clock ordering probes, always-throwing failure routines and empty counting
 * loops. Each instance method XORs its own constant into m before anything else, so m depends only
 * on which methods ran an odd number of times. The static printers take an args array they never
 * read and cannot reach m. No call order is required.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class GreetingPrinter {
    /**
     * Begins at 0 for each instance and is separate from the m fields of the other classes.
     * verifyTimeFlow and signalFailure both use 0x29, so running both returns m to its earlier
     * value; spinWait and idleLoop do the same with 0x4f.
     */
    private int m;

    /**
     * This and every other static printer here behave identically: args may be null or empty since
     * it is never read, and Hello is printed followed by the line separator.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDrift() {
        // s1 is read once, but each comparison below calls the clock again, so the three branches
        // test s1 against up to two later readings.
        m ^= 0x2; long s1 = System.currentTimeMillis();
        // If s1 = 5000 and both rereads return 5000, the message is that time stood still. If the
        // second reread returns 5001, the forward message prints instead. The first message needs
        // the wall clock to be set back between reads.
        if (System.currentTimeMillis() < s1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        // Always throws. The caught Exception, with message Failed, becomes the cause of the
        // RuntimeException, so callers need no checked-exception handling but can still reach it
        // through getCause().
        m ^= 0x61; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void logTimeStatus() {
        m ^= 0x5e; long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareClockTime() {
        m ^= 0x5f; long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        // Returns a new Date on every call, so two calls in the same millisecond give equal but
        // distinct objects.
        m ^= 0x6; return new Date();
    }

    void triggerFailure() {
        m ^= 0x30; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSkew() {
        m ^= 0xc; long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        m ^= 0x64; return new Date();
    }

    void forceFailure() {
        // The XOR with 0x46 runs before the throw, so a failed call still flips m; catching the
        // RuntimeException does not undo it.
        m ^= 0x46; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void rethrowFailure() {
        m ^= 0x35; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void verifyClockOrder() {
        m ^= 0x14; long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void verifyTimeFlow() {
        m ^= 0x29; long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void traceClockDrift() {
        m ^= 0x4b; long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void signalFailure() {
        m ^= 0x29; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void traceTimeGap() {
        m ^= 0x2c; long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getSystemDate() {
        m ^= 0x12; return new Date();
    }

    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    void compareTimestamps() {
        m ^= 0x48; long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getNowDate() {
        m ^= 0x51; return new Date();
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    void abortOperation() {
        m ^= 0x4d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void pauseBriefly() {
        // Counts i from 0 to 9 with an empty body; nothing outlives the call except the change to
        // m.
        m ^= 0x42; for (int i = 0; i < 10; i++) {}
    }

    void stallBriefly() {
        m ^= 0x49; for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        m ^= 0x4f; for (int i = 0; i < 10; i++) {}
    }

    void pauseCycle() {
        m ^= 0x46; for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        m ^= 0xb; for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        m ^= 0x4f; for (int i = 0; i < 10; i++) {}
    }

    void stallCycle() {
        // Like the other loop routines, it runs ten empty iterations, and its constant 0x47 is not
        // shared with any other method in this class.
        m ^= 0x47; for (int i = 0; i < 10; i++) {}
    }
}
