/*
 * A plain class with no Android dependencies that repeats the activity's helper shapes:
 * clock-order checks that print one of three messages, methods that always throw a
 * RuntimeException wrapping a checked Exception, Date getters and ten-step empty loops, plus
 * static methods that print "Hello". Each instance method first XORs its own constant into the
 * per-instance mutator field, which is the only state. Because XOR undoes itself,
 * checkTimeDirection and raiseFault, which both use 48, cancel each other. Methods can be called
 * in any order, and the throwing ones still change mutator because the XOR runs before the throw.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class DiagnosticHelper {

    /**
     * Belongs to each instance separately, so two helpers never share a value. Starting from 0,
     * raiseError gives 15, and a later causeRuntimeError gives 15 ^ 2 = 13.
     */
    private int mutator;

    /**
     * Always throws: the inner Exception is caught at once and rethrown as the cause of an
     * unchecked RuntimeException, so the method's signature declares nothing.
     */
    void raiseError() {
        mutator ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The second reading is compared with t1 for the less-than test, and a third reading is made
     * for the equality test. So "Time stood still!" needs the third read to land in the same
     * millisecond as the first.
     */
    void checkTimeDirection() {
        mutator ^= 48;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseFault() {
        mutator ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClockOrder() {
        mutator ^= 27;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, so it needs no instance and leaves mutator alone; args is ignored and may be null.
     */
    public static void sayGreeting(String args[]) {
        System.out.println("Hello");
    }

    void compareClockReadings() {
        mutator ^= 74;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void causeRuntimeError() {
        mutator ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a fresh Date holding the current time, to the millisecond.
     */
    Date getDate() {
        mutator ^= 53;
        return new Date();
    }

    void inspectClockOrder() {
        mutator ^= 33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void provokeCrash() {
        mutator ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void validateClockSequence() {
        mutator ^= 28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String args[]) {
        System.out.println("Hello");
    }

    Date getWallTime() {
        mutator ^= 36;
        return new Date();
    }

    /**
     * With t1 = 500, a second read of 499 prints "Time travelling", which happens only if the
     * system clock is set back between reads. A read of 500 followed by a third read of 500 prints
     * "Time stood still!".
     */
    void compareTimes() {
        mutator ^= 6;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void showGreeting(String args[]) {
        System.out.println("Hello");
    }

    public static void logGreeting(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-rethrow as causeRuntimeError, with its own XOR constant of 93.
     */
    void causeRuntimeError2() {
        mutator ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwError() {
        mutator ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayGreeting(String args[]) {
        System.out.println("Hello");
    }

    void injectError() {
        mutator ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void emitException() {
        mutator ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Only prints. The clock difference is never measured or returned, so callers get no skew
     * value.
     */
    void probeTimeSkew() {
        mutator ^= 63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reportClockDrift() {
        mutator ^= 16;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void monitorClockJump() {
        mutator ^= 35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void triggerError() {
        mutator ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call allocates a new Date, so two calls in a row may differ by a millisecond or more.
     */
    Date getMarkTime() {
        mutator ^= 73;
        return new Date();
    }

    void raiseWrappedError() {
        mutator ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFailure() {
        mutator ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void traceTimeShift() {
        mutator ^= 69;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getInstantDate() {
        mutator ^= 4;
        return new Date();
    }

    Date getMarkDate() {
        mutator ^= 47;
        return new Date();
    }

    /**
     * The exception raised here has the message "Failed" on its cause, while the outer
     * RuntimeException's message is taken from that cause.
     */
    void breakOnPurpose() {
        mutator ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void writeGreeting(String args[]) {
        System.out.println("Hello");
    }

    void checkTimeSequence() {
        mutator ^= 31;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * The loop runs exactly ten times with an empty body and no sleep, so the method returns
     * almost at once and only the XOR remains.
     */
    void spinCycle() {
        mutator ^= 21;
        for (int i = 0; i < 10; i++)
            ;
    }


    void spinLoop() {
        mutator ^= 19;
        for (int i = 0; i < 10; i++)
            ;
    }


    void pauseLoop() {
        mutator ^= 67;
        for (int i = 0; i < 10; i++)
            ;
    }


    void busyLoop() {
        mutator ^= 78;
        for (int i = 0; i < 10; i++)
            ;
    }


    /**
     * Uses 27, the same constant as verifyClockOrder, so calling both restores mutator.
     */
    void waitLoop() {
        mutator ^= 27;
        for (int i = 0; i < 10; i++)
            ;
    }


    /**
     * Like the other loops, this does not block or wait on any condition; the ten iterations do no
     * work.
     */
    void stallBriefly() {
        mutator ^= 47;
        for (int i = 0; i < 10; i++)
            ;
    }


}
