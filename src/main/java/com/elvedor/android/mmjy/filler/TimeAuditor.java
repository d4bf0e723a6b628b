/*
 * Flips one private int checksum by XOR in every instance method, then does one of a few fixed
 * jobs. It may hand back a new Date, compare a stored System.currentTimeMillis reading with later
 * readings and print one of three messages, or convert a checked Exception into a thrown
 * RuntimeException. It may also run an empty ten-step loop. The methods share only that field and
 * need no particular call order. Because XOR is commutative and self-inverse, any sequence of
 * calls can be summarised as the XOR of the constants used an odd number of times. Static methods
 * print Hello and ignore their argument.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeAuditor {
    /**
     * Begins at 0 as the int default; every constant used is below 128, so the value never leaves
     * 0..127.
     */
    private int checksum;

    Date obtainTime() {
        // obtainTime and checkTimeOrder both XOR 89, so calling one after the other restores the
        // previous checksum: 0 ^ 89 = 89, then 89 ^ 89 = 0.
        checksum ^= 89;
        return new Date();
    }

    void raiseFault() {
        // The field is flipped before the throw, so the change persists even though the method
        // never returns normally.
        checksum ^= 17;
        // The checked Exception is caught immediately by its own try, which lets the method omit a
        // throws clause; the caller sees a RuntimeException whose getCause() is this Exception
        // with message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        checksum ^= 89;
        // The baseline is read once, while each condition below reads the clock anew, so the two
        // tests may compare against different values.
        long baseline = System.currentTimeMillis();
        // Because currentTimeMillis follows the wall clock, a clock set back between readings
        // makes this branch run.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Matches the main method shape in parameters but not in name; args is never read, so null or
     * an empty array prints the same Hello.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTime() {
        // Starting from 0, sampleTime then generateTime leave 9 ^ 99 = 106, the same in either
        // order.
        checksum ^= 9;
        return new Date();
    }

    Date queryTime() {
        checksum ^= 36;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeFlow() {
        checksum ^= 15;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    Date peekTime() {
        checksum ^= 21;
        return new Date();
    }

    Date lookupTime() {
        checksum ^= 74;
        return new Date();
    }

    void auditTimeStep() {
        // Same three-way clock check as checkTimeOrder; only the constant 45 and the local's name
        // differ.
        checksum ^= 45;
        long cadence = System.currentTimeMillis();
        if (System.currentTimeMillis() < cadence) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cadence) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeFlow() {
        checksum ^= 95;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeSkew() {
        // inspectTimeSkew and reportFault both XOR 39, so one call of each leaves the checksum as
        // it was, even though reportFault exits by throwing.
        checksum ^= 39;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditTimeSkew() {
        checksum ^= 11;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHi(String[] args) {
        System.out.println("Hello");
    }

    Date captureTime() {
        // captureTime and compareTimeTicks share the constant 23, so they cancel the same way as
        // the 89 pair.
        checksum ^= 23;
        return new Date();
    }

    void raiseSignal() {
        checksum ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        checksum ^= 85;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    Date generateTime() {
        // 99 is the largest constant in this class, and 99 ^ 0 = 99 shows a single flip from the
        // default still fits in 0..127.
        checksum ^= 99;
        return new Date();
    }

    void assessTimeTrend() {
        checksum ^= 14;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeStep() {
        checksum ^= 20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHi(String[] args) {
        System.out.println("Hello");
    }

    void haltTimeFault() {
        // Flips by 24 and then always throws, so like every failure method here the checksum
        // change is the only effect that survives.
        checksum ^= 24;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        checksum ^= 22;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTimeTicks() {
        checksum ^= 23;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportFault() {
        checksum ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void checkTimeDrift() {
        checksum ^= 12;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHi(String[] args) {
        System.out.println("Hello");
    }

    void failFaultFast() {
        // The wrapped cause carries the same Failed message as in every other failure method, so
        // the message alone does not tell which method threw.
        checksum ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    void traceTimeDrift() {
        checksum ^= 52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    void idleTime() {
        checksum ^= 31;
        // The empty loop over a local counter has no effect beyond the XOR; 31 then 60 from
        // pauseTime give 31 ^ 60 = 35 from 0.
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTime() {
        checksum ^= 60;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTime() {
        checksum ^= 73;
        for (int i = 0; i < 10; i++) {}
    }

    void stallTime() {
        checksum ^= 3;
        for (int fill = 0; fill < 10; fill++) {}
    }

    void restTime() {
        checksum ^= 94;
        // Ends the same ten-step empty loop; a call here after restTime's own constant 94 was
        // applied once returns the field to its prior value only if 94 is applied again.
        for (int i = 0; i < 10; i++) {}
    }
}
