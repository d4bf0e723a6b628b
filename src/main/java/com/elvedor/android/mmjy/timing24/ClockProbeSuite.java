/*
 * Holds per-instance probes in the same four kinds: Date readers, clock-order checks that print
 * one of three messages, methods that always throw a wrapped exception, and short empty loops.
 * Static methods print Hello without touching an instance. Each instance method XOR-toggles the
 * one private int before doing anything else. Several methods share a constant, so a call to one
 * can undo a call to its partner. Apart from that field, the methods share no state and need no
 * particular call order.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockProbeSuite {

    /**
     * Begins at 0. sampleStamp and readStamp both XOR 0x2d, so calling them in either order leaves
     * it unchanged: 0 ^ 0x2d ^ 0x2d = 0.
     */
    private int scrambleStateB;

    /**
     * Output is always Hello and a newline. args is never read, so a null array gives the same
     * output.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        // The toggle happens before the Date is built, so it counts even if the caller throws the
        // result away.
        scrambleStateB ^= 0x1b;
        // Returns a new object on every call, holding the current time in milliseconds since the
        // epoch.
        return new Date();
    }

    // Check if time moves forward or backward
    void verifyOrder() {
        scrambleStateB ^= 0x25;
        // Only this first reading is kept. The branch conditions each read the clock again, so up
        // to three readings are taken per call.
        long start = System.currentTimeMillis();
        // Prints the travelling message only when system time moved backward between reads, for
        // example after the clock is set back.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHi(String[] args) {
		System.out.println("Hello");
	}

    public static void logHi(String[] args) {
        System.out.println("Hello");
    }

    void checkStampOrder() {
        scrambleStateB ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHi(String[] args) {
        System.out.println("Hello");
    }

    Date sampleStamp() {
        scrambleStateB ^= 0x2d;
        return new Date();
    }

    void testClock() {
        scrambleStateB ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

    void idleWait() {
        scrambleStateB ^= 0x2a;
        // Runs ten empty iterations with a local counter, so nothing beyond the toggle is left
        // behind.
        for (int i = 0; i < 10; i++) {}
    }

    void compareTicks() {
        // 0x58 is also the constant in delayLoop, so one call to each cancels out in the field.
        scrambleStateB ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowStamp() {
        scrambleStateB ^= 0x1f;
        return new Date();
    }

    void rethrowProbe() {
        scrambleStateB ^= 0x2f;
        // The Exception is created and caught inside the method, so it never leaves in checked
        // form.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here. Callers see a RuntimeException whose cause carries the message
            // Failed.
            throw new RuntimeException(e);
        }
    }

    void raiseProbeError() {
        scrambleStateB ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateProbe() {
        scrambleStateB ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queryStamp() {
        scrambleStateB ^= 0x0d;
        return new Date();
    }

    void wrapProbeError() {
        // Shares 0x0e with busyLoop, so pairing these two calls restores the field's earlier
        // value.
        scrambleStateB ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeFlow() {
        scrambleStateB ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortProbe() {
        scrambleStateB ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalProbe() {
        scrambleStateB ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        // Shares its name with ClockTimingSuite's method but toggles this class's own field with a
        // different constant, 0x54.
        scrambleStateB ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        scrambleStateB ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorSkew() {
        scrambleStateB ^= 0x04;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFault() {
        scrambleStateB ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwProbeError() {
        scrambleStateB ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleDrift() {
        scrambleStateB ^= 0x2b;
        long start = System.currentTimeMillis();
        // With start 5000, a clock set back before the next read could give 4990, which is less
        // than 5000, so the travelling message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHi(String[] args) {
        System.out.println("Hello");
    }

    void escalateProbe() {
        scrambleStateB ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        scrambleStateB ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    Date readStamp() {
        // Same constant as sampleStamp; see the field for how the pair cancels.
        scrambleStateB ^= 0x2d;
        return new Date();
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    void busyLoop() {
        scrambleStateB ^= 0x0e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        scrambleStateB ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        scrambleStateB ^= 0x07;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        scrambleStateB ^= 0x58;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        scrambleStateB ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void burnLoop() {
        scrambleStateB ^= 0x4a;
        // Like the other loops: ten empty steps, and only the toggle persists.
        for (int i = 0; i < 10; i++) {}
    }
}
