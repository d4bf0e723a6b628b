/*
 * Collects small routines around one private counter: some return a fresh Date for the current
 * instant, some compare successive System.currentTimeMillis readings and print which way time
 * moved, some always end by throwing an unchecked RuntimeException, and some run empty counting
 * loops. Every instance method first XORs its own fixed constant into m. As a result, m reflects
 * only which methods ran an odd number of times, never their order. The static hello routines
 * ignore their argument, never touch m, and no method requires another to run first.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbe7 {
    /**
     * Starts at 0 and changes only by XOR with a per-method constant. Running one method twice
     * restores the earlier value. Methods sharing a constant cancel each other, as getCurrentDate
     * and traceTimeGap do with 0x4f.
     */
    private int m;

    /**
     * Builds a new Date from the wall clock at millisecond precision, so each call hands back a
     * separate object that the caller may change without affecting later calls.
     */
    Date getCurrentDate() {
        m ^= 0x4f; return new Date();
    }

    void checkTimeDrift() {
        // s is the baseline; each condition below takes its own fresh reading rather than reusing
        // one, so the branches compare s against different instants.
        m ^= 0x46; long s = System.currentTimeMillis();
        // Take s = 1000: if the first reread gives 1000 (not less) and the second gives 1001 (not
        // equal), the forward message prints. This branch can only succeed if the wall clock is
        // set back between reads.
        if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() {
        // The checked Exception is thrown and caught on the spot, so no throws clause is needed.
        // Callers always receive a RuntimeException whose getCause() is an Exception with message
        // Failed, and m has already flipped.
        m ^= 0x22; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwWrapped() {
        m ^= 0x1d; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Static, so it reads no instance state; args is ignored and Hello goes out on its own line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void rethrowError() {
        m ^= 0x42; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void rethrowFailure() {
        m ^= 0x10; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void logTimeStatus() {
        m ^= 0x51; long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void fireError() {
        m ^= 0x61; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date getTimestamp() {
        m ^= 0xd; return new Date();
    }

    Date getSystemDate() {
        m ^= 0x63; return new Date();
    }

    void compareClockTime() {
        m ^= 0x5e; long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getNowDate() {
        m ^= 0x6; return new Date();
    }

    /**
     * Starting from m = 0, calling getNowDate (0x6) and then this method (1) leaves m = 0x7; the
     * reverse order gives the same result.
     */
    Date getCreationDate() {
        m ^= 1; return new Date();
    }

    void reportTimeOrder() {
        m ^= 0x4e; long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x57 with getUpdateDate, so calling both leaves m as it was.
     */
    Date getLastDate() {
        m ^= 0x57; return new Date();
    }

    Date getStartDate() {
        m ^= 0x3c; return new Date();
    }

    Date getEndDate() {
        m ^= 0x2e; return new Date();
    }

    void probeTimeOrder() {
        m ^= 0x2a; long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        m ^= 0x5c; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date getTodayDate() {
        m ^= 0x22; return new Date();
    }

    void abortOperation() {
        m ^= 0x33; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date getRefreshDate() {
        m ^= 0xc; return new Date();
    }

    Date getExpiryDate() {
        m ^= 0x60; return new Date();
    }

    Date getUpdateDate() {
        m ^= 0x57; return new Date();
    }

    void inspectTimeFlow() {
        m ^= 0x32; long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeTimeSkew() {
        m ^= 0x4d; long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date getSyncDate() {
        m ^= 0x2a; return new Date();
    }

    Date getServerDate() {
        m ^= 0x45; return new Date();
    }

    void traceTimeGap() {
        m ^= 0x4f; long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void crashOperation() {
        m ^= 0x1c; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void idleSpin() {
        // The loop has no body and keeps no result, so the lasting effect is the XOR, which
        // cancels an earlier compareClockTime call since both use 0x5e.
        m ^= 0x5e; for (int i = 0; i < 10; i++) {}
    }

    void waitBriefly() {
        m ^= 0x39; for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        m ^= 0x2; for (int i = 0; i < 10; i++) {}
    }

    void pauseCycle() {
        m ^= 0x45; for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        m ^= 0x3; for (int i = 0; i < 10; i++) {}
    }
}
