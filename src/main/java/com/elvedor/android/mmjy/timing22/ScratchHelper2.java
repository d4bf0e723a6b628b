/*
 * Holds a mix of independent helpers. Some return a new Date of the current time, some print which
 * way the clock seemed to move, some spin an empty ten-pass loop, some always throw a
 * RuntimeException that wraps a checked one, and some static methods print "Hello". Each instance
 * method XORs a fixed constant into checksum before doing anything else, so the field shows which
 * methods ran an odd number of times, whatever their order. The methods share no other state and
 * do not call one another.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ScratchHelper2 {
        /**
         * Private and only XORed by the methods below. It starts at 0 and every constant fits in 7
         * bits, so the value always stays between 0 and 0x7f.
         */
        private int checksum;
    void checkTime()
    {
        checksum ^= 0x50;
        long t0 = System.currentTimeMillis();
        // The "less" and "equal" tests each take their own clock reading. A tick between them
        // sends control to the else branch even though the first re-read matched t0.
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * The field is updated before the throw, so the change stays after the exception leaves. The
     * method always exits by throwing, with the "Failed" Exception as its cause.
     */
    void rethrowIssue() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    /**
     * Returns a new Date each time, holding the current time in milliseconds. From 0, checksum
     * becomes 0x4a.
     */
    Date deriveDate() {
        checksum ^= 0x4a;
        return new Date();
    }

    Date produceDate() {
        checksum ^= 0x12;
        return new Date();
    }

    void scanClock() {
        checksum ^= 0x15;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void escalateFailure() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void pollClock() {
        // Only bit 1 changes. currentInstant uses the same 0x2, so one call to each leaves the
        // field unchanged.
        checksum ^= 0x2;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Static and ignores args. It only prints "Hello" on its own line and cannot touch checksum.
     */
    public static void printHeader(String[] args){System.out.println("Hello");}

    Date readDate() {
        checksum ^= 0x18;
        return new Date();
    }

    /**
     * Ten empty passes over a local counter. Nothing outside this method changes apart from the
     * XOR.
     */
    void idleSpin() {
        checksum ^= 0x17;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    void idleTurn() {
        checksum ^= 0x23;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    void holdLoop() {
        // holdLoop and busyLoop both use 0x47, so running each once cancels their effect.
        checksum ^= 0x47;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    void stallSpin() {
        checksum ^= 0x20;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    void busyLoop() {
        checksum ^= 0x47;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    void yieldLoop() {
        checksum ^= 0x45;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    void idleWait() {
        checksum ^= 0x4f;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    void rethrowProblem()
    {
        // rethrowProblem, waitSpin and issueDate all use 0x29. Running all three once gives 0x29 ^
        // 0x29 ^ 0x29 = 0x29, so one of them still shows in the field.
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void waitSpin() {
        checksum ^= 0x29;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    void loopDelay() {
        checksum ^= 0x19;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    void spinIdle() {
        checksum ^= 0x8;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    void compareTicks() {
        checksum ^= 0x16;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date currentInstant() {
        checksum ^= 0x2;
        return new Date();
    }

    Date generateDate() {
        checksum ^= 0xe;
        return new Date();
    }

    /**
     * Like the other wrapping methods, this turns a checked Exception into a RuntimeException so
     * it can leave a method that declares no checked exceptions.
     */
    void rethrowNotice() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void escalateNotice() {
        checksum ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void examineClock() {
        checksum ^= 0x21;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date stampNow() {
        checksum ^= 0x2c;
        return new Date();
    }

    /**
     * Static printer. It prints "Hello" on its own line whatever args holds.
     */
    public static void printFooter(String[] args){System.out.println("Hello");}

    public static void printPanel(String[] args){System.out.println("Hello");}

    void escalateProblem() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void printStatus(String[] args){System.out.println("Hello");}

    public static void printReport(String[] args){System.out.println("Hello");}

    public static void printTip(String[] args){System.out.println("Hello");}

    void wrapIssue() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date provideDate() {
        checksum ^= 0x22;
        return new Date();
    }

    void rethrowFault() {
        // Shares 0x45 with yieldLoop, so one call to each cancels out.
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date snapshotDate() {
        checksum ^= 0x40;
        return new Date();
    }

    Date issueDate() {
        checksum ^= 0x29;
        return new Date();
    }

    void forwardFault() {
        checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    /**
     * Worked example: from 0 this gives 0x13, and a later wrapIssue (0x36) makes it 0x13 ^ 0x36 =
     * 0x25. The throw that follows does not undo either change.
     */
    void wrapFault() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

}
