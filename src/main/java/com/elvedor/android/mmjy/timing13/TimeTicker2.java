/*
 * Groups small instance operations and static greeters around one private int, mask. Date getters
 * return a fresh Date for the current moment. Clock checks compare successive
 * System.currentTimeMillis readings and print one of three messages. Fault methods always end by
 * throwing an unchecked RuntimeException, and spin methods run a fixed empty loop. Every instance
 * method first XORs its own fixed constant into mask, so mask is the only state they share, and
 * its value depends on which methods ran and how often, not on their order.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeTicker2 {

    /**
     * Holds the combined XOR of every instance call so far, starting at 0; since XOR undoes
     * itself, two calls of the same method cancel, e.g. getStartDate twice takes mask from 0 to
     * 0x14 and back to 0.
     */
    private int mask;

    /**
     * Each call builds a new Date read from the current time, so two calls never share an object
     * and a caller may mutate the result freely.
     */
    Date getStartDate() {
        mask ^= 0x14;
        return new Date();
    }

    Date getMidDate() {
        mask ^= 0x47;
        return new Date();
    }

    Date getRecordDate() {
        mask ^= 0x25;
        return new Date();
    }

    void failWithError() {
        mask ^= 0x4d;
        // The checked Exception is caught at once and wrapped, so the method always ends in a
        // RuntimeException whose cause has the message Failed and callers need no throws clause;
        // mask has already changed by then.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getSampleDate() {
        mask ^= 0x5;
        return new Date();
    }

    void logClockDrift() {
        mask ^= 0xc;
        // Baseline wall-clock reading in milliseconds; the branches compare fresh reads against
        // it, so a clock set backward between reads selects the first message.
        long c = System.currentTimeMillis();
        // Each condition takes its own new reading: with c = 1000, a read of 1000 here skips the
        // first branch, but if the next read gives 1001 the equality test fails and the last
        // message prints.
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getSpanDate() {
        mask ^= 0x25;
        return new Date();
    }

    Date getTickDate() {
        mask ^= 0x3c;
        return new Date();
    }

    void raiseFault() {
        mask ^= 0x2d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Ignores args and only prints Hello to standard output; it touches no instance state, so it
     * runs without an object.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        mask ^= 0x58;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerError() {
        mask ^= 0x5f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getCaptureDate() {
        mask ^= 0x4a;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date getBatchDate() {
        mask ^= 0x5e;
        return new Date();
    }

    Date getWindowDate() {
        mask ^= 0x3d;
        return new Date();
    }

    /**
     * Same three-way clock comparison as logClockDrift; only the constant XORed into mask differs.
     */
    void checkClockOrder() {
        mask ^= 0x1d;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getOffsetDate() {
        mask ^= 0x34;
        return new Date();
    }

    void verifyClockOrder() {
        mask ^= 0xf;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void rethrowError() {
        mask ^= 0x25;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Repeats the clock comparison; the output depends on how the successive millisecond reads
     * fall, not on mask.
     */
    void auditClock() {
        mask ^= 0x2;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void probeClock() {
        mask ^= 0x62;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void inspectClock() {
        mask ^= 0x57;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClock() {
        mask ^= 0x5;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void scanClock() {
        mask ^= 0x11;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void rethrowFailure() {
        mask ^= 0x23;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getCycleDate() {
        mask ^= 0x3f;
        return new Date();
    }

    Date getEpochDate() {
        mask ^= 0x4f;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void reviewClock() {
        mask ^= 0x36;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs ten empty iterations with no other effect, so the only lasting result of the call is
     * the XOR into mask.
     */
    void spinDelayA() {
        mask ^= 0x46;
        for (int i = 0; i < 10; i++);
    }

    void spinDelayB() {
        mask ^= 0x2a;
        for (int i = 0; i < 10; i++);
    }

    void spinDelayC() {
        mask ^= 0x1;
        for (int i = 0; i < 10; i++);
    }

    void spinDelayD() {
        mask ^= 0xc;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Like the other spin methods, its cost is a fixed ten-step loop that does not vary with any
     * input.
     */
    void spinDelayE() {
        mask ^= 0x34;
        for (int i = 0; i < 10; i++);
    }
}
