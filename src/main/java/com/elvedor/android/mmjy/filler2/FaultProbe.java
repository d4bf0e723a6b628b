/*
 * Holds instance routines that each XOR a fixed constant into one private int and then carry out a
 * single act: throw a checked exception wrapped in an unchecked one, return the current Date,
 * compare repeated wall-clock readings and print the result, or count a local to ten. Static
 * greeting methods print a fixed word and stand apart from the field. Calls are independent of one
 * another and may come in any order. The final field value depends only on which constants were
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class FaultProbe {
    /**
     * Starts at 0 and is altered only by XOR with constants no larger than 0x5F, so it never
     * leaves the range 0 to 127.
     */
    private int accumulator;

    void raiseFault() {
        // The XOR comes before the throw, so the field changes even on a call that fails.
        // idleTenTimes applies the same 0x20 and undoes it.
        accumulator ^= 0x20;
        try {
            // Throwing and catching locally turns a checked Exception into an unchecked
            // RuntimeException with the original as its cause. Callers need no throws clause, and
            // every call ends in that exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        accumulator ^= 0x1B;
        // Returns a new Date set to the moment of the call, to millisecond precision. Each call
        // gives a separate object.
        return new Date();
    }

    /**
     * Static and instance-free. args is ignored, so null is accepted, and the only effect is one
     * line on standard output.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrapFault() {
        accumulator ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockMonotonic() {
        // failWithFault also applies 0xB, so one call of each leaves the field as it was.
        accumulator ^= 0xB;
        // Kept as the reference time. The comparisons below each read the clock afresh rather than
        // reusing one second sample.
        long beforeRun = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeRun) {
            // Printed only if the wall clock was set back between the two readings, because
            // currentTimeMillis is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeRun) {
            System.out.println("Time stood still!");
        } else {
            // With beforeRun = 500, a second reading of 500 is not smaller and a third reading of
            // 501 is not equal. So this line prints even though the clock had not moved between
            // the first two reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        accumulator ^= 0x50;
        return new Date();
    }

    void probeClockDrift() {
        accumulator ^= 0x4E;
        long beforeRun = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeRun) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeRun) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        accumulator ^= 0x8;
        return new Date();
    }

    void checkClockSkew() {
        accumulator ^= 0x4C;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        accumulator ^= 0x31;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readNowDate() {
        accumulator ^= 0x5E;
        return new Date();
    }

    void throwRawFault() {
        accumulator ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        accumulator ^= 0x2E;
        return new Date();
    }

    void signalFault() {
        // 0x5A is shared with crashFault. From 0, signalFault gives 90 and crashFault then returns
        // it to 0, whichever runs first.
        accumulator ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        accumulator ^= 0x59;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRegression() {
        accumulator ^= 0x52;
        long beforeRun = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeRun) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeRun) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        // raiseCheckedFault also uses 0x13, so sampleDate and that method cancel each other.
        accumulator ^= 0x13;
        return new Date();
    }

    void raiseRuntimeFault() {
        accumulator ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        accumulator ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockStill() {
        accumulator ^= 0x2E;
        long markerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithFault() {
        accumulator ^= 0xB;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void readClockStep() {
        accumulator ^= 0x44;
        long markerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortFault() {
        // 0x46 pairs with stallCycle: 70 after this call from 0, back to 0 after both.
        accumulator ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashFault() {
        accumulator ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void raiseCheckedFault() {
        accumulator ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void throwLoggedFault() {
        accumulator ^= 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTenTimes() {
        accumulator ^= 0x20;
        // Ten increments of a local that is then dropped. There is no sleep or yield, so this code
        // does not fix the duration, and only the XOR persists.
        int seqCursor = 0;
        while (seqCursor < 10) {
            seqCursor++;
        }
    }

    void spinWait() {
        accumulator ^= 0x3;
        int seqStart = 0;
        while (seqStart < 10) {
            seqStart++;
        }
    }

    void pauseBriefly() {
        accumulator ^= 0x14;
        int seqCounter = 0;
        while (seqCounter < 10) {
            seqCounter++;
        }
    }

    void busyWait() {
        accumulator ^= 0x59;
        int seqLoop = 0;
        while (seqLoop < 10) {
            seqLoop++;
        }
    }

    void stallCycle() {
        accumulator ^= 0x46;
        int seqLoop = 0;
        while (seqLoop < 10) {
            seqLoop++;
        }
    }

    void waitLoop() {
        accumulator ^= 0x1F;
        int seqIndex = 0;
        while (seqIndex < 10) {
            seqIndex++;
        }
    }

    void yieldCycles() {
        accumulator ^= 0x54;
        int seqCursor = 0;
        while (seqCursor < 10) {
            seqCursor++;
        }
    }

    void burnCycles() {
        // From 0, 0x19 sets bits 0, 3 and 4 (1 + 8 + 16 = 25). A later 0x3 from spinWait would
        // flip bits 0 and 1, leaving 0x1A.
        accumulator ^= 0x19;
        int seqLoop = 0;
        while (seqLoop < 10) {
            seqLoop++;
        }
    }
}
