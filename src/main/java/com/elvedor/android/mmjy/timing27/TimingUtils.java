/*
 * Plain helper with no Android dependency. Each instance method XORs its own constant into the
 * private accumulator, then compares successive clock readings, returns a new Date, throws a
 * RuntimeException wrapping a checked Exception, or runs an empty ten-step loop. The static
 * methods only print a line. No method returns accumulator or calls another, so they can run in
 * any order. Only accumulator's value depends on which methods ran and how many times.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimingUtils {
    /**
     * Per instance and starting at 0. XOR undoes itself, so the value shows only which methods ran
     * an odd number of times. waitCycles and loopCycles both use 0x32 and cancel each other: 0,
     * then 0x32, then 0 again. All constants are below 0x80, so the value stays within 0 to 127.
     */
    private int accumulator;

    void throwWrappedFault() {
        // Applied before the throw, so the change stays even though the call fails.
        accumulator ^= 0x61;
        try {
            // Thrown and caught in the same method, then rethrown unchecked: callers need no catch
            // or throws clause, and getCause() still yields the "Failed" Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic() {
        accumulator ^= 0x11;
        // The wall-clock reading can jump backward when the system time is set. That is the only
        // case the first branch detects.
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is ignored, so null is accepted. Printing one line is the only effect.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedIssue() {
        accumulator ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockReadings() {
        // Same comparison as checkClockMonotonic with a different constant. Each branch only
        // prints.
        accumulator ^= 0x5c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call, holding the millisecond of the call, so no caller shares the returned
     * object.
     */
    Date currentDate() {
        accumulator ^= 0x5e;
        Date currentTime = new Date();
        return currentTime;
    }

    /**
     * Behaves like currentDate. Only the XOR constant differs.
     */
    Date nowDate() {
        accumulator ^= 0x5b;
        Date currentTime = new Date();
        return currentTime;
    }

    void signalWrappedError() {
        accumulator ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        // The smallest constant in the class: it toggles only bit 1 of accumulator.
        accumulator ^= 0x2;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSkew() {
        accumulator ^= 0x42;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockOrder() {
        // The result is only printed. Nothing is returned or stored apart from the XOR.
        accumulator ^= 0x30;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        // systemDate and readDate work the same way. Each call gives a separate object.
        accumulator ^= 0x41;
        Date currentTime = new Date();
        return currentTime;
    }

    void triggerWrappedError() {
        accumulator ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * readDate also uses 0x4f, so calling both leaves accumulator unchanged.
     */
    void failWrappedRuntime() {
        accumulator ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    void probeClockFlow() {
        accumulator ^= 0x51;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. Callers must expect a RuntimeException.
     */
    void abortWrappedFailure() {
        accumulator ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectClockJump() {
        // Three separate clock reads decide the branch, so the printed message need not match the
        // first comparison.
        accumulator ^= 0x28;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date systemDate() {
        accumulator ^= 0x1a;
        Date currentTime = new Date();
        return currentTime;
    }

    /**
     * Static. It touches no instance field, so calls have no effect on accumulator.
     */
    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeFault() {
        accumulator ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClockFlow() {
        accumulator ^= 0x25;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void sayMessage(String[] args) {
        System.out.println("Hello");
    }

    void reportRuntimeError() {
        // Like the other failure helpers, it throws on every call.
        accumulator ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        // Same logic as the other clock probes. Only 0x4d distinguishes it.
        accumulator ^= 0x4d;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showMessage(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        accumulator ^= 0x4f;
        Date currentTime = new Date();
        return currentTime;
    }

    /**
     * The loop does no work, so any delay it adds cannot be relied on. Only the XOR lasts.
     */
    void spinCycles() {
        accumulator ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        accumulator ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        accumulator ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        accumulator ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        accumulator ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        // Shares 0x32 with loopCycles.
        accumulator ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCycles() {
        accumulator ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countCycles() {
        // Same 0x42 as inspectClockSkew, so the two cancel.
        accumulator ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopCycles() {
        // Cancels the effect of waitCycles on accumulator.
        accumulator ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        // Toggles only bit 4 of accumulator. Another call undoes it.
        accumulator ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }
}
