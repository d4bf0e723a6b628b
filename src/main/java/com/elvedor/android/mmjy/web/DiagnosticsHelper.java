/*
 * A plain class with no Android dependency, holding the same four kinds of instance helpers: a
 * clock comparison that prints a verdict, a Date factory, a wrapped throw, and an empty loop. Each
 * helper first XORs its own constant into a private int. Static methods print "Hello". The int is
 * the only state and starts at 0 per instance. The helpers are package-private and independent,
 * and the throwing ones never return normally.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class DiagnosticsHelper {
    /**
     * Updated only by XOR, so the result is the XOR of the constants of every call so far. Trace:
     * checkClockDrift then raiseFailure gives 0x2c ^ 0x45 = 0x69.
     */
    private int mixState;

    /**
     * The first reading is stored, and each comparison takes a new one. Depending on timing,
     * "stood still" can print when only the first re-read matched, or "forward" can print after a
     * tie.
     */
    void checkClockDrift() {
        mixState ^= 0x2c;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Ignores args and reaches no instance state.
     */
    public static void greetUser(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The Exception is wrapped so the method needs no throws clause. Callers see a
     * RuntimeException whose getCause() holds the message "Failed".
     */
    void raiseFailure() {
        mixState ^= 0x45;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwAlert() {
        mixState ^= 0x37;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failWithCause() {
        mixState ^= 0x10;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void rethrowError() {
        mixState ^= 0x2;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a new Date on every call, so callers may change it without affecting later results.
     */
    Date captureDate() {
        mixState ^= 0x22;
        return new Date();
    }

    public static void displayHello(String args[]) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        mixState ^= 0x3e;
        return new Date();
    }

    /**
     * Shares its constant with verifyClockTick, so calling both leaves mixState unchanged.
     */
    void triggerFailure() {
        mixState ^= 0x51;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void abortOperation() {
        mixState ^= 0x42;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void reportError() {
        mixState ^= 0x47;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void assertClockOrder() {
        mixState ^= 0x17;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sendHello(String args[]) {
        System.out.println("Hello");
    }

    public static void logHello(String args[]) {
        System.out.println("Hello");
    }

    void explodeNow() {
        mixState ^= 0x1c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void scanClock() {
        mixState ^= 0x56;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date peekDate() {
        mixState ^= 0x40;
        return new Date();
    }

    void watchClock() {
        mixState ^= 0x4c;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Toggles with the same constant as peekDate. The throw comes after the XOR, so peekDate
     * followed by faultOut still restores the field before the exception leaves.
     */
    void faultOut() {
        mixState ^= 0x40;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date stampDate() {
        mixState ^= 0x5c;
        return new Date();
    }

    void verifyClockTick() {
        mixState ^= 0x51;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockPhase() {
        mixState ^= 0x58;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void timeCheckRun() {
        mixState ^= 0x32;
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date recordDate() {
        mixState ^= 0x7;
        return new Date();
    }

    public static void mainHello(String args[]) {
        System.out.println("Hello");
    }

    void throwRuntime() {
        mixState ^= 0x2f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date fetchStamp() {
        mixState ^= 0x49;
        return new Date();
    }

    Date sampleStamp() {
        mixState ^= 0x30;
        return new Date();
    }

    Date makeStamp() {
        mixState ^= 0x11;
        return new Date();
    }

    public static void hello(String args[]) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The empty loop ends after ten steps with nothing observable, so this call takes no
     * measurable time and changes only mixState.
     */
    void spinWait() {
        mixState ^= 0x24;
        for (int k = 0; k < 10; k++);
    }

    void pauseBriefly() {
        mixState ^= 0x6;
        for (int k = 0; k < 10; k++);
    }

    void idleCycle() {
        mixState ^= 0x35;
        for (int k = 0; k < 10; k++);
    }

    void burnTime() {
        mixState ^= 0x41;
        for (int k = 0; k < 10; k++);
    }

    void holdFor() {
        mixState ^= 0x27;
        for (int k = 0; k < 10; k++);
    }

    /**
     * Uses the same constant as stampDate, so these two cancel each other.
     */
    void stallLoop() {
        mixState ^= 0x5c;
        for (int k = 0; k < 10; k++);
    }

    void delayTick() {
        mixState ^= 0xb;
        for (int k = 0; k < 10; k++);
    }

    void yieldSlice() {
        mixState ^= 0x3b;
        for (int k = 0; k < 10; k++);
    }
}
