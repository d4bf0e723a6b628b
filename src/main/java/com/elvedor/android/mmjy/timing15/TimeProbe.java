/*
 * Groups instance methods that each flip bits of the private mixState field with an XOR and then
 * do one fixed job. That job is one of four: print how successive wall-clock readings compare,
 * return a fresh Date for the current moment, throw a wrapped failure, or count a local variable
 * up to ten. No method reads mixState or another method's result, so they can be called in any
 * order. The only state they share is that field, and because an XOR with the same constant twice
 * undoes itself, its value depends only on which methods ran an odd number of times. The static
 * greeting methods print a fixed line and touch no instance state.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 for each new instance and changes only through the XOR toggles below. For
     * example, checkClockOrder (0x25) then raiseFailure (0x2a) leaves 0x25 ^ 0x2a = 0x0f, and a
     * second checkClockOrder call leaves 0x2a.
     */
    private int mixState;

    /**
     * Never returns normally: it always ends with an unchecked RuntimeException whose cause is a
     * checked Exception carrying the message "Failed". The mixState toggle runs first, so it stays
     * applied after the throw, and a caller that wants to go on must catch the RuntimeException.
     */
    void raiseFailure() {
        mixState ^= 0x2a;
        // Throwing and catching the checked exception in place lets the method declare no throws
        // clause. Callers see only the RuntimeException and can reach the inner Exception through
        // getCause().
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Prints exactly one of three messages by comparing a first millisecond reading with later
     * ones. It returns nothing, so its only lasting effect is the mixState toggle.
     */
    void checkClockOrder() {
        mixState ^= 0x25;
        long ts0 = System.currentTimeMillis();
        // Each condition makes its own currentTimeMillis call, so the else-if compares ts0 with a
        // third reading, not the one tested here. Trace: ts0 = 1000, this read gives 1000 (not
        // less), the next read gives 1001, so the last message prints.
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        mixState ^= 0x58;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a new Date holding the current time to the millisecond. Each call constructs a
     * separate object, so changing one returned Date leaves earlier or later results unchanged.
     */
    Date newTimestamp() {
        mixState ^= 0x28;
        return new Date();
    }

    Date newDateStamp() {
        // Uses 0x4a, the same constant as snapshotDate, so one call of each restores mixState to
        // its prior value.
        mixState ^= 0x4a;
        return new Date();
    }

    /**
     * Runs the same three-way clock comparison as checkClockOrder; only the XOR constant, 0x1f,
     * differs.
     */
    void testClockMonotonic() {
        mixState ^= 0x1f;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockSkew() {
        mixState ^= 0x4c;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        mixState ^= 0x39;
        return new Date();
    }

    void verifyClockFlow() {
        mixState ^= 0x05;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortFailure() {
        mixState ^= 0x30;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static, so it needs no instance and cannot change mixState. It never reads argv, so a null
     * or empty array makes no difference; greetWorld and printGreeting behave the same way.
     */
    public static void sayHello(String[] argv) {
        System.out.println("Hello");
    }

    Date makeDateValue() {
        mixState ^= 0x19;
        return new Date();
    }

    void signalFailure() {
        mixState ^= 0x46;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void compareClockTicks() {
        mixState ^= 0x04;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mixState ^= 0x2e;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() {
        mixState ^= 0x0e;
        return new Date();
    }

    Date sampleDate() {
        mixState ^= 0x1e;
        return new Date();
    }

    void escalateFailure() {
        mixState ^= 0x47;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void propagateFailure() {
        mixState ^= 0x48;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date stampNow() {
        mixState ^= 0x52;
        return new Date();
    }

    void monitorClockStep() {
        // Shares the constant 0x05 with verifyClockFlow, so one call of each cancels out: 0x2a ^
        // 0x05 ^ 0x05 = 0x2a.
        mixState ^= 0x05;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowRoot() {
        // 0x58 is also used by throwFailure and captureDate; any two of these three together leave
        // mixState unchanged.
        mixState ^= 0x58;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date captureDate() {
        mixState ^= 0x58;
        return new Date();
    }

    void inspectClockLapse() {
        mixState ^= 0x12;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLapse() {
        mixState ^= 0x53;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mixState ^= 0x4a;
        return new Date();
    }

    public static void greetWorld(String[] argv) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        mixState ^= 0x1f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrapped() {
        mixState ^= 0x0c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void signalWrapped() {
        mixState ^= 0x54;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting(String[] argv) {
        System.out.println("Hello");
    }

    void compareClockSteps() {
        mixState ^= 0x5d;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateStamp() {
        mixState ^= 0x05;
        return new Date();
    }

    void abortWrapped() {
        mixState ^= 0x32;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void measureClockStep() {
        mixState ^= 0x34;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockReadings() {
        mixState ^= 0x08;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts a local from 0 to 10 with an empty body, ending after exactly ten increments. It
     * keeps no result, so the mixState toggle is its only lasting effect; pauseTenTimes and
     * idleTenTimes work the same way.
     */
    void spinTenTimes() {
        mixState ^= 0x35;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseTenTimes() {
        mixState ^= 0x54;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleTenTimes() {
        mixState ^= 0x5d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitTenTimes() {
        // 0x08 matches sampleClockReadings, so calling both once leaves mixState as it was.
        mixState ^= 0x08;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
