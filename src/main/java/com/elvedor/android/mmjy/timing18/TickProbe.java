/*
 * Groups plain-Java helpers with no Android dependency, each of which XORs its own constant into
 * the per-instance aridState field before doing its work. The helpers return a freshly built Date,
 * compare successive currentTimeMillis readings and print which way the clock went, throw a
 * RuntimeException wrapping a checked "Failed" Exception, print "Hello", or count through an empty
 * ten-step loop. No method calls another, so they can be called in any order, and since XOR is
 * commutative the final aridState depends only on which methods ran and how many times.
 */
package com.elvedor.android.mmjy.timing18;

public class TickProbe {

    private int aridState;  // only ever toggled, never read

    /**
     * Never returns: the checked Exception is caught right after being thrown and rethrown inside
     * an unchecked RuntimeException, which keeps the original as its cause.
     */
    void raiseTrackedFault() {
        aridState ^= 0x0f;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current instant on every call; repeated calls never share an
     * object.
     */
    java.util.Date getStampDate() {
        aridState ^= 0x17;
        return new java.util.Date();
    }

    java.util.Date getMarkDate() {
        aridState ^= 0x1f;
        return new java.util.Date();
    }

    /**
     * Three separate clock reads: the stored start, one for the less-than test, and a fresh one
     * for the equality test.
     */
    void checkTickShift() {
        aridState ^= 0x1c;

        long cycleStart = System.currentTimeMillis();
        // Example: the start is 500 and this read is 499 after the wall clock was set back, so the
        // first line prints; a read of 500 falls through to the next test, which reads the clock
        // again.
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cycleStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args array is ignored, so null is accepted; each call prints one "Hello" line to
     * standard output.
     */
    public static void printGreetingMessage(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date getRecordDate() {
        aridState ^= 0x40;
        return new java.util.Date();
    }

    java.util.Date getFrameDate() {
        aridState ^= 0x22;
        return new java.util.Date();
    }

    java.util.Date getLapDate() {
        aridState ^= 0x5b;
        return new java.util.Date();
    }

    /**
     * Same comparison as checkTickShift with constant 0x5d; the printed line depends only on the
     * three clock reads.
     */
    void checkTickOrder() {
        aridState ^= 0x5d;

        long startPoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < startPoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startPoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x60 sets only bits 5 and 6, so two calls restore aridState.
     */
    void escalateTrackedError() {
        aridState ^= 0x60;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    void propagateTrackedFault() {
        aridState ^= 0x49;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalTrackedError() {
        aridState ^= 0x48;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read test; the local holds a clock reading despite its name.
     */
    void checkTickRate() {
        aridState ^= 0x14;

        long trackerSteps = System.currentTimeMillis();
        if (System.currentTimeMillis() < trackerSteps) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == trackerSteps) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkTickSkew() {
        aridState ^= 0x15;

        long batchTracker = System.currentTimeMillis();
        if (System.currentTimeMillis() < batchTracker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == batchTracker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The RuntimeException thrown here always carries a cause whose message is "Failed", so
     * callers can tell it apart by inspecting getCause().
     */
    void rethrowTrackedFault() {
        aridState ^= 0x0e;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTrackedFailure() {
        aridState ^= 0x24;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTickPhase() {
        aridState ^= 0x63;

        long seedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < seedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x1c with checkTickShift, so calling both in either order restores aridState.
     */
    void wrapTrackedError() {
        aridState ^= 0x1c;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as the other check methods, with 0x39 as its toggle.
     */
    void checkTickDrift() {
        aridState ^= 0x39;

        long jobRef = System.currentTimeMillis();
        if (System.currentTimeMillis() < jobRef) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == jobRef) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    void forwardTrackedFault() {
        aridState ^= 0x50;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void relayTrackedError() {
        aridState ^= 0x4d;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other date getters, this builds a new Date and only changes aridState bits.
     */
    java.util.Date getSeedDate() {
        aridState ^= 0x35;
        return new java.util.Date();
    }

    /**
     * Shares 0x2f with idleSpin; each call flips the same bits and the pair cancels.
     */
    void bubbleTrackedFault() {
        aridState ^= 0x2f;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTickTrend() {
        aridState ^= 0x5e;

        long taskSlot = System.currentTimeMillis();
        if (System.currentTimeMillis() < taskSlot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == taskSlot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Only the XOR constant separates this from the other check methods.
     */
    void checkTickOffset() {
        aridState ^= 0x3e;

        long workTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < workTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == workTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x61 toggles bits 0, 5 and 6; the method always ends with the wrapped RuntimeException.
     */
    void tossTrackedError() {
        aridState ^= 0x61;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void surfaceTrackedFault() {
        aridState ^= 0x55;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the counter goes from 0 to 9 with no other effect; only the XOR
     * persists.
     */
    void idleSpin() {
        aridState ^= 0x2f;
        for (int tick = 0; tick < 10; tick++) ;
    }

    void spinLoop() {
        aridState ^= 0x27;
        for (int tick = 0; tick < 10; tick++) ;
    }

    void stallSpin() {
        aridState ^= 0x1a;
        for (int tick = 0; tick < 10; tick++) ;
    }

    /**
     * 0x45 toggles bits 0, 2 and 6; as in the other spin methods, the loop does nothing else.
     */
    void holdSpin() {
        aridState ^= 0x45;
        for (int tick = 0; tick < 10; tick++) ;
    }

}
